/*
 * Dagger factory whose get() resolves all four providers in field order and passes their values,
 * with the module, to the static provideApiService. That static method is also callable directly
 * by code that already holds the arguments. The result's type, RequestMapper, is what
 * LocalRepositoryFactory takes as its local source.
 */
package modules;

import app.analytics.AnalyticsTracker;
import android.content.Context;
import schedulers.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mapsupport.KeyListener;
import app.services.RequestMapper;

/**
 * Supplies a RequestMapper through NetworkModule.provideRequestMapper. It needs a Context, a
 * SchedulerProvider, an AnalyticsTracker and a KeyListener.
 */
public final class ApiServiceFactory implements Factory<RequestMapper> {
    /**
     * Module whose provideRequestMapper does the construction; this factory only gathers the
     * arguments.
     */
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the SchedulerProvider argument.
     */
    private final Provider<SchedulerProvider> baseUrlProvider;

    /**
     * Supplies the AnalyticsTracker argument.
     */
    private final Provider<AnalyticsTracker> clientProvider;

    /**
     * Supplies the KeyListener argument.
     */
    private final Provider<KeyListener> converterProvider;

    public ApiServiceFactory(NetworkModule module,
                             Provider<Context> contextProvider,
                             Provider<SchedulerProvider> baseUrlProvider,
                             Provider<AnalyticsTracker> clientProvider,
                             Provider<KeyListener> converterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public RequestMapper get() {
        // Providers are queried on every call and nothing is cached, so any reuse of one
        // RequestMapper comes from the providers' bindings or from provideRequestMapper.
        return provideApiService(module, contextProvider.get(), baseUrlProvider.get(), clientProvider.get(), converterProvider.get());
    }

    public static ApiServiceFactory create(NetworkModule module,
                                           Provider<Context> contextProvider,
                                           Provider<SchedulerProvider> baseUrlProvider,
                                           Provider<AnalyticsTracker> clientProvider,
                                           Provider<KeyListener> converterProvider) {
        // Stores the providers without calling them, so nothing is resolved until get().
        return new ApiServiceFactory(module, contextProvider, baseUrlProvider, clientProvider, converterProvider);
    }

    /**
     * Parameters follow provideRequestMapper's order: Context, SchedulerProvider, AnalyticsTracker,
     * KeyListener. A null result throws NullPointerException.
     */
    public static RequestMapper provideApiService(NetworkModule instance, Context context,
                                                  SchedulerProvider baseUrl, AnalyticsTracker client,
                                                  KeyListener converter) {
        return Preconditions.checkNotNull(instance.provideRequestMapper(context, baseUrl, client, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
