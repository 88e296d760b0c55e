/*
 * Dagger factory that, on each get call, takes a Context from the injected provider and wraps it
 * in a new ContextHolder; create is a static shorthand for the constructor.
 */
package app.di2;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<ContextHolder> {
    private final javax.inject.Provider<Context> contextProvider;

    public ContextFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder(contextProvider.get());
    }
}
