/*
 * Holds an immutable registration form state: load status, error, six CharSequence fields and
 * whether the button is enabled. It is created only through the nested builder. That builder comes
 * either from RegistrationPhoneStateBase.builder() with every field preset, or from toBuilder(),
 * which copies this state so some fields can be changed and a new state built. The object setters
 * reject null and build() rejects any unset field, so every getter returns non-null and equals and
 * hashCode never dereference null.
 */
package app.registration;

import javax.annotation.Nonnull;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class RegistrationPhoneState extends RegistrationPhoneStateBase {
    private final LoadStatus status;
    private final ErrorInfo error;
    /**
     * The text fields store the reference they were given without copying, so a mutable
     * CharSequence changed later by its owner also changes what the getters, equals and hashCode
     * see.
     */
    private final CharSequence surname;
    private final CharSequence name;
    private final CharSequence secondName;
    private final CharSequence birth;
    private final CharSequence policyNumber;
    private final CharSequence phone;
    private final boolean buttonEnabled;

    private RegistrationPhoneState(LoadStatus status, ErrorInfo error, CharSequence surname, CharSequence name,
            CharSequence secondName, CharSequence birth, CharSequence policyNumber, CharSequence phone,
            boolean buttonEnabled) {
        this.status = status;
        this.error = error;
        this.surname = surname;
        this.name = name;
        this.secondName = secondName;
        this.birth = birth;
        this.policyNumber = policyNumber;
        this.phone = phone;
        this.buttonEnabled = buttonEnabled;
    }

    @Nonnull
    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Nonnull
    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Nonnull
    @Override
    public CharSequence getSurname() {
        return surname;
    }

    @Nonnull
    @Override
    public CharSequence getName() {
        return name;
    }

    @Nonnull
    @Override
    public CharSequence getSecondName() {
        return secondName;
    }

    @Nonnull
    @Override
    public CharSequence getBirth() {
        return birth;
    }

    @Nonnull
    @Override
    public CharSequence getPolicyNumber() {
        return policyNumber;
    }

    @Nonnull
    @Override
    public CharSequence getPhone() {
        return phone;
    }

    @Override
    public boolean getButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public RegistrationPhoneStateBuilder toBuilder() {
        // The new builder starts from the same field values, so building it unchanged gives a
        // state equal to this one, and its build() cannot fail the missing-property check.
        return new RegistrationPhoneStateBuilderImpl(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RegistrationPhoneStateBase) {
            RegistrationPhoneStateBase that = (RegistrationPhoneStateBase) o;
            // Each CharSequence is compared with its own equals, so Strings match by content.
            // Because the other object is read through its getters, any RegistrationPhoneStateBase
            // holding equal values compares equal.
            return status.equals(that.getStatus())
                    && error.equals(that.getError())
                    && surname.equals(that.getSurname())
                    && name.equals(that.getName())
                    && secondName.equals(that.getSecondName())
                    && birth.equals(that.getBirth())
                    && policyNumber.equals(that.getPolicyNumber())
                    && phone.equals(that.getPhone())
                    && buttonEnabled == that.getButtonEnabled();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the nine fields in declaration order by XOR and then a multiply by 1000003, with
        // int overflow wrapping. The text fields use their own hashCode, and the button flag adds
        // 1231 or 1237.
        int h = 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= surname.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= secondName.hashCode();
        h *= 1000003;
        h ^= birth.hashCode();
        h *= 1000003;
        h ^= policyNumber.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= buttonEnabled ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // Labels the status primaryState, the same name build() reports when the status is
        // missing; the text fields are printed in full.
        return "RegistrationPhoneState{primaryState=" + status + ", error=" + error + ", surname=" + surname
                + ", name=" + name + ", secondName=" + secondName + ", birth=" + birth + ", policyNumber="
                + policyNumber + ", phone=" + phone + ", buttonEnabled=" + buttonEnabled + "}";
    }

    static final class RegistrationPhoneStateBuilderImpl extends RegistrationPhoneStateBuilder {
        /**
         * A null field means the property is not set. The no-argument constructor leaves all nine
         * fields null, so a builder made that way fails build() until each field has been set.
         */
        private LoadStatus status;
        private ErrorInfo error;
        private CharSequence surname;
        private CharSequence name;
        private CharSequence secondName;
        private CharSequence birth;
        private CharSequence policyNumber;
        private CharSequence phone;
        private Boolean buttonEnabled;

        /**
         * Used by RegistrationPhoneStateBase.builder(), which fills every field right after
         * construction.
         */
        RegistrationPhoneStateBuilderImpl() {
        }

        /**
         * Copies the values from any RegistrationPhoneStateBase through its getters, and
         * toBuilder() passes the current state. The CharSequence references the getters return are
         * kept as they are, without copying.
         */
        private RegistrationPhoneStateBuilderImpl(RegistrationPhoneStateBase base) {
            status = base.getStatus();
            error = base.getError();
            surname = base.getSurname();
            name = base.getName();
            secondName = base.getSecondName();
            birth = base.getBirth();
            policyNumber = base.getPolicyNumber();
            phone = base.getPhone();
            buttonEnabled = base.getButtonEnabled();
        }

        @Override
        public RegistrationPhoneStateBuilder setBirth(CharSequence birth) {
            // Rejecting null here makes the exception point at the caller that passed it; without
            // this check, build() would only report the field as missing.
            if (birth == null) {
                throw new NullPointerException("Null birth");
            }
            this.birth = birth;
            return this;
        }

        @Override
        public RegistrationPhoneStateBase build() {
            // Example: starting from the no-argument constructor with only setPhone called,
            // build() fails with "Missing required properties: primaryState error surname name
            // secondName birth policyNumber buttonEnabled".
            String missing = "";
            if (status == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (surname == null) {
                missing += " surname";
            }
            if (name == null) {
                missing += " name";
            }
            if (secondName == null) {
                missing += " secondName";
            }
            if (birth == null) {
                missing += " birth";
            }
            if (policyNumber == null) {
                missing += " policyNumber";
            }
            if (phone == null) {
                missing += " phone";
            }
            if (buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every field is non-null here, so unboxing buttonEnabled cannot throw.
            return new RegistrationPhoneState(status, error, surname, name, secondName, birth, policyNumber, phone,
                    buttonEnabled);
        }

        @Override
        public RegistrationPhoneStateBuilder setButtonEnabled(boolean buttonEnabled) {
            // Takes a primitive, so there is no null check; the stored Boolean becomes non-null
            // with the first call.
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setName(CharSequence name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setPhone(CharSequence phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setPolicyNumber(CharSequence policyNumber) {
            if (policyNumber == null) {
                throw new NullPointerException("Null policyNumber");
            }
            this.policyNumber = policyNumber;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setPrimaryState(LoadStatus primaryState) {
            // Unlike the CalneLinState builder, this setter is declared on the abstract builder,
            // so callers of toBuilder() can change the status too.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.status = primaryState;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setSecondName(CharSequence secondName) {
            if (secondName == null) {
                throw new NullPointerException("Null secondName");
            }
            this.secondName = secondName;
            return this;
        }

        @Override
        public RegistrationPhoneStateBuilder setSurname(CharSequence surname) {
            if (surname == null) {
                throw new NullPointerException("Null surname");
            }
            this.surname = surname;
            return this;
        }
    }
}
