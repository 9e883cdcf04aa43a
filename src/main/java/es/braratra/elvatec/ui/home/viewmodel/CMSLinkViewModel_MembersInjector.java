/*
 * Fills the ten injectable fields of a CMSLinkViewModel from Provider objects held by this
 * injector. The constructor, or the static create factory, stores one provider per field, and
 * injectMembers later asks each provider for a value and passes it to a static setter that writes
 * the matching field directly. The static setters can also be called alone to set one field on an
 * existing instance. Because the setters assign the fields directly, those fields must stay
 * visible from this package.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMSLinkViewModel_MembersInjector implements MembersInjector<CMSLinkViewModel> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CmsNavigationManager> mCmsNavigationManagerProvider;

  // This provider and cmsRepositoryProvider have the same type but are kept apart, so each of the
  // two CMSRepository fields receives whatever its own provider returns. The two values may or may
  // not be the same object.
  private final Provider<CMSRepository> cmsBaseRepositoryProvider;

  private final Provider<RecentProductRepository> recentProductRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  // Parameters map one to one onto the fields in the order listed. cmsBaseRepositoryProvider and
  // cmsRepositoryProvider share a type, so passing them in swapped order still compiles but
  // crosses the two repository fields.
  public CMSLinkViewModel_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<CmsNavigationManager> mCmsNavigationManagerProvider,
      Provider<CMSRepository> cmsBaseRepositoryProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mCmsNavigationManagerProvider = mCmsNavigationManagerProvider;
    this.cmsBaseRepositoryProvider = cmsBaseRepositoryProvider;
    this.recentProductRepositoryProvider = recentProductRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  // Static factory that only forwards to the constructor, with the same parameter order and the
  // same risk of silently swapping the two CMSRepository providers.
  public static MembersInjector<CMSLinkViewModel> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<CmsNavigationManager> mCmsNavigationManagerProvider,
      Provider<CMSRepository> cmsBaseRepositoryProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CMSLinkViewModel_MembersInjector(mAnalyticsManagerProvider, mNavigationManagerProvider, mSessionDataProvider, mCmsNavigationManagerProvider, cmsBaseRepositoryProvider, recentProductRepositoryProvider, productRepositoryProvider, cmsRepositoryProvider, wishlistRepositoryProvider, categoryRepositoryProvider);
  }

  // Each call runs get() on every provider exactly once, so a provider that builds new objects
  // gives each injected view model its own instances. Fields are written in the order listed. If a
  // provider throws, the fields before it are already set and the ones after it keep their
  // previous values.
  @Override
  public void injectMembers(CMSLinkViewModel instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMCmsNavigationManager(instance, mCmsNavigationManagerProvider.get());
    injectCmsBaseRepository(instance, cmsBaseRepositoryProvider.get());
    injectRecentProductRepository(instance, recentProductRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  // Writes the field with no null check, so passing null stores null. The nine setters below
  // follow the same pattern.
  public static void injectMAnalyticsManager(CMSLinkViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMNavigationManager(CMSLinkViewModel instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMSessionData(CMSLinkViewModel instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMCmsNavigationManager(CMSLinkViewModel instance,
      CmsNavigationManager mCmsNavigationManager) {
    instance.mCmsNavigationManager = mCmsNavigationManager;
  }

  // Sets cmsBaseRepository, which is a different field from cmsRepository even though both hold a
  // CMSRepository.
  public static void injectCmsBaseRepository(CMSLinkViewModel instance,
      CMSRepository cmsBaseRepository) {
    instance.cmsBaseRepository = cmsBaseRepository;
  }

  public static void injectRecentProductRepository(CMSLinkViewModel instance,
      RecentProductRepository recentProductRepository) {
    instance.recentProductRepository = recentProductRepository;
  }

  public static void injectProductRepository(CMSLinkViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectCmsRepository(CMSLinkViewModel instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }

  public static void injectWishlistRepository(CMSLinkViewModel instance,
      WishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  public static void injectCategoryRepository(CMSLinkViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
