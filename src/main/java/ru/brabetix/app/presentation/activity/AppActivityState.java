/*
 * Defines the immutable state of the app activity: the load status and error from LoadState, plus
 * the selected tab menu id and a set of tab ids. The AutoValue_AppActivityState subclass holds the
 * values, and its builder creates them.
 */
package ru.brabetix.app.presentation.activity;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

import ru.brabetix.R;

public abstract class AppActivityState implements LoadState, Serializable {

    public abstract Set<Integer> getNotifiedTabs();

    public abstract int getSelectedTabMenuId();

    public abstract AppActivityStateBuilder toBuilder();

    /**
     * Returns a builder, not a state, so callers must still call build(). setError comes first
     * because it exists only on the concrete builder, not on AppActivityStateBuilder.
     */
    public static AppActivityStateBuilder createDefault() {
        return new AutoValue_AppActivityState.AutoValue_AppActivityStateBuilder()
                .setError(ErrorInfo.EMPTY)
                .setSelectedTabMenuId(R.id.bn_home)
                .setNotifiedTabs(Collections.emptySet())
                .setPrimaryState(LoadStatus.IDLE);
    }

    public abstract static class AppActivityStateBuilder {

        public abstract AppActivityStateBuilder setPrimaryState(LoadStatus status);

        public abstract AppActivityStateBuilder setNotifiedTabs(Set<Integer> notifiedTabs);

        public abstract AppActivityStateBuilder setSelectedTabMenuId(int menuId);

        public abstract AppActivityState build();
    }
}
