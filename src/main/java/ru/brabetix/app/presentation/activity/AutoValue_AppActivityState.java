/*
 * Implements AppActivityState as an immutable value with four fields, value-based equals and
 * hashCode, and a nested builder that checks every property is set before build() creates an
 * instance. toBuilder() seeds a new builder with the current values so that a changed copy can be
 * built.
 */
package ru.brabetix.app.presentation.activity;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.Set;

final class AutoValue_AppActivityState extends AppActivityState {

  /**
   * Returned by getStatus(), which LoadState declares; the builder and toString call it
   * primaryState.
   */
  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final int selectedTabMenuId;
  /**
   * The set reference is stored exactly as the builder passed it.
   */
  private final Set<Integer> notifiedTabs;

  private AutoValue_AppActivityState(
      LoadStatus primaryState,
      ErrorInfo error,
      int selectedTabMenuId,
      Set<Integer> notifiedTabs) {
    this.primaryState = primaryState;
    this.error = error;
    this.selectedTabMenuId = selectedTabMenuId;
    this.notifiedTabs = notifiedTabs;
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
  public Set<Integer> getNotifiedTabs() {
    return notifiedTabs;
  }

  @Override
  public int getSelectedTabMenuId() {
    return selectedTabMenuId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppActivityState) {
      AppActivityState that = (AppActivityState) o;
      // Compares through the getters of any AppActivityState, so it matches other subclasses with
      // equal values, not just this class.
      return (this.primaryState.equals(that.getStatus()))
           && (this.error.equals(that.getError()))
           && (this.selectedTabMenuId == that.getSelectedTabMenuId())
           && (this.notifiedTabs.equals(that.getNotifiedTabs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR in the field's hash, so
    // equal states give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    h$ ^= selectedTabMenuId;
    h$ *= 1000003;
    h$ ^= notifiedTabs.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AppActivityState{"
        + "primaryState=" + primaryState
        + ", error=" + error
        + ", selectedTabMenuId=" + selectedTabMenuId
        + ", notifiedTabs=" + notifiedTabs
        + "}";
  }

  @Override
  public AppActivityStateBuilder toBuilder() {
    return new AutoValue_AppActivityState.AutoValue_AppActivityStateBuilder(this);
  }

  static final class AutoValue_AppActivityStateBuilder extends AppActivityStateBuilder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    /**
     * Boxed so that null means the menu id was never set; an int would default to 0 and pass the
     * build check.
     */
    private Integer selectedTabMenuId;
    private Set<Integer> notifiedTabs;
    AutoValue_AppActivityStateBuilder() {
    }
    /**
     * Used by toBuilder(); copies all four values, so build() succeeds without any further setter
     * call.
     */
    private AutoValue_AppActivityStateBuilder(AppActivityState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.selectedTabMenuId = source.getSelectedTabMenuId();
      this.notifiedTabs = source.getNotifiedTabs();
    }
    @Override
    public AppActivityStateBuilder setPrimaryState(LoadStatus primaryState) {
      // Null is rejected at once here, so build() only sees null for properties that were never
      // set.
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }
    public AppActivityStateBuilder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }
    @Override
    public AppActivityStateBuilder setNotifiedTabs(Set<Integer> notifiedTabs) {
      if (notifiedTabs == null) {
        throw new NullPointerException("Null notifiedTabs");
      }
      this.notifiedTabs = notifiedTabs;
      return this;
    }
    @Override
    public AppActivityStateBuilder setSelectedTabMenuId(int selectedTabMenuId) {
      this.selectedTabMenuId = selectedTabMenuId;
      return this;
    }
    @Override
    public AppActivityState build() {
      // Collects every unset property before failing. For example, with only primaryState and
      // selectedTabMenuId set, the message is "Missing required properties: error notifiedTabs".
      String missing = "";
      if (primaryState == null) {
        missing += " primaryState";
      }
      if (error == null) {
        missing += " error";
      }
      if (selectedTabMenuId == null) {
        missing += " selectedTabMenuId";
      }
      if (notifiedTabs == null) {
        missing += " notifiedTabs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppActivityState(
          this.primaryState,
          this.error,
          this.selectedTabMenuId,
          this.notifiedTabs);
    }
  }

}
