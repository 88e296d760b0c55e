/*
 * Describes, as an immutable value, the state of a screen that holds active and history
 * SellaNoItem lists. It also carries their total counts, which list type is selected, an
 * idInsPerson, a sync status, and the load status with its error. builder() returns a
 * SellaNoStateValue builder filled with defaults, and toBuilder() starts a builder from an
 * existing state.
 */
package app.garbetor;

import app.domain.sync.SyncStatus;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.sellano.SellaNoItem;

import java.util.Collections;
import java.util.List;

public abstract class SellaNoState implements LoadState {

  public abstract List<SellaNoItem> getActiveSellaNo();

  public abstract Integer getActiveTotalCount();

  public abstract SellaNoType getSellaNoType();

  public abstract List<SellaNoItem> getHistorySellaNo();

  public abstract Integer getHistoryTotalCount();

  public abstract long getIdInsPerson();

  public abstract SyncStatus getSyncStatus();

  public static abstract class SellaNoStateBuilder {

    public abstract SellaNoStateBuilder setPrimaryState(LoadStatus primaryState);

    public abstract SellaNoStateBuilder setError(ErrorInfo errorInfo);

    public abstract SellaNoStateBuilder setActiveSellaNo(
        List<SellaNoItem> letters);

    public abstract SellaNoStateBuilder setActiveTotalCount(Integer totalCount);

    public abstract SellaNoStateBuilder setSellaNoType(
        SellaNoType type);

    public abstract SellaNoStateBuilder setHistorySellaNo(
        List<SellaNoItem> letters);

    public abstract SellaNoStateBuilder setHistoryTotalCount(Integer totalCount);

    public abstract SellaNoStateBuilder setIdInsPerson(long idInsPerson);

    public abstract SellaNoStateBuilder setSyncStatus(SyncStatus syncStatus);

    public abstract SellaNoState build();
  }

  public abstract SellaNoStateBuilder toBuilder();

  public static SellaNoStateBuilder builder() {
    // Presets every required field, so build() succeeds right away. The defaults are IDLE status,
    // idInsPerson -1, two empty immutable lists, a SyncStatus built with no settings, an empty
    // error and the ACTIVE type. The two total counts are left null.
    return new SellaNoStateValue.SellaNoStateValueBuilder()
        .setPrimaryState(LoadStatus.IDLE)
        .setIdInsPerson(-1L)
        .setActiveSellaNo(Collections.emptyList())
        .setHistorySellaNo(Collections.emptyList())
        .setSyncStatus(SyncStatus.builder().build())
        .setError(ErrorInfo.EMPTY)
        .setSellaNoType(SellaNoType.ACTIVE);
  }
}
