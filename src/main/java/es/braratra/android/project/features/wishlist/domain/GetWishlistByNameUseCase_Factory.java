/*
 * Supplies GetWishlistByNameUseCase objects. get() pulls a WishlistRepository from the held
 * provider and passes it into newInstance, so each call constructs a new use case around the
 * repository it receives.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetWishlistByNameUseCase_Factory implements Factory<GetWishlistByNameUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetWishlistByNameUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWishlistByNameUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWishlistByNameUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetWishlistByNameUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository, which lets callers bypass the provider.
   */
  public static GetWishlistByNameUseCase newInstance(WishlistRepository repository) {
    return new GetWishlistByNameUseCase(repository);
  }
}
