/*
 * Stores one immutable AlroTraHeaderItem and supplies the builder that creates it. The builder
 * keeps every property in a nullable field and rejects null for the four required strings at their
 * setters. In build() it checks that the six required properties were set before calling the
 * private constructor, while the three optional strings may stay null. equals, hashCode and
 * toString each cover all nine fields, and they treat a null optional field as a value of its own.
 */
package app.bratania;

import androidx.annotation.Nullable;

/**
 * Package-private and final, so outside app.bratania only the AlroTraHeaderItem type and its
 * builder are visible.
 */
final class AlroTraHeaderItemImpl extends AlroTraHeaderItem {
    /**
     * Read through id(), the Identifiable accessor, rather than through a getter like the other
     * fields.
     */
    private final long id;
    private final long createdAt;
    private final @Nullable String clinicName;
    private final String policyNumber;
    private final String userName;
    private final String birthDay;
    private final @Nullable String phone;
    private final @Nullable String phoneOther;
    private final String insurantCompany;

    private AlroTraHeaderItemImpl(
            long id,
            long createdAt,
            @Nullable String clinicName,
            String policyNumber,
            String userName,
            String birthDay,
            @Nullable String phone,
            @Nullable String phoneOther,
            String insurantCompany) {
        this.id = id;
        this.createdAt = createdAt;
        this.clinicName = clinicName;
        this.policyNumber = policyNumber;
        this.userName = userName;
        this.birthDay = birthDay;
        this.phone = phone;
        this.phoneOther = phoneOther;
        this.insurantCompany = insurantCompany;
    }

    @Override
    public String getBirthDay() {
        return birthDay;
    }

    @Override
    public @Nullable String getClinicName() {
        return clinicName;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getInsurantCompany() {
        return insurantCompany;
    }

    @Override
    public @Nullable String getPhone() {
        return phone;
    }

    @Override
    public @Nullable String getPhoneOther() {
        return phoneOther;
    }

    @Override
    public String getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Equal to any AlroTraHeaderItem, not only this class, when every field matches
     * through the getters. Two nullable fields match when both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AlroTraHeaderItem) {
            AlroTraHeaderItem that = (AlroTraHeaderItem) o;
            // Required strings are compared with a plain equals because build() guarantees they
            // are non-null on this side. If another implementation's getter returns null, the
            // result is false.
            return (this.id == that.id())
                 && (this.createdAt == that.getCreatedAt())
                 && (this.clinicName == null ? that.getClinicName() == null : this.clinicName.equals(that.getClinicName()))
                 && (this.policyNumber.equals(that.getPolicyNumber()))
                 && (this.userName.equals(that.getUserName()))
                 && (this.birthDay.equals(that.getBirthDay()))
                 && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                 && (this.phoneOther == null ? that.getPhoneOther() == null : this.phoneOther.equals(that.getPhoneOther()))
                 && (this.insurantCompany.equals(that.getInsurantCompany()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, letting int
        // overflow wrap. Two equal instances of this class therefore hash alike.
        int h = 1;
        h *= 1000003;
        // Folds a long into an int by XORing its upper and lower 32 bits, for id here and
        // createdAt below. A value of 1L << 32 contributes 1 and -1 contributes 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (int) ((createdAt >>> 32) ^ createdAt);
        h *= 1000003;
        // A null optional field contributes 0 instead of calling hashCode. An item with a null
        // field can therefore share a hash with one whose string hashes to 0, though equals still
        // tells them apart.
        h ^= (clinicName == null) ? 0 : clinicName.hashCode();
        h *= 1000003;
        h ^= policyNumber.hashCode();
        h *= 1000003;
        h ^= userName.hashCode();
        h *= 1000003;
        h ^= birthDay.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (phoneOther == null) ? 0 : phoneOther.hashCode();
        h *= 1000003;
        h ^= insurantCompany.hashCode();
        return h;
    }

    /**
     * Implements Identifiable, so list code that uses Identifiable sees the id given to setId.
     */
    @Override
    public long id() {
        return id;
    }

    @Override
    public String toString() {
        // Prints all nine fields, writing null for any unset optional string.
        return "AlroTraHeaderItem{"
             + "id=" + id + ", "
             + "createdAt=" + createdAt + ", "
             + "clinicName=" + clinicName + ", "
             + "policyNumber=" + policyNumber + ", "
             + "userName=" + userName + ", "
             + "birthDay=" + birthDay + ", "
             + "phone=" + phone + ", "
             + "phoneOther=" + phoneOther + ", "
             + "insurantCompany=" + insurantCompany
            + "}";
    }

    /**
     * Boxed Long fields let build() tell an unset id or createdAt from a zero one. The setters may
     * be called in any order and repeatedly; the last value wins.
     */
    static final class AlroTraHeaderItemImplBuilder extends AlroTraHeaderItemBuilder {
        private Long id;
        private Long createdAt;
        private @Nullable String clinicName;
        private String policyNumber;
        private String userName;
        private String birthDay;
        private @Nullable String phone;
        private @Nullable String phoneOther;
        private String insurantCompany;

        @Override
        public AlroTraHeaderItemBuilder setBirthDay(String birthDay) {
            // Refuses null here rather than at build(), as setPolicyNumber, setUserName and
            // setInsurantCompany also do.
            if (birthDay == null) {
                throw new NullPointerException("Null birthDay");
            }
            this.birthDay = birthDay;
            return this;
        }

        @Override
        public AlroTraHeaderItem build() {
            // Lists every missing required name before failing. A builder given only setId and
            // setCreatedAt throws "Missing required properties: policyNumber userName birthDay
            // insurantCompany". Optional strings are not checked.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.createdAt == null) {
                missing += " createdAt";
            }
            if (this.policyNumber == null) {
                missing += " policyNumber";
            }
            if (this.userName == null) {
                missing += " userName";
            }
            if (this.birthDay == null) {
                missing += " birthDay";
            }
            if (this.insurantCompany == null) {
                missing += " insurantCompany";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AlroTraHeaderItemImpl(
                this.id,
                this.createdAt,
                this.clinicName,
                this.policyNumber,
                this.userName,
                this.birthDay,
                this.phone,
                this.phoneOther,
                this.insurantCompany);
        }

        @Override
        public AlroTraHeaderItemBuilder setClinicName(@Nullable String clinicName) {
            // Accepts null, which leaves the clinic name absent; setPhone and setPhoneOther behave
            // the same way.
            this.clinicName = clinicName;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setInsurantCompany(String insurantCompany) {
            if (insurantCompany == null) {
                throw new NullPointerException("Null insurantCompany");
            }
            this.insurantCompany = insurantCompany;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setPhone(@Nullable String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setPhoneOther(@Nullable String phoneOther) {
            this.phoneOther = phoneOther;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setPolicyNumber(String policyNumber) {
            if (policyNumber == null) {
                throw new NullPointerException("Null policyNumber");
            }
            this.policyNumber = policyNumber;
            return this;
        }

        @Override
        public AlroTraHeaderItemBuilder setUserName(String userName) {
            if (userName == null) {
                throw new NullPointerException("Null userName");
            }
            this.userName = userName;
            return this;
        }
    }

}
