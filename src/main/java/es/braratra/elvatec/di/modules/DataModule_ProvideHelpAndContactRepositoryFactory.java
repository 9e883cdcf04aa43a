/*
 * Supplies HelpAndContactRepository through the Factory contract by delegating to the DataModule
 * passed in at construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.repository.HelpAndContactRepository;

public final class DataModule_ProvideHelpAndContactRepositoryFactory implements Factory<HelpAndContactRepository> {
  /**
   * Final and set once, so every request from this factory goes to the same module.
   */
  private final DataModule module;

  public DataModule_ProvideHelpAndContactRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HelpAndContactRepository get() {
    return provideHelpAndContactRepository(module);
  }

  public static DataModule_ProvideHelpAndContactRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideHelpAndContactRepositoryFactory(module);
  }

  /**
   * Static entry to the module call plus null check; null raises NullPointerException with the
   * message below.
   */
  public static HelpAndContactRepository provideHelpAndContactRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideHelpAndContactRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
