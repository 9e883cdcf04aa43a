/*
 * Sets the single HelpAndContactRepository field of a HelpAndContactViewModel through Dagger's
 * MembersInjector contract. create wraps one provider. injectMembers takes a value from that
 * provider at call time and passes it to the static setter, which writes the view model's
 * package-visible field.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.user.repository.HelpAndContactRepository;

import javax.inject.Provider;

public final class HelpAndContactViewModel_MembersInjector implements MembersInjector<HelpAndContactViewModel> {
  private final Provider<HelpAndContactRepository> helpAndContactRepositoryProvider;

  public HelpAndContactViewModel_MembersInjector(
      Provider<HelpAndContactRepository> helpAndContactRepositoryProvider) {
    this.helpAndContactRepositoryProvider = helpAndContactRepositoryProvider;
  }

  public static MembersInjector<HelpAndContactViewModel> create(
      Provider<HelpAndContactRepository> helpAndContactRepositoryProvider) {
    return new HelpAndContactViewModel_MembersInjector(helpAndContactRepositoryProvider);
  }

  @Override
  public void injectMembers(HelpAndContactViewModel instance) {
    injectHelpAndContactRepository(instance, helpAndContactRepositoryProvider.get());
  }

  /**
   * Can be called on its own to set the field without going through a provider.
   */
  public static void injectHelpAndContactRepository(HelpAndContactViewModel instance,
      HelpAndContactRepository helpAndContactRepository) {
    instance.helpAndContactRepository = helpAndContactRepository;
  }
}
