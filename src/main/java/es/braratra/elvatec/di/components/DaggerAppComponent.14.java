package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsLockSpotUC;
import es.braratra.elvatec.task.usecases.GetWsLockSpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoPresenter;
import es.braratra.elvatec.ui.base.QuaravoPresenter_MembersInjector;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter;
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter_MembersInjector;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.lock.presenter.LockPresenter;
import es.braratra.elvatec.ui.lock.presenter.LockPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.FilterManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter;
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter_MembersInjector;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter;
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter;
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter_MembersInjector;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Dagger component for AppComponent. Each inject method sets the members of an instance that
 * already exists through its MembersInjector and returns that same instance. Until the method has
 * run, those members are unset.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module is handed straight to its static factory methods, as for the scan and format
   * managers below, and is not wrapped in a provider field.
   */
  private final DataModule dataModule;
  /**
   * None of the provider fields is final, and none is checked for null before get(). All of them
   * must be assigned before any inject method runs, or the first get() throws a
   * NullPointerException.
   */
  private Provider<CookieManager> provideCookieManagerProvider;
  private Provider<SessionData> provideSessionDataProvider;
  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
  private Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;
  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
  private Provider<NavigationManager> provideNavigationManagerProvider;
  private Provider<WalletManager> provideWalletManagerProvider;
  private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;
  private Provider<ILoginRepository> provideLoginRepositoryProvider;
  private Provider<CategoryManager> provideCategoryManagerProvider;
  private Provider<ProductManager> provideProductManagerProvider;
  private Provider<LockManager> lockManagerProvider;
  private Provider<WishCartManager> provideWishCartManagerProvider;
  private Provider<CartRepository> provideCartRepositoryProvider;
  private Provider<CartManager> provideCartManagerProvider;
  private Provider<DeepLinkManager> provideDeepLinkManagerProvider;
  private Provider<FilterManager> provideFilterManagerProvider;
  private Provider<SearchManager> provideSearchManagerProvider;

  private GetWsCatpchaUC injectGetWsCatpchaUC(GetWsCatpchaUC instance) {
    GetWsCatpchaUC_MembersInjector.injectCaptchaWs(instance, getCaptchaWs());
    return instance;
  }

  private RecoverPasswordPresenter injectRecoverPasswordPresenter(
      RecoverPasswordPresenter instance) {
    // Each get() is a separate request. Whether two requests return the same object depends on how
    // the provider was bound, so do not assume this session data is the instance another presenter
    // holds.
    RecoverPasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RecoverPasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RecoverPasswordPresenter_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
    RecoverPasswordPresenter_MembersInjector.injectCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
    RecoverPasswordPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    RecoverPasswordPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetLocalOrderAndMovementUC injectGetLocalOrderAndMovementUC(
      GetLocalOrderAndMovementUC instance) {
    GetLocalOrderAndMovementUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  private CallWsCheckingStateNewsletterUC injectCallWsCheckingStateNewsletterUC(
      CallWsCheckingStateNewsletterUC instance) {
    CallWsCheckingStateNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsCheckingStateNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private MyAccountPresenter injectMyAccountPresenter(MyAccountPresenter instance) {
    MyAccountPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyAccountPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    MyAccountPresenter_MembersInjector.injectGetLocalOrderAndMovementUC(instance, getGetLocalOrderAndMovementUC());
    MyAccountPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyAccountPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectCallWsCheckingStateNewsletterUC(instance, getCallWsCheckingStateNewsletterUC());
    MyAccountPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    MyAccountPresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  private RecentlyScannedPresenter injectRecentlyScannedPresenter(
      RecentlyScannedPresenter instance) {
    // The scan manager comes from the module factory on every injection, with no provider field in
    // between. Each presenter gets whatever the module method returns on that call.
    RecentlyScannedPresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    RecentlyScannedPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
    FilterPresenter_MembersInjector.injectFilterManager(instance, provideFilterManagerProvider.get());
    FilterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetWsProductListWithDetailUC injectGetWsProductListWithDetailUC(
      GetWsProductListWithDetailUC instance) {
    GetWsProductListWithDetailUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductListWithDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private SearchWsColbensonListUC injectSearchWsColbensonListUC(SearchWsColbensonListUC instance) {
    SearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
    // Two stock-list use cases are involved here: this one takes one directly, and the
    // product-list-with-detail use case takes its own. The two are separate requests and need not
    // be the same object.
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private SearchWsColbensonLinksUC injectSearchWsColbensonLinksUC(
      SearchWsColbensonLinksUC instance) {
    SearchWsColbensonLinksUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
    SearchWsColbensonLinksUC_MembersInjector.injectDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
    return instance;
  }

  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
    SearchPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SearchPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SearchPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The list use case is built with the product-list-with-detail and stock-list use cases above.
    // A dependency added to either of those must also be supplied before this presenter can be
    // injected.
    SearchPresenter_MembersInjector.injectSearchWsColbensonListUC(instance, getSearchWsColbensonListUC());
    SearchPresenter_MembersInjector.injectSearchWsColbensonLinksUC(instance, getSearchWsColbensonLinksUC());
    return instance;
  }

  private QuaravoPresenter injectQuaravoPresenter(QuaravoPresenter instance) {
    QuaravoPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    QuaravoPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    QuaravoPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * LaunchPresenter is accepted by QuaravoPresenter_MembersInjector, so it is an QuaravoPresenter.
   * The inherited members are set first and LaunchPresenter's own after, in the same order as
   * injectQuaravoPresenter.
   */
  private LaunchPresenter injectLaunchPresenter(LaunchPresenter instance) {
    QuaravoPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    QuaravoPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    QuaravoPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // LaunchPresenter declares its own lock manager and navigation manager fields beside the
    // inherited ones. Each field gets its own provider request, so dropping either call leaves
    // that field unset.
    LaunchPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    LaunchPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    LaunchPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GetWsLockSpotUC injectGetWsLockSpotUC(GetWsLockSpotUC instance) {
    GetWsLockSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  private LockPresenter injectLockPresenter(LockPresenter instance) {
    LockPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LockPresenter_MembersInjector.injectGetWsLockSpotUC(instance, getGetWsLockSpotUC());
    return instance;
  }

  private CallWsRegisterUC injectCallWsRegisterUC(CallWsRegisterUC instance) {
    CallWsRegisterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsRegisterUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsRegisterUC_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    CallWsRegisterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectCallWsRegisterUC(instance, getCallWsRegisterUC());
    RegisterPresenter_MembersInjector.injectMCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    // In this method, only the address-book and favourite-store use cases come from provider
    // fields rather than from get methods.
    RegisterPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    RegisterPresenter_MembersInjector.injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    RegisterPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RegisterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    RegisterPresenter_MembersInjector.injectMGetWsStatesListUC(instance, getGetWsStatesListUC());
    RegisterPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private GetWsShoppingCartUC injectGetWsShoppingCartUC(GetWsShoppingCartUC instance) {
    GetWsShoppingCartUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsShoppingCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsShoppingCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * The ShopCartUseCaseWS fields are set first. UpdateWsShoppingCartUC's own cart service and
   * session data are separate fields, so they get their own getCartWs() and get() calls after the
   * base ones.
   */
  private UpdateWsShoppingCartUC injectUpdateWsShoppingCartUC(UpdateWsShoppingCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    UpdateWsShoppingCartUC_MembersInjector.injectCartWs(instance, getCartWs());
    UpdateWsShoppingCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsOrderPreviewUC injectGetWsOrderPreviewUC(GetWsOrderPreviewUC instance) {
    GetWsOrderPreviewUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsOrderPreviewUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsOrderPreviewUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsShippingMethodsUC injectGetWsShippingMethodsUC(GetWsShippingMethodsUC instance) {
    GetWsShippingMethodsUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsShippingMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CheckLimitForTotalUC injectCheckLimitForTotalUC(CheckLimitForTotalUC instance) {
    CheckLimitForTotalUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CheckLimitForTotalUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // The format manager is taken from the module factory on every injection, the same way as the
    // scan manager.
    CheckLimitForTotalUC_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    // CheckLimitForTotalUC depends on the shipping-methods use case, which is filled by
    // injectGetWsShippingMethodsUC with the cart service and session data.
    CheckLimitForTotalUC_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    CheckLimitForTotalUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsCardsUC injectGetWsCardsUC(GetWsCardsUC instance) {
    GetWsCardsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * The base-first order is the same as in injectUpdateWsShoppingCartUC: the four
   * ShopCartUseCaseWS members are set, then the order service and cards use case that belong to
   * SetWsShippingMethodUC.
   */
  private SetWsShippingMethodUC injectSetWsShippingMethodUC(SetWsShippingMethodUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    SetWsShippingMethodUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    SetWsShippingMethodUC_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
    return instance;
  }
}
