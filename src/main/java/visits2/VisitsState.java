/*
 * Declares the visits state as a read-only LoadState holding visit lists, a policy mode, sums,
 * payment documents and methods and several UI flags, plus an abstract builder to make or change
 * it. Instances start from empty(), which returns a builder preset with neutral values, or from
 * toBuilder() on an existing state; build() then yields the immutable value defined in
 * VisitsStateValue.
 */
package visits2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import ru.brabetix.app.domain.policy.Policy;

import paymentmethod.PaymentMethod;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;
import visit.VisitItem;

public abstract class VisitsState implements LoadState {

    public abstract List<VisitItem> getVisitsItems();

    public abstract Policy.PolicyMode getFranchiseType();

    public abstract long getIdInsPerson();

    public abstract java.math.BigDecimal getTotalSum();

    public abstract payment3.PayDoc getYandexPayDoc();

    public abstract Payment getPayDoc();

    public abstract List<PaymentMethod> getPaymentMethods();

    public abstract boolean isVisitWrongDialog();

    public abstract boolean isNeedPayment();

    public abstract boolean isNeedSecureScreen();

    public abstract boolean isNeedSuccessPaymentDialog();

    public abstract boolean isNeedErrorPaymentDialog();

    public abstract boolean isForcedProgress();

    public abstract Float getArrears();

    public abstract List<Order> getFilteredVisits();

    /**
     * Boxed, and the one property allowed to be null; empty() leaves it unset, so a state built
     * straight from empty() returns null here.
     */
    public abstract Integer getTotalCount();

    /**
     * Returns a builder that already holds every current value, so a caller changes one property
     * by calling its setter and build() without restating the rest.
     */
    public abstract VisitsStateBuilder toBuilder();

    /**
     * Sets every property that build() requires, so empty().build() succeeds as is: IDLE status,
     * empty lists, CLASSIC policy mode, zero sum and arrears, all flags false, id -1 and an empty
     * error. The two payment documents come from their own builders with nothing set, and
     * totalCount is left null.
     */
    public static VisitsStateBuilder empty() {
        return new VisitsStateValue.VisitsStateValueBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setVisitsItems(Collections.emptyList())
                .setFilteredVisits(Collections.emptyList())
                .setFranchiseType(Policy.PolicyMode.CLASSIC)
                .setTotalSum(BigDecimal.ZERO)
                .setVisitWrongDialog(false)
                .setNeedPayment(false)
                .setNeedSecureScreen(false)
                .setIdInsPerson(-1L)
                .setArrears(0F)
                .setYandexPayDoc(PayDoc.builder().build())
                .setPayDoc(Payment.builder().build())
                .setNeedSuccessPaymentDialog(false)
                .setNeedErrorPaymentDialog(false)
                .setPaymentMethods(Collections.emptyList())
                .setForcedProgress(false)
                .setError(ErrorInfo.EMPTY);
    }


    /**
     * Setters may be called in any order; each returns the builder for chaining, and build()
     * checks completeness only at the end.
     */
    public static abstract class VisitsStateBuilder {
        public abstract VisitsStateBuilder setArrears(Float arrears);

        public abstract VisitsState build();

        public abstract VisitsStateBuilder setError(ErrorInfo error);

        public abstract VisitsStateBuilder setFilteredVisits(List<Order> filteredVisits);

        public abstract VisitsStateBuilder setForcedProgress(boolean forcedProgress);

        public abstract VisitsStateBuilder setFranchiseType(Policy.PolicyMode franchiseType);

        public abstract VisitsStateBuilder setIdInsPerson(long idInsPerson);

        public abstract VisitsStateBuilder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog);

        public abstract VisitsStateBuilder setNeedPayment(boolean needPayment);

        public abstract VisitsStateBuilder setNeedSecureScreen(boolean needSecureScreen);

        public abstract VisitsStateBuilder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog);

        public abstract VisitsStateBuilder setPayDoc(Payment payDoc);

        public abstract VisitsStateBuilder setPaymentMethods(List<PaymentMethod> paymentMethods);

        public abstract VisitsStateBuilder setPrimaryState(LoadStatus status);

        public abstract VisitsStateBuilder setTotalCount(Integer totalCount);

        public abstract VisitsStateBuilder setTotalSum(java.math.BigDecimal totalSum);

        public abstract VisitsStateBuilder setVisitWrongDialog(boolean visitWrongDialog);

        public abstract VisitsStateBuilder setVisitsItems(List<VisitItem> visitsItems);

        public abstract VisitsStateBuilder setYandexPayDoc(PayDoc yandexPayDoc);
    }
}
