/*
 * Supplies GetFastSintSavedCartItemsUseCase objects to Dagger from a FastSintCartRepository
 * provider, the same dependency used by the delete and save factories in this package. get()
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package es.braratra.android.project.features.fastsint.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.fastsint.FastSintCartRepository;

import javax.inject.Provider;

public final class GetFastSintSavedCartItemsUseCase_Factory implements Factory<GetFastSintSavedCartItemsUseCase> {
  private final Provider<FastSintCartRepository> repositoryProvider;

  public GetFastSintSavedCartItemsUseCase_Factory(Provider<FastSintCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastSintSavedCartItemsUseCase get() {
    // Returns a fresh use case on every call, and the repository is not cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetFastSintSavedCartItemsUseCase_Factory create(Provider<FastSintCartRepository> repositoryProvider) {
    return new GetFastSintSavedCartItemsUseCase_Factory(repositoryProvider);
  }

  public static GetFastSintSavedCartItemsUseCase newInstance(FastSintCartRepository repository) {
    return new GetFastSintSavedCartItemsUseCase(repository);
  }
}
