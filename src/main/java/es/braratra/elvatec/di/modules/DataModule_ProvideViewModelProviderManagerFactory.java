/*
 * Resolves a ViewModelProviderManager through DataModule.provideViewModelProviderManager each time
 * get() is called. It keeps only the module passed to the constructor or to create().
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.ViewModelProviderManager;

public final class DataModule_ProvideViewModelProviderManagerFactory implements Factory<ViewModelProviderManager> {
  private final DataModule module;

  public DataModule_ProvideViewModelProviderManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProviderManager get() {
    return provideViewModelProviderManager(module);
  }

  public static DataModule_ProvideViewModelProviderManagerFactory create(DataModule module) {
    return new DataModule_ProvideViewModelProviderManagerFactory(module);
  }

  /**
   * Static delegate shared with get(). Preconditions.checkNotNull returns its argument when it is
   * non-null and otherwise throws NullPointerException carrying the given message.
   */
  public static ViewModelProviderManager provideViewModelProviderManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModelProviderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
