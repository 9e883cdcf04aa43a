/*
 * Supplies ValidateGiftlistCodeUseCase objects. create() wraps a WishlistRepository provider, and
 * every get() resolves a repository from it and passes it through newInstance to the constructor,
 * returning a new use case each time.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class ValidateGiftlistCodeUseCase_Factory implements Factory<ValidateGiftlistCodeUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public ValidateGiftlistCodeUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateGiftlistCodeUseCase get() {
    // The repository is fetched on each call, so the factory keeps no state beyond the provider
    // itself.
    return newInstance(repositoryProvider.get());
  }

  public static ValidateGiftlistCodeUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new ValidateGiftlistCodeUseCase_Factory(repositoryProvider);
  }

  public static ValidateGiftlistCodeUseCase newInstance(WishlistRepository repository) {
    return new ValidateGiftlistCodeUseCase(repository);
  }
}
