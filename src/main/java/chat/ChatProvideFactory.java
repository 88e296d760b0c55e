/*
 * Dagger factory that supplies a BooleanStore by passing the provider's BooleanStoreImpl through
 * ChatModule.bindSource.
 */
package chat;

import app.policyhash.BooleanStore;
import app.policyhash.BooleanStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatProvideFactory implements Factory<BooleanStore> {
    private final ChatModule module;

    private final Provider<BooleanStoreImpl> dataProvider;

    public ChatProvideFactory(ChatModule module, Provider<BooleanStoreImpl> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    public static ChatProvideFactory create(ChatModule module,
            Provider<BooleanStoreImpl> dataProvider) {
        return new ChatProvideFactory(module, dataProvider);
    }

    /**
     * bindSource returns its argument, so this check fails only when data is null, and then it
     * throws with the given message.
     */
    public static BooleanStore provideSource(ChatModule instance,
            BooleanStoreImpl data) {
        return Preconditions.checkNotNull(instance.bindSource(data), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BooleanStore get() {
        // The provider is queried again on every get().
        return provideSource(module, dataProvider.get());
    }
}
