/*
 * Dagger factory for the ReportRecord to CalreBexBase mapper. create() returns one shared
 * instance, and each get() goes through the static provide method to SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.CalreBexBase;

import app.guarantee.db.ReportRecord;

public final class CalreBexDomainMapperProvider implements dagger.internal.Factory<Mapper<ReportRecord, CalreBexBase>> {
  private static final CalreBexDomainMapperProvider INSTANCE = new CalreBexDomainMapperProvider();

  public static Mapper<ReportRecord, CalreBexBase> provideCalreBexDomainMapper() {
    // A null from the module throws NullPointerException with this message, so no null mapper is
    // injected.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideCalreBexDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalreBexDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<ReportRecord, CalreBexBase> get() {
    return provideCalreBexDomainMapper();
  }
}
