/*
 * Dagger member injector for CartItemDeliveryInfoManager, which has one injected field. The
 * provider is stored at construction and queried on every injectMembers call, and the result is
 * written directly into shippingRepository. The static injectShippingRepository does the same
 * write with a value the caller supplies, so the field must be visible from this package.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ShippingRepository;

import javax.inject.Provider;

/**
 * Injects shippingRepository into CartItemDeliveryInfoManager.
 */
public final class CartItemDeliveryInfoManager_MembersInjector
    implements MembersInjector<CartItemDeliveryInfoManager> {
  private final Provider<ShippingRepository> shippingRepositoryProvider;

  public CartItemDeliveryInfoManager_MembersInjector(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
  }

  public static MembersInjector<CartItemDeliveryInfoManager> create(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    return new CartItemDeliveryInfoManager_MembersInjector(shippingRepositoryProvider);
  }

  @Override
  public void injectMembers(CartItemDeliveryInfoManager instance) {
    injectShippingRepository(instance, shippingRepositoryProvider.get());
  }

  public static void injectShippingRepository(CartItemDeliveryInfoManager instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }
}
