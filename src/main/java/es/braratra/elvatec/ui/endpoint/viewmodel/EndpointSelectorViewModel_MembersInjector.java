/*
 * Sets the four injectable fields of EndpointSelectorViewModel from providers supplied at
 * construction. injectMembers takes one value from each provider per call and assigns them in a
 * fixed order. The static methods each set one package-private field and can be used alone, which
 * is why this class lives in the ViewModel's package.
 */
package es.braratra.elvatec.ui.endpoint.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;

import javax.inject.Provider;

public final class EndpointSelectorViewModel_MembersInjector implements MembersInjector<EndpointSelectorViewModel> {
  private final Provider<CategoryManager> mCategoryManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsCategoryUC> mGetWsCategoryUCProvider;

  /**
   * Providers are kept unresolved, so nothing is created until injectMembers runs. A null provider
   * fails only at that point.
   */
  public EndpointSelectorViewModel_MembersInjector(
      Provider<CategoryManager> mCategoryManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCategoryUC> mGetWsCategoryUCProvider) {
    this.mCategoryManagerProvider = mCategoryManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsCategoryUCProvider = mGetWsCategoryUCProvider;
  }

  /**
   * A static factory that takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<EndpointSelectorViewModel> create(
      Provider<CategoryManager> mCategoryManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCategoryUC> mGetWsCategoryUCProvider) {
    return new EndpointSelectorViewModel_MembersInjector(mCategoryManagerProvider, mNavigationManagerProvider, mUseCaseHandlerProvider, mGetWsCategoryUCProvider);
  }

  @Override
  public void injectMembers(EndpointSelectorViewModel instance) {
    // Each provider's get() runs once per pass. An exception stops the pass and leaves the later
    // fields unchanged.
    injectMCategoryManager(instance, mCategoryManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsCategoryUC(instance, mGetWsCategoryUCProvider.get());
  }

  /**
   * A direct field write with no checks, also usable to replace a single dependency.
   */
  public static void injectMCategoryManager(EndpointSelectorViewModel instance,
      CategoryManager mCategoryManager) {
    instance.mCategoryManager = mCategoryManager;
  }

  public static void injectMNavigationManager(EndpointSelectorViewModel instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMUseCaseHandler(EndpointSelectorViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsCategoryUC(EndpointSelectorViewModel instance,
      GetWsCategoryUC mGetWsCategoryUC) {
    instance.mGetWsCategoryUC = mGetWsCategoryUC;
  }
}
