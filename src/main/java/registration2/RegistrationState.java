/*
 * Defines an immutable registration form state: surname, name, second name, birth and policy
 * number, each with its own error text, plus two URLs, a button flag, a load status and an error.
 * Instances are made through a Builder. builder() returns the concrete builder with every field
 * preset, and toBuilder() copies an existing state so single fields can change before build().
 * getStatus and getError are not declared here but come from LoadState, and setPrimaryState and
 * setError supply their values.
 */
package registration2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

@SuppressWarnings("ALL")
public abstract class RegistrationState implements LoadState {

    /**
     * Presets all fifteen properties so that a fresh build() never fails its missing-property
     * check. Every text becomes the empty string, the error becomes ErrorInfo.EMPTY, the status
     * becomes IDLE and the button starts disabled; callers override only the fields they need.
     */
    public static Builder builder() {
        return new RegistrationStateImpl.Builder()
            .setSurname("")
            .setName("")
            .setError(ErrorInfo.EMPTY)
            .setBirth("")
            .setSecondName("")
            .setPolicyNumberError("")
            .setNameError("")
            .setSecondNameError("")
            .setSurnameError("")
            .setBirthError("")
            .setPrimaryState(LoadStatus.IDLE)
            .setAgreementUrl("")
            .setPolicyUrl("")
            .setButtonEnabled(false)
            .setPolicyNumber("");
    }

    public abstract String getAgreementUrl();

    public abstract String getBirth();

    public abstract String getBirthError();

    public abstract boolean getButtonEnabled();

    public abstract String getName();

    public abstract String getNameError();

    public abstract String getPolicyNumber();

    public abstract String getPolicyNumberError();

    public abstract String getPolicyUrl();

    public abstract String getSecondName();

    public abstract String getSecondNameError();

    public abstract String getSurname();

    public abstract String getSurnameError();

    /**
     * Returns a builder seeded with this state's values, which is how a changed copy is derived
     * since the state has no setters.
     */
    public abstract Builder toBuilder();

    /**
     * Builder for {@link RegistrationState}.
     */
    public abstract static class Builder {

        public abstract Builder setSurname(String surname);

        public abstract Builder setName(String name);

        public abstract Builder setBirth(String birth);

        public abstract Builder setSecondName(String secondName);

        public abstract Builder setPolicyNumberError(String policyNumberError);

        public abstract Builder setNameError(String nameError);

        public abstract Builder setSecondNameError(String secondNameError);

        public abstract Builder setSurnameError(String surnameError);

        public abstract Builder setBirthError(String birthError);

        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setAgreementUrl(String agreementUrl);

        public abstract Builder setPolicyUrl(String policyUrl);

        public abstract Builder setButtonEnabled(boolean buttonEnabled);

        public abstract Builder setPolicyNumber(String policyNumber);

        public abstract Builder setError(ErrorInfo error);

        /**
         * Throws IllegalStateException if any property was never set.
         */
        public abstract RegistrationState build();
    }

}
