/*
 * Injects a PolicyActivity from eight providers: the first six feed the QuaravoActivity fields
 * through that class's static injectors, and the last two feed PolicyActivity's own fields. The
 * constructor and create only store the providers. Nothing is resolved until injectMembers, which
 * calls get() on every provider each time it runs.
 */
package es.braratra.elvatec.ui.user.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Fills the base QuaravoActivity fields first, then PolicyActivity's own navigationManager and
 * mSessionData. Both classes declare fields with those names, so each needs its own provider.
 */
public final class PolicyActivity_MembersInjector implements MembersInjector<PolicyActivity> {
  /**
   * Feeds the NavigationManager field declared in QuaravoActivity; navigationManagerProvider2
   * feeds the one declared in PolicyActivity.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider2;

  /**
   * Feeds PolicyActivity's own mSessionData; mSessionDataProvider above feeds the base-class
   * field.
   */
  private final Provider<SessionData> mSessionDataProvider2;

  /**
   * The arguments are positional and two types appear twice, so swapping the two NavigationManager
   * or the two SessionData providers still compiles but fills the wrong class's field.
   */
  public PolicyActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<SessionData> mSessionDataProvider2) {  
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
    this.mSessionDataProvider2 = mSessionDataProvider2;
  }

  public static MembersInjector<PolicyActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<SessionData> mSessionDataProvider2) {  
      // Same argument order as the constructor; no provider is called here.
      return new PolicyActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, navigationManagerProvider2, mSessionDataProvider2);
  }

  @Override
  public void injectMembers(PolicyActivity instance) {  
    // Base-class fields are filled first, in a fixed order, each with a fresh get(); whether
    // instances are shared depends on each provider's scope.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // Direct assignment works because these fields are package-private and this class is in the
    // same package.
    instance.navigationManager = navigationManagerProvider2.get();
    instance.mSessionData = mSessionDataProvider2.get();
  }

  /**
   * Sets only PolicyActivity's own navigationManager and leaves the base-class field of the same
   * name untouched.
   */
  public static void injectNavigationManager(PolicyActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMSessionData(PolicyActivity instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
