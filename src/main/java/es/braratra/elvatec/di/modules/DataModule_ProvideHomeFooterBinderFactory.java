/*
 * Hands out the HomeFooterBO.HomeFooterBinder produced by DataModule, calling the module each time
 * get() runs and refusing a null value.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.bo.HomeFooterBO;

public final class DataModule_ProvideHomeFooterBinderFactory
    implements Factory<HomeFooterBO.HomeFooterBinder> {
  private final DataModule module;

  public DataModule_ProvideHomeFooterBinderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HomeFooterBO.HomeFooterBinder get() {
    return provideHomeFooterBinder(module);
  }

  public static DataModule_ProvideHomeFooterBinderFactory create(DataModule module) {
    return new DataModule_ProvideHomeFooterBinderFactory(module);
  }

  /**
   * Static so a caller holding only the module can obtain the binder without building a factory; a
   * null from the module becomes a NullPointerException with the quoted message.
   */
  public static HomeFooterBO.HomeFooterBinder provideHomeFooterBinder(DataModule module) {
    return Preconditions.checkNotNull(module.provideHomeFooterBinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
