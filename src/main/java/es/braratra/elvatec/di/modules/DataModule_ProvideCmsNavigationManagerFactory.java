/*
 * Serves CmsNavigationManager to the injection graph by calling the stored DataModule's provider
 * on every request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.home.util.CmsNavigationManager;

public final class DataModule_ProvideCmsNavigationManagerFactory implements Factory<CmsNavigationManager> {
  private final DataModule module;

  public DataModule_ProvideCmsNavigationManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Routes through the static helper so instance and static access apply the same null rule.
   */
  @Override
  public CmsNavigationManager get() {
    return provideCmsNavigationManager(module);
  }

  public static DataModule_ProvideCmsNavigationManagerFactory create(DataModule module) {
    return new DataModule_ProvideCmsNavigationManagerFactory(module);
  }

  /**
   * When the module hands back null this throws NullPointerException with the message shown.
   */
  public static CmsNavigationManager provideCmsNavigationManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCmsNavigationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
