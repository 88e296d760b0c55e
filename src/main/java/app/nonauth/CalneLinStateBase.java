/*
 * Declares a screen state: LoadState plus title, header and icon resource ids and an about-company
 * flag, with an abstract builder for them.
 */
package app.nonauth;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class CalneLinStateBase implements LoadState {
    @StringRes
    public abstract int getHeader();
    @DrawableRes
    public abstract int getIcon();
    public abstract boolean getShowAboutCompany();
    @StringRes
    public abstract int getTitle();

    public static abstract class CalneLinStateBuilder {
        public CalneLinStateBuilder() {
        }

        public abstract CalneLinStateBuilder setError(ErrorInfo error);
        public abstract CalneLinStateBuilder setHeader(int header);
        public abstract CalneLinStateBuilder setIcon(int icon);
        public abstract CalneLinStateBuilder setShowAboutCompany(boolean showAboutCompany);
        public abstract CalneLinStateBuilder setTitle(int title);

        public abstract CalneLinStateBase build();
    }

    /**
     * setPrimaryState has to come first in this chain, because it exists only on
     * CalneLinStateBuilderImpl and each setter returns the abstract type. The caller must still
     * set title, icon, header and showAboutCompany before build().
     */
    public static CalneLinStateBuilder builder() {
        return new CalneLinState.CalneLinStateBuilderImpl()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY);
    }
}
