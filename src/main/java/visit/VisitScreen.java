/*
 * Navigation screen that carries visit params, builds VisitFragment from them and exposes them
 * through getParams. VisitParams defines the abstract Parcelable contract. Its builder starts from
 * defaults, so callers set only the values they know, and defaultParams builds those defaults
 * unchanged.
 */
package visit;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.visit.VisitFragment;

import payment3.PaymentState;

public final class VisitScreen extends SupportAppScreen {

    private final VisitParams params;

    public VisitScreen(VisitParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return VisitFragment.newInstance(params);
    }

    public VisitParams getParams() {
        return params;
    }

    public static abstract class VisitParams  implements Parcelable {

        public static Builder builder() {
            // The defaults are an empty date, NOT_PAID, -1 for both ids and page 1. Because every
            // field is preset, build never reports missing fields for this builder.
            return new VisitParamsBase.Builder()
                    .setVisitDate("")
                    .setPaymentState(PaymentState.NOT_PAID)
                    .setIdPolicy(-1)
                    .setIdClinicNetwork(-1)
                    .setPage(1);
        }

        /**
         * The result has network -1 and an empty date, so isEmpty2 returns true for it.
         */
        public static VisitParams defaultParams() {
            return builder().build();
        }

        public abstract long getIdClinicNetwork();
        public abstract long getIdPolicy();
        public abstract PaymentState getPaymentState();
        public abstract String getVisitDate();
        public abstract int getPage();

        // True when neither a clinic network nor a visit date is set.
        public boolean isEmpty2() {
            // Policy id, payment state and page are ignored. Network 7 with an empty date gives
            // false, and so does network -1 with any non-empty date.
            return getIdClinicNetwork() == -1L && getVisitDate().isEmpty();
        }

        public static abstract class Builder {
            public abstract Builder setIdClinicNetwork(long idClinicNetwork);

            public abstract Builder setPaymentState(PaymentState paymentState);

            public abstract Builder setIdPolicy(long idPolicy);

            public abstract Builder setVisitDate(String visitDate);

            public abstract Builder setPage(int page);

            public abstract VisitParams build();
        }
    }
}
