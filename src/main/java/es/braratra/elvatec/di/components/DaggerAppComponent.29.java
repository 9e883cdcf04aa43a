package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePhysicalStoreDetailAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSubOrderAdapterFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.DroppointShippingManager_MembersInjector;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment;
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter;
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity_MembersInjector;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter;
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment;
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment;
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment;
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter;
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter;
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

/**
 * Implements AppComponent by wiring dependencies into instances it is handed. Every inject method
 * below writes into the object passed in and returns that same object, so callers may ignore the
 * return value. The Provider fields must be assigned before any inject method runs; a .get() on an
 * unassigned field throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<DeliveryPointRepository> provideDeliveryPointRepositoryProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  /**
   * The modules are held directly because some values come from calling a module factory method on
   * each injection instead of going through a Provider.
   */
  private final PresenterModule presenterModule;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private final DataModule dataModule;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<OrderConfirmationContract.Presenter> provideOrderSummaryConfirmatedPresenterProvider;

  private Provider<WishCartContract.Presenter> provideWishCartPresenterProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<ShippingMethodsInteractor> provideShippingMethodsInteractorProvider;

  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<ShareWishlistContract.Presenter> provideShareWishlistPresenterProvider;

  /**
   * Arguments are evaluated in the order listed, so each get() runs before its setter. If one
   * throws, the setters above it have already run and the presenter is left partly injected.
   */
  private WishCartPresenter injectWishCartPresenter(WishCartPresenter instance) {
    // Every get() is a separate call. Whether repeated calls return one shared object depends on
    // how each provider is scoped, not on this class.
    WishCartPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WishCartPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    WishCartPresenter_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
    WishCartPresenter_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    WishCartPresenter_MembersInjector.injectAddProductWishlistToCartUC(instance, getCallWsAddProductWishlistToCartUC());
    WishCartPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    WishCartPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    WishCartPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    WishCartPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    WishCartPresenter_MembersInjector.injectMWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    WishCartPresenter_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    WishCartPresenter_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The ShopCartUseCaseWS injector runs before the subtype's own injector. Both inject session
   * data through separate get() calls, and this order decides which write lands last if they reach
   * the same field.
   */
  private CallWsAddProductWishlistToCartUC injectCallWsAddProductWishlistToCartUC(CallWsAddProductWishlistToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectWishWs(instance, getWishWs());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The address use case comes from a Provider field, while the shipping method use case comes
   * from a helper method. Each call to this method asks both for a value again.
   */
  private DroppointShippingManager injectDroppointShippingManager(DroppointShippingManager instance) {
    DroppointShippingManager_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    DroppointShippingManager_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    DroppointShippingManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    DroppointShippingManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DroppointShippingManager_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    DroppointShippingManager_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    DroppointShippingManager_MembersInjector.injectDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base QuaravoActivity members are set here. This activity gets no extra fields of its
   * own.
   */
  private WishCartActivity injectWishCartActivity(WishCartActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Base activity members are set first, then the subtype's. Session data is requested twice, once
   * for each injector.
   */
  private WishlistActivity injectWishlistActivity(WishlistActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // A second get() for session data. If the provider is unscoped, this field and the one set
    // through the base injector may hold different objects.
    WishlistActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Same wiring as WishCartActivity: base activity members only.
   */
  private MultipleWishlistActivity injectMultipleWishlistActivity(MultipleWishlistActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the fragment's own two fields are set here. The QuaravoFragment injector is not called
   * for this type.
   */
  private WishlistFragment injectWishlistFragment(WishlistFragment instance) {
    WishlistFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishlistFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Tabs presenter and wallet manager are set through this fragment's own injector. The
   * QuaravoFragment injector is not called here.
   */
  private GiftWishListFragment injectGiftWishListFragment(GiftWishListFragment instance) {
    GiftWishListFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftWishListFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * The base fragment injector runs first, then the subtype's.
   */
  private WishCartFragment injectWishCartFragment(WishCartFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The tabs presenter is requested a second time for the subtype's own field. Whether both
    // fields share one object depends on the provider's scope.
    WishCartFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WishCartFragment_MembersInjector.injectPresenter(instance, provideWishCartPresenterProvider.get());
    WishCartFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    WishCartFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // Calls the module method directly on every injection, so the result is whatever
    // provideFormatManager returns on that call. No Provider caches it here.
    WishCartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    WishCartFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Adapters are injected through this component just like screens. Both dependencies are
   * requested anew on each call.
   */
  private WishCartAdapter injectWishCartAdapter(WishCartAdapter instance) {
    WishCartAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    WishCartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Session data, format manager and multimedia manager are requested in that order; the format
   * manager again comes straight from the module.
   */
  private WishlistProductAdapter injectWishlistProductAdapter(WishlistProductAdapter instance) {
    WishlistProductAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishlistProductAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    WishlistProductAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  /**
   * Only the base tabs presenter and the share presenter are set.
   */
  private ShareWishlistFragment injectShareWishlistFragment(ShareWishlistFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ShareWishlistFragment_MembersInjector.injectPresenter(instance, provideShareWishlistPresenterProvider.get());
    return instance;
  }

  /**
   * The wishlist web service comes from a helper method; session data and analytics come from
   * providers.
   */
  private CallWsShareWishlistUC injectCallWsShareWishlistUC(CallWsShareWishlistUC instance) {
    CallWsShareWishlistUC_MembersInjector.injectWishWs(instance, getWishWs());
    CallWsShareWishlistUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsShareWishlistUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Stock service first, then session data. The instance is returned after both setters have run.
   */
  private GetWsPhysicalStockUC injectGetWsPhysicalStockUC(GetWsPhysicalStockUC instance) {
    GetWsPhysicalStockUC_MembersInjector.injectStockWs(instance, getStockWs());
    GetWsPhysicalStockUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The share use case comes from a helper method rather than a Provider field, so its creation
   * runs on each call.
   */
  private ShareWishlistPresenter injectShareWishlistPresenter(ShareWishlistPresenter instance) {
    ShareWishlistPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShareWishlistPresenter_MembersInjector.injectCallWsShareWishlistUC(instance, getCallWsShareWishlistUC());
    ShareWishlistPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The longest wiring in this class: 20 setters. A failure in any get() leaves the ones above it
   * applied.
   */
  private MapDetailPresenter injectMapDetailPresenter(MapDetailPresenter instance) {
    MapDetailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MapDetailPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
    // StockManager is requested here and again further down for a second setter. The two fields
    // share one object only if the provider returns the same instance each time.
    MapDetailPresenter_MembersInjector.injectMStockManager(instance, provideStockManagerProvider.get());
    // Built through a helper on each call, so this presenter gets its own DroppointShippingManager
    // value rather than one taken from a Provider field.
    MapDetailPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    MapDetailPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MapDetailPresenter_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    // The shipping method use case is created through the same helper used by
    // DroppointShippingManager. The presenter and its manager each request one separately.
    MapDetailPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    MapDetailPresenter_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
    MapDetailPresenter_MembersInjector.injectMGetWsDeliveryPointList(instance, getGetWsDeliveryPointList());
    MapDetailPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    // The adapter comes from a direct module call on every injection, not from a Provider.
    MapDetailPresenter_MembersInjector.injectPhysicalStoreDetailAdapter(instance, PresenterModule_ProvidePhysicalStoreDetailAdapterFactory.providePhysicalStoreDetailAdapter(presenterModule));
    MapDetailPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectShippingMethodsInteractor(instance, provideShippingMethodsInteractorProvider.get());
    // The physical stock use case comes from a helper method and is not cached here.
    MapDetailPresenter_MembersInjector.injectMGetWsPhysicalStockUC(instance, getGetWsPhysicalStockUC());
    return instance;
  }

  /**
   * The base fragment injector runs first. The presenter comes from a Provider; the format manager
   * and sub-order adapter come from direct module calls made on each injection.
   */
  private OrderConfirmationFragment injectOrderConfirmationFragment(OrderConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    OrderConfirmationFragment_MembersInjector.injectPresenter(instance, provideOrderSummaryConfirmatedPresenterProvider.get());
    OrderConfirmationFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    OrderConfirmationFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    OrderConfirmationFragment_MembersInjector.injectSuborderAdapter(instance, PresenterModule_ProvideSubOrderAdapterFactory.provideSubOrderAdapter(presenterModule));
    return instance;
  }

  /**
   * The drop point list use case comes from the same Provider field that MapDetailPresenter uses.
   * Whether both get one shared instance depends on that provider's scope.
   */
  private GetWsDeliveryPointList injectGetWsDeliveryPointList(GetWsDeliveryPointList instance) {
    GetWsDeliveryPointList_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsDeliveryPointList_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsDeliveryPointList_MembersInjector.injectDropPointListUC(instance, getWsDropPointsListUCProvider.get());
    return instance;
  }
}
