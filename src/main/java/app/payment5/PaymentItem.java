package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.math.BigDecimal;
import java.util.List;

/**
 * Payment entry read by Gson through typeAdapter. getServices holds app.dto2.PaymentItem, which is
 * a different class with the same simple name.
 */
public abstract class PaymentItem {

  public static TypeAdapter<PaymentItem> typeAdapter(final Gson gson) {
    return new AutoValue_PaymentItem.GsonTypeAdapter(gson);
  }

  @r6.c_2("clinicNetwork")
  public abstract ClinicNetwork getClinicNetwork();

  @r6.c_2("dtAction")
  public abstract String getDtAction();

  @r6.c_2("dtPayment")
  public abstract String getDtPayment();

  @r6.c_2("franchiseSum")
  public abstract BigDecimal getFranchiseSum();

  @r6.c_2("idPaydoc")
  public abstract long getIdPaydoc();

  @r6.c_2("isCheck")
  public abstract boolean isCheck();

  @r6.c_2("isConfirm")
  public abstract boolean isConfirm();

  @r6.c_2("isVerified")
  public abstract boolean isVerified();

  @r6.c_2("payDoc")
  public abstract PaymentDocument getPayDoc();

  @r6.c_2("paymentState")
  public abstract String getPaymentState();

  @r6.c_2("policy")
  public abstract Policy getPolicy();

  @r6.c_2("services")
  public abstract List<app.dto2.PaymentItem> getServices();

  @r6.c_2("sizeRel")
  public abstract float getSizeRel();

  @r6.c_2("status")
  public abstract String getStatus();
}
