/*
 * Dagger factory for the mapper from InsuredPerson to the entity Profile in app.entity.profile.
 * get() calls ProfileMapperModule each time through the static provide method, and a null result
 * throws NullPointerException.
 */
package mapping.profile;

import app.dto.profile.InsuredPerson;
import app.entity.profile.Profile;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDtoEntityMapperFactory implements Factory<Mapper<InsuredPerson, Profile>> {
  /**
   * No state, so one instance from create() is enough.
   */
  private static final ProfileDtoEntityMapperFactory INSTANCE = new ProfileDtoEntityMapperFactory();

  @Override
  public Mapper<InsuredPerson, Profile> get() {
    return provideProfileDtoEntityMapper();
  }

  public static Mapper<InsuredPerson, Profile> provideProfileDtoEntityMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideProfileDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
