/*
 * Builds the CartManager binding by forwarding each request to DataModule.provideCartManager.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.CartManager;

public final class DataModule_ProvideCartManagerFactory implements Factory<CartManager> {
  private final DataModule module;

  public DataModule_ProvideCartManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method so both paths share the same null check.
   */
  @Override
  public CartManager get() {
    return provideCartManager(module);
  }

  public static DataModule_ProvideCartManagerFactory create(DataModule module) {
    return new DataModule_ProvideCartManagerFactory(module);
  }

  /**
   * Throws NullPointerException with the given text when the module returns null, instead of
   * passing null on.
   */
  public static CartManager provideCartManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCartManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
