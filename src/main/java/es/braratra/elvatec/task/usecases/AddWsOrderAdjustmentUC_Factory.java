/*
 * Builds AddWsOrderAdjustmentUC instances for Dagger. get() creates the object through the
 * no-argument constructor and then sets its four injected fields from the held providers, using
 * the static setters of AddWsOrderAdjustmentUC_MembersInjector. Each get() call asks every
 * provider again, so whether collaborators are shared between instances depends on how those
 * providers are scoped. The static create() and newInstance() methods let the component obtain the
 * factory or a bare instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class AddWsOrderAdjustmentUC_Factory implements Factory<AddWsOrderAdjustmentUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartWs> cartWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  public AddWsOrderAdjustmentUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<CartWs> cartWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartWsProvider = cartWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.getWsTeenPayCompleteOrderUCProvider = getWsTeenPayCompleteOrderUCProvider;
  }

  @Override
  public AddWsOrderAdjustmentUC get() {
    // Field injection has to follow construction because the constructor takes no arguments. An
    // instance used before these four calls has null collaborators.
    AddWsOrderAdjustmentUC instance = newInstance();
    AddWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    AddWsOrderAdjustmentUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    AddWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    AddWsOrderAdjustmentUC_MembersInjector.injectGetWsTeenPayCompleteOrderUC(instance, getWsTeenPayCompleteOrderUCProvider.get());
    return instance;
  }

  public static AddWsOrderAdjustmentUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<CartWs> cartWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider) {
    // The arguments are passed in the constructor's order: order service, cart service, cart
    // manager, then the teen-pay use case.
    return new AddWsOrderAdjustmentUC_Factory(orderWsProvider, cartWsProvider, cartManagerProvider, getWsTeenPayCompleteOrderUCProvider);
  }

  /**
   * Returns an instance with no fields set, so callers must inject its members before using it.
   */
  public static AddWsOrderAdjustmentUC newInstance() {
    return new AddWsOrderAdjustmentUC();
  }
}
