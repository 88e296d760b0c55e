/*
 * Starts the analytics and maps services with the keys passed to map() and keeps the outcome of
 * each in one atomic state. Both starts run as Singles zipped together on the background
 * scheduler, and the combined status is stored only after both finish. A service already marked
 * Initialized is skipped on later calls, while one that ended in Error is tried again.
 */
package app.services

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.Completable
import io.reactivex.Single
import mapsupport.KeyListener
import ru.brabetix.app.App
import schedulers.SchedulerProvider as Schedulers
import app.analytics2.InitStatus
import app.analytics2.KeysState
import app.analytics2.Keys as MetricaMapKeys
import app.analytics.AnalyticsTracker

class AppServicesInitializer(
    private val context: Context,
    private val schedulers: Schedulers,
    private val analytics: AnalyticsTracker,
    private val maps: KeyListener,
) : RequestMapper {

    /**
     * Both services start Uninitialized, and map() replaces the whole pair at once.
     */
    private val stateRef = AtomicReference(KeysState(InitStatus.Uninitialized, InitStatus.Uninitialized))

    /**
     * Failures never reach the zip, because each branch turns exceptions into InitStatus.Error, so
     * the Completable completes even when a key is rejected. For example, state (Initialized,
     * Error) makes the next call skip analytics and retry maps.
     */
    override fun map(keys: MetricaMapKeys): Completable {
        val analyticsAsync = initAnalyticsAsync(keys.metricaKey)
        val mapsAsync = initMapsAsync(keys.mapKey)
        return Single
            .zip(analyticsAsync, mapsAsync) { analyticsStatus, mapsStatus -> stateRef.set(KeysState(analyticsStatus, mapsStatus)) }
            .subscribeOn(schedulers.background())
            .ignoreElement()
    }

    private fun initAnalyticsAsync(
        apiKey: String,
    ): Single<InitStatus> = Single.fromCallable { initAnalytics(apiKey) }.onErrorReturn(::analyticsFailed)

    private fun initAnalytics(apiKey: String): InitStatus {
        stateRef.get().analytics.let { status ->
            if (status == InitStatus.Initialized) {
                return InitStatus.Initialized
            }
        }

        // The cast to App runs inside fromCallable, so a context of another type becomes an error
        // and is reported as InitStatus.Error.
        analytics.activate(context as App, apiKey, false)
        return InitStatus.Initialized
    }

    private fun analyticsFailed(throwable: Throwable): InitStatus = InitStatus.Error

    private fun initMapsAsync(
        apiKey: String,
    ): Single<InitStatus> = Single.fromCallable { initMaps(apiKey) }.onErrorReturn(::mapsFailed)

    private fun initMaps(apiKey: String): InitStatus {
        stateRef.get().maps.let { status ->
            if (status == InitStatus.Initialized) {
                return InitStatus.Initialized
            }
        }

        maps.onKeyChanged(context, apiKey)
        return InitStatus.Initialized
    }

    private fun mapsFailed(throwable: Throwable): InitStatus = InitStatus.Error
}
