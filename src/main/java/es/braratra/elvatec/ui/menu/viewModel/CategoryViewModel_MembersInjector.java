/*
 * Supplies the category view model with its repository, session data, navigation manager and
 * wish/cart manager from Dagger providers. create and the constructor only store the four
 * providers, and nothing is fetched until injectMembers runs. injectMembers then calls get() on
 * each provider in that order and hands each result to the matching static setter. Because the
 * setters write the fields directly, any one of them can also be called on its own to set a single
 * field.
 */
package es.braratra.elvatec.ui.menu.viewModel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

public final class CategoryViewModel_MembersInjector implements MembersInjector<CategoryViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  public CategoryViewModel_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
  }

  public static MembersInjector<CategoryViewModel> create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    return new CategoryViewModel_MembersInjector(categoryRepositoryProvider, sessionDataProvider, navigationManagerProvider, wishCartManagerProvider);
  }

  @Override
  public void injectMembers(CategoryViewModel instance) {
    // The four get() calls run on every injection, so an unscoped provider yields a new object
    // each time while a scoped one returns its shared instance.
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
  }

  /**
   * The value is stored as given; a null is not rejected.
   */
  public static void injectCategoryRepository(CategoryViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectSessionData(CategoryViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(CategoryViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectWishCartManager(CategoryViewModel instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }
}
