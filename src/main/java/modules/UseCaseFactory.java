/*
 * Dagger factory that turns a SyncSource into a RouterProvider via AppModule.provideRouter,
 * querying repositoryProvider on every get(). The static provideUseCase reaches the same module
 * call with a SyncSource already in hand. It throws NullPointerException if provideRouter returns
 * null.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.keys.SyncSource;
import navigation.RouterProvider;

public final class UseCaseFactory implements Factory<RouterProvider> {
    private final AppModule module;

    private final Provider<SyncSource> repositoryProvider;

    public UseCaseFactory(AppModule module, Provider<SyncSource> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RouterProvider get() {
        return provideUseCase(module, repositoryProvider.get());
    }

    public static UseCaseFactory create(AppModule module,
                                        Provider<SyncSource> repositoryProvider) {
        return new UseCaseFactory(module, repositoryProvider);
    }

    public static RouterProvider provideUseCase(AppModule instance, SyncSource repository) {
        return Preconditions.checkNotNull(instance.provideRouter(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
