package app.di2;

import android.content.Context;

public final class ContextFactory implements h7.c_2<ContextHolder> {
    private final n8.a_2<Context> contextProvider;

    public ContextFactory(n8.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(n8.a_2<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    @Override
    public ContextHolder get() {
        // Each get() wraps the provider's current Context in a new ContextHolder.
        return new ContextHolder(contextProvider.get());
    }
}
