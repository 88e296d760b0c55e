/*
 * Loads keys by observing the remote source and passing each emitted item to the local mapper as a
 * Completable.
 */
package app.keys

import app.services.RequestMapper
import app.sync.SyncStatusSource
import io.reactivex.Completable

class KeysRepositoryImpl(
    private val localSource: RequestMapper,
    private val remoteSource: SyncStatusSource
) : SyncSource {

    override fun load(): Completable {
        // This completes once the stream and every mapping complete, and any error from either one
        // ends it.
        return remoteSource.observe().flatMapCompletable(localSource::map)
    }
}
