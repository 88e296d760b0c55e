/*
 * Dagger factory that builds PaymentServiceImpl from a repository provider and a settings
 * provider.
 */
package payment3;

import app.payment5.PaymentRepository;
import app.security.prefs.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentServiceFactory implements Factory<PaymentServiceImpl> {
    private final Provider<PaymentRepository> apiProvider;
    private final Provider<SettingsStore> preferencesProvider;

    public PaymentServiceFactory(Provider<PaymentRepository> apiProvider, Provider<SettingsStore> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same two providers.
     */
    public static PaymentServiceFactory create(Provider<PaymentRepository> api, Provider<SettingsStore> prefs) {
        return new PaymentServiceFactory(api, prefs);
    }

    @Override
    public PaymentServiceImpl get() {
        return new PaymentServiceImpl(apiProvider.get(), preferencesProvider.get());
    }
}
