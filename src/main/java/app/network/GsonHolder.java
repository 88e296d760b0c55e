/*
 * Provides one Gson, built once when the class is initialized, with AutoValueAdapterFactory
 * registered for the types it handles.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ru.brabetix.app.data.core.network.AutoValueAdapterFactory;

public final class GsonHolder {

    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
            .create();
}
