/*
 * Dagger factory that builds a new RoomValueStore on every get call, taking the AppDb from the
 * injected provider at that moment rather than when the factory is created.
 */
package app.data.store;

import ru.brabetix.app.data.core.db.AppDb;

public final class RoomValueStoreFactory implements dagger.internal.Factory<RoomValueStore> {
  private final javax.inject.Provider<AppDb> dbProvider;

  public RoomValueStoreFactory(javax.inject.Provider<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoomValueStore get() {
    return new RoomValueStore(dbProvider.get());
  }

  public static RoomValueStoreFactory create(javax.inject.Provider<AppDb> dbProvider) {
    return new RoomValueStoreFactory(dbProvider);
  }
}
