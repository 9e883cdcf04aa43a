package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel_MembersInjector;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository_MembersInjector;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC;
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC;
import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC;
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC;
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC_MembersInjector;
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel;
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository_MembersInjector;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;
import es.braratra.elvatec.ui.user.repository.UserRepository;
import es.braratra.elvatec.ui.user.repository.UserRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel_MembersInjector;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository_MembersInjector;
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the members of objects that are created elsewhere. Each private inject method takes an
 * existing instance, writes its dependencies through the matching MembersInjector, and returns
 * that same instance so a caller can inject and return in one expression. None of them constructs
 * the target object.
 */
public final class DaggerAppComponent implements AppComponent {
    
    /**
     * Final and read on every injection that needs dispatchers. Each such call passes this same
     * module instance to the dispatcher factory.
     */
    private final RepositoryModule repositoryModule;
    
    /**
     * The provider fields below are not final and are read only when an inject method runs. If one
     * is still null at that point, its get() call throws NullPointerException, so all of them must
     * be assigned before any injection starts.
     */
    private Provider<Gson> getGsonProvider;
    
    private Provider<CMSRepository> provideCMSRepositoryProvider;
    
    private Provider<CartRepository> provideCartRepositoryProvider;
    
    private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;
    
    private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;
    
    private Provider<ProductRepository> provideNewProductRepositoryProvider;
    
    private Provider<NavigationManager> provideNavigationManagerProvider;
    
    private Provider<ReturnRepository> provideReturnRepositoryProvider;
    
    private Provider<ReturnManager> provideReturnManagerProvider;
    
    private Provider<SessionData> provideSessionDataProvider;
    
    private Provider<UserCrmRepository> userCrmRepositoryProvider;
    
    private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;
    
    private Provider<UserRepository> userRepositoryProvider;
    
    private Provider<GiftCardRepository> giftCardRepositoryProvider;
    
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    
    private Provider<SessionLiveData> provideSessionLiveDataProvider;
    
    private Provider<WishlistRepository> provideWishlistRepositoryProvider;
    
    /**
     * Setters run in the order listed. Calling this twice on one instance overwrites every field
     * with fresh get() results.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
        UserRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        UserRepository_MembersInjector.injectGetTicketLessQrCodeUC(instance, getGetTicketLessQrCodeUC());
        UserRepository_MembersInjector.injectGetTicketlessQrPassbookUC(instance, getGetTicketlessQrPassbookUC());
        // This is built with new on every call, so each injected UserRepository receives its own
        // GenerateBarCodeUC rather than one taken from a provider.
        UserRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
        return instance;
    }
    
    /**
     * This and injectGetFeatureDetailUC both take their only dependency from getWideEyesWs(). A
     * change to how that service is obtained affects both use cases.
     */
    private GetDetectionsAndFeaturesUC injectGetDetectionsAndFeaturesUC(
            GetDetectionsAndFeaturesUC instance) {
        GetDetectionsAndFeaturesUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
        return instance;
    }
    
    private GetFeatureDetailUC injectGetFeatureDetailUC(GetFeatureDetailUC instance) {
        GetFeatureDetailUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
        return instance;
    }
    
    /**
     * The use-case handler comes from the provider. The four use cases come from the component's
     * getter methods, which are called again on every injection.
     */
    private VisualSearchRepository injectVisualSearchRepository(VisualSearchRepository instance) {
        VisualSearchRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        VisualSearchRepository_MembersInjector.injectGetDetectionsAndFeaturesUC(instance, getGetDetectionsAndFeaturesUC());
        VisualSearchRepository_MembersInjector.injectGetFeatureDetailUC(instance, getGetFeatureDetailUC());
        VisualSearchRepository_MembersInjector.injectGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
        VisualSearchRepository_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
        return instance;
    }
    
    /**
     * The only dependency is the Gson from getGsonProvider, the same provider
     * GiftlistPurchaseViewModel uses. Both classes therefore depend on that provider's scope for
     * whether they share one Gson.
     */
    private ShippingReturnsRepository injectShippingReturnsRepository(
            ShippingReturnsRepository instance) {
        ShippingReturnsRepository_MembersInjector.injectGson(instance, getGsonProvider.get());
        return instance;
    }
    
    /**
     * The cart service comes from getCartWs() rather than from a provider field.
     */
    private CheckFastSintStoreStockUC injectCheckFastSintStoreStockUC(
            CheckFastSintStoreStockUC instance) {
        CheckFastSintStoreStockUC_MembersInjector.injectCartWs(instance, getCartWs());
        return instance;
    }
    
    /**
     * This mixes provider-backed dependencies (physical stores, cart repository) with use cases
     * built through getter methods. The stock-check use case arrives through
     * getCheckFastSintStoreStockUC(), not through injectCheckFastSintStoreStockUC directly.
     */
    private FastSintCheckoutRepository injectFastSintCheckoutRepository(
            FastSintCheckoutRepository instance) {
        FastSintCheckoutRepository_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
        FastSintCheckoutRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
        FastSintCheckoutRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
        FastSintCheckoutRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        FastSintCheckoutRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        FastSintCheckoutRepository_MembersInjector.injectCheckFastSintStoreStockUC(instance, getCheckFastSintStoreStockUC());
        return instance;
    }
    
    private GiftCardMovementViewModel injectGiftCardMovementViewModel(
            GiftCardMovementViewModel instance) {
        GiftCardMovementViewModel_MembersInjector.injectGiftCardRepository(instance, giftCardRepositoryProvider.get());
        return instance;
    }
    
    /**
     * Session data and the push service are written in this order. LaunchViewModel receives this
     * use case through getReadNotificationsUC().
     */
    private ReadNotificationsUC injectReadNotificationsUC(ReadNotificationsUC instance) {
        ReadNotificationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ReadNotificationsUC_MembersInjector.injectPushWs(instance, getPushWs());
        return instance;
    }
    
    /**
     * The session data provider is read twice in one LaunchViewModel injection, once here and once
     * for ReadNotificationsUC. Whether both reads return the same object depends on that provider.
     */
    private LaunchViewModel injectLaunchViewModel(LaunchViewModel instance) {
        LaunchViewModel_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
        LaunchViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        LaunchViewModel_MembersInjector.injectReadNotificationsUC(instance, getReadNotificationsUC());
        LaunchViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }
    
    private SelectReturnViewModel injectSelectReturnViewModel(SelectReturnViewModel instance) {
        SelectReturnViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    private PaperlessViewModel injectPaperlessViewModel(PaperlessViewModel instance) {
        PaperlessViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaperlessViewModel_MembersInjector.injectGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
        PaperlessViewModel_MembersInjector.injectGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
        return instance;
    }
    
    private ShopTheLookViewModel injectShopTheLookViewModel(ShopTheLookViewModel instance) {
        ShopTheLookViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
        return instance;
    }
    
    /**
     * This is one of several wishlist view models that receive both the newer use cases and the
     * older WishlistRepository, injected as OldWishlistRepository.
     */
    private WishlistSharedTokenViewModel injectWishlistSharedTokenViewModel(
            WishlistSharedTokenViewModel instance) {
        WishlistSharedTokenViewModel_MembersInjector.injectGetWishlistFromSharedTokenUseCase(instance, getGetWishlistFromSharedTokenUseCase());
        WishlistSharedTokenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The dispatcher factory is called on every injection, not held in a provider field. Each
        // call passes repositoryModule, so that field must be set before this runs.
        WishlistSharedTokenViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        // The older repository comes from provideWishlistRepositoryProvider. The same provider
        // feeds every setter named injectOldWishlistRepository in this class.
        WishlistSharedTokenViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        WishlistSharedTokenViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }
    
    private ClickAndCollectViewModel injectClickAndCollectViewModel(ClickAndCollectViewModel instance
    ) {
        ClickAndCollectViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        return instance;
    }
    
    /**
     * getUpdateWishlistUseCase() also backs GiftlistEventDetailViewModel's
     * injectUpdateWishlistsUseCase. Changing that getter changes both view models.
     */
    private CreateGiftlistEventViewModel injectCreateGiftlistEventViewModel(
            CreateGiftlistEventViewModel instance) {
        CreateGiftlistEventViewModel_MembersInjector.injectCreateGiftlistEventUseCase(instance, getCreateGiftlistEventUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectGetWishlistUseCase(instance, getGetWishlistUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CreateGiftlistEventViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        CreateGiftlistEventViewModel_MembersInjector.injectGetGiftlistEventTypeListUseCase(instance, getGetGiftlistEventTypeListUseCase());
        return instance;
    }
    
    /**
     * This has the widest wishlist dependency set in this class: six use cases, session data,
     * navigation, dispatchers, session live data and the older repository.
     */
    private WishlistTabsViewModel injectWishlistTabsViewModel(WishlistTabsViewModel instance) {
        WishlistTabsViewModel_MembersInjector.injectGetWishlistsUseCase(instance, getGetWishlistsUseCase());
        WishlistTabsViewModel_MembersInjector.injectDeleteWishlistsUseCase(instance, getDeleteWishlistsUseCase());
        WishlistTabsViewModel_MembersInjector.injectAddItemToWishlistUseCase(instance, getAddItemToWishlistUseCase());
        WishlistTabsViewModel_MembersInjector.injectAddItemsToWishlistBuyLaterUseCase(instance, getAddItemsToWishlistBuyLaterUseCase());
        WishlistTabsViewModel_MembersInjector.injectCreateWishlistUseCase(instance, getCreateWishlistUseCase());
        WishlistTabsViewModel_MembersInjector.injectGetWishlistByNameUseCase(instance, getGetWishlistByNameUseCase());
        WishlistTabsViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        WishlistTabsViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        WishlistTabsViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        // This is the only injection here that takes SessionLiveData. It is used alongside the
        // plain SessionData injected above.
        WishlistTabsViewModel_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
        WishlistTabsViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * Session data, navigation and dispatchers are injected before the share use case. Dispatchers
     * come from the module factory, not from a provider.
     */
    private GiftlistShareViewModel injectGiftlistShareViewModel(GiftlistShareViewModel instance) {
        GiftlistShareViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        GiftlistShareViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        GiftlistShareViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistShareViewModel_MembersInjector.injectShareWishlistUseCase(instance, getShareWishlistUseCase());
        return instance;
    }
    
    private SearchGiftlistEventViewModel injectSearchGiftlistEventViewModel(
            SearchGiftlistEventViewModel instance) {
        SearchGiftlistEventViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        SearchGiftlistEventViewModel_MembersInjector.injectSearchGiftlistUseCase(instance, getSearchGiftlistUseCase());
        return instance;
    }
    
    private GiftlistEventDetailViewModel injectGiftlistEventDetailViewModel(
            GiftlistEventDetailViewModel instance) {
        GiftlistEventDetailViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistEventDetailViewModel_MembersInjector.injectGetGiftlistEventDetailUseCase(instance, getGetGiftlistEventDetailUseCase());
        // The setter name is plural, but its value comes from the same singular getter that
        // CreateGiftlistEventViewModel uses.
        GiftlistEventDetailViewModel_MembersInjector.injectUpdateWishlistsUseCase(instance, getUpdateWishlistUseCase());
        GiftlistEventDetailViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The Gson comes from the same getGsonProvider as ShippingReturnsRepository. The validation
     * use case is also injected into EnterGiftlistFromSharedTokenViewModel through
     * getValidateGiftlistCodeUseCase().
     */
    private GiftlistPurchaseViewModel injectGiftlistPurchaseViewModel(
            GiftlistPurchaseViewModel instance) {
        GiftlistPurchaseViewModel_MembersInjector.injectGson(instance, getGsonProvider.get());
        GiftlistPurchaseViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistPurchaseViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(instance, getValidateGiftlistCodeUseCase());
        GiftlistPurchaseViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * This receives the same code-validation use case getter as GiftlistPurchaseViewModel, but
     * neither Gson nor the older wishlist repository.
     */
    private EnterGiftlistFromSharedTokenViewModel injectEnterGiftlistFromSharedTokenViewModel(
            EnterGiftlistFromSharedTokenViewModel instance) {
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(instance, getValidateGiftlistCodeUseCase());
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        return instance;
    }
    
    private SelectReturnTypeViewModel injectSelectReturnTypeViewModel(
            SelectReturnTypeViewModel instance) {
        SelectReturnTypeViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    private PurchaseDetailViewModel injectPurchaseDetailViewModel(PurchaseDetailViewModel instance) {
        PurchaseDetailViewModel_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        PurchaseDetailViewModel_MembersInjector.injectReturnRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The return manager is set before the repository here. ReturnBankFormViewModel takes the same
     * two providers in the opposite order.
     */
    private SelectReturnProductsViewModel injectSelectReturnProductsViewModel(
            SelectReturnProductsViewModel instance) {
        SelectReturnProductsViewModel_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        SelectReturnProductsViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The dependencies are the same as SelectReturnProductsViewModel's, written repository first,
     * then the return manager.
     */
    private ReturnBankFormViewModel injectReturnBankFormViewModel(ReturnBankFormViewModel instance
    ) {
        ReturnBankFormViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        ReturnBankFormViewModel_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }
    
    /**
     * Three providers are read: the CRM user repository, session data and CMS translations. No
     * getter methods are used.
     */
    private ClubFeelViewModel injectClubFeelViewModel(ClubFeelViewModel instance) {
        ClubFeelViewModel_MembersInjector.injectUserCrmRepository(instance, userCrmRepositoryProvider.get());
        ClubFeelViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ClubFeelViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The user repository here comes from userRepositoryProvider. That is separate from
     * injectUserRepository, which fills a UserRepository instance passed in by the caller.
     */
    private ReceiptViewModel injectReceiptViewModel(ReceiptViewModel instance) {
        ReceiptViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ReceiptViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }
}
