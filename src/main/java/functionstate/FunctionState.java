/*
 * Holds one immutable snapshot of the e-mail edit screen, made only through its Builder, because
 * the constructor is private and reads every field from a builder. A state is changed by copying
 * it with toBuilder, changing fields and calling build. FunctionStates.of does this to work out
 * buttonEnabled again from the status and the e-mail. equals and hashCode cover all eight fields,
 * so two snapshots with the same values count as the same state.
 */
package functionstate;

import java.util.Objects;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

/**
 * State of the e-mail edit screen: the typed e-mail, the ids it is saved for, and whether the save
 * button is enabled.
 */
public final class FunctionState implements LoadState {

    private final LoadStatus status;
    private final ErrorInfo error;
    private final String email;
    private final long userId;
    private final long policyId;
    private final long cachedId;
    /**
     * There is no getter for this field here, but toBuilder carries it over and equals and
     * hashCode count it.
     */
    private final boolean saved;
    private final boolean buttonEnabled;

    /**
     * Copies the builder's values when build runs, so changing the builder afterwards leaves this
     * state as it was.
     */
    private FunctionState(Builder builder) {
        this.status = builder.status;
        this.error = builder.error;
        this.email = builder.email;
        this.userId = builder.userId;
        this.policyId = builder.policyId;
        this.cachedId = builder.cachedId;
        this.saved = builder.saved;
        this.buttonEnabled = builder.buttonEnabled;
    }

    /**
     * Status IDLE, no error, empty e-mail; the rest is set by the caller.
     */
    public static Builder builder() {
        // The builder's fields start at Java defaults, so userId, policyId and cachedId are 0 and
        // saved and buttonEnabled are false. The button stays off until a caller such as
        // FunctionStates.of sets it.
        return new Builder()
                .setStatus(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setEmail("");
    }

    public Builder toBuilder() {
        // Starts from a bare Builder, not builder(), so any field not copied here would fall back
        // to null, 0 or false. All eight are copied, so changing one setter keeps the rest.
        return new Builder()
                .setStatus(status)
                .setError(error)
                .setEmail(email)
                .setUserId(userId)
                .setPolicyId(policyId)
                .setCachedId(cachedId)
                .setSaved(saved)
                .setButtonEnabled(buttonEnabled);
    }

    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    public String getEmail() {
        return email;
    }

    public long getUserId() {
        return userId;
    }

    public long getPolicyId() {
        return policyId;
    }

    public long getCachedId() {
        return cachedId;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FunctionState)) {
            return false;
        }
        FunctionState that = (FunctionState) o;
        // status is compared by reference, while error and email go through Objects.equals, which
        // also treats two nulls as equal.
        return userId == that.userId
                && policyId == that.policyId
                && cachedId == that.cachedId
                && saved == that.saved
                && buttonEnabled == that.buttonEnabled
                && status == that.status
                && Objects.equals(error, that.error)
                && Objects.equals(email, that.email);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal states give equal hashes; Objects.hash
        // boxes the primitives.
        return Objects.hash(status, error, email, userId, policyId, cachedId, saved, buttonEnabled);
    }

    public static final class Builder {
        private LoadStatus status;
        private ErrorInfo error;
        private String email;
        private long userId;
        private long policyId;
        private long cachedId;
        private boolean saved;
        private boolean buttonEnabled;

        public Builder setStatus(LoadStatus status) {
            this.status = status;
            return this;
        }

        public Builder setError(ErrorInfo error) {
            this.error = error;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        public Builder setCachedId(long cachedId) {
            this.cachedId = cachedId;
            return this;
        }

        public Builder setSaved(boolean saved) {
            this.saved = saved;
            return this;
        }

        public Builder setButtonEnabled(boolean buttonEnabled) {
            this.buttonEnabled = buttonEnabled;
            return this;
        }

        /**
         * Nothing is checked here: a null status, error or e-mail goes into the state unchanged.
         */
        public FunctionState build() {
            return new FunctionState(this);
        }
    }
}
