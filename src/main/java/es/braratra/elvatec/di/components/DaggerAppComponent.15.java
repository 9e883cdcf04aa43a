package es.braratra.elvatec.di.components;

import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsGiftPackingUC;
import es.braratra.elvatec.task.usecases.AddWsGiftPackingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.cart.presenter.CartPresenter;
import es.braratra.elvatec.ui.cart.presenter.CartPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter;
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.GiftPresenter;
import es.braratra.elvatec.ui.order.presenter.GiftPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter;
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter;
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter;
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Component behind AppComponent: each inject method fills the members of an object built elsewhere
 * and returns that same object, so callers can use the result in place of the argument.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and every inject method reads them, so all must be
   * assigned before the first injection or that call fails with a NullPointerException.
   */
  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PaymentListContract.Presenter> providePaymentListPresenterProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  /**
   * Kept as the module itself rather than a Provider, because the format manager is requested
   * straight from the module on each CartPresenter injection.
   */
  private final DataModule dataModule;

  /**
   * CartPresenter takes eighteen members. Each get() and each use-case getter is called anew per
   * injection, so whether two presenters share an object depends on how that provider or getter is
   * bound.
   */
  private CartPresenter injectCartPresenter(CartPresenter instance) {
    CartPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CartPresenter_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
    CartPresenter_MembersInjector.injectUpdateWsShoppingCartUC(instance, getUpdateWsShoppingCartUC());
    CartPresenter_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    CartPresenter_MembersInjector.injectGetWsOrderPreviewUC(instance, getGetWsOrderPreviewUC());
    CartPresenter_MembersInjector.injectCheckLimitForTotalUC(instance, getCheckLimitForTotalUC());
    CartPresenter_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    CartPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    CartPresenter_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    CartPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CartPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CartPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    CartPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CartPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CartPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    // No Provider sits in between here, so DataModule's format-manager method runs once for every
    // CartPresenter injected.
    CartPresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    CartPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CartPresenter_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
    return instance;
  }

  /**
   * MyInfoPresenter reaches this through getGetWsUserBookingsUC(), not through a provider field.
   */
  private GetWsUserBookingsUC injectGetWsUserBookingsUC(GetWsUserBookingsUC instance) {
    GetWsUserBookingsUC_MembersInjector.injectBookingWs(instance, getBookingWs());
    GetWsUserBookingsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The address use cases come from provider fields, while the bookings use case comes from a
   * getter. Both paths must stay wired for the presenter to be complete.
   */
  private MyInfoPresenter injectMyInfoPresenter(MyInfoPresenter instance) {
    MyInfoPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    MyInfoPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyInfoPresenter_MembersInjector.injectGetWsUserBookingsUC(instance, getGetWsUserBookingsUC());
    MyInfoPresenter_MembersInjector.injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    MyInfoPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    MyInfoPresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    MyInfoPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * UpdateEmailPresenter reaches this through getCallWsUpdateEmailUC().
   */
  private CallWsUpdateEmailUC injectCallWsUpdateEmailUC(CallWsUpdateEmailUC instance) {
    CallWsUpdateEmailUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsUpdateEmailUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The use case is fetched first, so its own injection finishes before the presenter's other
   * members are set.
   */
  private UpdateEmailPresenter injectUpdateEmailPresenter(UpdateEmailPresenter instance) {
    UpdateEmailPresenter_MembersInjector.injectCallWsUpdateEmailUC(instance, getCallWsUpdateEmailUC());
    UpdateEmailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    UpdateEmailPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the user web service is set here; this use case takes no session data.
   */
  private UpdateWsPasswordUC injectUpdateWsPasswordUC(UpdateWsPasswordUC instance) {
    UpdateWsPasswordUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Four use cases plus session, navigation and analytics. Captcha, password update and logout are
   * each fetched through their own getter on every injection.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    ChangePasswordPresenter_MembersInjector.injectUpdateWsPasswordUC(instance, getUpdateWsPasswordUC());
    ChangePasswordPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    ChangePasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ChangePasswordPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Members declared by the ShopCartUseCaseWS base are set before this class's own members.
   * Session data is set twice, once for each class level, and both values come from the same
   * provider.
   */
  private AddWsGiftPackingUC injectAddWsGiftPackingUC(AddWsGiftPackingUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    AddWsGiftPackingUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    AddWsGiftPackingUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Follows the same base-then-own order as AddWsGiftPackingUC. It also receives an
   * AddWsGiftPackingUC from getAddWsGiftPackingUC(), which brings that use case's own member set
   * along with it.
   */
  private UpdateWsGiftUC injectUpdateWsGiftUC(UpdateWsGiftUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    UpdateWsGiftUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    UpdateWsGiftUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    UpdateWsGiftUC_MembersInjector.injectMAddWsGiftPackingUC(instance, getAddWsGiftPackingUC());
    return instance;
  }

  /**
   * The gift use case is built through getUpdateWsGiftUC(), which in turn pulls in the
   * gift-packing use case. One presenter injection therefore touches both.
   */
  private GiftPresenter injectGiftPresenter(GiftPresenter instance) {
    GiftPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftPresenter_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
    GiftPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GiftPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GiftPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    GiftPresenter_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Needs both the wallet and order web services plus the cart manager. PaymentMethodsPresenter
   * receives it through getGetWsPaymentsAndCardsUC().
   */
  private GetWsPaymentsAndCardsUC injectGetWsPaymentsAndCardsUC(GetWsPaymentsAndCardsUC instance) {
    GetWsPaymentsAndCardsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsPaymentsAndCardsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsPaymentsAndCardsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsPaymentsAndCardsUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  /**
   * Bus and payment method manager belong to PaymentMethodBasePresenter and are set before
   * PaymentMethodsPresenter's own members.
   */
  private PaymentMethodsPresenter injectPaymentMethodsPresenter(PaymentMethodsPresenter instance) {
    PaymentMethodBasePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectGetWsPaymentsAndCardsUC(instance, getGetWsPaymentsAndCardsUC());
    PaymentMethodsPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Gets its presenter from the same provider as PaymentMethodsGroupAdapter. Whether both adapters
   * see one presenter depends on that provider's binding.
   */
  private PaymentMethodsAdapter injectPaymentMethodsAdapter(PaymentMethodsAdapter instance) {
    PaymentMethodsAdapter_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Same presenter provider as PaymentMethodsAdapter, but no cart manager is set here.
   */
  private PaymentMethodsGroupAdapter injectPaymentMethodsGroupAdapter(PaymentMethodsGroupAdapter instance) {
    PaymentMethodsGroupAdapter_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentMethodsGroupAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsGroupAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Wallet card use case takes both the payment method manager and the wallet manager alongside
   * session data.
   */
  private AddWsWalletCardUC injectAddWsWalletCardUC(AddWsWalletCardUC instance) {
    AddWsWalletCardUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    AddWsWalletCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddWsWalletCardUC_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    AddWsWalletCardUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * AddCardPresenter and its AddWsWalletCardUC both take paymentMethodManagerProvider, so they
   * share a manager only if that provider returns a shared one.
   */
  private AddCardPresenter injectAddCardPresenter(AddCardPresenter instance) {
    AddCardPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddCardPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    AddCardPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddCardPresenter_MembersInjector.injectAddWsWalletCardUC(instance, getAddWsWalletCardUC());
    AddCardPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    AddCardPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    AddCardPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    return instance;
  }

  /**
   * Reads the cart through the repository, not the cart manager; no session data is set.
   */
  private GetWsPaymentModeUC injectGetWsPaymentModeUC(GetWsPaymentModeUC instance) {
    GetWsPaymentModeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsPaymentModeUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The payment mode use case is obtained through its getter, which runs
   * injectGetWsPaymentModeUC's wiring in turn.
   */
  private PaymentModesPresenter injectPaymentModesPresenter(PaymentModesPresenter instance) {
    PaymentModesPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    PaymentModesPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    PaymentModesPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PaymentModesPresenter_MembersInjector.injectGetWsPaymentModeUC(instance, getGetWsPaymentModeUC());
    return instance;
  }

  /**
   * Needs the product web service and session data only.
   */
  private CallWsRequestStockNotificationUC injectCallWsRequestStockNotificationUC(
      CallWsRequestStockNotificationUC instance) {
    CallWsRequestStockNotificationUC_MembersInjector.injectProductWs(instance, getProductWs());
    CallWsRequestStockNotificationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * TeenPayRepository is set here from its own provider, alongside the stock notification use case
   * built through its getter.
   */
  private NotifyProductStockPresenter injectNotifyProductStockPresenter(
      NotifyProductStockPresenter instance) {
    NotifyProductStockPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectCallWsRequestStockNotificationUC(instance, getCallWsRequestStockNotificationUC());
    return instance;
  }

  /**
   * Uses the same getGetWsProductStockListUC() getter that the ShopCartUseCaseWS-based use cases
   * use.
   */
  private ProductStockSizePresenter injectProductStockSizePresenter(
      ProductStockSizePresenter instance) {
    ProductStockSizePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ProductStockSizePresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    ProductStockSizePresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }
}
