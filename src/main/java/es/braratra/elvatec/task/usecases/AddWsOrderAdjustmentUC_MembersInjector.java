/*
 * Injects the four package-private @Inject fields of an existing AddWsOrderAdjustmentUC.
 * injectMembers takes one value from each provider and assigns it through the static inject
 * methods, which the factory also calls directly. These setters sit in the same package because
 * package-private fields can only be reached from there.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class AddWsOrderAdjustmentUC_MembersInjector implements MembersInjector<AddWsOrderAdjustmentUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartWs> cartWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  public AddWsOrderAdjustmentUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<CartWs> cartWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartWsProvider = cartWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.getWsTeenPayCompleteOrderUCProvider = getWsTeenPayCompleteOrderUCProvider;
  }

  public static MembersInjector<AddWsOrderAdjustmentUC> create(Provider<OrderWs> orderWsProvider,
      Provider<CartWs> cartWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider) {
    // Static entry point that packages the four providers for the component.
    return new AddWsOrderAdjustmentUC_MembersInjector(orderWsProvider, cartWsProvider, cartManagerProvider, getWsTeenPayCompleteOrderUCProvider);
  }

  @Override
  public void injectMembers(AddWsOrderAdjustmentUC instance) {
    // Each provider is queried on every call, so injecting the same instance twice can replace its
    // collaborators with new objects if the providers are unscoped.
    injectOrderWs(instance, orderWsProvider.get());
    injectCartWs(instance, cartWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectGetWsTeenPayCompleteOrderUC(instance, getWsTeenPayCompleteOrderUCProvider.get());
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectOrderWs(AddWsOrderAdjustmentUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartWs(AddWsOrderAdjustmentUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }

  public static void injectCartManager(AddWsOrderAdjustmentUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Sets the use case that fetches the teen-pay completed order, which is read only during the
   * cart refresh after a successful adjustment.
   */
  public static void injectGetWsTeenPayCompleteOrderUC(AddWsOrderAdjustmentUC instance,
      GetWsTeenPayCompleteOrderUC getWsTeenPayCompleteOrderUC) {
    instance.getWsTeenPayCompleteOrderUC = getWsTeenPayCompleteOrderUC;
  }
}
