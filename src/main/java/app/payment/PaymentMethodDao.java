/*
 * Declares the storage operations for PaymentMethod rows. replaceAll composes deleteAll and then
 * insertAll, and PaymentMethodDaoImpl supplies the SQL.
 */
package app.payment;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class PaymentMethodDao {

    abstract void insertAll(final List<PaymentMethod> paymentMethods);

    public abstract void deleteAll();

    public void replaceAll(final List<PaymentMethod> paymentMethods) {
        // Deleting first makes the given list the table's entire contents.
        deleteAll();
        insertAll(paymentMethods);
    }

    public abstract Single<List<PaymentMethod>> flowAll();

    public abstract Observable<List<PaymentMethod>> observeAll();
}
