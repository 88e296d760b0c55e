/*
 * Dagger factory for the mapper from app.medical.MedicalFunction to the imported teldazo
 * MedicalFunction. create() returns one shared instance, and get() delegates to
 * SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import teldazo.MedicalFunction;
/**
 * The source type is written fully qualified because the simple name MedicalFunction already
 * refers to the teldazo import.
 */
public final class MedicalFunctionDomainMapperProvider implements dagger.internal.Factory<Mapper<app.medical.MedicalFunction, MedicalFunction>> {
  private static final MedicalFunctionDomainMapperProvider INSTANCE = new MedicalFunctionDomainMapperProvider();

  public static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionDomainMapper(
      ) {
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideMedicalFunctionDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MedicalFunctionDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<app.medical.MedicalFunction, MedicalFunction> get() {
    return provideMedicalFunctionDomainMapper();
  }
}
