/*
 * Adapts LocationProviderFactory to a Factory of LocationSource. Each get() reads the Context and
 * ConfirmApi providers once and passes both to module.createProvider, so every call can yield a
 * new source.
 */
package location;

import android.content.Context;

import app.geo.LocationProviderFactory;
import app.geo.LocationSource;

import confirm.ConfirmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the device LocationSource through LocationProviderFactory.createProvider.
 */
public final class LocationFactory implements Factory<LocationSource> {
    /**
     * Held as a plain instance, not a Provider, so every get() goes through the same module
     * object.
     */
    private final LocationProviderFactory module;
    private final Provider<Context> contextProvider;
    private final Provider<ConfirmApi> schedulersProvider;

    public LocationFactory(LocationProviderFactory module, Provider<Context> contextProvider,
            Provider<ConfirmApi> schedulersProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static LocationFactory create(LocationProviderFactory module, Provider<Context> contextProvider,
            Provider<ConfirmApi> schedulersProvider) {
        return new LocationFactory(module, contextProvider, schedulersProvider);
    }

    public static LocationSource provideLocationSource(LocationProviderFactory module, Context context,
            ConfirmApi schedulers) {
        // checkNotNull throws NullPointerException with this message when createProvider returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNull(module.createProvider(context, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationSource get() {
        return provideLocationSource(module, contextProvider.get(), schedulersProvider.get());
    }
}
