/*
 * Supplies GetDefinedDeliveryDateRangesUC instances for Dagger. get constructs one with the
 * no-argument constructor and then stores a CartWs from the held Provider into its cartWs field
 * using the members injector's static setter. Each call yields a separate instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetDefinedDeliveryDateRangesUC_Factory implements Factory<GetDefinedDeliveryDateRangesUC> {
  private final Provider<CartWs> cartWsProvider;

  public GetDefinedDeliveryDateRangesUC_Factory(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  @Override
  public GetDefinedDeliveryDateRangesUC get() {
    GetDefinedDeliveryDateRangesUC instance = newInstance();
    // The instance has no CartWs until this call.
    GetDefinedDeliveryDateRangesUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    return instance;
  }

  public static GetDefinedDeliveryDateRangesUC_Factory create(Provider<CartWs> cartWsProvider) {
    return new GetDefinedDeliveryDateRangesUC_Factory(cartWsProvider);
  }

  public static GetDefinedDeliveryDateRangesUC newInstance() {
    return new GetDefinedDeliveryDateRangesUC();
  }
}
