/*
 * Implements Dagger's MembersInjector for SelectReturnProductsViewModel. injectMembers calls get
 * on each of the two providers, the return manager first and then the repository, and assigns the
 * results to the view model's package-private fields. The static setters allow either field to be
 * assigned on its own.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;

import javax.inject.Provider;

public final class SelectReturnProductsViewModel_MembersInjector implements MembersInjector<SelectReturnProductsViewModel> {
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<ReturnRepository> repositoryProvider;

  /**
   * Stores only the providers; nothing is resolved until injectMembers runs.
   */
  public SelectReturnProductsViewModel_MembersInjector(Provider<ReturnManager> returnManagerProvider,
      Provider<ReturnRepository> repositoryProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectReturnProductsViewModel> create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<ReturnRepository> repositoryProvider) {
    return new SelectReturnProductsViewModel_MembersInjector(returnManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SelectReturnProductsViewModel instance) {
    // If the first provider throws, the repository field is left unset.
    injectReturnManager(instance, returnManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectReturnManager(SelectReturnProductsViewModel instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectRepository(SelectReturnProductsViewModel instance,
      ReturnRepository repository) {
    instance.repository = repository;
  }
}
