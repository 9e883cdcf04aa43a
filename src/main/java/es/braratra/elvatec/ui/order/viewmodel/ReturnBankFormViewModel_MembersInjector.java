/*
 * Fills ReturnBankFormViewModel's repository and returnManager fields through Dagger's
 * MembersInjector interface. injectMembers takes one value from each Provider and assigns it
 * through a static helper, which writes the non-private field directly.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency; each injectMembers call reads from them again.
 */
public final class ReturnBankFormViewModel_MembersInjector implements MembersInjector<ReturnBankFormViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  public ReturnBankFormViewModel_MembersInjector(Provider<ReturnRepository> repositoryProvider,
      Provider<ReturnManager> returnManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<ReturnBankFormViewModel> create(
      Provider<ReturnRepository> repositoryProvider,
      Provider<ReturnManager> returnManagerProvider) {
    return new ReturnBankFormViewModel_MembersInjector(repositoryProvider, returnManagerProvider);
  }

  @Override
  public void injectMembers(ReturnBankFormViewModel instance) {
    // Each get() may return a new or a shared instance, depending on how the binding is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  /**
   * Single-field assignment that can be used alone to set one dependency.
   */
  public static void injectRepository(ReturnBankFormViewModel instance,
      ReturnRepository repository) {
    instance.repository = repository;
  }

  public static void injectReturnManager(ReturnBankFormViewModel instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
