/*
 * Declares the read side of a record with eleven properties: an id, the text fields dtAction,
 * name, dtPayment, code and status, the flags confirm and verified, the BigDecimal amounts price
 * and franchiseSum, and a float sizeRel. Callers make instances with builder().build() and derive
 * changed copies through toBuilder().
 */
package app.data.renvavo;

import java.math.BigDecimal;

/**
 * Abstract contract for an executed service; builder() always hands out an RenvaVoValue
 * builder.
 */
public abstract class RenvaVo {
    public abstract long getId();
    
    public abstract String getDtAction();
    
    public abstract boolean isConfirm();
    
    public abstract boolean isVerified();
    
    public abstract String getName();
    
    /**
     * BigDecimal keeps scale, so under equals a price of 1.0 and one of 1.00 are different values.
     */
    public abstract BigDecimal getPrice();
    
    public abstract BigDecimal getFranchiseSum();
    
    public abstract float getSizeRel();
    
    public abstract String getDtPayment();
    
    public abstract String getCode();
    
    public abstract String getStatus();
    
    public static RenvaVoBuilder builder() {
        return new RenvaVoValue.RenvaVoValueBuilder();
    }
    
    /**
     * Returns a builder holding this instance's values, so one property can change while the
     * others carry over unchanged.
     */
    public abstract RenvaVoBuilder toBuilder();
    
    public abstract static class RenvaVoBuilder {
        public abstract RenvaVoBuilder setId(long id);
        
        public abstract RenvaVoBuilder setDtAction(String dtAction);
        
        public abstract RenvaVoBuilder setConfirm(boolean confirm);
        
        public abstract RenvaVoBuilder setVerified(boolean verified);
        
        public abstract RenvaVoBuilder setName(String name);
        
        public abstract RenvaVoBuilder setPrice(BigDecimal price);
        
        public abstract RenvaVoBuilder setFranchiseSum(BigDecimal franchiseSum);
        
        public abstract RenvaVoBuilder setSizeRel(float sizeRel);
        
        public abstract RenvaVoBuilder setDtPayment(String dtPayment);
        
        public abstract RenvaVoBuilder setCode(String code);
        
        public abstract RenvaVoBuilder setStatus(String status);
        
        public abstract RenvaVo build();
    }
    
}
