/*
 * Declares a payment document: its id, account number, policy id, numeric status with its text,
 * creation time, nested payment object, URL and amount, each mapped to a JSON key by its getter.
 * Instances come from builder() or toBuilder(), and Gson reads and writes them through the adapter
 * returned by typeAdapter.
 */
package app.payment5;

import java.math.BigDecimal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentDocument {
    @SerializedName("id")
    public abstract long getId();
    @SerializedName("accNum")
    public abstract String getAccNum();
    @SerializedName("idPolicy")
    public abstract long getIdPolicy();
    @SerializedName("status")
    public abstract int getStatus();
    @SerializedName("statusText")
    public abstract String getStatusText();
    @SerializedName("dtCreate")
    public abstract long getDtCreate();
    @SerializedName("yaPayment")
    public abstract YandexPayDoc getYaPayment();
    @SerializedName("url")
    public abstract String getUrl();
    /**
     * The amount is a BigDecimal, so decimal sums keep their exact value and scale instead of
     * passing through binary floating point.
     */
    @SerializedName("sumDoc")
    public abstract BigDecimal getSumDoc();

    public abstract PaymentDocumentBuilder toBuilder();

    public static PaymentDocumentBuilder builder() {
        return new PayDocValue.PayDocValueBuilder();
    }

    public static TypeAdapter<PaymentDocument> typeAdapter(Gson gson) {
        return new PaymentDocumentImpl.PaymentDocumentAdapter(gson);
    }


    /**
     * Every setter returns the builder so calls can be chained, and build produces the finished
     * document.
     */
    public static abstract class  PaymentDocumentBuilder {
        public abstract PaymentDocumentBuilder setId(long id);
        public abstract PaymentDocumentBuilder setAccNum(String accNum);
        public abstract PaymentDocumentBuilder setIdPolicy(long idPolicy);
        public abstract PaymentDocumentBuilder setStatus(int status);
        public abstract PaymentDocumentBuilder setStatusText(String statusText);
        public abstract PaymentDocumentBuilder setDtCreate(long dtCreate);
        public abstract PaymentDocumentBuilder setYaPayment(YandexPayDoc yandexPayDoc);
        public abstract PaymentDocumentBuilder setUrl(String url);
        public abstract PaymentDocumentBuilder setSumDoc(BigDecimal sumDoc);

        public abstract PaymentDocument build();
    }
}
