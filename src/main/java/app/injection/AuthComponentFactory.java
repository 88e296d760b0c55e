/*
 * Follows the single-input factory shape: create only wraps the constructor, and the static
 * provideAuthComponent makes the module call and rejects null. get resolves the Context anew on
 * each call, so the module is asked for a collector every time.
 */
package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces ChuckerCollector by calling NetworkModule.provideCacheConfig with the Context supplied by
 * contextProvider.
 */
public final class AuthComponentFactory implements Factory<com.chuckerteam.chucker.api.ChuckerCollector> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public AuthComponentFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AuthComponentFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new AuthComponentFactory(module, contextProvider);
  }

  public static com.chuckerteam.chucker.api.ChuckerCollector provideAuthComponent(NetworkModule module, Context context) {
    return Preconditions.checkNotNull(module.provideCacheConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached here, so whether the collector is reused depends only on the module or on
   * how this binding is scoped.
   */
  @Override public com.chuckerteam.chucker.api.ChuckerCollector get() {
    return provideAuthComponent(module, contextProvider.get());
  }

}
