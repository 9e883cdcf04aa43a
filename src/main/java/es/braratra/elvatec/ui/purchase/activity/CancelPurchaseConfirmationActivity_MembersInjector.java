/*
 * Injects a CancelPurchaseConfirmationActivity with the six dependencies its base activity
 * declares, plus the screen's own presenter. The seven providers are captured at construction,
 * directly or through create, and kept for the injector's lifetime. Each injectMembers call asks
 * every provider for a value and writes the six base values through the base activity's static
 * setters before writing the presenter through injectPresenter. Because this class lists the base
 * dependencies itself rather than holding a base injector, each base provider appears here as its
 * own field and constructor argument.
 */
package es.braratra.elvatec.ui.purchase.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;

import javax.inject.Provider;

public final class CancelPurchaseConfirmationActivity_MembersInjector
    implements MembersInjector<CancelPurchaseConfirmationActivity> {
  /**
   * Providers for the base activity's fields, declared in the order injectMembers writes them.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Provider for the screen's own presenter field, which the activity reads in onBackPressed.
   */
  private final Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider;

  /**
   * create forwards its arguments by position, so the constructor and create must list the
   * providers in the same order.
   */
  public CancelPurchaseConfirmationActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelPurchaseConfirmationActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CancelPurchaseConfirmationContract.Presenter> presenterProvider) {
    return new CancelPurchaseConfirmationActivity_MembersInjector(navigationManagerProvider, 
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, 
        mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CancelPurchaseConfirmationActivity instance) {
    // Base fields are written first and the presenter last. If any provider's get throws, the
    // fields already written stay set and the later ones remain unset.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be written from a value already in hand, without going through a
   * provider.
   */
  public static void injectPresenter(CancelPurchaseConfirmationActivity instance,
      CancelPurchaseConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
