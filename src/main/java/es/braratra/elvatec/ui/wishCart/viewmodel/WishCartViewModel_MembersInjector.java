/*
 * Fills the three repository fields of an existing WishCartViewModel from javax.inject providers
 * held since construction. injectMembers asks each provider for a value and passes it to the
 * matching static inject method. That method writes the field directly, so those fields must be
 * reachable from this package.
 */
package es.braratra.elvatec.ui.wishCart.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;

import javax.inject.Provider;

public final class WishCartViewModel_MembersInjector implements MembersInjector<WishCartViewModel> {
  private final Provider<LegacyWishlistRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SafeCartRepository> safeCartRepositoryProvider;

  /**
   * Stores the providers without checking them. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public WishCartViewModel_MembersInjector(
      Provider<LegacyWishlistRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.safeCartRepositoryProvider = safeCartRepositoryProvider;
  }

  public static MembersInjector<WishCartViewModel> create(
      Provider<LegacyWishlistRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider) {
    return new WishCartViewModel_MembersInjector(repositoryProvider, cartRepositoryProvider, safeCartRepositoryProvider);
  }

  @Override
  public void injectMembers(WishCartViewModel instance) {
    // Fields are set in this order. If the second get throws, repository is already set and the
    // other two fields keep their prior values.
    injectRepository(instance, repositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
  }

  /**
   * Can be used on its own to set one field without an injector. It writes whatever is passed,
   * null included.
   */
  public static void injectRepository(WishCartViewModel instance,
      LegacyWishlistRepository repository) {
    instance.repository = repository;
  }

  public static void injectCartRepository(WishCartViewModel instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectSafeCartRepository(WishCartViewModel instance,
      SafeCartRepository safeCartRepository) {
    instance.safeCartRepository = safeCartRepository;
  }
}
