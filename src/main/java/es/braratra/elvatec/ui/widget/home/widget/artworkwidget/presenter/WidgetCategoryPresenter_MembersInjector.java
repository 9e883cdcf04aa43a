/*
 * Sets the three injected fields of an existing WidgetCategoryPresenter: its DashboardManager,
 * UseCaseHandler and GetWsCategoryListUC. injectMembers takes one value from each provider and
 * writes it through the matching static setter, and WidgetCategoryPresenter_Factory calls the same
 * setters right after construction. The setters assign the fields directly. This works because
 * categoryManager is protected, the other two fields are package-private, and this class sits in
 * the presenter's package.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WidgetCategoryPresenter_MembersInjector
    implements MembersInjector<WidgetCategoryPresenter> {
  private final Provider<DashboardManager> categoryManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  public WidgetCategoryPresenter_MembersInjector(
      Provider<DashboardManager> categoryManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCategoryListUCProvider = getWsCategoryListUCProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order: manager, handler, use
   * case.
   */
  public static MembersInjector<WidgetCategoryPresenter> create(
      Provider<DashboardManager> categoryManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider) {
    return new WidgetCategoryPresenter_MembersInjector(
        categoryManagerProvider, useCaseHandlerProvider, getWsCategoryListUCProvider);
  }

  @Override
  public void injectMembers(WidgetCategoryPresenter instance) {
    // All three must be set before initializeView runs. It calls the manager at once, and calls
    // the handler and use case when no categories are cached.
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
  }

  public static void injectCategoryManager(
      WidgetCategoryPresenter instance, DashboardManager categoryManager) {
    // No null check is made, so a null provider value is stored as is.
    instance.categoryManager = categoryManager;
  }

  public static void injectUseCaseHandler(
      WidgetCategoryPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCategoryListUC(
      WidgetCategoryPresenter instance, GetWsCategoryListUC getWsCategoryListUC) {
    instance.getWsCategoryListUC = getWsCategoryListUC;
  }
}
