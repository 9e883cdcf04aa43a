/*
 * Supplies ProductManager by delegating each get() to the module's provide method, with a null
 * check on the result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.controller.ProductManager;

/**
 * Factory for ProductManager; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class DataModule_ProvideProductManagerFactory implements Factory<ProductManager> {
  /**
   * This is the module that builds every ProductManager this factory returns.
   */
  private final DataModule module;

  public DataModule_ProvideProductManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductManager get() {
    // Each call reaches the module again; this factory does no caching.
    return provideProductManager(module);
  }

  public static DataModule_ProvideProductManagerFactory create(DataModule module) {
    return new DataModule_ProvideProductManagerFactory(module);
  }

  public static ProductManager provideProductManager(DataModule instance) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(instance.provideProductManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
