/*
 * Implements VisitsState as an immutable value with a nested mutable builder. Setters reject null
 * reference arguments at once and store them; build() then checks that every required property was
 * set, reports all gaps in one exception and passes the values to the private constructor.
 * toBuilder() copies a state back into a builder through its getters, so updates take the form
 * state.toBuilder().setX(..).build(). equals and hashCode cover all eighteen properties;
 * totalCount is the one property build() lets stay null.
 */
package visits2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

import ru.brabetix.app.domain.policy.Policy;

import paymentmethod.PaymentMethod;
import payment3.Order;
import payment3.Payment;
import payment3.PayDoc;
import visit.VisitItem;

final class VisitsStateValue extends VisitsState {

    /**
     * Every field is boxed so that null means "not set yet"; a new builder starts with all fields
     * null, and build() fails until each required one has been given.
     */
    static final class VisitsStateValueBuilder extends VisitsStateBuilder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<VisitItem> visitsItems;
        private Policy.PolicyMode franchiseType;
        /**
         * Held as Long although the setter takes a long, so an unset id can be told apart from any
         * real value, including -1.
         */
        private Long idInsPerson;
        private java.math.BigDecimal totalSum;
        private PayDoc yandexPayDoc;
        private Payment payDoc;
        private List<PaymentMethod> paymentMethods;
        private Boolean visitWrongDialog;
        private Boolean needPayment;
        private Boolean needSecureScreen;
        private Boolean needSuccessPaymentDialog;
        private Boolean needErrorPaymentDialog;
        private Boolean forcedProgress;
        private Float arrears;
        private List<Order> filteredVisits;
        /**
         * Unlike the others, build() never checks this one, so a state may carry a null count;
         * equals, hashCode and toString all handle that case.
         */
        private Integer totalCount;

        /**
         * Starts with nothing set; VisitsState.empty() uses it and then sets every property except
         * totalCount.
         */
        VisitsStateValueBuilder() {
        }

        /**
         * Seeds the builder from an existing state through its getters. The primitive getters
         * autobox, so afterwards the id and the six flags are always set, while a null totalCount
         * is copied over as null.
         */
        private VisitsStateValueBuilder(VisitsState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.visitsItems = source.getVisitsItems();
            this.franchiseType = source.getFranchiseType();
            this.idInsPerson = source.getIdInsPerson();
            this.totalSum = source.getTotalSum();
            this.yandexPayDoc = source.getYandexPayDoc();
            this.payDoc = source.getPayDoc();
            this.paymentMethods = source.getPaymentMethods();
            this.visitWrongDialog = source.isVisitWrongDialog();
            this.needPayment = source.isNeedPayment();
            this.needSecureScreen = source.isNeedSecureScreen();
            this.needSuccessPaymentDialog = source.isNeedSuccessPaymentDialog();
            this.needErrorPaymentDialog = source.isNeedErrorPaymentDialog();
            this.forcedProgress = source.isForcedProgress();
            this.arrears = source.getArrears();
            this.filteredVisits = source.getFilteredVisits();
            this.totalCount = source.getTotalCount();
        }

        /**
         * Arrears is rejected when null here and checked again in build(), so a built state never
         * has a null arrears.
         */
        @Override
        public VisitsStateBuilder setArrears(Float arrears) {
            if (arrears == null) {
                throw new NullPointerException("Null arrears");
            }
            this.arrears = arrears;
            return this;
        }

        @Override
        public VisitsState build() {
            // Collects the name of every unset required property before failing, e.g. a new
            // builder with only setPrimaryState called reports "Missing required properties: error
            // visitsItems franchiseType ..." and so on. The checks also protect the constructor
            // call below: idInsPerson and the six flags are unboxed into primitive parameters, and
            // a null there would throw a bare NullPointerException instead of this message.
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.visitsItems == null) {
                missing += " visitsItems";
            }
            if (this.franchiseType == null) {
                missing += " franchiseType";
            }
            if (this.idInsPerson == null) {
                missing += " idInsPerson";
            }
            if (this.totalSum == null) {
                missing += " totalSum";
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
            if (this.visitWrongDialog == null) {
                missing += " visitWrongDialog";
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
            if (this.forcedProgress == null) {
                missing += " forcedProgress";
            }
            if (this.arrears == null) {
                missing += " arrears";
            }
            if (this.filteredVisits == null) {
                missing += " filteredVisits";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new VisitsStateValue(
                    this.primaryState,
                    this.error,
                    this.visitsItems,
                    this.franchiseType,
                    this.idInsPerson,
                    this.totalSum,
                    this.yandexPayDoc,
                    this.payDoc,
                    this.paymentMethods,
                    this.visitWrongDialog,
                    this.needPayment,
                    this.needSecureScreen,
                    this.needSuccessPaymentDialog,
                    this.needErrorPaymentDialog,
                    this.forcedProgress,
                    this.arrears,
                    this.filteredVisits,
                    this.totalCount);
        }

        @Override
        public VisitsStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public VisitsStateBuilder setFilteredVisits(List<Order> filteredVisits) {
            if (filteredVisits == null) {
                throw new NullPointerException("Null filteredVisits");
            }
            this.filteredVisits = filteredVisits;
            return this;
        }

        /**
         * Primitive boolean setters need no null check; autoboxing stores a non-null Boolean,
         * which marks the flag as set for build().
         */
        @Override
        public VisitsStateBuilder setForcedProgress(boolean forcedProgress) {
            this.forcedProgress = forcedProgress;
            return this;
        }

        @Override
        public VisitsStateBuilder setFranchiseType(Policy.PolicyMode franchiseType) {
            if (franchiseType == null) {
                throw new NullPointerException("Null franchiseType");
            }
            this.franchiseType = franchiseType;
            return this;
        }

        /**
         * Any long value counts as set, including the -1 that VisitsState.empty() puts here.
         */
        @Override
        public VisitsStateBuilder setIdInsPerson(long idInsPerson) {
            this.idInsPerson = idInsPerson;
            return this;
        }

        @Override
        public VisitsStateBuilder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog) {
            this.needErrorPaymentDialog = needErrorPaymentDialog;
            return this;
        }

        @Override
        public VisitsStateBuilder setNeedPayment(boolean needPayment) {
            this.needPayment = needPayment;
            return this;
        }

        @Override
        public VisitsStateBuilder setNeedSecureScreen(boolean needSecureScreen) {
            this.needSecureScreen = needSecureScreen;
            return this;
        }

        @Override
        public VisitsStateBuilder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog) {
            this.needSuccessPaymentDialog = needSuccessPaymentDialog;
            return this;
        }

        @Override
        public VisitsStateBuilder setPayDoc(Payment payDoc) {
            if (payDoc == null) {
                throw new NullPointerException("Null payDoc");
            }
            this.payDoc = payDoc;
            return this;
        }

        @Override
        public VisitsStateBuilder setPaymentMethods(List<PaymentMethod> paymentMethods) {
            if (paymentMethods == null) {
                throw new NullPointerException("Null paymentMethods");
            }
            this.paymentMethods = paymentMethods;
            return this;
        }

        @Override
        public VisitsStateBuilder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        /**
         * The only setter that accepts null; passing null clears a count carried over by
         * toBuilder().
         */
        @Override
        public VisitsStateBuilder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        @Override
        public VisitsStateBuilder setTotalSum(java.math.BigDecimal totalSum) {
            if (totalSum == null) {
                throw new NullPointerException("Null totalSum");
            }
            this.totalSum = totalSum;
            return this;
        }

        @Override
        public VisitsStateBuilder setVisitWrongDialog(boolean visitWrongDialog) {
            this.visitWrongDialog = visitWrongDialog;
            return this;
        }

        /**
         * Stores the list reference it is given, and getVisitsItems() returns that same list, so
         * later changes made through either reference show up in the state and in its equals and
         * hashCode results.
         */
        @Override
        public VisitsStateBuilder setVisitsItems(List<VisitItem> visitsItems) {
            if (visitsItems == null) {
                throw new NullPointerException("Null visitsItems");
            }
            this.visitsItems = visitsItems;
            return this;
        }

        @Override
        public VisitsStateBuilder setYandexPayDoc(PayDoc yandexPayDoc) {
            if (yandexPayDoc == null) {
                throw new NullPointerException("Null yandexPayDoc");
            }
            this.yandexPayDoc = yandexPayDoc;
            return this;
        }
    }
    /**
     * Final fields fixed at construction; only totalCount may be null, since build() checks the
     * reference fields and the primitive fields cannot hold null.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final List<VisitItem> visitsItems;
    private final Policy.PolicyMode franchiseType;
    private final long idInsPerson;
    private final java.math.BigDecimal totalSum;
    private final PayDoc yandexPayDoc;
    private final Payment payDoc;
    private final List<PaymentMethod> paymentMethods;
    private final boolean visitWrongDialog;
    private final boolean needPayment;
    private final boolean needSecureScreen;
    private final boolean needSuccessPaymentDialog;
    private final boolean needErrorPaymentDialog;
    private final boolean forcedProgress;
    /**
     * Boxed but required: build() rejects null, so equals and hashCode call methods on arrears
     * without a null check.
     */
    private final Float arrears;
    private final List<Order> filteredVisits;
    private final Integer totalCount;

    /**
     * Private, so within this code instances come only from build(), which has already checked
     * every argument except totalCount.
     */
    private VisitsStateValue(
            LoadStatus primaryState,
            ErrorInfo error,
            List<VisitItem> visitsItems,
            Policy.PolicyMode franchiseType,
            long idInsPerson,
            java.math.BigDecimal totalSum,
            PayDoc yandexPayDoc,
            Payment payDoc,
            List<PaymentMethod> paymentMethods,
            boolean visitWrongDialog,
            boolean needPayment,
            boolean needSecureScreen,
            boolean needSuccessPaymentDialog,
            boolean needErrorPaymentDialog,
            boolean forcedProgress,
            Float arrears,
            List<Order> filteredVisits,
            Integer totalCount) {
        this.primaryState = primaryState;
        this.error = error;
        this.visitsItems = visitsItems;
        this.franchiseType = franchiseType;
        this.idInsPerson = idInsPerson;
        this.totalSum = totalSum;
        this.yandexPayDoc = yandexPayDoc;
        this.payDoc = payDoc;
        this.paymentMethods = paymentMethods;
        this.visitWrongDialog = visitWrongDialog;
        this.needPayment = needPayment;
        this.needSecureScreen = needSecureScreen;
        this.needSuccessPaymentDialog = needSuccessPaymentDialog;
        this.needErrorPaymentDialog = needErrorPaymentDialog;
        this.forcedProgress = forcedProgress;
        this.arrears = arrears;
        this.filteredVisits = filteredVisits;
        this.totalCount = totalCount;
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
    public Float getArrears() {
        return arrears;
    }

    @Override
    public List<Order> getFilteredVisits() {
        return filteredVisits;
    }

    @Override
    public boolean isForcedProgress() {
        return forcedProgress;
    }

    @Override
    public Policy.PolicyMode getFranchiseType() {
        return franchiseType;
    }

    @Override
    public long getIdInsPerson() {
        return idInsPerson;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any VisitsState through its getters, so only that o is a VisitsState is
        // checked, not its class. Reference properties use their own equals: a totalSum of 1.0
        // differs from 1.00 because BigDecimal.equals also compares scale, and Float arrears
        // treats 0.0f and -0.0f as different and NaN as equal to itself. totalCount, the one
        // nullable property, matches when both sides are null.
        if (o instanceof VisitsState) {
            VisitsState other = (VisitsState) o;
            return this.primaryState.equals(other.getStatus())
                    && this.error.equals(other.getError())
                    && this.visitsItems.equals(other.getVisitsItems())
                    && this.franchiseType.equals(other.getFranchiseType())
                    && this.idInsPerson == other.getIdInsPerson()
                    && this.totalSum.equals(other.getTotalSum())
                    && this.yandexPayDoc.equals(other.getYandexPayDoc())
                    && this.payDoc.equals(other.getPayDoc())
                    && this.paymentMethods.equals(other.getPaymentMethods())
                    && this.visitWrongDialog == other.isVisitWrongDialog()
                    && this.needPayment == other.isNeedPayment()
                    && this.needSecureScreen == other.isNeedSecureScreen()
                    && this.needSuccessPaymentDialog == other.isNeedSuccessPaymentDialog()
                    && this.needErrorPaymentDialog == other.isNeedErrorPaymentDialog()
                    && this.forcedProgress == other.isForcedProgress()
                    && this.arrears.equals(other.getArrears())
                    && this.filteredVisits.equals(other.getFilteredVisits())
                    && (this.totalCount == null ? other.getTotalCount() == null : this.totalCount.equals(other.getTotalCount()));
        }
        return false;
    }

    @Override
    public boolean isNeedErrorPaymentDialog() {
        return needErrorPaymentDialog;
    }

    @Override
    public boolean isNeedPayment() {
        return needPayment;
    }

    @Override
    public boolean isNeedSecureScreen() {
        return needSecureScreen;
    }

    @Override
    public boolean isNeedSuccessPaymentDialog() {
        return needSuccessPaymentDialog;
    }

    @Override
    public Payment getPayDoc() {
        return payDoc;
    }

    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public java.math.BigDecimal getTotalSum() {
        return totalSum;
    }

    @Override
    public boolean isVisitWrongDialog() {
        return visitWrongDialog;
    }

    @Override
    public List<VisitItem> getVisitsItems() {
        return visitsItems;
    }

    @Override
    public PayDoc getYandexPayDoc() {
        return yandexPayDoc;
    }

    @Override
    public int hashCode() {
        // Folds the properties in field order: for each one, multiply by 1000003, then XOR in that
        // property's hash, with int overflow wrapping. The primitive parts use the same formulas
        // as Long.hashCode and Boolean.hashCode, so a boolean adds 1231 for true and 1237 for
        // false.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= visitsItems.hashCode();
        h *= 1000003;
        h ^= franchiseType.hashCode();
        h *= 1000003;
        // XORs the high half into the low half, e.g. for the -1 id set by empty(), 0xFFFFFFFF XOR
        // 0xFFFFFFFFFFFFFFFF is 0xFFFFFFFF00000000, whose low 32 bits give 0.
        h ^= (int) ((idInsPerson >>> 32) ^ idInsPerson);
        h *= 1000003;
        h ^= totalSum.hashCode();
        h *= 1000003;
        h ^= yandexPayDoc.hashCode();
        h *= 1000003;
        h ^= payDoc.hashCode();
        h *= 1000003;
        h ^= paymentMethods.hashCode();
        h *= 1000003;
        h ^= visitWrongDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= needPayment ? 1231 : 1237;
        h *= 1000003;
        h ^= needSecureScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= needSuccessPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= needErrorPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= forcedProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= arrears.hashCode();
        h *= 1000003;
        h ^= filteredVisits.hashCode();
        h *= 1000003;
        // A null totalCount adds 0, which fits the null-equals-null rule in equals.
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        return h;
    }

    @Override
    public VisitsStateBuilder toBuilder() {
        // Each call returns a new builder seeded from this state; building from it yields a new
        // instance and leaves this one unchanged, though the lists and other objects are shared by
        // reference.
        return new VisitsStateValueBuilder(this);
    }

    @Override
    public String toString() {
        // Prints every property in field order through string concatenation, so a null totalCount
        // shows as the text null and lists and nested objects print through their own toString.
        return "VisitsState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "visitsItems=" + visitsItems + ", "
                + "franchiseType=" + franchiseType + ", "
                + "idInsPerson=" + idInsPerson + ", "
                + "totalSum=" + totalSum + ", "
                + "yandexPayDoc=" + yandexPayDoc + ", "
                + "payDoc=" + payDoc + ", "
                + "paymentMethods=" + paymentMethods + ", "
                + "visitWrongDialog=" + visitWrongDialog + ", "
                + "needPayment=" + needPayment + ", "
                + "needSecureScreen=" + needSecureScreen + ", "
                + "needSuccessPaymentDialog=" + needSuccessPaymentDialog + ", "
                + "needErrorPaymentDialog=" + needErrorPaymentDialog + ", "
                + "forcedProgress=" + forcedProgress + ", "
                + "arrears=" + arrears + ", "
                + "filteredVisits=" + filteredVisits + ", "
                + "totalCount=" + totalCount
                + "}";
    }

}
