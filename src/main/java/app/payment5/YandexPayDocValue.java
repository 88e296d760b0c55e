/*
 * Immutable holder for the YandexPayDoc properties, plus a builder that checks every required
 * property is set before it constructs a PaymentTransaction. The constructor rejects a null
 * amount, currency or status, while confirmationUrl and errorMessage may be null. The numeric
 * fields are primitives, so they always hold a value. equals and hashCode go through the
 * YandexPayDoc getters and cover all nine properties in one fixed order.
 */
package app.payment5;

import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;

abstract class YandexPayDocValue extends YandexPayDoc {
    private final long id;
    private final long createdAt;
    private final BigDecimal amount;
    private final String currency;
    private final String status;
    private final String confirmationUrl;
    private final long idPaymentMethod;
    private final String errorMessage;
    private final long idPayDoc;

    /**
     * The null checks run in the order amount, currency, status, so the first null among these
     * names the exception.
     */
    YandexPayDocValue(long id, long createdAt, BigDecimal amount, String currency, String status,
            String confirmationUrl, long idPaymentMethod, String errorMessage, long idPayDoc) {
        this.id = id;
        this.createdAt = createdAt;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        this.currency = currency;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.confirmationUrl = confirmationUrl;
        this.idPaymentMethod = idPaymentMethod;
        this.errorMessage = errorMessage;
        this.idPayDoc = idPayDoc;
    }

    @Override
    @SerializedName("amount")
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    @SerializedName("confirmationUrl")
    public String getConfirmationUrl() {
        return confirmationUrl;
    }

    @Override
    @SerializedName("currency")
    public String getCurrency() {
        return currency;
    }

    @Override
    @SerializedName("created_at")
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any YandexPayDoc equals this one if all nine getters match. For the two nullable
        // strings, two nulls count as equal.
        if (o instanceof YandexPayDoc) {
            YandexPayDoc that = (YandexPayDoc) o;
            return id == that.getId()
                    && createdAt == that.getCreatedAt()
                    && amount.equals(that.getAmount())
                    && currency.equals(that.getCurrency())
                    && status.equals(that.getStatus())
                    && (confirmationUrl == null
                            ? that.getConfirmationUrl() == null
                            : confirmationUrl.equals(that.getConfirmationUrl()))
                    && idPaymentMethod == that.getIdPaymentMethod()
                    && (errorMessage == null
                            ? that.getErrorMessage() == null
                            : errorMessage.equals(that.getErrorMessage()))
                    && idPayDoc == that.getIdPayDoc();
        }
        return false;
    }

    @Override
    @SerializedName("errorMessage")
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("idPayDoc")
    public long getIdPayDoc() {
        return idPayDoc;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003, then XORs in each property in the same order as equals. Each long
        // is folded to an int as Long.hashCode does, and a null string adds 0.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (int) ((createdAt >>> 32) ^ createdAt);
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= currency.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (confirmationUrl == null) ? 0 : confirmationUrl.hashCode();
        h *= 1000003;
        h ^= (int) ((idPaymentMethod >>> 32) ^ idPaymentMethod);
        h *= 1000003;
        h ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
        h *= 1000003;
        h ^= (int) ((idPayDoc >>> 32) ^ idPayDoc);
        return h;
    }

    @Override
    @SerializedName("idPaymentMethod")
    public long getIdPaymentMethod() {
        return idPaymentMethod;
    }

    @Override
    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // The text starts with YandexPayDocDto and shows createdAt as dtPay, so it matches neither
        // the class name nor the JSON key created_at.
        return "YandexPayDocDto{id=" + id + ", dtPay=" + createdAt + ", amount=" + amount + ", currency=" + currency
                + ", status=" + status + ", confirmationUrl=" + confirmationUrl + ", idPaymentMethod="
                + idPaymentMethod + ", errorMessage=" + errorMessage + ", idPayDoc=" + idPayDoc + "}";
    }

    /**
     * The fields are boxed so that null means "never set", and a number set to 0 still counts as
     * set. build reads these fields without clearing them, so one builder can build more than
     * once.
     */
    static final class Builder extends YandexPayDoc.Builder {
        private Long id;
        private Long createdAt;
        private BigDecimal amount;
        private String currency;
        private String status;
        private String confirmationUrl;
        private Long idPaymentMethod;
        private String errorMessage;
        private Long idPayDoc;

        /**
         * Calling a setter again replaces the earlier value.
         */
        @Override
        public YandexPayDoc.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * amount, currency and status reject null right away with NullPointerException, so the
         * error points at the setter call rather than at build.
         */
        @Override
        public YandexPayDoc.Builder setAmount(BigDecimal amount) {
            if (amount == null) {
                throw new NullPointerException("Null amount");
            }
            this.amount = amount;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setCurrency(String currency) {
            if (currency == null) {
                throw new NullPointerException("Null currency");
            }
            this.currency = currency;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setStatus(String status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        /**
         * confirmationUrl and errorMessage may be set to null or left unset, because build does
         * not require them.
         */
        @Override
        public YandexPayDoc.Builder setConfirmationUrl(String confirmationUrl) {
            this.confirmationUrl = confirmationUrl;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setIdPaymentMethod(long idPaymentMethod) {
            this.idPaymentMethod = idPaymentMethod;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        @Override
        public YandexPayDoc.Builder setIdPayDoc(long idPayDoc) {
            this.idPayDoc = idPayDoc;
            return this;
        }

        @Override
        public YandexPayDoc build() {
            // Every missing required property is collected before the exception is thrown, so one
            // message lists them all. With only id and amount set, the message is "Missing
            // required properties: dtPay currency status idPaymentMethod idPayDoc", where
            // createdAt is reported as dtPay.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (createdAt == null) {
                missing += " dtPay";
            }
            if (amount == null) {
                missing += " amount";
            }
            if (currency == null) {
                missing += " currency";
            }
            if (status == null) {
                missing += " status";
            }
            if (idPaymentMethod == null) {
                missing += " idPaymentMethod";
            }
            if (idPayDoc == null) {
                missing += " idPayDoc";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above guarantee that id, createdAt, amount, currency, status,
            // idPaymentMethod and idPayDoc are non-null when passed to the PaymentTransaction
            // constructor.
            return new PaymentTransaction(id, createdAt, amount, currency, status, confirmationUrl,
                    idPaymentMethod, errorMessage, idPayDoc);
        }
    }
}
