/*
 * Wires three collaborators into NetworkModule.provideOkHttpClient. create is a plain constructor
 * call, and callers holding ready instances can use the static provideOkHttpClient directly. get
 * resolves each provider anew before delegating. Only the module and the providers are stored, so
 * the module is asked for a new client on every get unless the surrounding binding scopes it, and
 * checkNotNull rejects a null client.
 */
package app.injection;

import app.network2.NetworkStatus;
import app.security.prefs.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Assembles the OkHttpClient from ChuckerInterceptor, the NetworkStatus and SettingsStore. RetrofitFactory
 * consumes this client, so every MobileApi call goes through it.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    /**
     * Yields the ChuckerInterceptor that goes to the module as its first argument; it is asked
     * once per get.
     */
    private final Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> sessionProvider;
    /**
     * Yields the NetworkStatus, passed to the module as its second argument.
     */
    private final Provider<NetworkStatus> storageProvider;
    /**
     * Yields the SettingsStore, the last argument and the last provider resolved in get.
     */
    private final Provider<SettingsStore> settingsProvider;

    public OkHttpClientFactory(NetworkModule module,
                               Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> sessionProvider,
                               Provider<NetworkStatus> storageProvider,
                               Provider<SettingsStore> settingsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<com.chuckerteam.chucker.api.ChuckerInterceptor>
            sessionProvider, Provider<NetworkStatus> storageProvider, Provider<SettingsStore>
            settingsProvider) {
        return new OkHttpClientFactory(module, sessionProvider, storageProvider,
                settingsProvider);
    }

    /**
     * The parameter named cookieStore holds the NetworkStatus and is passed to the module in that
     * same position.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule module, com.chuckerteam.chucker.api.ChuckerInterceptor interceptor, NetworkStatus cookieStore, SettingsStore
            settingsStore) {
        return Preconditions
                .checkNotNull(
                        module.provideOkHttpClient(
                                interceptor,
                                cookieStore,
                                settingsStore
                        ),
                        "Cannot return null from a non-@Nullable @Provides method"
                );
    }

    @Override
    public OkHttpClient get() {
        // Providers are resolved in order: ChuckerInterceptor, then NetworkStatus, then SettingsStore. A
        // throwing provider stops the later ones and the client build.
        return provideOkHttpClient(module, sessionProvider.get(), storageProvider.get(), settingsProvider.get());
    }

}
