/*
 * Produces GetGiftlistEventTypeListUseCase instances. create() stores a WishlistRepository
 * provider, and get() fetches a repository from it and builds the use case through newInstance,
 * which calls the constructor.
 */
package es.braratra.android.project.features.wishlist.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.WishlistRepository;

import javax.inject.Provider;

public final class GetGiftlistEventTypeListUseCase_Factory implements Factory<GetGiftlistEventTypeListUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  public GetGiftlistEventTypeListUseCase_Factory(Provider<WishlistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftlistEventTypeListUseCase get() {
    // The repository lookup runs on every call, so the factory never reuses a previously built use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftlistEventTypeListUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider) {
    return new GetGiftlistEventTypeListUseCase_Factory(repositoryProvider);
  }

  public static GetGiftlistEventTypeListUseCase newInstance(WishlistRepository repository) {
    return new GetGiftlistEventTypeListUseCase(repository);
  }
}
