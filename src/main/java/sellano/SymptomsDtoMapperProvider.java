/*
 * Dagger factory for the mapper from app.domain.model.MedicalFunction, imported here under its
 * simple name, to SymptomsMedicalFunction records. create() returns the shared instance, and get()
 * delegates to SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import app.domain.model.MedicalFunction;

import app.guarantee.db.SymptomsMedicalFunction;

public final class SymptomsDtoMapperProvider implements dagger.internal.Factory<Mapper<MedicalFunction, SymptomsMedicalFunction>> {
  private static final SymptomsDtoMapperProvider INSTANCE = new SymptomsDtoMapperProvider();

  public static Mapper<MedicalFunction, SymptomsMedicalFunction> provideSymptomsDtoMapper() {
    // A null module result fails here with NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideSymptomsDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SymptomsDtoMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<MedicalFunction, SymptomsMedicalFunction> get() {
    return provideSymptomsDtoMapper();
  }
}
