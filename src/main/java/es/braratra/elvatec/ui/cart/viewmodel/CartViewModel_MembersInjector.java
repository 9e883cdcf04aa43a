/*
 * Fills the injectable fields of a CartViewModel from Dagger providers. The constructor, or the
 * equivalent static create, keeps one Provider for each of twenty-three dependencies:
 * repositories, managers, use cases, an Otto event bus, and formatting and navigation helpers.
 * injectMembers asks each provider for a value once per call and passes it to a public static
 * setter that writes the matching view model field. No instance is cached here, so repeated
 * injections get whatever each provider's scoping yields.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  /**
   * The cart, shipping, TeenPay, promotion, wishlist and FastSint checkout repositories reach the
   * view model through providers like this one, and each is read only inside injectMembers.
   */
  private final Provider<CartRepository> mCartRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  private final Provider<TeenPayRepository> mTeenPayRepositoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<WishCartManager> mWishCartManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * The use case handler is injected alongside the separate use case providers that follow. This
   * class does not connect them; it only sets both on the view model.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Each use case field, from the limit check to the shipping-info fill, has its own provider.
   * Adding a use case therefore needs a new field here, a parameter in both the constructor and
   * create, a line in injectMembers and a setter, all in the same position.
   */
  private final Provider<CheckLimitForTotalUC> mCheckLimitForTotalUCProvider;

  private final Provider<GetWsOrderPreviewUC> mGetWsOrderPreviewUCProvider;

  private final Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider;

  private final Provider<SetWsShippingMethodUC> mSetWsShippingMethodUCProvider;

  private final Provider<UpdateWsWishlistUC> mUpdateWsWishlistUCProvider;

  private final Provider<PostTeenPayRequestPaymentUC> mPostTeenPayRequestPaymentUCProvider;

  private final Provider<FillShippingInfoUC> fillShippingInfoUCProvider;

  /**
   * The Otto Bus arrives through the same provider path as the other dependencies. Whether the
   * view model shares one bus with other subscribers depends on how this provider is bound.
   */
  private final Provider<Bus> mBusProvider;

  private final Provider<PromotionRepository> mPromotionRepositoryProvider;

  /**
   * The field name cronosManager differs from its type CronosIntegrationManager, and the setter
   * follows the field name, not the type.
   */
  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  /**
   * All twenty-three parameters are Providers of distinct types, so a misordered argument is a
   * compile error rather than a wrong field.
   */
  public CartViewModel_MembersInjector(Provider<CartRepository> mCartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CheckLimitForTotalUC> mCheckLimitForTotalUCProvider,
      Provider<GetWsOrderPreviewUC> mGetWsOrderPreviewUCProvider,
      Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider,
      Provider<SetWsShippingMethodUC> mSetWsShippingMethodUCProvider,
      Provider<UpdateWsWishlistUC> mUpdateWsWishlistUCProvider,
      Provider<PostTeenPayRequestPaymentUC> mPostTeenPayRequestPaymentUCProvider,
      Provider<FillShippingInfoUC> fillShippingInfoUCProvider, Provider<Bus> mBusProvider,
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    this.mCartRepositoryProvider = mCartRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.mTeenPayRepositoryProvider = mTeenPayRepositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mWishCartManagerProvider = mWishCartManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mCheckLimitForTotalUCProvider = mCheckLimitForTotalUCProvider;
    this.mGetWsOrderPreviewUCProvider = mGetWsOrderPreviewUCProvider;
    this.mGetWsShippingMethodsUCProvider = mGetWsShippingMethodsUCProvider;
    this.mSetWsShippingMethodUCProvider = mSetWsShippingMethodUCProvider;
    this.mUpdateWsWishlistUCProvider = mUpdateWsWishlistUCProvider;
    this.mPostTeenPayRequestPaymentUCProvider = mPostTeenPayRequestPaymentUCProvider;
    this.fillShippingInfoUCProvider = fillShippingInfoUCProvider;
    this.mBusProvider = mBusProvider;
    this.mPromotionRepositoryProvider = mPromotionRepositoryProvider;
    this.cronosManagerProvider = cronosManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.fastSintCheckoutRepositoryProvider = fastSintCheckoutRepositoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
  }

  /**
   * Returns a new injector exactly as the constructor would, and its parameter order must match
   * the constructor's one for one.
   */
  public static MembersInjector<CartViewModel> create(
      Provider<CartRepository> mCartRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CheckLimitForTotalUC> mCheckLimitForTotalUCProvider,
      Provider<GetWsOrderPreviewUC> mGetWsOrderPreviewUCProvider,
      Provider<GetWsShippingMethodsUC> mGetWsShippingMethodsUCProvider,
      Provider<SetWsShippingMethodUC> mSetWsShippingMethodUCProvider,
      Provider<UpdateWsWishlistUC> mUpdateWsWishlistUCProvider,
      Provider<PostTeenPayRequestPaymentUC> mPostTeenPayRequestPaymentUCProvider,
      Provider<FillShippingInfoUC> fillShippingInfoUCProvider, Provider<Bus> mBusProvider,
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider) {
    return new CartViewModel_MembersInjector(mCartRepositoryProvider, shippingRepositoryProvider, mTeenPayRepositoryProvider, mAnalyticsManagerProvider, mWishCartManagerProvider, mSessionDataProvider, mUseCaseHandlerProvider, mCheckLimitForTotalUCProvider, mGetWsOrderPreviewUCProvider, mGetWsShippingMethodsUCProvider, mSetWsShippingMethodUCProvider, mUpdateWsWishlistUCProvider, mPostTeenPayRequestPaymentUCProvider, fillShippingInfoUCProvider, mBusProvider, mPromotionRepositoryProvider, cronosManagerProvider, appsFlyerManagerProvider, formatManagerProvider, wishlistRepositoryProvider, fastSintCheckoutRepositoryProvider, navigationManagerProvider, mSpotsManagerProvider);
  }

  /**
   * Calls get twenty-three times per view model, in field order. A provider that throws stops the
   * run partway, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(CartViewModel instance) {
    // The cart repository is set first, though no setter depends on another having run before it.
    injectMCartRepository(instance, mCartRepositoryProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
    injectMTeenPayRepository(instance, mTeenPayRepositoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMWishCartManager(instance, mWishCartManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMCheckLimitForTotalUC(instance, mCheckLimitForTotalUCProvider.get());
    injectMGetWsOrderPreviewUC(instance, mGetWsOrderPreviewUCProvider.get());
    injectMGetWsShippingMethodsUC(instance, mGetWsShippingMethodsUCProvider.get());
    injectMSetWsShippingMethodUC(instance, mSetWsShippingMethodUCProvider.get());
    injectMUpdateWsWishlistUC(instance, mUpdateWsWishlistUCProvider.get());
    injectMPostTeenPayRequestPaymentUC(instance, mPostTeenPayRequestPaymentUCProvider.get());
    injectFillShippingInfoUC(instance, fillShippingInfoUCProvider.get());
    // Each call does a fresh lookup on mBusProvider. With an unscoped binding, two view models
    // could receive different Bus objects and would then miss each other's events.
    injectMBus(instance, mBusProvider.get());
    injectMPromotionRepository(instance, mPromotionRepositoryProvider.get());
    injectCronosManager(instance, cronosManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    injectFastSintCheckoutRepository(instance, fastSintCheckoutRepositoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
  }

  /**
   * The setters are public static, so a test or another injector can set one field without the
   * rest. Each is a plain assignment with no null check.
   */
  public static void injectMCartRepository(CartViewModel instance,
      CartRepository mCartRepository) {
    // Fields with the m prefix get setters named injectM plus the rest of the name, so
    // injectMCartRepository writes mCartRepository. Renaming a field means renaming its setter and
    // its call in injectMembers.
    instance.mCartRepository = mCartRepository;
  }

  public static void injectShippingRepository(CartViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }

  public static void injectMTeenPayRepository(CartViewModel instance,
      TeenPayRepository mTeenPayRepository) {
    instance.mTeenPayRepository = mTeenPayRepository;
  }

  public static void injectMAnalyticsManager(CartViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMWishCartManager(CartViewModel instance,
      WishCartManager mWishCartManager) {
    instance.mWishCartManager = mWishCartManager;
  }

  /**
   * SessionData is the same type that CartBuyLaterViewModel receives, but each injector asks its
   * own provider, so whether both share one object depends on the binding's scope.
   */
  public static void injectMSessionData(CartViewModel instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMUseCaseHandler(CartViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    // Only the handler object is stored; this class never calls it or any use case.
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMCheckLimitForTotalUC(CartViewModel instance,
      CheckLimitForTotalUC mCheckLimitForTotalUC) {
    instance.mCheckLimitForTotalUC = mCheckLimitForTotalUC;
  }

  public static void injectMGetWsOrderPreviewUC(CartViewModel instance,
      GetWsOrderPreviewUC mGetWsOrderPreviewUC) {
    instance.mGetWsOrderPreviewUC = mGetWsOrderPreviewUC;
  }

  public static void injectMGetWsShippingMethodsUC(CartViewModel instance,
      GetWsShippingMethodsUC mGetWsShippingMethodsUC) {
    instance.mGetWsShippingMethodsUC = mGetWsShippingMethodsUC;
  }

  public static void injectMSetWsShippingMethodUC(CartViewModel instance,
      SetWsShippingMethodUC mSetWsShippingMethodUC) {
    instance.mSetWsShippingMethodUC = mSetWsShippingMethodUC;
  }

  public static void injectMUpdateWsWishlistUC(CartViewModel instance,
      UpdateWsWishlistUC mUpdateWsWishlistUC) {
    instance.mUpdateWsWishlistUC = mUpdateWsWishlistUC;
  }

  /**
   * TeenPay dependencies come in two pieces, a repository and this payment request use case, each
   * with its own provider and setter.
   */
  public static void injectMPostTeenPayRequestPaymentUC(CartViewModel instance,
      PostTeenPayRequestPaymentUC mPostTeenPayRequestPaymentUC) {
    instance.mPostTeenPayRequestPaymentUC = mPostTeenPayRequestPaymentUC;
  }

  public static void injectFillShippingInfoUC(CartViewModel instance,
      FillShippingInfoUC fillShippingInfoUC) {
    // fillShippingInfoUC has no m prefix, so its setter is injectFillShippingInfoUC, because
    // setter names follow each field as written.
    instance.fillShippingInfoUC = fillShippingInfoUC;
  }

  public static void injectMBus(CartViewModel instance, Bus mBus) {
    // Assigning the bus here does not register the view model with it; the setter only stores the
    // reference.
    instance.mBus = mBus;
  }

  public static void injectMPromotionRepository(CartViewModel instance,
      PromotionRepository mPromotionRepository) {
    instance.mPromotionRepository = mPromotionRepository;
  }

  public static void injectCronosManager(CartViewModel instance,
      CronosIntegrationManager cronosManager) {
    instance.cronosManager = cronosManager;
  }

  public static void injectAppsFlyerManager(CartViewModel instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectFormatManager(CartViewModel instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectWishlistRepository(CartViewModel instance,
      WishlistRepository wishlistRepository) {
    // This is the same WishlistRepository type that CartBuyLaterViewModel receives as
    // oldWishlistRepository, and both come from the wishCart repository package.
    instance.wishlistRepository = wishlistRepository;
  }

  public static void injectFastSintCheckoutRepository(CartViewModel instance,
      FastSintCheckoutRepository fastSintCheckoutRepository) {
    instance.fastSintCheckoutRepository = fastSintCheckoutRepository;
  }

  public static void injectNavigationManager(CartViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * This is the last field filled by injectMembers. A new dependency should take the same position
   * in the constructor, create and injectMembers.
   */
  public static void injectMSpotsManager(CartViewModel instance, MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }
}
