/*
 * Fills the three package-private injected fields of CmsNavigationManager, using Dagger's
 * MembersInjector contract. Each Provider is held from construction, and injectMembers reads each
 * one once and assigns it to the matching field.
 */
package es.braratra.elvatec.ui.home.util;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

public final class CmsNavigationManager_MembersInjector implements MembersInjector<CmsNavigationManager> {
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CmsNavigationManager_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  /**
   * Static factory with the same result as the constructor, so callers can get the injector
   * without naming the concrete class.
   */
  public static MembersInjector<CmsNavigationManager> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CmsNavigationManager_MembersInjector(mNavigationManagerProvider, categoryRepositoryProvider, cmsRepositoryProvider);
  }

  @Override
  public void injectMembers(CmsNavigationManager instance) {
    // get() runs on every injection, so whether instances are shared depends on each provider's
    // scope, not on this class.
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
  }

  /**
   * These static setters let other injection code set one field directly. They work only because
   * the fields are package-private in the same package.
   */
  public static void injectMNavigationManager(CmsNavigationManager instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectCategoryRepository(CmsNavigationManager instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectCmsRepository(CmsNavigationManager instance,
      CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }
}
