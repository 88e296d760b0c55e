/*
 * Dagger factory for the mapper from InsuredPerson to the domain Profile in app.domain.profile.
 * get() calls ProfileMapperModule through the static provide method and rejects a null result with
 * NullPointerException.
 */
package mapping.profile;

import app.domain.profile.Profile;
import app.dto.profile.InsuredPerson;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDtoDomainMapperFactory implements Factory<Mapper<InsuredPerson, Profile>> {
  /**
   * A single stateless instance, returned by create().
   */
  private static final ProfileDtoDomainMapperFactory INSTANCE = new ProfileDtoDomainMapperFactory();

  @Override
  public Mapper<InsuredPerson, Profile> get() {
    return provideProfileDtoDomainMapper();
  }

  public static Mapper<InsuredPerson, Profile> provideProfileDtoDomainMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideProfileDtoDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileDtoDomainMapperFactory create() {
    return INSTANCE;
  }
}
