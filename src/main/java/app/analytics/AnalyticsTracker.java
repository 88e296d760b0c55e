/*
 * Declares the analytics calls a tracker must accept: activation with the application, an API key
 * and a logging flag, then events, e-commerce events, attributes and session pause or resume, each
 * carrying an int request code.
 */
package app.analytics;

import android.app.Application;

import io.appmetrica.analytics.ecommerce.ECommerceEvent;

import java.util.Map;

public interface AnalyticsTracker {
    void activate(final Application application, final String apiKey, final boolean enableLogging);

    void reportECommerce(final int requestCode, final ECommerceEvent eCommerceEvent);

    void reportEvent(final int requestCode, final Map<String, ? extends Object> params);

    void pauseSession(final int requestCode);

    void reportAttributes(final int requestCode, final Map<String, ? extends Object> params);

    void resumeSession(final int requestCode);
}
