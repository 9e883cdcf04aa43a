/*
 * Provides the SocialLoginManager binding through the module method named provideFacebookManager,
 * null-checking what it returns.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.SocialLoginManager;

public final class DataModule_ProvideFacebookManagerFactory implements Factory<SocialLoginManager> {
  private final DataModule module;

  public DataModule_ProvideFacebookManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Calls the module once per request, and no instance is kept here.
   */
  @Override
  public SocialLoginManager get() {
    return provideFacebookManager(module);
  }

  public static DataModule_ProvideFacebookManagerFactory create(DataModule module) {
    return new DataModule_ProvideFacebookManagerFactory(module);
  }

  /**
   * NullPointerException with the message below replaces a null result, so dependents never
   * receive null.
   */
  public static SocialLoginManager provideFacebookManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFacebookManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
