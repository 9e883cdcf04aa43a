/*
 * Fills the dependency fields of a CategoryListPresenter that already exists, following Dagger's
 * MembersInjector contract. The constructor or create keeps seventeen providers, one for each
 * field to fill. injectMembers then asks each provider for a value and hands it to the matching
 * static inject method, which writes that one field. The static methods keep no state, so they can
 * also set a single field on their own. Every write reaches straight into the presenter's fields
 * from this package.
 */
package es.braratra.elvatec.ui.category.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Injects useCaseHandler, getWsCategoryListUC, categoryManager, cartManager,
 * getWsMSpotHomeSlidesUC, getGiftCardDetailUC, navigationManager, mSpotsManager, analyticsManager,
 * productManager, scheduledNotifications, getWsImagesHomeUC, cartRepository, sessionData,
 * wishCartManager, wishlistRepository and geofenceManager into CategoryListPresenter.
 */
public final class CategoryListPresenter_MembersInjector
    implements MembersInjector<CategoryListPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for its values again.
   * Whether get returns a shared object or a new one depends on how the binding is scoped in the
   * component, not on this class. No provider is checked for null here, so a missing one shows up
   * as a NullPointerException only when injectMembers reaches it.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  /**
   * This provider supplies a DashboardManager, even though it and the field it feeds are named
   * categoryManager. The presenter's categoryManager field must therefore accept a
   * DashboardManager.
   */
  private final Provider<DashboardManager> categoryManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider;

  private final Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ScheduledNotifications> scheduledNotificationsProvider;

  private final Provider<GetWsImagesHomeUC> getWsImagesHomeUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Only stores the providers in field order and resolves none of them. Building the injector
   * therefore cannot fail because a provider would throw; any such failure waits until
   * injectMembers.
   */
  public CategoryListPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<DashboardManager> categoryManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider,
      Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<GetWsImagesHomeUC> getWsImagesHomeUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCategoryListUCProvider = getWsCategoryListUCProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.getWsMSpotHomeSlidesUCProvider = getWsMSpotHomeSlidesUCProvider;
    this.getGiftCardDetailUCProvider = getGiftCardDetailUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.scheduledNotificationsProvider = scheduledNotificationsProvider;
    this.getWsImagesHomeUCProvider = getWsImagesHomeUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It returns the injector typed
   * only as MembersInjector<CategoryListPresenter>, so callers depend on that interface and not on
   * this class.
   */
  public static MembersInjector<CategoryListPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<DashboardManager> categoryManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider,
      Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<GetWsImagesHomeUC> getWsImagesHomeUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    // Passes every provider through unchanged; create adds no checks and no state of its own.
    return new CategoryListPresenter_MembersInjector(useCaseHandlerProvider,
        getWsCategoryListUCProvider, categoryManagerProvider, cartManagerProvider,
        getWsMSpotHomeSlidesUCProvider, getGiftCardDetailUCProvider, navigationManagerProvider,
        mSpotsManagerProvider, analyticsManagerProvider, productManagerProvider,
        scheduledNotificationsProvider, getWsImagesHomeUCProvider, cartRepositoryProvider,
        sessionDataProvider, wishCartManagerProvider, wishlistRepositoryProvider,
        geofenceManagerProvider);
  }

  /**
   * Resolves one provider at a time and writes its value at once, in field declaration order. If a
   * get call throws, the fields before it are already set and those after it keep their previous
   * values. For example, a failure in sessionDataProvider leaves useCaseHandler through
   * cartRepository set, while wishCartManager, wishlistRepository and geofenceManager stay
   * untouched.
   */
  @Override
  public void injectMembers(CategoryListPresenter instance) {
    // A null instance fails here on the first field write, and only after
    // useCaseHandlerProvider.get has already run.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectGetWsMSpotHomeSlidesUC(instance, getWsMSpotHomeSlidesUCProvider.get());
    injectGetGiftCardDetailUC(instance, getGiftCardDetailUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectScheduledNotifications(instance, scheduledNotificationsProvider.get());
    injectGetWsImagesHomeUC(instance, getWsImagesHomeUCProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    // geofenceManager is written last, so presenter code that needs every field should run only
    // after injectMembers returns.
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so useCaseHandler must be reachable from this package; the same
   * holds for every field set by the methods below. Each setter overwrites whatever the field held
   * before, null included, and checks nothing.
   */
  public static void injectUseCaseHandler(CategoryListPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCategoryListUC(CategoryListPresenter instance,
      GetWsCategoryListUC getWsCategoryListUC) {
    instance.getWsCategoryListUC = getWsCategoryListUC;
  }

  /**
   * Only the parameter type matters for the write, so any DashboardManager handed in ends up in
   * categoryManager.
   */
  public static void injectCategoryManager(CategoryListPresenter instance,
      DashboardManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectCartManager(CategoryListPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectGetWsMSpotHomeSlidesUC(CategoryListPresenter instance,
      GetWsMSpotHomeSlidesUC getWsMSpotHomeSlidesUC) {
    instance.getWsMSpotHomeSlidesUC = getWsMSpotHomeSlidesUC;
  }

  public static void injectGetGiftCardDetailUC(CategoryListPresenter instance,
      GetGiftCardDetailUC getGiftCardDetailUC) {
    instance.getGiftCardDetailUC = getGiftCardDetailUC;
  }

  public static void injectNavigationManager(CategoryListPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMSpotsManager(CategoryListPresenter instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectAnalyticsManager(CategoryListPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectProductManager(CategoryListPresenter instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectScheduledNotifications(CategoryListPresenter instance,
      ScheduledNotifications scheduledNotifications) {
    instance.scheduledNotifications = scheduledNotifications;
  }

  public static void injectGetWsImagesHomeUC(CategoryListPresenter instance,
      GetWsImagesHomeUC getWsImagesHomeUC) {
    instance.getWsImagesHomeUC = getWsImagesHomeUC;
  }

  public static void injectCartRepository(CategoryListPresenter instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Can be called alone to replace just the session data on an existing presenter, without the
   * providers or the other sixteen fields.
   */
  public static void injectSessionData(CategoryListPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWishCartManager(CategoryListPresenter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectWishlistRepository(CategoryListPresenter instance,
      WishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  public static void injectGeofenceManager(CategoryListPresenter instance,
      GeofenceManager geofenceManager) {
    // Like the other setters, this one stores a null argument as it is, leaving geofenceManager
    // null on the presenter.
    instance.geofenceManager = geofenceManager;
  }
}
