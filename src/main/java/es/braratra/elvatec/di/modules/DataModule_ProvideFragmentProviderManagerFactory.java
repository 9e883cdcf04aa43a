/*
 * Provides FragmentProviderManager for injection by asking the DataModule it holds whenever get()
 * is called, rejecting null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.FragmentProviderManager;

public final class DataModule_ProvideFragmentProviderManagerFactory implements Factory<FragmentProviderManager> {
  private final DataModule module;

  public DataModule_ProvideFragmentProviderManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FragmentProviderManager get() {
    return provideFragmentProviderManager(module);
  }

  /**
   * Same as calling the constructor; the module is stored, not queried.
   */
  public static DataModule_ProvideFragmentProviderManagerFactory create(DataModule module) {
    return new DataModule_ProvideFragmentProviderManagerFactory(module);
  }

  /**
   * Null from the module becomes NullPointerException with the message below, so no null reaches
   * injection targets.
   */
  public static FragmentProviderManager provideFragmentProviderManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentProviderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
