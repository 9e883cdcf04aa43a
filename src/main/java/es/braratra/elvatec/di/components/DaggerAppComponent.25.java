package es.braratra.elvatec.di.components;

import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddCardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductStockSizeAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSubOrderAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSummaryInvoicePresenterFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment_MembersInjector;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment;
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment;
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PromotionInputFragment;
import es.braratra.elvatec.ui.order.fragment.SelectItxLocationFragment;
import es.braratra.elvatec.ui.order.fragment.SelectItxLocationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryGiftFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryGiftFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryInvoiceFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryInvoiceFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPolicyFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryPolicyFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPromotionFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment_MembersInjector;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment;
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment;
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;
import es.braratra.elvatec.ui.user.fragment.PaymentDataFragment;
import es.braratra.elvatec.ui.user.fragment.PaymentDataFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardConfirmationFragment;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;

import javax.inject.Provider;

/**
 * Dagger component that fills the injectable members of fragments the framework has already
 * created. Each inject method takes an existing instance, sets its members in place and returns
 * that same instance, so callers can chain on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The two modules are final and are called directly by the factory methods, for bindings that
   * have no provider field.
   */
  private final DataModule dataModule;

  private final PresenterModule presenterModule;

  /**
   * The provider fields are not final, so each one must hold a provider before any inject method
   * runs. Calling get() on a null field throws NullPointerException partway through an injection
   * and leaves earlier members set.
   */
  private Provider<Bus> provideBusProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<AdapterProviderManager> provideAdapterProviderManagerProvider;

  private Provider<SummaryProductsContract.Presenter> provideSummaryProductsPresenterProvider;

  private Provider<ShippingMethodsInteractor> provideShippingMethodsInteractorProvider;

  private Provider<ViewModelProviderManager> provideViewModelProviderManagerProvider;

  private Provider<SelectItxLocationContract.Presenter> provideSelectItxLocationContractPresenterProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<GiftCardFormContract.Presenter> provideGiftCardFormPresenterProvider;

  private Provider<GiftCardScanContract.Presenter> provideGiftCardKeyboardPresenterProvider;

  private Provider<GiftCardScanContract.Presenter> provideGiftCardScanPresenterProvider;

  private Provider<ActivateCardPresenter> activateCardPresenterProvider;

  private Provider<PaymentDataContract.Presenter> providePaymentsPresenterProvider;

  private Provider<ProductStockSizeContract.Presenter> provideProductStockSelectSizePresenterProvider;

  private Provider<NotifyProductStockContract.Presenter> provideNotifyProductStockPresenterProvider;

  private Provider<CommonTeenpayPresenterSTDPull> provideCommonTeenpayPresenterSTDPullProvider;

  private Provider<PurchaseDetailContract.Presenter> providePurchaseDetailContractPresenterProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  private Provider<PaymentListContract.Presenter> providePaymentListPresenterProvider;

  private Provider<PaymentModesContract.Presenter> providePaymentModesPresenterProvider;

  private CreditCardFormFragment injectCreditCardFormFragment(CreditCardFormFragment instance) {
    // Base-class members are set before subclass members, following the class hierarchy:
    // QuaravoFragment first, then AddCardBaseFragment, then the concrete form. A member added to a
    // base class belongs above the subclass calls.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The add-card presenter comes straight from the module method, not from a stored provider, so
    // the module runs again on every injection and nothing here keeps its result. The credit card,
    // Amex and affinity forms therefore never share a presenter through this component.
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    CreditCardFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // The format manager is also produced by a fresh module call on each injection, in every
    // fragment that takes one.
    CreditCardFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    // Session data is set on the credit card and affinity forms but not on the Amex form, although
    // all three otherwise take the same members.
    CreditCardFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private AmexFormFragment injectAmexFormFragment(AmexFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AmexFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AmexFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private AffinityFormFragment injectAffinityFormFragment(AffinityFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AffinityFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AffinityFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    AffinityFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PaymentModesFragment injectPaymentModesFragment(PaymentModesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The payment modes and payment list fragments each take their presenter from a provider
    // field, unlike the card forms, whose presenter comes from the module on every call.
    PaymentModesFragment_MembersInjector.injectPresenter(instance, providePaymentModesPresenterProvider.get());
    return instance;
  }

  private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PaymentListFragment_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentListFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PaymentListFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  private NotifyProductStockFragment injectNotifyProductStockFragment(
      NotifyProductStockFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    NotifyProductStockFragment_MembersInjector.injectPresenter(instance, provideNotifyProductStockPresenterProvider.get());
    NotifyProductStockFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    // The subscription manager comes from a method on this component, not from a provider field,
    // so it is obtained fresh on each injection here.
    NotifyProductStockFragment_MembersInjector
        .injectComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
    return instance;
  }

  private ProductStockSizeFragment injectProductStockSizeFragment(
      ProductStockSizeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The stock size adapter comes from a direct module call, so every injected fragment gets the
    // result of a new call rather than a shared adapter.
    ProductStockSizeFragment_MembersInjector
        .injectAdapter(instance, PresenterModule_ProvideProductStockSizeAdapterFactory.provideProductStockSizeAdapter(presenterModule));
    ProductStockSizeFragment_MembersInjector.injectPresenter(instance, provideProductStockSelectSizePresenterProvider.get());
    return instance;
  }

  private GiftCardScanFragment injectGiftCardScanFragment(GiftCardScanFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardScanFragment_MembersInjector.injectPresenter(instance, provideGiftCardScanPresenterProvider.get());
    return instance;
  }

  private GiftCardKeyboardFragment injectGiftCardKeyboardFragment(
      GiftCardKeyboardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The keyboard fragment takes a GiftCardScanContract presenter, but from its own provider
    // field. Swapping it with the scan provider would still compile, since both fields have the
    // same type.
    GiftCardKeyboardFragment_MembersInjector
        .injectPresenter(instance, provideGiftCardKeyboardPresenterProvider.get());
    return instance;
  }

  private GiftCardFormFragment injectGiftCardFormFragment(GiftCardFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardFormFragment_MembersInjector.injectPresenter(instance, provideGiftCardFormPresenterProvider.get());
    GiftCardFormFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private SelectItxLocationFragment injectSelectItxLocationFragment(
      SelectItxLocationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectItxLocationFragment_MembersInjector
        .injectPresenter(instance, provideSelectItxLocationContractPresenterProvider.get());
    return instance;
  }

  private SummaryPaymentFragment injectSummaryPaymentFragment(SummaryPaymentFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryPaymentFragment_MembersInjector.injectMAdapterProviderManager(instance, provideAdapterProviderManagerProvider.get());
    return instance;
  }

  private SummaryPromotionFragment injectSummaryPromotionFragment(
      SummaryPromotionFragment instance) {
    // Only the tabs presenter is set; the promotion, promotion input and card confirmation
    // fragments take no other members from this component.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private PromotionInputFragment injectPromotionInputFragment(PromotionInputFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private SummaryPolicyFragment injectSummaryPolicyFragment(SummaryPolicyFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The policy fragment is handed the summary invoice presenter through the same factory call as
    // SummaryInvoiceFragment. Each fragment gets its own call, so a change to that module method
    // affects both screens.
    SummaryPolicyFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSummaryInvoicePresenterFactory.provideSummaryInvoicePresenter(presenterModule));
    SummaryPolicyFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SummaryInvoiceFragment injectSummaryInvoiceFragment(SummaryInvoiceFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryInvoiceFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSummaryInvoicePresenterFactory.provideSummaryInvoicePresenter(presenterModule));
    SummaryInvoiceFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SummaryProductsFragment injectSummaryProductsFragment(
      SummaryProductsFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryProductsFragment_MembersInjector.injectPresenter(instance, provideSummaryProductsPresenterProvider.get());
    SummaryProductsFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private SummaryShippingFragment injectSummaryShippingFragment(
      SummaryShippingFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The shipping summary takes the most members of any fragment here, eight beyond the tabs
    // presenter. Any binding missing among them stops the whole injection at that call.
    SummaryShippingFragment_MembersInjector.injectMViewModelProviderManager(instance, provideViewModelProviderManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    SummaryShippingFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectShippingMethodsInteractor(instance, provideShippingMethodsInteractorProvider.get());
    SummaryShippingFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SummaryShippingFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    // The Cronos manager comes from a component method, like the subscription manager in the stock
    // notification fragment. The name is spelled as declared.
    SummaryShippingFragment_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    return instance;
  }

  private SummaryGiftFragment injectSummaryGiftFragment(SummaryGiftFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryGiftFragment_MembersInjector.injectMViewModelProviderManager(instance, provideViewModelProviderManagerProvider.get());
    SummaryGiftFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    SummaryGiftFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private PaymentDataFragment injectPaymentDataFragment(PaymentDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PaymentDataFragment_MembersInjector.injectPresenter(instance, providePaymentsPresenterProvider.get());
    return instance;
  }

  private ActivateCardFragment injectActivateCardFragment(ActivateCardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ActivateCardFragment_MembersInjector.injectPresenter(instance, activateCardPresenterProvider.get());
    return instance;
  }

  private ActivateCardConfirmationFragment injectActivateCardConfirmationFragment(
      ActivateCardConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private MyPurchasesFragment injectMyPurchasesFragment(MyPurchasesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MyPurchasesFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    MyPurchasesFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    // The Teenpay presenter comes from a provider typed with the concrete
    // CommonTeenpayPresenterSTDPull class, not a contract interface, so the member type must match
    // that class.
    MyPurchasesFragment_MembersInjector.injectMCommonTeenpayPresenter(instance, provideCommonTeenpayPresenterSTDPullProvider.get());
    return instance;
  }

  private MyReturnDetailFragment injectMyReturnDetailFragment(MyReturnDetailFragment instance) {
    // This is the only inject method that sets no tabs presenter, so any such member on this
    // fragment keeps its default value.
    MyReturnDetailFragment_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    MyReturnDetailFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    MyReturnDetailFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }

  private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailFragment_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    // PurchaseDetailFragment declares its own tabs presenter member besides the one set by
    // QuaravoFragment, so the presenter is set twice through two separate get() calls. Unless that
    // provider is scoped, the two members may hold different instances.
    PurchaseDetailFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailFragment_MembersInjector
        .injectSuborderAdapter(instance, PresenterModule_ProvideSubOrderAdapterFactory.provideSubOrderAdapter(presenterModule));
    PurchaseDetailFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }
}
