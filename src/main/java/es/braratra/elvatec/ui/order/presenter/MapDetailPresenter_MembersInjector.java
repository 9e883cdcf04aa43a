/*
 * Fills the twenty @Inject fields of a MapDetailPresenter from twenty Provider objects, one per
 * field. The providers are handed in once, through the constructor or the static create factory,
 * and kept in final fields. Each call to injectMembers asks every provider for a value with get()
 * and writes that value into the presenter through a matching static inject method. Those static
 * methods are public, so a caller that already holds a value can set one field without any
 * providers. Nothing is cached between calls, so injecting two presenters calls every provider
 * twice.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

import javax.inject.Provider;

/**
 * The class is final and implements only MembersInjector, so injectMembers is its one instance
 * entry point; the twenty static inject methods need no injector instance at all.
 */
public final class MapDetailPresenter_MembersInjector implements MembersInjector<MapDetailPresenter> {
  /**
   * Each Provider field is final and set once in the constructor. Its get() is called only inside
   * injectMembers, never at construction, so building this injector resolves no dependency.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<DeliveryPointRepository> deliveryPointRepositoryProvider;

  /**
   * StockManager is requested twice: here for the mStockManager field, and again through
   * stockManagerProvider for stockManager. The two providers are separate, so whether both fields
   * end up holding the same object depends on what the caller passes in.
   */
  private final Provider<StockManager> mStockManagerProvider;

  private final Provider<DroppointShippingManager> droppointShippingManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private final Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private final Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private final Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private final Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  private final Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * This is the second StockManager provider; see mStockManagerProvider. Passing the same Provider
   * for both is allowed, since nothing here compares or checks them.
   */
  private final Provider<StockManager> stockManagerProvider;

  private final Provider<PhysicalStoreDetailAdapter> physicalStoreDetailAdapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider;

  private final Provider<GetWsPhysicalStockUC> mGetWsPhysicalStockUCProvider;

  /**
   * Stores the twenty providers as given, with no null checks; a null provider shows up only as a
   * NullPointerException when injectMembers calls get() on it. Two parameters share the
   * StockManager type, so swapping them would still compile while filling the wrong fields.
   */
  public MapDetailPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<DeliveryPointRepository> deliveryPointRepositoryProvider,
      Provider<StockManager> mStockManagerProvider,
      Provider<DroppointShippingManager> droppointShippingManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider,
      Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<PhysicalStoreDetailAdapter> physicalStoreDetailAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider,
      Provider<GetWsPhysicalStockUC> mGetWsPhysicalStockUCProvider) {
    // These are plain assignments, and their order has no effect because nothing is read until
    // injectMembers runs.
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.deliveryPointRepositoryProvider = deliveryPointRepositoryProvider;
    this.mStockManagerProvider = mStockManagerProvider;
    this.droppointShippingManagerProvider = droppointShippingManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    // Like every other value here, this use case is obtained from its provider only at injection
    // time, so the presenter keeps the instance it got then.
    this.addOrRemoveWsFavouritePhysicalStoreUCProvider = addOrRemoveWsFavouritePhysicalStoreUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.getWsPhysicalStoresUCProvider = getWsPhysicalStoresUCProvider;
    this.getWsDropPointsUCProvider = getWsDropPointsUCProvider;
    this.getWsDropPointsListUCProvider = getWsDropPointsListUCProvider;
    this.getWsPackStationsUCProvider = getWsPackStationsUCProvider;
    this.getWsNearbyPhysicalStoresUCProvider = getWsNearbyPhysicalStoresUCProvider;
    this.mGetWsDeliveryPointListProvider = mGetWsDeliveryPointListProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.physicalStoreDetailAdapterProvider = physicalStoreDetailAdapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shippingMethodsInteractorProvider = shippingMethodsInteractorProvider;
    this.mGetWsPhysicalStockUCProvider = mGetWsPhysicalStockUCProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface. It passes its
   * arguments straight to the constructor in the same order, so mStockManagerProvider must come
   * fourth and stockManagerProvider sixteenth.
   */
  public static MembersInjector<MapDetailPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CartManager> cartManagerProvider,
      Provider<DeliveryPointRepository> deliveryPointRepositoryProvider,
      Provider<StockManager> mStockManagerProvider,
      Provider<DroppointShippingManager> droppointShippingManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider,
      Provider<GetWsDeliveryPointList> mGetWsDeliveryPointListProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<PhysicalStoreDetailAdapter> physicalStoreDetailAdapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider,
      Provider<GetWsPhysicalStockUC> mGetWsPhysicalStockUCProvider) {
    return new MapDetailPresenter_MembersInjector(useCaseHandlerProvider, cartManagerProvider, deliveryPointRepositoryProvider, mStockManagerProvider, droppointShippingManagerProvider, sessionDataProvider, addOrRemoveWsFavouritePhysicalStoreUCProvider, setWsShippingMethodUCProvider, getWsPhysicalStoresUCProvider, getWsDropPointsUCProvider, getWsDropPointsListUCProvider, getWsPackStationsUCProvider, getWsNearbyPhysicalStoresUCProvider, mGetWsDeliveryPointListProvider, navigationManagerProvider, stockManagerProvider, physicalStoreDetailAdapterProvider, analyticsManagerProvider, shippingMethodsInteractorProvider, mGetWsPhysicalStockUCProvider);
  }

  /**
   * Resolves each provider with get() exactly once and writes the result into the matching field,
   * in field-declaration order. If a provider throws, injection stops part-way: the earlier fields
   * are already set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(MapDetailPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectDeliveryPointRepository(instance, deliveryPointRepositoryProvider.get());
    // mStockManager here and stockManager further down are filled from their own providers, each
    // with a separate get() call.
    injectMStockManager(instance, mStockManagerProvider.get());
    injectDroppointShippingManager(instance, droppointShippingManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
    injectMGetWsDeliveryPointList(instance, mGetWsDeliveryPointListProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectPhysicalStoreDetailAdapter(instance, physicalStoreDetailAdapterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectShippingMethodsInteractor(instance, shippingMethodsInteractorProvider.get());
    // This is the last assignment. After it returns, all twenty fields hold whatever their
    // providers returned, including null if a provider returned null.
    injectMGetWsPhysicalStockUC(instance, mGetWsPhysicalStockUCProvider.get());
  }

  /**
   * Each static inject method writes one field of the given presenter and nothing else. They reach
   * the field directly, which compiles because this class is in MapDetailPresenter's package and
   * those fields are not private.
   */
  public static void injectUseCaseHandler(MapDetailPresenter instance,
      UseCaseHandler useCaseHandler) {
    // This is a plain reference write, with no null check.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCartManager(MapDetailPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectDeliveryPointRepository(MapDetailPresenter instance,
      DeliveryPointRepository deliveryPointRepository) {
    instance.deliveryPointRepository = deliveryPointRepository;
  }

  /**
   * Sets mStockManager only; stockManager is set separately by injectStockManager.
   */
  public static void injectMStockManager(MapDetailPresenter instance, StockManager mStockManager) {
    instance.mStockManager = mStockManager;
  }

  public static void injectDroppointShippingManager(MapDetailPresenter instance,
      DroppointShippingManager droppointShippingManager) {
    instance.droppointShippingManager = droppointShippingManager;
  }

  public static void injectSessionData(MapDetailPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddOrRemoveWsFavouritePhysicalStoreUC(
      MapDetailPresenter instance,
      AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC) {
    instance.addOrRemoveWsFavouritePhysicalStoreUC = addOrRemoveWsFavouritePhysicalStoreUC;
  }

  public static void injectSetWsShippingMethodUC(MapDetailPresenter instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectGetWsPhysicalStoresUC(MapDetailPresenter instance,
      GetWsPhysicalStoresUC getWsPhysicalStoresUC) {
    instance.getWsPhysicalStoresUC = getWsPhysicalStoresUC;
  }

  public static void injectGetWsDropPointsUC(MapDetailPresenter instance,
      GetWsDropPointsUC getWsDropPointsUC) {
    instance.getWsDropPointsUC = getWsDropPointsUC;
  }

  public static void injectGetWsDropPointsListUC(MapDetailPresenter instance,
      GetWsDropPointsListUC getWsDropPointsListUC) {
    instance.getWsDropPointsListUC = getWsDropPointsListUC;
  }

  public static void injectGetWsPackStationsUC(MapDetailPresenter instance,
      GetWsPackStationsUC getWsPackStationsUC) {
    instance.getWsPackStationsUC = getWsPackStationsUC;
  }

  public static void injectGetWsNearbyPhysicalStoresUC(MapDetailPresenter instance,
      GetWsNearbyPhysicalStoresUC getWsNearbyPhysicalStoresUC) {
    instance.getWsNearbyPhysicalStoresUC = getWsNearbyPhysicalStoresUC;
  }

  public static void injectMGetWsDeliveryPointList(MapDetailPresenter instance,
      GetWsDeliveryPointList mGetWsDeliveryPointList) {
    instance.mGetWsDeliveryPointList = mGetWsDeliveryPointList;
  }

  public static void injectNavigationManager(MapDetailPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Counterpart of injectMStockManager for the second StockManager field.
   */
  public static void injectStockManager(MapDetailPresenter instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectPhysicalStoreDetailAdapter(MapDetailPresenter instance,
      PhysicalStoreDetailAdapter physicalStoreDetailAdapter) {
    instance.physicalStoreDetailAdapter = physicalStoreDetailAdapter;
  }

  public static void injectAnalyticsManager(MapDetailPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectShippingMethodsInteractor(MapDetailPresenter instance,
      ShippingMethodsInteractor shippingMethodsInteractor) {
    instance.shippingMethodsInteractor = shippingMethodsInteractor;
  }

  /**
   * A null instance fails with a NullPointerException at the field write. The value itself is
   * stored unchecked, null included.
   */
  public static void injectMGetWsPhysicalStockUC(MapDetailPresenter instance,
      GetWsPhysicalStockUC mGetWsPhysicalStockUC) {
    instance.mGetWsPhysicalStockUC = mGetWsPhysicalStockUC;
  }
}
