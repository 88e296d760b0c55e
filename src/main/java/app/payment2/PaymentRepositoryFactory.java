/*
 * Dagger factory that builds a new PaymentDataSourceImpl on every get(), taking the payment
 * gateway and the settings store from their providers at that moment.
 */
package app.payment2;

import app.security.prefs.SettingsStore;

public final class PaymentRepositoryFactory implements dagger.internal.Factory<PaymentDataSourceImpl> {

    private final javax.inject.Provider<PaymentGateway> gatewayProvider;
    private final javax.inject.Provider<SettingsStore> preferencesProvider;

    public PaymentRepositoryFactory(javax.inject.Provider<PaymentGateway> gatewayProvider, javax.inject.Provider<SettingsStore> preferencesProvider) {
        this.gatewayProvider = gatewayProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PaymentRepositoryFactory create(javax.inject.Provider<PaymentGateway> gatewayProvider, javax.inject.Provider<SettingsStore> preferencesProvider) {
        return new PaymentRepositoryFactory(gatewayProvider, preferencesProvider);
    }

    @Override
    public PaymentDataSourceImpl get() {
        // Providers are resolved per call, so each instance gets whatever the providers return at
        // that time.
        return new PaymentDataSourceImpl(gatewayProvider.get(), preferencesProvider.get());
    }
}
