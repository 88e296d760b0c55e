/*
 * Implements PayDoc as a value object whose final fields are set once through ImplBuilder.
 * ImplBuilder collects properties in nullable fields, and build() checks that each required one
 * was set before calling the private constructor. toBuilder copies an instance back into a builder
 * for edits. equals, hashCode and toString cover all nine fields, and confirmationUrl and
 * errorMessage are the only ones allowed to be null.
 */
package payment3;

import java.math.BigDecimal;

final class PayDocImpl extends PayDoc {
    /**
     * amount, currency and status are never null here, because ImplBuilder rejects null for them
     * both when they are set and in build().
     */
    private final long id;
    private final long payDate;
    private final BigDecimal amount;
    private final String currency;
    private final String status;
    private final String confirmationUrl;
    private final String errorMessage;
    private final long idPaymentMethod;
    private final long idPayDoc;

    private PayDocImpl(long id, long payDate, BigDecimal amount, String currency, String status,
                       String confirmationUrl, String errorMessage, long idPaymentMethod, long idPayDoc) {
        this.id = id;
        this.payDate = payDate;
        this.amount = amount;
        this.currency = currency;
        this.status = status;
        this.confirmationUrl = confirmationUrl;
        this.errorMessage = errorMessage;
        this.idPaymentMethod = idPaymentMethod;
        this.idPayDoc = idPayDoc;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getPayDate() {
        return payDate;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getConfirmationUrl() {
        return confirmationUrl;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public long getIdPaymentMethod() {
        return idPaymentMethod;
    }

    @Override
    public long getIdPayDoc() {
        return idPayDoc;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PayDoc, not just PayDocImpl, and compares through its getters. amount uses
        // BigDecimal.equals, so 1.0 and 1.00 differ because their scales differ.
        if (o instanceof PayDoc) {
            PayDoc that = (PayDoc) o;
            // The two nullable strings get a null check first, so two null confirmation URLs count
            // as equal, while null and an empty string do not.
            return id == that.getId()
                    && payDate == that.getPayDate()
                    && amount.equals(that.getAmount())
                    && currency.equals(that.getCurrency())
                    && status.equals(that.getStatus())
                    && (confirmationUrl == null ? that.getConfirmationUrl() == null : confirmationUrl.equals(that.getConfirmationUrl()))
                    && (errorMessage == null ? that.getErrorMessage() == null : errorMessage.equals(that.getErrorMessage()))
                    && idPaymentMethod == that.getIdPaymentMethod()
                    && idPayDoc == that.getIdPayDoc();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals: it multiplies the running hash by
        // 1000003 and XORs in the next field's hash. Each long is folded to an int by XORing its
        // high and low halves, and a null string contributes 0, so equal documents always hash
        // alike.
        int hash = 1;
        hash *= 1000003;
        hash ^= (int) (id ^ (id >>> 32));
        hash *= 1000003;
        hash ^= (int) (payDate ^ (payDate >>> 32));
        hash *= 1000003;
        hash ^= amount.hashCode();
        hash *= 1000003;
        hash ^= currency.hashCode();
        hash *= 1000003;
        hash ^= status.hashCode();
        hash *= 1000003;
        hash ^= (confirmationUrl == null) ? 0 : confirmationUrl.hashCode();
        hash *= 1000003;
        hash ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
        hash *= 1000003;
        hash ^= (int) (idPaymentMethod ^ (idPaymentMethod >>> 32));
        hash *= 1000003;
        hash ^= (int) (idPayDoc ^ (idPayDoc >>> 32));
        return hash;
    }

    @Override
    public PayDoc.Builder toBuilder() {
        // The new builder starts with every property set, so calling build() on it unchanged
        // succeeds.
        return new ImplBuilder(this);
    }

    @Override
    public String toString() {
        // Labels payDate as dtPay in the output.
        return "YandexPayDoc{" +
                "id=" + id +
                ", dtPay=" + payDate +
                ", amount=" + amount +
                ", currency=" + currency +
                ", status=" + status +
                ", confirmationUrl=" + confirmationUrl +
                ", errorMessage=" + errorMessage +
                ", idPaymentMethod=" + idPaymentMethod +
                ", idPayDoc=" + idPayDoc +
                "}";
    }

    /**
     * The boxed Long fields stay null until set, which is how build() tells an unset property from
     * a real value such as 0 or -1.
     */
    static final class ImplBuilder extends PayDoc.Builder {
        private Long id;
        private Long payDate;
        private BigDecimal amount;
        private String currency;
        private String status;
        private String confirmationUrl;
        private String errorMessage;
        private Long idPaymentMethod;
        private Long idPayDoc;

        /**
         * A builder made here starts empty; PayDoc.builder() fills in defaults before callers see
         * it.
         */
        ImplBuilder() {}

        /**
         * Copies through the getters, so it works for any PayDoc; reference values, amount among
         * them, are shared, not cloned.
         */
        private ImplBuilder(PayDoc value) {
            id = value.getId();
            payDate = value.getPayDate();
            amount = value.getAmount();
            currency = value.getCurrency();
            status = value.getStatus();
            confirmationUrl = value.getConfirmationUrl();
            errorMessage = value.getErrorMessage();
            idPaymentMethod = value.getIdPaymentMethod();
            idPayDoc = value.getIdPayDoc();
        }

        @Override
        public PayDoc.Builder setId(long value) {
            id = value;
            return this;
        }

        @Override
        public PayDoc.Builder setPayDate(long value) {
            payDate = value;
            return this;
        }

        @Override
        public PayDoc.Builder setAmount(BigDecimal value) {
            // Null is refused here, when the value is set, rather than left for build() to catch.
            if (value == null) {
                throw new NullPointerException("Null amount");
            }
            amount = value;
            return this;
        }

        @Override
        public PayDoc.Builder setCurrency(String value) {
            if (value == null) {
                throw new NullPointerException("Null currency");
            }
            currency = value;
            return this;
        }

        @Override
        public PayDoc.Builder setStatus(String value) {
            if (value == null) {
                throw new NullPointerException("Null status");
            }
            status = value;
            return this;
        }

        @Override
        public PayDoc.Builder setConfirmationUrl(String value) {
            // There is no null check: confirmationUrl and errorMessage may stay null, and build()
            // does not require them.
            confirmationUrl = value;
            return this;
        }

        @Override
        public PayDoc.Builder setErrorMessage(String value) {
            errorMessage = value;
            return this;
        }

        @Override
        public PayDoc.Builder setIdPaymentMethod(long value) {
            idPaymentMethod = value;
            return this;
        }

        @Override
        public PayDoc.Builder setIdPayDoc(long value) {
            idPayDoc = value;
            return this;
        }

        @Override
        public PayDoc build() {
            // Appends the name of each missing required property, so one failure reports all of
            // them. For example, it throws "Missing required properties: id currency" when only
            // those two were never set. payDate is reported under the name dtPay.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (payDate == null) {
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
            // This unboxing of the Long fields is reached only after each of them was checked for
            // null above.
            return new PayDocImpl(id, payDate, amount, currency, status, confirmationUrl, errorMessage,
                    idPaymentMethod, idPayDoc);
        }
    }
}
