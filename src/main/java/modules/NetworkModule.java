package modules;

import android.content.Context;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.analytics.AnalyticsTracker;
import app.services.AppServicesInitializer;
import app.services.RequestMapper;
import app.sync.RemoteRepository;
import app.sync.SyncStatusSource;

import mapsupport.KeyListener;

import schedulers.SchedulerProvider;

/**
 * The two ends of the service keys load: the server source of the keys and the initializer that
 * activates analytics and maps with them.
 */
public class NetworkModule {

    RequestMapper provideRequestMapper(Context context, SchedulerProvider schedulers, AnalyticsTracker analytics,
            KeyListener maps) {
        return new AppServicesInitializer(context, schedulers, analytics, maps);
    }

    SyncStatusSource provideSyncStatusSource(MobileApi api, TokenRefreshHandler errorHandler,
            SchedulerProvider schedulers) {
        return new RemoteRepository(api, errorHandler, schedulers);
    }
}
