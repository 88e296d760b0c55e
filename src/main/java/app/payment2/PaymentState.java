/*
 * Immutable payment screen state with thirteen properties, built only through its nested Builder,
 * whose build() refuses to create an instance while any property is unset. Object setters reject
 * null at once, and flag setters store a boxed value. As a result, every field of a built state is
 * non-null, and equals, hashCode and toString dereference them without checks. toBuilder() copies
 * every property into a new Builder, so a caller can change a few of them and build a new state.
 */
package app.payment2;

import java.math.BigDecimal;
import java.util.List;

import paymentmethod.PaymentMethod;
import app.error.ErrorInfo;
import app.error.LoadStatus;

import payment3.Payment;
import payment3.PayDoc;

final class PaymentState extends BasePaymentState {
    /**
     * None of these fields is null after build(), because the builder checks every one.
     */
    private final BigDecimal amount;
    private final String description;
    private final PayDoc yandexPayDoc;
    private final Payment payDoc;
    /**
     * The list reference is kept as the builder passed it; this class makes no copy.
     */
    private final List<PaymentMethod> paymentMethods;
    private final boolean needPayment;
    private final boolean needSecureScreen;
    private final boolean needSuccessPaymentDialog;
    private final boolean needErrorPaymentDialog;
    private final boolean loading;
    private final boolean forcedProgress;
    /**
     * Exposed as getStatus to satisfy LoadState.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;

    /**
     * Private, so it is reached only from Builder.build() after its null checks.
     */
    private PaymentState(BigDecimal amount, String description, PayDoc yandexPayDoc, Payment payDoc,
            List<PaymentMethod> paymentMethods, boolean needPayment, boolean needSecureScreen,
            boolean needSuccessPaymentDialog, boolean needErrorPaymentDialog, boolean loading,
            boolean forcedProgress, LoadStatus primaryState, ErrorInfo error) {
        this.amount = amount;
        this.description = description;
        this.yandexPayDoc = yandexPayDoc;
        this.payDoc = payDoc;
        this.paymentMethods = paymentMethods;
        this.needPayment = needPayment;
        this.needSecureScreen = needSecureScreen;
        this.needSuccessPaymentDialog = needSuccessPaymentDialog;
        this.needErrorPaymentDialog = needErrorPaymentDialog;
        this.loading = loading;
        this.forcedProgress = forcedProgress;
        this.primaryState = primaryState;
        this.error = error;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public PayDoc yandexPayDoc() {
        return yandexPayDoc;
    }

    @Override
    public Payment payDoc() {
        return payDoc;
    }

    @Override
    public List<PaymentMethod> paymentMethods() {
        return paymentMethods;
    }

    @Override
    public boolean needPayment() {
        return needPayment;
    }

    @Override
    public boolean needSecureScreen() {
        return needSecureScreen;
    }

    @Override
    public boolean needSuccessPaymentDialog() {
        return needSuccessPaymentDialog;
    }

    @Override
    public boolean needErrorPaymentDialog() {
        return needErrorPaymentDialog;
    }

    /**
     * Returns a new Builder seeded with all current values; changing it never alters the fields of
     * this instance.
     */
    @Override
    public BasePaymentState.Builder toBuilder() {
        return new PaymentState.Builder(this);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean forcedProgress() {
        return forcedProgress;
    }

    /**
     * Accepts any BasePaymentState and compares all thirteen properties through the other side's
     * accessors, using equals for objects and == for flags. A PaymentState is therefore equal to
     * another implementation holding the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BasePaymentState) {
            BasePaymentState that = (BasePaymentState) o;
            return this.amount.equals(that.amount())
                && this.description.equals(that.description())
                && this.yandexPayDoc.equals(that.yandexPayDoc())
                && this.payDoc.equals(that.payDoc())
                && this.paymentMethods.equals(that.paymentMethods())
                && (this.needPayment == that.needPayment())
                && (this.needSecureScreen == that.needSecureScreen())
                && (this.needSuccessPaymentDialog == that.needSuccessPaymentDialog())
                && (this.needErrorPaymentDialog == that.needErrorPaymentDialog())
                && (this.loading == that.isLoading())
                && (this.forcedProgress == that.forcedProgress())
                && this.primaryState.equals(that.getStatus())
                && this.error.equals(that.getError());
        }
        return false;
    }

    /**
     * Mixes the same thirteen properties as equals, so states that are equal under equals hash
     * alike. Each step multiplies the running value by a fixed constant and XORs in the next
     * field's hash, so field order affects the result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= yandexPayDoc.hashCode();
        h *= 1000003;
        h ^= payDoc.hashCode();
        h *= 1000003;
        h ^= paymentMethods.hashCode();
        h *= 1000003;
        // Flags use the Boolean.hashCode values, 1231 for true and 1237 for false.
        h ^= needPayment ? 1231 : 1237;
        h *= 1000003;
        h ^= needSecureScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= needSuccessPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= needErrorPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= forcedProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        return h;
    }

    /**
     * The loading flag is labelled isLoading, matching its accessor and the name build() reports.
     */
    @Override
    public String toString() {
        return "PaymentState{"
            + "amount=" + amount + ", "
            + "description=" + description + ", "
            + "yandexPayDoc=" + yandexPayDoc + ", "
            + "payDoc=" + payDoc + ", "
            + "paymentMethods=" + paymentMethods + ", "
            + "needPayment=" + needPayment + ", "
            + "needSecureScreen=" + needSecureScreen + ", "
            + "needSuccessPaymentDialog=" + needSuccessPaymentDialog + ", "
            + "needErrorPaymentDialog=" + needErrorPaymentDialog + ", "
            + "isLoading=" + loading + ", "
            + "forcedProgress=" + forcedProgress + ", "
            + "primaryState=" + primaryState + ", "
            + "error=" + error
            + "}";
    }

    /**
     * Boxed fields start as null, which build() reads as unset. A plain new Builder() needs all
     * thirteen setters called, and BasePaymentState.initial() already does that.
     */
    static final class Builder extends BasePaymentState.Builder {
        private BigDecimal amount;
        private String description;
        private PayDoc yandexPayDoc;
        private Payment payDoc;
        private List<PaymentMethod> paymentMethods;
        private Boolean needPayment;
        private Boolean needSecureScreen;
        private Boolean needSuccessPaymentDialog;
        private Boolean needErrorPaymentDialog;
        private Boolean loading;
        private Boolean forcedProgress;
        private LoadStatus primaryState;
        private ErrorInfo error;

        Builder() {
        }

        /**
         * Copy used by toBuilder; every field is filled from the source's accessors.
         */
        private Builder(BasePaymentState source) {
            this.amount = source.amount();
            this.description = source.description();
            this.yandexPayDoc = source.yandexPayDoc();
            this.payDoc = source.payDoc();
            this.paymentMethods = source.paymentMethods();
            this.needPayment = source.needPayment();
            this.needSecureScreen = source.needSecureScreen();
            this.needSuccessPaymentDialog = source.needSuccessPaymentDialog();
            this.needErrorPaymentDialog = source.needErrorPaymentDialog();
            this.loading = source.isLoading();
            this.forcedProgress = source.forcedProgress();
            this.primaryState = source.getStatus();
            this.error = source.getError();
        }

        /**
         * Object setters fail fast with a NullPointerException naming the property, so a null
         * argument is caught at the setter rather than at build().
         */
        @Override
        public BasePaymentState.Builder setAmount(BigDecimal amount) {
            if (amount == null) {
                throw new NullPointerException("Null amount");
            }
            this.amount = amount;
            return this;
        }

        @Override
        public BasePaymentState build() {
            // Names of all unset properties are gathered before failing. For example, a new
            // Builder with only setAmount and setDescription called throws "Missing required
            // properties: yandexPayDoc payDoc paymentMethods needPayment needSecureScreen
            // needSuccessPaymentDialog needErrorPaymentDialog isLoading forcedProgress
            // primaryState error".
            String missing = "";
            if (this.amount == null) {
                missing += " amount";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.yandexPayDoc == null) {
                missing += " yandexPayDoc";
            }
            if (this.payDoc == null) {
                missing += " payDoc";
            }
            if (this.paymentMethods == null) {
                missing += " paymentMethods";
            }
            if (this.needPayment == null) {
                missing += " needPayment";
            }
            if (this.needSecureScreen == null) {
                missing += " needSecureScreen";
            }
            if (this.needSuccessPaymentDialog == null) {
                missing += " needSuccessPaymentDialog";
            }
            if (this.needErrorPaymentDialog == null) {
                missing += " needErrorPaymentDialog";
            }
            if (this.loading == null) {
                missing += " isLoading";
            }
            if (this.forcedProgress == null) {
                missing += " forcedProgress";
            }
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed flags unbox here; the checks above ensure none of them is null at this
            // point.
            return new PaymentState(
                this.amount,
                this.description,
                this.yandexPayDoc,
                this.payDoc,
                this.paymentMethods,
                this.needPayment,
                this.needSecureScreen,
                this.needSuccessPaymentDialog,
                this.needErrorPaymentDialog,
                this.loading,
                this.forcedProgress,
                this.primaryState,
                this.error);
        }

        @Override
        public BasePaymentState.Builder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public BasePaymentState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        /**
         * Primitive parameters cannot be null, so the flag setters store their values without
         * checks.
         */
        @Override
        public BasePaymentState.Builder setForcedProgress(boolean show) {
            this.forcedProgress = show;
            return this;
        }

        /**
         * PaymentFragment combines this flag with forcedProgress when it decides whether to show
         * progress.
         */
        @Override
        public BasePaymentState.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        /**
         * PaymentFragment acts on this flag only when the checkout document also carries an error
         * message.
         */
        @Override
        public BasePaymentState.Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog) {
            this.needErrorPaymentDialog = needErrorPaymentDialog;
            return this;
        }

        @Override
        public BasePaymentState.Builder setNeedPayment(boolean needPayment) {
            this.needPayment = needPayment;
            return this;
        }

        /**
         * PaymentFragment acts on this flag only when the checkout document carries a confirmation
         * URL.
         */
        @Override
        public BasePaymentState.Builder setNeedSecureScreen(boolean needSecureScreen) {
            this.needSecureScreen = needSecureScreen;
            return this;
        }

        @Override
        public BasePaymentState.Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog) {
            this.needSuccessPaymentDialog = needSuccessPaymentDialog;
            return this;
        }

        @Override
        public BasePaymentState.Builder setPayDoc(Payment payment) {
            if (payment == null) {
                throw new NullPointerException("Null payDoc");
            }
            this.payDoc = payment;
            return this;
        }

        /**
         * An empty list is allowed; only null is rejected.
         */
        @Override
        public BasePaymentState.Builder setPaymentMethods(List<PaymentMethod> methods) {
            if (methods == null) {
                throw new NullPointerException("Null paymentMethods");
            }
            this.paymentMethods = methods;
            return this;
        }

        /**
         * A null status is rejected; BasePaymentState.initial() starts from IDLE.
         */
        @Override
        public BasePaymentState.Builder setPrimaryState(LoadStatus status) {
            if (status == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = status;
            return this;
        }

        /**
         * The checkout document's error message and confirmation URL drive the fragment's error
         * dialog and 3-D Secure screen.
         */
        @Override
        public BasePaymentState.Builder setYandexPayDoc(PayDoc payment) {
            if (payment == null) {
                throw new NullPointerException("Null yandexPayDoc");
            }
            this.yandexPayDoc = payment;
            return this;
        }
    }
}
