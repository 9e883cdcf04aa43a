/*
 * Gives an OpeningHoursViewModel its opening hours repository. The provider is kept at
 * construction. Each injectMembers call takes one repository from it and assigns it through the
 * static setter. Callers may also use that setter directly with a ready-made repository.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;

import javax.inject.Provider;

public final class OpeningHoursViewModel_MembersInjector implements MembersInjector<OpeningHoursViewModel> {
  private final Provider<OpeningHoursRepository> openingHoursRepositoryProvider;

  public OpeningHoursViewModel_MembersInjector(
      Provider<OpeningHoursRepository> openingHoursRepositoryProvider) {
    this.openingHoursRepositoryProvider = openingHoursRepositoryProvider;
  }

  public static MembersInjector<OpeningHoursViewModel> create(
      Provider<OpeningHoursRepository> openingHoursRepositoryProvider) {
    return new OpeningHoursViewModel_MembersInjector(openingHoursRepositoryProvider);
  }

  @Override
  public void injectMembers(OpeningHoursViewModel instance) {
    // get runs on every injection, so whether view models share a repository depends on the
    // provider's scoping.
    injectOpeningHoursRepository(instance, openingHoursRepositoryProvider.get());
  }

  /**
   * The argument is written to the field unchecked, so null is stored as is.
   */
  public static void injectOpeningHoursRepository(OpeningHoursViewModel instance,
      OpeningHoursRepository openingHoursRepository) {
    instance.openingHoursRepository = openingHoursRepository;
  }
}
