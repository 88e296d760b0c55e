/*
 * Holds one immutable registration state and gives it value semantics. The private constructor is
 * reached only from the nested Builder's build(), which first confirms every property is set,
 * while each setter rejects null, so all fields are non-null once constructed. equals and hashCode
 * cover all fifteen properties, so two states built from the same inputs are interchangeable.
 * toBuilder() reopens a state by copying every value into a new Builder.
 */
package registration2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

@SuppressWarnings("ALL")
final class RegistrationStateImpl extends RegistrationState {

    /**
     * Backs getStatus() from LoadState and is filled by setPrimaryState, so its name differs from
     * the getter's.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String surname;
    private final String surnameError;
    private final String name;
    private final String nameError;
    private final String secondName;
    private final String secondNameError;
    private final String birth;
    private final String birthError;
    private final String policyNumber;
    private final String policyNumberError;
    private final String agreementUrl;
    private final String policyUrl;
    /**
     * Primitive here but boxed in the Builder, so an unset flag is caught there and never reaches
     * this object.
     */
    private final boolean buttonEnabled;

    /**
     * Performs no checks and relies on Builder.build() having rejected nulls, which is why equals,
     * hashCode and toString dereference every field without guards.
     */
    private RegistrationStateImpl(
        LoadStatus primaryState,
        ErrorInfo error,
        String surname,
        String surnameError,
        String name,
        String nameError,
        String secondName,
        String secondNameError,
        String birth,
        String birthError,
        String policyNumber,
        String policyNumberError,
        String agreementUrl,
        String policyUrl,
        boolean buttonEnabled
    ) {
        this.primaryState = primaryState;
        this.error = error;
        this.surname = surname;
        this.surnameError = surnameError;
        this.name = name;
        this.nameError = nameError;
        this.secondName = secondName;
        this.secondNameError = secondNameError;
        this.birth = birth;
        this.birthError = birthError;
        this.policyNumber = policyNumber;
        this.policyNumberError = policyNumberError;
        this.agreementUrl = agreementUrl;
        this.policyUrl = policyUrl;
        this.buttonEnabled = buttonEnabled;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public String getAgreementUrl() {
        return agreementUrl;
    }

    @Override
    public String getBirth() {
        return birth;
    }

    @Override
    public String getBirthError() {
        return birthError;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameError() {
        return nameError;
    }

    @Override
    public String getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public String getPolicyNumberError() {
        return policyNumberError;
    }

    @Override
    public String getPolicyUrl() {
        return policyUrl;
    }

    @Override
    public String getSecondName() {
        return secondName;
    }

    @Override
    public String getSecondNameError() {
        return secondNameError;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public String getSurnameError() {
        return surnameError;
    }

    @Override
    public boolean getButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RegistrationState, not only this class, because it compares through the
        // public getters, so another implementation holding the same values compares equal.
        // Reference fields use equals and the boolean uses ==, and the chain stops at the first
        // difference.
        if (o instanceof RegistrationState) {
            RegistrationState that = (RegistrationState) o;
            return (this.primaryState.equals(that.getStatus()))
                && (this.error.equals(that.getError()))
                && (this.surname.equals(that.getSurname()))
                && (this.surnameError.equals(that.getSurnameError()))
                && (this.name.equals(that.getName()))
                && (this.nameError.equals(that.getNameError()))
                && (this.secondName.equals(that.getSecondName()))
                && (this.secondNameError.equals(that.getSecondNameError()))
                && (this.birth.equals(that.getBirth()))
                && (this.birthError.equals(that.getBirthError()))
                && (this.policyNumber.equals(that.getPolicyNumber()))
                && (this.policyNumberError.equals(that.getPolicyNumberError()))
                && (this.agreementUrl.equals(that.getAgreementUrl()))
                && (this.policyUrl.equals(that.getPolicyUrl()))
                && (this.buttonEnabled == that.getButtonEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply the running value by 1000003,
        // then XOR in the next field's hash. Because each step multiplies before mixing, position
        // matters, so name "A" with surname "B" generally hashes differently from the reverse.
        // Overflow simply wraps, which is acceptable for a hash.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= surname.hashCode();
        h *= 1000003;
        h ^= surnameError.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= nameError.hashCode();
        h *= 1000003;
        h ^= secondName.hashCode();
        h *= 1000003;
        h ^= secondNameError.hashCode();
        h *= 1000003;
        h ^= birth.hashCode();
        h *= 1000003;
        h ^= birthError.hashCode();
        h *= 1000003;
        h ^= policyNumber.hashCode();
        h *= 1000003;
        h ^= policyNumberError.hashCode();
        h *= 1000003;
        h ^= agreementUrl.hashCode();
        h *= 1000003;
        h ^= policyUrl.hashCode();
        h *= 1000003;
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns, so the
        // primitive flag hashes like its boxed form.
        h ^= buttonEnabled ? 1231 : 1237;
        return h;
    }

    @Override
    public RegistrationState.Builder toBuilder() {
        // Copies every value into a fresh Builder, so changes made through it leave this instance
        // untouched.
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Lists every field, including the error texts and the policy number, in the order the
        // constructor takes them.
        return "RegistrationState{"
            + "primaryState=" + primaryState + ", "
            + "error=" + error + ", "
            + "surname=" + surname + ", "
            + "surnameError=" + surnameError + ", "
            + "name=" + name + ", "
            + "nameError=" + nameError + ", "
            + "secondName=" + secondName + ", "
            + "secondNameError=" + secondNameError + ", "
            + "birth=" + birth + ", "
            + "birthError=" + birthError + ", "
            + "policyNumber=" + policyNumber + ", "
            + "policyNumberError=" + policyNumberError + ", "
            + "agreementUrl=" + agreementUrl + ", "
            + "policyUrl=" + policyUrl + ", "
            + "buttonEnabled=" + buttonEnabled
            + "}";
    }

    /**
     * Builder for {@link RegistrationState}.
     */
    static final class Builder extends RegistrationState.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        private String surname;
        private String surnameError;
        private String name;
        private String nameError;
        private String secondName;
        private String secondNameError;
        private String birth;
        private String birthError;
        private String policyNumber;
        private String policyNumberError;
        private String agreementUrl;
        private String policyUrl;
        /**
         * Boxed so that null means never set. setButtonEnabled autoboxes its argument, build()
         * reports the flag if it is still null, and RegistrationState.builder() presets it to
         * false.
         */
        private Boolean buttonEnabled;

        /**
         * Leaves every field null; RegistrationState.builder() fills them all before handing the
         * builder out.
         */
        Builder() {
        }

        /**
         * Seeds the builder from any RegistrationState through its getters, so calling build()
         * without changes yields a state equal to source.
         */
        private Builder(RegistrationState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.surname = source.getSurname();
            this.surnameError = source.getSurnameError();
            this.name = source.getName();
            this.nameError = source.getNameError();
            this.secondName = source.getSecondName();
            this.secondNameError = source.getSecondNameError();
            this.birth = source.getBirth();
            this.birthError = source.getBirthError();
            this.policyNumber = source.getPolicyNumber();
            this.policyNumberError = source.getPolicyNumberError();
            this.agreementUrl = source.getAgreementUrl();
            this.policyUrl = source.getPolicyUrl();
            this.buttonEnabled = source.getButtonEnabled();
        }

        @Override
        public RegistrationState.Builder setPrimaryState(LoadStatus primaryState) {
            // Null is rejected at the call that passes it rather than later in build(), so the
            // exception points at the offending caller; every other reference setter follows the
            // same rule.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public RegistrationState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public RegistrationState.Builder setSurname(String surname) {
            if (surname == null) {
                throw new NullPointerException("Null surname");
            }
            this.surname = surname;
            return this;
        }

        @Override
        public RegistrationState.Builder setSurnameError(String surnameError) {
            if (surnameError == null) {
                throw new NullPointerException("Null surnameError");
            }
            this.surnameError = surnameError;
            return this;
        }

        @Override
        public RegistrationState.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public RegistrationState.Builder setNameError(String nameError) {
            if (nameError == null) {
                throw new NullPointerException("Null nameError");
            }
            this.nameError = nameError;
            return this;
        }

        @Override
        public RegistrationState.Builder setSecondName(String secondName) {
            if (secondName == null) {
                throw new NullPointerException("Null secondName");
            }
            this.secondName = secondName;
            return this;
        }

        @Override
        public RegistrationState.Builder setSecondNameError(String secondNameError) {
            if (secondNameError == null) {
                throw new NullPointerException("Null secondNameError");
            }
            this.secondNameError = secondNameError;
            return this;
        }

        @Override
        public RegistrationState.Builder setBirth(String birth) {
            if (birth == null) {
                throw new NullPointerException("Null birth");
            }
            this.birth = birth;
            return this;
        }

        @Override
        public RegistrationState.Builder setBirthError(String birthError) {
            if (birthError == null) {
                throw new NullPointerException("Null birthError");
            }
            this.birthError = birthError;
            return this;
        }

        @Override
        public RegistrationState.Builder setPolicyNumber(String policyNumber) {
            if (policyNumber == null) {
                throw new NullPointerException("Null policyNumber");
            }
            this.policyNumber = policyNumber;
            return this;
        }

        @Override
        public RegistrationState.Builder setPolicyNumberError(String policyNumberError) {
            if (policyNumberError == null) {
                throw new NullPointerException("Null policyNumberError");
            }
            this.policyNumberError = policyNumberError;
            return this;
        }

        @Override
        public RegistrationState.Builder setAgreementUrl(String agreementUrl) {
            if (agreementUrl == null) {
                throw new NullPointerException("Null agreementUrl");
            }
            this.agreementUrl = agreementUrl;
            return this;
        }

        @Override
        public RegistrationState.Builder setPolicyUrl(String policyUrl) {
            if (policyUrl == null) {
                throw new NullPointerException("Null policyUrl");
            }
            this.policyUrl = policyUrl;
            return this;
        }

        @Override
        public RegistrationState.Builder setButtonEnabled(boolean buttonEnabled) {
            // Needs no null check, because the primitive parameter is autoboxed and can never be
            // null.
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        @Override
        public RegistrationState build() {
            // Collects the names of all unset properties so that one exception reports them
            // together. For example, a builder where only primaryState and error were never set
            // throws "Missing required properties: primaryState error".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (surname == null) {
                missing += " surname";
            }
            if (surnameError == null) {
                missing += " surnameError";
            }
            if (name == null) {
                missing += " name";
            }
            if (nameError == null) {
                missing += " nameError";
            }
            if (secondName == null) {
                missing += " secondName";
            }
            if (secondNameError == null) {
                missing += " secondNameError";
            }
            if (birth == null) {
                missing += " birth";
            }
            if (birthError == null) {
                missing += " birthError";
            }
            if (policyNumber == null) {
                missing += " policyNumber";
            }
            if (policyNumberError == null) {
                missing += " policyNumberError";
            }
            if (agreementUrl == null) {
                missing += " agreementUrl";
            }
            if (policyUrl == null) {
                missing += " policyUrl";
            }
            if (buttonEnabled == null) {
                missing += " buttonEnabled";
            }
            // An empty string means every property was set, and only then is the immutable state
            // created, so a half-filled instance cannot exist.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // buttonEnabled is unboxed here; the null check above guarantees this cannot throw.
            return new RegistrationStateImpl(
                primaryState,
                error,
                surname,
                surnameError,
                name,
                nameError,
                secondName,
                secondNameError,
                birth,
                birthError,
                policyNumber,
                policyNumberError,
                agreementUrl,
                policyUrl,
                buttonEnabled);
        }

    }

}
