/*
 * Dagger factory for the mapper from app.medical.MedicalFunction to teldazo.MedicalFunction. get()
 * goes through the static provide method, which asks FilterMapperModule on every call rather than
 * caching the result here.
 */
package mapping.filter;

import app.mapper.Mapper;
import app.medical.MedicalFunction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicalFunctionEntityDomainMapperFactory implements Factory<Mapper<MedicalFunction, teldazo.MedicalFunction>> {
  /**
   * No fields, so create() shares this single instance with every caller.
   */
  private static final MedicalFunctionEntityDomainMapperFactory INSTANCE = new MedicalFunctionEntityDomainMapperFactory();

  @Override
  public Mapper<MedicalFunction, teldazo.MedicalFunction> get() {
    return provideMedicalFunctionEntityDomainMapper();
  }

  public static Mapper<MedicalFunction, teldazo.MedicalFunction> provideMedicalFunctionEntityDomainMapper() {
    // Fails with NullPointerException and Dagger's standard message if the module returns null.
    return Preconditions.checkNotNull(FilterMapperModule.provideMedicalFunctionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MedicalFunctionEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
