/*
 * Fills the dependency fields of a BaseProductDetailActivityController through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one Provider per
 * field. Each injectMembers call then asks every provider for a value and passes it to a matching
 * static setter, which assigns the controller's field directly. Because the setters write the
 * fields from outside the class, those fields must be visible within this package. Injection has
 * to run before the controller reads any of them, or they stay null.
 */
package es.braratra.elvatec.ui.product.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;

import javax.inject.Provider;

public final class BaseProductDetailActivityController_MembersInjector implements MembersInjector<BaseProductDetailActivityController> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call obtains its values
   * through a new get() on every provider.
   */
  private final Provider<GiftCardManager> mGiftCardManagerProvider;

  /**
   * This provider and navigationManagerProvider below are both typed NavigationManager but feed
   * two different fields, mNavigationManager and navigationManager, each through its own get().
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<WishCartManager> mWishCartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ProductActionController> productActionControllerProvider;

  public BaseProductDetailActivityController_MembersInjector(
      Provider<GiftCardManager> mGiftCardManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ProductActionController> productActionControllerProvider) {
    this.mGiftCardManagerProvider = mGiftCardManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mWishCartManagerProvider = mWishCartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.productActionControllerProvider = productActionControllerProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as the interface. Arguments are
   * positional: the two NavigationManager parameters share a type, so swapping them would still
   * compile but would fill the wrong fields.
   */
  public static MembersInjector<BaseProductDetailActivityController> create(
      Provider<GiftCardManager> mGiftCardManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ProductActionController> productActionControllerProvider) {
    return new BaseProductDetailActivityController_MembersInjector(mGiftCardManagerProvider, mNavigationManagerProvider, mWishCartManagerProvider, analyticsManagerProvider, sessionDataProvider, navigationManagerProvider, productActionControllerProvider);
  }

  @Override
  public void injectMembers(BaseProductDetailActivityController instance) {
    // Providers are queried in a fixed order, from the gift card manager to the product action
    // controller. If any get() throws, injection stops there and every later field stays unset.
    injectMGiftCardManager(instance, mGiftCardManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMWishCartManager(instance, mWishCartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectProductActionController(instance, productActionControllerProvider.get());
  }

  /**
   * Static, so one field can be set without the whole injector. It is a plain assignment with no
   * null check, so passing null clears the field.
   */
  public static void injectMGiftCardManager(BaseProductDetailActivityController instance,
      GiftCardManager mGiftCardManager) {
    instance.mGiftCardManager = mGiftCardManager;
  }

  public static void injectMNavigationManager(BaseProductDetailActivityController instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMWishCartManager(BaseProductDetailActivityController instance,
      WishCartManager mWishCartManager) {
    instance.mWishCartManager = mWishCartManager;
  }

  public static void injectAnalyticsManager(BaseProductDetailActivityController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSessionData(BaseProductDetailActivityController instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(BaseProductDetailActivityController instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectProductActionController(BaseProductDetailActivityController instance,
      ProductActionController productActionController) {
    instance.productActionController = productActionController;
  }
}
