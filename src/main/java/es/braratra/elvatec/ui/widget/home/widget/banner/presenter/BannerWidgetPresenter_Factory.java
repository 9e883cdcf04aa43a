/*
 * Builds banner presenters for dependency injection. Each call to get creates a new presenter with
 * the no-argument constructor, then sets the five members it inherits from the widget base
 * presenter. Each of those values comes from its own provider. Those members are still unset while
 * the constructor runs and are filled only afterwards.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;

import javax.inject.Provider;

public final class BannerWidgetPresenter_Factory implements Factory<BannerWidgetPresenter> {
  /**
   * Each provider is asked for a value once per get call, so what is injected depends on that
   * provider's own scope.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BannerWidgetPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BannerWidgetPresenter get() {
    BannerWidgetPresenter instance = newInstance();
    // The setters run in a fixed order: navigation, dashboard, use case handler, product detail
    // use case, analytics.
    WidgetBasePresenter_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(
        instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(
        instance, useCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(
        instance, getWsProductDetailUCProvider.get());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the five providers; nothing is fetched from them until get
   * runs.
   */
  public static BannerWidgetPresenter_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BannerWidgetPresenter_Factory(
        navigationManagerProvider,
        dashboardManagerProvider,
        useCaseHandlerProvider,
        getWsProductDetailUCProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds a presenter with none of its members set; callers must inject them before use.
   */
  public static BannerWidgetPresenter newInstance() {
    return new BannerWidgetPresenter();
  }
}
