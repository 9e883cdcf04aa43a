/*
 * Produces SearchGiftlistUseCase instances. create() wraps a WishlistRepository provider, and each
 * get() takes a repository from it and builds a new use case through newInstance, which calls the
 * constructor.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class SearchGiftlistUseCase_Factory implements Factory<SearchGiftlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public SearchGiftlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchGiftlistUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchGiftlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new SearchGiftlistUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository it already holds, without going
   * through a provider.
   */
  public static SearchGiftlistUseCase newInstance(WishlistRepository repository) {
    return new SearchGiftlistUseCase(repository);
  }
}
