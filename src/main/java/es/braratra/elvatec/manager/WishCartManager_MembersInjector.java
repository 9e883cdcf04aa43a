/*
 * Sets the LegacyWishlistRepository field of a WishCartManager from a Dagger provider, asking the
 * provider once per injectMembers call.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;

import javax.inject.Provider;

public final class WishCartManager_MembersInjector implements MembersInjector<WishCartManager> {
  private final Provider<LegacyWishlistRepository> wishlistRepositoryProvider;

  public WishCartManager_MembersInjector(
      Provider<LegacyWishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  public static MembersInjector<WishCartManager> create(
      Provider<LegacyWishlistRepository> wishlistRepositoryProvider) {
    return new WishCartManager_MembersInjector(wishlistRepositoryProvider);
  }

  @Override
  public void injectMembers(WishCartManager instance) {
    // A null instance throws NullPointerException in the assignment below, after the provider has
    // already been asked.
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
  }

  public static void injectWishlistRepository(WishCartManager instance,
      LegacyWishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }
}
