/*
 * Assigns every injected field of a MicrositeActivity from Dagger providers. The constructor, or
 * the create factory, stores one provider per dependency; injectMembers then calls get on each in
 * turn, first filling the six fields inherited from QuaravoActivity through that class's static
 * helpers, then this class's presenter and sessionData.
 */
package es.braratra.elvatec.ui.base.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider again, so whether instances are shared between
 * activities depends on how the providers are scoped.
 */
public final class MicrositeActivity_MembersInjector implements MembersInjector<MicrositeActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Two SessionData providers are kept: this one fills the parent's mSessionData, while
   * sessionDataProvider below fills MicrositeActivity.sessionData.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MicrositeContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Arguments follow a fixed order that create and injectMembers rely on; swapping the two
   * SessionData providers would swap which field each fills.
   */
  public MicrositeActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MicrositeContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<MicrositeActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MicrositeContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MicrositeActivity_MembersInjector(
        navigationManagerProvider,
        quaravoPresenterProvider,
        multimediaManagerProvider,
        mSessionDataProvider,
        mAnalyticsManagerProvider,
        appConfigRepositoryProvider,
        presenterProvider,
        sessionDataProvider);
  }

  @Override
  public void injectMembers(MicrositeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, appConfigRepositoryProvider.get());
    // MicrositeActivity's own fields are filled last, after all six inherited ones.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter is package-private and this class
   * shares its package.
   */
  public static void injectPresenter(
      MicrositeActivity instance, MicrositeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain assignment with no null check; whatever the provider returns is stored.
   */
  public static void injectSessionData(MicrositeActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
