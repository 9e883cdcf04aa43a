/*
 * Produces AddItemsToWishlistBuyLaterUseCase objects. create() wraps a WishlistRepository provider
 * in a factory, and each get() pulls a repository from that provider and builds a new use case
 * with it through newInstance. Nothing is cached between calls.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class AddItemsToWishlistBuyLaterUseCase_Factory implements Factory<AddItemsToWishlistBuyLaterUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public AddItemsToWishlistBuyLaterUseCase_Factory(
      Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddItemsToWishlistBuyLaterUseCase get() {
    // The provider is consulted on every call, so two calls may receive different repositories if
    // the provider hands out new ones.
    return newInstance(repositoryProvider.get());
  }

  public static AddItemsToWishlistBuyLaterUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new AddItemsToWishlistBuyLaterUseCase_Factory(repositoryProvider);
  }

  public static AddItemsToWishlistBuyLaterUseCase newInstance(WishlistRepository repository) {
    return new AddItemsToWishlistBuyLaterUseCase(repository);
  }
}
