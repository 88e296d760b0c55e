/*
 * Dagger factory for the reverse profile mapper, from PolicyInfo to domain InsuredPersonExt. get()
 * delegates to the static provide method, which asks ProfileMapperModule on every call and rejects
 * a null result with NullPointerException.
 */
package mapping.profile;

import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuredPersonExtDtoDomainMapperFactory implements Factory<Mapper<PolicyInfo, InsuredPersonExt>> {
  /**
   * Stateless, so create() always returns this shared instance.
   */
  private static final InsuredPersonExtDtoDomainMapperFactory INSTANCE = new InsuredPersonExtDtoDomainMapperFactory();

  @Override
  public Mapper<PolicyInfo, InsuredPersonExt> get() {
    return provideInsuredPersonExtDtoDomainMapper();
  }

  public static Mapper<PolicyInfo, InsuredPersonExt> provideInsuredPersonExtDtoDomainMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideInsuredPersonExtDtoDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InsuredPersonExtDtoDomainMapperFactory create() {
    return INSTANCE;
  }
}
