/*
 * Supplies a HomeAnalyticManager by asking DataModule for it on every get() call and rejecting a
 * null result, so callers receive either a non-null manager or an exception.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;

public final class DataModule_ProvideHomeAnalyticManagerFactory
    implements Factory<HomeAnalyticManager> {
  /**
   * Module whose provide method is invoked on each request; this class keeps no cached instance of
   * its own.
   */
  private final DataModule module;

  public DataModule_ProvideHomeAnalyticManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HomeAnalyticManager get() {
    return provideHomeAnalyticManager(module);
  }

  public static DataModule_ProvideHomeAnalyticManagerFactory create(DataModule module) {
    return new DataModule_ProvideHomeAnalyticManagerFactory(module);
  }

  public static HomeAnalyticManager provideHomeAnalyticManager(DataModule module) {
    return Preconditions.checkNotNull(module.provideHomeAnalyticManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
