/*
 * Supplies SearchRepository by calling the module's provide method on every get(), with a null
 * check.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.searchproducts.SearchRepository;

/**
 * Factory for SearchRepository; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class DataModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * This module is held for the factory's lifetime and is asked anew on each request.
   */
  private final DataModule module;

  public DataModule_ProvideSearchRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached here, so repeat calls depend on what the module returns each time.
    return provideSearchRepository(module);
  }

  public static DataModule_ProvideSearchRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideSearchRepositoryFactory(module);
  }

  public static SearchRepository provideSearchRepository(DataModule instance) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
