/*
 * Sets the four injected fields of KlarnaPaymentMethodPresenter from their providers. create and
 * the constructor both just store the providers. Each injectMembers call asks every provider once
 * and passes each value to the matching static setter. The setters assign the presenter's
 * package-private fields directly, which works only because this class sits in the same package.
 */
package es.braratra.elvatec.ui.klarna.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

/**
 * Injects cartManager, sessionData, appsFlyerManager and orderRepository into
 * KlarnaPaymentMethodPresenter.
 */
public final class KlarnaPaymentMethodPresenter_MembersInjector
    implements MembersInjector<KlarnaPaymentMethodPresenter> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets a fresh value. Whether
   * instances are shared between presenters depends on the scope of each provider.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public KlarnaPaymentMethodPresenter_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<KlarnaPaymentMethodPresenter> create(
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new KlarnaPaymentMethodPresenter_MembersInjector(cartManagerProvider,
        sessionDataProvider, appsFlyerManagerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(KlarnaPaymentMethodPresenter instance) {
    // Each field is filled by its own provider; a provider that throws leaves any later fields
    // unset.
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectCartManager(KlarnaPaymentMethodPresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(KlarnaPaymentMethodPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAppsFlyerManager(KlarnaPaymentMethodPresenter instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectOrderRepository(KlarnaPaymentMethodPresenter instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
