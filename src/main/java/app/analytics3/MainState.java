/*
 * Defines the abstract contract for the main screen's state: read-only getters for each property,
 * toBuilder() for making changed copies, and an abstract Builder whose setters chain and whose
 * build() produces a new state. defaultState() is the entry point for a fresh state. It returns a
 * GarraLiaState.Builder already filled with starting values, which callers adjust and then build.
 */
package app.analytics3;

import actions.LastAction;
import app.banner3.Banner;
import app.domain.bonus.PaymentRecord;
import clinic2.ClinicItem;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.geo.GeoPoint;
import payment3.PayDoc;
import payment3.Payment;
import payment3.PaymentState;
import paymentmethod.PaymentMethod;
import ru.brabetix.app.domain.policy.Policy;
import app.util.UserStatus;
import visit.VisitItem;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Base type for the main screen state. getStatus() and getError() come from LoadState, and
 * GarraLiaState is the implementation shown here.
 */
public abstract class MainState implements LoadState {

    /**
     * Returns a builder rather than a state, so callers can override any value before build().
     * Every property the builder checks is set, so build() succeeds right away. The starting
     * values are status PROGRESS, user NON_AUTH, empty lists and strings, zero sums and ids, all
     * flags false, and ErrorInfo.EMPTY. totalCount has no setter and stays null. Setter order does
     * not matter, since each setter only stores its value.
     */
    public static Builder defaultState() {
        return new GarraLiaState.Builder()
                .setToolbarTitle("")
                .setPrimaryState(LoadStatus.PROGRESS)
                .setBanners(Collections.emptyList())
                .setPolicy(Policy.createDefault())
                .setAllPolicies(Collections.emptyList())
                .setAgreementUrl("")
                .setPolicyUrl("")
                .setClinics(Collections.emptyList())
                .setLastActions(Collections.emptyList())
                .setLocation(GeoPoint.unknown())
                .setUserStatus(UserStatus.NON_AUTH)
                .setUnpaidPayments(Collections.emptyList())
                .setTotalUnpaidSum(BigDecimal.ZERO)
                .setDataLoaded(false)
                .setNeedSecureScreen(false)
                .setNeedSuccessPaymentDialog(false)
                .setNeedErrorPaymentDialog(false)
                .setNeedPayment(false)
                .setPaymentRequested(false)
                .setSelected(false)
                .setVisitDate("")
                .setPaymentSum(BigDecimal.ZERO)
                .setPaymentState(PaymentState.NOT_PAID)
                .setPaymentMethods(Collections.emptyList())
                .setVisitItems(Collections.emptyList())
                .setPayDoc(Payment.builder().build())
                .setYandexPayDoc(PayDoc.builder().build())
                .setForcedProgress(false)
                .setError(ErrorInfo.EMPTY)
                .setPolicyId(0)
                .setIdClinicNet(0)
                .setSelectedPolicyIds(Collections.emptyList())
                .setClinicName("");
    }

    public abstract String getToolbarTitle();

    public abstract List<Banner> getBanners();

    public abstract Policy getPolicy();

    public abstract List<Policy> getAllPolicies();

    public abstract String getAgreementUrl();

    public abstract String getPolicyUrl();

    public abstract List<ClinicItem> getClinics();

    public abstract List<LastAction> getLastActions();

    public abstract GeoPoint getLocation();

    public abstract UserStatus getUserStatus();

    public abstract List<PaymentRecord> getUnpaidPayments();

    public abstract BigDecimal getTotalUnpaidSum();

    public abstract boolean isDataLoaded();

    public abstract boolean isNeedSecureScreen();

    public abstract boolean isNeedSuccessPaymentDialog();

    public abstract boolean isNeedErrorPaymentDialog();

    public abstract Payment getPayDoc();

    public abstract boolean isForcedProgress();

    public abstract PayDoc getYandexPayDoc();

    // May be null: the builder has no setter for it.
    public abstract Integer getTotalCount();

    public abstract String getVisitDate();

    public abstract BigDecimal getPaymentSum();

    public abstract PaymentState getPaymentState();

    public abstract List<PaymentMethod> getPaymentMethods();

    public abstract List<VisitItem> getVisitItems();

    public abstract long getIdClinicNet();

    public abstract long getPolicyId();

    public abstract boolean isNeedPayment();

    public abstract boolean isSelected();

    public abstract boolean isPaymentRequested();

    public abstract String getClinicName();

    public abstract List<Long> getSelectedPolicyIds();

    /**
     * Lets a caller derive a changed state from this one without altering it; GarraLiaState's
     * builder preloads every property.
     */
    public abstract Builder toBuilder();

    /**
     * Setters return the builder, so calls can be chained as defaultState() does. GarraLiaState's
     * implementation rejects null for every reference property.
     */
    public static abstract class Builder {

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setToolbarTitle(String toolbarTitle);

        public abstract Builder setBanners(List<Banner> banners);

        public abstract Builder setPolicy(Policy policy);

        public abstract Builder setAllPolicies(List<Policy> allPolicies);

        public abstract Builder setAgreementUrl(String agreementUrl);

        public abstract Builder setPolicyUrl(String policyUrl);

        public abstract Builder setClinics(List<ClinicItem> clinics);

        public abstract Builder setLastActions(List<LastAction> lastActions);

        public abstract Builder setLocation(GeoPoint location);

        public abstract Builder setUserStatus(UserStatus userStatus);

        public abstract Builder setUnpaidPayments(List<PaymentRecord> unpaidPayments);

        public abstract Builder setTotalUnpaidSum(BigDecimal totalUnpaidSum);

        public abstract Builder setDataLoaded(boolean dataLoaded);

        public abstract Builder setNeedSecureScreen(boolean needSecureScreen);

        public abstract Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog);

        public abstract Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog);

        public abstract Builder setPayDoc(Payment payDoc);

        public abstract Builder setForcedProgress(boolean forcedProgress);

        public abstract Builder setYandexPayDoc(PayDoc yandexPayDoc);

        public abstract Builder setVisitDate(String visitDate);

        public abstract Builder setPaymentSum(BigDecimal paymentSum);

        public abstract Builder setPaymentState(PaymentState paymentState);

        public abstract Builder setPaymentMethods(List<PaymentMethod> paymentMethods);

        public abstract Builder setVisitItems(List<VisitItem> visitItems);

        public abstract Builder setIdClinicNet(long idClinicNet);

        public abstract Builder setPolicyId(long policyId);

        public abstract Builder setNeedPayment(boolean needPayment);

        public abstract Builder setSelected(boolean selected);

        public abstract Builder setPaymentRequested(boolean paymentRequested);

        public abstract Builder setClinicName(String clinicName);

        /**
         * Takes the list read back through getSelectedPolicyIds(); only the parameter is named
         * differently from the property.
         */
        public abstract Builder setSelectedPolicyIds(List<Long> policies);

        /**
         * GarraLiaState's implementation throws IllegalStateException naming every property that
         * was never set.
         */
        public abstract MainState build();
    }

}
