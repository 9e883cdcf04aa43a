/*
 * Fills the injectable fields of GiftCardFormActivity for the dependency graph. It holds one
 * Provider for each of ten dependencies, and injectMembers asks each provider for its value when
 * an activity is injected. The six base-activity dependencies are set through
 * QuaravoActivity_MembersInjector, and the four form dependencies through the static setters
 * below. The setters assign fields directly, so those fields must stay visible from this package.
 */
package es.braratra.elvatec.ui.gift.activity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GiftCardFormActivity_MembersInjector implements MembersInjector<GiftCardFormActivity> {
  /**
   * Providers are stored as given; no value is requested from any of them until injectMembers
   * runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GiftCardFormContract.Presenter> presenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  /**
   * Takes the ten providers in the same order as create: the base-activity dependencies first,
   * then the bus, presenter, format manager and payment method manager.
   */
  public GiftCardFormActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
  }

  /**
   * Static factory that passes its providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<GiftCardFormActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Bus> busProvider,
      Provider<GiftCardFormContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    return new GiftCardFormActivity_MembersInjector(
        navigationManagerProvider,
        quaravoPresenterProvider,
        multimediaManagerProvider,
        mSessionDataProvider,
        mAnalyticsManagerProvider,
        appConfigRepositoryProvider,
        busProvider,
        presenterProvider,
        formatManagerProvider,
        paymentMethodManagerProvider);
  }

  /**
   * Fields from QuaravoActivity are set first, then this class's own fields.
   */
  @Override
  public void injectMembers(GiftCardFormActivity instance) {
    // Each provider's get is called once for each activity instance injected, and its result is
    // assigned as returned.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // The form's own fields are set only after all base-class fields. Each goes through a public
    // static setter that can also set a single field on an instance.
    injectBus(instance, busProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
  }

  /**
   * Assigns the field directly with no check, so the activity's bus field must stay non-private.
   */
  public static void injectBus(GiftCardFormActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPresenter(GiftCardFormActivity instance,
      GiftCardFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatManager(GiftCardFormActivity instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectPaymentMethodManager(GiftCardFormActivity instance,
      PaymentMethodManager paymentMethodManager) {
    instance.paymentMethodManager = paymentMethodManager;
  }
}
