/*
 * Fills the four injected fields of a PaymentMethodsAdapter from Dagger providers: presenter,
 * session data, cart manager and event bus. The constructor or create stores the providers.
 * injectMembers then asks each provider for one value per call, in a fixed order, and hands it to
 * a static setter that writes the field directly. That is why those adapter fields must stay
 * non-private and in this package. The static setters can also be called alone to set a single
 * field.
 */
package es.braratra.elvatec.ui.order.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;

import javax.inject.Provider;

public final class PaymentMethodsAdapter_MembersInjector implements MembersInjector<PaymentMethodsAdapter> {
  private final Provider<PaymentListContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Bus> busProvider;

  public PaymentMethodsAdapter_MembersInjector(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<Bus> busProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PaymentMethodsAdapter> create(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<Bus> busProvider) {
    return new PaymentMethodsAdapter_MembersInjector(presenterProvider, sessionDataProvider, cartManagerProvider, busProvider);
  }

  /**
   * Each call takes new values from the providers, so whether two adapters share a presenter or
   * bus depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(PaymentMethodsAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(PaymentMethodsAdapter instance,
      PaymentListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(PaymentMethodsAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(PaymentMethodsAdapter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectBus(PaymentMethodsAdapter instance, Bus bus) {
    instance.bus = bus;
  }
}
