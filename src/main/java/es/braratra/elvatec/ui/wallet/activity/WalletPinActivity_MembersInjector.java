/*
 * Fills the injected fields of WalletPinActivity through Dagger's MembersInjector contract. It
 * stores eight Providers. injectMembers reads each once and writes the result, first the six
 * fields of the common activity base through its injector, then this activity's presenter and
 * session data. Providers are passed by position, so the fields, the constructor and create must
 * list them in the same order. The activity reaches this through DIManager's component in
 * onPostCreate.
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
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;

import javax.inject.Provider;

public final class WalletPinActivity_MembersInjector implements MembersInjector<WalletPinActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Feeds the session field declared on the common base.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<WalletPinContract.Presenter> presenterProvider;

  /**
   * A second SessionData provider for the field declared on WalletPinActivity itself. Each field
   * gets its own get() call, so whether the two are the same object depends on the binding's
   * scope.
   */
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores the providers without calling get(), so nothing is created until injection.
   */
  public WalletPinActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletPinContract.Presenter> presenterProvider,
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
   * Static factory for the component. It forwards every provider in order.
   */
  public static MembersInjector<WalletPinActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletPinContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WalletPinActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider, sessionDataProvider);
  }

  /**
   * Base-class fields are written before this class's presenter and sessionData. Each value comes
   * from a get() call at the time of injection.
   */
  @Override
  public void injectMembers(WalletPinActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must stay in the activity's package.
   */
  public static void injectPresenter(WalletPinActivity instance,
      WalletPinContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(WalletPinActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
