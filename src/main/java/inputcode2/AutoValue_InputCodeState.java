/*
 * Immutable screen state for code entry, holding load status, error, the entered code, two
 * biometric flags and the user status. Instances come only from the nested Builder: either fresh
 * through build, or copied from an existing state through toBuilder, changed, and rebuilt. Every
 * reference field is non-null, so equals and hashCode call methods on them without null checks.
 * Equality compares the getters of any InputCodeState, not only this class.
 */
package inputcode2;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.util.UserStatus;

final class AutoValue_InputCodeState extends InputCodeState {

  private final LoadStatus primaryState;

  private final ErrorInfo error;

  private final String code;

  /**
   * Both biometric flags are primitives here, so a built state always has a definite true or
   * false.
   */
  private final boolean biometricAvailable;

  private final boolean showBiometricDialog;

  private final UserStatus userStatus;

  private AutoValue_InputCodeState(
      LoadStatus primaryState,
      ErrorInfo error,
      String code,
      boolean biometricAvailable,
      boolean showBiometricDialog,
      UserStatus userStatus) {
    this.primaryState = primaryState;
    this.error = error;
    this.code = code;
    this.biometricAvailable = biometricAvailable;
    this.showBiometricDialog = showBiometricDialog;
    this.userStatus = userStatus;
  }

  @Override
  public LoadStatus getStatus() {
    return primaryState;
  }

  @Override
  public ErrorInfo getError() {
    return error;
  }

  @Override
  public boolean isBiometricAvailable() {
    return biometricAvailable;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "InputCodeState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error + ", "
        + "code=" + code + ", "
        + "biometricAvailable=" + biometricAvailable + ", "
        + "showBiometricDialog=" + showBiometricDialog + ", "
        + "userStatus=" + userStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InputCodeState) {
      InputCodeState that = (InputCodeState) o;
      // Object fields use equals and the two flags use ==; a state differing only in
      // showBiometricDialog is therefore not equal.
      return (this.primaryState.equals(that.getStatus()))
           && (this.error.equals(that.getError()))
           && (this.code.equals(that.code()))
           && (this.biometricAvailable == that.isBiometricAvailable())
           && (this.showBiometricDialog == that.isShowBiometricDialog())
           && (this.userStatus.equals(that.userStatus()));
    }
    return false;
  }

  @Override
  public boolean isShowBiometricDialog() {
    return showBiometricDialog;
  }

  @Override
  public InputCodeState.Builder toBuilder() {
    // Copies every field into a new builder, so a caller can change one value and build a new
    // state while this one stays unchanged.
    return new AutoValue_InputCodeState.Builder(this);
  }

  @Override
  public UserStatus userStatus() {
    return userStatus;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash, so
    // the field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    h$ ^= code.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= biometricAvailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showBiometricDialog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= userStatus.hashCode();
    return h$;
  }

  static final class Builder extends InputCodeState.Builder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private String code;
    /**
     * Boxed so that null can mean "never set", which build reports as missing; the boolean setters
     * fill them through autoboxing.
     */
    private Boolean biometricAvailable;
    private Boolean showBiometricDialog;
    private UserStatus userStatus;
    Builder() {
    }
    /**
     * Every getter of a built state returns non-null, so a builder made this way passes build
     * without any further setter call.
     */
    private Builder(InputCodeState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.code = source.code();
      this.biometricAvailable = source.isBiometricAvailable();
      this.showBiometricDialog = source.isShowBiometricDialog();
      this.userStatus = source.userStatus();
    }
    @Override
    public InputCodeState.Builder setBiometricAvailable(boolean biometricAvailable) {
      this.biometricAvailable = biometricAvailable;
      return this;
    }
    @Override
    public InputCodeState build() {
      // Checks all six fields and lists every missing one in a single message, for example " code
      // userStatus" when only those two were left unset.
      String missing = "";
      if (primaryState == null) {
        missing += " primaryState";
      }
      if (error == null) {
        missing += " error";
      }
      if (code == null) {
        missing += " code";
      }
      if (biometricAvailable == null) {
        missing += " biometricAvailable";
      }
      if (showBiometricDialog == null) {
        missing += " showBiometricDialog";
      }
      if (userStatus == null) {
        missing += " userStatus";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields unbox here; this is safe because the null checks above have already
      // run.
      return new AutoValue_InputCodeState(
          this.primaryState,
          this.error,
          this.code,
          this.biometricAvailable,
          this.showBiometricDialog,
          this.userStatus);
    }
    @Override
    public InputCodeState.Builder setCode(String code) {
      // Rejects null straight away, so the error surfaces at the setter and not later inside
      // equals or hashCode.
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public InputCodeState.Builder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }
    @Override
    public InputCodeState.Builder setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }
    @Override
    public InputCodeState.Builder setShowBiometricDialog(boolean showBiometricDialog) {
      this.showBiometricDialog = showBiometricDialog;
      return this;
    }
    @Override
    public InputCodeState.Builder setUserStatus(UserStatus userStatus) {
      if (userStatus == null) {
        throw new NullPointerException("Null userStatus");
      }
      this.userStatus = userStatus;
      return this;
    }
  }

}
