/*
 * Supplies SearchManager by delegating each get() to the module and refusing a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

/**
 * Factory for SearchManager; it keeps no instance, so each get() returns what the module returns on
 * that call.
 */
public final class DataModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  /**
   * This is the module instance used on every call, fixed at construction.
   */
  private final DataModule module;

  public DataModule_ProvideSearchManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SearchManager get() {
    // Each call builds through the module again; this factory holds no result.
    return provideSearchManager(module);
  }

  public static DataModule_ProvideSearchManagerFactory create(DataModule module) {
    return new DataModule_ProvideSearchManagerFactory(module);
  }

  public static SearchManager provideSearchManager(DataModule instance) {
    // A null SearchManager from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
