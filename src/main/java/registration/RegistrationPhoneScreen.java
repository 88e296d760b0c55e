/*
 * Navigation screen that opens RegistrationPhoneFragment with a parcelable RegistrationParams,
 * plus the abstract params type and its builder contract. Callers get a builder from
 * RegistrationParams.builder(), set all five fields, call build(), and pass the result to the
 * constructor. getFragment forwards that same object to the fragment factory.
 */
package registration;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;

public final class RegistrationPhoneScreen extends SupportAppScreen {
    private final RegistrationParams params;

    /**
     * params is stored as given, with no null check.
     */
    public RegistrationPhoneScreen(RegistrationParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return RegistrationPhoneFragment.newInstance(params);
    }

    public static abstract class RegistrationParams implements Parcelable {
        /**
         * Always returns a new PersonRegistrationParamsBuilder, so build() yields a
         * PersonRegistrationParamsValue or throws IllegalStateException if a field is unset.
         */
        public static RegistrationParamsBuilder builder() {
            return new PersonRegistrationParams.PersonRegistrationParamsBuilder();
        }

        public abstract CharSequence surname();

        public abstract CharSequence name();

        public abstract CharSequence secondName();

        public abstract CharSequence birth();

        public abstract CharSequence policyNumber();

        public static abstract class RegistrationParamsBuilder {
            public abstract RegistrationParamsBuilder surname(CharSequence surname);

            public abstract RegistrationParamsBuilder name(CharSequence name);

            public abstract RegistrationParamsBuilder secondName(CharSequence secondName);

            public abstract RegistrationParamsBuilder birth(CharSequence birth);

            public abstract RegistrationParamsBuilder policyNumber(CharSequence policyNumber);

            public abstract RegistrationParams build();
        }
    }
}
