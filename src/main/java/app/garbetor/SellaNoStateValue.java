/*
 * Implements SellaNoState as a final value class with nine final fields, together with its
 * builder. The builder rejects null for the seven required fields, and build() names any of them
 * still unset, while the two total counts pass through unchecked. For that reason equals and
 * hashCode guard only those two counts against null. The two lists are stored by reference, so a
 * value stays unchanged only as long as the lists passed in are not modified. toBuilder() copies
 * the fields into a new builder for making changed copies.
 */
package app.garbetor;

import app.domain.sync.SyncStatus;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.sellano.SellaNoItem;

import java.util.List;

/**
 * Value class behind SellaNoState. Only the two total counts may be null.
 */
final class SellaNoStateValue extends SellaNoState {

  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final List<SellaNoItem> activeSellaNo;
  private final List<SellaNoItem> historySellaNo;
  private final SyncStatus syncStatus;
  private final long idInsPerson;
  private final Integer activeTotalCount;
  private final Integer historyTotalCount;
  private final SellaNoType sellaNoType;

  /**
   * Private, so values come only from build(), after its null checks.
   */
  private SellaNoStateValue(LoadStatus primaryState,
      ErrorInfo error,
      List<SellaNoItem> activeSellaNo,
      List<SellaNoItem> historySellaNo,
      SyncStatus syncStatus,
      long idInsPerson,
      Integer activeTotalCount,
      Integer historyTotalCount,
      SellaNoType sellaNoType) {
    this.primaryState = primaryState;
    this.error = error;
    this.activeSellaNo = activeSellaNo;
    this.historySellaNo = historySellaNo;
    this.syncStatus = syncStatus;
    this.idInsPerson = idInsPerson;
    this.activeTotalCount = activeTotalCount;
    this.historyTotalCount = historyTotalCount;
    this.sellaNoType = sellaNoType;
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
  public List<SellaNoItem> getActiveSellaNo() {
    return activeSellaNo;
  }

  @Override
  public Integer getActiveTotalCount() {
    return activeTotalCount;
  }

  @Override
  public SellaNoType getSellaNoType() {
    return sellaNoType;
  }

  @Override
  public List<SellaNoItem> getHistorySellaNo() {
    return historySellaNo;
  }

  @Override
  public Integer getHistoryTotalCount() {
    return historyTotalCount;
  }

  @Override
  public long getIdInsPerson() {
    return idInsPerson;
  }

  @Override
  public SyncStatus getSyncStatus() {
    return syncStatus;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof SellaNoState) {
      SellaNoState other = (SellaNoState) obj;
      // Matches any SellaNoState via getters. Keep this field set and order in step with
      // hashCode.
      return primaryState.equals(other.getStatus())
          && error.equals(other.getError())
          && activeSellaNo.equals(other.getActiveSellaNo())
          && historySellaNo.equals(other.getHistorySellaNo())
          && syncStatus.equals(other.getSyncStatus())
          && idInsPerson == other.getIdInsPerson()
          && (activeTotalCount == null
          ? other.getActiveTotalCount() == null
          : activeTotalCount.equals(other.getActiveTotalCount()))
          && (historyTotalCount == null
          ? other.getHistoryTotalCount() == null
          : historyTotalCount.equals(other.getHistoryTotalCount()))
          && sellaNoType.equals(other.getSellaNoType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
    // field's hash, so swapping the values of two fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= primaryState.hashCode();
    h *= 1000003;
    h ^= error.hashCode();
    h *= 1000003;
    h ^= activeSellaNo.hashCode();
    h *= 1000003;
    h ^= historySellaNo.hashCode();
    h *= 1000003;
    h ^= syncStatus.hashCode();
    h *= 1000003;
    // Folds the long into 32 bits as Long.hashCode does. The default idInsPerson of -1 folds to 0,
    // which leaves h unchanged at this step.
    h ^= (idInsPerson >>> 32) ^ idInsPerson;
    h *= 1000003;
    // A null count contributes 0, in step with equals, which treats two null counts as equal. An
    // unset count and a count of 0 both add 0, because Integer 0 hashes to 0, yet equals still
    // tells them apart.
    h ^= (activeTotalCount == null) ? 0 : activeTotalCount.hashCode();
    h *= 1000003;
    h ^= (historyTotalCount == null) ? 0 : historyTotalCount.hashCode();
    h *= 1000003;
    h ^= sellaNoType.hashCode();

    return h;
  }

  @Override
  public SellaNoStateBuilder toBuilder() {
    return new SellaNoStateValue.SellaNoStateValueBuilder(this);
  }

  @Override
  public String toString() {
    return "SellaNoState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error + ", "
        + "activeSellaNo=" + activeSellaNo + ", "
        + "historySellaNo=" + historySellaNo + ", "
        + "syncStatus=" + syncStatus + ", "
        + "idInsPerson=" + idInsPerson + ", "
        + "activeTotalCount=" + activeTotalCount + ", "
        + "historyTotalCount=" + historyTotalCount + ", "
        + "sellaNoType=" + sellaNoType
        + "}";
  }

  /**
   * Holds fields one at a time, each null until set. idInsPerson is a boxed Long so that an unset
   * id can be detected even though its setter takes a primitive.
   */
  static final class SellaNoStateValueBuilder extends
      SellaNoState.SellaNoStateBuilder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private List<SellaNoItem> activeSellaNo;
    private List<SellaNoItem> historySellaNo;
    private SyncStatus syncStatus;
    private Long idInsPerson;
    private Integer activeTotalCount;
    private Integer historyTotalCount;
    private SellaNoType sellaNoType;

    SellaNoStateValueBuilder() {
    }

    /**
     * Copies through the SellaNoState getters, so any implementation can be the source. The lists
     * are copied by reference.
     */
    private SellaNoStateValueBuilder(SellaNoState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.activeSellaNo = source.getActiveSellaNo();
      this.historySellaNo = source.getHistorySellaNo();
      this.syncStatus = source.getSyncStatus();
      this.idInsPerson = source.getIdInsPerson();
      this.activeTotalCount = source.getActiveTotalCount();
      this.historyTotalCount = source.getHistoryTotalCount();
      this.sellaNoType = source.getSellaNoType();
    }

    @Override
    public SellaNoStateBuilder setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }

    @Override
    public SellaNoStateBuilder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public SellaNoStateBuilder setActiveSellaNo(
        List<SellaNoItem> activeSellaNo) {
      if (activeSellaNo == null) {
        throw new NullPointerException("Null activeSellaNo");
      }
      this.activeSellaNo = activeSellaNo;
      return this;
    }

    @Override
    public SellaNoStateBuilder setActiveTotalCount(Integer activeTotalCount) {
      // No null check here: null is an accepted count and replaces any count copied from a source
      // state.
      this.activeTotalCount = activeTotalCount;
      return this;
    }

    @Override
    public SellaNoStateBuilder setSellaNoType(
        SellaNoType sellaNoType) {
      if (sellaNoType == null) {
        throw new NullPointerException("Null sellaNoType");
      }
      this.sellaNoType = sellaNoType;
      return this;
    }

    @Override
    public SellaNoStateBuilder setHistorySellaNo(
        List<SellaNoItem> historySellaNo) {
      if (historySellaNo == null) {
        throw new NullPointerException("Null historySellaNo");
      }
      this.historySellaNo = historySellaNo;
      return this;
    }

    @Override
    public SellaNoStateBuilder setHistoryTotalCount(Integer historyTotalCount) {
      this.historyTotalCount = historyTotalCount;
      return this;
    }

    @Override
    public SellaNoStateBuilder setIdInsPerson(long idInsPerson) {
      // The argument is primitive, so it can't be null; boxing marks the id as set.
      this.idInsPerson = idInsPerson;
      return this;
    }

    @Override
    public SellaNoStateBuilder setSyncStatus(SyncStatus syncStatus) {
      if (syncStatus == null) {
        throw new NullPointerException("Null syncStatus");
      }
      this.syncStatus = syncStatus;
      return this;
    }

    @Override
    public SellaNoState build() {
      // Builds a space-separated list of every unset required field before failing, so one
      // exception names them all. Example: a builder made with the package-private constructor and
      // given only setSellaNoType(HISTORY) throws "Missing required properties: primaryState error
      // activeSellaNo historySellaNo syncStatus idInsPerson". The two counts are not checked.
      String missing = "";
      if (this.primaryState == null) {
        missing += " primaryState";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (this.activeSellaNo == null) {
        missing += " activeSellaNo";
      }
      if (this.historySellaNo == null) {
        missing += " historySellaNo";
      }
      if (this.syncStatus == null) {
        missing += " syncStatus";
      }
      if (this.idInsPerson == null) {
        missing += " idInsPerson";
      }
      if (this.sellaNoType == null) {
        missing += " sellaNoType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. Both total counts are Integer, so
      // passing them in swapped order would still compile.
      return new SellaNoStateValue(this.primaryState, this.error,
          this.activeSellaNo,
          this.historySellaNo, this.syncStatus, this.idInsPerson, this.activeTotalCount,
          this.historyTotalCount,
          this.sellaNoType);
    }
  }

}
