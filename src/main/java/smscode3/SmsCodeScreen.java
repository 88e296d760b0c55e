/*
 * Navigation screen for the SMS code step that passes its params to SmsCodeFragment when the
 * fragment is requested. SmsCodeParams is the abstract Parcelable contract for those params, and
 * its builder comes from SmsCodeParamsBase.
 */
package smscode3;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.smscode.SmsCodeFragment;

public final class SmsCodeScreen extends SupportAppScreen {

    private final SmsCodeScreen.SmsCodeParams params;

    public SmsCodeScreen(SmsCodeParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return SmsCodeFragment.newInstance(params);
    }

    public static abstract class SmsCodeParams implements Parcelable {

        /**
         * No defaults are set, so setPhone and setRegistration must both be called before build,
         * or build throws.
         */
        public static Builder builder() {
            return new SmsCodeParamsBase.Builder();
        }

        public abstract CharSequence getPhone();
        public abstract boolean getRegistration();

        public static abstract class Builder {

            public abstract Builder setPhone(CharSequence phone);
            public abstract Builder setRegistration(boolean registration);

            public abstract SmsCodeScreen.SmsCodeParams build();

        }

    }
}
