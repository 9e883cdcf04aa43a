/*
 * Sets CMSFragment's public cmsRepository field from a provider. create and the constructor only
 * store the provider. Each injectMembers call gets a repository from it and passes it to the
 * static setter, which can also be used on its own.
 */
package es.braratra.elvatec.ui.cms;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;

import javax.inject.Provider;

public final class CMSFragment_MembersInjector implements MembersInjector<CMSFragment> {
  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CMSFragment_MembersInjector(Provider<CMSRepository> cmsRepositoryProvider) {
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  public static MembersInjector<CMSFragment> create(
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CMSFragment_MembersInjector(cmsRepositoryProvider);
  }

  @Override
  public void injectMembers(CMSFragment instance) {
    // The provider is queried once on each call, so its scope decides whether fragments share one
    // repository.
    injectCmsRepository(instance, cmsRepositoryProvider.get());
  }

  public static void injectCmsRepository(CMSFragment instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }
}
