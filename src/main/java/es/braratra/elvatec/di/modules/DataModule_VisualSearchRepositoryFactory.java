/*
 * Supplies VisualSearchRepository by calling the module's visualSearchRepository on each get() and
 * rejecting null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;

public final class DataModule_VisualSearchRepositoryFactory implements Factory<VisualSearchRepository> {
  /**
   * This module instance is held for the factory's lifetime and asked on every request.
   */
  private final DataModule module;

  public DataModule_VisualSearchRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public VisualSearchRepository get() {
    // The call goes through the static form, which holds the only null check.
    return visualSearchRepository(module);
  }

  public static DataModule_VisualSearchRepositoryFactory create(DataModule module) {
    return new DataModule_VisualSearchRepositoryFactory(module);
  }

  public static VisualSearchRepository visualSearchRepository(DataModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.visualSearchRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
