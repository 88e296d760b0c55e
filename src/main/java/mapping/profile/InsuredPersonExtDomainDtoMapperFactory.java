/*
 * Dagger factory for the mapper from domain InsuredPersonExt to PolicyInfo. get() delegates to the
 * static provide method, which calls ProfileMapperModule each time and throws NullPointerException
 * if that returns null.
 */
package mapping.profile;

import app.domain.profile.InsuredPersonExt;
import app.dto.profile.PolicyInfo;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuredPersonExtDomainDtoMapperFactory implements Factory<Mapper<InsuredPersonExt, PolicyInfo>> {
  /**
   * Holds no state, so the one instance returned by create() serves every injection site.
   */
  private static final InsuredPersonExtDomainDtoMapperFactory INSTANCE = new InsuredPersonExtDomainDtoMapperFactory();

  @Override
  public Mapper<InsuredPersonExt, PolicyInfo> get() {
    return provideInsuredPersonExtDomainDtoMapper();
  }

  public static Mapper<InsuredPersonExt, PolicyInfo> provideInsuredPersonExtDomainDtoMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideInsuredPersonExtDomainDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InsuredPersonExtDomainDtoMapperFactory create() {
    return INSTANCE;
  }
}
