/*
 * Builds fully injected WidgetCategoryPresenter instances for Dagger. Each get() call creates a
 * new presenter with the no-argument constructor. It then sets the manager, use case handler and
 * use case through the static setters of WidgetCategoryPresenter_MembersInjector, so construction
 * and field injection share one path. Each provider is asked once per get(), so whether the
 * collaborators are shared across presenters depends on how those providers are bound.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WidgetCategoryPresenter_Factory implements Factory<WidgetCategoryPresenter> {
  private final Provider<DashboardManager> categoryManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  public WidgetCategoryPresenter_Factory(
      Provider<DashboardManager> categoryManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCategoryListUCProvider = getWsCategoryListUCProvider;
  }

  @Override
  public WidgetCategoryPresenter get() {
    // Fields are filled only after construction, so the presenter's constructor must not use them.
    WidgetCategoryPresenter instance = newInstance();
    WidgetCategoryPresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    return instance;
  }

  public static WidgetCategoryPresenter_Factory create(
      Provider<DashboardManager> categoryManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider) {
    return new WidgetCategoryPresenter_Factory(
        categoryManagerProvider, useCaseHandlerProvider, getWsCategoryListUCProvider);
  }

  /**
   * Creates a bare presenter whose injected fields are all still null.
   */
  public static WidgetCategoryPresenter newInstance() {
    return new WidgetCategoryPresenter();
  }
}
