/*
 * Defines the visit screen state as an abstract set of read-only properties plus an abstract
 * Builder, and supplies the starting state through builder(). The concrete state and builder are
 * in AutoVisitState. Callers see only these abstract types: they create a state with builder(),
 * set what they need and call build(), and derive changed copies through toBuilder().
 */
package app.visit2;

import app.data.renvavo.RenvaVo;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import visit.VisitItem;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import paymentmethod.PaymentMethod;
import payment3.Order.VerificationStatus;
import payment3.PayDoc;
import payment3.Payment;
import payment3.PaymentState;
import ru.brabetix.app.domain.policy.Policy.PolicyMode;

/**
 * getStatus() and getError(), which AutoVisitState overrides, are not declared here, so they come
 * from the LoadState interface.
 */
public abstract class VisitState implements LoadState {
   public abstract VerificationStatus getVisitType();

   public abstract PayDoc getYandexPayDoc();

   public abstract List<RenvaVo> getExecutedServices();

   public abstract PolicyMode getFranchiseType();

   public abstract long getIdClinicNet();

   public abstract boolean isCheck();

   public abstract boolean isConfirm();

   public abstract boolean isRequiredDialog();

   public abstract String getName();

   public abstract boolean isNeedCongratulate();

   public abstract boolean isNeedErrorPaymentDialog();

   public abstract boolean isNeedPayment();

   public abstract boolean isNeedSecureScreen();

   public abstract boolean isNeedSuccessPaymentDialog();

   public abstract int getPage();

   public abstract Payment getPayDoc();

   public abstract String getPaymentDate();

   public abstract List<PaymentMethod> getPaymentMethods();

   public abstract PaymentState getPaymentState();

   public abstract BigDecimal getPaymentSum();

   public abstract long getPolicyId();

   public abstract float getSizeRel();

   /**
    * Returns a Builder filled with this state's values, so one property can be changed and a new
    * state built while the original stays unchanged.
    */
   public abstract Builder toBuilder();

   public abstract String getVisitDate();

   public abstract List<VisitItem> getVisitItems();

   /**
    * Sets a default for every property except page, so calling build() on the result throws
    * IllegalStateException until setPage is called. The defaults are: idClinicNet -1, policyId 0,
    * empty strings and lists, a zero payment sum, PROGRESS load status, NEW visit type, CLASSIC
    * franchise type, NOT_PAID payment state, all flags false, ErrorInfo.EMPTY, and payment
    * documents built with no values set.
    */
   public static Builder builder() {
      return (new AutoVisitState.Builder())
         .setIdClinicNet(-1L)
         .setConfirm(false)
         .setCheck(false)
         .setName("")
         .setVisitDate("")
         .setExecutedServices(Collections.emptyList())
         .setVisitItems(Collections.emptyList())
         .setRequiredDialog(false)
         .setPaymentSum(BigDecimal.ZERO)
         .setSizeRel(0.0F)
         .setPolicyId(0L)
         .setPrimaryState(LoadStatus.PROGRESS)
         .setPaymentDate("")
         .setVisitType(VerificationStatus.NEW)
         .setFranchiseType(PolicyMode.CLASSIC)
         .setPayDoc(Payment.builder().build())
         .setNeedCongratulate(false)
         .setNeedPayment(false)
         .setYandexPayDoc(PayDoc.builder().build())
         .setNeedSecureScreen(false)
         .setNeedSuccessPaymentDialog(false)
         .setNeedErrorPaymentDialog(false)
         .setPaymentState(PaymentState.NOT_PAID)
         .setPaymentMethods(Collections.emptyList())
         .setError(ErrorInfo.EMPTY);
   }

   /**
    * Every setter returns the Builder so calls chain. The implementation rejects a null object
    * argument with NullPointerException at once and checks completeness only in build().
    */
   public abstract static class Builder {
      public abstract Builder setYandexPayDoc(PayDoc yandexPayDoc);

      public abstract Builder setError(ErrorInfo error);

      public abstract Builder setExecutedServices(List<RenvaVo> executedServices);

      public abstract Builder setFranchiseType(PolicyMode franchiseType);

      public abstract Builder setIdClinicNet(long idClinicNet);

      public abstract Builder setCheck(boolean check);

      public abstract Builder setConfirm(boolean confirm);

      public abstract Builder setRequiredDialog(boolean requiredDialog);

      public abstract Builder setName(String name);

      public abstract Builder setNeedCongratulate(boolean needCongratulate);

      public abstract Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog);

      public abstract Builder setNeedPayment(boolean needPayment);

      public abstract Builder setNeedSecureScreen(boolean needSecureScreen);

      public abstract Builder setNeedSuccessPaymentDialog(boolean needSuccessPaymentDialog);

      public abstract Builder setPage(int page);

      public abstract Builder setPayDoc(Payment payDoc);

      public abstract Builder setPaymentDate(String paymentDate);

      public abstract Builder setPaymentMethods(List<PaymentMethod> paymentMethods);

      public abstract Builder setPaymentState(PaymentState paymentState);

      public abstract Builder setPaymentSum(BigDecimal paymentSum);

      public abstract Builder setPolicyId(long policyId);

      public abstract Builder setPrimaryState(LoadStatus primaryState);

      public abstract Builder setSizeRel(float sizeRel);

      public abstract Builder setVisitDate(String visitDate);

      public abstract Builder setVisitItems(List<VisitItem> visitItems);

      public abstract Builder setVisitType(VerificationStatus visitType);

      /**
       * Throws IllegalStateException naming each property never set; otherwise returns a new
       * immutable state holding the values set so far.
       */
      public abstract VisitState build();
   }
}
