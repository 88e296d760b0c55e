package app.injection;

import android.content.Context;
import app.network2.NetworkStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NetworkStatus through NetworkModule.provideCookieStore. The only input it needs is
 * the Context.
 */
public final class StorageComponentFactory implements Factory<NetworkStatus> {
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
   * A null NetworkStatus throws here, before OkHttpClientFactory can pass it to the client.
   */
  public static NetworkStatus provideStorageComponent(NetworkModule module, Context context) {
    return Preconditions.checkNotNull(module.provideCookieStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkStatus get() {
    return provideStorageComponent(module, contextProvider.get());
  }
}
