// Stand-in for AppMetrica (io.appmetrica.analytics.AppMetrica): sends nothing; it keeps the activation and every
// reported event, error and e-commerce event in memory, in order, so they can be read back.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.appmetrica.analytics.ecommerce.ECommerceEvent;

public final class AppMetrica {
    private static final List<Map.Entry<String, Object>> EVENTS = new ArrayList<>();
    private static final List<Map.Entry<String, Throwable>> ERRORS = new ArrayList<>();
    private static final List<ECommerceEvent> E_COMMERCE_EVENTS = new ArrayList<>();
    private static volatile AppMetricaConfig config;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        AppMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        add(EVENTS, eventName, null);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        add(EVENTS, eventName, attributes);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        add(EVENTS, eventName, jsonValue);
    }

    public static void reportError(String message, Throwable error) {
        add(ERRORS, message, error);
    }

    public static void reportECommerce(ECommerceEvent event) {
        synchronized (E_COMMERCE_EVENTS) {
            E_COMMERCE_EVENTS.add(event);
        }
    }

    /** The config of the last activate call, or null. */
    public static AppMetricaConfig getActivationConfig() {
        return config;
    }

    /** Each reported event's name and its payload: null, the attribute Map or the JSON String. */
    public static List<Map.Entry<String, Object>> getReportedEvents() {
        return copy(EVENTS);
    }

    /** Each reported error's message and Throwable. */
    public static List<Map.Entry<String, Throwable>> getReportedErrors() {
        return copy(ERRORS);
    }

    public static List<ECommerceEvent> getReportedECommerceEvents() {
        return copy(E_COMMERCE_EVENTS);
    }

    private static <V> void add(List<Map.Entry<String, V>> list, String name, V payload) {
        synchronized (list) {
            list.add(new AbstractMap.SimpleImmutableEntry<>(name, payload));
        }
    }

    private static <T> List<T> copy(List<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
