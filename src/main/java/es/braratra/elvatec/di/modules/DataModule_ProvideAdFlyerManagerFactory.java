/*
 * Exposes the manager made by DataModule.provideAdFlyerManager() as a Factory: get() delegates to
 * the static helper, which calls the module and rejects a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.AppsFlyerManager;

public final class DataModule_ProvideAdFlyerManagerFactory implements Factory<AppsFlyerManager> {
  private final DataModule module;

  public DataModule_ProvideAdFlyerManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerManager get() {
    // Each call reaches the module afresh, because this class holds only the module reference.
    return provideAdFlyerManager(module);
  }

  public static DataModule_ProvideAdFlyerManagerFactory create(DataModule module) {
    return new DataModule_ProvideAdFlyerManagerFactory(module);
  }

  public static AppsFlyerManager provideAdFlyerManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideAdFlyerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
