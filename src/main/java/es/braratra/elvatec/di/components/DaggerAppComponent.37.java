package es.braratra.elvatec.di.components;
import com.google.gson.Gson;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository;
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideImageTargetRendererFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSearchPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC_MembersInjector;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivityViewModel;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivityViewModel_MembersInjector;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel_MembersInjector;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel_MembersInjector;
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel;
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel_MembersInjector;
import es.braratra.elvatec.ui.endpoint.viewmodel.EndpointSelectorViewModel;
import es.braratra.elvatec.ui.endpoint.viewmodel.EndpointSelectorViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment;
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView_MembersInjector;
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel;
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Component that fills the injectable members of objects built elsewhere (activities, fragments,
 * view models, presenters, use cases), each from the matching provider or module. Each inject
 * method sets members on the instance it is given and returns that same instance, so a caller can
 * inject and use it in one expression.
 */
public final class DaggerAppComponent  implements AppComponent {
    /**
     * Provider fields are not final and are not assigned in the declaration, so every one must be
     * set before any inject method runs. A field left null throws NullPointerException at get(),
     * partway through filling an instance.
     */
    private Provider<SessionData> provideSessionDataProvider;

    private Provider<CategoryManager> provideCategoryManagerProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<WishlistRepository> provideWishlistRepositoryProvider;

    private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

    private Provider<DeliveryPointRepository> provideDeliveryPointRepositoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<DashboardManager> dashboardManagerProvider;

    private Provider<MultimediaManager> provideMultimediaManagerProvider;

    private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

    private Provider<MSpotsManager> provideMSpotManagerProvider;

    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

    private Provider<PlacesAutocompleteRepository> providePlacesAutocompleteRepositoryProvider;

    private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

    private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

    private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

    private Provider<IVideoFitRepository> provideVideoFitRepositoryProvider;

    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

    private Provider<ActivateBalanceGiftCardPresenter> activateBalanceGiftCardPresenterProvider;

    private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

    private Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

    private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

    /**
     * Modules are held directly because some members are built by calling a module method on each
     * injection rather than through a cached provider.
     */
    private final PresenterModule presenterModule;

    private final RepositoryModule repositoryModule;

    private final DataModule dataModule;

    /**
     * Both repositories come from providers, so whether two view models share a repository is
     * decided by how each provider is scoped, not here.
     */
    private MyPurchaseViewModel injectMyPurchaseViewModel(MyPurchaseViewModel instance) {
        MyPurchaseViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        MyPurchaseViewModel_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private ReceiptDetailViewModel injectReceiptDetailViewModel(ReceiptDetailViewModel instance) {
        ReceiptDetailViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        return instance;
    }

    private IndomCartViewModel injectIndomCartViewModel(IndomCartViewModel instance) {
        IndomCartViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * The QuaravoFragment base member (tabs presenter) is set before the fragment's own members,
     * matching superclass-first injection. If a provider throws, the members after it stay unset.
     */
    private ActivateBalanceGiftCardFragment injectActivateBalanceGiftCardFragment(ActivateBalanceGiftCardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ActivateBalanceGiftCardFragment_MembersInjector.injectPresenter(instance, activateBalanceGiftCardPresenterProvider.get());
        ActivateBalanceGiftCardFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The captcha use case comes from a factory method of this component and not from a provider
     * field.
     */
    private CaptchaViewModel injectCaptchaViewModel(CaptchaViewModel instance) {
        CaptchaViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CaptchaViewModel_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
        return instance;
    }

    private DeepLinkViewModel injectDeepLinkViewModel(DeepLinkViewModel instance) {
        DeepLinkViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        DeepLinkViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        DeepLinkViewModel_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
        DeepLinkViewModel_MembersInjector.injectMDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
        return instance;
    }

    private AddressAutocompleteViewModel injectAddressAutocompleteViewModel(AddressAutocompleteViewModel instance) {
        AddressAutocompleteViewModel_MembersInjector.injectPlacesAutocompleteRepository(instance, providePlacesAutocompleteRepositoryProvider.get());
        AddressAutocompleteViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Dispatchers come straight from the repository module on every injection, with no provider in
     * between. If a get() throws partway, the view model is left with only the members injected
     * before it.
     */
    private WishlistViewModel injectWishlistViewModel(WishlistViewModel instance) {
        // Both the new wishlist use cases and the older wishlist repository are injected, so the
        // view model can use either path.
        WishlistViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        WishlistViewModel_MembersInjector.injectGetWishlistUseCase(instance, getGetWishlistUseCase());
        WishlistViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        WishlistViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        WishlistViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        WishlistViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private EndpointSelectorViewModel injectEndpointSelectorViewModel(EndpointSelectorViewModel instance) {
        EndpointSelectorViewModel_MembersInjector.injectMCategoryManager(instance, provideCategoryManagerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMGetWsCategoryUC(instance, getGetWsCategoryUC());
        return instance;
    }

    private GiftCardBalancePresenter injectGiftCardBalancePresenter(GiftCardBalancePresenter instance) {
        GiftCardBalancePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        GiftCardBalancePresenter_MembersInjector.injectGetGiftCardBalanceUC(instance, getGetGiftCardBalanceUC());
        return instance;
    }

    /**
     * The presenter comes from a local factory method rather than a provider, and the format
     * manager is requested from the data module on each injection.
     */
    private GiftCardBalanceDetailFragment injectGiftCardBalanceDetailFragment(GiftCardBalanceDetailFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        GiftCardBalanceDetailFragment_MembersInjector.injectPresenter(instance, getGiftCardBalancePresenter());
        GiftCardBalanceDetailFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private MyPurchasesTabFragment injectMyPurchasesTabFragment(MyPurchasesTabFragment instance) {
        MyPurchasesTabFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The search presenter is requested from the presenter module each time an adapter is
     * injected, so this component does not cache it.
     */
    private TrendTopicsRecyclerAdapter injectTrendTopicsRecyclerAdapter(TrendTopicsRecyclerAdapter instance) {
        TrendTopicsRecyclerAdapter_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSearchPresenterFactory.provideSearchPresenter(presenterModule));
        return instance;
    }

    private BarcodePresenter injectBarcodePresenter(BarcodePresenter instance) {
        // A new GenerateBarCodeUC is constructed for every presenter injected, so presenters never
        // share a barcode use case.
        BarcodePresenter_MembersInjector.injectMGenerateBarCodeUC(instance, new GenerateBarCodeUC());
        return instance;
    }

    /**
     * The presenter is obtained through a local factory method on each view injection, so each
     * call yields a separately injected presenter.
     */
    private BarcodeView injectBarcodeView(BarcodeView instance) {
        BarcodeView_MembersInjector.injectPresenter(instance, getBarcodePresenter());
        return instance;
    }

    /**
     * The order here only sets members; it does not run the use cases. The three store use cases
     * each come from their own provider, which is shared with any other consumer of that provider.
     */
    private SelectPhysicalStoreViewModel injectSelectPhysicalStoreViewModel(SelectPhysicalStoreViewModel instance) {
        SelectPhysicalStoreViewModel_MembersInjector.injectMDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The view model receives the IVideoFitRepository binding, so it depends on the interface. The
     * concrete VideoFitRepository members are filled only when injectVideoFitRepository is called.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        HomeViewModel_MembersInjector.injectMVideoFitRepository(instance, provideVideoFitRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        HomeViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * This fills the members of an existing VideoFitRepository. It does not create one, so
     * whatever constructs the repository must call this before the repository is used.
     */
    private VideoFitRepository injectVideoFitRepository(VideoFitRepository instance) {
        VideoFitRepository_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
        VideoFitRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        VideoFitRepository_MembersInjector.injectMGSon(instance, getGsonProvider.get());
        return instance;
    }

    private ARActivityViewModel injectARActivityViewModel(ARActivityViewModel instance) {
        ARActivityViewModel_MembersInjector.injectMVideoFitRepository(instance, provideVideoFitRepositoryProvider.get());
        return instance;
    }

    /**
     * QuaravoActivity base members are set first, then ARActivity's own. NavigationManager is
     * fetched twice, once for the base field and once for the subclass field. Each is a separate
     * get(), so the two fields hold the same object only if the provider returns a shared
     * instance.
     */
    private ARActivity injectARActivity(ARActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // The image target renderer is requested from the data module on every activity injection.
        ARActivity_MembersInjector.injectMRenderer(instance, DataModule_ProvideImageTargetRendererFactory.provideImageTargetRenderer(dataModule));
        ARActivity_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Same base-then-subclass order as ARActivity. Navigation manager, session data and analytics
     * manager are each fetched twice, once per field, with the same provider-scoping caveat. Gson
     * comes from the same provider used for VideoFitRepository.
     */
    private LookbookWebViewActivity injectLookbookWebViewActivity(LookbookWebViewActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        LookbookWebViewActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
        LookbookWebViewActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        LookbookWebViewActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        LookbookWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        LookbookWebViewActivity_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
        return instance;
    }

    private SummaryPolicyViewModel injectSummaryPolicyViewModel(SummaryPolicyViewModel instance) {
        SummaryPolicyViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        return instance;
    }

    /**
     * This fills a use case instance the caller already created. Its CMS web service comes from a
     * local factory method, and its session data from the shared provider.
     */
    private GetCMSDataUC injectGetCMSDataUC(GetCMSDataUC instance) {
        GetCMSDataUC_MembersInjector.injectMCMSWs(instance, getCMSWs());
        GetCMSDataUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The two nested use cases come from local factory methods on each call, so every injected
     * list use case gets the objects those methods return for that call.
     */
    private GetWsProductDetailListFromIdsUC injectGetWsProductDetailListFromIdsUC(GetWsProductDetailListFromIdsUC instance) {
        GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
        GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        return instance;
    }
}
