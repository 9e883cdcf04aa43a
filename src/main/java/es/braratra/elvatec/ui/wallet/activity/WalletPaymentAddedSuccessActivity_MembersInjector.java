/*
 * Sets WalletPaymentAddedSuccessActivity's dependencies from seven providers. The constructor and
 * create() only store them. Each injectMembers call fetches every provider once. The six
 * base-activity fields go through QuaravoActivity_MembersInjector's static setters, and bus is
 * assigned directly, last.
 */
package es.braratra.elvatec.ui.wallet.activity;

import com.squareup.otto.Bus;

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
 * Injects bus into WalletPaymentAddedSuccessActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class WalletPaymentAddedSuccessActivity_MembersInjector
    implements MembersInjector<WalletPaymentAddedSuccessActivity> {
  /**
   * The first six providers feed fields declared on QuaravoActivity, which lives in another
   * package and is reached through its own injector's setters.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Bus> busProvider;

  public WalletPaymentAddedSuccessActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.busProvider = busProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<WalletPaymentAddedSuccessActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider) {
    return new WalletPaymentAddedSuccessActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, busProvider);
  }

  /**
   * Base-class fields are set in the listed order, before the activity's own field. Each get()
   * runs at injection time, so the activity keeps whatever the provider returns then.
   */
  @Override
  public void injectMembers(WalletPaymentAddedSuccessActivity instance) {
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
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the field directly, so bus must stay visible from this package. A null argument is
   * stored without a check.
   */
  public static void injectBus(WalletPaymentAddedSuccessActivity instance, Bus bus) {
    instance.bus = bus;
  }
}
