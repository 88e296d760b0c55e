/*
 * Provides the mapper from app.syncstatus.SyncStatus to the domain SyncStatus through the Dagger
 * Factory interface. get() and the static provider both go through
 * VisitsMapperModule.provideSyncStatusMapper(), and create() reuses one instance.
 */
package app.visits3;

import app.domain.sync.SyncStatus;
import app.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncStatusMapperFactory implements Factory<Mapper<app.syncstatus.SyncStatus, SyncStatus>> {
  private static final SyncStatusMapperFactory INSTANCE = new SyncStatusMapperFactory();

  @Override
  public Mapper<app.syncstatus.SyncStatus, SyncStatus> get() {
    return provideSyncStatusMapper();
  }

  public static SyncStatusMapperFactory create() {
    return INSTANCE;
  }

  public static Mapper<app.syncstatus.SyncStatus, SyncStatus> provideSyncStatusMapper() {
    // A null result throws a NullPointerException with this message rather than being passed on.
    return Preconditions.checkNotNull(VisitsMapperModule.provideSyncStatusMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
