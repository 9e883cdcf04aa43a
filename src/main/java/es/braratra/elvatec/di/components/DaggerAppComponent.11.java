package es.braratra.elvatec.di.components;
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel;
import es.braratra.android.project.toolsdebug.DebugTools;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.QuaravoApplication_MembersInjector;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductDetailColorAdapterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel;
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel;
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment;
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.info.InfoShippingViewModel;
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel;
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment;
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel;
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel;
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel;
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController_MembersInjector;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Implements AppComponent by setting dependencies on objects that already exist. Nothing here
 * constructs the targets: each public inject(...) takes an instance the caller has built and fills
 * its injectable members in place. Constructors of those targets therefore run before any of these
 * fields are set, so they must not touch injected members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a direct reference because the product detail color adapter is obtained by calling the
   * module's provider method at injection time, not through a stored Provider. Each controller
   * injection makes a new call to that module method.
   */
  private final PresenterModule presenterModule;

  /**
   * Each Provider below is read with get() at the moment an object is injected, never when the
   * component is built. Whether two get() calls return the same object depends on how that binding
   * is scoped, not on anything in this class.
   */
  private Provider<DebugTools> provideDebugToolsProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<StockManager> provideStockManagerProvider;

  /**
   * Each public inject(...) only forwards to the matching private injector, so what a target
   * receives is decided entirely there. Adding a new target type needs both an AppComponent method
   * and a matching injector.
   */
  @Override
  public void inject(ShippingReturnsRepository shippingReturnsRepository) {
    injectShippingReturnsRepository(shippingReturnsRepository);
  }

  @Override
  public void inject(FastSintCheckoutRepository fastSintCheckoutRepository) {
    injectFastSintCheckoutRepository(fastSintCheckoutRepository);
  }

  @Override
  public void inject(GiftCardMovementViewModel giftCardMovementViewModel) {
    injectGiftCardMovementViewModel(giftCardMovementViewModel);
  }

  /**
   * The launch view model is injected through the same path as the others. Any member it reads
   * during construction is still unset at that point.
   */
  @Override
  public void inject(LaunchViewModel launchViewModel) {
    injectLaunchViewModel(launchViewModel);
  }

  @Override
  public void inject(SelectReturnViewModel selectReturnViewModel) {
    injectSelectReturnViewModel(selectReturnViewModel);
  }

  @Override
  public void inject(PaperlessViewModel paperlessViewModel) {
    injectPaperlessViewModel(paperlessViewModel);
  }

  @Override
  public void inject(ShopTheLookViewModel shopTheLookViewModel) {
    injectShopTheLookViewModel(shopTheLookViewModel);
  }

  @Override
  public void inject(WishlistSharedTokenViewModel wishlistSharedTokenViewModel) {
    injectWishlistSharedTokenViewModel(wishlistSharedTokenViewModel);
  }

  @Override
  public void inject(ClickAndCollectViewModel clickAndCollectViewModel) {
    injectClickAndCollectViewModel(clickAndCollectViewModel);
  }

  @Override
  public void inject(CreateGiftlistEventViewModel createGiftlistEventViewModel) {
    injectCreateGiftlistEventViewModel(createGiftlistEventViewModel);
  }

  @Override
  public void inject(WishlistTabsViewModel wishlistTabsViewModel) {
    injectWishlistTabsViewModel(wishlistTabsViewModel);
  }

  @Override
  public void inject(GiftlistShareViewModel giftlistShareViewModel) {
    injectGiftlistShareViewModel(giftlistShareViewModel);
  }

  @Override
  public void inject(SearchGiftlistEventViewModel searchGiftlistEventViewModel) {
    injectSearchGiftlistEventViewModel(searchGiftlistEventViewModel);
  }

  @Override
  public void inject(GiftlistEventDetailViewModel giftlistEventDetailViewModel) {
    injectGiftlistEventDetailViewModel(giftlistEventDetailViewModel);
  }

  @Override
  public void inject(GiftlistPurchaseViewModel giftlistPurchaseViewModel) {
    injectGiftlistPurchaseViewModel(giftlistPurchaseViewModel);
  }

  @Override
  public void inject(EnterGiftlistFromSharedTokenViewModel enterGiftlistFromSharedTokenViewModel) {
    injectEnterGiftlistFromSharedTokenViewModel(enterGiftlistFromSharedTokenViewModel);
  }

  @Override
  public void inject(SelectReturnTypeViewModel selectReturnTypeViewModel) {
    injectSelectReturnTypeViewModel(selectReturnTypeViewModel);
  }

  @Override
  public void inject(PurchaseDetailViewModel purchaseDetailViewModel) {
    injectPurchaseDetailViewModel(purchaseDetailViewModel);
  }

  @Override
  public void inject(SelectReturnProductsViewModel selectReturnProductsViewModel) {
    injectSelectReturnProductsViewModel(selectReturnProductsViewModel);
  }

  @Override
  public void inject(ReturnBankFormViewModel returnBankFormViewModel) {
    injectReturnBankFormViewModel(returnBankFormViewModel);
  }

  @Override
  public void inject(ClubFeelViewModel clubFeelViewModel) {
    injectClubFeelViewModel(clubFeelViewModel);
  }

  @Override
  public void inject(ReceiptViewModel receiptViewModel) {
    injectReceiptViewModel(receiptViewModel);
  }

  @Override
  public void inject(MyReturnsViewModel myReturnsViewModel) {
    injectMyReturnsViewModel(myReturnsViewModel);
  }

  @Override
  public void inject(WishCartViewModel wishCartViewModel) {
    injectWishCartViewModel(wishCartViewModel);
  }

  @Override
  public void inject(CheckoutGiftlistViewModel checkoutGiftlistViewModel) {
    injectCheckoutGiftlistViewModel(checkoutGiftlistViewModel);
  }

  @Override
  public void inject(CheckoutGiftlistProductsViewModel checkoutGiftlistProductsViewModel) {
    injectCheckoutGiftlistProductsViewModel(checkoutGiftlistProductsViewModel);
  }

  @Override
  public void inject(UpdateWishlistNameViewModel updateWishlistNameViewModel) {
    injectUpdateWishlistNameViewModel(updateWishlistNameViewModel);
  }

  @Override
  public void inject(InfoShippingViewModel infoShippingViewModel) {
    injectInfoShippingViewModel(infoShippingViewModel);
  }

  @Override
  public void inject(ZaldeNexButtonViewModel zaldeNexButtonViewModel) {
    injectZaldeNexButtonViewModel(zaldeNexButtonViewModel);
  }

  @Override
  public void inject(SelectZipcodeViewModel selectZipcodeViewModel) {
    injectSelectZipcodeViewModel(selectZipcodeViewModel);
  }

  /**
   * Fragments injected this way get their members only when the caller invokes inject. A fragment
   * re-created by the system stays unset until inject is called again.
   */
  @Override
  public void inject(SelectZipCodeFragment selectZipCodeFragment) {
    injectSelectZipCodeFragment(selectZipCodeFragment);
  }

  @Override
  public void inject(ShippingMethodsChangedFragment shippingMethodsChangedFragment) {
    injectShippingMethodsChangedFragment(shippingMethodsChangedFragment);
  }

  @Override
  public void inject(AddCreditCardViewModel addCreditCardViewModel) {
    injectAddCreditCardViewModel(addCreditCardViewModel);
  }

  /**
   * Repositories such as this one receive members after construction like the view models, so they
   * must not read injected members in their constructors.
   */
  @Override
  public void inject(OpeningHoursRepository openingHoursRepository) {
    injectOpeningHoursRepository(openingHoursRepository);
  }

  @Override
  public void inject(DefinedDeliveryDateRepository definedDeliveryDateRepository) {
    injectDefinedDeliveryDateRepository(definedDeliveryDateRepository);
  }

  /**
   * The product detail fragment is filled through its own injector, not through the controller
   * injector below. The two do not share the member values set here unless the bindings behind
   * them are scoped.
   */
  @Override
  public void inject(ProductDetailRecyclerFragment productDetailRecyclerFragment) {
    injectProductDetailRecyclerFragment(productDetailRecyclerFragment);
  }

  @Override
  public void inject(RelatedProductViewModel relatedProductViewModel) {
    injectRelatedProductViewModel(relatedProductViewModel);
  }

  @Override
  public void inject(GooglePayViewModel googlePayViewModel) {
    injectGooglePayViewModel(googlePayViewModel);
  }

  @Override
  public void inject(RedirectToWorldWideViewModel redirectToWorldWideViewModel) {
    injectRedirectToWorldWideViewModel(redirectToWorldWideViewModel);
  }

  @Override
  public void inject(SimpleProductDetailViewModel simpleProductDetailViewModel) {
    injectSimpleProductDetailViewModel(simpleProductDetailViewModel);
  }

  @Override
  public void inject(CustomizeProductViewModel customizeProductViewModel) {
    injectCustomizeProductViewModel(customizeProductViewModel);
  }

  @Override
  public void inject(WaitingRoomViewModel waitingRoomViewModel) {
    injectWaitingRoomViewModel(waitingRoomViewModel);
  }

  @Override
  public void inject(KlarnaSDKPaymentViewModel klarnaSDKPaymentViewModel) {
    injectKlarnaSDKPaymentViewModel(klarnaSDKPaymentViewModel);
  }

  @Override
  public void inject(InAppNotificationViewModel inAppNotificationViewModel) {
    injectInAppNotificationViewModel(inAppNotificationViewModel);
  }

  @Override
  public void inject(SummaryCartItemsViewModel summaryCartItemsViewModel) {
    injectSummaryCartItemsViewModel(summaryCartItemsViewModel);
  }

  @Override
  public void inject(SizeGuideViewModel sizeGuideViewModel) {
    injectSizeGuideViewModel(sizeGuideViewModel);
  }

  @Override
  public void inject(HelpAndContactViewModel helpAndContactViewModel) {
    injectHelpAndContactViewModel(helpAndContactViewModel);
  }

  @Override
  public void inject(HazardousProductsViewModel hazardousProductsViewModel) {
    injectHazardousProductsViewModel(hazardousProductsViewModel);
  }

  @Override
  public void inject(PSEFormViewModel pSEFormViewModel) {
    injectPSEFormViewModel(pSEFormViewModel);
  }

  @Override
  public void inject(BundleViewModel bundleViewModel) {
    injectBundleViewModel(bundleViewModel);
  }

  @Override
  public void inject(ProductDetailExtraLogicViewModel productDetailExtraLogicViewModel) {
    injectProductDetailExtraLogicViewModel(productDetailExtraLogicViewModel);
  }

  @Override
  public void inject(VisualSearchViewModel visualSearchViewModel) {
    injectVisualSearchViewModel(visualSearchViewModel);
  }

  @Override
  public void inject(FastSintHomeViewModel fastSintHomeViewModel) {
    injectFastSintHomeViewModel(fastSintHomeViewModel);
  }

  @Override
  public void inject(FastSintPullCheckoutToolbarViewModel fastSintPullCheckoutToolbarViewModel) {
    injectFastSintPullCheckoutToolbarViewModel(fastSintPullCheckoutToolbarViewModel);
  }

  @Override
  public void inject(FastSintCheckoutStoresViewModel fastSintCheckoutStoresViewModel) {
    injectFastSintCheckoutStoresViewModel(fastSintCheckoutStoresViewModel);
  }

  @Override
  public void inject(FastSintCartViewModel fastSintCartViewModel) {
    injectFastSintCartViewModel(fastSintCartViewModel);
  }

  @Override
  public void inject(CartProductsRelatedViewModel cartProductsRelatedViewModel) {
    injectCartProductsRelatedViewModel(cartProductsRelatedViewModel);
  }

  @Override
  public void inject(MapDetailAnalyticsViewModel mapDetailAnalyticsViewModel) {
    injectMapDetailAnalyticsViewModel(mapDetailAnalyticsViewModel);
  }

  @Override
  public void inject(ShippingMethodsAnalyticsViewModel shippingMethodsAnalyticsViewModel) {
    injectShippingMethodsAnalyticsViewModel(shippingMethodsAnalyticsViewModel);
  }

  @Override
  public void inject(ListStoreAnalyticsViewModel listStoreAnalyticsViewModel) {
    injectListStoreAnalyticsViewModel(listStoreAnalyticsViewModel);
  }

  @Override
  public void inject(ListDropPointAnalyticsViewModel listDropPointAnalyticsViewModel) {
    injectListDropPointAnalyticsViewModel(listDropPointAnalyticsViewModel);
  }

  @Override
  public void inject(BookingFormAnalyticsViewModel bookingFormAnalyticsViewModel) {
    injectBookingFormAnalyticsViewModel(bookingFormAnalyticsViewModel);
  }

  @Override
  public void inject(BookingConfirmationAnalyticsViewModel bookingConfirmationAnalyticsViewModel) {
    injectBookingConfirmationAnalyticsViewModel(bookingConfirmationAnalyticsViewModel);
  }

  @Override
  public void inject(OrderConfirmationViewModel orderConfirmationViewModel) {
    injectOrderConfirmationViewModel(orderConfirmationViewModel);
  }

  /**
   * Each private injector returns the same instance it received, after setting its members, so a
   * caller can use the result directly.
   */
  private LeftiesHomeFragment injectLeftiesHomeFragment(LeftiesHomeFragment instance) {
    // The tabs presenter is obtained first. The order of these get() calls only matters if a
    // provider has side effects when resolved.
    LeftiesHomeFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The fragment's category manager member is bound to DashboardManager. Rebinding
    // DashboardManager changes what the fragment uses as its category manager.
    LeftiesHomeFragment_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    LeftiesHomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    LeftiesHomeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the session data is set here. Any other dependency of this repository has to come from
   * its constructor.
   */
  private LeftiesHelpAndContactRepositoryImpl injectLeftiesHelpAndContactRepositoryImpl(LeftiesHelpAndContactRepositoryImpl instance) {
    LeftiesHelpAndContactRepositoryImpl_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The base-class injector runs before the subclass injector. Any member that both levels declare
   * therefore ends up holding the subclass's value.
   */
  private LeftiesProductDetailActivityController injectLeftiesProductDetailActivityController(LeftiesProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // NavigationManager is set twice, into two separate members, with two separate get() calls.
    // Both members refer to the same object only if the NavigationManager binding is scoped. Code
    // that compares them or relies on shared state must keep that binding scoped.
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // The action controller comes from a helper rather than a stored Provider, so its own members
    // are whatever that helper sets up for it.
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, getProductActionController());
    LeftiesProductDetailActivityController_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    // Called on every controller injection. If the module returns a new adapter per call, two
    // controllers never share one.
    LeftiesProductDetailActivityController_MembersInjector.injectColorAdapter(instance, PresenterModule_ProvideProductDetailColorAdapterFactory.provideProductDetailColorAdapter(presenterModule));
    LeftiesProductDetailActivityController_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    LeftiesProductDetailActivityController_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // WishCartManager is likewise fetched a second time, this time for the subclass's own member.
    // The same rule about scoping decides whether it matches the base-class member set above.
    LeftiesProductDetailActivityController_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    return instance;
  }

  /**
   * The PDF manager comes from a stored Provider, while the file download use case is built
   * through a helper on each injection.
   */
  private LeftiesHomeViewModel injectLeftiesHomeViewModel(LeftiesHomeViewModel instance) {
    LeftiesHomeViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    LeftiesHomeViewModel_MembersInjector.injectFileDownloadUseCase(instance, getFileDownloadUseCase());
    return instance;
  }

  /**
   * The dispatching injector set here is what the application hands to Android components that
   * request injection. It must be in place before any such component asks for it. Debug tools are
   * resolved at the same moment, so a debug-only binding is still fetched whenever the application
   * is injected.
   */
  private QuaravoApplication injectQuaravoApplication(QuaravoApplication instance) {
    QuaravoApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    QuaravoApplication_MembersInjector.injectDebugTools(instance, provideDebugToolsProvider.get());
    return instance;
  }

  /**
   * Only the spots manager is set on the action controller by this method.
   */
  private ProductActionController injectProductActionController(ProductActionController instance) {
    ProductActionController_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * The chat web service comes from a helper, not a stored Provider.
   */
  private GetWorkgroupConfigUC injectGetWorkgroupConfigUC(GetWorkgroupConfigUC instance) {
    GetWorkgroupConfigUC_MembersInjector.injectIntegrationChatWs(instance, getIntegrationChatWs());
    return instance;
  }

  /**
   * This use case receives its own GetWorkgroupConfigUC through a helper, so the nested use case
   * carries whatever that helper sets on it. A failure while building the chat web service
   * therefore also stops store detail injection.
   */
  private GetWsStoreDetailUC injectGetWsStoreDetailUC(GetWsStoreDetailUC instance) {
    GetWsStoreDetailUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetWsStoreDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsStoreDetailUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // A separate call from the one that builds any other GetWorkgroupConfigUC, so this use case
    // does not share a nested instance with other callers unless that helper returns a shared one.
    GetWsStoreDetailUC_MembersInjector.injectMGetWorkgroupConfigUC(instance, getGetWorkgroupConfigUC());
    return instance;
  }

  /**
   * Uses the same configuration web service helper as the validations use case. Changing how
   * getConfWs() builds its result affects both use cases.
   */
  private GetWsStaticXConfUC injectGetWsStaticXConfUC(GetWsStaticXConfUC instance) {
    GetWsStaticXConfUC_MembersInjector.injectMConfWs(instance, getConfWs());
    return instance;
  }

  /**
   * Unlike the static configuration use case, this one also depends on session data. Injecting it
   * resolves the session data provider as well.
   */
  private GetWsValidationsUC injectGetWsValidationsUC(GetWsValidationsUC instance) {
    GetWsValidationsUC_MembersInjector.injectMConfWs(instance, getConfWs());
    GetWsValidationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
}
