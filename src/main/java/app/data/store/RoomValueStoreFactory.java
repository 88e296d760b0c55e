package app.data.store;

import ru.brabetix.app.data.core.db.AppDb;

public final class RoomValueStoreFactory implements h7.c_2<RoomValueStore> {
  private final n8.a_2<AppDb> dbProvider;

  public RoomValueStoreFactory(n8.a_2<AppDb> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RoomValueStore get() {
    return new RoomValueStore(dbProvider.get());
  }

  public static RoomValueStoreFactory create(n8.a_2<AppDb> dbProvider) {
    return new RoomValueStoreFactory(dbProvider);
  }
}
