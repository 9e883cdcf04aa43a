/*
 * Makes FilterManager injectable by calling the held DataModule for each request and null-checking
 * what comes back.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.controller.FilterManager;

public final class DataModule_ProvideFilterManagerFactory implements Factory<FilterManager> {
  private final DataModule module;

  public DataModule_ProvideFilterManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * No result is cached, so repeated calls repeat the module call.
   */
  @Override
  public FilterManager get() {
    return provideFilterManager(module);
  }

  public static DataModule_ProvideFilterManagerFactory create(DataModule module) {
    return new DataModule_ProvideFilterManagerFactory(module);
  }

  /**
   * Fails with NullPointerException and the message below if the module returns null.
   */
  public static FilterManager provideFilterManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFilterManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
