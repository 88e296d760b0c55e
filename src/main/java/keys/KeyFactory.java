/*
 * Turns a KeyModule into a Factory of KeyListener. get() and provideKeyListener both call the
 * module on every request, and KeyModule returns a new EmptyKeyListener each time, so no two calls
 * share a listener. A null result throws NullPointerException.
 */
package keys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mapsupport.KeyListener;

/**
 * Supplies the map KeyListener through KeyModule.provideKeyListener.
 */
public final class KeyFactory implements Factory<KeyListener> {
    private final KeyModule module;

    public KeyFactory(KeyModule module) {
        this.module = module;
    }

    public static KeyFactory create(KeyModule module) {
        return new KeyFactory(module);
    }

    public static KeyListener provideKeyListener(KeyModule module) {
        return Preconditions.checkNotNull(module.provideKeyListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public KeyListener get() {
        return provideKeyListener(module);
    }
}
