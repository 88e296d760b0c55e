/*
 * Implements AlroTraState as a value with three final, non-null properties: load status, error and
 * item list. Its private constructor is reached only through the nested builder, whose build()
 * refuses to create a state while any property is unset. toBuilder() feeds an existing state back
 * into a builder, so a caller can change one property and build a new value. equals, hashCode and
 * toString all use the same three properties.
 */
package calrebex.details;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import suggestions.Identifiable;

import java.util.List;

final class AlroTraStateValue extends AlroTraState {

  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final List<Identifiable> items;

  private AlroTraStateValue(
      LoadStatus primaryState,
      ErrorInfo error,
      List<Identifiable> items) {
    this.primaryState = primaryState;
    this.error = error;
    this.items = items;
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
  public List<Identifiable> getItems() {
    return items;
  }

  @Override
  public AlroTraBuilder toBuilder() {
    // The new builder starts with this state's three references, including the same items list
    // object, so build() succeeds without further setters.
    return new AlroTraValueBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AlroTraState) {
      AlroTraState that = (AlroTraState) o;
      // The status, error and items are compared with equals through the other object's getters.
      // The fields here are never null because the builder rejects null, so no null check is
      // needed.
      return (this.primaryState.equals(that.getStatus()))
          && (this.error.equals(that.getError()))
          && (this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in field order, multiplies by 1000003 and XORs in its
    // hash, letting int overflow wrap. For example, h$ is 1000003 just before the status hash is
    // mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= this.error.hashCode();
    h$ *= 1000003;
    h$ ^= this.items.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AlroTraState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error
        + ","
        + " items=" + items
        + "}";
  }

  static final class AlroTraValueBuilder extends AlroTraBuilder {
    /**
     * Fields stay null until their setter runs, and null is how build() tells that a property is
     * unset.
     */
    private LoadStatus primaryState;
    private ErrorInfo error;
    private List<Identifiable> items;

    AlroTraValueBuilder() {
    }

    /**
     * Reads through getters, so the source may be any AlroTraState implementation.
     */
    private AlroTraValueBuilder(AlroTraState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.items = source.getItems();
    }

    @Override
    public AlroTraState build() {
      // Collects the name of every unset property before failing, so one exception reports all
      // gaps. For example, with only the status set, the message is "Missing required properties:
      // error items".
      String missing = "";
      if (primaryState == null) {
        missing += " primaryState";
      }
      if (error == null) {
        missing += " error";
      }
      if (items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AlroTraStateValue(
          primaryState,
          error,
          items);
    }

    @Override
    public AlroTraBuilder setError(ErrorInfo error) {
      // Setters fail fast on null, so build() only ever sees null for properties that were never
      // set.
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public AlroTraBuilder setItems(List<Identifiable> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }

    @Override
    public AlroTraBuilder setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }
  }
}
