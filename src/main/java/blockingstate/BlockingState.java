/*
 * Immutable value that pairs a main tab with the user's access status. Instances come only through
 * Builder, whose build rejects a missing value, so every instance holds both. The load status and
 * error are constants (IDLE and ErrorInfo.EMPTY) whatever the fields hold. Two accessor pairs
 * return the same two fields under different names.
 */
package blockingstate;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.presentation.maintab.MainTabScreen;
import app.util.UserStatus;

/**
 * State of the restricted-access screen: the tab it stands in for and the user's access status.
 * It never loads or fails, so the status is always IDLE.
 */
public final class BlockingState implements LoadState {

    private final MainTabScreen.MainTab tab;
    private final UserStatus userStatus;

    private BlockingState(MainTabScreen.MainTab tab, UserStatus userStatus) {
        this.tab = tab;
        this.userStatus = userStatus;
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LoadStatus getStatus() {
        return LoadStatus.IDLE;
    }

    @Override
    public ErrorInfo getError() {
        return ErrorInfo.EMPTY;
    }

    public MainTabScreen.MainTab getTab() {
        return tab;
    }

    public MainTabScreen.MainTab getScreen() {
        return tab;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public UserStatus getType() {
        return userStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BlockingState)) {
            return false;
        }
        BlockingState that = (BlockingState) o;
        // Both fields are compared by reference. For the UserStatus enum that means comparing
        // constants.
        return tab == that.tab && userStatus == that.userStatus;
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, which build guarantees are non-null. The result is 31 times
        // the tab's hash plus the status's hash.
        return 31 * tab.hashCode() + userStatus.hashCode();
    }

    @Override
    public String toString() {
        return "BlockingState{tab=" + tab + ", userStatus=" + userStatus + "}";
    }

    public static final class Builder {
        private MainTabScreen.MainTab tab;
        private UserStatus userStatus;

        private Builder() {
        }

        public Builder setTab(MainTabScreen.MainTab tab) {
            this.tab = tab;
            return this;
        }

        public Builder setUserStatus(UserStatus userStatus) {
            this.userStatus = userStatus;
            return this;
        }

        /**
         * Both values are required.
         */
        public BlockingState build() {
            // Both values are checked together, so the message names both properties even when
            // only one is missing.
            if (tab == null || userStatus == null) {
                throw new IllegalStateException("Missing required properties: tab and userStatus");
            }
            return new BlockingState(tab, userStatus);
        }
    }
}
