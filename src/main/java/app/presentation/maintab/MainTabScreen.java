/*
 * A Cicerone navigation screen whose fragment is a BlockingFragment built from a Params value.
 * Params carries the tab type and the user status. Params.builder() returns a ParamsValue.Builder,
 * whose build() creates a Parcelable ParamsParcelable. MainTab links each tab to the string
 * resource for its title.
 */
package app.presentation.maintab;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.util.UserStatus;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.blocking.BlockingFragment;

public final class MainTabScreen extends SupportAppScreen {

    private final Params params;

    public MainTabScreen(Params params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new fragment, and all of them get the same params object.
        return BlockingFragment.newInstance(params);
    }

    public abstract static class Params implements Parcelable {
        @NonNull
        public abstract MainTab type();

        @NonNull
        public abstract UserStatus userStatus();

        public static Builder builder() {
            return new ParamsValue.Builder();
        }

        public abstract static class Builder {

            public abstract Builder setType(MainTab type);

            public abstract Builder setUserStatus(UserStatus userStatus);

            public abstract Params build();
        }
    }

    public enum MainTab {
        MAIN(R.string.home),
        CLINIC(R.string.clinics),
        BONUS(R.string.my_gift),
        SURVEY(R.string.polls);

        /**
         * This holds a string resource id, not text, so callers must resolve it through Android
         * resources.
         */
        private final int title;

        MainTab(@StringRes int title) {
            this.title = title;
        }

        @StringRes
        public int getTitle() {
            return title;
        }
    }

}
