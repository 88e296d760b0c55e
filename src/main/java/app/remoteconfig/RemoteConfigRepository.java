package app.remoteconfig;

import android.webkit.URLUtil;

import l7.l_2;
import l7.s_2;

import options.OptionRepository;

public class RemoteConfigRepository implements RemoteConfig {

    private final OptionRepository remoteConfig;

    public RemoteConfigRepository(OptionRepository remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Anything URLUtil.isValidUrl rejects becomes an empty string, so callers test for emptiness
     * instead of validity.
     */
    private static String emptyIfInvalidUrl(String url) throws Exception {
        return !URLUtil.isValidUrl(url) ? "" : url;
    }

    private static String emptyIfNotUrl(String url) throws Exception {
        return !URLUtil.isValidUrl(url) ? "" : url;
    }

    /**
     * A configured value that is not a valid URL is replaced by a fixed fallback link.
     */
    private static String defaultLinkIfInvalidUrl(String url) throws Exception {
        return !URLUtil.isValidUrl(url) ? "http://m.onelink.me/ONELINK_ID" : url;
    }

    @Override
    public s_2<String> observeFetchState() {
        return remoteConfig.getCallCenterNumber();
    }

    @Override
    public l7.b_2 getInfo() {
        return remoteConfig.refreshOptions();
    }

    @Override
    public l_2<String> getTelemedicineLink() {
        // The link is read under a fixed key, and an invalid value is swapped for the fallback,
        // never emitted as is.
        return remoteConfig.getValue("telemedicine_android")
                .V(RemoteConfigRepository::defaultLinkIfInvalidUrl);
    }

    @Override
    public l_2<String> getValue(String key) {
        return remoteConfig.getValue(key);
    }

    @Override
    public l_2<String> getValidUrlOrEmpty(String key) {
        return remoteConfig.getValue(key)
                .V(RemoteConfigRepository::emptyIfInvalidUrl);
    }

    @Override
    public l_2<String> getUrlOrBlank(String key) {
        return remoteConfig.getValue(key)
                .V(RemoteConfigRepository::emptyIfNotUrl);
    }
}
