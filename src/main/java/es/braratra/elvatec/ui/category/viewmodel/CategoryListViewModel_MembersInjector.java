/*
 * Sets the wishlist repository field of a CategoryListViewModel. injectMembers takes a value from
 * the stored Provider, and the static helper assigns a repository that the caller already holds.
 */
package es.braratra.elvatec.ui.category.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class CategoryListViewModel_MembersInjector implements MembersInjector<CategoryListViewModel> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public CategoryListViewModel_MembersInjector(Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  public static MembersInjector<CategoryListViewModel> create(
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new CategoryListViewModel_MembersInjector(wishlistRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryListViewModel instance) {
    // get() is called on every injection, so whether two view models share one repository depends
    // on how the provider is scoped.
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
  }

  public static void injectWishlistRepository(CategoryListViewModel instance,
      WishlistRepository wishlistRepository) {
    // This is a direct field write, so the field must stay non-private and in this package for the
    // assignment to compile.
    instance.wishlistRepository = wishlistRepository;
  }
}
