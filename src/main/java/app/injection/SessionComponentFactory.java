package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ChuckerInterceptor from a Context and a ChuckerCollector. Each get asks both providers again, so any reuse
 * depends on how they are bound.
 */
public final class SessionComponentFactory implements Factory<com.chuckerteam.chucker.api.ChuckerInterceptor> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<com.chuckerteam.chucker.api.ChuckerCollector> authProvider;

    public SessionComponentFactory(NetworkModule module, Provider<Context> contextProvider,
                                   Provider<com.chuckerteam.chucker.api.ChuckerCollector> authProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authProvider = authProvider;
    }

    public static SessionComponentFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                 Provider<com.chuckerteam.chucker.api.ChuckerCollector> authProvider) {
        return new SessionComponentFactory(module, contextProvider, authProvider);
    }

    public static com.chuckerteam.chucker.api.ChuckerInterceptor provideSessionComponent(NetworkModule module, Context context, com.chuckerteam.chucker.api.ChuckerCollector authComponent) {
        return Preconditions.checkNotNull(module.provideCache(context, authComponent), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.chuckerteam.chucker.api.ChuckerInterceptor get() {
        // The Context is resolved before ChuckerCollector. If either provider throws, provideCache is never
        // called.
        return provideSessionComponent(module, contextProvider.get(), authProvider.get());
    }

}
