/*
 * Dagger factory that builds a fresh use case with its no-argument constructor on every get call.
 * It then assigns orderWs from the provider via the members injector, asking the provider again
 * each time.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetKlarnaSessionDataUC_Factory implements Factory<GetKlarnaSessionDataUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetKlarnaSessionDataUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetKlarnaSessionDataUC get() {
    // Injection follows construction, so nothing in the constructor may use orderWs.
    GetKlarnaSessionDataUC instance = newInstance();
    GetKlarnaSessionDataUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetKlarnaSessionDataUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetKlarnaSessionDataUC_Factory(orderWsProvider);
  }

  public static GetKlarnaSessionDataUC newInstance() {
    return new GetKlarnaSessionDataUC();
  }
}
