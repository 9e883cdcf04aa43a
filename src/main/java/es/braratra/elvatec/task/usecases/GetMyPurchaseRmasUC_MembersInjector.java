/*
 * Writes the orderWs field of an already constructed GetMyPurchaseRmasUC. injectMembers takes the
 * value from the stored provider, while the static injectOrderWs takes it from the caller.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseRmasUC_MembersInjector implements MembersInjector<GetMyPurchaseRmasUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetMyPurchaseRmasUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetMyPurchaseRmasUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetMyPurchaseRmasUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetMyPurchaseRmasUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetMyPurchaseRmasUC instance, OrderWs orderWs) {
    // Direct assignment, so the field must stay non-private within this package; null is written
    // as given.
    instance.orderWs = orderWs;
  }
}
