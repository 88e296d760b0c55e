package config;

import dagger.internal.Factory;

import schedulers.SchedulerProvider;

/**
 * Supplies the SchedulerProvider the auth repository and the keys sources run their background
 * work on. It has no inputs, so one shared factory instance serves every caller.
 */
public final class TokenStoreFactory implements Factory<SchedulerProvider> {
    private static final TokenStoreFactory INSTANCE = new TokenStoreFactory();

    public static TokenStoreFactory create() {
        return INSTANCE;
    }

    @Override
    public SchedulerProvider get() {
        return new SchedulerProvider();
    }
}
