/*
 * Abstract payment transaction record: ids, a creation time, an amount and currency, a status, a
 * confirmation URL, an error message and a pay-document id. Instances come from builder(), and
 * Gson reads and writes them through PaymentTransaction.PaymentTransactionJsonAdapter.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;

public abstract class YandexPayDoc {
    @SerializedName("id")
    public abstract long getId();

    /**
     * Unlike the other keys, this one is snake case, so JSON input must use created_at.
     */
    @SerializedName("created_at")
    public abstract long getCreatedAt();

    @SerializedName("amount")
    public abstract BigDecimal getAmount();

    @SerializedName("currency")
    public abstract String getCurrency();

    @SerializedName("status")
    public abstract String getStatus();

    @SerializedName("confirmationUrl")
    public abstract String getConfirmationUrl();

    @SerializedName("idPaymentMethod")
    public abstract long getIdPaymentMethod();

    @SerializedName("errorMessage")
    public abstract String getErrorMessage();

    @SerializedName("idPayDoc")
    public abstract long getIdPayDoc();

    public static Builder builder() {
        return new YandexPayDocValue.Builder();
    }

    public static TypeAdapter<YandexPayDoc> typeAdapter(Gson gson) {
        return new PaymentTransaction.PaymentTransactionJsonAdapter(gson);
    }

    /**
     * Every setter returns the builder for chaining. Which properties build requires is decided by
     * YandexPayDocValue.Builder.
     */
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setCreatedAt(long dtPayment);

        public abstract Builder setAmount(BigDecimal amount);

        public abstract Builder setCurrency(String currency);

        public abstract Builder setStatus(String status);

        public abstract Builder setConfirmationUrl(String confirmationUrl);

        public abstract Builder setIdPaymentMethod(long idPaymentMethod);

        public abstract Builder setErrorMessage(String errorMessage);

        public abstract Builder setIdPayDoc(long idQiwiPayDoc);

        public abstract YandexPayDoc build();
    }
}
