package app.resources2;

import android.content.Context;

import h7.c_2;

import n8.a_2;

public final class AndroidResourcesFactory implements c_2<AndroidResources> {

    private final a_2<Context> contextProvider;

    public AndroidResourcesFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AndroidResourcesFactory create(a_2<Context> contextProvider) {
        return new AndroidResourcesFactory(contextProvider);
    }

    @Override
    public AndroidResources get() {
        // Each get() reads the context provider and builds a new AndroidResources. Nothing is
        // cached.
        return new AndroidResources(contextProvider.get());
    }
}
