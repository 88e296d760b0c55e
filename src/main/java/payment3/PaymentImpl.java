/*
 * Holds one payment as an immutable value that only the nested builder can create. The builder
 * keeps each of the nine properties as unset until its setter runs, refuses null references at the
 * setter, and in build() gathers the names of all properties still unset into one
 * IllegalStateException before the private constructor is reached. Once built, equals compares
 * against any Payment through its getters, hashCode mixes the same nine values in declaration
 * order, and toString prints them all.
 */
package payment3;

import java.math.BigDecimal;

/**
 * Immutable value whose equality and hashing cover all nine fields. The setters and build() reject
 * null for every reference field.
 */
final class PaymentImpl extends Payment {
    private final long orderId;
    private final int statusCode;
    private final PayDoc payDoc;
    private final BigDecimal amount;
    private final String description;
    private final long date;
    private final String paymentId;
    private final String url;
    private final long paymentMethodId;

    /**
     * Private: reached only from ImplBuilder.build(), after every property has been checked as
     * set, so the reference fields are never null here and equals, hashCode and toString use them
     * without null checks.
     */
    private PaymentImpl(long orderId, int statusCode, PayDoc payDoc, BigDecimal amount, String description,
                        long date, String paymentId, String url, long paymentMethodId) {
        this.orderId = orderId;
        this.statusCode = statusCode;
        this.payDoc = payDoc;
        this.amount = amount;
        this.description = description;
        this.date = date;
        this.paymentId = paymentId;
        this.url = url;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public long getOrderId() {
        return orderId;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public PayDoc getPayDoc() {
        return payDoc;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public long getDate() {
        return date;
    }

    @Override
    public String getPaymentId() {
        return paymentId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Payment, not only PaymentImpl, and reads the other side through its getters,
        // so another Payment implementation with the same nine values compares equal from this
        // side.
        if (o instanceof Payment) {
            Payment that = (Payment) o;
            return orderId == that.getOrderId()
                    && statusCode == that.getStatusCode()
                    && payDoc.equals(that.getPayDoc())
                    && amount.equals(that.getAmount())
                    && description.equals(that.getDescription())
                    && date == that.getDate()
                    && paymentId.equals(that.getPaymentId())
                    && url.equals(that.getUrl())
                    && paymentMethodId == that.getPaymentMethodId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, before each of the nine values, multiplies by 1000003 and then XORs the
        // value in; int overflow simply wraps, and the result depends on the order of the steps,
        // so reordering them changes every hash.
        int hash = 1;
        hash *= 1000003;
        // A long is folded into an int by XORing its high half into its low half: orderId 5 gives
        // 5, while -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0, the same as orderId 0.
        hash ^= (int) (orderId ^ (orderId >>> 32));
        hash *= 1000003;
        hash ^= statusCode;
        hash *= 1000003;
        hash ^= payDoc.hashCode();
        hash *= 1000003;
        hash ^= amount.hashCode();
        hash *= 1000003;
        hash ^= description.hashCode();
        hash *= 1000003;
        hash ^= (int) (date ^ (date >>> 32));
        hash *= 1000003;
        hash ^= paymentId.hashCode();
        hash *= 1000003;
        hash ^= url.hashCode();
        hash *= 1000003;
        hash ^= (int) (paymentMethodId ^ (paymentMethodId >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field by name under the Payment prefix; payDoc and amount appear through
        // their own toString.
        return "Payment{" +
                "orderId=" + orderId +
                ", statusCode=" + statusCode +
                ", payDoc=" + payDoc +
                ", amount=" + amount +
                ", description=" + description +
                ", date=" + date +
                ", paymentId=" + paymentId +
                ", url=" + url +
                ", paymentMethodId=" + paymentMethodId +
                "}";
    }

    /**
     * Mutable: each setter returns this for chaining, and build() can be called again, each time
     * producing a new PaymentImpl from the values set so far.
     */
    static final class ImplBuilder extends Payment.Builder {
        /**
         * Boxed types so that null means never set for the long and int properties as well; an
         * explicit 0 still counts as set.
         */
        private Long orderId;
        private Integer statusCode;
        private PayDoc payDoc;
        private BigDecimal amount;
        private String description;
        private Long date;
        private String paymentId;
        private String url;
        private Long paymentMethodId;

        ImplBuilder() {}

        @Override
        public Payment.Builder setOrderId(long value) {
            orderId = value;
            return this;
        }

        @Override
        public Payment.Builder setStatusCode(int value) {
            statusCode = value;
            return this;
        }

        @Override
        public Payment.Builder setPayDoc(PayDoc value) {
            // Rejects null at once, so the exception comes from the setter call rather than from
            // build().
            if (value == null) {
                throw new NullPointerException("Null payDoc");
            }
            payDoc = value;
            return this;
        }

        @Override
        public Payment.Builder setAmount(BigDecimal value) {
            if (value == null) {
                throw new NullPointerException("Null amount");
            }
            amount = value;
            return this;
        }

        @Override
        public Payment.Builder setDescription(String value) {
            if (value == null) {
                throw new NullPointerException("Null description");
            }
            description = value;
            return this;
        }

        @Override
        public Payment.Builder setDate(long value) {
            date = value;
            return this;
        }

        @Override
        public Payment.Builder setPaymentId(String value) {
            if (value == null) {
                throw new NullPointerException("Null paymentId");
            }
            paymentId = value;
            return this;
        }

        @Override
        public Payment.Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException("Null url");
            }
            url = value;
            return this;
        }

        @Override
        public Payment.Builder setPaymentMethodId(long value) {
            paymentMethodId = value;
            return this;
        }

        @Override
        public Payment build() {
            // Each unset property adds its name with a leading space; with orderId and date unset
            // the message reads "Missing required properties: orderId date".
            String missing = "";
            if (orderId == null) {
                missing += " orderId";
            }
            if (statusCode == null) {
                missing += " statusCode";
            }
            if (payDoc == null) {
                missing += " payDoc";
            }
            if (amount == null) {
                missing += " amount";
            }
            if (description == null) {
                missing += " description";
            }
            if (date == null) {
                missing += " date";
            }
            if (paymentId == null) {
                missing += " paymentId";
            }
            if (url == null) {
                missing += " url";
            }
            if (paymentMethodId == null) {
                missing += " paymentMethodId";
            }
            // Any collected name means at least one property is unset; all of them are reported
            // together rather than only the first.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the Long and Integer values here, which the checks above keep from throwing.
            return new PaymentImpl(orderId, statusCode, payDoc, amount, description, date, paymentId, url,
                    paymentMethodId);
        }
    }
}
