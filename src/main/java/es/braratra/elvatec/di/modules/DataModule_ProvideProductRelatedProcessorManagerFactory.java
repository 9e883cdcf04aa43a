/*
 * Supplies ProductRelatedProcessorManager by calling the module on each get() and rejecting a null
 * result. The static create method and the static provide method are the two entry points that
 * callers use.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.ProductRelatedProcessorManager;

/**
 * Factory for ProductRelatedProcessorManager; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class DataModule_ProvideProductRelatedProcessorManagerFactory
    implements Factory<ProductRelatedProcessorManager> {
  /**
   * This is the module instance kept for every later call to get().
   */
  private final DataModule module;

  public DataModule_ProvideProductRelatedProcessorManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductRelatedProcessorManager get() {
    // Routes through the static method so the null check lives in one place.
    return provideProductRelatedProcessorManager(module);
  }

  public static DataModule_ProvideProductRelatedProcessorManagerFactory create(DataModule module) {
    return new DataModule_ProvideProductRelatedProcessorManagerFactory(module);
  }

  public static ProductRelatedProcessorManager provideProductRelatedProcessorManager(
      DataModule instance) {
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideProductRelatedProcessorManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
