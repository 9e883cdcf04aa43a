/*
 * Supplies GetWishlistsUseCase objects by resolving a WishlistRepository from the held provider on
 * each get() and passing it to newInstance. No instance is kept, so calls never share a use case.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetWishlistsUseCase_Factory implements Factory<GetWishlistsUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetWishlistsUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishlistsUseCase get() {
    // The lookup happens per call, not at construction, so the repository is resolved lazily.
    return newInstance(repositoryProvider.get());
  }

  public static GetWishlistsUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetWishlistsUseCase_Factory(repositoryProvider);
  }

  public static GetWishlistsUseCase newInstance(WishlistRepository repository) {
    return new GetWishlistsUseCase(repository);
  }
}
