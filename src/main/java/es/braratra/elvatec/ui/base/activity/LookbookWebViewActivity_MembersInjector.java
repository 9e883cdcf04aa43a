/*
 * Injects the dependencies of LookbookWebViewActivity from eleven Dagger providers. injectMembers
 * first hands six values to QuaravoActivity_MembersInjector's static injectors, then sets the five
 * fields declared in LookbookWebViewActivity through this class's own static injectors. Each call
 * to injectMembers calls get on every provider once, so whether instances are shared depends on
 * how the providers are scoped. The static inject methods can also set a single field directly.
 */
package es.braratra.elvatec.ui.base.activity;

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

public final class LookbookWebViewActivity_MembersInjector implements MembersInjector<LookbookWebViewActivity> {
  /**
   * NavigationManager, SessionData and AnalyticsManager each have two providers: the first of each
   * pair feeds QuaravoActivity_MembersInjector, the second feeds this activity's own field.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Feeds the navigationManager field that the activity's navigation actions and back handling
   * use.
   */
  private final Provider<NavigationManager> navigationManagerProvider2;

  /**
   * Feeds mSessionData, which the activity's toolbar choice and injected page variables read.
   */
  private final Provider<SessionData> mSessionDataProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  /**
   * Parameters must come in this order, since create forwards them by position and each is stored
   * for one fixed field.
   */
  public LookbookWebViewActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<SessionData> mSessionDataProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
    this.mSessionDataProvider2 = mSessionDataProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  /**
   * Only forwards its arguments to the constructor; each returned injector holds the same
   * providers.
   */
  public static MembersInjector<LookbookWebViewActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<SessionData> mSessionDataProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new LookbookWebViewActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, gsonProvider, navigationManagerProvider2, mSessionDataProvider2, analyticsManagerProvider, dashboardManagerProvider);
  }

  @Override
  public void injectMembers(LookbookWebViewActivity instance) {
    // Values for QuaravoActivity_MembersInjector are set first, then the activity's own fields,
    // one get call per provider.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // Everything from here on sets fields declared in LookbookWebViewActivity itself.
    injectGson(instance, gsonProvider.get());
    injectNavigationManager(instance, navigationManagerProvider2.get());
    injectMSessionData(instance, mSessionDataProvider2.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the activity's injected fields have package
   * access and both classes share a package.
   */
  public static void injectGson(LookbookWebViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNavigationManager(LookbookWebViewActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMSessionData(LookbookWebViewActivity instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectAnalyticsManager(LookbookWebViewActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDashboardManager(LookbookWebViewActivity instance,
      DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }
}
