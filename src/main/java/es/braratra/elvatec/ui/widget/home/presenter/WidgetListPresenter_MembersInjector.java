/*
 * Dagger MembersInjector that writes the four injected fields of WidgetListPresenter.
 * injectMembers pulls one value from each stored Provider and passes it to the matching static
 * setter, and the factory calls those setters directly after constructing a presenter. The setters
 * assign the package-visible fields directly, which is why this class sits in the presenter's
 * package.
 */
package es.braratra.elvatec.ui.widget.home.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WidgetListPresenter_MembersInjector implements MembersInjector<WidgetListPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetHomeWidgetUC> getHomeWidgetUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WidgetListPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetHomeWidgetUC> getHomeWidgetUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getHomeWidgetUCProvider = getHomeWidgetUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Stores the four Providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<WidgetListPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetHomeWidgetUC> getHomeWidgetUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WidgetListPresenter_MembersInjector(
        useCaseHandlerProvider,
        getHomeWidgetUCProvider,
        analyticsManagerProvider,
        sessionDataProvider);
  }

  /**
   * Fields are set in declaration order (use case handler, use case, analytics manager, session
   * data), and each Provider.get() happens just before its own assignment.
   */
  @Override
  public void injectMembers(WidgetListPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetHomeWidgetUC(instance, getHomeWidgetUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static so the factory can inject a fresh instance without building an injector; it overwrites
   * the field, so calling it twice keeps the last value.
   */
  public static void injectUseCaseHandler(
      WidgetListPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetHomeWidgetUC(
      WidgetListPresenter instance, GetHomeWidgetUC getHomeWidgetUC) {
    instance.getHomeWidgetUC = getHomeWidgetUC;
  }

  public static void injectAnalyticsManager(
      WidgetListPresenter instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSessionData(
      WidgetListPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
