/*
 * Sets seven injected fields on a WalletAddPhoneActivity from providers captured at construction.
 * injectMembers calls get() once on each provider. It hands six results to the static setters of
 * QuaravoActivity_MembersInjector and assigns the seventh, the presenter, through injectPresenter.
 * The constructor and create take the providers in one order, and that order decides which
 * provider fills which field.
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
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;

import javax.inject.Provider;

/**
 * Injects WalletAddPhoneActivity in two stages: first the fields it inherits from QuaravoActivity,
 * then the activity's own presenter. The activity calls DIManager in onPostCreate to run this, so
 * nothing is set before that point.
 */
public final class WalletAddPhoneActivity_MembersInjector implements MembersInjector<WalletAddPhoneActivity> {
  /**
   * This and the next five providers serve fields declared on QuaravoActivity; only
   * presenterProvider serves a field of this activity itself.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Typed as the concrete WalletAddPhonePresenter to match the activity's field, so the graph must
   * be able to provide that class.
   */
  private final Provider<WalletAddPhonePresenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public WalletAddPhoneActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletAddPhonePresenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same parameter order as the constructor; swapping two providers of one type would still
   * compile but fill the wrong field.
   */
  public static MembersInjector<WalletAddPhoneActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletAddPhonePresenter> presenterProvider) {
    return new WalletAddPhoneActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WalletAddPhoneActivity instance) {
    // Every call resolves all seven providers again, so repeated injection can replace the fields
    // with new objects unless a provider returns a shared instance.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so the presenter can be set on its own; it writes the field directly and
   * does not check for null.
   */
  public static void injectPresenter(WalletAddPhoneActivity instance,
      WalletAddPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
