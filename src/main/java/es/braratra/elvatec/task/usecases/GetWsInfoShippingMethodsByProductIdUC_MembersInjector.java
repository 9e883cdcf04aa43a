/*
 * Sets the orderWs field of an existing GetWsInfoShippingMethodsByProductIdUC. injectMembers pulls
 * the value from the stored provider, while the static injectOrderWs takes the value directly and
 * is the method the factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsByProductIdUC_MembersInjector implements MembersInjector<GetWsInfoShippingMethodsByProductIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInfoShippingMethodsByProductIdUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsInfoShippingMethodsByProductIdUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetWsInfoShippingMethodsByProductIdUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsInfoShippingMethodsByProductIdUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetWsInfoShippingMethodsByProductIdUC instance,
      OrderWs orderWs) {
    // Plain field assignment with no null check, so whatever is passed, null included, is stored.
    instance.orderWs = orderWs;
  }
}
