/*
 * Creates UpdateWishlistUseCase instances. get() pulls a WishlistRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each request builds a new
 * use case.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class UpdateWishlistUseCase_Factory implements Factory<UpdateWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public UpdateWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWishlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new UpdateWishlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Static builder that accepts a ready repository and skips the provider entirely.
   */
  public static UpdateWishlistUseCase newInstance(WishlistRepository repository) {
    return new UpdateWishlistUseCase(repository);
  }
}
