/*
 * Dagger factory that creates a new ChatPushHandler on every get() call, resolving its five
 * providers at that moment and passing their values in constructor order.
 */
package app.factories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.policyhash.BooleanStore;

import payment3.PaymentService;

import app.session.SessionRepository;

import app.flags2.FlagSource;

public final class ServiceFactory implements Factory<ChatPushHandler> {
    /**
     * Constructor order is context, session repository, boolean store, flag source and payment
     * service; create and get must keep it.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<BooleanStore> configProvider;
    private final Provider<FlagSource> vendorProvider;
    private final Provider<PaymentService> repositoryProvider;

    public ServiceFactory(Provider<Context> provider, Provider<SessionRepository> provider2, Provider<BooleanStore> provider3, Provider<FlagSource> provider4, Provider<PaymentService> provider5) {
        this.contextProvider = provider;
        this.analyticsProvider = provider2;
        this.configProvider = provider3;
        this.vendorProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static ServiceFactory create(Provider<Context> provider, Provider<SessionRepository> provider2, Provider<BooleanStore> provider3, Provider<FlagSource> provider4, Provider<PaymentService> provider5) {
        return new ServiceFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override // javax.inject.Provider
    public ChatPushHandler get() {
        // Nothing is cached between calls, so two get() calls give two separate handlers.
        return new ChatPushHandler(this.contextProvider.get(), this.analyticsProvider.get(), this.configProvider.get(), this.vendorProvider.get(), this.repositoryProvider.get());
    }
}
