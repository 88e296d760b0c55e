package keys;

import app.keys3.EmptyKeyListener;

import mapsupport.KeyListener;

/**
 * Provides the listener the map key is handed to. The map stand-in needs no key, so it is the
 * listener that ignores key changes.
 */
public class KeyModule {

    KeyListener provideKeyListener() {
        return new EmptyKeyListener();
    }
}
