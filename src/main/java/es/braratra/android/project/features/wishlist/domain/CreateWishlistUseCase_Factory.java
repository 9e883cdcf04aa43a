/*
 * Supplies CreateWishlistUseCase objects. Each get() pulls a WishlistRepository from the stored
 * provider and constructs a new use case through newInstance, so the factory itself holds no use
 * case state.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class CreateWishlistUseCase_Factory implements Factory<CreateWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public CreateWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWishlistUseCase get() {
    // Building happens here on every call, not in the constructor, so the repository is resolved
    // lazily.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new CreateWishlistUseCase_Factory(repositoryProvider);
  }

  public static CreateWishlistUseCase newInstance(WishlistRepository repository) {
    return new CreateWishlistUseCase(repository);
  }
}
