/*
 * Dagger Factory for a Mapper from app.medical.MedicalFunction to teldazo.MedicalFunction.
 * create() returns one shared INSTANCE, and every get() goes through the static provide method,
 * which takes the mapper from MapperProviders.
 */
package app.di.mapper2;

import app.mapper.Mapper;
import app.medical.MedicalFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicalFunctionEntityDomainMapperProvider implements Factory<Mapper<MedicalFunction, teldazo.MedicalFunction>> {
  private static final MedicalFunctionEntityDomainMapperProvider INSTANCE = new MedicalFunctionEntityDomainMapperProvider();

  @Override
  public Mapper<MedicalFunction, teldazo.MedicalFunction> get() {
    return provideMedicalFunctionEntityDomainMapper();
  }

  public static MedicalFunctionEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<MedicalFunction, teldazo.MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
    // No mapper is kept here, so each call asks MapperProviders again, and a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(MapperProviders.medicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
