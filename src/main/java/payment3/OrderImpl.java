/*
 * Immutable order record of sixteen properties, made only through ImplBuilder. The builder keeps
 * each property in a boxed or reference field where null means not set, and build() first lists
 * every unset property and throws, then passes all sixteen to the private constructor. equals and
 * hashCode read the other side through the Order getters, so comparison works across any Order
 * implementation, and toString prints every field.
 */
package payment3;

import app.data.renvavo.RenvaVo;
import java.math.BigDecimal;
import java.util.List;

/**
 * Immutable value whose equality and hashing cover all sixteen fields, so the visits list sees an
 * unchanged order as the same item. The setters and build() reject null for every reference field.
 */
final class OrderImpl extends Order {
    private final long id;
    private final long policyId;
    private final long payDocId;
    private final String orderId;
    /**
     * Non-null once built; OrderAdapter tests it against zero with compareTo to decide whether it
     * renders the order.
     */
    private final BigDecimal amount;
    private final String currency;
    private final String statusName;
    private final String confirmStatusName;
    private final boolean refundable;
    private final boolean paid;
    private final boolean test;
    private final Payment payment;
    private final long updatedAt;
    /**
     * Stored as given to setItems; equals and hashCode go through List.equals and List.hashCode,
     * so element order and every element matter.
     */
    private final List<RenvaVo> items;
    private final float score;
    private final ErrorInfo error;

    /**
     * Only ImplBuilder.build() calls this, after it has checked that no property is null.
     */
    private OrderImpl(long id, long policyId, long payDocId, String orderId, BigDecimal amount, String currency, String statusName, String confirmStatusName, boolean refundable, boolean paid, boolean test, Payment payment, long updatedAt, List<RenvaVo> items, float score, ErrorInfo error) {
        this.id = id;
        this.policyId = policyId;
        this.payDocId = payDocId;
        this.orderId = orderId;
        this.amount = amount;
        this.currency = currency;
        this.statusName = statusName;
        this.confirmStatusName = confirmStatusName;
        this.refundable = refundable;
        this.paid = paid;
        this.test = test;
        this.payment = payment;
        this.updatedAt = updatedAt;
        this.items = items;
        this.score = score;
        this.error = error;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getPolicyId() {
        return policyId;
    }

    @Override
    public long getPayDocId() {
        return payDocId;
    }

    @Override
    public String getOrderId() {
        return orderId;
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
    public String getStatusName() {
        return statusName;
    }

    @Override
    public String getConfirmStatusName() {
        return confirmStatusName;
    }

    @Override
    public boolean isRefundable() {
        return refundable;
    }

    @Override
    public boolean isPaid() {
        return paid;
    }

    @Override
    public boolean isTest() {
        return test;
    }

    @Override
    public Payment getPayment() {
        return payment;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public List<RenvaVo> getItems() {
        return items;
    }

    @Override
    public float getScore() {
        return score;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance skips the sixteen comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any Order, not only OrderImpl, and reads the other side through its getters.
        if (o instanceof Order) {
            Order that = (Order) o;
            // All sixteen must match. amount uses BigDecimal.equals, which also compares scale, so
            // amounts 10.0 and 10.00 make orders unequal although compareTo calls them equal.
            // score is compared by Float.floatToIntBits, as Float.equals does, so NaN equals NaN
            // while 0.0f and -0.0f differ.
            return id == that.getId()
                    && policyId == that.getPolicyId()
                    && payDocId == that.getPayDocId()
                    && orderId.equals(that.getOrderId())
                    && amount.equals(that.getAmount())
                    && currency.equals(that.getCurrency())
                    && statusName.equals(that.getStatusName())
                    && confirmStatusName.equals(that.getConfirmStatusName())
                    && refundable == that.isRefundable()
                    && paid == that.isPaid()
                    && test == that.isTest()
                    && payment.equals(that.getPayment())
                    && updatedAt == that.getUpdatedAt()
                    && items.equals(that.getItems())
                    && Float.floatToIntBits(score) == Float.floatToIntBits(that.getScore())
                    && error.equals(that.getError());
        }
        // null and non-Order objects end here, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them. Each long is folded into an
        // int as Long.hashCode does, high 32 bits XOR low 32 bits; for example id = 4294967296 (1L
        // << 32) has high half 1 and low half 0, giving 1.
        int hash = 1;
        hash *= 1000003;
        hash ^= (int) (id ^ (id >>> 32));
        hash *= 1000003;
        hash ^= (int) (policyId ^ (policyId >>> 32));
        hash *= 1000003;
        hash ^= (int) (payDocId ^ (payDocId >>> 32));
        hash *= 1000003;
        hash ^= orderId.hashCode();
        hash *= 1000003;
        hash ^= amount.hashCode();
        hash *= 1000003;
        hash ^= currency.hashCode();
        hash *= 1000003;
        hash ^= statusName.hashCode();
        hash *= 1000003;
        hash ^= confirmStatusName.hashCode();
        hash *= 1000003;
        // Booleans contribute 1231 or 1237, the values Boolean.hashCode uses for true and false.
        hash ^= refundable ? 1231 : 1237;
        hash *= 1000003;
        hash ^= paid ? 1231 : 1237;
        hash *= 1000003;
        hash ^= test ? 1231 : 1237;
        hash *= 1000003;
        hash ^= payment.hashCode();
        hash *= 1000003;
        hash ^= (int) (updatedAt ^ (updatedAt >>> 32));
        hash *= 1000003;
        hash ^= items.hashCode();
        hash *= 1000003;
        // Uses the same bit pattern as equals, so NaN scores hash alike and the hash stays
        // consistent with equals.
        hash ^= Float.floatToIntBits(score);
        hash *= 1000003;
        hash ^= error.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // Prints every field, including the items list through its own toString.
        return "Order{" +
                "id=" + id +
                ", policyId=" + policyId +
                ", payDocId=" + payDocId +
                ", orderId=" + orderId +
                ", amount=" + amount +
                ", currency=" + currency +
                ", statusName=" + statusName +
                ", confirmStatusName=" + confirmStatusName +
                ", refundable=" + refundable +
                ", paid=" + paid +
                ", test=" + test +
                ", payment=" + payment +
                ", updatedAt=" + updatedAt +
                ", items=" + items +
                ", score=" + score +
                ", error=" + error +
                "}";
    }

    /**
     * Boxed types for the primitives let build() see which properties were never set; there are no
     * defaults, so even false flags and a zero score must be set explicitly.
     */
    static final class ImplBuilder extends Order.Builder {
        private Long id;
        private Long policyId;
        private Long payDocId;
        private String orderId;
        private BigDecimal amount;
        private String currency;
        private String statusName;
        private String confirmStatusName;
        private Boolean refundable;
        private Boolean paid;
        private Boolean test;
        private Payment payment;
        private Long updatedAt;
        private List<RenvaVo> items;
        private Float score;
        private ErrorInfo error;

        /**
         * A new builder starts with every property unset.
         */
        ImplBuilder() {}

        /**
         * Primitive setters take any value without checks; setId(0) still counts as set.
         */
        @Override
        public Order.Builder setId(long value) {
            id = value;
            return this;
        }

        @Override
        public Order.Builder setPolicyId(long value) {
            policyId = value;
            return this;
        }

        @Override
        public Order.Builder setPayDocId(long value) {
            payDocId = value;
            return this;
        }

        @Override
        public Order.Builder setOrderId(String value) {
            // Throws at the setter, naming the property, so the null is caught where it is passed;
            // every reference setter below does the same.
            if (value == null) {
                throw new NullPointerException("Null orderId");
            }
            orderId = value;
            return this;
        }

        @Override
        public Order.Builder setAmount(BigDecimal value) {
            if (value == null) {
                throw new NullPointerException("Null amount");
            }
            amount = value;
            return this;
        }

        @Override
        public Order.Builder setCurrency(String value) {
            if (value == null) {
                throw new NullPointerException("Null currency");
            }
            currency = value;
            return this;
        }

        @Override
        public Order.Builder setStatusName(String value) {
            if (value == null) {
                throw new NullPointerException("Null statusName");
            }
            statusName = value;
            return this;
        }

        @Override
        public Order.Builder setConfirmStatusName(String value) {
            if (value == null) {
                throw new NullPointerException("Null confirmStatusName");
            }
            confirmStatusName = value;
            return this;
        }

        @Override
        public Order.Builder setRefundable(boolean value) {
            refundable = value;
            return this;
        }

        @Override
        public Order.Builder setPaid(boolean value) {
            paid = value;
            return this;
        }

        @Override
        public Order.Builder setTest(boolean value) {
            test = value;
            return this;
        }

        @Override
        public Order.Builder setPayment(Payment value) {
            if (value == null) {
                throw new NullPointerException("Null payment");
            }
            payment = value;
            return this;
        }

        /**
         * Stored unchanged; there is no check on sign or range.
         */
        @Override
        public Order.Builder setUpdatedAt(long value) {
            updatedAt = value;
            return this;
        }

        /**
         * The list is stored as given; an empty list is accepted and differs from an unset one.
         */
        @Override
        public Order.Builder setItems(List<RenvaVo> value) {
            if (value == null) {
                throw new NullPointerException("Null items");
            }
            items = value;
            return this;
        }

        /**
         * Boxed into Float; NaN and infinities are accepted as they are.
         */
        @Override
        public Order.Builder setScore(float value) {
            score = value;
            return this;
        }

        /**
         * error is required like every other property, so an order without a real error still
         * needs some ErrorInfo value before it can be built.
         */
        @Override
        public Order.Builder setError(ErrorInfo value) {
            if (value == null) {
                throw new NullPointerException("Null error");
            }
            error = value;
            return this;
        }

        @Override
        public Order build() {
            // Appends each missing name in declaration order, so one exception reports every gap
            // at once; for example a builder with everything set except score and error fails with
            // "Missing required properties: score error".
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (policyId == null) {
                missing += " policyId";
            }
            if (payDocId == null) {
                missing += " payDocId";
            }
            if (orderId == null) {
                missing += " orderId";
            }
            if (amount == null) {
                missing += " amount";
            }
            if (currency == null) {
                missing += " currency";
            }
            if (statusName == null) {
                missing += " statusName";
            }
            if (confirmStatusName == null) {
                missing += " confirmStatusName";
            }
            if (refundable == null) {
                missing += " refundable";
            }
            if (paid == null) {
                missing += " paid";
            }
            if (test == null) {
                missing += " test";
            }
            if (payment == null) {
                missing += " payment";
            }
            if (updatedAt == null) {
                missing += " updatedAt";
            }
            if (items == null) {
                missing += " items";
            }
            if (score == null) {
                missing += " score";
            }
            if (error == null) {
                missing += " error";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here; the checks above have ruled out null for each of them,
            // so this call cannot throw a NullPointerException.
            return new OrderImpl(id, policyId, payDocId, orderId, amount, currency, statusName, confirmStatusName, refundable, paid, test, payment, updatedAt, items, score, error);
        }
    }
}
