/*
 * Sets the seven injected fields of an AddCardPresenter from Dagger providers. The constructor, or
 * the static create factory, keeps one provider per field. injectMembers calls get on each
 * provider once per injection and passes the result to the matching static setter, in declaration
 * order. Each static setter assigns one package-visible field directly and can also be called on
 * its own.
 */
package es.braratra.elvatec.ui.order.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class AddCardPresenter_MembersInjector implements MembersInjector<AddCardPresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AddWsWalletCardUC> addWsWalletCardUCProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public AddCardPresenter_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddWsWalletCardUC> addWsWalletCardUCProvider,
      Provider<Bus> busProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.addWsWalletCardUCProvider = addWsWalletCardUCProvider;
    this.busProvider = busProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  public static MembersInjector<AddCardPresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddWsWalletCardUC> addWsWalletCardUCProvider,
      Provider<Bus> busProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new AddCardPresenter_MembersInjector(
        sessionDataProvider, analyticsManagerProvider, useCaseHandlerProvider, addWsWalletCardUCProvider, busProvider, paymentMethodManagerProvider, appsFlyerManagerProvider);
  }

  /**
   * Injection has to finish before the presenter's onCreate, which calls register on bus and would
   * fail while bus is still null.
   */
  @Override
  public void injectMembers(AddCardPresenter instance) {
    // Whether get returns a shared or a new instance depends on the binding's scope; this class
    // keeps none of the results.
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAddWsWalletCardUC(instance, addWsWalletCardUCProvider.get());
    injectBus(instance, busProvider.get());
    injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  /**
   * Stores the value as given, null included.
   */
  public static void injectSessionData(AddCardPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(AddCardPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(AddCardPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAddWsWalletCardUC(AddCardPresenter instance,
      AddWsWalletCardUC addWsWalletCardUC) {
    instance.addWsWalletCardUC = addWsWalletCardUC;
  }

  /**
   * The presenter registers with this bus in onCreate and unregisters in onDestroy, so swapping
   * the bus between those calls would make onDestroy unregister from a bus the presenter never
   * joined.
   */
  public static void injectBus(AddCardPresenter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPaymentMethodManager(AddCardPresenter instance,
      PaymentMethodManager paymentMethodManager) {
    instance.paymentMethodManager = paymentMethodManager;
  }

  public static void injectAppsFlyerManager(AddCardPresenter instance,
                                            AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }
}
