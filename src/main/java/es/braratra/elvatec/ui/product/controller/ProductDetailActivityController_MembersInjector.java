/*
 * Fills the dependency fields of a ProductDetailActivityController from eighteen javax.inject
 * Providers that are captured at construction. A caller gets an instance through create, then
 * calls injectMembers on a controller that already exists. Each call takes one value from every
 * provider and assigns it to a field. The first seven values go through
 * BaseProductDetailActivityController_MembersInjector, and the other eleven through this class's
 * own static inject methods, which write straight into the controller's fields.
 */
package es.braratra.elvatec.ui.product.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.product.adapter.ProductDetailColorAdapter;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of controllers. The
 * providers decide whether repeated calls return the same object or a new one.
 */
public final class ProductDetailActivityController_MembersInjector implements MembersInjector<ProductDetailActivityController> {
  /**
   * The m-prefixed providers, plus analyticsManagerProvider through
   * productActionControllerProvider, feed the base-class injector. The providers from
   * formatManagerProvider on feed this class's own inject methods.
   */
  private final Provider<GiftCardManager> mGiftCardManagerProvider;

  /**
   * Three providers share the NavigationManager type: this one, navigationManagerProvider and
   * ownNavigationManagerProvider. Each feeds a different injection call, so passing them to the
   * constructor in another order would send a value to the wrong field without a compile error.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<WishCartManager> mWishCartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ProductActionController> productActionControllerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<MSpotsManager> spotsManagerProvider;

  private final Provider<PdfManager> pdfManagerProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  /**
   * The own-prefixed providers repeat types already used for base-class fields: SessionData,
   * WishCartManager and AnalyticsManager appear twice, and NavigationManager three times. For
   * these, the argument position, not the type, decides which field a value reaches.
   */
  private final Provider<SessionData> ownSessionDataProvider;

  private final Provider<ProductDetailColorAdapter> colorAdapterProvider;

  private final Provider<WishCartManager> ownWishCartManagerProvider;

  private final Provider<AnalyticsManager> ownAnalyticsManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<NavigationManager> ownNavigationManagerProvider;

  private final Provider<RecentProductRepository> recentProductRepositoryProvider;

  /**
   * Stores the providers without null checks. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public ProductDetailActivityController_MembersInjector(
      Provider<GiftCardManager> mGiftCardManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ProductActionController> productActionControllerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> spotsManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> ownSessionDataProvider,
      Provider<ProductDetailColorAdapter> colorAdapterProvider,
      Provider<WishCartManager> ownWishCartManagerProvider,
      Provider<AnalyticsManager> ownAnalyticsManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<NavigationManager> ownNavigationManagerProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider) {
    this.mGiftCardManagerProvider = mGiftCardManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mWishCartManagerProvider = mWishCartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.productActionControllerProvider = productActionControllerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.spotsManagerProvider = spotsManagerProvider;
    this.pdfManagerProvider = pdfManagerProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.ownSessionDataProvider = ownSessionDataProvider;
    this.colorAdapterProvider = colorAdapterProvider;
    this.ownWishCartManagerProvider = ownWishCartManagerProvider;
    this.ownAnalyticsManagerProvider = ownAnalyticsManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.ownNavigationManagerProvider = ownNavigationManagerProvider;
    this.recentProductRepositoryProvider = recentProductRepositoryProvider;
  }

  /**
   * Static factory that takes the same eighteen parameters in the same order as the constructor
   * and passes them through unchanged.
   */
  public static MembersInjector<ProductDetailActivityController> create(
      Provider<GiftCardManager> mGiftCardManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ProductActionController> productActionControllerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> spotsManagerProvider,
      Provider<PdfManager> pdfManagerProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> ownSessionDataProvider,
      Provider<ProductDetailColorAdapter> colorAdapterProvider,
      Provider<WishCartManager> ownWishCartManagerProvider,
      Provider<AnalyticsManager> ownAnalyticsManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<NavigationManager> ownNavigationManagerProvider,
      Provider<RecentProductRepository> recentProductRepositoryProvider) {
    return new ProductDetailActivityController_MembersInjector(mGiftCardManagerProvider, mNavigationManagerProvider, mWishCartManagerProvider, analyticsManagerProvider, sessionDataProvider, navigationManagerProvider, productActionControllerProvider, formatManagerProvider, spotsManagerProvider, pdfManagerProvider, getWsValueMSpotUCProvider, ownSessionDataProvider, colorAdapterProvider, ownWishCartManagerProvider, ownAnalyticsManagerProvider, stockManagerProvider, ownNavigationManagerProvider, recentProductRepositoryProvider);
  }

  /**
   * Calls get once on each provider for every invocation, in declaration order, so eighteen values
   * are fetched per controller. A provider that returns null leaves the matching field null,
   * because no step checks the value.
   */
  @Override
  public void injectMembers(ProductDetailActivityController instance) {
    // Base-class fields are set first, through the base injector's static methods, so they are in
    // place before any field declared on the controller itself.
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, mGiftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, mWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, productActionControllerProvider.get());
    // From here on, the unqualified inject calls resolve to this class's static methods, not to
    // the base injector's methods of the same name.
    injectFormatManager(instance, formatManagerProvider.get());
    injectSpotsManager(instance, spotsManagerProvider.get());
    injectPdfManager(instance, pdfManagerProvider.get());
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    // If this assignment and the earlier base-class injectSessionData end up writing the same
    // field, the value from ownSessionDataProvider is the one that stays, because it runs second.
    // The same holds for the wish cart, analytics and navigation pairs below.
    injectSessionData(instance, ownSessionDataProvider.get());
    injectColorAdapter(instance, colorAdapterProvider.get());
    injectWishCartManager(instance, ownWishCartManagerProvider.get());
    injectAnalyticsManager(instance, ownAnalyticsManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectNavigationManager(instance, ownNavigationManagerProvider.get());
    injectRecentProductRepository(instance, recentProductRepositoryProvider.get());
  }

  /**
   * Each static inject method is a single field assignment on the controller with no checks.
   * Assigning from this class only compiles if the target field is not private.
   */
  public static void injectFormatManager(ProductDetailActivityController instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSpotsManager(ProductDetailActivityController instance,
      MSpotsManager spotsManager) {
    instance.spotsManager = spotsManager;
  }

  public static void injectPdfManager(ProductDetailActivityController instance,
      PdfManager pdfManager) {
    instance.pdfManager = pdfManager;
  }

  public static void injectGetWsValueMSpotUC(ProductDetailActivityController instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectSessionData(ProductDetailActivityController instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectColorAdapter(ProductDetailActivityController instance,
      ProductDetailColorAdapter colorAdapter) {
    instance.colorAdapter = colorAdapter;
  }

  public static void injectWishCartManager(ProductDetailActivityController instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectAnalyticsManager(ProductDetailActivityController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectStockManager(ProductDetailActivityController instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  /**
   * Writes instance.navigationManager through the ProductDetailActivityController type. It runs
   * once per injectMembers call, after the base injector's injectNavigationManager, and takes its
   * value from a different provider.
   */
  public static void injectNavigationManager(ProductDetailActivityController instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectRecentProductRepository(ProductDetailActivityController instance,
      RecentProductRepository recentProductRepository) {
    // This is the last assignment made by injectMembers, so when that method returns all eighteen
    // targets have been written, some possibly with null.
    instance.recentProductRepository = recentProductRepository;
  }
}
