/*
 * Supplies a JsonValue for dependency injection by asking ProvidersModule for it on every get()
 * call, with no caching. A null result is rejected. The static create and provideValue let callers
 * build the factory or get the value without an instance.
 */
package app.di.providers;

import app.json.model.JsonValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory implements Factory<JsonValue> {

    private final ProvidersModule module;

    public ProvidedValueFactory(ProvidersModule module) {
        this.module = module;
    }

    public static ProvidedValueFactory create(ProvidersModule module) {
        return new ProvidedValueFactory(module);
    }

    /**
     * Throws NullPointerException with the given message when provideJsonValue returns null.
     */
    public static JsonValue provideValue(ProvidersModule module) {
        return Preconditions.checkNotNull(module.provideJsonValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JsonValue get() {
        return provideValue(module);
    }

}
