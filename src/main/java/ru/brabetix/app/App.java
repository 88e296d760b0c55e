/*
 * Application class that builds the Dagger component, then at startup installs an app-wide logger,
 * an RxJava error handler and, from Android O, a notification channel. The component injects this
 * instance inside applicationInjector, which DaggerApplication calls from its own onCreate, so
 * whatever injectApplication sets is in place only after super.onCreate returns.
 */
package ru.brabetix.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import dagger.android.AndroidInjector;

import dagger.android.DaggerApplication;

import logging.AppLogger;

import metrics.MetricsActivator;

import metricslogging.MetricsLogger;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.UndeliverableException;

import ru.brabetix.R;

public final class App extends DaggerApplication {
    MetricsActivator logger;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        final AppComponent component =
                AppComponentImpl.builder()
                        .application(this)
                        .build();
        component.injectApplication(this);
        return component;
    }

    @Override public void onCreate() {
        onPreCreateHook();
        super.onCreate();
        // Placed after super.onCreate, where injection runs, so the logger field being wrapped
        // already holds whatever injection set.
        AppLogger.install((new MetricsLogger(logger)));
        setUpRxErrorHandler();
        createNotificationChannel2();
    }

    private void createNotificationChannel2() {
        // Notification channels exist only from API 26; older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.general_channel_name);
            // The general_channel_id string serves only as the channel id; the channel gets a name
            // and high importance but no description.
            String description = getString(R.string.general_channel_id);
            String idOfChannel = description;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(idOfChannel, name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * With a handler installed, RxJava passes errors here instead of to the thread's
     * uncaught-exception handler, so errors of other types no longer crash the process.
     */
    private void setUpRxErrorHandler() {
        // Routes errors reported through RxJavaPlugins to the filtering logger below.
        RxJavaPlugins.setErrorHandler(this::logUndeliverableError);
    }

    /** Logs errors of the undeliverable type; any other error is dropped. */
    private void logUndeliverableError(Throwable e) {
        if (e instanceof UndeliverableException) {
            AppLogger.logError(e);
        }
    }

    private void onPreCreateHook() {
    }
}
