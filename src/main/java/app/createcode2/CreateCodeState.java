/*
 * Holds an immutable snapshot of two code strings, three flags (confirm, connected,
 * show-skip-dialog), a UserStatus and the LoadState status and error. It is created only through
 * builder() or toBuilder(), both returning CreateCodeStateImpl.Builder. To change a value, copy it
 * into a builder, set the fields and call build(). The getStatus and getError accessors come from
 * LoadState.
 */
package app.createcode2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.util.UserStatus;

public abstract class CreateCodeState implements LoadState {

    /**
     * Every field is preset here: both strings empty, ErrorInfo.EMPTY, all three flags false,
     * UserStatus.AUTH and LoadStatus.IDLE. Because of this, build() succeeds even if the caller
     * sets nothing.
     */
    public static CreateCodeState.Builder builder() {
        return new CreateCodeStateImpl.Builder()
                .setCode("")
                .setCreatedCode("")
                .setError(ErrorInfo.EMPTY)
                .setConfirm(false)
                .setConnected(false)
                .setShowSkipDialog(false)
                .setUserStatus(UserStatus.AUTH)
                .setPrimaryState(LoadStatus.IDLE);
    }

    public abstract String getCode();

    public abstract String getCreatedCode();

    public abstract boolean isConfirm();

    public abstract boolean isConnected();

    public abstract boolean isShowSkipDialog();

    public abstract UserStatus getUserStatus();

    /**
     * Returns a builder already holding every current value, so a caller changes only the fields
     * it sets and keeps the rest.
     */
    public abstract CreateCodeState.Builder toBuilder();

    public abstract static class Builder {
        public abstract CreateCodeState.Builder setCode(String code);
        public abstract CreateCodeState.Builder setCreatedCode(String createdCode);
        public abstract CreateCodeState.Builder setError(ErrorInfo error);
        public abstract CreateCodeState.Builder setConfirm(boolean confirm);
        public abstract CreateCodeState.Builder setConnected(boolean connected);
        public abstract CreateCodeState.Builder setPrimaryState(LoadStatus primaryState);
        public abstract CreateCodeState.Builder setShowSkipDialog(boolean showSkipDialog);
        public abstract CreateCodeState.Builder setUserStatus(UserStatus userStatus);
        public abstract CreateCodeState build();
    }
}
