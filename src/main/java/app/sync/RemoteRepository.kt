/*
 * Fetches keys from the mobile API through the token-refresh handler's handleList, typed by the
 * Key2 class, converts the result with toKeys, and subscribes on the background scheduler.
 */
package app.sync

import api.error.MobileApi
import api.error.TokenRefreshHandler
import app.analytics2.Keys as MetricaMapKeys
import app.keys.toKeys
import app.keys2.Key2
import io.reactivex.Single
import schedulers.SchedulerProvider as Schedulers

/*== RemoteRepository ============================================================================*/

class RemoteRepository(
    private val api: MobileApi,
    private val errorHandler: TokenRefreshHandler,
    private val schedulers: Schedulers
) : SyncStatusSource {
    /**
     * The Single is lazy until subscribed, and subscribeOn starts that subscription on the
     * background scheduler.
     */
    override fun observe(): Single<MetricaMapKeys> =
        errorHandler.handleList(api.getKeys(), Key2::class.java)
            .map { it.toKeys() }
            .subscribeOn(schedulers.background())
}
