/*
 * Supplies SaveFastSintCartItemsUseCase objects to Dagger from a FastSintCartRepository provider.
 * get() resolves it and passes it to newInstance, which calls the constructor, and create() only
 * wraps the provider.
 */
package es.braratra.android.project.features.fastsint.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.fastsint.FastSintCartRepository;

import javax.inject.Provider;

public final class SaveFastSintCartItemsUseCase_Factory implements Factory<SaveFastSintCartItemsUseCase> {
  private final Provider<FastSintCartRepository> repositoryProvider;

  public SaveFastSintCartItemsUseCase_Factory(Provider<FastSintCartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFastSintCartItemsUseCase get() {
    // Each call builds a new use case from whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static SaveFastSintCartItemsUseCase_Factory create(Provider<FastSintCartRepository> repositoryProvider) {
    return new SaveFastSintCartItemsUseCase_Factory(repositoryProvider);
  }

  public static SaveFastSintCartItemsUseCase newInstance(FastSintCartRepository repository) {
    return new SaveFastSintCartItemsUseCase(repository);
  }
}
