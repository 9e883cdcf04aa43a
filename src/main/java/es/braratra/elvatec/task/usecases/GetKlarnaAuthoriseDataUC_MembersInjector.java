/*
 * Dagger members injector that sets the orderWs field of an already built use case. injectMembers
 * takes one value from the provider and hands it to the static injectOrderWs, which the factory
 * also calls right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetKlarnaAuthoriseDataUC_MembersInjector
    implements MembersInjector<GetKlarnaAuthoriseDataUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetKlarnaAuthoriseDataUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetKlarnaAuthoriseDataUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetKlarnaAuthoriseDataUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetKlarnaAuthoriseDataUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetKlarnaAuthoriseDataUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
