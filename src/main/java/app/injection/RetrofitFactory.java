/*
 * get fetches Gson before the OkHttpClient, and the static provideRetrofit passes both to
 * NetworkModule.provideRetrofit, throwing if it returns null. The client provider is asked on
 * every get, so if the OkHttpClient binding is unscoped and backed by OkHttpClientFactory, each
 * new Retrofit also resolves a fresh interceptor, NetworkStatus and SettingsStore.
 */
package app.injection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds Retrofit from Gson and the OkHttpClient. ApiServiceFactory consumes the result to create
 * MobileApi.
 */
public final class RetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpProvider;

  public RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpProvider = okHttpProvider;
  }

  public static RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(NetworkModule module, Gson gson, OkHttpClient okhttp) {
    return Preconditions.checkNotNull(module.provideRetrofit(gson, okhttp), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public retrofit2.Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpProvider.get());
  }

}
