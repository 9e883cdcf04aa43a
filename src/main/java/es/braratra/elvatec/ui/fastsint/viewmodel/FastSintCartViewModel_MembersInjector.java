/*
 * Sets three dependencies on a FastSintCartViewModel in the Dagger MembersInjector pattern: the
 * checkout repository, the use case that restores out-of-stock fast-sint items, and the
 * dispatchers. Providers are kept from construction and read only when injectMembers runs. That
 * method hands each result to a static setter, which writes the view model's field directly.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;

import javax.inject.Provider;

public final class FastSintCartViewModel_MembersInjector implements MembersInjector<FastSintCartViewModel> {
  /**
   * The same provider type appears in the stores and toolbar injectors; whether those view models
   * share one repository instance depends on the binding's scope, not on this class.
   */
  private final Provider<FastSintCheckoutRepository> repositoryProvider;

  private final Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public FastSintCartViewModel_MembersInjector(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restoreOutOfStockFastSintItemsUseCaseProvider = restoreOutOfStockFastSintItemsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<FastSintCartViewModel> create(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new FastSintCartViewModel_MembersInjector(repositoryProvider, restoreOutOfStockFastSintItemsUseCaseProvider, dispatchersProvider);
  }

  /**
   * Sets the repository first, then the use case, then the dispatchers; a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(FastSintCartViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectRestoreOutOfStockFastSintItemsUseCase(instance, restoreOutOfStockFastSintItemsUseCaseProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectRepository(FastSintCartViewModel instance,
      FastSintCheckoutRepository repository) {
    instance.repository = repository;
  }

  public static void injectRestoreOutOfStockFastSintItemsUseCase(FastSintCartViewModel instance,
      RestoreOutOfStockFastSintItemsUseCase restoreOutOfStockFastSintItemsUseCase) {
    instance.restoreOutOfStockFastSintItemsUseCase = restoreOutOfStockFastSintItemsUseCase;
  }

  /**
   * Writes without a null check, so a null dispatchers value is stored unchanged.
   */
  public static void injectDispatchers(FastSintCartViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
