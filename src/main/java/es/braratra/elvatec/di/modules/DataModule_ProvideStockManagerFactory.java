/*
 * Hands out a StockManager by calling DataModule.provideStockManager on every get(). It keeps only
 * the module reference, and a null result from the module becomes a NullPointerException with a
 * fixed message.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.StockManager;

public final class DataModule_ProvideStockManagerFactory implements Factory<StockManager> {
  private final DataModule module;

  public DataModule_ProvideStockManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StockManager get() {
    return provideStockManager(module);
  }

  public static DataModule_ProvideStockManagerFactory create(DataModule module) {
    return new DataModule_ProvideStockManagerFactory(module);
  }

  /**
   * The null check lives here rather than in get(), so a direct static call gets the same
   * guarantee as the instance path.
   */
  public static StockManager provideStockManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideStockManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
