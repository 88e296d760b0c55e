/*
 * Holds one payment method as a single row of the paymentMethod table that PaymentMethodDaoImpl
 * writes and reads, column for column. The class has no logic beyond getters and setters, so any
 * value a setter receives is stored as given, null included.
 */
package app.payment;

import passport.Passport;

public class PaymentMethod {

    /**
     * Local row key, kept apart from id; the insert sends the default of 0 as NULL rather than 0.
     */
    private long primaryKey;

    private long id;

    private long dtCreated;

    /**
     * Starts empty, but a NULL column read back sets it to null, so callers must handle both; name
     * behaves the same.
     */
    private String type = "";

    private String name = "";

    private boolean active;

    private boolean autoPay;

    /**
     * May be null; it is stored as JSON text through PassportJson.
     */
    private Passport payInfo;
    
    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setAutoPay(final boolean autoPay) {
        this.autoPay = autoPay;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public long getDtCreated() {
        return dtCreated;
    }

    public void setDtCreated(long dtCreated) {
        this.dtCreated = dtCreated;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Passport getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(Passport payInfo) {
        this.payInfo = payInfo;
    }

    public void setPrimaryKey(final long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
