/*
 * Fills the injectable fields of the account screen from seven providers, one for each field.
 * create and the constructor take the same providers in the same order and only store them. Each
 * injectMembers call then asks every provider once and writes the values. It first writes the six
 * fields declared on QuaravoActivity through that injector's static helpers, then the screen's own
 * session field.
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
 * Injects sessionData into MyAccountActivity, after the fields it inherits from QuaravoActivity.
 */
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * The first six providers feed fields inherited from QuaravoActivity; their order here matches
   * the order of the writes in injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Supplies the inherited mSessionData field. sessionDataProvider supplies the screen's own field
   * of the same type, so the two fields hold one object only if both providers return it.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling them, so nothing is obtained until injectMembers runs.
   */
  public MyAccountActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Takes exactly the constructor's parameters in the same order and forwards them. The two
   * SessionData providers sit next to each other and share a type, so swapping them still compiles
   * but feeds the wrong field.
   */
  public static MembersInjector<MyAccountActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new MyAccountActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Inherited fields are written before the subclass field, so the base part of the instance is
    // complete before sessionData is set.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        appConfigRepositoryProvider.get());
    // This is the field onResume reads to decide whether the screen finishes.
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the package-private field directly, so it works only from the activity's package; it
   * can also be called alone to set just this field.
   */
  public static void injectSessionData(MyAccountActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
