/*
 * Dagger factory for the mapper from InsuredPerson to entity UserProfile. get() calls
 * ProfileMapperModule on each use through the static provide method, and checkNotNull turns a null
 * result into a NullPointerException with Dagger's standard message.
 */
package mapping.profile;

import app.dto.profile.InsuredPerson;
import app.entity.profile.UserProfile;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileUserProfileDtoEntityMapperFactory implements Factory<Mapper<InsuredPerson, UserProfile>> {
  /**
   * Stateless, so the single shared instance is what create() returns.
   */
  private static final ProfileUserProfileDtoEntityMapperFactory INSTANCE = new ProfileUserProfileDtoEntityMapperFactory();

  @Override
  public Mapper<InsuredPerson, UserProfile> get() {
    return provideProfileUserProfileDtoEntityMapper();
  }

  public static Mapper<InsuredPerson, UserProfile> provideProfileUserProfileDtoEntityMapper() {
    return Preconditions.checkNotNull(ProfileMapperModule.provideProfileUserProfileDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileUserProfileDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
