/*
 * Immutable load state for an agreement: the LoadState status and error, plus a version string, an
 * info string and an onboarding flag. Instances come only from a builder, and toBuilder copies an
 * existing state so it can be edited.
 */
package agreement;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class AgreementState implements LoadState {
    public abstract String getVersion();

    public abstract String getInfo();

    public abstract boolean getNeedOnboarding();

    public abstract AgreementStateBuilder toBuilder();

    public abstract static class AgreementStateBuilder {
        public abstract AgreementState build();

        public abstract AgreementStateBuilder setPrimaryState(LoadStatus primaryState);

        public abstract AgreementStateBuilder setError(ErrorInfo error);

        public abstract AgreementStateBuilder setVersion(String version);

        public abstract AgreementStateBuilder setInfo(String info);

        public abstract AgreementStateBuilder setNeedOnboarding(boolean onboarding);
    }

    /**
     * Presets info to empty, error to ErrorInfo.EMPTY, onboarding to false and status to IDLE.
     * Version stays unset, so build() throws IllegalStateException naming " version" unless
     * setVersion is called first.
     */
    public static AgreementStateBuilder newBuilder() {
        return new AgreementStateValue.AgreementStateValueBuilder()
                .setInfo("")
                .setError(ErrorInfo.EMPTY)
                .setNeedOnboarding(false)
                .setPrimaryState(LoadStatus.IDLE);
    }
}
