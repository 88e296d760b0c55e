/*
 * Dagger factory that supplies the Referral2 to ReportRecord mapper from SellaNoMappersModule. The
 * static INSTANCE is the only object create() hands out, and get() delegates to
 * provideCalreBexDtoMapper.
 */
package sellano;

import app.mapper.Mapper;

import app.domain.model.Referral2;

import app.guarantee.db.ReportRecord;

public final class CalreBexDtoMapperProvider implements dagger.internal.Factory<Mapper<Referral2, ReportRecord>> {
  private static final CalreBexDtoMapperProvider INSTANCE = new CalreBexDtoMapperProvider();

  public static Mapper<Referral2, ReportRecord> provideCalreBexDtoMapper() {
    // checkNotNull rejects a null module result with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideCalreBexDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalreBexDtoMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Referral2, ReportRecord> get() {
    return provideCalreBexDtoMapper();
  }
}
