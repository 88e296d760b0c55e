/*
 * Dagger factory for PushTokenProvider: get() pulls a Context and a SettingsStore from its two
 * providers on each call and passes them, with the module, to the static providePushTokenProvider.
 * That method delegates to PushModule and rejects a null result.
 */
package push;

import android.content.Context;

import app.security.prefs.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PushTokenProvider through PushModule.providePushTokenProvider.
 */
public final class ClockFactory implements Factory<PushTokenProvider> {
    private final PushModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SettingsStore> settingsProvider;

    public ClockFactory(PushModule module, Provider<Context> contextProvider, Provider<SettingsStore> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ClockFactory create(PushModule module, Provider<Context> contextProvider, Provider<SettingsStore> settingsProvider) {
        return new ClockFactory(module, contextProvider, settingsProvider);
    }

    public static PushTokenProvider providePushTokenProvider(PushModule module, Context context, SettingsStore settings) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so neither this method nor get() ever returns null.
        return Preconditions.checkNotNull(module.providePushTokenProvider(context, settings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushTokenProvider get() {
        // Both providers are asked again on every call, and the module builds anew each time.
        return providePushTokenProvider(module, contextProvider.get(), settingsProvider.get());
    }
}
