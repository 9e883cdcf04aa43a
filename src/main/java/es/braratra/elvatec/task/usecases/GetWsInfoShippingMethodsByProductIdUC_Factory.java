/*
 * Builds GetWsInfoShippingMethodsByProductIdUC objects for Dagger. get creates one with the
 * no-argument constructor, then assigns its orderWs field through the members injector's static
 * setter, so the object is handed out only after that field is set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInfoShippingMethodsByProductIdUC_Factory implements Factory<GetWsInfoShippingMethodsByProductIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInfoShippingMethodsByProductIdUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsInfoShippingMethodsByProductIdUC get() {
    GetWsInfoShippingMethodsByProductIdUC instance = newInstance();
    // Takes one value from the provider for each instance built.
    GetWsInfoShippingMethodsByProductIdUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsInfoShippingMethodsByProductIdUC_Factory create(
      Provider<OrderWs> orderWsProvider) {
    return new GetWsInfoShippingMethodsByProductIdUC_Factory(orderWsProvider);
  }

  public static GetWsInfoShippingMethodsByProductIdUC newInstance() {
    return new GetWsInfoShippingMethodsByProductIdUC();
  }
}
