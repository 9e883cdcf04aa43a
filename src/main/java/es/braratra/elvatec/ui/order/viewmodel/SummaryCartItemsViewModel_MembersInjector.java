/*
 * Sets the cart and shipping repositories of SummaryCartItemsViewModel from their providers.
 * create and the constructor only store the providers. injectMembers calls get() on each provider
 * once per call, cart first, and assigns the results through the static inject methods. Those
 * write package-visible fields directly, which is why this class shares the view model's package.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;

import javax.inject.Provider;

public final class SummaryCartItemsViewModel_MembersInjector implements MembersInjector<SummaryCartItemsViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  public SummaryCartItemsViewModel_MembersInjector(Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
  }

  public static MembersInjector<SummaryCartItemsViewModel> create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider) {
    return new SummaryCartItemsViewModel_MembersInjector(cartRepositoryProvider, shippingRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryCartItemsViewModel instance) {
    // The cart repository is set before the shipping repository; if the first get() throws, the
    // shipping field stays unset.
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
  }

  /**
   * Direct assignment with no null check; it can also be used alone to set just this one field.
   */
  public static void injectCartRepository(SummaryCartItemsViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectShippingRepository(SummaryCartItemsViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }
}
