/*
 * Dagger factory for the RequestCalreBex to ReceptionRecord mapper. Every create() call returns
 * the static INSTANCE, and get() asks SellaNoMappersModule for the mapper through
 * provideRequestDomainMapper.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.ReceptionRecord;

import app.guarantee.db.RequestCalreBex;

public final class RequestDomainMapperProvider implements dagger.internal.Factory<Mapper<RequestCalreBex, ReceptionRecord>> {
  private static final RequestDomainMapperProvider INSTANCE = new RequestDomainMapperProvider();

  public static Mapper<RequestCalreBex, ReceptionRecord> provideRequestDomainMapper() {
    // Throws NullPointerException with this message if the module gives null.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideRequestDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<RequestCalreBex, ReceptionRecord> get() {
    return provideRequestDomainMapper();
  }
}
