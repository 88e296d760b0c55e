/*
 * Supplies Gson from NetworkModule.provideGson, which takes no inputs. Each get calls the module
 * again, and a null from it throws in checkNotNull instead of being injected.
 */
package app.injection;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule module) {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Gson get() {
    return provideGson(module);
  }

}
