/*
 * Holds one process-wide instance and a type registry, both created once when the class is
 * initialized.
 */
package app.support;

import app.registry.TypeRegistry;

public final class SharedInstanceHolder {

  public static final SharedInstanceHolder instance;
  private static final TypeRegistry.Registry registry;

  /**
   * Returns the static registry, so every caller gets the same registry.
   */
  public final TypeRegistry.Registry getRegistry() {
    return registry;
  }

  private SharedInstanceHolder() {
  }

  static {
    SharedInstanceHolder holder = new SharedInstanceHolder();
    instance = holder;
    registry = TypeRegistry.Registries.create();
  }
}
