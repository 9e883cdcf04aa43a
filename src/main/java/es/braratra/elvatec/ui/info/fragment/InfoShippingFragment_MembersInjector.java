/*
 * Fills InfoShippingFragment's shipping methods adapter through Dagger member injection. create
 * wraps the provider in a new injector. Each injectMembers call asks the provider for an adapter
 * and writes it through the static helper. The helper can also be called directly with any
 * adapter.
 */
package es.braratra.elvatec.ui.info.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;

import javax.inject.Provider;

public final class InfoShippingFragment_MembersInjector implements MembersInjector<InfoShippingFragment> {
  private final Provider<ShippingMethodsAdapter> shippingAdapterProvider;

  public InfoShippingFragment_MembersInjector(
      Provider<ShippingMethodsAdapter> shippingAdapterProvider) {
    this.shippingAdapterProvider = shippingAdapterProvider;
  }

  public static MembersInjector<InfoShippingFragment> create(
      Provider<ShippingMethodsAdapter> shippingAdapterProvider) {
    return new InfoShippingFragment_MembersInjector(shippingAdapterProvider);
  }

  @Override
  public void injectMembers(InfoShippingFragment instance) {
    // Whether a new adapter comes back on each call depends on how the provider is scoped.
    injectShippingAdapter(instance, shippingAdapterProvider.get());
  }

  public static void injectShippingAdapter(InfoShippingFragment instance,
      ShippingMethodsAdapter shippingAdapter) {
    // The direct field write needs shippingAdapter to be non-private in the fragment.
    instance.shippingAdapter = shippingAdapter;
  }
}
