/*
 * Supplies the medical function mapper to Dagger through a single shared, stateless factory
 * instance. Both get and the static provide method fetch the mapper from
 * MapperProviders.medicalFunctionEntityDomainMapper on every call. Preconditions.checkNotNull
 * makes a null mapper throw at the point of provision, with the given message, rather than later.
 */
package app.di.mapper;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import teldazo.MedicalFunction;

public final class MedicalFunctionEntityDomainMapperProvider implements Factory<Mapper<app.medical.MedicalFunction, MedicalFunction>> {
  private static final MedicalFunctionEntityDomainMapperProvider INSTANCE = new MedicalFunctionEntityDomainMapperProvider();

  public static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
    return Preconditions.checkNotNull(MapperProviders.medicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MedicalFunctionEntityDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<app.medical.MedicalFunction, MedicalFunction> get() {
    return provideMedicalFunctionEntityDomainMapper();
  }
}
