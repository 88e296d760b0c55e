package mapsupport;

import android.content.Context;

/**
 * Told the map SDK key once the keys are loaded from the server.
 */
public interface KeyListener {

    void onKeyChanged(Context context, String key);
}
