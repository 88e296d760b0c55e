package push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PushTokenProvider through PushModule.providePushTokenProvider.
 */
public final class ClockFactory implements Factory<PushTokenProvider> {
    private final PushModule module;
    private final Provider<Context> contextProvider;

    public ClockFactory(PushModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ClockFactory create(PushModule module, Provider<Context> contextProvider) {
        return new ClockFactory(module, contextProvider);
    }

    public static PushTokenProvider providePushTokenProvider(PushModule module, Context context) {
        return Preconditions.checkNotNull(module.providePushTokenProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushTokenProvider get() {
        return providePushTokenProvider(module, contextProvider.get());
    }
}
