package app.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds l2.b_2 from a Context and an l2.a_2. Each get asks both providers again, so any reuse
 * depends on how they are bound.
 */
public final class SessionComponentFactory implements Factory<l2.b_2> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<l2.a_2> authProvider;

    public SessionComponentFactory(NetworkModule module, Provider<Context> contextProvider,
                                   Provider<l2.a_2> authProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authProvider = authProvider;
    }

    public static SessionComponentFactory create(NetworkModule module, Provider<Context> contextProvider,
                                                 Provider<l2.a_2> authProvider) {
        return new SessionComponentFactory(module, contextProvider, authProvider);
    }

    public static l2.b_2 provideSessionComponent(NetworkModule module, Context context, l2.a_2 authComponent) {
        return Preconditions.checkNotNull(module.provideCache(context, authComponent), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public l2.b_2 get() {
        // The Context is resolved before l2.a_2. If either provider throws, provideCache is never
        // called.
        return provideSessionComponent(module, contextProvider.get(), authProvider.get());
    }

}
