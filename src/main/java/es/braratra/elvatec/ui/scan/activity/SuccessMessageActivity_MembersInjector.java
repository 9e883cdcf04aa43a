/*
 * Sets the dependencies of a SuccessMessageActivity by pulling one value from each stored provider
 * when injectMembers runs. The constructor and create only capture the providers, so nothing is
 * resolved until injection. injectMembers passes each value to a static setter: the base-screen
 * members go to the QuaravoActivity injector's static methods, and the tabs presenter goes to this
 * class's own setter, which callers can also use directly.
 */
package es.braratra.elvatec.ui.scan.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

/**
 * Fills the injected members of a SuccessMessageActivity from seven providers; the six inherited
 * members go through QuaravoActivity_MembersInjector and only tabsPresenter is set here.
 */
public final class SuccessMessageActivity_MembersInjector implements MembersInjector<SuccessMessageActivity> {
  /**
   * The providers are kept unresolved, so each injectMembers call asks them again; whether that
   * gives a shared object or a new one depends on how each provider is bound.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  /**
   * Stores the seven providers in parameter order without calling any of them, so a provider that
   * fails only does so when injectMembers runs.
   */
  public SuccessMessageActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface and takes its arguments in the
   * same order as the constructor.
   */
  public static MembersInjector<SuccessMessageActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new SuccessMessageActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, tabsPresenterProvider);
  }

  @Override
  public void injectMembers(SuccessMessageActivity instance) {
    // The get calls run top to bottom, so the base members are set before tabsPresenter; if one
    // get throws, the members above it stay set and the ones below stay unset.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; there is no null
   * check, and whatever presenter is passed is stored.
   */
  public static void injectTabsPresenter(SuccessMessageActivity instance,
      TabsContract.Presenter tabsPresenter) {
    instance.tabsPresenter = tabsPresenter;
  }
}
