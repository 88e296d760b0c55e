package app.payment2;

import paymentmethod.PaymentMethodGateway;

public final class PaymentInteractorFactory implements h7.c_2<PaymentInteractor> {

    private final n8.a_2<PaymentDataSource> dataSourceProvider;
    private final n8.a_2<PaymentMethodGateway> paymentMethodDataSourceProvider;

    public PaymentInteractorFactory(final n8.a_2<PaymentDataSource> dataSourceProvider,
                                    final n8.a_2<PaymentMethodGateway> paymentMethodDataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.paymentMethodDataSourceProvider = paymentMethodDataSourceProvider;
    }

    @Override
    public PaymentInteractor get() {
        // Each call asks both providers again, so every interactor gets whatever instances the
        // providers hand out at that moment.
        return new PaymentInteractor(dataSourceProvider.get(), paymentMethodDataSourceProvider.get());
    }

    /**
     * Same as calling the constructor; the providers are stored and not queried until get().
     */
    public static PaymentInteractorFactory create(final n8.a_2<PaymentDataSource> dataSourceProvider,
                                                  final n8.a_2<PaymentMethodGateway> paymentMethodDataSourceProvider) {
        return new PaymentInteractorFactory(dataSourceProvider, paymentMethodDataSourceProvider);
    }
}
