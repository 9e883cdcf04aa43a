/*
 * Implements Dagger's MembersInjector for SelectReturnTypeViewModel. Its single provider is
 * resolved on each injectMembers call and written to the view model's package-private repository
 * field, which is why the class shares that package.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.order.repository.ReturnRepository;

import javax.inject.Provider;

public final class SelectReturnTypeViewModel_MembersInjector implements MembersInjector<SelectReturnTypeViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public SelectReturnTypeViewModel_MembersInjector(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectReturnTypeViewModel> create(
      Provider<ReturnRepository> repositoryProvider) {
    return new SelectReturnTypeViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelectReturnTypeViewModel instance) {
    // A call is needed for every instance, since the stored provider is queried on each call.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SelectReturnTypeViewModel instance,
      ReturnRepository repository) {
    instance.repository = repository;
  }
}
