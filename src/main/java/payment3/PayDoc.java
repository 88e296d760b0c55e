/*
 * Holds a payment document record as abstract getters, with an abstract builder that PayDocImpl
 * implements. builder() presets every property, with the ids and pay date at -1 and the strings
 * empty, so builder().build() succeeds and yields a document that isEmpty reports as empty.
 * toBuilder lets callers copy a document and change single fields.
 */
package payment3;

import java.math.BigDecimal;

public abstract class PayDoc {
    public static Builder builder() {
        return new PayDocImpl.ImplBuilder()
                .setErrorMessage("")
                .setId(-1L)
                .setAmount(BigDecimal.ZERO)
                .setConfirmationUrl("")
                .setCurrency("")
                .setPayDate(-1L)
                .setIdPayDoc(-1L)
                .setIdPaymentMethod(-1L)
                .setStatus("");
    }

    public abstract long getId();

    /** дата оплаты */
    public abstract long getPayDate();

    /** сумма платежа */
    public abstract BigDecimal getAmount();

    /** валюта */
    public abstract String getCurrency();

    /** статус */
    public abstract String getStatus();

    /** ссылка для подтверждения */
    public abstract String getConfirmationUrl();

    /** сообщение об ошибке */
    public abstract String getErrorMessage();

    /** платежный метод */
    public abstract long getIdPaymentMethod();

    /** запись платежного документа */
    public abstract long getIdPayDoc();

    /** документ без идентификатора считается пустым */
    public boolean isEmpty() {
        // Only the id decides emptiness: a document with id -1 and a real amount still counts as
        // empty, while any other id, even 0, does not.
        return getId() == -1;
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setId(long value);
        public abstract Builder setPayDate(long value);
        public abstract Builder setAmount(BigDecimal value);
        public abstract Builder setCurrency(String value);
        public abstract Builder setStatus(String value);
        public abstract Builder setConfirmationUrl(String value);
        public abstract Builder setErrorMessage(String value);
        public abstract Builder setIdPaymentMethod(long value);
        public abstract Builder setIdPayDoc(long value);

        public abstract PayDoc build();
    }
}
