/*
 * Exposes CategoryManager to injection by calling the held DataModule whenever an instance is
 * requested.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.controller.CategoryManager;

public final class DataModule_ProvideCategoryManagerFactory implements Factory<CategoryManager> {
  /**
   * Set once in the constructor and never replaced, so every request goes to the same module
   * object.
   */
  private final DataModule module;

  public DataModule_ProvideCategoryManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CategoryManager get() {
    return provideCategoryManager(module);
  }

  public static DataModule_ProvideCategoryManagerFactory create(DataModule module) {
    return new DataModule_ProvideCategoryManagerFactory(module);
  }

  /**
   * Rejects a null return with NullPointerException and the message below.
   */
  public static CategoryManager provideCategoryManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
