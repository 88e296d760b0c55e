/*
 * Dagger factory for the mapper from app.entity.profile.Profile to the imported domain Profile.
 * get() calls ProfileMapperModule each time through the static provide method and throws
 * NullPointerException on a null result.
 */
package mapping.profile;

import app.domain.profile.Profile;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEntityDomainMapperFactory implements Factory<Mapper<app.entity.profile.Profile, Profile>> {
  /**
   * Stateless; create() returns this one shared instance.
   */
  private static final ProfileEntityDomainMapperFactory INSTANCE = new ProfileEntityDomainMapperFactory();

  @Override
  public Mapper<app.entity.profile.Profile, Profile> get() {
    return provideProfileEntityDomainMapper();
  }

  public static Mapper<app.entity.profile.Profile, Profile> provideProfileEntityDomainMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideProfileEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
