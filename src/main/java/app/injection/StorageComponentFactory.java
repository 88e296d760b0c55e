package app.injection;

import android.content.Context;
import app.network2.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CookieStore through NetworkModule.provideCookieStore. The only input it needs is
 * the Context.
 */
public final class StorageComponentFactory implements Factory<CookieStore> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public StorageComponentFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageComponentFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new StorageComponentFactory(module, contextProvider);
  }

  /**
   * A null CookieStore throws here, before OkHttpClientFactory can pass it to the client.
   */
  public static CookieStore provideStorageComponent(NetworkModule module, Context context) {
    return Preconditions.checkNotNull(module.provideCookieStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CookieStore get() {
    return provideStorageComponent(module, contextProvider.get());
  }
}
