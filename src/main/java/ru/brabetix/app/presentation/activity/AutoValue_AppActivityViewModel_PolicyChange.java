/*
 * Immutable value class behind AppActivityViewModel.PolicyChange, holding a changed flag and a
 * non-null Policy, built through the nested Builder. equals accepts any PolicyChange and reads it
 * through its getters. hashCode mixes the same two fields, so equal values hash alike.
 */
package ru.brabetix.app.presentation.activity;

import ru.brabetix.app.domain.policy.Policy;

final class AutoValue_AppActivityViewModel_PolicyChange extends AppActivityViewModel.PolicyChange {

  private final boolean changed;
  private final Policy policy;

  private AutoValue_AppActivityViewModel_PolicyChange(boolean changed, Policy policy) {
    this.changed = changed;
    this.policy = policy;
  }

  @Override
  public boolean isChanged() {
    return changed;
  }

  @Override
  public Policy getPolicy() {
    return policy;
  }

  @Override
  public String toString() {
    return "PolicyChange{changed=" + changed + ", policy=" + policy + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppActivityViewModel.PolicyChange) {
      AppActivityViewModel.PolicyChange that = (AppActivityViewModel.PolicyChange) o;
      // policy.equals is called without a null check because the builder never lets a null policy
      // through.
      return this.changed == that.isChanged() && this.policy.equals(that.getPolicy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= changed ? 1231 : 1237;
    h *= 1000003;
    h ^= policy.hashCode();
    return h;
  }

  static final class Builder extends AppActivityViewModel.PolicyChange.Builder {
    /**
     * Boxed Boolean so that null can mean never set, which build() reports; a primitive would
     * silently default to false.
     */
    private Boolean changed;
    private Policy policy;

    Builder() {
    }

    @Override
    public AppActivityViewModel.PolicyChange.Builder setChanged(boolean changed) {
      this.changed = changed;
      return this;
    }

    @Override
    public AppActivityViewModel.PolicyChange.Builder setPolicy(Policy policy) {
      if (policy == null) {
        throw new NullPointerException("Null policy");
      }
      this.policy = policy;
      return this;
    }

    @Override
    public AppActivityViewModel.PolicyChange build() {
      // Collects every missing property name before throwing, so a builder with neither set fails
      // once with "Missing required properties: changed policy".
      String missing = "";
      if (this.changed == null) {
        missing += " changed";
      }
      if (this.policy == null) {
        missing += " policy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when both checks passed, so unboxing changed cannot meet null.
      return new AutoValue_AppActivityViewModel_PolicyChange(this.changed, this.policy);
    }
  }
}
