/*
 * Supplies the agreement DTO-to-domain mapper to Dagger. create() hands out one shared factory
 * instance, and each get() asks AgreementMappersModule for the mapper and rejects a null result.
 */
package agreement3;

import agreementdto.Agreement;

import app.mapper.Mapper;

public final class AgreementMapperProvider implements dagger.internal.Factory<Mapper<Agreement, app.agreement.Agreement>> {
  private static final AgreementMapperProvider INSTANCE = new AgreementMapperProvider();

  public static Mapper<Agreement, app.agreement.Agreement> provideAgreementMapper() {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so a
    // null mapper is never injected.
    return dagger.internal.Preconditions.checkNotNull(AgreementMappersModule.provideAgreementMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Agreement, app.agreement.Agreement> get() {
    return provideAgreementMapper();
  }
}
