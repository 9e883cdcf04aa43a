/*
 * Creates GetWishlistUseCase instances. get() resolves a WishlistRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call yields a
 * separate use case.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetWishlistUseCase_Factory implements Factory<GetWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetWishlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from a repository the caller already has.
   */
  public static GetWishlistUseCase newInstance(WishlistRepository repository) {
    return new GetWishlistUseCase(repository);
  }
}
