/*
 * Holds one immutable snapshot of the main screen's state: loading status and error, banners,
 * policies, clinics, recent actions, location, user status, unpaid payments and the details of a
 * visit payment. Instances come only from the nested Builder. The Builder is filled either by
 * setters or by copying an existing state through toBuilder(). Its build() checks that every
 * property except totalCount was set, then calls the private constructor. equals, hashCode and
 * toString each read all thirty-four properties in the same field order, so the class behaves as a
 * value.
 */
package app.analytics3;

import actions.LastAction;
import app.banner3.Banner;
import app.domain.bonus.PaymentRecord;
import clinic2.ClinicItem;
import app.error.ErrorInfo;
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
import java.util.List;

/**
 * Being final, the class cannot be subclassed, so no subclass can add state that equals and
 * hashCode would ignore. Every abstract getter of MainState is implemented here by returning the
 * matching field.
 */
final class GarraLiaState extends MainState {

    /**
     * Read back through getStatus() and written through setPrimaryState(), so the field, getter
     * and setter names all differ.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String toolbarTitle;
    private final List<Banner> banners;
    private final Policy policy;
    private final List<Policy> allPolicies;
    private final String agreementUrl;
    private final String policyUrl;
    private final List<ClinicItem> clinics;
    private final List<LastAction> lastActions;
    private final GeoPoint location;
    private final UserStatus userStatus;
    private final List<PaymentRecord> unpaidPayments;
    private final BigDecimal totalUnpaidSum;
    private final boolean dataLoaded;
    private final boolean needSecureScreen;
    private final boolean needSuccessPaymentDialog;
    private final boolean needErrorPaymentDialog;
    /**
     * Holds a Payment, while the PayDoc-typed value is kept in yandexPayDoc.
     */
    private final Payment payDoc;
    private final boolean forcedProgress;
    private final PayDoc yandexPayDoc;
    /**
     * The one property that may be null, so equals, hashCode and toString each treat null
     * explicitly for it.
     */
    private final Integer totalCount;
    private final String visitDate;
    private final BigDecimal paymentSum;
    private final PaymentState paymentState;
    private final List<PaymentMethod> paymentMethods;
    private final List<VisitItem> visitItems;
    /**
     * Primitive longs here; the builder keeps them as Long so it can tell an unset id from 0.
     */
    private final long idClinicNet;
    private final long policyId;
    private final boolean needPayment;
    private final boolean selected;
    private final boolean paymentRequested;
    private final String clinicName;
    private final List<Long> selectedPolicyIds;

    /**
     * Private and unchecked: each argument is stored as given, and the constructor relies on
     * build() to have rejected nulls. Lists are kept by reference, not copied, so a list changed
     * after it was handed to a setter is seen through this state too. Parameters must stay in the
     * same order as the arguments in build(). Several neighbours share a type, such as
     * agreementUrl and policyUrl or the boolean flags, so a swap would still compile.
     */
    private GarraLiaState(LoadStatus primaryState, ErrorInfo error, String toolbarTitle, List<Banner> banners,
            Policy policy, List<Policy> allPolicies, String agreementUrl, String policyUrl, List<ClinicItem> clinics,
            List<LastAction> lastActions, GeoPoint location, UserStatus userStatus,
            List<PaymentRecord> unpaidPayments, BigDecimal totalUnpaidSum, boolean dataLoaded,
            boolean needSecureScreen, boolean needSuccessPaymentDialog, boolean needErrorPaymentDialog,
            Payment payDoc, boolean forcedProgress, PayDoc yandexPayDoc, Integer totalCount, String visitDate,
            BigDecimal paymentSum, PaymentState paymentState, List<PaymentMethod> paymentMethods,
            List<VisitItem> visitItems, long idClinicNet, long policyId, boolean needPayment, boolean selected,
            boolean paymentRequested, String clinicName, List<Long> selectedPolicyIds) {
        this.primaryState = primaryState;
        this.error = error;
        this.toolbarTitle = toolbarTitle;
        this.banners = banners;
        this.policy = policy;
        this.allPolicies = allPolicies;
        this.agreementUrl = agreementUrl;
        this.policyUrl = policyUrl;
        this.clinics = clinics;
        this.lastActions = lastActions;
        this.location = location;
        this.userStatus = userStatus;
        this.unpaidPayments = unpaidPayments;
        this.totalUnpaidSum = totalUnpaidSum;
        this.dataLoaded = dataLoaded;
        this.needSecureScreen = needSecureScreen;
        this.needSuccessPaymentDialog = needSuccessPaymentDialog;
        this.needErrorPaymentDialog = needErrorPaymentDialog;
        this.payDoc = payDoc;
        this.forcedProgress = forcedProgress;
        this.yandexPayDoc = yandexPayDoc;
        this.totalCount = totalCount;
        this.visitDate = visitDate;
        this.paymentSum = paymentSum;
        this.paymentState = paymentState;
        this.paymentMethods = paymentMethods;
        this.visitItems = visitItems;
        this.idClinicNet = idClinicNet;
        this.policyId = policyId;
        this.needPayment = needPayment;
        this.selected = selected;
        this.paymentRequested = paymentRequested;
        this.clinicName = clinicName;
        this.selectedPolicyIds = selectedPolicyIds;
    }

    /**
     * Implements LoadState's getStatus() by way of MainState; the value is stored as primaryState.
     */
    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitle;
    }

    @Override
    public List<Banner> getBanners() {
        return banners;
    }

    @Override
    public Policy getPolicy() {
        return policy;
    }

    @Override
    public List<Policy> getAllPolicies() {
        return allPolicies;
    }

    @Override
    public String getAgreementUrl() {
        return agreementUrl;
    }

    @Override
    public String getPolicyUrl() {
        return policyUrl;
    }

    @Override
    public List<ClinicItem> getClinics() {
        return clinics;
    }

    @Override
    public List<LastAction> getLastActions() {
        return lastActions;
    }

    @Override
    public GeoPoint getLocation() {
        return location;
    }

    @Override
    public UserStatus getUserStatus() {
        return userStatus;
    }

    @Override
    public List<PaymentRecord> getUnpaidPayments() {
        return unpaidPayments;
    }

    @Override
    public BigDecimal getTotalUnpaidSum() {
        return totalUnpaidSum;
    }

    @Override
    public boolean isDataLoaded() {
        return dataLoaded;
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
    public boolean isNeedErrorPaymentDialog() {
        return needErrorPaymentDialog;
    }

    @Override
    public Payment getPayDoc() {
        return payDoc;
    }

    @Override
    public boolean isForcedProgress() {
        return forcedProgress;
    }

    @Override
    public PayDoc getYandexPayDoc() {
        return yandexPayDoc;
    }

    /**
     * Can return null, because build() passes totalCount through without checking it.
     */
    @Override
    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public String getVisitDate() {
        return visitDate;
    }

    @Override
    public BigDecimal getPaymentSum() {
        return paymentSum;
    }

    @Override
    public PaymentState getPaymentState() {
        return paymentState;
    }

    @Override
    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public List<VisitItem> getVisitItems() {
        return visitItems;
    }

    /**
     * Returns the primitive that build() unboxed from the builder's Long.
     */
    @Override
    public long getIdClinicNet() {
        return idClinicNet;
    }

    @Override
    public long getPolicyId() {
        return policyId;
    }

    @Override
    public boolean isNeedPayment() {
        return needPayment;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isPaymentRequested() {
        return paymentRequested;
    }

    @Override
    public String getClinicName() {
        return clinicName;
    }

    @Override
    public List<Long> getSelectedPolicyIds() {
        return selectedPolicyIds;
    }

    /**
     * Returns a Builder preloaded with every property of this state. A caller can change a few
     * properties and build a new state while this one stays as it is. The new state shares this
     * one's lists and other objects.
     */
    @Override
    public MainState.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Accepts any MainState, not only GarraLiaState, and compares through the getters. Adding a
     * property means updating this method, hashCode, toString, both Builder constructors and
     * build() together, or equal states will start to differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MainState) {
            MainState that = (MainState) o;
            // && stops at the first property that differs, so the order here only affects speed.
            // Every field of this object except totalCount is non-null by construction, so equals
            // can be called on it directly. BigDecimal.equals also compares scale, so a
            // totalUnpaidSum of 1.0 against 1.00 makes two states unequal.
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && toolbarTitle.equals(that.getToolbarTitle())
                    && banners.equals(that.getBanners())
                    && policy.equals(that.getPolicy())
                    && allPolicies.equals(that.getAllPolicies())
                    && agreementUrl.equals(that.getAgreementUrl())
                    && policyUrl.equals(that.getPolicyUrl())
                    && clinics.equals(that.getClinics())
                    && lastActions.equals(that.getLastActions())
                    && location.equals(that.getLocation())
                    && userStatus.equals(that.getUserStatus())
                    && unpaidPayments.equals(that.getUnpaidPayments())
                    && totalUnpaidSum.equals(that.getTotalUnpaidSum())
                    && dataLoaded == that.isDataLoaded()
                    && needSecureScreen == that.isNeedSecureScreen()
                    && needSuccessPaymentDialog == that.isNeedSuccessPaymentDialog()
                    && needErrorPaymentDialog == that.isNeedErrorPaymentDialog()
                    && payDoc.equals(that.getPayDoc())
                    && forcedProgress == that.isForcedProgress()
                    && yandexPayDoc.equals(that.getYandexPayDoc())
                    && (totalCount == null ? that.getTotalCount() == null : totalCount.equals(that.getTotalCount()))
                    && visitDate.equals(that.getVisitDate())
                    && paymentSum.equals(that.getPaymentSum())
                    && paymentState.equals(that.getPaymentState())
                    && paymentMethods.equals(that.getPaymentMethods())
                    && visitItems.equals(that.getVisitItems())
                    && idClinicNet == that.getIdClinicNet()
                    && policyId == that.getPolicyId()
                    && needPayment == that.isNeedPayment()
                    && selected == that.isSelected()
                    && paymentRequested == that.isPaymentRequested()
                    && clinicName.equals(that.getClinicName())
                    && selectedPolicyIds.equals(that.getSelectedPolicyIds());
        }
        // Anything that is not a MainState, including null, is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the properties in the same order equals checks them: multiply the running value
        // by 1000003, then XOR in the next property's hash. Starting from 1, the first round gives
        // h = 1000003 ^ primaryState.hashCode(). int overflow wraps around and is part of the
        // mixing.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= toolbarTitle.hashCode();
        h *= 1000003;
        h ^= banners.hashCode();
        h *= 1000003;
        h ^= policy.hashCode();
        h *= 1000003;
        h ^= allPolicies.hashCode();
        h *= 1000003;
        h ^= agreementUrl.hashCode();
        h *= 1000003;
        h ^= policyUrl.hashCode();
        h *= 1000003;
        h ^= clinics.hashCode();
        h *= 1000003;
        h ^= lastActions.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= userStatus.hashCode();
        h *= 1000003;
        h ^= unpaidPayments.hashCode();
        h *= 1000003;
        h ^= totalUnpaidSum.hashCode();
        h *= 1000003;
        // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h ^= dataLoaded ? 1231 : 1237;
        h *= 1000003;
        h ^= needSecureScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= needSuccessPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= needErrorPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= payDoc.hashCode();
        h *= 1000003;
        h ^= forcedProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= yandexPayDoc.hashCode();
        h *= 1000003;
        // totalCount contributes 0 when it is null instead of throwing.
        h ^= totalCount == null ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= visitDate.hashCode();
        h *= 1000003;
        h ^= paymentSum.hashCode();
        h *= 1000003;
        h ^= paymentState.hashCode();
        h *= 1000003;
        h ^= paymentMethods.hashCode();
        h *= 1000003;
        h ^= visitItems.hashCode();
        h *= 1000003;
        // Folds the 64-bit id into an int the way Long.hashCode does. For idClinicNet = 4294967297
        // (2^32 + 1), the high word 1 XOR the low word 1 gives 0.
        h ^= (int) (idClinicNet ^ (idClinicNet >>> 32));
        h *= 1000003;
        h ^= (int) (policyId ^ (policyId >>> 32));
        h *= 1000003;
        h ^= needPayment ? 1231 : 1237;
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= paymentRequested ? 1231 : 1237;
        h *= 1000003;
        h ^= clinicName.hashCode();
        h *= 1000003;
        h ^= selectedPolicyIds.hashCode();
        // Equal states give equal hashes because the same properties feed both methods. A property
        // hashed here but left out of equals would let two equal states hash differently.
        return h;
    }

    @Override
    public String toString() {
        // Prints every property as name=value in field order. Lists and nested objects print
        // through their own toString, and a null totalCount prints as null.
        return "GarraLiaState{primaryState=" + primaryState + ", error=" + error + ", toolbarTitle=" + toolbarTitle
                + ", banners=" + banners + ", policy=" + policy + ", allPolicies=" + allPolicies
                + ", agreementUrl=" + agreementUrl + ", policyUrl=" + policyUrl + ", clinics=" + clinics
                + ", lastActions=" + lastActions + ", location=" + location + ", userStatus=" + userStatus
                + ", unpaidPayments=" + unpaidPayments + ", totalUnpaidSum=" + totalUnpaidSum
                + ", dataLoaded=" + dataLoaded + ", needSecureScreen=" + needSecureScreen
                + ", needSuccessPaymentDialog=" + needSuccessPaymentDialog
                + ", needErrorPaymentDialog=" + needErrorPaymentDialog + ", payDoc=" + payDoc
                + ", forcedProgress=" + forcedProgress + ", yandexPayDoc=" + yandexPayDoc
                + ", totalCount=" + totalCount + ", visitDate=" + visitDate + ", paymentSum=" + paymentSum
                + ", paymentState=" + paymentState + ", paymentMethods=" + paymentMethods
                + ", visitItems=" + visitItems + ", idClinicNet=" + idClinicNet + ", policyId=" + policyId
                + ", needPayment=" + needPayment + ", selected=" + selected
                + ", paymentRequested=" + paymentRequested + ", clinicName=" + clinicName
                + ", selectedPolicyIds=" + selectedPolicyIds + "}";
    }

    /**
     * Mutable builder for GarraLiaState. It is not thread-safe, and one instance can build
     * several states in turn.
     */
    static final class Builder extends MainState.Builder {

        /**
         * Every field starts as null, meaning not yet set; build() reports each one still null.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String toolbarTitle;
        private List<Banner> banners;
        private Policy policy;
        private List<Policy> allPolicies;
        private String agreementUrl;
        private String policyUrl;
        private List<ClinicItem> clinics;
        private List<LastAction> lastActions;
        private GeoPoint location;
        private UserStatus userStatus;
        private List<PaymentRecord> unpaidPayments;
        private BigDecimal totalUnpaidSum;
        /**
         * Primitive properties are boxed here so that an unset flag (null) can be told apart from
         * false. Each boolean setter autoboxes its argument into these fields.
         */
        private Boolean dataLoaded;
        private Boolean needSecureScreen;
        private Boolean needSuccessPaymentDialog;
        private Boolean needErrorPaymentDialog;
        private Payment payDoc;
        private Boolean forcedProgress;
        private PayDoc yandexPayDoc;
        /**
         * No setter in this class writes totalCount; it gets a value only through the copying
         * constructor.
         */
        private Integer totalCount;
        private String visitDate;
        private BigDecimal paymentSum;
        private PaymentState paymentState;
        private List<PaymentMethod> paymentMethods;
        private List<VisitItem> visitItems;
        /**
         * Boxed for the same reason as the flags: setIdClinicNet(0) counts as set, and only null
         * counts as missing.
         */
        private Long idClinicNet;
        private Long policyId;
        private Boolean needPayment;
        private Boolean selected;
        private Boolean paymentRequested;
        private String clinicName;
        private List<Long> selectedPolicyIds;

        /**
         * Starts with every property unset. MainState.defaultState() uses this constructor and
         * then sets every property except totalCount.
         */
        Builder() {
        }

        /**
         * Copies every property from any MainState, boxing the primitives, so all properties that
         * build() checks are set at once. build() on an untouched copy then succeeds as long as
         * the source's getters return no null. toBuilder() calls this with the current state.
         */
        private Builder(MainState source) {
            this.primaryState      = source.getStatus();
            this.error             = source.getError();
            this.toolbarTitle      = source.getToolbarTitle();
            this.banners           = source.getBanners();
            this.policy            = source.getPolicy();
            this.allPolicies       = source.getAllPolicies();
            this.agreementUrl      = source.getAgreementUrl();
            this.policyUrl         = source.getPolicyUrl();
            this.clinics           = source.getClinics();
            this.lastActions       = source.getLastActions();
            this.location          = source.getLocation();
            this.userStatus        = source.getUserStatus();
            this.unpaidPayments    = source.getUnpaidPayments();
            this.totalUnpaidSum    = source.getTotalUnpaidSum();
            this.dataLoaded        = source.isDataLoaded();
            this.needSecureScreen  = source.isNeedSecureScreen();
            this.needSuccessPaymentDialog = source.isNeedSuccessPaymentDialog();
            this.needErrorPaymentDialog   = source.isNeedErrorPaymentDialog();
            this.payDoc            = source.getPayDoc();
            this.forcedProgress    = source.isForcedProgress();
            this.yandexPayDoc      = source.getYandexPayDoc();
            // Copied although no setter exists, so a null totalCount stays null in the rebuilt
            // state.
            this.totalCount        = source.getTotalCount();
            this.visitDate         = source.getVisitDate();
            this.paymentSum        = source.getPaymentSum();
            this.paymentState      = source.getPaymentState();
            this.paymentMethods    = source.getPaymentMethods();
            this.visitItems        = source.getVisitItems();
            this.idClinicNet       = source.getIdClinicNet();
            this.policyId          = source.getPolicyId();
            this.needPayment       = source.isNeedPayment();
            this.selected          = source.isSelected();
            this.paymentRequested  = source.isPaymentRequested();
            this.clinicName        = source.getClinicName();
            this.selectedPolicyIds = source.getSelectedPolicyIds();
        }

        /**
         * Each reference setter rejects null at once with a NullPointerException naming the
         * property, so a null never reaches build(). The value is stored by reference, and the
         * builder is returned for chaining.
         */
        @Override
        public Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public Builder setToolbarTitle(String toolbarTitle) {
            if (toolbarTitle == null) {
                throw new NullPointerException("Null toolbarTitle");
            }
            this.toolbarTitle = toolbarTitle;
            return this;
        }

        @Override
        public Builder setBanners(List<Banner> banners) {
            if (banners == null) {
                throw new NullPointerException("Null banners");
            }
            this.banners = banners;
            return this;
        }

        @Override
        public Builder setPolicy(Policy policy) {
            if (policy == null) {
                throw new NullPointerException("Null policy");
            }
            this.policy = policy;
            return this;
        }

        @Override
        public Builder setAllPolicies(List<Policy> allPolicies) {
            if (allPolicies == null) {
                throw new NullPointerException("Null allPolicies");
            }
            this.allPolicies = allPolicies;
            return this;
        }

        @Override
        public Builder setAgreementUrl(String agreementUrl) {
            if (agreementUrl == null) {
                throw new NullPointerException("Null agreementUrl");
            }
            this.agreementUrl = agreementUrl;
            return this;
        }

        @Override
        public Builder setPolicyUrl(String policyUrl) {
            if (policyUrl == null) {
                throw new NullPointerException("Null policyUrl");
            }
            this.policyUrl = policyUrl;
            return this;
        }

        @Override
        public Builder setClinics(List<ClinicItem> clinics) {
            if (clinics == null) {
                throw new NullPointerException("Null clinics");
            }
            this.clinics = clinics;
            return this;
        }

        @Override
        public Builder setLastActions(List<LastAction> lastActions) {
            if (lastActions == null) {
                throw new NullPointerException("Null lastActions");
            }
            this.lastActions = lastActions;
            return this;
        }

        @Override
        public Builder setLocation(GeoPoint location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }

        @Override
        public Builder setUserStatus(UserStatus userStatus) {
            if (userStatus == null) {
                throw new NullPointerException("Null userStatus");
            }
            this.userStatus = userStatus;
            return this;
        }

        @Override
        public Builder setUnpaidPayments(List<PaymentRecord> unpaidPayments) {
            if (unpaidPayments == null) {
                throw new NullPointerException("Null unpaidPayments");
            }
            this.unpaidPayments = unpaidPayments;
            return this;
        }

        @Override
        public Builder setTotalUnpaidSum(BigDecimal totalUnpaidSum) {
            if (totalUnpaidSum == null) {
                throw new NullPointerException("Null totalUnpaidSum");
            }
            this.totalUnpaidSum = totalUnpaidSum;
            return this;
        }

        /**
         * Primitive setters need no null check; the autoboxed value in the Boolean field is what
         * marks the property as set.
         */
        @Override
        public Builder setDataLoaded(boolean dataLoaded) {
            this.dataLoaded = dataLoaded;
            return this;
        }

        @Override
        public Builder setNeedSecureScreen(boolean needSecureScreen) {
            this.needSecureScreen = needSecureScreen;
            return this;
        }

        @Override
        public Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog) {
            this.needSuccessPaymentDialog = needSuccessPaymentDialog;
            return this;
        }

        @Override
        public Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog) {
            this.needErrorPaymentDialog = needErrorPaymentDialog;
            return this;
        }

        @Override
        public Builder setPayDoc(Payment payDoc) {
            if (payDoc == null) {
                throw new NullPointerException("Null payDoc");
            }
            this.payDoc = payDoc;
            return this;
        }

        @Override
        public Builder setForcedProgress(boolean forcedProgress) {
            this.forcedProgress = forcedProgress;
            return this;
        }

        @Override
        public Builder setYandexPayDoc(PayDoc yandexPayDoc) {
            if (yandexPayDoc == null) {
                throw new NullPointerException("Null yandexPayDoc");
            }
            this.yandexPayDoc = yandexPayDoc;
            return this;
        }

        @Override
        public Builder setVisitDate(String visitDate) {
            if (visitDate == null) {
                throw new NullPointerException("Null visitDate");
            }
            this.visitDate = visitDate;
            return this;
        }

        @Override
        public Builder setPaymentSum(BigDecimal paymentSum) {
            if (paymentSum == null) {
                throw new NullPointerException("Null paymentSum");
            }
            this.paymentSum = paymentSum;
            return this;
        }

        @Override
        public Builder setPaymentState(PaymentState paymentState) {
            if (paymentState == null) {
                throw new NullPointerException("Null paymentState");
            }
            this.paymentState = paymentState;
            return this;
        }

        @Override
        public Builder setPaymentMethods(List<PaymentMethod> paymentMethods) {
            if (paymentMethods == null) {
                throw new NullPointerException("Null paymentMethods");
            }
            this.paymentMethods = paymentMethods;
            return this;
        }

        @Override
        public Builder setVisitItems(List<VisitItem> visitItems) {
            if (visitItems == null) {
                throw new NullPointerException("Null visitItems");
            }
            this.visitItems = visitItems;
            return this;
        }

        /**
         * Stored as given with no range check, so 0 and negative ids are accepted.
         */
        @Override
        public Builder setIdClinicNet(long idClinicNet) {
            this.idClinicNet = idClinicNet;
            return this;
        }

        @Override
        public Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public Builder setNeedPayment(boolean needPayment) {
            this.needPayment = needPayment;
            return this;
        }

        @Override
        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public Builder setPaymentRequested(boolean paymentRequested) {
            this.paymentRequested = paymentRequested;
            return this;
        }

        @Override
        public Builder setClinicName(String clinicName) {
            if (clinicName == null) {
                throw new NullPointerException("Null clinicName");
            }
            this.clinicName = clinicName;
            return this;
        }

        /**
         * Calling a setter again replaces the earlier value; the last call before build() wins.
         */
        @Override
        public Builder setSelectedPolicyIds(List<Long> selectedPolicyIds) {
            if (selectedPolicyIds == null) {
                throw new NullPointerException("Null selectedPolicyIds");
            }
            this.selectedPolicyIds = selectedPolicyIds;
            return this;
        }

        /**
         * Collects the names of all unset properties, in field order, before failing, so one
         * exception reports every gap. Example: a builder on which only setPrimaryState and
         * setError were called throws IllegalStateException with "Missing required properties:
         * toolbarTitle banners policy" and so on through selectedPolicyIds. The builder is not
         * reset afterwards, so it can be changed and built again.
         */
        @Override
        public MainState build() {
            // Each name is appended with a leading space, which also separates the first name from
            // the colon in the message.
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.toolbarTitle == null) {
                missing += " toolbarTitle";
            }
            if (this.banners == null) {
                missing += " banners";
            }
            if (this.policy == null) {
                missing += " policy";
            }
            if (this.allPolicies == null) {
                missing += " allPolicies";
            }
            if (this.agreementUrl == null) {
                missing += " agreementUrl";
            }
            if (this.policyUrl == null) {
                missing += " policyUrl";
            }
            if (this.clinics == null) {
                missing += " clinics";
            }
            if (this.lastActions == null) {
                missing += " lastActions";
            }
            if (this.location == null) {
                missing += " location";
            }
            if (this.userStatus == null) {
                missing += " userStatus";
            }
            if (this.unpaidPayments == null) {
                missing += " unpaidPayments";
            }
            if (this.totalUnpaidSum == null) {
                missing += " totalUnpaidSum";
            }
            // A boxed flag or id is missing only when its setter was never called; false and 0 are
            // valid values.
            if (this.dataLoaded == null) {
                missing += " dataLoaded";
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
            if (this.payDoc == null) {
                missing += " payDoc";
            }
            if (this.forcedProgress == null) {
                missing += " forcedProgress";
            }
            if (this.yandexPayDoc == null) {
                missing += " yandexPayDoc";
            }
            if (this.visitDate == null) {
                missing += " visitDate";
            }
            if (this.paymentSum == null) {
                missing += " paymentSum";
            }
            if (this.paymentState == null) {
                missing += " paymentState";
            }
            if (this.paymentMethods == null) {
                missing += " paymentMethods";
            }
            if (this.visitItems == null) {
                missing += " visitItems";
            }
            if (this.idClinicNet == null) {
                missing += " idClinicNet";
            }
            if (this.policyId == null) {
                missing += " policyId";
            }
            if (this.needPayment == null) {
                missing += " needPayment";
            }
            if (this.selected == null) {
                missing += " selected";
            }
            if (this.paymentRequested == null) {
                missing += " paymentRequested";
            }
            if (this.clinicName == null) {
                missing += " clinicName";
            }
            if (this.selectedPolicyIds == null) {
                missing += " selectedPolicyIds";
            }
            // An empty string means every checked property was set. totalCount is not among the
            // checks, so it may still be null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order. The Boolean and Long fields are
            // unboxed here, which cannot throw because the checks above ruled out null.
            return new GarraLiaState(
                    this.primaryState,
                    this.error,
                    this.toolbarTitle,
                    this.banners,
                    this.policy,
                    this.allPolicies,
                    this.agreementUrl,
                    this.policyUrl,
                    this.clinics,
                    this.lastActions,
                    this.location,
                    this.userStatus,
                    this.unpaidPayments,
                    this.totalUnpaidSum,
                    this.dataLoaded,
                    this.needSecureScreen,
                    this.needSuccessPaymentDialog,
                    this.needErrorPaymentDialog,
                    this.payDoc,
                    this.forcedProgress,
                    this.yandexPayDoc,
                    this.totalCount,
                    this.visitDate,
                    this.paymentSum,
                    this.paymentState,
                    this.paymentMethods,
                    this.visitItems,
                    this.idClinicNet,
                    this.policyId,
                    this.needPayment,
                    this.selected,
                    this.paymentRequested,
                    this.clinicName,
                    this.selectedPolicyIds);
        }
    }

}
