package sellano;

import app.mapper.Mapper;

public final class MedicalFunctionDomainMapperProvider implements dagger.internal.Factory<Mapper<medicalentity.MedicalFunction, medicaldomain.MedicalFunction>> {
  /**
   * Carries no state, so a single instance is returned by every create().
   */
  private static final MedicalFunctionDomainMapperProvider INSTANCE = new MedicalFunctionDomainMapperProvider();

  public static Mapper<medicalentity.MedicalFunction, medicaldomain.MedicalFunction> provideMedicalFunctionDomainMapper(
      ) {
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideMedicalFunctionDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MedicalFunctionDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<medicalentity.MedicalFunction, medicaldomain.MedicalFunction> get() {
    return provideMedicalFunctionDomainMapper();
  }
}
