/*
 * Injects a CartRepository into a HazardousProductsViewModel: the provider kept from construction
 * is queried on every injectMembers call, and the result goes into the cartRepository field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class HazardousProductsViewModel_MembersInjector implements MembersInjector<HazardousProductsViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public HazardousProductsViewModel_MembersInjector(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<HazardousProductsViewModel> create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new HazardousProductsViewModel_MembersInjector(cartRepositoryProvider);
  }

  @Override
  public void injectMembers(HazardousProductsViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectCartRepository(HazardousProductsViewModel instance,
      CartRepository cartRepository) {
    // Direct field assignment; a null from the provider would be stored as it is.
    instance.cartRepository = cartRepository;
  }
}
