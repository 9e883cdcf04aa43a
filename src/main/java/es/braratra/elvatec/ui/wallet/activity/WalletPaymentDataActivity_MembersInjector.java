/*
 * Sets WalletPaymentDataActivity's dependencies from eight providers stored by the constructor or
 * create(). Each injectMembers call runs get() on every provider once. The six fields declared on
 * QuaravoActivity go through that class's static setters, then the two presenters are assigned
 * directly. injectPresenter and injectMyWalletPresenter each write one field and can also be
 * called on their own.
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
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;

import javax.inject.Provider;

/**
 * Injects presenter and myWalletPresenter into WalletPaymentDataActivity, after the fields it
 * inherits from QuaravoActivity.
 */
public final class WalletPaymentDataActivity_MembersInjector
    implements MembersInjector<WalletPaymentDataActivity> {
  /**
   * The first six providers serve fields declared on QuaravoActivity, which is in another package.
   * They are passed to its injector's setters instead of being assigned here.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Two presenters of different contract types; each provider feeds the field with the matching
   * name.
   */
  private final Provider<WalletPaymentDataContract.Presenter> presenterProvider;

  private final Provider<MyWalletContract.Presenter> myWalletPresenterProvider;

  public WalletPaymentDataActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletPaymentDataContract.Presenter> presenterProvider,
      Provider<MyWalletContract.Presenter> myWalletPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.myWalletPresenterProvider = myWalletPresenterProvider;
  }

  /**
   * Forwards to the constructor unchanged. Providers are stored, not called, so a failing provider
   * only fails once injectMembers runs.
   */
  public static MembersInjector<WalletPaymentDataActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WalletPaymentDataContract.Presenter> presenterProvider,
      Provider<MyWalletContract.Presenter> myWalletPresenterProvider) {
    return new WalletPaymentDataActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider,
        myWalletPresenterProvider);
  }

  /**
   * Base fields are set first, in declaration order, so every inherited dependency is in place
   * before the activity's own presenters are assigned.
   */
  @Override
  public void injectMembers(WalletPaymentDataActivity instance) {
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
    // Each call takes whatever the providers return at that moment. Whether that is a new
    // presenter or a shared one depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectMyWalletPresenter(instance, myWalletPresenterProvider.get());
  }

  public static void injectPresenter(WalletPaymentDataActivity instance,
      WalletPaymentDataContract.Presenter presenter) {
    // Direct field write, so presenter must stay visible from this package, and a null argument is
    // stored without any check.
    instance.presenter = presenter;
  }

  public static void injectMyWalletPresenter(WalletPaymentDataActivity instance,
      MyWalletContract.Presenter myWalletPresenter) {
    // The same direct write for the wallet presenter, with the same visibility need.
    instance.myWalletPresenter = myWalletPresenter;
  }
}
