package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.ReturnManager;

/**
 * Factory for ReturnManager; it keeps no instance, so each get() returns what the module returns on
 * that call.
 */
public final class DataModule_ProvideReturnManagerFactory implements Factory<ReturnManager> {
  private final DataModule module;

  public DataModule_ProvideReturnManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ReturnManager get() {
    return provideReturnManager(module);
  }

  public static DataModule_ProvideReturnManagerFactory create(DataModule module) {
    return new DataModule_ProvideReturnManagerFactory(module);
  }

  public static ReturnManager provideReturnManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideReturnManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
