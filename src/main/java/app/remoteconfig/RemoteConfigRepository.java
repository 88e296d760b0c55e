/*
 * Adapts OptionRepository to RemoteConfig by delegation and adds URL checks on some streams. Each
 * check runs per emitted value through URLUtil.isValidUrl, which returns false for null or empty
 * input, so those values are replaced too.
 */
package app.remoteconfig;

import android.webkit.URLUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import options.OptionRepository;

public class RemoteConfigRepository implements RemoteConfig {

    private final OptionRepository remoteConfig;

    public RemoteConfigRepository(OptionRepository remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    private static String emptyIfInvalidUrl(String url) throws Exception {
        return !URLUtil.isValidUrl(url) ? "" : url;
    }

    private static String emptyIfNotUrl(String url) throws Exception {
        return !URLUtil.isValidUrl(url) ? "" : url;
    }

    private static String defaultLinkIfInvalidUrl(String url) throws Exception {
        // Unlike the two helpers above, it replaces an invalid value with a fixed fallback link
        // rather than emptying it.
        return !URLUtil.isValidUrl(url) ? "http://m.onelink.me/ONELINK_ID" : url;
    }

    @Override
    public Single<String> observeFetchState() {
        // observeFetchState is served by getCallCenterNumber, and getInfo by refreshOptions; both
        // pass through unchanged.
        return remoteConfig.getCallCenterNumber();
    }

    @Override
    public io.reactivex.Completable getInfo() {
        return remoteConfig.refreshOptions();
    }

    @Override
    public Observable<String> getTelemedicineLink() {
        return remoteConfig.getValue("telemedicine_android")
                .map(RemoteConfigRepository::defaultLinkIfInvalidUrl);
    }

    @Override
    public Observable<String> getValue(String key) {
        return remoteConfig.getValue(key);
    }

    @Override
    public Observable<String> getValidUrlOrEmpty(String key) {
        return remoteConfig.getValue(key)
                .map(RemoteConfigRepository::emptyIfInvalidUrl);
    }

    @Override
    public Observable<String> getUrlOrBlank(String key) {
        // Behaves exactly like getValidUrlOrEmpty, since emptyIfNotUrl and emptyIfInvalidUrl have
        // identical bodies.
        return remoteConfig.getValue(key)
                .map(RemoteConfigRepository::emptyIfNotUrl);
    }
}
