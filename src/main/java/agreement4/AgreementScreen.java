/*
 * Screen that opens AgreementFragment with the AgreementParams it was given when the navigator
 * asks for its fragment. AgreementParams is the parcelable contract; its builder is
 * AgreementParamsValueBuilder, whose build() yields an AgreementParamsParcel.
 */
package agreement4;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.agreement.AgreementFragment;

/**
 * getFragment() creates AgreementFragment from the params given to the constructor. Params are not
 * null-checked here.
 */
public final class AgreementScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final AgreementParams params;

    public AgreementScreen(final AgreementParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return AgreementFragment.newInstance(params);
    }

    public abstract static class AgreementParams implements Parcelable {
        public static AgreementParamsBuilder builder() {
            return new AgreementParamsValue.AgreementParamsValueBuilder();
        }

        public abstract String getInfo();

        public abstract boolean isNeedOnboarding();

        public abstract String getVersion();

        /**
         * Each setter returns the same builder for chaining; AgreementParamsValueBuilder, the one
         * builder() returns, throws IllegalStateException from build() if any of the three values
         * was never set.
         */
        public abstract static class AgreementParamsBuilder {

            public abstract AgreementParamsBuilder setInfo(String info);

            public abstract AgreementParamsBuilder setVersion(String version);

            public abstract AgreementParamsBuilder setNeedOnboarding(boolean needOnboarding);

            public abstract AgreementParams build();
        }
    }
}
