/*
 * Supplies the LaunchListener that DataModule provides, invoking the module on each get() and
 * throwing if it yields null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.splash.contract.LaunchListener;

public final class DataModule_ProvideLaunchListenerFactory implements Factory<LaunchListener> {
  private final DataModule module;

  public DataModule_ProvideLaunchListenerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LaunchListener get() {
    return provideLaunchListener(module);
  }

  public static DataModule_ProvideLaunchListenerFactory create(DataModule module) {
    return new DataModule_ProvideLaunchListenerFactory(module);
  }

  /**
   * The null check runs right after the module call, so a null listener fails here with a
   * NullPointerException rather than at some later use.
   */
  public static LaunchListener provideLaunchListener(DataModule module) {
    return Preconditions.checkNotNull(module.provideLaunchListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
