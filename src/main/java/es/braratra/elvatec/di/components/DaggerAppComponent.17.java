package es.braratra.elvatec.di.components;
import com.google.gson.Gson;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter;
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter;
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter_MembersInjector;
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter;
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter;
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;

import javax.inject.Provider;

/**
 * Fills dependencies into objects that were created elsewhere. Each inject method writes members
 * on the instance it is given and returns that same instance, so a caller can build, inject and
 * use an object in one expression. Values come either from the Provider fields below or from this
 * class's own get* helpers. Any Provider field still null when an inject method reads it makes
 * that method throw NullPointerException, so every field must be assigned before the first
 * injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * get() on these providers runs at injection time, once per member that reads it. Whether two
   * injected objects end up sharing an instance depends on the binding behind each provider, not
   * on this class.
   */
  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<WalletAddPhonePresenter> walletAddPhonePresenterProvider;

  /**
   * The name says "AdFlyer" but the type is AppsFlyerManager. It is the value injected as the
   * AppsFlyer manager of the Klarna presenter.
   */
  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  /**
   * Each inject method only sets members and does no other work. The object must already be fully
   * constructed when it is passed in.
   */
  private GetPhysicalStoreDetailUC injectGetPhysicalStoreDetailUC(GetPhysicalStoreDetailUC instance) {
    GetPhysicalStoreDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    return instance;
  }

  private GetWsWalletOrderQrImageUC injectGetWsWalletOrderQrImageUC(
      GetWsWalletOrderQrImageUC instance) {
    // getOrderWs() is called separately for every use case injected here. Whether these use cases
    // share one order WS object is decided by that method, not by the callers.
    GetWsWalletOrderQrImageUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsWalletOrderBarcodeImageUC injectGetWsWalletOrderBarcodeImageUC(
      GetWsWalletOrderBarcodeImageUC instance) {
    GetWsWalletOrderBarcodeImageUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsInvocesListUC injectGetWsInvocesListUC(GetWsInvocesListUC instance) {
    GetWsInvocesListUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsInvoicePdfUC injectGetWsInvoicePdfUC(GetWsInvoicePdfUC instance) {
    GetWsInvoicePdfUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsOrderSummaryUC injectGetWsOrderSummaryUC(GetWsOrderSummaryUC instance) {
    GetWsOrderSummaryUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Sets three members from three different sources: the TeenPay WS, the session data provider and
   * the order WS helper.
   */
  private PostTeenPayRejectPaymentUC injectPostTeenPayRejectPaymentUC(
      PostTeenPayRejectPaymentUC instance) {
    PostTeenPayRejectPaymentUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Sets 22 members. Every provider get() and get* helper below runs on each injection, even for
   * features a given screen never uses. Adding a member here adds work to every
   * PurchaseDetailPresenter injection.
   */
  private PurchaseDetailPresenter injectPurchaseDetailPresenter(
      PurchaseDetailPresenter instance) {
    PurchaseDetailPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMPdfManager(instance, providePdfManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectCallWsCreateInvoiceUC(instance, getCallWsCreateInvoiceUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    PurchaseDetailPresenter_MembersInjector.injectMGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    // Built with new on every injection instead of coming from a provider. Each presenter
    // therefore holds its own GenerateBarCodeUC, and that class must keep a no-argument
    // constructor.
    PurchaseDetailPresenter_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    PurchaseDetailPresenter_MembersInjector.injectMGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMGetWsOrderSummaryUC(instance, getGetWsOrderSummaryUC());
    PurchaseDetailPresenter_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    PurchaseDetailPresenter_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // SessionData is injected here directly, and the use cases above may also carry it. Whether
    // they hold the same object depends on the session data binding.
    PurchaseDetailPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    return instance;
  }

  private KlarnaPaymentMethodPresenter injectKlarnaPaymentMethodPresenter(
      KlarnaPaymentMethodPresenter instance) {
    KlarnaPaymentMethodPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
    return instance;
  }

  /**
   * The QuaravoFragment base-class member is set before the fragment's own presenter. This follows
   * the javax.inject rule that supertype members are injected before subtype members. Keep this
   * order when adding members to either class.
   */
  private WalletAddPhoneFragment injectWalletAddPhoneFragment(WalletAddPhoneFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletAddPhoneFragment_MembersInjector.injectPresenter(instance, walletAddPhonePresenterProvider.get());
    return instance;
  }

  private CallWsSubscribeNewsletterUC injectCallWsSubscribeNewsletterUC(
      CallWsSubscribeNewsletterUC instance) {
    CallWsSubscribeNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSubscribeNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsSubscribeNewsletterUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private CallWsSubscribeNewsletterWithSectionAndAddressUC injectCallWsSubscribeNewsletterWithSectionAndAddressUC(
      CallWsSubscribeNewsletterWithSectionAndAddressUC instance) {
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private DeleteWsDropOutNewsletterUC injectDeleteWsDropOutNewsletterUC(
      DeleteWsDropOutNewsletterUC instance) {
    DeleteWsDropOutNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    DeleteWsDropOutNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Each of the three newsletter use cases brings its own user WS and session data. The presenter
   * additionally receives SessionData and AnalyticsManager for its own use.
   */
  private NewsletterPresenter injectNewsletterPresenter(NewsletterPresenter instance) {
    NewsletterPresenter_MembersInjector.injectCallWsSubscribeNewsletterUC(instance, getCallWsSubscribeNewsletterUC());
    NewsletterPresenter_MembersInjector.injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    NewsletterPresenter_MembersInjector.injectDeleteWsDropOutNewsletterUC(instance, getDeleteWsDropOutNewsletterUC());
    NewsletterPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NewsletterPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    NewsletterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private MassimoGiftPresenter injectMassimoGiftPresenter(MassimoGiftPresenter instance) {
    MassimoGiftPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MassimoGiftPresenter_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
    MassimoGiftPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MassimoGiftPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private PurchaseStatusPresenter injectPurchaseStatusPresenter(
      PurchaseStatusPresenter instance) {
    PurchaseStatusPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGson(instance, getGsonProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    PurchaseStatusPresenter_MembersInjector.injectMGetWsOrderSummaryUC(instance, getGetWsOrderSummaryUC());
    PurchaseStatusPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Only the conf WS is set here. The use case can be injected on its own or nested inside another
   * use case, as in the category use case below.
   */
  private GetAkamaiTimeUC injectGetAkamaiTimeUC(GetAkamaiTimeUC instance) {
    GetAkamaiTimeUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }

  private GetWsCategoryUC injectGetWsCategoryUC(GetWsCategoryUC instance) {
    GetWsCategoryUC_MembersInjector.injectCategoryWs(instance, getCategoryWs());
    // The Akamai time use case comes from this class's own getter rather than a Provider field.
    // Injecting a category use case therefore also depends on everything that getter needs.
    GetWsCategoryUC_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
    GetWsCategoryUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Mixes Provider values with use cases from get* helpers. The category manager, category
   * repository and category use case are all set, so the presenter can reach categories through
   * any of them.
   */
  private MicrositePresenter injectMicrositePresenter(MicrositePresenter instance) {
    MicrositePresenter_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
    MicrositePresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    MicrositePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MicrositePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MicrositePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    MicrositePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    MicrositePresenter_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    MicrositePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    MicrositePresenter_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
    MicrositePresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    MicrositePresenter_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    return instance;
  }

  /**
   * The members of the ShopCartUseCaseWS base class are set first and the gift-card WS of the
   * subclass last. This matches the javax.inject rule that supertype members come before subtype
   * members.
   */
  private AddGiftCardToCartUC injectAddGiftCardToCartUC(AddGiftCardToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The TeenPay complete-order use case is part of the shared base-class members. Every
    // ShopCartUseCaseWS subclass injected this way therefore depends on it.
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    AddGiftCardToCartUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    return instance;
  }

  private AddGuestGiftCardToCartUC injectAddGuestGiftCardToCartUC(
      AddGuestGiftCardToCartUC instance) {
    // Unlike AddGiftCardToCartUC, this class gets no ShopCartUseCaseWS base members. It talks to
    // the user WS directly and delegates cart work to the use cases injected below.
    AddGuestGiftCardToCartUC_MembersInjector.injectUserWs(instance, getUserWs());
    AddGuestGiftCardToCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    // The member named for a physical gift card receives the AddGiftCardToCartUC from
    // getAddGiftCardToCartUC. Changes to that regular gift-card flow therefore also change the
    // guest flow.
    AddGuestGiftCardToCartUC_MembersInjector.injectAddPhysicalGiftCardToCartUC(instance, getAddGiftCardToCartUC());
    AddGuestGiftCardToCartUC_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
    return instance;
  }
}
