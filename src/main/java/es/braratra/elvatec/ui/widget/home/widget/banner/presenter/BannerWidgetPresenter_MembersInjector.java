/*
 * Fills the five dependencies a banner presenter inherits from the widget base presenter into an
 * instance that already exists. Each set step is handed to the base presenter's static setters, so
 * the banner presenter adds no members of its own to inject. It is the counterpart of the factory
 * for presenters built outside it. Both set the same members in the same order.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call pulls fresh values from them.
 */
public final class BannerWidgetPresenter_MembersInjector implements MembersInjector<BannerWidgetPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BannerWidgetPresenter_MembersInjector(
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

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<BannerWidgetPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
      return new BannerWidgetPresenter_MembersInjector(
          navigationManagerProvider,
          dashboardManagerProvider,
          useCaseHandlerProvider,
          getWsProductDetailUCProvider,
          analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BannerWidgetPresenter instance) {
    // Calling injectMembers again on the same presenter overwrites all five members with whatever
    // the providers return at that time.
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
  }
}
