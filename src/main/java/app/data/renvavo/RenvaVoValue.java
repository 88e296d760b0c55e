/*
 * Stores the eleven RenvaVo properties in final fields set by a private constructor that only
 * RenvaVoValueBuilder.build() calls. equals and hashCode cover the same eleven properties: the two
 * nullable ones go through null checks, and sizeRel is compared by its bit pattern. The builder
 * keeps boxed values so build() can spot unset required ones. It comes empty from
 * RenvaVo.builder() or filled from toBuilder(), rejects null at each required reference setter,
 * and names every missing property in one IllegalStateException.
 */
package app.data.renvavo;

import java.math.BigDecimal;

/**
 * Immutable value behind RenvaVo. franchiseSum and status may be null. Every other
 * reference field is non-null, because its setter rejects null and build requires it.
 */
final class RenvaVoValue extends RenvaVo {
    private final long id;
    private final String dtAction;
    private final boolean isConfirm;
    private final boolean isVerified;
    private final String name;
    private final BigDecimal price;
    private final BigDecimal franchiseSum;
    private final float sizeRel;
    private final String dtPayment;
    private final String code;
    private final String status;
    
    /**
     * Parameter order must match the build() call exactly. Several neighbours share a type (four
     * Strings, two booleans, two BigDecimals), so a swap would compile and silently misplace
     * values.
     */
    private RenvaVoValue(long id, String dtAction, boolean isConfirm, boolean isVerified, String name,
            BigDecimal price, BigDecimal franchiseSum, float sizeRel, String dtPayment, String code, String status) {
        this.id = id;
        this.dtAction = dtAction;
        this.isConfirm = isConfirm;
        this.isVerified = isVerified;
        this.name = name;
        this.price = price;
        this.franchiseSum = franchiseSum;
        this.sizeRel = sizeRel;
        this.dtPayment = dtPayment;
        this.code = code;
        this.status = status;
    }
    
    @Override
    public long getId() {
        return id;
    }
    
    @Override
    public String getDtAction() {
        return dtAction;
    }
    
    @Override
    public boolean isConfirm() {
        return isConfirm;
    }
    
    @Override
    public boolean isVerified() {
        return isVerified;
    }
    
    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public BigDecimal getPrice() {
        return price;
    }
    
    @Override
    public BigDecimal getFranchiseSum() {
        return franchiseSum;
    }
    
    @Override
    public float getSizeRel() {
        return sizeRel;
    }
    
    @Override
    public String getDtPayment() {
        return dtPayment;
    }
    
    @Override
    public String getCode() {
        return code;
    }
    
    @Override
    public String getStatus() {
        return status;
    }
    
    @Override
    public RenvaVoBuilder toBuilder() {
        return new RenvaVoValueBuilder(this);
    }
    
    @Override
    public String toString() {
        return "RenvaVo{"
                + "id=" + getId() + ", "
                + "dtAction=" + getDtAction() + ", "
                + "isConfirm=" + isConfirm() + ", "
                + "isVerified=" + isVerified() + ", "
                + "name=" + getName() + ", "
                + "price=" + getPrice() + ", "
                + "franchiseSum=" + getFranchiseSum() + ", "
                + "sizeRel=" + getSizeRel() + ", "
                + "dtPayment=" + getDtPayment() + ", "
                + "code=" + getCode() + ", "
                + "status=" + getStatus()
                + "}";
    }
    
    /**
     * Required references compare with plain equals, because build() never lets them be null on
     * this side. franchiseSum and status use null-aware checks, so two nulls match and a null
     * never matches a value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RenvaVo, not only this class, and compares through the getters.
        if (o instanceof RenvaVo) {
            RenvaVo that = (RenvaVo) o;
            return this.getId() == that.getId()
                    && this.getDtAction().equals(that.getDtAction())
                    && this.isConfirm() == that.isConfirm()
                    && this.isVerified() == that.isVerified()
                    && this.getName().equals(that.getName())
                    && this.getPrice().equals(that.getPrice())
                    && (this.getFranchiseSum() == null ? that.getFranchiseSum() == null : this.getFranchiseSum().equals(that.getFranchiseSum()))
                    && (Float.floatToIntBits(this.getSizeRel()) == Float.floatToIntBits(that.getSizeRel()))
                    && this.getDtPayment().equals(that.getDtPayment())
                    && this.getCode().equals(that.getCode())
                    && (this.getStatus() == null ? that.getStatus() == null : this.getStatus().equals(that.getStatus()));
        }
        return false;
    }
    
    /**
     * Uses the same fold as equals covers: multiply by 1000003, then XOR in each property. The id
     * folds as (int) ((id >>> 32) ^ id), so id 5 contributes 5. A null franchiseSum or status
     * contributes 0, and sizeRel contributes its raw bits, 0x3F800000 for 1.0f.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((getId() >>> 32) ^ getId());
        h$ *= 1000003;
        h$ ^= getDtAction().hashCode();
        h$ *= 1000003;
        h$ ^= isConfirm() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isVerified() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getName().hashCode();
        h$ *= 1000003;
        h$ ^= getPrice().hashCode();
        h$ *= 1000003;
        h$ ^= (getFranchiseSum() == null) ? 0 : getFranchiseSum().hashCode();
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(getSizeRel());
        h$ *= 1000003;
        h$ ^= getDtPayment().hashCode();
        h$ *= 1000003;
        h$ ^= getCode().hashCode();
        h$ *= 1000003;
        h$ ^= (getStatus() == null) ? 0 : getStatus().hashCode();
        return h$;
    }
    
    /**
     * A null field means never set. franchiseSum and status are the two properties build() does
     * not check, so a builder that never sets them yields a value whose getters return null for
     * both.
     */
    static final class RenvaVoValueBuilder extends RenvaVoBuilder {
        private Long id;
        private String dtAction;
        private Boolean isConfirm;
        private Boolean isVerified;
        private String name;
        private BigDecimal price;
        private BigDecimal franchiseSum;
        private Float sizeRel;
        private String dtPayment;
        private String code;
        private String status;
        
        RenvaVoValueBuilder() {
        }
        
        /**
         * Copies all eleven values, boxing the primitives, so a copy of any built value passes
         * every check in build() and, if left untouched, builds an equal RenvaVo.
         */
        private RenvaVoValueBuilder(RenvaVo source) {
            id = source.getId();
            dtAction = source.getDtAction();
            isConfirm = source.isConfirm();
            isVerified = source.isVerified();
            name = source.getName();
            price = source.getPrice();
            franchiseSum = source.getFranchiseSum();
            sizeRel = source.getSizeRel();
            dtPayment = source.getDtPayment();
            code = source.getCode();
            status = source.getStatus();
        }
        
        @Override
        public RenvaVoBuilder setId(long id) {
            this.id = id;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setDtAction(String dtAction) {
            if (dtAction == null) {
                throw new NullPointerException("Null dtAction");
            }
            this.dtAction = dtAction;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setConfirm(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setVerified(boolean isVerified) {
            this.isVerified = isVerified;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setPrice(BigDecimal price) {
            if (price == null) {
                throw new NullPointerException("Null price");
            }
            this.price = price;
            return this;
        }
        
        /**
         * Unlike the required reference setters, accepts null, which clears an amount set earlier;
         * setStatus behaves the same way.
         */
        @Override
        public RenvaVoBuilder setFranchiseSum(BigDecimal franchiseSum) {
            this.franchiseSum = franchiseSum;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setSizeRel(float sizeRel) {
            this.sizeRel = sizeRel;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setDtPayment(String dtPayment) {
            if (dtPayment == null) {
                throw new NullPointerException("Null dtPayment");
            }
            this.dtPayment = dtPayment;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }
        
        @Override
        public RenvaVoBuilder setStatus(String status) {
            this.status = status;
            return this;
        }
        
        /**
         * Checks the nine required properties in field order, appending a space and the name for
         * each one unset. A builder with only id set fails with "Missing required properties:
         * dtAction isConfirm isVerified name price sizeRel dtPayment code".
         */
        @Override
        public RenvaVo build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.dtAction == null) {
                missing += " dtAction";
            }
            if (this.isConfirm == null) {
                missing += " isConfirm";
            }
            if (this.isVerified == null) {
                missing += " isVerified";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.sizeRel == null) {
                missing += " sizeRel";
            }
            if (this.dtPayment == null) {
                missing += " dtPayment";
            }
            if (this.code == null) {
                missing += " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new RenvaVoValue(
                    this.id,
                    this.dtAction,
                    this.isConfirm,
                    this.isVerified,
                    this.name,
                    this.price,
                    this.franchiseSum,
                    this.sizeRel,
                    this.dtPayment,
                    this.code,
                    this.status);
        }
    }
    
}
