/*
 * Immutable value holding a load status and an error, with a builder that creates it. Equality and
 * hash code cover both fields, and build refuses to create an instance while either field is
 * unset.
 */
package feedback2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class AutoValue_FeedbackThanksState extends FeedbackThanksState {

  private final LoadStatus primaryState;

  private final ErrorInfo error;

  private AutoValue_FeedbackThanksState(
      LoadStatus primaryState,
      ErrorInfo error) {
    this.primaryState = primaryState;
    this.error = error;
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
  public String toString() {
    return "FeedbackThanksState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackThanksState) {
      FeedbackThanksState that = (FeedbackThanksState) o;
      // Reads the other object through its getters, so any FeedbackThanksState subclass with equal
      // values compares equal. Neither field can be null here because the setters and build reject
      // null.
      return (this.primaryState.equals(that.getStatus()))
           && (this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying by the odd constant 1000003 and then XOR-ing,
    // so swapping the two values usually gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= error.hashCode();
    return h$;
  }

  static final class Builder extends FeedbackThanksState.Builder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    Builder() {
    }
    @Override
    public FeedbackThanksState build() {
      // Collects every missing name, so a single exception reports all of them; an empty builder
      // fails with "Missing required properties: primaryState error".
      String missing = "";
      if (primaryState == null) {
        missing += " primaryState";
      }
      if (error == null) {
        missing += " error";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeedbackThanksState(
          this.primaryState,
          this.error);
    }
    @Override
    public FeedbackThanksState.Builder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }
    /**
     * Declared only on this concrete builder, not on the abstract one, so only callers holding
     * this type can set the status.
     */
    public FeedbackThanksState.Builder setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }
  }

}
