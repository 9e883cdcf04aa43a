/*
 * Builds ShareWishlistUseCase objects. The factory stores only a WishlistRepository provider;
 * get() resolves a repository from it and constructs a new use case through newInstance on each
 * call.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class ShareWishlistUseCase_Factory implements Factory<ShareWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public ShareWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareWishlistUseCase get() {
    // Nothing is cached, so each call returns a distinct use case around the repository supplied
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ShareWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new ShareWishlistUseCase_Factory(repositoryProvider);
  }

  public static ShareWishlistUseCase newInstance(WishlistRepository repository) {
    return new ShareWishlistUseCase(repository);
  }
}
