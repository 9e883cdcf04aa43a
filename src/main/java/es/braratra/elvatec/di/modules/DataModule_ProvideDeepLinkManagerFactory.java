/*
 * Makes DeepLinkManager injectable by deferring to the held DataModule each time one is needed.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.DeepLinkManager;

public final class DataModule_ProvideDeepLinkManagerFactory implements Factory<DeepLinkManager> {
  private final DataModule module;

  public DataModule_ProvideDeepLinkManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Holds no instance of its own, so repeated calls repeat the module call.
   */
  @Override
  public DeepLinkManager get() {
    return provideDeepLinkManager(module);
  }

  public static DataModule_ProvideDeepLinkManagerFactory create(DataModule module) {
    return new DataModule_ProvideDeepLinkManagerFactory(module);
  }

  /**
   * A null DeepLinkManager from the module triggers NullPointerException with the text below.
   */
  public static DeepLinkManager provideDeepLinkManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDeepLinkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
