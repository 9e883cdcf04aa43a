package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideCategoryRecyclerAdapterFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor_MembersInjector;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AnalyticsManager_MembersInjector;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CartManager_MembersInjector;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.PdfManager_MembersInjector;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.SocialLoginManager_MembersInjector;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.StockManager_MembersInjector;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WalletManager_MembersInjector;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.WishCartManager_MembersInjector;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsFileUC;
import es.braratra.elvatec.task.usecases.GetWsFileUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment;
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment;
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment_MembersInjector;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.navigation.controller.StoreManager_MembersInjector;
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment;
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment_MembersInjector;
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment;
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment_MembersInjector;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsWithPreviewFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsWithPreviewFragment_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.store.fragment.MassimoListStoreFragment;
import es.braratra.elvatec.ui.store.fragment.MassimoListStoreFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory_MembersInjector;

import javax.inject.Provider;

/**
 * Component that fills the fields of an object that already exists. Each injectX method writes
 * into the instance passed in and returns that same reference. If a provider or getter throws part
 * way through, the fields set before it stay set and the object is left half injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The two modules are kept as fields so FormatManager and the category adapter can be read
     * from them directly, without a Provider.
     */
    private final PresenterModule presenterModule;
    private final DataModule dataModule;
    /**
     * These Provider fields are not final and start out null. They must all be assigned before any
     * inject method runs; a field left null makes its get() call throw NullPointerException.
     */
    private Provider<Bus> provideBusProvider;
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    private Provider<UseCaseHandler> provideSyncUseCaseHandlerProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<SessionData> provideSessionDataProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    private Provider<WishCartManager> provideWishCartManagerProvider;
    private Provider<LegacyWishlistRepository> provideLegacyWishlistRepositoryProvider;
    private Provider<PdfManager> providePdfManagerProvider;
    private Provider<MSpotsManager> provideMSpotManagerProvider;
    private Provider<ShippingRepository> provideShippingRepositoryProvider;
    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
    private Provider<SelectStoreContract.Presenter> provideSelectStorePresenterProvider;
    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;
    private Provider<SelectLanguageContract.Presenter> provideSelectLanguagePresenterProvider;
    private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;
    private Provider<SummaryProductsContract.Presenter> provideSummaryProductsPresenterProvider;
    private Provider<ProductManager> provideProductManagerProvider;
    private Provider<CartManager> provideCartManagerProvider;
    private Provider<SearchManager> provideSearchManagerProvider;

    /**
     * The three Colbenson use-case injectors each call getColbensonWs() separately. This class
     * does not decide whether they share one web-service object.
     */
    private TrackingClickProductSearchWsColbensonListUC injectTrackingClickProductSearchWsColbensonListUC(TrackingClickProductSearchWsColbensonListUC instance) {
        TrackingClickProductSearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    private TrackingConversionProductWsColbensonListUC injectTrackingConversionProductWsColbensonListUC(TrackingConversionProductWsColbensonListUC instance) {
        TrackingConversionProductWsColbensonListUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    private CreatePingWsColbensonUC injectCreatePingWsColbensonUC(CreatePingWsColbensonUC instance) {
        CreatePingWsColbensonUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    /**
     * Six search use cases are obtained fresh through their getters each time a SearchManager is
     * injected. Only the handler and session data come from Provider fields.
     */
    private SearchManager injectSearchManager(SearchManager instance) {
        SearchManager_MembersInjector.injectSearchWsProductListUC(instance, this.getSearchWsProductListUC());
        SearchManager_MembersInjector.injectSearchWsColbensonListUC(instance, this.getSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingSearchWsColbensonListUC(instance, this.getTrackingSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingClickProductSearchWsColbensonListUC(instance, this.getTrackingClickProductSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingConversionProductWsColbensonListUC(instance, this.getTrackingConversionProductWsColbensonListUC());
        SearchManager_MembersInjector.injectCreatePingWsColbensonUC(instance, this.getCreatePingWsColbensonUC());
        // This is the general handler, not the sync handler that WalletManager receives.
        SearchManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SearchManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private StoreManager injectStoreManager(StoreManager instance) {
        StoreManager_MembersInjector.injectGetWsStoreDetailUC(instance, this.getWsStoreDetailUC());
        StoreManager_MembersInjector.injectGetWsStoreListUC(instance, this.getGetWsStoreListUC());
        StoreManager_MembersInjector.injectCallWsLogoutUC(instance, this.getCallWsLogoutUC());
        StoreManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        StoreManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * CartManager needs WishCartManager, so its provider must be ready before a cart is injected.
     * AnalyticsManager in turn gets CartManager through a provider at 207.
     */
    private CartManager injectCartManager(CartManager instance) {
        CartManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CartManager_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        CartManager_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        // FormatManager has no Provider field and is fetched from dataModule on every injection.
        // Whether callers share one FormatManager is up to the module method, not this class. The
        // same holds at 208 and 271.
        CartManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        CartManager_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CartManager_MembersInjector.injectCronosIntegrationManager(instance, this.getCronosIntregationManager());
        return instance;
    }

    /**
     * WishCartManager gets the legacy wishlist repository and nothing else.
     */
    private WishCartManager injectWishCartManager(WishCartManager instance) {
        WishCartManager_MembersInjector.injectWishlistRepository(instance, provideLegacyWishlistRepositoryProvider.get());
        return instance;
    }

    private StockManager injectStockManager(StockManager instance) {
        StockManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Device registration needs both the wallet and the user web services. It also needs the
     * address-book use case from the same provider used for ShippingMethodsInteractor at 255.
     */
    private CallWsWalletRegisterDeviceUC injectCallWsWalletRegisterDeviceUC(CallWsWalletRegisterDeviceUC instance) {
        CallWsWalletRegisterDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectUserWs(instance, this.getUserWs());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    private CallWsWalletRemoveRegisteredDeviceUC injectCallWsWalletRemoveRegisteredDeviceUC(CallWsWalletRemoveRegisteredDeviceUC instance) {
        CallWsWalletRemoveRegisteredDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletCardsByDeviceUC injectSyncWsWalletCardsByDeviceUC(SyncWsWalletCardsByDeviceUC instance) {
        SyncWsWalletCardsByDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletMovementListUC injectSyncWsWalletMovementListUC(SyncWsWalletMovementListUC instance) {
        SyncWsWalletMovementListUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletOrderListUC injectSyncWsWalletOrderListUC(SyncWsWalletOrderListUC instance) {
        SyncWsWalletOrderListUC_MembersInjector.injectOrderWs(instance, this.getOrderWs());
        return instance;
    }

    /**
     * Each wallet use case is built through its own getter on every injection. Changing one getter
     * changes what WalletManager holds.
     */
    private WalletManager injectWalletManager(WalletManager instance) {
        WalletManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        WalletManager_MembersInjector.injectBus(instance, provideBusProvider.get());
        // Only this manager gets its handler from the sync provider; every other member here gets
        // provideUseCaseHandlerProvider. Swapping the two changes which handler runs the five
        // wallet use cases injected below.
        WalletManager_MembersInjector.injectUseCaseHandler(instance, provideSyncUseCaseHandlerProvider.get());
        WalletManager_MembersInjector.injectCallWsWalletRegisterDeviceUC(instance, this.getCallWsWalletRegisterDeviceUC());
        WalletManager_MembersInjector.injectCallWsWalletRemoveRegisteredDeviceUC(instance, this.getCallWsWalletRemoveRegisteredDeviceUC());
        WalletManager_MembersInjector.injectSyncWsWalletCardsByDeviceUC(instance, this.getSyncWsWalletCardsByDeviceUC());
        WalletManager_MembersInjector.injectSyncWsWalletMovementListUC(instance, this.getSyncWsWalletMovementListUC());
        WalletManager_MembersInjector.injectSyncWsWalletOrderListUC(instance, this.getSyncWsWalletOrderListUC());
        return instance;
    }

    /**
     * AnalyticsManager depends on ProductManager, CartManager and WishCartManager providers.
     * HomeAnalyticManager (213) and ShippingMethodsInteractor (257) depend on AnalyticsManager, so
     * those providers must all resolve before either is injected.
     */
    private AnalyticsManager injectAnalyticsManager(AnalyticsManager instance) {
        AnalyticsManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        AnalyticsManager_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        AnalyticsManager_MembersInjector.injectCartmanger(instance, provideCartManagerProvider.get());
        AnalyticsManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        AnalyticsManager_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    private HomeAnalyticManager injectHomeAnalyticManager(HomeAnalyticManager instance) {
        HomeAnalyticManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        HomeAnalyticManager_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsFileUC injectGetWsFileUC(GetWsFileUC instance) {
        GetWsFileUC_MembersInjector.injectFileWs(instance, this.getFileWs());
        GetWsFileUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * PdfManager gets a GetWsFileUC through getGetWsFileUC() each time. That use case is itself
     * filled with the file web service and session data at 219.
     */
    private PdfManager injectPdfManager(PdfManager instance) {
        PdfManager_MembersInjector.injectGetWsFileUC(instance, this.getGetWsFileUC());
        PdfManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PdfManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }

    /**
     * The factory takes PdfManager and MSpotsManager from their providers, not through getters, so
     * what it receives follows those two bindings.
     */
    private MspotPdfDownloaderFactory injectMspotPdfDownloaderFactory(MspotPdfDownloaderFactory instance) {
        MspotPdfDownloaderFactory_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        MspotPdfDownloaderFactory_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        return instance;
    }

    private SocialLoginManager injectSocialLoginManager(SocialLoginManager instance) {
        SocialLoginManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SocialLoginManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SocialLoginManager_MembersInjector.injectCallWsSocialLoginUC(instance, this.getCallWsSocialLoginUC());
        return instance;
    }

    /**
     * Only the user web service is set. The field name carries the m prefix used by its injector.
     */
    private CheckPrimaryAddressByShippingMethodUC injectCheckPrimaryAddressByShippingMethodUC(CheckPrimaryAddressByShippingMethodUC instance) {
        CheckPrimaryAddressByShippingMethodUC_MembersInjector.injectMUserWs(instance, this.getUserWs());
        return instance;
    }

    /**
     * Nine members are set here. The address-book use case comes from a Provider field, while the
     * primary-address check and the shipping-method setter are built through getters on every
     * injection.
     */
    private ShippingMethodsInteractor injectShippingMethodsInteractor(ShippingMethodsInteractor instance) {
        ShippingMethodsInteractor_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectSetWsShippingMethodUC(instance, this.getSetWsShippingMethodUC());
        ShippingMethodsInteractor_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectCheckPrimaryAddressByShippingMethodUC(instance, this.getCheckPrimaryAddressByShippingMethodUC());
        ShippingMethodsInteractor_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    private InspirationCategoryMenuFragment injectInspirationCategoryMenuFragment(InspirationCategoryMenuFragment instance) {
        InspirationCategoryMenuFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private SummaryProductsWithPreviewFragment injectSummaryProductsWithPreviewFragment(SummaryProductsWithPreviewFragment instance) {
        // Members of the QuaravoFragment base class are set first, then the fragment's own,
        // matching the order Dagger uses for supertype members. Keep this call before the subclass
        // injectors in every fragment method.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SummaryProductsWithPreviewFragment_MembersInjector.injectPresenter(instance, provideSummaryProductsPresenterProvider.get());
        SummaryProductsWithPreviewFragment_MembersInjector.injectFormatManager(
                instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        SummaryProductsWithPreviewFragment_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private MassimoListStoreFragment injectMassimoListStoreFragment(MassimoListStoreFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        MassimoListStoreFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Same order as the other fragments: tabs presenter first, then presenter and navigation.
     */
    private SelectStoreFragment injectSelectStoreFragment(SelectStoreFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectStoreFragment_MembersInjector.injectPresenter(instance, provideSelectStorePresenterProvider.get());
        SelectStoreFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * CategoryListFragment receives the most dependencies of any fragment here, including Bus,
     * PdfManager and SearchManager. Each of those providers must be assigned before the fragment
     * is injected.
     */
    private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CategoryListFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CategoryListFragment_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
        CategoryListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        CategoryListFragment_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CategoryListFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        CategoryListFragment_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        // The adapter comes straight from presenterModule on each call. Two injections of
        // CategoryListFragment call the module twice, so any sharing depends only on the module.
        CategoryListFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideCategoryRecyclerAdapterFactory.provideCategoryRecyclerAdapter(presenterModule));
        return instance;
    }

    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectLanguageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        SelectLanguageFragment_MembersInjector.injectPresenter(instance, provideSelectLanguagePresenterProvider.get());
        return instance;
    }
}
