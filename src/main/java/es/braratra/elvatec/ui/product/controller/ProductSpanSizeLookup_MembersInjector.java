/*
 * Dagger members injector for ProductSpanSizeLookup: it keeps a Bus provider, and each
 * injectMembers call takes a Bus from it and writes it into the instance's bus field through
 * injectBus.
 */
package es.braratra.elvatec.ui.product.controller;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSpanSizeLookup_MembersInjector implements MembersInjector<ProductSpanSizeLookup> {
  private final Provider<Bus> busProvider;

  public ProductSpanSizeLookup_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<ProductSpanSizeLookup> create(Provider<Bus> busProvider) {
    return new ProductSpanSizeLookup_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(ProductSpanSizeLookup instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Static so a Bus can be assigned directly without going through a provider.
   */
  public static void injectBus(ProductSpanSizeLookup instance, Bus bus) {
    instance.bus = bus;
  }
}
