/*
 * Reactive contract over remote-config strings: keyed value streams, URL-filtered variants of
 * them, a Completable and a Single.
 */
package app.remoteconfig;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface RemoteConfig {

    Single<String> observeFetchState();

    io.reactivex.Completable getInfo();

    Observable<String> getTelemedicineLink();

    Observable<String> getValue(String key);

    Observable<String> getValidUrlOrEmpty(String key);

    Observable<String> getUrlOrBlank(String key);
}
