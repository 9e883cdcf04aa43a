/*
 * Provides CategoryRepository by forwarding to the DataModule it was built with, checking the
 * result for null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.CategoryRepository;

public final class DataModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final DataModule module;

  public DataModule_ProvideCategoryRepositoryFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module afresh; whether the same repository comes back depends on the
   * module, not this class.
   */
  @Override
  public CategoryRepository get() {
    return provideCategoryRepository(module);
  }

  public static DataModule_ProvideCategoryRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideCategoryRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance; null from the module becomes NullPointerException.
   */
  public static CategoryRepository provideCategoryRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCategoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
