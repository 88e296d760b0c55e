/*
 * Dagger factory for the Request2 to RequestCalreBex mapper. create() hands out the shared
 * instance, and get() obtains the mapper from SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import app.domain.model.Request2;

import app.guarantee.db.RequestCalreBex;

public final class RequestDtoMapperProvider implements dagger.internal.Factory<Mapper<Request2, RequestCalreBex>> {
  private static final RequestDtoMapperProvider INSTANCE = new RequestDtoMapperProvider();

  public static Mapper<Request2, RequestCalreBex> provideRequestDtoMapper() {
    // checkNotNull turns a null module result into a NullPointerException instead of returning it.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideRequestDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestDtoMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Request2, RequestCalreBex> get() {
    return provideRequestDtoMapper();
  }
}
