/*
 * Dagger members injector that assigns the orderWs field of an existing use case. injectMembers
 * asks the provider for one value and passes it to the static injectOrderWs, the same setter the
 * factory calls after building the instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetKlarnaSessionDataUC_MembersInjector
    implements MembersInjector<GetKlarnaSessionDataUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetKlarnaSessionDataUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetKlarnaSessionDataUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetKlarnaSessionDataUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetKlarnaSessionDataUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetKlarnaSessionDataUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
