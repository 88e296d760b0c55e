package app.security.prefs;

import app.encoding.TextEncoder;
import h7.c_2;
import h7.f_2;
import n8.a_2;

/**
 * Supplies the TextEncoder built by the module from a SecureKeyStore. Each get() asks the store
 * provider again.
 */
public final class StorageFactory implements c_2<TextEncoder> {
  private final SecurityModule module;

  private final a_2<SecureKeyStore> storeProvider;

  public StorageFactory(SecurityModule module, a_2<SecureKeyStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static StorageFactory create(SecurityModule module,
      a_2<SecureKeyStore> storeProvider) {
    return new StorageFactory(module, storeProvider);
  }

  public static TextEncoder provideStorage(SecurityModule module, SecureKeyStore store) {
    return f_2.c(module.provideCryptoRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TextEncoder get() {
    return provideStorage(module, storeProvider.get());
  }
}
