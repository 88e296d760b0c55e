/*
 * Immutable value implementation of BonusState together with its builder. BonusState.builder
 * starts a BonusStateValueBuilder with defaults, the setters fill its boxed fields, and build
 * checks that all five are present before calling the private constructor; toBuilder goes the
 * other way, copying a value into a fresh builder so some properties can be changed and rebuilt.
 */
package app.domain.bonusstate;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import data.bonus.Bonus;

final class BonusStateValue extends BonusState {
  private final LoadStatus primaryState;

  private final ErrorInfo error;

  private final Bonus bonus;

  private final long bonusId;

  private final long faqBonusId;

  private BonusStateValue(
      LoadStatus primaryState,
      ErrorInfo error,
      Bonus bonus,
      long bonusId,
      long faqBonusId) {
    this.primaryState = primaryState;
    this.error = error;
    this.bonus = bonus;
    this.bonusId = bonusId;
    this.faqBonusId = faqBonusId;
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
  public Bonus getBonus() {
    return bonus;
  }

  @Override
  public long getBonusId() {
    return bonusId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through BonusState getters, so a different BonusState implementation
    // with equal values compares equal.
    if (o instanceof BonusState) {
      BonusState that = (BonusState) o;
      return (this.primaryState.equals(that.getStatus()))
           && (this.error.equals(that.getError()))
           && (this.bonus.equals(that.getBonus()))
           && (this.bonusId == that.getBonusId())
           && (this.faqBonusId == that.getFaqBonusId());
    }
    return false;
  }

  @Override
  public long getFaqBonusId() {
    return faqBonusId;
  }

  @Override
  public BonusStateBuilder toBuilder() {
    return new BonusStateValueBuilder(this);
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XORing its hash, so every field that
    // equals compares feeds the result, in a fixed order.
    h *= 1000003;
    h ^= primaryState.hashCode();
    h *= 1000003;
    h ^= error.hashCode();
    h *= 1000003;
    h ^= bonus.hashCode();
    h *= 1000003;
    h ^= (int) ((bonusId >>> 32) ^ bonusId);
    h *= 1000003;
    // A long folds to an int by XORing its high and low 32 bits; the default faqBonusId -1 folds
    // to 0, the same as the default bonusId 0.
    h ^= (int) ((faqBonusId >>> 32) ^ faqBonusId);
    return h;
  }

  @Override
  public String toString() {
    return "BonusState{"
        + "primaryState=" + primaryState
        + ", error=" + error
        + ", bonus=" + bonus
        + ", bonusId=" + bonusId
        + ", faqBonusId=" + faqBonusId
        + "}";
  }

  static final class BonusStateValueBuilder extends BonusState.BonusStateBuilder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private Bonus bonus;
    /**
     * Boxed so that null means unset, letting build reject a builder that never got an id while
     * still accepting 0.
     */
    private Long bonusId;
    private Long faqBonusId;

    BonusStateValueBuilder() {
    }

    private BonusStateValueBuilder(BonusState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.bonus = source.getBonus();
      this.bonusId = source.getBonusId();
      this.faqBonusId = source.getFaqBonusId();
    }

    @Override
    public BonusState.BonusStateBuilder setPrimaryState(LoadStatus primaryState) {
      // Null is rejected at set time, so build only sees null for a property that was never set.
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }

    /**
     * Not declared on BonusStateBuilder, so it is reachable only through this class, as
     * BonusState.builder uses it; code holding the abstract builder keeps whatever error was
     * copied in.
     */
    public BonusState.BonusStateBuilder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public BonusState.BonusStateBuilder setBonus(Bonus bonus) {
      if (bonus == null) {
        throw new NullPointerException("Null bonus");
      }
      this.bonus = bonus;
      return this;
    }

    @Override
    public BonusState.BonusStateBuilder setBonusId(long bonusId) {
      this.bonusId = bonusId;
      return this;
    }

    @Override
    public BonusState.BonusStateBuilder setFaqBonusId(long faqBonusId) {
      this.faqBonusId = faqBonusId;
      return this;
    }

    @Override
    public BonusState build() {
      // Names of all unset properties are gathered so one exception reports them together; a new
      // builder given only a bonus fails with Missing required properties: primaryState error
      // bonusId faqBonusId.
      String missing = "";
      if (this.primaryState == null) {
        missing += " primaryState";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (this.bonus == null) {
        missing += " bonus";
      }
      if (this.bonusId == null) {
        missing += " bonusId";
      }
      if (this.faqBonusId == null) {
        missing += " faqBonusId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The ids are unboxed here, which is why the null checks must come first.
      return new BonusStateValue(
          this.primaryState,
          this.error,
          this.bonus,
          this.bonusId,
          this.faqBonusId);
    }
  }

}
