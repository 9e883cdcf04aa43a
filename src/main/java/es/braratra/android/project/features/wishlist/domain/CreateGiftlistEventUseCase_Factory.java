/*
 * Creates CreateGiftlistEventUseCase instances. create() wraps a provider, and get() fetches a
 * WishlistRepository from it and forwards it to newInstance, which runs the constructor, so each
 * request yields a fresh use case.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class CreateGiftlistEventUseCase_Factory implements Factory<CreateGiftlistEventUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public CreateGiftlistEventUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateGiftlistEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateGiftlistEventUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new CreateGiftlistEventUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the use case from a repository the caller already holds,
   * bypassing the provider.
   */
  public static CreateGiftlistEventUseCase newInstance(WishlistRepository repository) {
    return new CreateGiftlistEventUseCase(repository);
  }
}
