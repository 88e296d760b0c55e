/*
 * Code-entry screen state contract with a builder that starts from preset defaults. Changes are
 * made by copying a state with toBuilder and building a new one.
 */
package inputcode2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.util.UserStatus;

public abstract class InputCodeState implements LoadState {

	/**
	 * Defaults: empty code, both biometric flags false, empty error, AUTH user status and idle
	 * load status; a caller must override the ones it needs before build.
	 */
	public static Builder builder() {
		return new AutoValue_InputCodeState.Builder()
			.setCode("")
			.setBiometricAvailable(false)
			.setShowBiometricDialog(false)
			.setError(ErrorInfo.EMPTY)
			.setUserStatus(UserStatus.AUTH)
			.setPrimaryState(LoadStatus.IDLE);
	}

	public abstract boolean isBiometricAvailable();

	public abstract String code();

	public abstract boolean isShowBiometricDialog();

	/**
	 * Returns a builder already filled with this state's values, so build works without further
	 * setters.
	 */
	public abstract Builder toBuilder();

	public abstract UserStatus userStatus();

	public abstract static class Builder {

		public abstract Builder setCode(String code);

		public abstract Builder setBiometricAvailable(boolean isAvailable);

		public abstract Builder setPrimaryState(LoadStatus state);

		public abstract Builder setShowBiometricDialog(boolean isShow);

		public abstract Builder setUserStatus(UserStatus status);

		public abstract Builder setError(ErrorInfo error);

		public abstract InputCodeState build();
	}
}
