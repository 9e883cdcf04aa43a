package es.braratra.elvatec.di.components;
import com.google.gson.Gson;
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel;
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel_MembersInjector;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideDetailWidgetListFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideHelpAndContactRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideZaldeNexRepositoryFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodsAdapterFactory;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC;
import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC;
import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel_MembersInjector;
import es.braratra.elvatec.ui.info.InfoShippingViewModel;
import es.braratra.elvatec.ui.info.InfoShippingViewModel_MembersInjector;
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel;
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel_MembersInjector;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment;
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel;
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel;
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. Each inject method takes an object that was built elsewhere
 * (view model, fragment, repository or use case) and sets its members through the matching
 * MembersInjector. It then returns that same object, so the call can be used inline.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The three modules are final, so they are fixed for the life of the component. Several inject
     * methods call module factories directly instead of going through a Provider field:
     * dispatchers, ZaldeNex, help and contact, detail widgets and the shipping adapter. Each such
     * injection triggers a fresh module call.
     */
    private final DataModule dataModule;

    private final PresenterModule presenterModule;

    private final RepositoryModule repositoryModule;

    /**
     * These Provider fields are not final, so they are assigned after construction. Every inject
     * method below calls get() on them, so none of those methods may run before the fields are
     * set, or the call throws a NullPointerException.
     */
    private Provider<SessionData> provideSessionDataProvider;

    private Provider<MultimediaManager> provideMultimediaManagerProvider;

    private Provider<PdfManager> providePdfManagerProvider;

    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

    private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<WishlistRepository> provideWishlistRepositoryProvider;

    private Provider<LegacyWishlistRepository> provideLegacyWishlistRepositoryProvider;

    private Provider<ShippingRepository> provideShippingRepositoryProvider;

    private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

    private Provider<ProductRepository> provideNewProductRepositoryProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<WishCartManager> provideWishCartManagerProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

    private Provider<MSpotsManager> provideMSpotManagerProvider;

    private Provider<Gson> getGsonProvider;


    /**
     * Fills the members of an existing MyReturnsViewModel and returns the same reference. Members
     * are set in this order. If any get() or helper call throws, the members already set stay set
     * and the method returns nothing, so a caller that catches the exception must not keep using
     * that instance. The argument must not be null.
     */
    private MyReturnsViewModel injectMyReturnsViewModel(MyReturnsViewModel myReturnsViewModel) {
         MyReturnsViewModel_MembersInjector.injectUseCaseHandler(myReturnsViewModel, provideUseCaseHandlerProvider.get());
         MyReturnsViewModel_MembersInjector.injectMyPurchaseRepository(myReturnsViewModel, provideMyPurchaseRepositoryProvider.get());
         // Product data here comes from provideNewProductRepositoryProvider. The related product,
         // simple detail, customisation and bundle view models use the same provider.
         MyReturnsViewModel_MembersInjector.injectProductRepository(myReturnsViewModel, provideNewProductRepositoryProvider.get());
         // The invoice PDF use case comes from a helper method on this component, not from a
         // Provider field.
         MyReturnsViewModel_MembersInjector.injectGetWsInvoicePdfUC(myReturnsViewModel, getGetWsInvoicePdfUC());
         MyReturnsViewModel_MembersInjector.injectSessionData(myReturnsViewModel, provideSessionDataProvider.get());
         MyReturnsViewModel_MembersInjector.injectPdfManager(myReturnsViewModel, providePdfManagerProvider.get());
         return myReturnsViewModel;
    }


    private WishCartViewModel injectWishCartViewModel(WishCartViewModel wishCartViewModel) {
         // injectRepository is fed the LegacyWishlistRepository, not WishlistRepository. Switching
         // the provider here changes which repository this view model reads and writes.
         WishCartViewModel_MembersInjector.injectRepository(wishCartViewModel, provideLegacyWishlistRepositoryProvider.get());
         WishCartViewModel_MembersInjector.injectCartRepository(wishCartViewModel, provideCartRepositoryProvider.get());
         WishCartViewModel_MembersInjector.injectSafeCartRepository(wishCartViewModel, provideSafeCartRepositoryProvider.get());
         return wishCartViewModel;
    }


    private CheckoutGiftlistViewModel injectCheckoutGiftlistViewModel(
             CheckoutGiftlistViewModel checkoutGiftlistViewModel) {
         // Dispatchers are obtained from repositoryModule on each injection, not through a
         // Provider field. Two view models get the same dispatcher instance only if the module
         // method itself returns one.
         CheckoutGiftlistViewModel_MembersInjector.injectDispatchers(checkoutGiftlistViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         // The giftlist code validation use case is obtained through a helper call each time a
         // view model is injected.
         CheckoutGiftlistViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(checkoutGiftlistViewModel, getValidateGiftlistCodeUseCase());
         CheckoutGiftlistViewModel_MembersInjector.injectCartRepository(checkoutGiftlistViewModel, provideCartRepositoryProvider.get());
         return checkoutGiftlistViewModel;
    }


    private CheckoutGiftlistProductsViewModel 
            injectCheckoutGiftlistProductsViewModel(
            CheckoutGiftlistProductsViewModel checkoutGiftlistProductsViewModel) {
         CheckoutGiftlistProductsViewModel_MembersInjector.injectDispatchers(checkoutGiftlistProductsViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         // injectOldWishlistRepository receives provideWishlistRepositoryProvider, while
         // WishCartViewModel takes the legacy provider. Keep this pairing in mind when renaming
         // either side.
         CheckoutGiftlistProductsViewModel_MembersInjector.injectOldWishlistRepository(checkoutGiftlistProductsViewModel, provideWishlistRepositoryProvider.get());
         CheckoutGiftlistProductsViewModel_MembersInjector.injectUseCaseHandler(checkoutGiftlistProductsViewModel, provideUseCaseHandlerProvider.get());
         CheckoutGiftlistProductsViewModel_MembersInjector.injectGetGiftCardDetailUC(checkoutGiftlistProductsViewModel, getGetGiftCardDetailUC());
         return checkoutGiftlistProductsViewModel;
    }


    private UpdateWishlistNameViewModel injectUpdateWishlistNameViewModel(
             UpdateWishlistNameViewModel updateWishlistNameViewModel) {
         UpdateWishlistNameViewModel_MembersInjector.injectGetWishlistUseCase(updateWishlistNameViewModel, getGetWishlistUseCase());
         UpdateWishlistNameViewModel_MembersInjector.injectUpdateWishlistUseCase(updateWishlistNameViewModel, getUpdateWishlistUseCase());
         UpdateWishlistNameViewModel_MembersInjector.injectSessionData(updateWishlistNameViewModel, provideSessionDataProvider.get());
         UpdateWishlistNameViewModel_MembersInjector.injectDispatchers(updateWishlistNameViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         return updateWishlistNameViewModel;
    }


    private InfoShippingViewModel injectInfoShippingViewModel(
             InfoShippingViewModel infoShippingViewModel) {
         InfoShippingViewModel_MembersInjector.injectShippingRepository(infoShippingViewModel, provideShippingRepositoryProvider.get());
         return infoShippingViewModel;
    }


    private ZaldeNexButtonViewModel injectZaldeNexButtonViewModel(
             ZaldeNexButtonViewModel zaldeNexButtonViewModel) {
         // The ZaldeNex repository is requested from dataModule for every ZaldeNexButtonViewModel.
         // Each view model holds whatever that call returns.
         ZaldeNexButtonViewModel_MembersInjector.injectZaldeNexRepository(zaldeNexButtonViewModel, DataModule_ProvideZaldeNexRepositoryFactory.provideZaldeNexRepository(dataModule));
         return zaldeNexButtonViewModel;
    }


    private SelectZipcodeViewModel injectSelectZipcodeViewModel(
             SelectZipcodeViewModel selectZipcodeViewModel) {
         SelectZipcodeViewModel_MembersInjector.injectAddressRepository(selectZipcodeViewModel, provideAddressRepositoryProvider.get());
         return selectZipcodeViewModel;
    }


    private SelectZipCodeFragment injectSelectZipCodeFragment(
             SelectZipCodeFragment selectZipCodeFragment) {
         SelectZipCodeFragment_MembersInjector.injectSessionData(selectZipCodeFragment, provideSessionDataProvider.get());
         return selectZipCodeFragment;
    }


    private ShippingMethodsChangedFragment injectShippingMethodsChangedFragment(
             ShippingMethodsChangedFragment shippingMethodsChangedFragment) {
         // The shipping methods adapter is requested from presenterModule once per fragment
         // injection. The fragment keeps the module's result for that call, not an instance held
         // by this component.
         ShippingMethodsChangedFragment_MembersInjector.injectAdapter(shippingMethodsChangedFragment, PresenterModule_ProvideShippingMethodsAdapterFactory.provideShippingMethodsAdapter(presenterModule));
         ShippingMethodsChangedFragment_MembersInjector.injectSessionData(shippingMethodsChangedFragment, provideSessionDataProvider.get());
         return shippingMethodsChangedFragment;
    }


    private AddCreditCardViewModel injectAddCreditCardViewModel(
             AddCreditCardViewModel addCreditCardViewModel) {
         AddCreditCardViewModel_MembersInjector.injectPaymentRepository(addCreditCardViewModel, providePaymentRepositoryProvider.get());
         // injectCardRepository is given the CartRepository, so the setter name and the supplied
         // type differ.
         AddCreditCardViewModel_MembersInjector.injectCardRepository(addCreditCardViewModel, provideCartRepositoryProvider.get());
         return addCreditCardViewModel;
    }


    private OpeningHoursRepository injectOpeningHoursRepository(
             OpeningHoursRepository openingHoursRepository) {
         OpeningHoursRepository_MembersInjector.injectUseCaseHandler(openingHoursRepository, provideUseCaseHandlerProvider.get());
         // The drop points use case comes from its own Provider field, unlike the use cases
         // obtained through helper methods elsewhere in this class.
         OpeningHoursRepository_MembersInjector.injectGetWsDropPointsListUC(openingHoursRepository, getWsDropPointsListUCProvider.get());
         OpeningHoursRepository_MembersInjector.injectSessionData(openingHoursRepository, provideSessionDataProvider.get());
         return openingHoursRepository;
    }


    private GetDefinedDeliveryDateRangesUC injectGetDefinedDeliveryDateRangesUC(
             GetDefinedDeliveryDateRangesUC getDefinedDeliveryDateRangesUC) {
         // The cart web service is fetched through getCartWs() each time this use case is
         // injected.
         GetDefinedDeliveryDateRangesUC_MembersInjector.injectCartWs(getDefinedDeliveryDateRangesUC, getCartWs());
         return getDefinedDeliveryDateRangesUC;
    }


    private DefinedDeliveryDateRepository injectDefinedDeliveryDateRepository(
             DefinedDeliveryDateRepository definedDeliveryDateRepository) {
         DefinedDeliveryDateRepository_MembersInjector.injectUseCaseHandler(definedDeliveryDateRepository, provideUseCaseHandlerProvider.get());
         // The date ranges use case is produced by a helper call, so each repository injection
         // asks for it again.
         DefinedDeliveryDateRepository_MembersInjector.injectGetGetDefinedDeliveryDateRangesUC(definedDeliveryDateRepository, getGetDefinedDeliveryDateRangesUC());
         return definedDeliveryDateRepository;
    }


    private ProductDetailRecyclerFragment 
            injectProductDetailRecyclerFragment(
            ProductDetailRecyclerFragment productDetailRecyclerFragment) {
         ProductDetailRecyclerFragment_MembersInjector.injectMultimediaManager(productDetailRecyclerFragment, provideMultimediaManagerProvider.get());
         // The detail widget list factory is taken from dataModule per fragment injection. The
         // multimedia and wish cart managers come from Provider fields.
         ProductDetailRecyclerFragment_MembersInjector.injectDetailWidgetListFactory(productDetailRecyclerFragment, DataModule_ProvideDetailWidgetListFactoryFactory.provideDetailWidgetListFactory(dataModule));
         ProductDetailRecyclerFragment_MembersInjector.injectWishCartManager(productDetailRecyclerFragment, provideWishCartManagerProvider.get());
         return productDetailRecyclerFragment;
    }


    private RelatedProductViewModel injectRelatedProductViewModel(
             RelatedProductViewModel relatedProductViewModel) {
         RelatedProductViewModel_MembersInjector.injectProductRepository(relatedProductViewModel, provideNewProductRepositoryProvider.get());
         return relatedProductViewModel;
    }


    private GooglePayViewModel injectGooglePayViewModel(GooglePayViewModel googlePayViewModel) {
         GooglePayViewModel_MembersInjector.injectCartRepository(googlePayViewModel, provideCartRepositoryProvider.get());
         GooglePayViewModel_MembersInjector.injectUseCaseHandler(googlePayViewModel, provideUseCaseHandlerProvider.get());
         // The shipping method use case is obtained through a helper call, while the cart
         // repository and use case handler come from providers.
         GooglePayViewModel_MembersInjector.injectSetWsShippingMethodUC(googlePayViewModel, getSetWsShippingMethodUC());
         return googlePayViewModel;
    }


    private RedirectToWorldWideViewModel injectRedirectToWorldWideViewModel(
             RedirectToWorldWideViewModel redirectToWorldWideViewModel) {
         // The redirect repository comes from a helper method, not from a Provider field.
         RedirectToWorldWideViewModel_MembersInjector.injectRedirectRepository(redirectToWorldWideViewModel, getRedirectToWorldWideRepository());
         return redirectToWorldWideViewModel;
    }


    private SimpleProductDetailViewModel injectSimpleProductDetailViewModel(
             SimpleProductDetailViewModel simpleProductDetailViewModel) {
         SimpleProductDetailViewModel_MembersInjector.injectProductRepository(simpleProductDetailViewModel, provideNewProductRepositoryProvider.get());
         return simpleProductDetailViewModel;
    }


    private CustomizeProductViewModel injectCustomizeProductViewModel(
             CustomizeProductViewModel customizeProductViewModel) {
         CustomizeProductViewModel_MembersInjector.injectDispatchers(customizeProductViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         CustomizeProductViewModel_MembersInjector.injectProductRepository(customizeProductViewModel, provideNewProductRepositoryProvider.get());
         // Customisation properties are obtained through a helper call on each injection.
         // Dispatchers again come straight from repositoryModule.
         CustomizeProductViewModel_MembersInjector.injectGetProductCustomizationProperties(customizeProductViewModel, getGetProductCustomizationProperties());
         return customizeProductViewModel;
    }


    private WaitingRoomViewModel injectWaitingRoomViewModel(
             WaitingRoomViewModel waitingRoomViewModel) {
         WaitingRoomViewModel_MembersInjector.injectShippingRepository(waitingRoomViewModel, provideShippingRepositoryProvider.get());
         return waitingRoomViewModel;
    }


    private KlarnaSDKPaymentViewModel injectKlarnaSDKPaymentViewModel(
             KlarnaSDKPaymentViewModel klarnaSDKPaymentViewModel) {
         KlarnaSDKPaymentViewModel_MembersInjector.injectOrderRepository(klarnaSDKPaymentViewModel, provideOrderRepositoryProvider.get());
         KlarnaSDKPaymentViewModel_MembersInjector.injectCartRepository(klarnaSDKPaymentViewModel, provideCartRepositoryProvider.get());
         return klarnaSDKPaymentViewModel;
    }


    private InAppNotificationViewModel injectInAppNotificationViewModel(
             InAppNotificationViewModel inAppNotificationViewModel) {
         InAppNotificationViewModel_MembersInjector.injectSessionData(inAppNotificationViewModel, provideSessionDataProvider.get());
         InAppNotificationViewModel_MembersInjector.injectMSpotsManager(inAppNotificationViewModel, provideMSpotManagerProvider.get());
         // Gson is read from getGsonProvider when the view model is injected. Notification parsing
         // in the view model uses whatever instance that provider hands out.
         InAppNotificationViewModel_MembersInjector.injectGson(inAppNotificationViewModel, getGsonProvider.get());
         return inAppNotificationViewModel;
    }


    private SummaryCartItemsViewModel injectSummaryCartItemsViewModel(
             SummaryCartItemsViewModel summaryCartItemsViewModel) {
         SummaryCartItemsViewModel_MembersInjector.injectCartRepository(summaryCartItemsViewModel, provideCartRepositoryProvider.get());
         SummaryCartItemsViewModel_MembersInjector.injectShippingRepository(summaryCartItemsViewModel, provideShippingRepositoryProvider.get());
         return summaryCartItemsViewModel;
    }


    private SizeGuideViewModel injectSizeGuideViewModel(SizeGuideViewModel sizeGuideViewModel) {
         // injectSpotsManager receives provideMSpotManagerProvider, the same provider used by
         // InAppNotificationViewModel.
         SizeGuideViewModel_MembersInjector.injectSpotsManager(sizeGuideViewModel, provideMSpotManagerProvider.get());
         SizeGuideViewModel_MembersInjector.injectSessionData(sizeGuideViewModel, provideSessionDataProvider.get());
         return sizeGuideViewModel;
    }


    private HelpAndContactViewModel injectHelpAndContactViewModel(
             HelpAndContactViewModel helpAndContactViewModel) {
         // The help and contact repository is requested from dataModule on every injection.
         HelpAndContactViewModel_MembersInjector.injectHelpAndContactRepository(helpAndContactViewModel, DataModule_ProvideHelpAndContactRepositoryFactory.provideHelpAndContactRepository(dataModule));
         return helpAndContactViewModel;
    }


    private HazardousProductsViewModel injectHazardousProductsViewModel(
             HazardousProductsViewModel hazardousProductsViewModel) {
         HazardousProductsViewModel_MembersInjector.injectCartRepository(hazardousProductsViewModel, provideCartRepositoryProvider.get());
         return hazardousProductsViewModel;
    }


    private PSEFormViewModel injectPSEFormViewModel(PSEFormViewModel pSEFormViewModel) {
         PSEFormViewModel_MembersInjector.injectPaymentRepository(pSEFormViewModel, providePaymentRepositoryProvider.get());
         PSEFormViewModel_MembersInjector.injectAddressRepository(pSEFormViewModel, provideAddressRepositoryProvider.get());
         PSEFormViewModel_MembersInjector.injectCartRepository(pSEFormViewModel, provideCartRepositoryProvider.get());
         return pSEFormViewModel;
    }


    private BundleViewModel injectBundleViewModel(BundleViewModel bundleViewModel) {
         BundleViewModel_MembersInjector.injectMProductRepository(bundleViewModel, provideNewProductRepositoryProvider.get());
         BundleViewModel_MembersInjector.injectMCartRepository(bundleViewModel, provideCartRepositoryProvider.get());
         return bundleViewModel;
    }


    private GetWsProductMocacosUC injectGetWsProductMocacosUC(
             GetWsProductMocacosUC getWsProductMocacosUC) {
         // Both members of this use case come from helper calls on this component: the product web
         // service and the stock list use case.
         GetWsProductMocacosUC_MembersInjector.injectProductWs(getWsProductMocacosUC, getProductWs());
         GetWsProductMocacosUC_MembersInjector.injectGetWsProductStockListUC(getWsProductMocacosUC, getGetWsProductStockListUC());
         return getWsProductMocacosUC;
    }


    private ProductDetailExtraLogicViewModel 
            injectProductDetailExtraLogicViewModel(
            ProductDetailExtraLogicViewModel productDetailExtraLogicViewModel) {
         ProductDetailExtraLogicViewModel_MembersInjector.injectUseCaseHandler(productDetailExtraLogicViewModel, provideUseCaseHandlerProvider.get());
         // The colour-variant use case handed to this view model comes from
         // getGetWsProductMocacosUC(), not from a Provider field. Each view model injection asks
         // for it again.
         ProductDetailExtraLogicViewModel_MembersInjector.injectGetWsProductMocacosUC(productDetailExtraLogicViewModel, getGetWsProductMocacosUC());
         return productDetailExtraLogicViewModel;
    }

}
