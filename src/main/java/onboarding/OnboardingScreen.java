/*
 * Navigation screen that wraps onboarding parameters and builds the onboarding fragment from them.
 * The parameters come from a builder that insists on a profile id, and travel as a Parcelable
 * whose concrete class writes and reads back that single long.
 */
package onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.onboarding.OnboardingFragment;

/**
 * Opens the onboarding pages for the given profile; finishing them marks onboarding as passed for
 * that profile.
 */
public final class OnboardingScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final OnboardingParams params;

    public OnboardingScreen(OnboardingParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is made on each call, all with the same params object.
        return OnboardingFragment.newInstance(params);
    }

    public abstract static class OnboardingParams implements Parcelable {

        public static Builder builder() {
            return new Builder();
        }

        public abstract long getProfileId();

        public static final class Builder {
            /**
             * Boxed so that an unset id (null) can be told apart from an explicit 0.
             */
            private Long profileId;

            Builder() {
            }

            public Builder setProfileId(long profileId) {
                this.profileId = profileId;
                return this;
            }

            /**
             * Throws IllegalStateException when the profile id was never set.
             */
            public OnboardingParams build() {
                if (profileId == null) {
                    throw new IllegalStateException("Missing required properties: profileId");
                }
                // The boxed value is unboxed here into the only concrete subclass.
                return new ParcelableOnboardingParams(profileId);
            }
        }
    }

    private static final class ParcelableOnboardingParams extends OnboardingParams {
        private final long profileId;

        ParcelableOnboardingParams(long profileId) {
            this.profileId = profileId;
        }

        @Override
        public long getProfileId() {
            return profileId;
        }

        @Override
        public boolean equals(Object o) {
            // Compares with any OnboardingParams by profile id alone, matching hashCode below.
            return o instanceof OnboardingParams && ((OnboardingParams) o).getProfileId() == profileId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(profileId);
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes just the id; createFromParcel must read the same single long back in this
            // order.
            dest.writeLong(profileId);
        }

        /**
         * The platform looks up this public static field named CREATOR to rebuild the params from
         * a parcel.
         */
        public static final Parcelable.Creator<ParcelableOnboardingParams> CREATOR =
                new Parcelable.Creator<ParcelableOnboardingParams>() {
                    @Override
                    public ParcelableOnboardingParams createFromParcel(Parcel in) {
                        return new ParcelableOnboardingParams(in.readLong());
                    }

                    @Override
                    public ParcelableOnboardingParams[] newArray(int size) {
                        return new ParcelableOnboardingParams[size];
                    }
                };
    }
}
