/*
 * Injects a CartRepository into a GiftOptionsViewModel: the provider given at construction is
 * asked for a repository each time injectMembers runs, and the static setter writes it into the
 * cartRepository field.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class GiftOptionsViewModel_MembersInjector implements MembersInjector<GiftOptionsViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public GiftOptionsViewModel_MembersInjector(
      Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<GiftOptionsViewModel> create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GiftOptionsViewModel_MembersInjector(cartRepositoryProvider);
  }

  @Override
  public void injectMembers(GiftOptionsViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectCartRepository(GiftOptionsViewModel instance,
      CartRepository cartRepository) {
    // Can also be called alone to set the field on any instance.
    instance.cartRepository = cartRepository;
  }
}
