/*
 * Concrete AuthState with five final fields and value semantics: equals, hashCode and toString
 * cover every field. Its Builder holds values until build(), which checks that all five were set,
 * and toBuilder() seeds a builder from an existing state so one field can change while the rest
 * carry over.
 */
package app.auth.state;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class AutoValue_AuthState extends AuthState {

  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final CharSequence phone;
  private final CharSequence code;
  private final boolean buttonEnabled;

  private AutoValue_AuthState(
      LoadStatus primaryState,
      ErrorInfo error,
      CharSequence phone,
      CharSequence code,
      boolean buttonEnabled) {
    this.primaryState = primaryState;
    this.error = error;
    this.phone = phone;
    this.code = code;
    this.buttonEnabled = buttonEnabled;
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
  public boolean isButtonEnabled() {
    return buttonEnabled;
  }

  @Override
  public CharSequence code() {
    return code;
  }

  /**
   * Accepts any AuthState and compares it through its accessors. Phone and code use this object's
   * CharSequence.equals, so the same text held in different CharSequence classes, such as a String
   * and a StringBuilder, does not count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthState) {
      AuthState that = (AuthState) o;
      return this.primaryState.equals(that.getStatus())
          && this.error.equals(that.getError())
          && this.phone.equals(that.phone())
          && this.code.equals(that.code())
          && this.buttonEnabled == that.isButtonEnabled();
    }
    return false;
  }

  @Override
  public CharSequence phone() {
    return phone;
  }

  @Override
  public AuthState.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Multiplies then XORs over the fields in the same order equals compares them, so equal states
    // hash equally; int overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= primaryState.hashCode();
    h *= 1000003;
    h ^= error.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= buttonEnabled ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "AuthState{primaryState=" + primaryState + ", error=" + error + ", phone=" + phone + ", code=" + code
        + ", buttonEnabled=" + buttonEnabled + "}";
  }

  static final class Builder extends AuthState.Builder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private CharSequence phone;
    private CharSequence code;
    /**
     * Boxed so build() can tell an unset flag (null) from false.
     */
    private Boolean buttonEnabled;

    /**
     * Leaves every field null; callers must set all five, as empty() does, or build() throws.
     */
    Builder() {
    }

    /**
     * Copies all five values from source; later setter calls change only this builder and never
     * source.
     */
    private Builder(AuthState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.phone = source.phone();
      this.code = source.code();
      this.buttonEnabled = source.isButtonEnabled();
    }

    @Override
    public AuthState.Builder setPrimaryState(LoadStatus primaryState) {
      // Nulls are rejected when set, and build() rejects unset fields, so a built state never
      // holds a null reference.
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }

    @Override
    public AuthState.Builder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public AuthState.Builder setPhone(CharSequence phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public AuthState.Builder setCode(CharSequence code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }

    @Override
    public AuthState.Builder setButtonEnabled(boolean buttonEnabled) {
      this.buttonEnabled = buttonEnabled;
      return this;
    }

    @Override
    public AuthState build() {
      // Collects every unset name before failing; a fresh Builder given only phone and code throws
      // "Missing required properties: primaryState error buttonEnabled".
      String missing = "";
      if (this.primaryState == null) {
        missing += " primaryState";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.code == null) {
        missing += " code";
      }
      if (this.buttonEnabled == null) {
        missing += " buttonEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AuthState(
          this.primaryState,
          this.error,
          this.phone,
          this.code,
          this.buttonEnabled);
    }
  }

}
