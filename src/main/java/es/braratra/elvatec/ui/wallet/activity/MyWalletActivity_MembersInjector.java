/*
 * Fills the dependency fields of a MyWalletActivity from eight providers captured at construction.
 * injectMembers calls get() once on each provider. It passes six of the results to the static
 * setters of QuaravoActivity_MembersInjector and assigns the last two through injectSessionData
 * and injectPresenter. The constructor and create take the providers in one shared order, and that
 * order alone decides which provider fills which field.
 */
package es.braratra.elvatec.ui.wallet.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;

import javax.inject.Provider;

/**
 * Injects a MyWalletActivity in two stages: first the fields it inherits from QuaravoActivity,
 * then its own session data and presenter.
 */
public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  /**
   * This and the next five providers serve fields declared on QuaravoActivity; only the last two
   * serve fields of MyWalletActivity itself.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Same type as sessionDataProvider but a different target: this one fills the base class's
   * mSessionData, the other the activity's own sessionData. Whether both hand out the same object
   * depends on how the providers were built, not on this class.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MyWalletContract.Presenter> presenterProvider;

  /**
   * Only stores the providers, so no dependency is resolved and no provider can fail until
   * injectMembers runs.
   */
  public MyWalletActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MyWalletContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same parameter order as the constructor; swapping two providers of one type, such as
   * the two SessionData ones, still compiles but fills the wrong field.
   */
  public static MembersInjector<MyWalletActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MyWalletContract.Presenter> presenterProvider) {
    return new MyWalletActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, sessionDataProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // Each get() here runs once per injectMembers call, so injecting the same activity twice can
    // replace its fields with new objects unless a provider returns a shared instance.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so this one field can be set without an injector instance, in the same way
   * the base-class setters are called above; it writes the field directly and does not check for
   * null.
   */
  public static void injectSessionData(MyWalletActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPresenter(MyWalletActivity instance,
      MyWalletContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
