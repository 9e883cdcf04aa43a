/*
 * Dagger MembersInjector for RedirectToWorldWideViewModel that stores one Provider and, on each
 * injectMembers call, takes an instance from it and writes it into the ViewModel's
 * redirectRepository field. The constructor and create do no injection themselves, while the
 * static injectRedirectRepository performs the plain assignment for a given instance.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.RedirectToWorldWideRepository;

import javax.inject.Provider;

public final class RedirectToWorldWideViewModel_MembersInjector implements MembersInjector<RedirectToWorldWideViewModel> {
  private final Provider<RedirectToWorldWideRepository> redirectRepositoryProvider;

  public RedirectToWorldWideViewModel_MembersInjector(
      Provider<RedirectToWorldWideRepository> redirectRepositoryProvider) {
    this.redirectRepositoryProvider = redirectRepositoryProvider;
  }

  public static MembersInjector<RedirectToWorldWideViewModel> create(
      Provider<RedirectToWorldWideRepository> redirectRepositoryProvider) {
    return new RedirectToWorldWideViewModel_MembersInjector(redirectRepositoryProvider);
  }

  @Override
  public void injectMembers(RedirectToWorldWideViewModel instance) {
    injectRedirectRepository(instance, redirectRepositoryProvider.get());
  }

  public static void injectRedirectRepository(RedirectToWorldWideViewModel instance,
      RedirectToWorldWideRepository redirectRepository) {
    instance.redirectRepository = redirectRepository;
  }
}
