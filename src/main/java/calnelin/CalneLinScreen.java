/*
 * Defines the navigation screen that opens CalneLinFragment with a parcelable argument, plus the
 * tab enum that argument carries. Callers build the argument with NonAuthParams.of(tab), which
 * always returns a TypedNonAuthParamsValue, and pass it to the screen constructor. getFragment
 * then hands that same object to the fragment factory.
 */
package calnelin;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.calnelin.CalneLinFragment;

/**
 * Screen that carries NonAuthParams into CalneLinFragment. The constructor does not check args
 * for null.
 */
public class CalneLinScreen extends SupportAppScreen {
    private final NonAuthParams args;

    public CalneLinScreen(NonAuthParams args) {
        this.args = args;
    }

    @Override
    public Fragment getFragment() {
        // Each call makes a new fragment, but every one of them receives the same args instance.
        return CalneLinFragment.newInstance(args);
    }

    /**
     * Each constant packs three resource ids: a title, an icon and a header text. Only CHAT uses a
     * different header from the others.
     */
    public enum NonAuthTab {

        CLINICS(R.string.clinics_title, R.drawable.ic_non_auth_clinics, R.string.no_information),
        CHAT(R.string.chat_title, R.drawable.ic_non_auth_chat, R.string.chat_unavailable),
        VISITS(R.string.visits_title, R.drawable.ic_non_auth_visits, R.string.no_information),
        MORE(R.string.more_title, R.drawable.ic_non_auth_more, R.string.no_information);

        private final int title;
        private final int icon;
        private final int header;

        NonAuthTab(int title, int icon, int header) {
            this.title = title;
            this.icon = icon;
            this.header = header;
        }

        public int getHeader() {
            return header;
        }

        public int getIcon() {
            return icon;
        }

        public int getTitle() {
            return title;
        }
    }

    public static abstract class NonAuthParams implements Parcelable {
        public static NonAuthParams of(NonAuthTab type) {
            return new TypedNonAuthParamsValue(type);
        }

        public abstract NonAuthTab type();
    }
}
