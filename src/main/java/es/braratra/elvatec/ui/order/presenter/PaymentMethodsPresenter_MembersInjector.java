/*
 * Fills the fields of a PaymentMethodsPresenter from eight Providers, one per dependency, each
 * passed in once at construction. Calling injectMembers takes one value from each Provider and
 * assigns it: the bus and payment method manager go through the base presenter's injector because
 * those fields live in the superclass, and the remaining six are written straight into the
 * presenter's package-visible fields. Superclass fields are filled before the subclass ones, so
 * nothing the subclass receives is set ahead of its base.
 */
package es.braratra.elvatec.ui.order.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter_MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsPresenter_MembersInjector implements MembersInjector<PaymentMethodsPresenter> {
  /**
   * Provider for the event bus field held by the base presenter, not by PaymentMethodsPresenter
   * itself.
   */
  private final Provider<Bus> busProvider;

  /**
   * Provider for the payment method manager, another base-presenter field.
   */
  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the Providers; no Provider is asked for a value until injectMembers runs.
   */
  public PaymentMethodsPresenter_MembersInjector(Provider<Bus> busProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.busProvider = busProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPaymentsAndCardsUCProvider = getWsPaymentsAndCardsUCProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that mirrors the constructor, taking the same eight Providers in the same
   * order.
   */
  public static MembersInjector<PaymentMethodsPresenter> create(Provider<Bus> busProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentMethodsPresenter_MembersInjector(busProvider, paymentMethodManagerProvider, cartManagerProvider, sessionDataProvider, useCaseHandlerProvider, getWsPaymentsAndCardsUCProvider, appsFlyerManagerProvider, analyticsManagerProvider);
  }

  /**
   * Each call asks every Provider for a value, so whether two presenters share an instance depends
   * on how each Provider was bound.
   */
  @Override
  public void injectMembers(PaymentMethodsPresenter instance) {
    // The two superclass fields are assigned through the base presenter's injector, which keeps
    // the base class's own injection rules in one place.
    PaymentMethodBasePresenter_MembersInjector.injectBus(instance, busProvider.get());
    PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPaymentsAndCardsUC(instance, getWsPaymentsAndCardsUCProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public static setters let these single fields be assigned without building an injector; each
   * one just overwrites the field with whatever value it is given, null included.
   */
  public static void injectCartManager(PaymentMethodsPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(PaymentMethodsPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(PaymentMethodsPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPaymentsAndCardsUC(PaymentMethodsPresenter instance,
      GetWsPaymentsAndCardsUC getWsPaymentsAndCardsUC) {
    instance.getWsPaymentsAndCardsUC = getWsPaymentsAndCardsUC;
  }

  public static void injectAppsFlyerManager(PaymentMethodsPresenter instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectAnalyticsManager(PaymentMethodsPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
