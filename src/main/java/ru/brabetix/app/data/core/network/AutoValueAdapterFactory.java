/*
 * Gives Gson one entry point, create(), returning the concrete model-to-adapter factory.
 */
package ru.brabetix.app.data.core.network;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueAdapterFactory();
    }
}
