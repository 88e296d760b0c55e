/*
 * Dagger factory that builds a new PaymentInteractor on each get call. The providers are queried
 * at get time, not at construction, so each interactor receives whatever instances they return
 * then; create is a static shortcut to the constructor.
 */
package app.payment2;

import paymentmethod.PaymentMethodRepository;

public final class PaymentInteractorFactory implements dagger.internal.Factory<PaymentInteractor> {

    private final javax.inject.Provider<PaymentDataSource> dataSourceProvider;
    private final javax.inject.Provider<PaymentMethodRepository> paymentMethodDataSourceProvider;

    public PaymentInteractorFactory(final javax.inject.Provider<PaymentDataSource> dataSourceProvider,
                                    final javax.inject.Provider<PaymentMethodRepository> paymentMethodDataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.paymentMethodDataSourceProvider = paymentMethodDataSourceProvider;
    }

    @Override
    public PaymentInteractor get() {
        // The data source is passed first and the method repository second, matching the
        // interactor constructor order.
        return new PaymentInteractor(dataSourceProvider.get(), paymentMethodDataSourceProvider.get());
    }

    public static PaymentInteractorFactory create(final javax.inject.Provider<PaymentDataSource> dataSourceProvider,
                                                  final javax.inject.Provider<PaymentMethodRepository> paymentMethodDataSourceProvider) {
        return new PaymentInteractorFactory(dataSourceProvider, paymentMethodDataSourceProvider);
    }
}
