/*
 * Writes the order web service into a GetPaymentBanksUC that already exists. injectMembers takes
 * the value from the provider, and the factory calls the static setter directly with a value it
 * fetched itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetPaymentBanksUC_MembersInjector
    implements MembersInjector<GetPaymentBanksUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetPaymentBanksUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetPaymentBanksUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetPaymentBanksUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetPaymentBanksUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetPaymentBanksUC instance, OrderWs orderWs) {
    // Plain field assignment, so the field has to stay visible within this package.
    instance.orderWs = orderWs;
  }
}
