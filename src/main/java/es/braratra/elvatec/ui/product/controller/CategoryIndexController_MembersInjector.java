/*
 * Supplies a CategoryIndexController with its category and product repositories, filter manager
 * and multimedia manager through Dagger's MembersInjector contract. Providers are stored when the
 * injector is built by the constructor or by create. Each injectMembers call then pulls one value
 * from every provider and assigns it through a static setter that writes the controller field
 * directly.
 */
package es.braratra.elvatec.ui.product.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

public final class CategoryIndexController_MembersInjector implements MembersInjector<CategoryIndexController> {
  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  private final Provider<ProductRepository> mProductRepositoryProvider;

  private final Provider<ModularFilterManager> mFilterManagerProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public CategoryIndexController_MembersInjector(
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<ProductRepository> mProductRepositoryProvider,
      Provider<ModularFilterManager> mFilterManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
    this.mProductRepositoryProvider = mProductRepositoryProvider;
    this.mFilterManagerProvider = mFilterManagerProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  /**
   * Returns the injector typed as the interface, built exactly as the constructor builds it. The
   * argument order must match the constructor's four parameters.
   */
  public static MembersInjector<CategoryIndexController> create(
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<ProductRepository> mProductRepositoryProvider,
      Provider<ModularFilterManager> mFilterManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new CategoryIndexController_MembersInjector(mCategoryRepositoryProvider, mProductRepositoryProvider, mFilterManagerProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(CategoryIndexController instance) {
    // Fields are filled in a fixed order and nothing is read back between steps. If one provider's
    // get() throws, the later fields stay unset.
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
    injectMProductRepository(instance, mProductRepositoryProvider.get());
    injectMFilterManager(instance, mFilterManagerProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no null check. It can set one dependency
   * on its own without consulting the other three providers, and passing null clears the field.
   */
  public static void injectMCategoryRepository(CategoryIndexController instance,
      CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }

  public static void injectMProductRepository(CategoryIndexController instance,
      ProductRepository mProductRepository) {
    instance.mProductRepository = mProductRepository;
  }

  public static void injectMFilterManager(CategoryIndexController instance,
      ModularFilterManager mFilterManager) {
    instance.mFilterManager = mFilterManager;
  }

  public static void injectMultimediaManager(CategoryIndexController instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
