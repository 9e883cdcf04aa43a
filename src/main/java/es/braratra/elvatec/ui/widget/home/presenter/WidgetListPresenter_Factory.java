/*
 * Dagger Factory that builds a WidgetListPresenter. get() creates it with the no-argument
 * constructor, then fills its four injected fields from the stored Providers through the static
 * setters of WidgetListPresenter_MembersInjector. Each get() call asks every Provider again, so
 * whether a dependency is shared depends on how that Provider is bound. create is the static way
 * to build the factory, and newInstance is the bare construction step.
 */
package es.braratra.elvatec.ui.widget.home.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WidgetListPresenter_Factory implements Factory<WidgetListPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetHomeWidgetUC> getHomeWidgetUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WidgetListPresenter_Factory(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetHomeWidgetUC> getHomeWidgetUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getHomeWidgetUCProvider = getHomeWidgetUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public WidgetListPresenter get() {
    // Construction and field injection are separate steps because the presenter takes its
    // dependencies as fields rather than constructor arguments; the instance is only complete
    // after all four inject calls.
    WidgetListPresenter instance = newInstance();
    WidgetListPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    WidgetListPresenter_MembersInjector.injectGetHomeWidgetUC(
        instance, getHomeWidgetUCProvider.get());
    WidgetListPresenter_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    WidgetListPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static WidgetListPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetHomeWidgetUC> getHomeWidgetUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WidgetListPresenter_Factory(
        useCaseHandlerProvider,
        getHomeWidgetUCProvider,
        analyticsManagerProvider,
        sessionDataProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null.
   */
  public static WidgetListPresenter newInstance() {
    return new WidgetListPresenter();
  }
}
