/*
 * Dagger factory that creates a new use case with its no-argument constructor on each get call. It
 * then sets the orderWs field from the provider through the members injector's static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetKlarnaAuthoriseDataUC_Factory implements Factory<GetKlarnaAuthoriseDataUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetKlarnaAuthoriseDataUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetKlarnaAuthoriseDataUC get() {
    // The field is filled after construction, so the constructor must not rely on it.
    GetKlarnaAuthoriseDataUC instance = newInstance();
    GetKlarnaAuthoriseDataUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetKlarnaAuthoriseDataUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetKlarnaAuthoriseDataUC_Factory(orderWsProvider);
  }

  public static GetKlarnaAuthoriseDataUC newInstance() {
    return new GetKlarnaAuthoriseDataUC();
  }
}
