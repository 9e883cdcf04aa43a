/*
 * Supplies CMSHolderFactory by calling DataModule.provideCMSHolderFactory() through the static
 * helper, which rejects a null result with NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.inditexcms.factories.CMSHolderFactory;

public final class DataModule_ProvideCMSHolderFactoryFactory implements Factory<CMSHolderFactory> {
  private final DataModule module;

  public DataModule_ProvideCMSHolderFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CMSHolderFactory get() {
    // No caching happens here, so each call obtains a CMSHolderFactory from the module anew.
    return provideCMSHolderFactory(module);
  }

  public static DataModule_ProvideCMSHolderFactoryFactory create(DataModule module) {
    return new DataModule_ProvideCMSHolderFactoryFactory(module);
  }

  public static CMSHolderFactory provideCMSHolderFactory(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCMSHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
