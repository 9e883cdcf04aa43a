/*
 * Supplies DeleteFastSintSavedCartItemsUseCase objects to Dagger from a FastSintCartRepository
 * provider. get() resolves the repository and passes it to newInstance, which calls the
 * constructor, and create() only wraps the provider.
 */
package es.braratra.android.project.features.fastsint.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.fastsint.FastSintCartRepository;

import javax.inject.Provider;

public final class DeleteFastSintSavedCartItemsUseCase_Factory implements Factory<DeleteFastSintSavedCartItemsUseCase> {
  private final Provider<FastSintCartRepository> repositoryProvider;

  public DeleteFastSintSavedCartItemsUseCase_Factory(Provider<FastSintCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFastSintSavedCartItemsUseCase get() {
    // Each call creates a new use case. The repository it wraps is whatever the provider returns,
    // so any sharing depends on that binding.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFastSintSavedCartItemsUseCase_Factory create(Provider<FastSintCartRepository> repositoryProvider) {
    return new DeleteFastSintSavedCartItemsUseCase_Factory(repositoryProvider);
  }

  public static DeleteFastSintSavedCartItemsUseCase newInstance(FastSintCartRepository repository) {
    return new DeleteFastSintSavedCartItemsUseCase(repository);
  }
}
