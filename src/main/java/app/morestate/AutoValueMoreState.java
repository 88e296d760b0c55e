/*
 * Holds the concrete MoreState value together with its builder. The Builder gathers all nine
 * properties and rejects null in every reference setter. build() checks every property and reports
 * all unset names in a single IllegalStateException. toBuilder copies an existing value into a new
 * Builder, so callers change a few fields and build a new state instead of mutating this one.
 * equals and hashCode both cover all nine fields, and equals matches any MoreState through its
 * getters.
 */
package app.morestate;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import app.domain.profile.Profile;

import app.util.UserStatus;

import ru.brabetix.app.domain.policy.Policy;

/**
 * Immutable MoreState value. All nine fields are fixed at construction, and the builder
 * guarantees none of them is null.
 */
final class AutoValueMoreState extends MoreState {
  /**
   * Returned by getStatus, the LoadState accessor, and filled through setPrimaryState.
   */
  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final Profile profile;
  private final Policy policy;
  private final UserStatus userStatus;
  /**
   * A primitive here, while the Builder keeps it boxed so that "unset" can be told apart from 0.
   */
  private final int sellaNoCount;
  private final boolean pollsIndicator;
  private final String versionName;
  private final String region;

  /**
   * Only Builder.build calls this, after its null checks, so no field is null here.
   */
  private AutoValueMoreState(
      LoadStatus primaryState,
      ErrorInfo error,
      Profile profile,
      Policy policy,
      UserStatus userStatus,
      int sellaNoCount,
      boolean pollsIndicator,
      String versionName,
      String region) {
    this.primaryState = primaryState;
    this.error = error;
    this.profile = profile;
    this.policy = policy;
    this.userStatus = userStatus;
    this.sellaNoCount = sellaNoCount;
    this.pollsIndicator = pollsIndicator;
    this.versionName = versionName;
    this.region = region;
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
  public int getSellaNoCount() {
    return sellaNoCount;
  }

  @Override
  public Policy getPolicy() {
    return policy;
  }

  @Override
  public boolean isPollsIndicator() {
    return pollsIndicator;
  }

  @Override
  public Profile getProfile() {
    return profile;
  }

  @Override
  public MoreStateBuilder toBuilder() {
    // Every field is copied, so build() on the returned builder succeeds without calling any
    // setter.
    return new Builder(this);
  }

  @Override
  public UserStatus getUserStatus() {
    return userStatus;
  }

  @Override
  public String getVersionName() {
    return versionName;
  }

  @Override
  public String getRegion() {
    return region;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the nine comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any MoreState implementation and compares through its getters, not its fields.
    if (o instanceof MoreState) {
      MoreState that = (MoreState) o;
      // Reference fields call equals without null checks; this works because build() never leaves
      // a field null.
      return (this.primaryState.equals(that.getStatus()))
           && (this.error.equals(that.getError()))
           && (this.profile.equals(that.getProfile()))
           && (this.policy.equals(that.getPolicy()))
           && (this.userStatus.equals(that.getUserStatus()))
           && (this.sellaNoCount == that.getSellaNoCount())
           && (this.pollsIndicator == that.isPollsIndicator())
           && (this.versionName.equals(that.getVersionName()))
           && (this.region.equals(that.getRegion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. The
    // fields go in declaration order, the same set as equals, so equal states hash equally. After
    // the first field h$ is 1000003 ^ primaryState.hashCode(); int overflow in later steps simply
    // wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= primaryState.hashCode();
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= policy.hashCode();
    h$ *= 1000003;
    h$ ^= userStatus.hashCode();
    h$ *= 1000003;
    // The int value is mixed in directly as its own hash.
    h$ ^= sellaNoCount;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= pollsIndicator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= versionName.hashCode();
    h$ *= 1000003;
    h$ ^= region.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "MoreState{"
        + "primaryState=" + primaryState
        + ", error=" + error
        + ", profile=" + profile
        + ", policy=" + policy
        + ", userStatus=" + userStatus
        + ", sellaNoCount=" + sellaNoCount
        + ", pollsIndicator=" + pollsIndicator
        + ", versionName=" + versionName
        + ", region=" + region
        + "}";
  }

  /**
   * Fields stay null until set; build() treats null as "missing".
   */
  static final class Builder extends MoreState.MoreStateBuilder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private Profile profile;
    private Policy policy;
    private UserStatus userStatus;
    /**
     * Boxed so that null can mean "not yet set"; the primitive setter autoboxes the value.
     */
    private Integer sellaNoCount;
    private Boolean pollsIndicator;
    private String versionName;
    private String region;
    /**
     * Leaves every field null; MoreState.initialState starts from this constructor and sets all
     * nine fields.
     */
    Builder() {
    }
    /**
     * Copies through the getters; the int and boolean values are autoboxed into the boxed fields.
     */
    private Builder(MoreState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.profile = source.getProfile();
      this.policy = source.getPolicy();
      this.userStatus = source.getUserStatus();
      this.sellaNoCount = source.getSellaNoCount();
      this.pollsIndicator = source.isPollsIndicator();
      this.versionName = source.getVersionName();
      this.region = source.getRegion();
    }
    @Override
    public MoreState.MoreStateBuilder setPrimaryState(LoadStatus primaryState) {
      // Rejecting null here makes the failure point at the caller that passed it, not at a later
      // build().
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setProfile(Profile profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setPolicy(Policy policy) {
      if (policy == null) {
        throw new NullPointerException("Null policy");
      }
      this.policy = policy;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setUserStatus(UserStatus userStatus) {
      if (userStatus == null) {
        throw new NullPointerException("Null userStatus");
      }
      this.userStatus = userStatus;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setSellaNoCount(int sellaNoCount) {
      // Primitive argument, so no null check is needed.
      this.sellaNoCount = sellaNoCount;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setPollsIndicator(boolean pollsIndicator) {
      this.pollsIndicator = pollsIndicator;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setVersionName(String versionName) {
      if (versionName == null) {
        throw new NullPointerException("Null versionName");
      }
      this.versionName = versionName;
      return this;
    }
    @Override
    public MoreState.MoreStateBuilder setRegion(String region) {
      if (region == null) {
        throw new NullPointerException("Null region");
      }
      this.region = region;
      return this;
    }
    @Override
    public MoreState build() {
      // Collects the name of every unset property. If only versionName and region were never set,
      // the message is "Missing required properties: versionName region".
      String missing = "";
      if (this.primaryState == null) {
        missing += " primaryState";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.policy == null) {
        missing += " policy";
      }
      if (this.userStatus == null) {
        missing += " userStatus";
      }
      if (this.sellaNoCount == null) {
        missing += " sellaNoCount";
      }
      if (this.pollsIndicator == null) {
        missing += " pollsIndicator";
      }
      if (this.versionName == null) {
        missing += " versionName";
      }
      if (this.region == null) {
        missing += " region";
      }
      // Throws once, after all nine checks, so one failure lists every gap.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueMoreState(
          this.primaryState,
          this.error,
          this.profile,
          this.policy,
          this.userStatus,
          this.sellaNoCount,
          this.pollsIndicator,
          this.versionName,
          this.region);
    }
  }
}
