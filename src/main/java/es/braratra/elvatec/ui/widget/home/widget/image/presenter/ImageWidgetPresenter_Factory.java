/*
 * Builds ImageWidgetPresenter instances for the dependency graph. The factory holds five
 * providers. Each get call creates a new presenter through newInstance, then fills the five
 * dependencies inherited from WidgetBasePresenter by passing each provider's current value to
 * WidgetBasePresenter_MembersInjector. create and the constructor are two equivalent ways to build
 * the factory, while newInstance on its own returns a presenter whose base dependencies are still
 * unset.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;

import javax.inject.Provider;

public final class ImageWidgetPresenter_Factory implements Factory<ImageWidgetPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ImageWidgetPresenter_Factory(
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
  public ImageWidgetPresenter get() {
    // The object is built first because the inherited dependencies are set on an existing object
    // rather than passed to the constructor.
    ImageWidgetPresenter instance = newInstance();
    // Each provider is queried once per get call, so whether presenters share a manager depends on
    // how that provider is scoped.
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, in the same provider
   * order.
   */
  public static ImageWidgetPresenter_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ImageWidgetPresenter_Factory(navigationManagerProvider, dashboardManagerProvider, useCaseHandlerProvider, getWsProductDetailUCProvider, analyticsManagerProvider);
  }

  /**
   * Skips all member injection, so a caller that uses it directly must set the base dependencies
   * itself.
   */
  public static ImageWidgetPresenter newInstance() {
    return new ImageWidgetPresenter();
  }
}
