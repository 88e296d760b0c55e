/*
 * Abstract payment request carrying a pay-document id, a flag for saving the payment method, a
 * payment token, a payment method id and a payment type. Instances come from builder(), and Gson
 * uses PaymentRequestValue.PaymentRequestTypeAdapter for them.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class YandexPaymentRequest {
    /**
     * This is a boxed Long, so the pay-document id may be null, unlike the primitive
     * idPaymentMethod.
     */
    @SerializedName("idPayDoc")
    public abstract Long getIdPayDoc();

    @SerializedName("savePaymentMethod")
    public abstract boolean isSavePaymentMethod();

    @SerializedName("tokenPayment")
    public abstract String getTokenPayment();

    @SerializedName("idPaymentMethod")
    public abstract long getIdPaymentMethod();

    @SerializedName("typePayment")
    public abstract String getTypePayment();

    public static Builder builder() {
        return new YandexPaymentRequestValue.Builder();
    }

    public static TypeAdapter<YandexPaymentRequest> typeAdapter(Gson gson) {
        return new PaymentRequestValue.PaymentRequestTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder setIdPayDoc(Long idPayDoc);

        public abstract Builder setSavePaymentMethod(boolean savePaymentMethod);

        public abstract Builder setTokenPayment(String tokenPayment);

        public abstract Builder setIdPaymentMethod(long idPaymentMethod);

        public abstract Builder setTypePayment(String typePayment);

        public abstract YandexPaymentRequest build();
    }
}
