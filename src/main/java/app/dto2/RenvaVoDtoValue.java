/*
 * Immutable payment item with eleven properties, each exposed through a getter that carries its
 * Gson JSON name. The constructor rejects null for dtAction, name, price, dtPayment and code,
 * while franchiseSum and status may be null. equals and hashCode cover all eleven fields and treat
 * the two nullable ones null-safely, so they stay consistent with each other.
 */
package app.dto2;

import java.math.BigDecimal;

abstract class RenvaVoDtoValue extends PaymentItem {

    private final long id;
    private final String dtAction;
    private final boolean isConfirm;
    private final boolean isVerified;
    private final String name;
    private final BigDecimal price;
    private final float sizeRel;
    private final BigDecimal franchiseSum;
    private final String dtPayment;
    private final String code;
    private final String status;

    RenvaVoDtoValue(long id, String dtAction, boolean isConfirm, boolean isVerified, String name,
                            BigDecimal price, float sizeRel, BigDecimal franchiseSum, String dtPayment, String code,
                            String status) {
        this.id = id;
        // The checks run in field order, so the first null among dtAction, name, price, dtPayment
        // and code is the one reported; with both name and code null the message is "Null name".
        if (dtAction == null) {
            throw new NullPointerException("Null dtAction");
        }
        this.dtAction = dtAction;
        this.isConfirm = isConfirm;
        this.isVerified = isVerified;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
        this.sizeRel = sizeRel;
        // franchiseSum, like status, is stored without a null check, and equals and hashCode
        // handle null for both.
        this.franchiseSum = franchiseSum;
        if (dtPayment == null) {
            throw new NullPointerException("Null dtPayment");
        }
        this.dtPayment = dtPayment;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.status = status;
    }

    @com.google.gson.annotations.SerializedName("id")
    @Override
    public long getId() {
        return id;
    }

    @com.google.gson.annotations.SerializedName("dtAction")
    @Override
    public String getDtAction() {
        return dtAction;
    }

    @com.google.gson.annotations.SerializedName("isConfirm")
    @Override
    public boolean isConfirm() {
        return isConfirm;
    }

    @com.google.gson.annotations.SerializedName("isVerified")
    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @com.google.gson.annotations.SerializedName("name")
    @Override
    public String getName() {
        return name;
    }

    @com.google.gson.annotations.SerializedName("price")
    @Override
    public BigDecimal getPrice() {
        return price;
    }

    @com.google.gson.annotations.SerializedName("sizeRel")
    @Override
    public float getSizeRel() {
        return sizeRel;
    }

    @com.google.gson.annotations.SerializedName("franchiseSum")
    @Override
    public BigDecimal getFranchiseSum() {
        return franchiseSum;
    }

    @com.google.gson.annotations.SerializedName("dtPayment")
    @Override
    public String getDtPayment() {
        return dtPayment;
    }

    @com.google.gson.annotations.SerializedName("code")
    @Override
    public String getCode() {
        return code;
    }

    @com.google.gson.annotations.SerializedName("status")
    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentItem) {
            PaymentItem that = (PaymentItem) o;
            // Any PaymentItem can compare equal. price and franchiseSum use BigDecimal.equals,
            // which also compares scale, so 1.0 and 1.00 make two items unequal.
            return this.id == that.getId()
                    && this.dtAction.equals(that.getDtAction())
                    && this.isConfirm == that.isConfirm()
                    && this.isVerified == that.isVerified()
                    && this.name.equals(that.getName())
                    && this.price.equals(that.getPrice())
                    && Float.floatToIntBits(this.sizeRel) == Float.floatToIntBits(that.getSizeRel())
                    && (this.franchiseSum == null
                        ? that.getFranchiseSum() == null
                        : this.franchiseSum.equals(that.getFranchiseSum()))
                    && this.dtPayment.equals(that.getDtPayment())
                    && this.code.equals(that.getCode())
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Multiplies by 1000003 and then xors each field in declaration order. Any field added to
        // equals must also be mixed in here, or equal items could hash differently.
        hash *= 1000003;
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= dtAction.hashCode();
        hash *= 1000003;
        hash ^= isConfirm ? 1231 : 1237;
        hash *= 1000003;
        hash ^= isVerified ? 1231 : 1237;
        hash *= 1000003;
        hash ^= name.hashCode();
        hash *= 1000003;
        hash ^= price.hashCode();
        hash *= 1000003;
        // Uses the same bit pattern that equals compares, so values equal there always hash alike.
        hash ^= Float.floatToIntBits(sizeRel);
        hash *= 1000003;
        // A null franchiseSum contributes 0, matching the null branch in equals.
        hash ^= (franchiseSum == null) ? 0 : franchiseSum.hashCode();
        hash *= 1000003;
        hash ^= dtPayment.hashCode();
        hash *= 1000003;
        hash ^= code.hashCode();
        hash *= 1000003;
        hash ^= (status == null) ? 0 : status.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "RenvaVoDto{id=" + id + ", dtAction=" + dtAction + ", isConfirm=" + isConfirm
                + ", isVerified=" + isVerified + ", name=" + name + ", price=" + price + ", sizeRel=" + sizeRel
                + ", franchiseSum=" + franchiseSum + ", dtPayment=" + dtPayment + ", code=" + code
                + ", status=" + status + "}";
    }
}
