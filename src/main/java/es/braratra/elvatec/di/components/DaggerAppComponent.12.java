package es.braratra.elvatec.di.components;
import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideDeliveryDatePrinterFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddressFormPresenterFactory;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.CronosIntegrationManager_MembersInjector;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsSafeCartUC;
import es.braratra.elvatec.task.usecases.DeleteWsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC_MembersInjector;
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC;
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment;
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment_MembersInjector;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment;
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment;
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryTaxesFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryTaxesFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryTaxesPresenter;
import es.braratra.elvatec.ui.termsandconditions.fragment.PolicySpotFragment;
import es.braratra.elvatec.ui.user.fragment.AddressFormBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderAddressFormFragment;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardConfirmationActivity;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager_MembersInjector;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Generated AppComponent implementation. The member-injection helpers fill the
 * fields of screens, use cases and managers from the shared providers and modules.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held so that module-backed bindings can be resolved on each injection. The factories below
   * call straight into this module and nothing here caches what they return.
   */
  private final DataModule dataModule;

  private final PresenterModule presenterModule;

  /**
   * The provider fields below are not final and are not assigned in the code shown. Each must be
   * set before any inject method runs, because calling get() on a null field throws a
   * NullPointerException. Whether get() hands back a shared or a new instance depends on how that
   * provider is scoped, not on this class.
   */
  private Provider<CartManager> provideCartManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<RecentSearchRepository> RecentSearchRepositoryProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<SessionLiveData> provideSessionLiveDataProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<MyWalletContract.Presenter> provideMyWalletPresenterProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MapDetailContract.Presenter> provideMapDetailPresenterProvider;

  /**
   * Each inject method sets fields on the instance it is given and returns that same instance, so
   * callers can write the call inline. It never creates the object it injects.
   */
  private GetCountryAgrupationsUC injectGetCountryAgrupationsUC(GetCountryAgrupationsUC instance) {
    GetCountryAgrupationsUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetCountryAgrupationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Needs a GetCountryAgrupationsUC as well as the conf web service. Injecting this use case
   * therefore also asks for that dependency through getGetCountryAgrupationsUC(). Any dependency
   * added there is reached from here too.
   */
  private GetWsXConfUC injectGetWsXConfUC(GetWsXConfUC instance) {
    GetWsXConfUC_MembersInjector.injectConfWs(instance, getConfWs());
    GetWsXConfUC_MembersInjector.injectMGetWsStaticXConfUC(instance, getGetWsStaticXConfUC());
    GetWsXConfUC_MembersInjector.injectMGetWsValidationsfUC(instance, getGetWsValidationsUC());
    GetWsXConfUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsXConfUC_MembersInjector.injectGetCountryAgrupationsUC(instance, getGetCountryAgrupationsUC());
    return instance;
  }

  private CallWsLaunchAppUC injectCallWsLaunchAppUC(CallWsLaunchAppUC instance) {
    CallWsLaunchAppUC_MembersInjector.injectConfWs(instance, getConfWs());
    CallWsLaunchAppUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Mixes three kinds of source: web-service getters, the cart manager provider and the provider
   * for GetWsUserRmaReqByOrderUC. Each get() call resolves at injection time, not when the use
   * case later runs.
   */
  private GetWsCompleteOrderUC injectGetWsCompleteOrderUC(GetWsCompleteOrderUC instance) {
    GetWsCompleteOrderUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsCompleteOrderUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsCompleteOrderUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GetWsCompleteOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsCompleteOrderUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    return instance;
  }

  private CronosIntegrationManager injectCronosIntegrationManager(
      CronosIntegrationManager instance) {
    // The printer is taken from DataModule on every injection, with no provider field in between.
    // Two managers injected one after the other each trigger a separate call to the module method.
    CronosIntegrationManager_MembersInjector.injectDeliveryDatePrinter(instance, DataModule_ProvideDeliveryDatePrinterFactory.provideDeliveryDatePrinter(dataModule));
    return instance;
  }

  private GetWsTeenPayCompleteOrderUC injectGetWsTeenPayCompleteOrderUC(
      GetWsTeenPayCompleteOrderUC instance) {
    GetWsTeenPayCompleteOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsProductStockListUC injectGetWsProductStockListUC(
      GetWsProductStockListUC instance) {
    GetWsProductStockListUC_MembersInjector.injectStockWs(instance, getStockWs());
    return instance;
  }

  /**
   * Every field here is declared by the ShopCartUseCaseWS base class, through its injector; this
   * class adds none of its own. Two further use cases are pulled in, so injecting this one also
   * resolves the order-completion and stock-list dependencies.
   */
  private AddWsProductListToCartUC injectAddWsProductListToCartUC(
      AddWsProductListToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private DeleteWsSafeCartUC injectDeleteWsSafeCartUC(DeleteWsSafeCartUC instance) {
    DeleteWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
    return instance;
  }

  private GetWsWishCartUC injectGetWsWishCartUC(GetWsWishCartUC instance) {
    GetWsWishCartUC_MembersInjector.injectWishWs(instance, getWishWs());
    GetWsWishCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsWishCartUC_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    GetWsWishCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * Base-class fields from WishCartUseCaseWS are set first, then the fields this class declares
   * itself. Session data goes into both layers. Each layer gets its own provider call, so both
   * receive whatever the provider returns at that moment.
   */
  private UpdateWsWishlistUC injectUpdateWsWishlistUC(UpdateWsWishlistUC instance) {
    WishCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishCartUseCaseWS_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
    WishCartUseCaseWS_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    UpdateWsWishlistUC_MembersInjector.injectWishWs(instance, getWishWs());
    UpdateWsWishlistUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Resolves three other use cases through the component's getters. Any change to how
   * AddWsProductListToCartUC, DeleteWsSafeCartUC or UpdateWsWishlistUC are built also affects this
   * use case.
   */
  private GetWsSafeCartUC injectGetWsSafeCartUC(GetWsSafeCartUC instance) {
    GetWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
    GetWsSafeCartUC_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
    GetWsSafeCartUC_MembersInjector.injectDeleteWsSafeCartUC(instance, getDeleteWsSafeCartUC());
    GetWsSafeCartUC_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    return instance;
  }

  /**
   * Receives the widest set of dependencies in this component: session state, cart, wishlist and
   * wallet managers, repositories, cookies and notifications. Adding a binding here means the
   * matching provider field must be initialised, or injection fails when get() is called.
   */
  private CallWsLogoutUC injectCallWsLogoutUC(CallWsLogoutUC instance) {
    CallWsLogoutUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsLogoutUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The scan manager comes straight from DataModule on each injection; no provider field holds
    // it.
    CallWsLogoutUC_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    CallWsLogoutUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMyWalletPresenter(instance, provideMyWalletPresenterProvider.get());
    CallWsLogoutUC_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectScheduledNotifications(instance, provideScheduledNotificationsProvider.get());
    CallWsLogoutUC_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMChatRepository(instance, provideChatRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    // Goes through getGetWsSafeCartUC(), so building the logout use case also resolves the whole
    // safe-cart chain: add-to-cart, delete safe cart and wishlist update.
    CallWsLogoutUC_MembersInjector.injectGetWsSafeCartUC(instance, getGetWsSafeCartUC());
    CallWsLogoutUC_MembersInjector.injectRecentSearchRepository(instance, RecentSearchRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
    return instance;
  }

  private AddUpdateDeviceUC injectAddUpdateDeviceUC(AddUpdateDeviceUC instance) {
    AddUpdateDeviceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddUpdateDeviceUC_MembersInjector.injectPushWs(instance, getPushWs());
    return instance;
  }

  /**
   * Only the QuaravoFragment base-class field is set here; this fragment declares no injected
   * fields of its own.
   */
  private PolicySpotFragment injectPolicySpotFragment(PolicySpotFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set through this fragment's own injector rather than the QuaravoFragment
   * one used by the other fragments.
   */
  private HorizontalMenuFragment injectHorizontalMenuFragment(HorizontalMenuFragment instance) {
    HorizontalMenuFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    HorizontalMenuFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Base-class fields are set first, outermost class first: QuaravoFragment, then
   * AddressFormBaseFragment.
   */
  private RegisterGenderAddressFormFragment injectRegisterGenderAddressFormFragment(
      RegisterGenderAddressFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddressFormBaseFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The address form presenter is built by calling PresenterModule directly on each injection.
    // Nothing in this class keeps it between fragments.
    AddressFormBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
    return instance;
  }

  private ComingBackSoonSubscriptionUC injectComingBackSoonSubscriptionUC(
      ComingBackSoonSubscriptionUC instance) {
    ComingBackSoonSubscriptionUC_MembersInjector.injectMUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * The subscription use case comes from getComingBackSoonSubscriptionUC(), which is the same kind
   * of object injectComingBackSoonSubscriptionUC fills with the user web service.
   */
  private ComingSoonBackSoonSubscriptionManager injectComingSoonBackSoonSubscriptionManager(
      ComingSoonBackSoonSubscriptionManager instance) {
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMComingBackSoonSubscriptionUC(instance, getComingBackSoonSubscriptionUC());
    return instance;
  }

  /**
   * Injecting the view resolves the manager through getComingSoonBackSoonSubscriptionManager(),
   * which in turn needs the use case handler and the subscription use case.
   */
  private ComingSoonBackSoonSubscriptionStatusView injectComingSoonBackSoonSubscriptionStatusView(
      ComingSoonBackSoonSubscriptionStatusView instance) {
    ComingSoonBackSoonSubscriptionStatusView_MembersInjector.injectMComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
    ComingSoonBackSoonSubscriptionStatusView_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private BaiduMapDetailFragment injectBaiduMapDetailFragment(BaiduMapDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    BaiduMapDetailFragment_MembersInjector.injectPresenter(instance, provideMapDetailPresenterProvider.get());
    return instance;
  }

  private SummaryTaxesFragment injectSummaryTaxesFragment(SummaryTaxesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // A new SummaryTaxesPresenter is constructed on every injection, so no two fragments injected
    // here ever share one. Its fields are not injected by this component.
    SummaryTaxesFragment_MembersInjector.injectPresenter(instance, new SummaryTaxesPresenter());
    SummaryTaxesFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private GetReturnSpotUC injectGetReturnSpotUC(GetReturnSpotUC instance) {
    GetReturnSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * The return-spot use case comes from getGetReturnSpotUC(), whose only injected field is the
   * spot web service.
   */
  private DropoffReturnPresenter injectDropoffReturnPresenter(DropoffReturnPresenter instance) {
    DropoffReturnPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectGetReturnSpotUC(instance, getGetReturnSpotUC());
    DropoffReturnPresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The presenter is obtained through getDropoffReturnPresenter() rather than a provider field. It
   * receives the use case handler, spot use case, spots manager and session data set in
   * injectDropoffReturnPresenter.
   */
  private DropoffReturnFragment injectDropoffReturnFragment(DropoffReturnFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DropoffReturnFragment_MembersInjector.injectPresenter(instance, getDropoffReturnPresenter());
    DropoffReturnFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the QuaravoActivity base-class fields are set; all six come from provider fields, so
   * every one of them must be initialised before this activity is injected.
   */
  private ActivateCardConfirmationActivity injectActivateCardConfirmationActivity(
      ActivateCardConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }
}
