/*
 * Abstract immutable header record for a list of Identifiable items; its id comes from
 * Identifiable.id() and is set through setId. builder() returns a builder with no defaults, and
 * there is no toBuilder, so every instance is built from scratch.
 */
package app.bratania;

import androidx.annotation.Nullable;

import suggestions.Identifiable;

public abstract class AlroTraHeaderItem implements Identifiable {
    public static AlroTraHeaderItemBuilder builder() {
        return new AlroTraHeaderItemImpl.AlroTraHeaderItemImplBuilder();
    }

    public abstract long getCreatedAt();
    /**
     * Clinic name and both phone fields may be null because build() does not require them. id and
     * createdAt must be set, and the four required string setters reject null.
     */
    public abstract @Nullable String getClinicName();
    public abstract String getPolicyNumber();
    public abstract String getUserName();
    public abstract String getBirthDay();
    public abstract @Nullable String getPhone();
    public abstract @Nullable String getPhoneOther();
    public abstract String getInsurantCompany();

    public abstract static class AlroTraHeaderItemBuilder {
        public abstract AlroTraHeaderItemBuilder setId(long id);
        public abstract AlroTraHeaderItemBuilder setCreatedAt(long createdAt);
        public abstract AlroTraHeaderItemBuilder setClinicName(@Nullable String clinicName);
        public abstract AlroTraHeaderItemBuilder setPolicyNumber(String policyNumber);
        public abstract AlroTraHeaderItemBuilder setUserName(String userName);
        public abstract AlroTraHeaderItemBuilder setBirthDay(String birthDay);
        public abstract AlroTraHeaderItemBuilder setPhone(@Nullable String phone);
        public abstract AlroTraHeaderItemBuilder setPhoneOther(@Nullable String phoneOther);
        public abstract AlroTraHeaderItemBuilder setInsurantCompany(String insurantCompany);
        public abstract AlroTraHeaderItem build();
    }
}
