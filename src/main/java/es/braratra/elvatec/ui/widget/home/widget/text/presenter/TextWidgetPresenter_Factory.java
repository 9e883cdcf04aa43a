/*
 * Builds ready-to-use text widget presenters for dependency injection. A factory is created from
 * five providers, and each call to get constructs a fresh presenter with its no-argument
 * constructor. It then sets the navigation, dashboard, use-case handler, product detail use case
 * and analytics dependencies on it, through the base presenter's members injector. The presenter
 * is only returned once all five fields are filled.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;

import javax.inject.Provider;

public final class TextWidgetPresenter_Factory implements Factory<TextWidgetPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps providers rather than instances, so each dependency is resolved on every get call rather
   * than once per factory.
   */
  public TextWidgetPresenter_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductDetailUC> getWsProductDetailUCProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TextWidgetPresenter get() {
    // Builds the instance first because the dependencies go into fields inherited from
    // WidgetBasePresenter, not through the constructor.
    TextWidgetPresenter instance = newInstance();
    // Each provider is queried once per get call, in a fixed order, and its result is written into
    // the matching base-class field.
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory without resolving any of
   * them.
   */
  public static TextWidgetPresenter_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductDetailUC> getWsProductDetailUCProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TextWidgetPresenter_Factory(navigationManagerProvider, dashboardManagerProvider, useCaseHandlerProvider, getWsProductDetailUCProvider, analyticsManagerProvider);
  }

  /**
   * Plain construction with no injection, for callers that fill the fields themselves.
   */
  public static TextWidgetPresenter newInstance() {
    return new TextWidgetPresenter();
  }
}
