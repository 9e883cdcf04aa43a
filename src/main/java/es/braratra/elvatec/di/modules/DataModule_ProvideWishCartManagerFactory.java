/*
 * Provides a WishCartManager by delegating every get() to DataModule.provideWishCartManager. Its
 * only state is the module reference.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.WishCartManager;

public final class DataModule_ProvideWishCartManagerFactory implements Factory<WishCartManager> {
  private final DataModule module;

  public DataModule_ProvideWishCartManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WishCartManager get() {
    return provideWishCartManager(module);
  }

  public static DataModule_ProvideWishCartManagerFactory create(DataModule module) {
    return new DataModule_ProvideWishCartManagerFactory(module);
  }

  /**
   * Static counterpart of get(). It wraps the module call in checkNotNull, so a null
   * WishCartManager fails here with NullPointerException.
   */
  public static WishCartManager provideWishCartManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideWishCartManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
