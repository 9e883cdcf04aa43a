package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountriesUC;
import es.braratra.elvatec.task.usecases.GetCountriesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC_MembersInjector;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel;
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull_MembersInjector;
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.presenter.KeyboardProductPresenter;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter;
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter_MembersInjector;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;

import javax.inject.Provider;

/**
 * Holds private helpers that inject dependencies into various presenters, view models and use cases.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field must be assigned before any inject method runs, or the first get() call
     * throws a NullPointerException. Whether get() hands back a shared or a fresh object depends
     * on how each provider was built. These methods only ask for a value at the moment of
     * injection.
     */
    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
    private Provider<PaymentMethodManager> paymentMethodManagerProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<CartManager> provideCartManagerProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    private Provider<CategoryManager> provideCategoryManagerProvider;
    private Provider<MspotPdfDownloaderFactory> provideMspotPdfDownloaderFactoryProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<ProductRepository> provideNewProductRepositoryProvider;
    private Provider<PdfManager> providePdfManagerProvider;
    private Provider<ProductManager> provideProductManagerProvider;
    private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;
    private Provider<SessionData> provideSessionDataProvider;
    private Provider<ShippingRepository> provideShippingRepositoryProvider;
    private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    private Provider<WalletManager> provideWalletManagerProvider;
    private Provider<WishCartManager> provideWishCartManagerProvider;
    /**
     * The scan and format managers are taken from this module by calling its provide methods
     * directly, not through a stored provider. Each injection therefore makes its own call to the
     * module.
     */
    private final DataModule dataModule;

    /**
     * Every member set here belongs to the scan base presenter, so all of them go through its
     * injector. The instance must be non-null, since each injector writes a field on it. The same
     * object is returned so the caller can keep using it.
     */
    private KeyboardProductPresenter injectKeyboardProductPresenter(KeyboardProductPresenter instance) {
        ScanBasePresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
        ScanBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ScanBasePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ScanBasePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
        ScanBasePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        // This is a direct module call on every injection. The presenter gets whatever the module
        // returns at that moment.
        ScanBasePresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    /**
     * The order and cart services come from the component's getters, while the cart manager comes
     * from its provider. The teen-pay completion use case is set as a member here, so this use
     * case depends on it.
     */
    private AddWsOrderAdjustmentUC injectAddWsOrderAdjustmentUC(AddWsOrderAdjustmentUC instance) {
        AddWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        AddWsOrderAdjustmentUC_MembersInjector.injectCartWs(instance, getCartWs());
        AddWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        AddWsOrderAdjustmentUC_MembersInjector.injectGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        return instance;
    }

    /**
     * Two use cases are passed in ready-made, one of which is the order-adjustment use case above.
     * All remaining members are taken from providers at injection time.
     */
    private GiftCardFormPresenter injectGiftCardFormPresenter(GiftCardFormPresenter instance) {
        GiftCardFormPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectAddWsOrderAdjustmentUC(instance, getAddWsOrderAdjustmentUC());
        GiftCardFormPresenter_MembersInjector.injectAddWsWalletCardUC(instance, getAddWsWalletCardUC());
        GiftCardFormPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        return instance;
    }

    /**
     * The states, municipalities and colonies use cases below are wired the same way, with an
     * address service plus the session data. A change to one of them usually needs the same change
     * in the other two.
     */
    private GetWsItxDpStatesUC injectGetWsItxDpStatesUC(GetWsItxDpStatesUC instance) {
        GetWsItxDpStatesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpStatesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsItxDpMunicipalitiesUC injectGetWsItxDpMunicipalitiesUC(GetWsItxDpMunicipalitiesUC instance) {
        GetWsItxDpMunicipalitiesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpMunicipalitiesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsItxDpColoniesUC injectGetWsItxDpColoniesUC(GetWsItxDpColoniesUC instance) {
        GetWsItxDpColoniesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpColoniesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This presenter receives the three location use cases above, from states down to colonies. It
     * also gets the shared use case handler that runs them.
     */
    private SelectItxLocationPresenter injectSelectItxLocationPresenter(SelectItxLocationPresenter instance) {
        SelectItxLocationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpStatesUC(instance, getGetWsItxDpStatesUC());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpMunicipalitiesUC(instance, getGetWsItxDpMunicipalitiesUC());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpColoniesUC(instance, getGetWsItxDpColoniesUC());
        return instance;
    }

    /**
     * The address book use case comes from its own stored provider here, not from a getter as the
     * other use cases do.
     */
    private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
        MyWalletPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        MyWalletPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        MyWalletPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        // Each wallet presenter gets its own new QRManager. This one is never taken from a
        // provider, so it is not shared with anything else.
        MyWalletPresenter_MembersInjector.injectQrManager(instance, new QRManager());
        MyWalletPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        MyWalletPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    /**
     * This has the most members of any view model here, mixing providers with getter-built
     * collaborators. Every one of them must be available before the view model is used.
     */
    private SummaryShippingViewModel injectSummaryShippingViewModel(SummaryShippingViewModel instance) {
        SummaryShippingViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SummaryShippingViewModel_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
        SummaryShippingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        SummaryShippingViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        // The getter's name is spelled differently from the injected member's name. Search for
        // both spellings when renaming either one.
        SummaryShippingViewModel_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
        return instance;
    }

    /**
     * The product repository comes from the provider for the new product repository. The safe-cart
     * repository is set alongside the plain cart repository, so both are present after injection.
     */
    private BundleBuySetViewModel injectBundleBuySetViewModel(BundleBuySetViewModel instance) {
        BundleBuySetViewModel_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        BundleBuySetViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Invoice creation needs both the user service and the billing service. The captcha use case
     * below also uses the billing service.
     */
    private CallWsCreateInvoiceUC injectCallWsCreateInvoiceUC(CallWsCreateInvoiceUC instance) {
        CallWsCreateInvoiceUC_MembersInjector.injectUserWs(instance, getUserWs());
        CallWsCreateInvoiceUC_MembersInjector.injectBilleWs(instance, getBilleWs());
        return instance;
    }

    private GetCountriesUC injectGetCountriesUC(GetCountriesUC instance) {
        GetCountriesUC_MembersInjector.injectStoreWs(instance, getStoreWs());
        return instance;
    }

    private GetWsBilleCatpchaUC injectGetWsBilleCatpchaUC(GetWsBilleCatpchaUC instance) {
        GetWsBilleCatpchaUC_MembersInjector.injectBilleWs(instance, getBilleWs());
        return instance;
    }

    /**
     * The three invoice use cases are passed in through getters. The view model only receives them
     * here and relies on the handler to run them.
     */
    private RequestInvoiceViewModel injectRequestInvoiceViewModel(RequestInvoiceViewModel instance) {
        RequestInvoiceViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        RequestInvoiceViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        RequestInvoiceViewModel_MembersInjector.injectCallWsCreateInvoiceUC(instance, getCallWsCreateInvoiceUC());
        RequestInvoiceViewModel_MembersInjector.injectGetCountriesUC(instance, getGetCountriesUC());
        RequestInvoiceViewModel_MembersInjector.injectGetWsBilleCatpchaUC(instance, getGetWsBilleCatpchaUC());
        return instance;
    }

    /**
     * The format manager is written into two separate members. Each comes from its own call to the
     * module, so the two members refer to one object only if the module method returns the same
     * one both times.
     */
    private SummaryInvoicePresenter injectSummaryInvoicePresenter(SummaryInvoicePresenter instance) {
        SummaryInvoicePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        SummaryInvoicePresenter_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectMspotPdfDownloaderFactory(instance, provideMspotPdfDownloaderFactoryProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectMFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private SummaryProductsPresenter injectSummaryProductsPresenter(SummaryProductsPresenter instance) {
        SummaryProductsPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryProductsPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        return instance;
    }

    /**
     * Payment methods are loaded through the order service. Session data and the cart manager are
     * passed in to the use case.
     */
    private GetWsPaymentMethodsUC injectGetWsPaymentMethodsUC(GetWsPaymentMethodsUC instance) {
        GetWsPaymentMethodsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        GetWsPaymentMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        GetWsPaymentMethodsUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Members declared on the wallet-card base class are set first, then those declared on this
     * use case. This follows the supertype-before-subtype order of Dagger members injection.
     */
    private DeleteWsWalletCardUC injectDeleteWsWalletCardUC(DeleteWsWalletCardUC instance) {
        WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, getWalletWs());
        WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The subclass injector sets members of the same names again, each with a fresh getter or
        // provider call. If the base-class calls are reordered after these, different values could
        // end up in the base fields.
        DeleteWsWalletCardUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        DeleteWsWalletCardUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        DeleteWsWalletCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private RestricctionCODUC injectRestricctionCODUC(RestricctionCODUC instance) {
        RestricctionCODUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        RestricctionCODUC_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Wallet-card deletion and the cash-on-delivery restriction use case are both wired in here.
     * The payment list can therefore remove cards and check cash-on-delivery limits through its
     * own members.
     */
    private PaymentListPresenter injectPaymentListPresenter(PaymentListPresenter instance) {
        PaymentListPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentListPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        PaymentListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PaymentListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaymentListPresenter_MembersInjector.injectGetWsPaymentsAndCardsUC(instance, getGetWsPaymentsAndCardsUC());
        PaymentListPresenter_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
        PaymentListPresenter_MembersInjector.injectGetWsPaymentMethodsUC(instance, getGetWsPaymentMethodsUC());
        PaymentListPresenter_MembersInjector.injectDeleteWsWalletCardUC(instance, getDeleteWsWalletCardUC());
        PaymentListPresenter_MembersInjector.injectRestricctionCODUC(instance, getRestricctionCODUC());
        PaymentListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PaymentListPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    /**
     * Only the event bus is set. Any other collaborator this presenter needs has to reach it some
     * other way.
     */
    private PaymentDataPresenter injectPaymentDataPresenter(PaymentDataPresenter instance) {
        PaymentDataPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    /**
     * Base payment-method presenter members are set before this presenter's own, in the same order
     * as for the wallet-card use case.
     */
    private WalletPaymentMethodPresenter injectWalletPaymentMethodPresenter(WalletPaymentMethodPresenter instance) {
        PaymentMethodBasePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        // The payment method manager is asked for a second time for the subclass member. The two
        // members share one object only if that provider returns a shared instance.
        WalletPaymentMethodPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        WalletPaymentMethodPresenter_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Only the bus and the cart manager are set for the payment summary.
     */
    private PaymentSummaryPresenter injectPaymentSummaryPresenter(PaymentSummaryPresenter instance) {
        PaymentSummaryPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentSummaryPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Teen-pay presenters get their repository and session data here. The repository comes from
     * its own provider and is not shared through the cart or product repositories.
     */
    private CommonTeenpayPresenterSTDPull injectCommonTeenpayPresenterSTDPull(CommonTeenpayPresenterSTDPull instance) {
        CommonTeenpayPresenterSTDPull_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        CommonTeenpayPresenterSTDPull_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }
}
