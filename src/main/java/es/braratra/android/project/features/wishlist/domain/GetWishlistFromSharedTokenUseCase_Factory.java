/*
 * Builds GetWishlistFromSharedTokenUseCase instances. The factory holds a WishlistRepository
 * provider and, on each get(), resolves a repository and passes it through newInstance into the
 * use case constructor, returning a new object every time.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetWishlistFromSharedTokenUseCase_Factory implements Factory<GetWishlistFromSharedTokenUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetWishlistFromSharedTokenUseCase_Factory(
      Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishlistFromSharedTokenUseCase get() {
    // The provider is asked at call time, so the repository is resolved only when a use case is
    // actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishlistFromSharedTokenUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetWishlistFromSharedTokenUseCase_Factory(repositoryProvider);
  }

  public static GetWishlistFromSharedTokenUseCase newInstance(WishlistRepository repository) {
    return new GetWishlistFromSharedTokenUseCase(repository);
  }
}
