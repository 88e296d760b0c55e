package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces l2.a_2 by calling NetworkModule.provideCacheConfig with the Context supplied by
 * contextProvider.
 */
public final class AuthComponentFactory implements Factory<l2.a_2> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public AuthComponentFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AuthComponentFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new AuthComponentFactory(module, contextProvider);
  }

  public static l2.a_2 provideAuthComponent(NetworkModule module, Context context) {
    return Preconditions.checkNotNull(module.provideCacheConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public l2.a_2 get() {
    return provideAuthComponent(module, contextProvider.get());
  }

}
