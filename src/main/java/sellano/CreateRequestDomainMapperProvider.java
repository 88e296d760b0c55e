/*
 * Dagger factory for the SyncRecord to CreateRequestCalreBexBase mapper. create() returns the
 * shared static instance, and both get() and the static provide method end in
 * SellaNoMappersModule.provideCreateRequestDomainMapper.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.CreateRequestCalreBexBase;

import app.guarantee.db.SyncRecord;

public final class CreateRequestDomainMapperProvider implements dagger.internal.Factory<Mapper<SyncRecord, CreateRequestCalreBexBase>> {
  private static final CreateRequestDomainMapperProvider INSTANCE = new CreateRequestDomainMapperProvider();

  public static Mapper<SyncRecord, CreateRequestCalreBexBase> provideCreateRequestDomainMapper(
      ) {
    // Dagger's checkNotNull throws NullPointerException with the given message if the module
    // returns null; otherwise it returns the mapper as is.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideCreateRequestDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateRequestDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<SyncRecord, CreateRequestCalreBexBase> get() {
    return provideCreateRequestDomainMapper();
  }
}
