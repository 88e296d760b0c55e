/*
 * Implements CreateCodeState as a final value class with eight final fields that the nested
 * Builder fills. The private constructor is reached only from Builder.build(), which first checks
 * that every field was set. equals and hashCode go through all eight fields in the same order, so
 * equal states always hash alike. toBuilder hands the values back to a fresh Builder for the next
 * change.
 */
package app.createcode2;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.util.UserStatus;

final class CreateCodeStateImpl extends CreateCodeState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String code;
    private final String createdCode;
    private final boolean isConfirm;
    private final boolean isConnected;
    private final boolean showSkipDialog;
    private final UserStatus userStatus;

    /**
     * Takes the values without checking them; Builder.build() has already refused a null for any
     * of them.
     */
    private CreateCodeStateImpl(LoadStatus primaryState, ErrorInfo error, String code, String createdCode, boolean isConfirm, boolean isConnected, boolean showSkipDialog, UserStatus userStatus) {
        this.primaryState = primaryState;
        this.error = error;
        this.code = code;
        this.createdCode = createdCode;
        this.isConfirm = isConfirm;
        this.isConnected = isConnected;
        this.showSkipDialog = showSkipDialog;
        this.userStatus = userStatus;
    }

    public LoadStatus getStatus() {
        return this.primaryState;
    }

    public ErrorInfo getError() {
        return this.error;
    }

    public String getCode() {
        return this.code;
    }

    public String getCreatedCode() {
        return this.createdCode;
    }

    /**
     * Compares against any CreateCodeState through its getters, not just this class. Two states
     * are equal only when all eight values match: the status, error, both strings and the user
     * status by equals, and the three flags by ==.
     */
    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            // The labelled block lets a full match break out with true. Every other path,
            // including a null or a non-CreateCodeState argument, falls through to false.
            compare: {
                if (o instanceof CreateCodeState) {
                    CreateCodeState that = (CreateCodeState)o;
                    if (this.primaryState.equals(that.getStatus()) && this.error.equals(that.getError()) && this.code.equals(that.getCode()) && this.createdCode.equals(that.getCreatedCode()) && this.isConfirm == that.isConfirm() && this.isConnected == that.isConnected() && this.showSkipDialog == that.isShowSkipDialog() && this.userStatus.equals(that.getUserStatus())) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    public boolean isConfirm() {
        return this.isConfirm;
    }

    public boolean isConnected() {
        return this.isConnected;
    }

    public boolean isShowSkipDialog() {
        return this.showSkipDialog;
    }

    /**
     * Combines the eight field hashes in the same order that equals compares them. States that
     * equals calls equal therefore always produce the same hash.
     */
    public int hashCode() {
        int primaryStateHash = this.primaryState.hashCode();
        int errorHash = this.error.hashCode();
        int codeHash = this.code.hashCode();
        int createdCodeHash = this.createdCode.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. A flag therefore
        // adds what its boxed Boolean would.
        int confirmHash = this.isConfirm ? 1231 : 1237;
        int connectedHash = this.isConnected ? 1231 : 1237;
        int skipDialogHash = this.showSkipDialog ? 1231 : 1237;
        int userStatusHash = this.userStatus.hashCode();
        // Each step XORs the next field hash into the running value and multiplies by 1000003.
        // Field order matters: if confirm and connected swap values, a different hash usually
        // results. Overflow just wraps around.
        return (((((((primaryStateHash ^ 1000003) * 1000003 ^ errorHash) * 1000003 ^ codeHash) * 1000003 ^ createdCodeHash) * 1000003 ^ confirmHash) * 1000003 ^ connectedHash) * 1000003 ^ skipDialogHash) * 1000003 ^ userStatusHash;
    }

    /**
     * Hands this instance to the copying Builder constructor, so every field starts set and
     * build() cannot report a missing property.
     */
    public CreateCodeState.Builder toBuilder() {
        return new CreateCodeStateImpl.Builder(this);
    }

    public UserStatus getUserStatus() {
        return this.userStatus;
    }

    public String toString() {
        return "CreateCodeState{primaryState=" + this.primaryState + ", error=" + this.error + ", code=" + this.code + ", createdCode=" + this.createdCode + ", isConfirm=" + this.isConfirm + ", isConnected=" + this.isConnected + ", showSkipDialog=" + this.showSkipDialog + ", userStatus=" + this.userStatus + "}";
    }

    /**
     * The fields are nullable and the flags are boxed, so null means "not yet set". build() uses
     * this to list what is missing.
     */
    static final class Builder extends CreateCodeState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String code;
        private String createdCode;
        private Boolean isConfirm;
        private Boolean isConnected;
        private Boolean showSkipDialog;
        private UserStatus userStatus;

        Builder() {
        }

        /**
         * Reads every property through the getters, so any CreateCodeState can be copied, not only
         * this class.
         */
        private Builder(CreateCodeState that) {
            this.primaryState = that.getStatus();
            this.error = that.getError();
            this.code = that.getCode();
            this.createdCode = that.getCreatedCode();
            this.isConfirm = that.isConfirm();
            this.isConnected = that.isConnected();
            this.showSkipDialog = that.isShowSkipDialog();
            this.userStatus = that.getUserStatus();
        }

        /**
         * Rejects null at once with NullPointerException, so a missing code surfaces at the faulty
         * call rather than later in build(). The other object setters follow the same rule.
         */
        public CreateCodeState.Builder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            } else {
                this.code = code;
                return this;
            }
        }

        public CreateCodeState.Builder setCreatedCode(String createdCode) {
            if (createdCode == null) {
                throw new NullPointerException("Null createdCode");
            } else {
                this.createdCode = createdCode;
                return this;
            }
        }

        public CreateCodeState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            } else {
                this.error = error;
                return this;
            }
        }

        /**
         * A primitive parameter cannot be null, so no check is needed. Autoboxing into the Boolean
         * field marks the flag as set.
         */
        public CreateCodeState.Builder setConfirm(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }

        public CreateCodeState.Builder setConnected(boolean connected) {
            this.isConnected = connected;
            return this;
        }

        public CreateCodeState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            } else {
                this.primaryState = primaryState;
                return this;
            }
        }

        public CreateCodeState.Builder setShowSkipDialog(boolean showSkipDialog) {
            this.showSkipDialog = showSkipDialog;
            return this;
        }

        public CreateCodeState.Builder setUserStatus(UserStatus userStatus) {
            if (userStatus == null) {
                throw new NullPointerException("Null userStatus");
            } else {
                this.userStatus = userStatus;
                return this;
            }
        }

        /**
         * Gathers the name of every unset field before failing, so a single exception names all of
         * them. For example, if only code and error were never set, the message reads "Missing
         * required properties: error code", in field-check order.
         */
        public CreateCodeState build() {
            String missing = "";
            if (this.primaryState == null) {
                missing = missing + " primaryState";
            }

            if (this.error == null) {
                missing = missing + " error";
            }

            if (this.code == null) {
                missing = missing + " code";
            }

            if (this.createdCode == null) {
                missing = missing + " createdCode";
            }

            if (this.isConfirm == null) {
                missing = missing + " isConfirm";
            }

            if (this.isConnected == null) {
                missing = missing + " isConnected";
            }

            if (this.showSkipDialog == null) {
                missing = missing + " showSkipDialog";
            }

            if (this.userStatus == null) {
                missing = missing + " userStatus";
            }

            // An empty string means all eight checks passed. Unboxing the three Boolean fields in
            // the constructor call is then safe.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new CreateCodeStateImpl(this.primaryState, this.error, this.code, this.createdCode, this.isConfirm, this.isConnected, this.showSkipDialog, this.userStatus);
            }
        }
    }
}
