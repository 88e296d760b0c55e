/*
 * Stateless factory for the UserProfile-to-Profile mapper. create always returns the one shared
 * instance, and each get calls the static MapperModule.profileEntityToDomainMapper; checkNotNull
 * throws if that call returns null.
 */
package app.injection;

import app.domain.profile.Profile;
import app.entity.profile.UserProfile;
import app.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapProviderFactory implements Factory<Mapper<UserProfile, Profile>> {
  private static final MapProviderFactory instance = new MapProviderFactory();

  public static Mapper<UserProfile, Profile> provideMap() {
    return Preconditions.checkNotNull(MapperModule.profileEntityToDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MapProviderFactory create() {
    return instance;
  }

  @Override public Mapper<UserProfile, Profile> get() {
    return provideMap();
  }

}
