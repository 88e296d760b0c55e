package modules;

import app.keys.KeysRepositoryImpl;
import app.keys.SyncSource;
import app.services.RequestMapper;
import app.sync.SyncStatusSource;

import navigation.RouterProvider;

/**
 * Joins the keys source and initializer into the keys repository, and exposes its load as the
 * RouterProvider the splash screen subscribes to.
 */
public class AppModule {

    SyncSource provideSyncSource(RequestMapper localDataSource, SyncStatusSource remoteDataSource) {
        return new KeysRepositoryImpl(localDataSource, remoteDataSource);
    }

    RouterProvider provideRouter(SyncSource repository) {
        return repository::load;
    }
}
