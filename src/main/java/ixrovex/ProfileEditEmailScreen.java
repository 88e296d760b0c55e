/*
 * Navigation screen for editing a profile email: it holds an EmailParams value and builds the
 * fragment from it when asked. EmailParams declares the user id, policy id and email accessors
 * plus an abstract builder. builder() returns the concrete EmailParamsValue.Builder, whose build
 * yields a Parcelable instance.
 */
package ixrovex;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;

import screens.AppFragmentScreen;

public final class ProfileEditEmailScreen extends AppFragmentScreen {

    private final EmailParams params;

    public ProfileEditEmailScreen(final EmailParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return ProfileEditEmailFragment.newInstance(params);
    }

    public abstract static class EmailParams implements Parcelable {

        public abstract String email();
        public abstract long userId();
        public abstract long policyId();

        public static EmailParams.Builder builder() {
            return new EmailParamsValue.Builder();
        }

        public abstract static class Builder {

            public abstract EmailParams.Builder userId(long value);
            public abstract EmailParams.Builder policyId(long value);
            public abstract EmailParams.Builder email(String value);

            public abstract EmailParams build();
        }
    }
}
