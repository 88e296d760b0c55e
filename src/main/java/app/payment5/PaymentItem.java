/*
 * Describes one paid or payable visit as read from JSON. The Gson serialized names on the abstract
 * getters fix its keys, and typeAdapter supplies PaymentPolicy.PaymentPolicyJsonAdapter to read
 * and write instances. PaymentRepositoryImpl turns these items into Visit rows for storage, and
 * into Order objects for callers, through its mappers.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.math.BigDecimal;
import java.util.List;

public abstract class PaymentItem {

  public static TypeAdapter<PaymentItem> typeAdapter(final Gson gson) {
    return new PaymentPolicy.PaymentPolicyJsonAdapter(gson);
  }

  @com.google.gson.annotations.SerializedName("clinicNetwork")
  public abstract ClinicNetwork getClinicNetwork();

  @com.google.gson.annotations.SerializedName("dtAction")
  public abstract String getDtAction();

  @com.google.gson.annotations.SerializedName("dtPayment")
  public abstract String getDtPayment();

  @com.google.gson.annotations.SerializedName("franchiseSum")
  public abstract BigDecimal getFranchiseSum();

  @com.google.gson.annotations.SerializedName("idPaydoc")
  public abstract long getIdPaydoc();

  @com.google.gson.annotations.SerializedName("isCheck")
  public abstract boolean isCheck();

  @com.google.gson.annotations.SerializedName("isConfirm")
  public abstract boolean isConfirm();

  @com.google.gson.annotations.SerializedName("isVerified")
  public abstract boolean isVerified();

  @com.google.gson.annotations.SerializedName("payDoc")
  public abstract PaymentDocument getPayDoc();

  @com.google.gson.annotations.SerializedName("paymentState")
  public abstract String getPaymentState();

  @com.google.gson.annotations.SerializedName("policy")
  public abstract Policy getPolicy();

  /**
   * The list holds app.dto2.PaymentItem, which is a different type from this class even though the
   * two share a simple name.
   */
  @com.google.gson.annotations.SerializedName("services")
  public abstract List<app.dto2.PaymentItem> getServices();

  @com.google.gson.annotations.SerializedName("sizeRel")
  public abstract float getSizeRel();

  @com.google.gson.annotations.SerializedName("status")
  public abstract String getStatus();
}
