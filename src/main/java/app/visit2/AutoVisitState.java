/*
 * Holds one immutable snapshot of the visit screen's state: load status, error, dialog and payment
 * flags, visit and payment details, and the lists shown on screen. Instances come only from the
 * nested Builder. Its build() checks that all twenty-six properties have been set, then passes
 * them to the private constructor. toBuilder() seeds a new Builder from an existing snapshot, so a
 * change is made by copying, setting a few properties and building again, not by mutation. equals,
 * hashCode and toString cover every property, and equals reads the other object through the
 * VisitState getters so it can compare against any VisitState.
 */
package app.visit2;

import app.data.renvavo.RenvaVo;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import visit.VisitItem;
import java.math.BigDecimal;
import java.util.List;
import paymentmethod.PaymentMethod;
import payment3.Order.VerificationStatus;
import payment3.PayDoc;
import payment3.Payment;
import payment3.PaymentState;
import ru.brabetix.app.domain.policy.Policy.PolicyMode;

/**
 * Keeps every property in a final field. List fields hold the exact list objects passed to the
 * Builder, so later changes to those lists by their owner show through this snapshot and through
 * its equals and hashCode.
 */
final class AutoVisitState extends VisitState {
   /**
    * Exposed through getStatus(), not through a getter named after the field.
    */
   private final LoadStatus primaryState;
   private final ErrorInfo error;
   private final boolean isConfirm;
   private final boolean isCheck;
   private final boolean isRequiredDialog;
   private final boolean needPayment;
   private final boolean needSecureScreen;
   private final boolean needSuccessPaymentDialog;
   /**
    * VisitState.builder() starts this at -1, not 0, so a value of -1 means it was left at the
    * builder default.
    */
   private final long idClinicNet;
   private final float sizeRel;
   private final VerificationStatus visitType;
   private final String visitDate;
   private final BigDecimal paymentSum;
   private final String paymentDate;
   private final PaymentState paymentState;
   private final String name;
   private final List<RenvaVo> executedServices;
   private final List<VisitItem> visitItems;
   private final PolicyMode franchiseType;
   private final Payment payDoc;
   private final PayDoc yandexPayDoc;
   private final boolean needCongratulate;
   private final boolean needErrorPaymentDialog;
   private final List<PaymentMethod> paymentMethods;
   private final long policyId;
   private final int page;

   /**
    * Assigns the arguments without checks. Null and completeness checks happen only in the
    * Builder, and because this constructor is private, build() is the one place that calls it.
    */
   private AutoVisitState(LoadStatus primaryState, ErrorInfo error, boolean isConfirm, boolean isCheck, boolean isRequiredDialog, boolean needPayment, boolean needSecureScreen, boolean needSuccessPaymentDialog, long idClinicNet, float sizeRel, VerificationStatus visitType, String visitDate, BigDecimal paymentSum, String paymentDate, PaymentState paymentState, String name, List<RenvaVo> executedServices, List<VisitItem> visitItems, PolicyMode franchiseType, Payment payDoc, PayDoc yandexPayDoc, boolean needCongratulate, boolean needErrorPaymentDialog, List<PaymentMethod> paymentMethods, long policyId, int page) {
      this.primaryState = primaryState;
      this.error = error;
      this.isConfirm = isConfirm;
      this.isCheck = isCheck;
      this.isRequiredDialog = isRequiredDialog;
      this.needPayment = needPayment;
      this.needSecureScreen = needSecureScreen;
      this.needSuccessPaymentDialog = needSuccessPaymentDialog;
      this.idClinicNet = idClinicNet;
      this.sizeRel = sizeRel;
      this.visitType = visitType;
      this.visitDate = visitDate;
      this.paymentSum = paymentSum;
      this.paymentDate = paymentDate;
      this.paymentState = paymentState;
      this.name = name;
      this.executedServices = executedServices;
      this.visitItems = visitItems;
      this.franchiseType = franchiseType;
      this.payDoc = payDoc;
      this.yandexPayDoc = yandexPayDoc;
      this.needCongratulate = needCongratulate;
      this.needErrorPaymentDialog = needErrorPaymentDialog;
      this.paymentMethods = paymentMethods;
      this.policyId = policyId;
      this.page = page;
   }

   @Override
   public VerificationStatus getVisitType() {
      return this.visitType;
   }

   @Override
   public PayDoc getYandexPayDoc() {
      return this.yandexPayDoc;
   }

   @Override
   public LoadStatus getStatus() {
      return this.primaryState;
   }

   @Override
   public ErrorInfo getError() {
      return this.error;
   }

   @Override
   public List<RenvaVo> getExecutedServices() {
      return this.executedServices;
   }

   @Override
   public PolicyMode getFranchiseType() {
      return this.franchiseType;
   }

   /**
    * Accepts any VisitState, not only AutoVisitState, and reads its values through the abstract
    * getters, so two implementations holding the same values compare equal. Fields are
    * dereferenced with no null checks, which depends on the Builder never letting a null through.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof VisitState)) {
         return false;
      } else {
         VisitState that = (VisitState)o;
         // A negated OR of "differs" tests that stops at the first difference. Primitives use !=.
         // sizeRel goes through Float.floatToIntBits, so NaN equals NaN while 0.0f and -0.0f count
         // as different, matching hashCode. Lists use List.equals, so element order matters.
         return !(!this.primaryState.equals(that.getStatus()) || !this.error.equals(that.getError()) || this.isConfirm != that.isConfirm() || this.isCheck != that.isCheck() || this.isRequiredDialog != that.isRequiredDialog() || this.needPayment != that.isNeedPayment() || this.needSecureScreen != that.isNeedSecureScreen() || this.needSuccessPaymentDialog != that.isNeedSuccessPaymentDialog() || this.idClinicNet != that.getIdClinicNet() || Float.floatToIntBits(this.sizeRel) != Float.floatToIntBits(that.getSizeRel()) || !this.visitType.equals(that.getVisitType()) || !this.visitDate.equals(that.getVisitDate()) || !this.paymentSum.equals(that.getPaymentSum()) || !this.paymentDate.equals(that.getPaymentDate()) || !this.paymentState.equals(that.getPaymentState()) || !this.name.equals(that.getName()) || !this.executedServices.equals(that.getExecutedServices()) || !this.visitItems.equals(that.getVisitItems()) || !this.franchiseType.equals(that.getFranchiseType()) || !this.payDoc.equals(that.getPayDoc()) || !this.yandexPayDoc.equals(that.getYandexPayDoc()) || this.needCongratulate != that.isNeedCongratulate() || this.needErrorPaymentDialog != that.isNeedErrorPaymentDialog() || !this.paymentMethods.equals(that.getPaymentMethods()) || this.policyId != that.getPolicyId() || this.page != that.getPage());
      }
   }

   @Override
   public long getIdClinicNet() {
      return this.idClinicNet;
   }

   @Override
   public boolean isCheck() {
      return this.isCheck;
   }

   @Override
   public boolean isConfirm() {
      return this.isConfirm;
   }

   /**
    * Folds each property in the same order as equals: multiply the running value by 1000003, then
    * XOR in the property's hash, so equal states always give equal hashes. Booleans map to 1231
    * for true and 1237 for false, the same values Boolean.hashCode uses.
    */
   @Override
   public int hashCode() {
      int h = 1;
      h = h * 1000003 ^ this.primaryState.hashCode();
      h = h * 1000003 ^ this.error.hashCode();
      h = h * 1000003 ^ (this.isConfirm ? 1231 : 1237);
      h = h * 1000003 ^ (this.isCheck ? 1231 : 1237);
      h = h * 1000003 ^ (this.isRequiredDialog ? 1231 : 1237);
      h = h * 1000003 ^ (this.needPayment ? 1231 : 1237);
      h = h * 1000003 ^ (this.needSecureScreen ? 1231 : 1237);
      h = h * 1000003 ^ (this.needSuccessPaymentDialog ? 1231 : 1237);
      // For the long, the multiply and the XOR are split over two statements. The XOR folds the
      // high and low 32-bit halves together, as Long.hashCode does.
      h = h * 1000003;
      // Worked example for the default idClinicNet of -1: 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF
      // = 0xFFFFFFFF00000000, which the int cast turns into 0.
      h ^= (int)(this.idClinicNet ^ this.idClinicNet >>> 32);
      h = h * 1000003 ^ Float.floatToIntBits(this.sizeRel);
      h = h * 1000003 ^ this.visitType.hashCode();
      h = h * 1000003 ^ this.visitDate.hashCode();
      h = h * 1000003 ^ this.paymentSum.hashCode();
      h = h * 1000003 ^ this.paymentDate.hashCode();
      h = h * 1000003 ^ this.paymentState.hashCode();
      h = h * 1000003 ^ this.name.hashCode();
      h = h * 1000003 ^ this.executedServices.hashCode();
      h = h * 1000003 ^ this.visitItems.hashCode();
      h = h * 1000003 ^ this.franchiseType.hashCode();
      h = h * 1000003 ^ this.payDoc.hashCode();
      h = h * 1000003 ^ this.yandexPayDoc.hashCode();
      h = h * 1000003 ^ (this.needCongratulate ? 1231 : 1237);
      h = h * 1000003 ^ (this.needErrorPaymentDialog ? 1231 : 1237);
      h = h * 1000003 ^ this.paymentMethods.hashCode();
      h = h * 1000003;
      // Same fold as for idClinicNet with the XOR operands swapped, which gives the same value.
      // The default policyId of 0 contributes 0.
      h ^= (int)(this.policyId >>> 32 ^ this.policyId);
      // page is already an int, so it is XORed in directly as the last step.
      h = h * 1000003 ^ this.page;
      return h;
   }

   @Override
   public boolean isRequiredDialog() {
      return this.isRequiredDialog;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isNeedCongratulate() {
      return this.needCongratulate;
   }

   @Override
   public boolean isNeedErrorPaymentDialog() {
      return this.needErrorPaymentDialog;
   }

   @Override
   public boolean isNeedPayment() {
      return this.needPayment;
   }

   @Override
   public boolean isNeedSecureScreen() {
      return this.needSecureScreen;
   }

   @Override
   public boolean isNeedSuccessPaymentDialog() {
      return this.needSuccessPaymentDialog;
   }

   @Override
   public int getPage() {
      return this.page;
   }

   /**
    * payDoc is a Payment, while the yandexPayDoc field is a different type, PayDoc. Both are
    * required and both take part in equals and hashCode.
    */
   @Override
   public Payment getPayDoc() {
      return this.payDoc;
   }

   @Override
   public String getPaymentDate() {
      return this.paymentDate;
   }

   @Override
   public List<PaymentMethod> getPaymentMethods() {
      return this.paymentMethods;
   }

   @Override
   public PaymentState getPaymentState() {
      return this.paymentState;
   }

   /**
    * The label reads VisitState rather than the concrete class name. Every property is printed,
    * including both payment documents and the full lists, so the output can be long.
    */
   @Override
   public String toString() {
      return "VisitState{primaryState=" + this.primaryState + ", error=" + this.error + ", isConfirm=" + this.isConfirm + ", isCheck=" + this.isCheck + ", isRequiredDialog=" + this.isRequiredDialog + ", needPayment=" + this.needPayment + ", needSecureScreen=" + this.needSecureScreen + ", needSuccessPaymentDialog=" + this.needSuccessPaymentDialog + ", idClinicNet=" + this.idClinicNet + ", sizeRel=" + this.sizeRel + ", visitType=" + this.visitType + ", visitDate=" + this.visitDate + ", paymentSum=" + this.paymentSum + ", paymentDate=" + this.paymentDate + ", paymentState=" + this.paymentState + ", name=" + this.name + ", executedServices=" + this.executedServices + ", visitItems=" + this.visitItems + ", franchiseType=" + this.franchiseType + ", payDoc=" + this.payDoc + ", yandexPayDoc=" + this.yandexPayDoc + ", needCongratulate=" + this.needCongratulate + ", needErrorPaymentDialog=" + this.needErrorPaymentDialog + ", paymentMethods=" + this.paymentMethods + ", policyId=" + this.policyId + ", page=" + this.page + "}";
   }

   @Override
   public BigDecimal getPaymentSum() {
      return this.paymentSum;
   }

   @Override
   public long getPolicyId() {
      return this.policyId;
   }

   @Override
   public float getSizeRel() {
      return this.sizeRel;
   }

   /**
    * Returns a new Builder prefilled from this snapshot. Calling build() on it without changes
    * yields an object equal to this one, and this object stays unchanged whatever is set
    * afterwards.
    */
   @Override
   public VisitState.Builder toBuilder() {
      return new Builder(this);
   }

   @Override
   public String getVisitDate() {
      return this.visitDate;
   }

   @Override
   public List<VisitItem> getVisitItems() {
      return this.visitItems;
   }

   /**
    * Uses boxed Boolean, Long, Float and Integer fields so that null can mark a property not yet
    * set, which build() reports as missing. A Builder is mutable and every setter returns it so
    * calls can be chained.
    */
   static final class Builder extends VisitState.Builder {
      private LoadStatus primaryState;
      private ErrorInfo error;
      private Boolean isConfirm;
      private Boolean isCheck;
      private Boolean isRequiredDialog;
      private Boolean needPayment;
      private Boolean needSecureScreen;
      private Boolean needSuccessPaymentDialog;
      private Long idClinicNet;
      private Float sizeRel;
      private VerificationStatus visitType;
      private String visitDate;
      private BigDecimal paymentSum;
      private String paymentDate;
      private PaymentState paymentState;
      private String name;
      private List<RenvaVo> executedServices;
      private List<VisitItem> visitItems;
      private PolicyMode franchiseType;
      private Payment payDoc;
      private PayDoc yandexPayDoc;
      private Boolean needCongratulate;
      private Boolean needErrorPaymentDialog;
      private List<PaymentMethod> paymentMethods;
      private Long policyId;
      private Integer page;

      /**
       * Starts with every property null. VisitState.builder() then fills defaults on top of this.
       */
      Builder() {
      }

      /**
       * Copies all properties through the getters of any VisitState, so build() succeeds with no
       * further calls as long as the source itself came from a Builder. Primitive getter results
       * are autoboxed into the wrapper fields.
       */
      private Builder(VisitState source) {
         this.primaryState = source.getStatus();
         this.error = source.getError();
         this.isConfirm = source.isConfirm();
         this.isCheck = source.isCheck();
         this.isRequiredDialog = source.isRequiredDialog();
         this.needPayment = source.isNeedPayment();
         this.needSecureScreen = source.isNeedSecureScreen();
         this.needSuccessPaymentDialog = source.isNeedSuccessPaymentDialog();
         this.idClinicNet = source.getIdClinicNet();
         this.sizeRel = source.getSizeRel();
         this.visitType = source.getVisitType();
         this.visitDate = source.getVisitDate();
         this.paymentSum = source.getPaymentSum();
         this.paymentDate = source.getPaymentDate();
         this.paymentState = source.getPaymentState();
         this.name = source.getName();
         this.executedServices = source.getExecutedServices();
         this.visitItems = source.getVisitItems();
         this.franchiseType = source.getFranchiseType();
         this.payDoc = source.getPayDoc();
         this.yandexPayDoc = source.getYandexPayDoc();
         this.needCongratulate = source.isNeedCongratulate();
         this.needErrorPaymentDialog = source.isNeedErrorPaymentDialog();
         this.paymentMethods = source.getPaymentMethods();
         this.policyId = source.getPolicyId();
         this.page = source.getPage();
      }

      /**
       * Setters for object-typed properties reject null at once with a NullPointerException naming
       * the property. The error is thus reported where the null was passed, not later in build().
       */
      @Override
      public VisitState.Builder setYandexPayDoc(PayDoc yandexPayDoc) {
         if (yandexPayDoc == null) {
            throw new NullPointerException("Null yandexPayDoc");
         } else {
            this.yandexPayDoc = yandexPayDoc;
            return this;
         }
      }

      /**
       * Appends the name of each unset property, each with a leading space, then throws one
       * IllegalStateException listing them all. For example, a builder missing only policyId and
       * page fails with "Missing required properties: policyId page", in the order the checks run.
       */
      @Override
      public VisitState build() {
         LoadStatus primaryStatus = this.primaryState;
         String missing = "";
         if (primaryStatus == null) {
            missing = missing + " primaryState";
         }

         if (this.error == null) {
            missing = missing + " error";
         }

         if (this.isConfirm == null) {
            missing = missing + " isConfirm";
         }

         if (this.isCheck == null) {
            missing = missing + " isCheck";
         }

         if (this.isRequiredDialog == null) {
            missing = missing + " isRequiredDialog";
         }

         if (this.needPayment == null) {
            missing = missing + " needPayment";
         }

         if (this.needSecureScreen == null) {
            missing = missing + " needSecureScreen";
         }

         if (this.needSuccessPaymentDialog == null) {
            missing = missing + " needSuccessPaymentDialog";
         }

         if (this.idClinicNet == null) {
            missing = missing + " idClinicNet";
         }

         if (this.sizeRel == null) {
            missing = missing + " sizeRel";
         }

         if (this.visitType == null) {
            missing = missing + " visitType";
         }

         if (this.visitDate == null) {
            missing = missing + " visitDate";
         }

         if (this.paymentSum == null) {
            missing = missing + " paymentSum";
         }

         if (this.paymentDate == null) {
            missing = missing + " paymentDate";
         }

         if (this.paymentState == null) {
            missing = missing + " paymentState";
         }

         if (this.name == null) {
            missing = missing + " name";
         }

         if (this.executedServices == null) {
            missing = missing + " executedServices";
         }

         if (this.visitItems == null) {
            missing = missing + " visitItems";
         }

         if (this.franchiseType == null) {
            missing = missing + " franchiseType";
         }

         if (this.payDoc == null) {
            missing = missing + " payDoc";
         }

         if (this.yandexPayDoc == null) {
            missing = missing + " yandexPayDoc";
         }

         if (this.needCongratulate == null) {
            missing = missing + " needCongratulate";
         }

         if (this.needErrorPaymentDialog == null) {
            missing = missing + " needErrorPaymentDialog";
         }

         if (this.paymentMethods == null) {
            missing = missing + " paymentMethods";
         }

         if (this.policyId == null) {
            missing = missing + " policyId";
         }

         if (this.page == null) {
            missing = missing + " page";
         }

         // An empty string means nothing was missing. The wrapper fields are unboxed when passed
         // to the constructor, which cannot throw here because each was checked for null above.
         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         } else {
            return new AutoVisitState(this.primaryState, this.error, this.isConfirm, this.isCheck, this.isRequiredDialog, this.needPayment, this.needSecureScreen, this.needSuccessPaymentDialog, this.idClinicNet, this.sizeRel, this.visitType, this.visitDate, this.paymentSum, this.paymentDate, this.paymentState, this.name, this.executedServices, this.visitItems, this.franchiseType, this.payDoc, this.yandexPayDoc, this.needCongratulate, this.needErrorPaymentDialog, this.paymentMethods, this.policyId, this.page);
         }
      }

      @Override
      public VisitState.Builder setError(ErrorInfo error) {
         if (error == null) {
            throw new NullPointerException("Null error");
         } else {
            this.error = error;
            return this;
         }
      }

      @Override
      public VisitState.Builder setExecutedServices(List<RenvaVo> executedServices) {
         if (executedServices == null) {
            throw new NullPointerException("Null executedServices");
         } else {
            this.executedServices = executedServices;
            return this;
         }
      }

      @Override
      public VisitState.Builder setFranchiseType(PolicyMode franchiseType) {
         if (franchiseType == null) {
            throw new NullPointerException("Null franchiseType");
         } else {
            this.franchiseType = franchiseType;
            return this;
         }
      }

      /**
       * Primitive setters need no null check because the parameter cannot be null. Boxing the
       * value into the wrapper field is what marks the property as set.
       */
      @Override
      public VisitState.Builder setIdClinicNet(long idClinicNet) {
         this.idClinicNet = idClinicNet;
         return this;
      }

      @Override
      public VisitState.Builder setCheck(boolean isCheck) {
         this.isCheck = isCheck;
         return this;
      }

      @Override
      public VisitState.Builder setConfirm(boolean isConfirm) {
         this.isConfirm = isConfirm;
         return this;
      }

      @Override
      public VisitState.Builder setRequiredDialog(boolean isRequiredDialog) {
         this.isRequiredDialog = isRequiredDialog;
         return this;
      }

      @Override
      public VisitState.Builder setName(String name) {
         if (name == null) {
            throw new NullPointerException("Null name");
         } else {
            this.name = name;
            return this;
         }
      }

      @Override
      public VisitState.Builder setNeedCongratulate(boolean needCongratulate) {
         this.needCongratulate = needCongratulate;
         return this;
      }

      @Override
      public VisitState.Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog) {
         this.needErrorPaymentDialog = needErrorPaymentDialog;
         return this;
      }

      @Override
      public VisitState.Builder setNeedPayment(boolean needPayment) {
         this.needPayment = needPayment;
         return this;
      }

      @Override
      public VisitState.Builder setNeedSecureScreen(boolean needSecureScreen) {
         this.needSecureScreen = needSecureScreen;
         return this;
      }

      @Override
      public VisitState.Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog) {
         this.needSuccessPaymentDialog = needSuccessPaymentDialog;
         return this;
      }

      /**
       * page gets no default in VisitState.builder(), so this setter must be called before
       * build(), or build() reports page as missing.
       */
      @Override
      public VisitState.Builder setPage(int page) {
         this.page = page;
         return this;
      }

      @Override
      public VisitState.Builder setPayDoc(Payment payDoc) {
         if (payDoc == null) {
            throw new NullPointerException("Null payDoc");
         } else {
            this.payDoc = payDoc;
            return this;
         }
      }

      @Override
      public VisitState.Builder setPaymentDate(String paymentDate) {
         if (paymentDate == null) {
            throw new NullPointerException("Null paymentDate");
         } else {
            this.paymentDate = paymentDate;
            return this;
         }
      }

      @Override
      public VisitState.Builder setPaymentMethods(List<PaymentMethod> paymentMethods) {
         if (paymentMethods == null) {
            throw new NullPointerException("Null paymentMethods");
         } else {
            this.paymentMethods = paymentMethods;
            return this;
         }
      }

      @Override
      public VisitState.Builder setPaymentState(PaymentState paymentState) {
         if (paymentState == null) {
            throw new NullPointerException("Null paymentState");
         } else {
            this.paymentState = paymentState;
            return this;
         }
      }

      @Override
      public VisitState.Builder setPaymentSum(BigDecimal paymentSum) {
         if (paymentSum == null) {
            throw new NullPointerException("Null paymentSum");
         } else {
            this.paymentSum = paymentSum;
            return this;
         }
      }

      @Override
      public VisitState.Builder setPolicyId(long policyId) {
         this.policyId = policyId;
         return this;
      }

      /**
       * primaryState is the value later returned by getStatus().
       */
      @Override
      public VisitState.Builder setPrimaryState(LoadStatus primaryState) {
         if (primaryState == null) {
            throw new NullPointerException("Null primaryState");
         } else {
            this.primaryState = primaryState;
            return this;
         }
      }

      /**
       * Stored as given, including NaN or negative values; nothing in this class limits its range.
       */
      @Override
      public VisitState.Builder setSizeRel(float sizeRel) {
         this.sizeRel = sizeRel;
         return this;
      }

      @Override
      public VisitState.Builder setVisitDate(String visitDate) {
         if (visitDate == null) {
            throw new NullPointerException("Null visitDate");
         } else {
            this.visitDate = visitDate;
            return this;
         }
      }

      @Override
      public VisitState.Builder setVisitItems(List<VisitItem> visitItems) {
         if (visitItems == null) {
            throw new NullPointerException("Null visitItems");
         } else {
            this.visitItems = visitItems;
            return this;
         }
      }

      @Override
      public VisitState.Builder setVisitType(VerificationStatus visitType) {
         if (visitType == null) {
            throw new NullPointerException("Null visitType");
         } else {
            this.visitType = visitType;
            return this;
         }
      }
   }
}
