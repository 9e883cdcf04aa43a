/*
 * Resolves a StoreManager by delegating each get() to DataModule.provideStoreManager. The only
 * state it holds is the module passed in at construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.navigation.controller.StoreManager;

public final class DataModule_ProvideStoreManagerFactory implements Factory<StoreManager> {
  private final DataModule module;

  public DataModule_ProvideStoreManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StoreManager get() {
    return provideStoreManager(module);
  }

  public static DataModule_ProvideStoreManagerFactory create(DataModule module) {
    return new DataModule_ProvideStoreManagerFactory(module);
  }

  /**
   * checkNotNull returns a non-null StoreManager unchanged. A null from the module throws
   * NullPointerException instead of reaching the code that asked for the value.
   */
  public static StoreManager provideStoreManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideStoreManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
