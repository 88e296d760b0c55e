/*
 * Declares the registration form state, LoadState plus six non-null text fields and a button flag.
 * It also declares an abstract builder covering all nine fields and toBuilder() for turning an
 * existing state back into a builder.
 */
package app.registration;

import javax.annotation.Nonnull;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class RegistrationPhoneStateBase implements LoadState {
    @Nonnull
    public abstract CharSequence getSurname();
    @Nonnull
    public abstract CharSequence getName();
    @Nonnull
    public abstract CharSequence getSecondName();
    @Nonnull
    public abstract CharSequence getBirth();
    @Nonnull
    public abstract CharSequence getPolicyNumber();
    @Nonnull
    public abstract CharSequence getPhone();
    public abstract boolean getButtonEnabled();

    /**
     * In RegistrationPhoneState the returned builder starts from all nine current values, and
     * build() on it returns a new object, so the state toBuilder() was called on stays unchanged.
     */
    public abstract RegistrationPhoneStateBuilder toBuilder();


    public static abstract class RegistrationPhoneStateBuilder {
        public RegistrationPhoneStateBuilder() {
        }

        public abstract RegistrationPhoneStateBuilder setPrimaryState(LoadStatus primaryState);
        public abstract RegistrationPhoneStateBuilder setError(ErrorInfo error);

        public abstract RegistrationPhoneStateBuilder setSurname(CharSequence surname);
        public abstract RegistrationPhoneStateBuilder setName(CharSequence name);
        public abstract RegistrationPhoneStateBuilder setSecondName(CharSequence secondName);
        public abstract RegistrationPhoneStateBuilder setBirth(CharSequence birth);
        public abstract RegistrationPhoneStateBuilder setPolicyNumber(CharSequence policyNumber);
        public abstract RegistrationPhoneStateBuilder setPhone(CharSequence phone);
        public abstract RegistrationPhoneStateBuilder setButtonEnabled(boolean buttonEnabled);

        public abstract RegistrationPhoneStateBase build();
    }

    /**
     * Presets every property: text fields to empty strings, the button off, status IDLE and error
     * EMPTY, so build() succeeds with no further calls. Every setter used after the first is
     * declared on the abstract builder, so the order of this chain does not matter.
     */
    public static RegistrationPhoneStateBuilder builder() {
        return new RegistrationPhoneState.RegistrationPhoneStateBuilderImpl()
                .setSurname("")
                .setName("")
                .setBirth("")
                .setSecondName("")
                .setPhone("")
                .setButtonEnabled(false)
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setPolicyNumber("");
    }
}
