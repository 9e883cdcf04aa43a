/*
 * Dagger members injector that sets a PaymentSummaryPresenter's event bus and cart manager from
 * two providers. Each injectMembers call takes one value from each provider and passes it to the
 * static setters. The setters assign the presenter's package-visible fields directly and can also
 * be called on their own.
 */
package es.braratra.elvatec.ui.order.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class PaymentSummaryPresenter_MembersInjector implements MembersInjector<PaymentSummaryPresenter> {
  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  public PaymentSummaryPresenter_MembersInjector(Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider) {
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<PaymentSummaryPresenter> create(Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider) {
    return new PaymentSummaryPresenter_MembersInjector(busProvider, cartManagerProvider);
  }

  /**
   * The bus is set before the cart manager, but nothing here depends on that order.
   */
  @Override
  public void injectMembers(PaymentSummaryPresenter instance) {
    injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectBus(PaymentSummaryPresenter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectCartManager(PaymentSummaryPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
