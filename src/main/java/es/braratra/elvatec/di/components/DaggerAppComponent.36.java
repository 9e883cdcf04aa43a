package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.DeepLinkManager_MembersInjector;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsContactUC;
import es.braratra.elvatec.task.usecases.CallWsContactUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter;
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter_MembersInjector;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ScheduleFragment;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ScanInfoFragment;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel_MembersInjector;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;
import es.braratra.elvatec.ui.user.fragment.InfoShippingMethodFragment;
import es.braratra.elvatec.ui.user.fragment.InfoShippingMethodFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter;
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter;
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Object graph behind AppComponent. Each private inject method fills in the members of an object
 * that already exists, using its _MembersInjector helpers, and returns that same object. It never
 * creates or replaces the instance it is given. Members are set one after another, so a get() that
 * throws partway leaves the object with only the earlier members set.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept for the bindings read straight from the module (scan manager, format manager) instead
     * of through a Provider field.
     */
    private final DataModule dataModule;

    /**
     * None of the Provider fields are final, and every inject method calls get() on them directly.
     * Each one must be assigned before the first injection that reads it, or that injection throws
     * NullPointerException. Whether get() hands out one shared object or a new one each time is up
     * to the Provider, not these methods.
     */
    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Bus> provideBusProvider;

    private Provider<SessionData> provideSessionDataProvider;

    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

    private Provider<CategoryRepository> provideCategoryRepositoryProvider;

    private Provider<CategoryManager> provideCategoryManagerProvider;

    private Provider<DashboardManager> dashboardManagerProvider;

    private Provider<ProductManager> provideProductManagerProvider;

    private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

    private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<MSpotsManager> provideMSpotManagerProvider;

    /**
     * Typed by the contract interface, so every fragment gets whatever implementation this
     * provider yields.
     */
    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

    private Provider<InfoShippingMethodContract.Presenter> provideInfoShippingMethodPresenterProvider;

    private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<CMSRepository> provideCMSRepositoryProvider;

    private Provider<WalletManager> provideWalletManagerProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<ShippingRepository> provideShippingRepositoryProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<WalletUserCardRepository> provideWalletUserRepositoryProvider;

    private Provider<CartManager> provideCartManagerProvider;

    private InfoShippingMethodFragment injectInfoShippingMethodFragment(
            InfoShippingMethodFragment instance) {
        // The fragment is passed to the QuaravoFragment injector, so it must be an
        // QuaravoFragment. Base-class members go in first, then the fragment's own presenter.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        InfoShippingMethodFragment_MembersInjector.injectPresenter(instance, provideInfoShippingMethodPresenterProvider.get());
        return instance;
    }

    private GetWsInfoShippingMethodsUC injectGetWsInfoShippingMethodsUC(
            GetWsInfoShippingMethodsUC instance) {
        // The order endpoint comes from a getter call made again on every injection, not from a
        // cached Provider.
        GetWsInfoShippingMethodsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        GetWsInfoShippingMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private InfoShippingMethodPresenter injectInfoShippingMethodPresenter(
            InfoShippingMethodPresenter instance) {
        InfoShippingMethodPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The use case comes from getGetWsInfoShippingMethodsUC(), which is called again for each
        // presenter injected.
        InfoShippingMethodPresenter_MembersInjector.injectGetWsInfoShippingMethodsUC(instance, getGetWsInfoShippingMethodsUC());
        return instance;
    }

    /**
     * Sets fourteen members in a fixed order. A DeepLinkManager is only fully usable after the
     * last one, the cookie manager, has been set.
     */
    private DeepLinkManager injectDeepLinkManager(DeepLinkManager instance) {
        DeepLinkManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        DeepLinkManager_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
        DeepLinkManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryDashManager(instance, dashboardManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        DeepLinkManager_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        DeepLinkManager_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        DeepLinkManager_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
        DeepLinkManager_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeepLinkManager_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
        DeepLinkManager_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        DeepLinkManager_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
        return instance;
    }

    private CmsNavigationManager injectCmsNavigationManager(CmsNavigationManager instance) {
        CmsNavigationManager_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        CmsNavigationManager_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CmsNavigationManager_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
        return instance;
    }

    private DeepLinkPresenter injectDeepLinkPresenter(DeepLinkPresenter instance) {
        // Takes the manager from provideDeepLinkManagerProvider rather than calling
        // injectDeepLinkManager here. Whether every presenter shares one manager depends on that
        // provider.
        DeepLinkPresenter_MembersInjector.injectDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
        return instance;
    }

    private PrefixSelectorPresenter injectPrefixSelectorPresenter(
            PrefixSelectorPresenter instance) {
        PrefixSelectorPresenter_MembersInjector.injectGson(instance, getGsonProvider.get());
        return instance;
    }

    private PrefixSelectorView injectPrefixSelectorView(PrefixSelectorView instance) {
        // getPrefixSelectorPresenter() is called once per view injection, so each view gets
        // whatever that method returns at that moment.
        PrefixSelectorView_MembersInjector.injectPresenter(instance, getPrefixSelectorPresenter());
        PrefixSelectorView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private SyncNewOrdersAndMovementUC injectSyncNewOrdersAndMovementUC(
            SyncNewOrdersAndMovementUC instance) {
        // Needs both the order and wallet endpoints plus the wallet manager, so all four sources
        // must be ready before a sync use case can be injected.
        SyncNewOrdersAndMovementUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        SyncNewOrdersAndMovementUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        SyncNewOrdersAndMovementUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SyncNewOrdersAndMovementUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    private CallWsContactUC injectCallWsContactUC(CallWsContactUC instance) {
        CallWsContactUC_MembersInjector.injectUserWs(instance, getUserWs());
        CallWsContactUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private ContactQuestionPresenter injectContactQuestionPresenter(
            ContactQuestionPresenter instance) {
        ContactQuestionPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ContactQuestionPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The local lookup, the sync and the contact call come from three separate getter calls,
        // each made on every presenter injection.
        ContactQuestionPresenter_MembersInjector.injectGetLocalOrderAndMovementUC(instance, getGetLocalOrderAndMovementUC());
        ContactQuestionPresenter_MembersInjector.injectSyncNewOrdersAndMovementsUC(instance, getSyncNewOrdersAndMovementUC());
        ContactQuestionPresenter_MembersInjector.injectCallWsContactUC(instance, getCallWsContactUC());
        return instance;
    }

    /**
     * Only base-class members apply here; the same holds for ScanInfoFragment.
     */
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // provideScanManager is called on the module for each injection, with no Provider caching
        // it. KeyboardFragment and ScanFragment end up with the same scan manager only if the
        // module method itself returns a shared one.
        KeyboardFragment_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    private ScanFragment injectScanFragment(ScanFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ScanFragment_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    private ScanInfoFragment injectScanInfoFragment(ScanInfoFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private GetWsWalletInfoUC injectGetWsWalletInfoUC(GetWsWalletInfoUC instance) {
        GetWsWalletInfoUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        // Reads provideCartManagerProvider, the last Provider field declared, which still has to
        // be set before this runs.
        GetWsWalletInfoUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Besides the wallet endpoint, this use case receives its own UseCaseHandler and the
     * current-user use case, so it can start another use case itself.
     */
    private CallWsSaveWalletDataUC injectCallWsSaveWalletDataUC(CallWsSaveWalletDataUC instance) {
        CallWsSaveWalletDataUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        CallWsSaveWalletDataUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
        return instance;
    }

    /**
     * The widest injection here, with eighteen members. If any source is unset or fails, the view
     * model is left partly filled.
     */
    private OrderSummaryViewModel injectOrderSummaryViewModel(OrderSummaryViewModel instance) {
        OrderSummaryViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        OrderSummaryViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        OrderSummaryViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // Checkout, repay, payment-status and wallet use cases are built by getter calls made on
        // every injection.
        OrderSummaryViewModel_MembersInjector.injectCallWSAsyncCheckoutUC(instance, getCallWSAsyncCheckoutUC());
        OrderSummaryViewModel_MembersInjector.injectCallWSAsyncRepayUC(instance, getCallWSAsyncRepayUC());
        OrderSummaryViewModel_MembersInjector.injectCallWSPaymentStatusUC(instance, getCallWSPaymentStatusUC());
        OrderSummaryViewModel_MembersInjector.injectGetWsWalletInfoUC(instance, getGetWsWalletInfoUC());
        OrderSummaryViewModel_MembersInjector.injectCallWsSaveWalletDataUC(instance, getCallWsSaveWalletDataUC());
        // The address-book and add/update use cases come from Provider fields instead, so how long
        // they live follows those providers.
        OrderSummaryViewModel_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
        OrderSummaryViewModel_MembersInjector.injectBus(instance, provideBusProvider.get());
        OrderSummaryViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        // The format manager is read straight from the module on each injection, like the scan
        // manager.
        OrderSummaryViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        OrderSummaryViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
        return instance;
    }

    private BarcodeDetailViewModel injectBarcodeDetailViewModel(BarcodeDetailViewModel instance) {
        BarcodeDetailViewModel_MembersInjector.injectMOrderRepository(instance, provideOrderRepositoryProvider.get());
        return instance;
    }

    private TeenPayViewModel injectTeenPayViewModel(TeenPayViewModel instance) {
        // Both TeenPay view models read the same provider. They share one repository only if that
        // provider returns the same instance.
        TeenPayViewModel_MembersInjector.injectMRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private TeenPayLinkedUserDataViewModel injectTeenPayLinkedUserDataViewModel(
            TeenPayLinkedUserDataViewModel instance) {
        TeenPayLinkedUserDataViewModel_MembersInjector.injectMRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private ShippingMethodsViewModel injectShippingMethodsViewModel(
            ShippingMethodsViewModel instance) {
        ShippingMethodsViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        // The mspots manager, analytics, session and handler are injected alongside both
        // repositories. The set-shipping-method use case comes from a getter called per injection.
        ShippingMethodsViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        // getCronosIntregationManager() is called once per view model injected.
        ShippingMethodsViewModel_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
        return instance;
    }

    private ShippingMethodGroupsViewModel injectShippingMethodGroupsViewModel(
            ShippingMethodGroupsViewModel instance) {
        // Needs only the shipping repository and analytics, unlike ShippingMethodsViewModel above.
        ShippingMethodGroupsViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        ShippingMethodGroupsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        return instance;
    }

    private PaymentMethodsViewModel injectPaymentMethodsViewModel(PaymentMethodsViewModel instance) {
        // The payment view model gets the wallet through two sources, the card repository and the
        // wallet manager. Both fields must be set before injection.
        PaymentMethodsViewModel_MembersInjector.injectMPaymentRepository(instance, providePaymentRepositoryProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectWalletUserCardRepository(instance, provideWalletUserRepositoryProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    private PromotionViewModel injectPromotionViewModel(PromotionViewModel instance) {
        // Promotion and cart repositories come from the same providers that feed
        // OrderSummaryViewModel. The two view models share instances only if those providers
        // return the same object.
        PromotionViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        PromotionViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }
}
