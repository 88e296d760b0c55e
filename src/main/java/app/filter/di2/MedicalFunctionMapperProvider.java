package app.filter.di2;

import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import teldazo.MedicalFunction;

/**
 * Stateless, so a single shared instance serves every create() call.
 */
public final class MedicalFunctionMapperProvider implements Factory<Mapper<app.medical.MedicalFunction, MedicalFunction>> {
  private static final MedicalFunctionMapperProvider INSTANCE = new MedicalFunctionMapperProvider();

  @Override
  public Mapper<app.medical.MedicalFunction, MedicalFunction> get() {
    return provideMedicalFunctionMapper();
  }

  /**
   * Rejects a null mapper from FilterMappers with the given message instead of returning it.
   */
  public static Mapper<app.medical.MedicalFunction, MedicalFunction> provideMedicalFunctionMapper() {
    return Preconditions.checkNotNull(FilterMappers.medicalFunctionEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MedicalFunctionMapperProvider create() {
    return INSTANCE;
  }
}
