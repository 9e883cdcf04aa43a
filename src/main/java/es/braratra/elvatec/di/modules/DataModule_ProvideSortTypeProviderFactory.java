/*
 * Supplies DefaultSortTypeProvider by calling the module on every get() and rejecting null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.filter.util.DefaultSortTypeProvider;

public final class DataModule_ProvideSortTypeProviderFactory implements Factory<DefaultSortTypeProvider> {
  /**
   * This module is held for the factory's lifetime and asked on each request.
   */
  private final DataModule module;

  public DataModule_ProvideSortTypeProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DefaultSortTypeProvider get() {
    // No caching happens here, so each call builds through the module.
    return provideSortTypeProvider(module);
  }

  public static DataModule_ProvideSortTypeProviderFactory create(DataModule module) {
    return new DataModule_ProvideSortTypeProviderFactory(module);
  }

  public static DefaultSortTypeProvider provideSortTypeProvider(DataModule instance) {
    // Throws a NullPointerException with this message if provideSortTypeProvider returns null.
    return Preconditions.checkNotNull(instance.provideSortTypeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
