/*
 * Implements Dagger's MembersInjector for SelectReturnViewModel. injectMembers resolves the one
 * repository provider and assigns the result to the package-private field, and the static
 * injectRepository lets that field be set without building an injector.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.order.repository.ReturnRepository;

import javax.inject.Provider;

public final class SelectReturnViewModel_MembersInjector implements MembersInjector<SelectReturnViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public SelectReturnViewModel_MembersInjector(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectReturnViewModel> create(
      Provider<ReturnRepository> repositoryProvider) {
    return new SelectReturnViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelectReturnViewModel instance) {
    // Asks the provider again on each call rather than reusing an earlier value.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SelectReturnViewModel instance, ReturnRepository repository) {
    instance.repository = repository;
  }
}
