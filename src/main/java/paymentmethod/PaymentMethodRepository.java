package paymentmethod;

import java.util.List;

import api.error.ApiError;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's saved payment methods: loaded from the server into the paymentMethod table and read
 * back from it.
 */
public interface PaymentMethodRepository {

    /** Loads the saved methods from the server and replaces the stored ones with them. */
    Completable refreshPaymentMethods();

    /** The stored methods, again on every change of the table. */
    Observable<List<PaymentMethod>> observePaymentMethods();

    /** The stored methods as they are now. */
    Single<List<PaymentMethod>> getMethods();

    /** Deletes the saved method with this id on the server. */
    Single<ApiError> deleteCard(long id);
}
