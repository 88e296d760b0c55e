/*
 * Holds one immutable set of payment-row values and is the only PayItem implementation shown.
 * Instances come only from ConfirmDataBuilder, reached through PayItem.defaultBuilder or
 * toBuilder. The builder collects values in nullable fields, build() checks that all six were set,
 * and then it calls the private constructor. equals and hashCode cover the same six fields, so
 * rows with equal values compare equal. toBuilder lets a caller copy a row and change a single
 * value.
 */
package ru.brabetix.app.presentation.visit.adapter.pay;

import java.math.BigDecimal;

final class ConfirmData extends PayItem {

    private final boolean confirmEnabled;
    private final boolean notConfirmEnabled;
    private final float franchisePercent;
    private final String paymentDate;
    private final BigDecimal price;
    private final SelectionState confirmType;

    /**
     * Private so every instance passes through build(), which has already rejected any missing
     * value; none of these fields can be null.
     */
    private ConfirmData(boolean confirmEnabled,
                                         boolean notConfirmEnabled,
                                         float franchisePercent,
                                         String paymentDate,
                                         BigDecimal price,
                                         SelectionState confirmType) {
        this.confirmEnabled = confirmEnabled;
        this.notConfirmEnabled = notConfirmEnabled;
        this.franchisePercent = franchisePercent;
        this.paymentDate = paymentDate;
        this.price = price;
        this.confirmType = confirmType;
    }

    @Override
    public boolean isConfirmEnabled() {
        return confirmEnabled;
    }

    @Override
    public SelectionState getConfirmType() {
        return confirmType;
    }

    @Override
    public float getFranchisePercent() {
        return franchisePercent;
    }

    @Override
    public boolean isNotConfirmEnabled() {
        return notConfirmEnabled;
    }

    /**
     * Accepts any PayItem, not only ConfirmData, and compares through its getters.
     * franchisePercent is compared through floatToIntBits, so NaN matches NaN but 0.0f and -0.0f
     * differ. price uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 are not
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PayItem) {
            PayItem that = (PayItem) other;
            return (this.confirmEnabled == that.isConfirmEnabled())
                    && (this.notConfirmEnabled == that.isNotConfirmEnabled())
                    && (Float.floatToIntBits(this.franchisePercent) == Float.floatToIntBits(that.getFranchisePercent()))
                    && (this.paymentDate.equals(that.getPaymentDate()))
                    && (this.price.equals(that.getPrice()))
                    && (this.confirmType.equals(that.getConfirmType()));
        }
        return false;
    }

    @Override
    public String getPaymentDate() {
        return paymentDate;
    }

    @Override
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * The copy constructor reads every getter, so build() on the returned builder succeeds at
     * once; set only the fields that should change.
     */
    @Override
    public PayItemBuilder toBuilder() {
        return new ConfirmDataBuilder(this);
    }

    /**
     * Folds the fields in the same order as equals: each field's hash is XORed into h, then h is
     * multiplied by 1000003 before the next field. Booleans contribute 1231 or 1237, the values
     * Boolean.hashCode uses, and the float contributes its raw bits, matching the bit-level
     * comparison in equals.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= this.confirmEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.notConfirmEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.franchisePercent);
        h *= 1000003;
        h ^= this.paymentDate.hashCode();
        h *= 1000003;
        h ^= this.price.hashCode();
        h *= 1000003;
        h ^= this.confirmType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Confirm{"
                + "confirmEnabled=" + confirmEnabled + ", "
                + "notConfirmEnabled=" + notConfirmEnabled + ", "
                + "franchisePercent=" + franchisePercent + ", "
                + "paymentDate=" + paymentDate + ", "
                + "price=" + price + ", "
                + "confirmType=" + confirmType
                + "}";
    }

    /**
     * Uses boxed types so null can mean "not set yet"; build() relies on this to detect a
     * forgotten setter.
     */
    static final class ConfirmDataBuilder extends PayItemBuilder {
        private Boolean confirmEnabled;
        private Boolean notConfirmEnabled;
        private Float franchisePercent;
        private String paymentDate;
        private BigDecimal price;
        private SelectionState confirmType;

        ConfirmDataBuilder() {
        }

        /**
         * Copies from any PayItem through its getters, not only from a ConfirmData.
         */
        private ConfirmDataBuilder(PayItem source) {
            this.confirmEnabled = source.isConfirmEnabled();
            this.notConfirmEnabled = source.isNotConfirmEnabled();
            this.franchisePercent = source.getFranchisePercent();
            this.paymentDate = source.getPaymentDate();
            this.price = source.getPrice();
            this.confirmType = source.getConfirmType();
        }

        /**
         * Gathers every missing name before failing, so one exception lists them all. For example,
         * a fresh builder with only setPrice called throws "Missing required properties:
         * confirmEnabled notConfirmEnabled franchisePercent paymentDate confirmType".
         */
        @Override
        public PayItem build() {
            String missing = "";
            if (this.confirmEnabled == null) {
                missing += " confirmEnabled";
            }
            if (this.notConfirmEnabled == null) {
                missing += " notConfirmEnabled";
            }
            if (this.franchisePercent == null) {
                missing += " franchisePercent";
            }
            if (this.paymentDate == null) {
                missing += " paymentDate";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.confirmType == null) {
                missing += " confirmType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ConfirmData(
                    this.confirmEnabled,
                    this.notConfirmEnabled,
                    this.franchisePercent,
                    this.paymentDate,
                    this.price,
                    this.confirmType);
        }

        @Override
        public PayItemBuilder setConfirmEnabled(boolean confirmEnabled) {
            this.confirmEnabled = confirmEnabled;
            return this;
        }

        /**
         * Object-typed setters throw NullPointerException at once, so a null never reaches
         * build(); the primitive setters cannot receive null and need no check.
         */
        @Override
        public PayItemBuilder setConfirmType(SelectionState confirmType) {
            if (confirmType == null) {
                throw new NullPointerException("Null confirmType");
            }
            this.confirmType = confirmType;
            return this;
        }

        @Override
        public PayItemBuilder setFranchisePercent(float franchisePercent) {
            this.franchisePercent = franchisePercent;
            return this;
        }

        @Override
        public PayItemBuilder setNotConfirmEnabled(boolean notConfirmEnabled) {
            this.notConfirmEnabled = notConfirmEnabled;
            return this;
        }

        @Override
        public PayItemBuilder setPaymentDate(String paymentDate) {
            if (paymentDate == null) {
                throw new NullPointerException("Null paymentDate");
            }
            this.paymentDate = paymentDate;
            return this;
        }

        @Override
        public PayItemBuilder setPrice(BigDecimal price) {
            if (price == null) {
                throw new NullPointerException("Null price");
            }
            this.price = price;
            return this;
        }
    }
}
