/*
 * Sets WaitingRoomViewModel's injected shippingRepository field: create wraps a Provider, and
 * injectMembers takes one value from it on each call and assigns it through the static setter.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ShippingRepository;

import javax.inject.Provider;

public final class WaitingRoomViewModel_MembersInjector implements MembersInjector<WaitingRoomViewModel> {
  private final Provider<ShippingRepository> shippingRepositoryProvider;

  public WaitingRoomViewModel_MembersInjector(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
  }

  public static MembersInjector<WaitingRoomViewModel> create(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    return new WaitingRoomViewModel_MembersInjector(shippingRepositoryProvider);
  }

  @Override
  public void injectMembers(WaitingRoomViewModel instance) {
    // The provider is asked again on every call, so each view model receives whatever the provider
    // returns at that moment, which depends on how it is scoped.
    injectShippingRepository(instance, shippingRepositoryProvider.get());
  }

  public static void injectShippingRepository(WaitingRoomViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }
}
