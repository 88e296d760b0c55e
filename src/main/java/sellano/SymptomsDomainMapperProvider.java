/*
 * Dagger factory for the SymptomsMedicalFunction to ReceptionItem mapper. create() returns the
 * single static instance, and each get() calls provideSymptomsDomainMapper, which takes the mapper
 * from SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunction;

public final class SymptomsDomainMapperProvider implements dagger.internal.Factory<Mapper<SymptomsMedicalFunction, ReceptionItem>> {
  private static final SymptomsDomainMapperProvider INSTANCE = new SymptomsDomainMapperProvider();

  public static Mapper<SymptomsMedicalFunction, ReceptionItem> provideSymptomsDomainMapper() {
    // A null module result throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideSymptomsDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SymptomsDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<SymptomsMedicalFunction, ReceptionItem> get() {
    return provideSymptomsDomainMapper();
  }
}
