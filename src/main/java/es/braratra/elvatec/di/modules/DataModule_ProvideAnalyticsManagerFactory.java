/*
 * Supplies AnalyticsManager: get() forwards the held DataModule to the static
 * provideAnalyticsManager, which calls the module method and turns a null result into
 * NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.AnalyticsManager;

public final class DataModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final DataModule module;

  public DataModule_ProvideAnalyticsManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // No instance is cached here, so repeated calls repeat the module call; the factory needs only
    // the module and no other providers.
    return provideAnalyticsManager(module);
  }

  public static DataModule_ProvideAnalyticsManagerFactory create(DataModule module) {
    return new DataModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
