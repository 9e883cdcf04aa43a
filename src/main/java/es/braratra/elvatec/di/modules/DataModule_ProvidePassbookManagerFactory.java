/*
 * Delivers the PassbookManager that DataModule provides, invoking the module on each get() and
 * throwing when it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.PassbookManager;

public final class DataModule_ProvidePassbookManagerFactory
    implements Factory<PassbookManager> {
  private final DataModule module;

  public DataModule_ProvidePassbookManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PassbookManager get() {
    return providePassbookManager(module);
  }

  public static DataModule_ProvidePassbookManagerFactory create(DataModule module) {
    return new DataModule_ProvidePassbookManagerFactory(module);
  }

  /**
   * Static so the module's manager can be fetched and null-checked without a factory instance;
   * get() goes through it too.
   */
  public static PassbookManager providePassbookManager(DataModule module) {
    return Preconditions.checkNotNull(module.providePassbookManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
