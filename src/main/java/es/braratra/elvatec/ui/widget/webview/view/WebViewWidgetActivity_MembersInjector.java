/*
 * Fills every injected field of a WebViewWidgetActivity from a set of providers. The six fields
 * declared by its QuaravoActivity base go through that base's injector, and then the static
 * methods here set the activity's own Gson, analytics, dashboard and session fields. The providers
 * are kept from construction, and each get() is called once per injectMembers call. A new object
 * is therefore requested every time an activity is injected, unless the provider itself caches.
 */
package es.braratra.elvatec.ui.widget.webview.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

public final class WebViewWidgetActivity_MembersInjector implements MembersInjector<WebViewWidgetActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * There are two providers each for SessionData and AnalyticsManager. The m-prefixed ones feed
   * the base-class fields and the others feed this activity's fields; whether both receive the
   * same object depends on how each provider is scoped.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WebViewWidgetActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory equivalent to the constructor. The argument order must match, because several
   * parameters share a type, so a swap would still compile.
   */
  public static MembersInjector<WebViewWidgetActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WebViewWidgetActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, gsonProvider, analyticsManagerProvider, dashboardManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(WebViewWidgetActivity instance) {
    // Base-class fields are set first, then the four fields declared on WebViewWidgetActivity.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the field directly, so gson, analyticsManager, dashboardManager and sessionData must
   * not become private or leave this package.
   */
  public static void injectGson(WebViewWidgetActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalyticsManager(WebViewWidgetActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDashboardManager(WebViewWidgetActivity instance,
      DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static void injectSessionData(WebViewWidgetActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
