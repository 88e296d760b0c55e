package app.payment2;

import app.security.prefs.SettingsStore;

/**
 * Each get() builds a new PaymentDataSourceImpl and reads both providers again at that moment, so
 * no instance is cached here.
 */
public final class PaymentRepositoryFactory implements h7.c_2<PaymentDataSourceImpl> {

    private final n8.a_2<PaymentGateway> gatewayProvider;
    private final n8.a_2<SettingsStore> preferencesProvider;

    public PaymentRepositoryFactory(n8.a_2<PaymentGateway> gatewayProvider, n8.a_2<SettingsStore> preferencesProvider) {
        this.gatewayProvider = gatewayProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PaymentRepositoryFactory create(n8.a_2<PaymentGateway> gatewayProvider, n8.a_2<SettingsStore> preferencesProvider) {
        return new PaymentRepositoryFactory(gatewayProvider, preferencesProvider);
    }

    @Override
    public PaymentDataSourceImpl get() {
        return new PaymentDataSourceImpl(gatewayProvider.get(), preferencesProvider.get());
    }
}
