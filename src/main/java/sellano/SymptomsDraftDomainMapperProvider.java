/*
 * Dagger factory for the SymptomsMedicalFunctionDraft to ReceptionItem mapper, which has the same
 * ReceptionItem target as SymptomsDomainMapperProvider. create() returns the shared instance, and
 * get() delegates to SellaNoMappersModule.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunctionDraft;

public final class SymptomsDraftDomainMapperProvider implements dagger.internal.Factory<Mapper<SymptomsMedicalFunctionDraft, ReceptionItem>> {
  private static final SymptomsDraftDomainMapperProvider INSTANCE = new SymptomsDraftDomainMapperProvider();

  public static Mapper<SymptomsMedicalFunctionDraft, ReceptionItem> provideSymptomsDraftDomainMapper(
      ) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideSymptomsDraftDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SymptomsDraftDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<SymptomsMedicalFunctionDraft, ReceptionItem> get() {
    return provideSymptomsDraftDomainMapper();
  }
}
