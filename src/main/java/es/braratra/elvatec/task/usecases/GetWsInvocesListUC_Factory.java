/*
 * Builds GetWsInvocesListUC objects. get constructs one with the no-argument constructor and
 * injects its orderWs field from the stored provider through the members injector's static setter
 * before returning it. create wraps a provider in a new factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInvocesListUC_Factory implements Factory<GetWsInvocesListUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInvocesListUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsInvocesListUC get() {
    GetWsInvocesListUC instance = newInstance();
    GetWsInvocesListUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsInvocesListUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsInvocesListUC_Factory(orderWsProvider);
  }

  public static GetWsInvocesListUC newInstance() {
    return new GetWsInvocesListUC();
  }
}
