/*
 * Builds DeleteWishlistsUseCase instances from a WishlistRepository provider. get() resolves the
 * repository and passes it to newInstance, which calls the constructor, so every call returns a
 * new use case.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class DeleteWishlistsUseCase_Factory implements Factory<DeleteWishlistsUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public DeleteWishlistsUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteWishlistsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteWishlistsUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new DeleteWishlistsUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a repository to build the use case without a provider.
   */
  public static DeleteWishlistsUseCase newInstance(WishlistRepository repository) {
    return new DeleteWishlistsUseCase(repository);
  }
}
