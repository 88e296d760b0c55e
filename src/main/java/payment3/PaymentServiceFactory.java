package payment3;

import app.payment5.PaymentRepository;
import app.security.prefs.SettingsStore;
import h7.c_2;
import n8.a_2;

public final class PaymentServiceFactory implements c_2<PaymentServiceImpl> {
    private final a_2<PaymentRepository> apiProvider;
    private final a_2<SettingsStore> preferencesProvider;

    public PaymentServiceFactory(a_2<PaymentRepository> apiProvider, a_2<SettingsStore> preferencesProvider) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PaymentServiceFactory create(a_2<PaymentRepository> api, a_2<SettingsStore> prefs) {
        return new PaymentServiceFactory(api, prefs);
    }

    @Override
    public PaymentServiceImpl get() {
        // Each call builds a new service and fetches both dependencies from their providers again,
        // so instances are not shared.
        return new PaymentServiceImpl(apiProvider.get(), preferencesProvider.get());
    }
}
