/*
 * Exposes sync state as a Single, so each observe yields one Keys value or an error.
 */
package app.sync;

import app.analytics2.Keys;
import io.reactivex.Single;

public interface SyncStatusSource {

  Single<Keys> observe();

}
