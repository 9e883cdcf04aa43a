/*
 * Fills the one injectable field of an IndomCartViewModel, its CartRepository, from a Dagger
 * provider. injectMembers reads the provider on each call and hands the value to the static
 * setter.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class IndomCartViewModel_MembersInjector implements MembersInjector<IndomCartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public IndomCartViewModel_MembersInjector(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<IndomCartViewModel> create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new IndomCartViewModel_MembersInjector(cartRepositoryProvider);
  }

  @Override
  public void injectMembers(IndomCartViewModel instance) {
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectCartRepository(IndomCartViewModel instance,
      CartRepository cartRepository) {
    // A plain assignment to a non-private field. The same setter can be called directly, for
    // example from a test, to replace the repository.
    instance.cartRepository = cartRepository;
  }
}
