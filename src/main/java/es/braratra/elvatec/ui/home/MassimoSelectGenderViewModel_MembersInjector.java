/*
 * Holds a provider of the CMS repository and, on each injectMembers call, takes one repository
 * from it and stores it in the view model's mRepository field. The static injectMRepository makes
 * the same single assignment with a repository obtained elsewhere.
 */
package es.braratra.elvatec.ui.home;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;

import javax.inject.Provider;

/**
 * Injects mRepository into MassimoSelectGenderViewModel.
 */
public final class MassimoSelectGenderViewModel_MembersInjector
    implements MembersInjector<MassimoSelectGenderViewModel> {
  private final Provider<CMSRepository> mRepositoryProvider;

  public MassimoSelectGenderViewModel_MembersInjector(Provider<CMSRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<MassimoSelectGenderViewModel> create(
      Provider<CMSRepository> mRepositoryProvider) {
    return new MassimoSelectGenderViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(MassimoSelectGenderViewModel instance) {
    // The provider is read here, at injection time, not when the injector is built.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(MassimoSelectGenderViewModel instance,
      CMSRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
