/*
 * Creates GetGiftlistEventDetailUseCase objects. The factory keeps only a WishlistRepository
 * provider, and each get() resolves a repository from it and hands it to newInstance, which calls
 * the use case constructor.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetGiftlistEventDetailUseCase_Factory implements Factory<GetGiftlistEventDetailUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetGiftlistEventDetailUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftlistEventDetailUseCase get() {
    // No result is stored, so repeated calls return distinct use case instances, each built with
    // whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftlistEventDetailUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetGiftlistEventDetailUseCase_Factory(repositoryProvider);
  }

  public static GetGiftlistEventDetailUseCase newInstance(WishlistRepository repository) {
    return new GetGiftlistEventDetailUseCase(repository);
  }
}
