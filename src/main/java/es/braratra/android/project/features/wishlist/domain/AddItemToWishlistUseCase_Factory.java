/*
 * Supplies AddItemToWishlistUseCase instances to Dagger. get() asks the held provider for a
 * WishlistRepository and passes it through newInstance into the use case constructor, so no
 * instance is cached and each call builds a new one.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class AddItemToWishlistUseCase_Factory implements Factory<AddItemToWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public AddItemToWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddItemToWishlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddItemToWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new AddItemToWishlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so callers that already hold one can skip the provider
   * altogether.
   */
  public static AddItemToWishlistUseCase newInstance(WishlistRepository repository) {
    return new AddItemToWishlistUseCase(repository);
  }
}
