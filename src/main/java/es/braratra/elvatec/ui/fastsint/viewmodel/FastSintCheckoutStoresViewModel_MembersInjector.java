/*
 * Injects four dependencies into a FastSintCheckoutStoresViewModel: the checkout repository, the
 * use cases that save and restore out-of-stock fast-sint items, and the dispatchers. The
 * constructor and create only keep the providers. injectMembers calls get on each in turn and
 * forwards the values to static setters that assign the fields directly, so those fields cannot be
 * private. Unlike the cart injector, this one also supplies the save use case.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase;
import es.braratra.android.project.features.fastsint.domain.SaveOutOfStockFastSintItemsUseCase;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;

import javax.inject.Provider;

public final class FastSintCheckoutStoresViewModel_MembersInjector implements MembersInjector<FastSintCheckoutStoresViewModel> {
  /**
   * Every injectMembers call reads all four providers again, so injecting one view model twice
   * asks the providers for values each time.
   */
  private final Provider<FastSintCheckoutRepository> repositoryProvider;

  private final Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider;

  private final Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public FastSintCheckoutStoresViewModel_MembersInjector(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveOutOfStockFastSintItemsUseCaseProvider = saveOutOfStockFastSintItemsUseCaseProvider;
    this.restoreOutOfStockFastSintItemsUseCaseProvider = restoreOutOfStockFastSintItemsUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and behaves the same as calling the
   * constructor.
   */
  public static MembersInjector<FastSintCheckoutStoresViewModel> create(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<SaveOutOfStockFastSintItemsUseCase> saveOutOfStockFastSintItemsUseCaseProvider,
      Provider<RestoreOutOfStockFastSintItemsUseCase> restoreOutOfStockFastSintItemsUseCaseProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new FastSintCheckoutStoresViewModel_MembersInjector(repositoryProvider, saveOutOfStockFastSintItemsUseCaseProvider, restoreOutOfStockFastSintItemsUseCaseProvider, dispatchersProvider);
  }

  /**
   * The order is repository, save, restore, dispatchers; an exception from one get stops the
   * sequence with the earlier fields already assigned.
   */
  @Override
  public void injectMembers(FastSintCheckoutStoresViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectSaveOutOfStockFastSintItemsUseCase(instance, saveOutOfStockFastSintItemsUseCaseProvider.get());
    injectRestoreOutOfStockFastSintItemsUseCase(instance, restoreOutOfStockFastSintItemsUseCaseProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  public static void injectRepository(FastSintCheckoutStoresViewModel instance,
      FastSintCheckoutRepository repository) {
    instance.repository = repository;
  }

  /**
   * Save and restore are distinct types with distinct providers, so swapping them is caught by the
   * compiler rather than at run time.
   */
  public static void injectSaveOutOfStockFastSintItemsUseCase(
      FastSintCheckoutStoresViewModel instance,
      SaveOutOfStockFastSintItemsUseCase saveOutOfStockFastSintItemsUseCase) {
    instance.saveOutOfStockFastSintItemsUseCase = saveOutOfStockFastSintItemsUseCase;
  }

  public static void injectRestoreOutOfStockFastSintItemsUseCase(
      FastSintCheckoutStoresViewModel instance,
      RestoreOutOfStockFastSintItemsUseCase restoreOutOfStockFastSintItemsUseCase) {
    instance.restoreOutOfStockFastSintItemsUseCase = restoreOutOfStockFastSintItemsUseCase;
  }

  /**
   * This is the last field set, and nothing checks it for null.
   */
  public static void injectDispatchers(FastSintCheckoutStoresViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
