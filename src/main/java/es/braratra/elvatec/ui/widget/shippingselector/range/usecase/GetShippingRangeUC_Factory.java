/*
 * Supplies GetShippingRangeUC objects to the dependency graph and reuses the static injectOrderWs
 * of GetShippingRangeUC_MembersInjector, so the field assignment lives in one place.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.usecase;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

/**
 * Dagger factory: builds with the no-arg constructor, then sets the injected orderWs field.
 */
public final class GetShippingRangeUC_Factory implements Factory<GetShippingRangeUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetShippingRangeUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetShippingRangeUC get() {
    GetShippingRangeUC instance = newInstance();
    // orderWsProvider.get() is called on every get(), so whether two instances share one OrderWs
    // depends on how that provider is scoped.
    GetShippingRangeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetShippingRangeUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetShippingRangeUC_Factory(orderWsProvider);
  }

  /**
   * The returned object still has no orderWs; it must be injected before use.
   */
  public static GetShippingRangeUC newInstance() {
    return new GetShippingRangeUC();
  }
}
