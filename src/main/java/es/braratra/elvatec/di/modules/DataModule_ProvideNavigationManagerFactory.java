/*
 * Obtains a NavigationManager from DataModule for each get() call and throws if the module returns
 * null, so dependents never receive a null manager.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.NavigationManager;

public final class DataModule_ProvideNavigationManagerFactory
    implements Factory<NavigationManager> {
  private final DataModule module;

  public DataModule_ProvideNavigationManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static DataModule_ProvideNavigationManagerFactory create(DataModule module) {
    return new DataModule_ProvideNavigationManagerFactory(module);
  }

  /**
   * Static form of get(), usable with any DataModule instance without constructing a factory
   * first.
   */
  public static NavigationManager provideNavigationManager(DataModule module) {
    return Preconditions.checkNotNull(module.provideNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
