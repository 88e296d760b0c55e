/*
 * Dagger factory that creates AndroidResources around the Context obtained from its provider.
 */
package app.resources2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidResourcesFactory implements Factory<AndroidResources> {

    private final Provider<Context> contextProvider;

    public AndroidResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AndroidResourcesFactory create(Provider<Context> contextProvider) {
        return new AndroidResourcesFactory(contextProvider);
    }

    @Override
    public AndroidResources get() {
        // The provider is read on each call, so each get() returns a new AndroidResources.
        return new AndroidResources(contextProvider.get());
    }
}
