/*
 * Supplies CMSTabsProvider: get() delegates to the static provideCMSTabsProvider, which invokes
 * DataModule.provideCMSTabsProvider() and throws NullPointerException with the message on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.logic.CMSTabsProvider;

public final class DataModule_ProvideCMSTabsProviderFactory implements Factory<CMSTabsProvider> {
  private final DataModule module;

  public DataModule_ProvideCMSTabsProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CMSTabsProvider get() {
    // Nothing is cached, so each call returns what the module yields at that moment.
    return provideCMSTabsProvider(module);
  }

  public static DataModule_ProvideCMSTabsProviderFactory create(DataModule module) {
    return new DataModule_ProvideCMSTabsProviderFactory(module);
  }

  public static CMSTabsProvider provideCMSTabsProvider(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCMSTabsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
