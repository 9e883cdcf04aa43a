/*
 * Hands out CategoryListContract.Presenter objects: get() passes the stored PresenterModule to
 * provideCategoryListPresenter, which asks the module for a presenter and fails on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.contract.CategoryListContract;

/**
 * Factory for CategoryListContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideCategoryListPresenterFactory
    implements Factory<CategoryListContract.Presenter> {
  private final PresenterModule module;

  /**
   * Keeps the module as given; a null one makes get() throw NullPointerException.
   */
  public PresenterModule_ProvideCategoryListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CategoryListContract.Presenter get() {
    return provideCategoryListPresenter(module);
  }

  /**
   * Static alternative to the constructor, with the same result.
   */
  public static PresenterModule_ProvideCategoryListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideCategoryListPresenterFactory(module);
  }

  public static CategoryListContract.Presenter provideCategoryListPresenter(
      PresenterModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoryListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
