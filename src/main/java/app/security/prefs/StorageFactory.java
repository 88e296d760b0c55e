/*
 * Produces a TextEncoder from the SecureKeyStore via the module's provideCryptoRepository. It sits
 * between PreferencesFactory and SettingsFactory in the chain. A null result throws a
 * NullPointerException.
 */
package app.security.prefs;

import app.encoding.TextEncoder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<TextEncoder> {
  private final SecurityModule module;

  private final Provider<SecureKeyStore> storeProvider;

  public StorageFactory(SecurityModule module, Provider<SecureKeyStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static StorageFactory create(SecurityModule module,
      Provider<SecureKeyStore> storeProvider) {
    return new StorageFactory(module, storeProvider);
  }

  /**
   * Static form usable without a factory; it never returns null.
   */
  public static TextEncoder provideStorage(SecurityModule module, SecureKeyStore store) {
    return Preconditions.checkNotNull(module.provideCryptoRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TextEncoder get() {
    return provideStorage(module, storeProvider.get());
  }
}
