package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePhysicalStoreDetailAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.AddBookingItemUC;
import es.braratra.elvatec.task.usecases.AddBookingItemUC_MembersInjector;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SaveScreenShotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.book.activity.PhysicalStoreBookDetailActivity;
import es.braratra.elvatec.ui.book.activity.SelectPhysicalStoreBookActivity;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.book.fragment.BookingFormFragment;
import es.braratra.elvatec.ui.book.fragment.BookingFormFragment_MembersInjector;
import es.braratra.elvatec.ui.book.fragment.PhysicalStoreBookDetailFragment;
import es.braratra.elvatec.ui.book.fragment.PhysicalStoreBookDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.book.fragment.SelectPhysicalStoreBookFragment;
import es.braratra.elvatec.ui.book.fragment.SelectPhysicalStoreBookFragment_MembersInjector;
import es.braratra.elvatec.ui.book.presenter.BookingFormPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.book.presenter.PhysicalStoreDetailBookPresenter;
import es.braratra.elvatec.ui.book.presenter.PhysicalStoreDetailBookPresenter_MembersInjector;
import es.braratra.elvatec.ui.book.presenter.SelectPhysicalStoreBookPresenter;
import es.braratra.elvatec.ui.book.presenter.SelectPhysicalStoreBookPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderConfirmationActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider per binding, plus the two modules whose factory
 * methods are called directly. Each injectX method fills the fields of an object that was built
 * elsewhere, such as an activity or fragment, and returns that same object. The Provider fields
 * are not final, so each one must be assigned before any injectX method reads it. Calling get() on
 * one that is still null throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider.get() may return a shared object or a new one, depending on how the binding is
   * scoped. Two fields fed by the same provider hold the same object only when that binding is
   * scoped.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC>
      callWsAddOrUpdateUserAddressUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<AdwordsManager> provideAdwordsManagerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<OrderConfirmationContract.Presenter>
      provideOrderSummaryConfirmatedPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<PhysicalStoreBookDetailContract.Presenter>
      providePhysicalStoreBookDetailPresenterProvider;

  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC>
      addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private Provider<BookingFormContract.Presenter> provideBookingFormPresenterProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  /**
   * The modules are final and are passed straight to their factory methods. Bindings read this way
   * are never cached by a Provider, so every injection asks the module again.
   */
  private final PresenterModule presenterModule;

  private final DataModule dataModule;

  /**
   * Sets the order web service and returns the same instance, so the call can be chained where the
   * object is created. The instance must not be null.
   */
  private CancelWsOrderUC injectCancelWsOrderUC(CancelWsOrderUC instance) {
    CancelWsOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Fills every dependency of the confirmation presenter, one field at a time. The presenter is
   * only fully wired once this method returns, so nothing should call into it from between these
   * steps.
   */
  private OrderConfirmationPresenter injectOrderConfirmationPresenter(
      OrderConfirmationPresenter instance) {
    OrderConfirmationPresenter_MembersInjector.injectMUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectGetWsCompleteOrderUC(
        instance, getWsCompleteOrderUC());
    // A new SaveScreenShotUC is built on each injection, so no two presenters ever share one.
    OrderConfirmationPresenter_MembersInjector.injectSaveScreenShotUC(
        instance, new SaveScreenShotUC());
    OrderConfirmationPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectCartManager(
        instance, provideCartManagerProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectGetWsOrderSummaryUC(
        instance, getGetWsOrderSummaryUC());
    OrderConfirmationPresenter_MembersInjector.injectGetWsWalletOrderQrImageUC(
        instance, getGetWsWalletOrderQrImageUC());
    OrderConfirmationPresenter_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectAppsFlyerManager(
        instance, provideAdFlyerManagerProvider.get());
    // The format manager comes from the module on every call and not through a Provider. Whether
    // repeated calls give the same object depends only on DataModule.
    OrderConfirmationPresenter_MembersInjector.injectFormatManager(
        instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    OrderConfirmationPresenter_MembersInjector.injectAdwordsManager(
        instance, provideAdwordsManagerProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectSearchManager(
        instance, provideSearchManagerProvider.get());
    OrderConfirmationPresenter_MembersInjector.injectCancelWsOrderUC(
        instance, getCancelWsOrderUC());
    return instance;
  }

  /**
   * The six base-activity fields are set first and then the fields of this subclass. Every
   * activity method below repeats the same six lines, so a field added to the base activity has to
   * be added to each of them.
   */
  private OrderConfirmationActivity injectOrderConfirmationActivity(
      OrderConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    // The presenter comes from its provider on each injection. A recreated activity gets a shared
    // presenter only if that binding is scoped.
    OrderConfirmationActivity_MembersInjector.injectPresenter(
        instance, provideOrderSummaryConfirmatedPresenterProvider.get());
    OrderConfirmationActivity_MembersInjector.injectMProviderManager(
        instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The adapter gets session data, the multimedia manager and the format manager. Its format
   * manager comes from the module directly, just like the confirmation presenter's.
   */
  private OrderSummaryConfirmationAdapter injectOrderSummaryConfirmationAdapter(
      OrderSummaryConfirmationAdapter instance) {
    OrderSummaryConfirmationAdapter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    OrderSummaryConfirmationAdapter_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    OrderSummaryConfirmationAdapter_MembersInjector.injectFormatManager(
        instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * The base-fragment tabs presenter is set first, then the fields of this fragment.
   */
  private SelectPhysicalStoreBookFragment injectSelectPhysicalStoreBookFragment(
      SelectPhysicalStoreBookFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(
        instance, provideTabsPresenterProvider.get());
    // This presenter comes from the module factory directly and not from a Provider, so each
    // fragment injection calls the module method again. The detail fragment below takes its
    // presenter through a Provider instead.
    SelectPhysicalStoreBookFragment_MembersInjector.injectPresenter(
        instance, PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory
            .provideSelectPhysicalStoreBookPresenter(presenterModule));
    SelectPhysicalStoreBookFragment_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    return instance;
  }

  /**
   * Only the base-activity fields are set here, and no subclass field is injected.
   */
  private SelectPhysicalStoreBookActivity injectSelectPhysicalStoreBookActivity(
      SelectPhysicalStoreBookActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The base-activity fields are set first, followed by the fragment provider manager that this
   * activity declares.
   */
  private SelectReturnProductsActivity injectSelectReturnProductsActivity(
      SelectReturnProductsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    SelectReturnProductsActivity_MembersInjector.injectMFragmentProviderManager(
        instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The physical-stores use case comes from a provider, while the stock use case comes from
   * getGetWsPhysicalStockUC() on each injection.
   */
  private SelectPhysicalStoreBookPresenter injectSelectPhysicalStoreBookPresenter(
      SelectPhysicalStoreBookPresenter instance) {
    SelectPhysicalStoreBookPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    SelectPhysicalStoreBookPresenter_MembersInjector.injectGetWsPhysicalStoresUC(
        instance, getWsPhysicalStoresUCProvider.get());
    SelectPhysicalStoreBookPresenter_MembersInjector.injectGetWsPhysicalStockUC(
        instance, getGetWsPhysicalStockUC());
    SelectPhysicalStoreBookPresenter_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    SelectPhysicalStoreBookPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * After the base-activity fields, a field declared on SelectPhysicalStoreActivity is filled.
   * Both analytics fields read provideAnalyticsManagerProvider, so they point at one object only
   * when that binding is scoped.
   */
  private PhysicalStoreBookDetailActivity injectPhysicalStoreBookDetailActivity(
      PhysicalStoreBookDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    SelectPhysicalStoreActivity_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set first. The presenter comes from its provider, while the detail
   * adapter is built by the module factory on every injection.
   */
  private PhysicalStoreBookDetailFragment injectPhysicalStoreBookDetailFragment(
      PhysicalStoreBookDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(
        instance, provideTabsPresenterProvider.get());
    PhysicalStoreBookDetailFragment_MembersInjector.injectPresenter(
        instance, providePhysicalStoreBookDetailPresenterProvider.get());
    PhysicalStoreBookDetailFragment_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    PhysicalStoreBookDetailFragment_MembersInjector.injectDetailAdapter(
        instance,
        PresenterModule_ProvidePhysicalStoreDetailAdapterFactory.providePhysicalStoreDetailAdapter(
            presenterModule));
    return instance;
  }

  /**
   * The favourite-store use case comes from its provider, so the scoping of that binding decides
   * whether it is shared.
   */
  private PhysicalStoreDetailBookPresenter injectPhysicalStoreDetailBookPresenter(
      PhysicalStoreDetailBookPresenter instance) {
    PhysicalStoreDetailBookPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    PhysicalStoreDetailBookPresenter_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(
        instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    PhysicalStoreDetailBookPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the base-activity fields are set. The booking form's own dependencies are injected into
   * its fragment and presenter.
   */
  private BookingFormActivity injectBookingFormActivity(BookingFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set first, then the booking presenter, session data and multimedia
   * manager.
   */
  private BookingFormFragment injectBookingFormFragment(BookingFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(
        instance, provideTabsPresenterProvider.get());
    BookingFormFragment_MembersInjector.injectPresenter(
        instance, provideBookingFormPresenterProvider.get());
    BookingFormFragment_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    BookingFormFragment_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  /**
   * The booking web service comes from getBookingWs() on every call, and session data comes from
   * its provider.
   */
  private AddBookingItemUC injectAddBookingItemUC(AddBookingItemUC instance) {
    AddBookingItemUC_MembersInjector.injectBookingWs(instance, getBookingWs());
    AddBookingItemUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The captcha use case is taken from getGetWsCatpchaUC() and the booking use case from
   * getAddBookingItemUC() on each injection, while the address book use case comes from a
   * provider. The names are used as they stand.
   */
  private BookingFormPresenter injectBookingFormPresenter(BookingFormPresenter instance) {
    BookingFormPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    BookingFormPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    BookingFormPresenter_MembersInjector.injectGetWsUserAddressBookUC(
        instance, getWsUserAddressBookUCProvider.get());
    BookingFormPresenter_MembersInjector.injectAddBookingItemUC(
        instance, getAddBookingItemUC());
    BookingFormPresenter_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    BookingFormPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The states-list use case comes from getGetWsStatesListUC() on every injection.
   */
  private CallWsGetGoogleMapsAddressUC injectCallWsGetGoogleMapsAddressUC(
      CallWsGetGoogleMapsAddressUC instance) {
    CallWsGetGoogleMapsAddressUC_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    CallWsGetGoogleMapsAddressUC_MembersInjector.injectGetWsStatesListUC(
        instance, getGetWsStatesListUC());
    return instance;
  }

  /**
   * Sets sixteen fields from two sources. Some come from Provider fields, and others come from
   * getX() methods that are called on each injection. The cronos manager is taken from
   * getCronosIntregationManager(), with the name used as it stands.
   */
  private SelectAddressPresenter injectSelectAddressPresenter(SelectAddressPresenter instance) {
    SelectAddressPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(
        instance, callWsAddOrUpdateUserAddressUCProvider.get());
    SelectAddressPresenter_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    SelectAddressPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    SelectAddressPresenter_MembersInjector.injectGetWsUserAddressBookUC(
        instance, getWsUserAddressBookUCProvider.get());
    SelectAddressPresenter_MembersInjector.injectSetWsShippingMethodUC(
        instance, getSetWsShippingMethodUC());
    SelectAddressPresenter_MembersInjector.injectDeleteWsUserAddressUC(
        instance, deleteWsUserAddressUCProvider.get());
    SelectAddressPresenter_MembersInjector.injectGetWsUserAddressUC(
        instance, getWsUserAddressUCProvider.get());
    SelectAddressPresenter_MembersInjector.injectMCheckPrimaryAddressByShippingMethodUC(
        instance, getCheckPrimaryAddressByShippingMethodUC());
    SelectAddressPresenter_MembersInjector.injectCartManager(
        instance, provideCartManagerProvider.get());
    SelectAddressPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    SelectAddressPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    SelectAddressPresenter_MembersInjector.injectMSpotsManager(
        instance, provideMSpotManagerProvider.get());
    SelectAddressPresenter_MembersInjector.injectCartRepository(
        instance, provideCartRepositoryProvider.get());
    SelectAddressPresenter_MembersInjector.injectCronosManager(
        instance, getCronosIntregationManager());
    // The maps-address use case comes from getCallWsGetGoogleMapsAddressUC() and not from a
    // Provider.
    SelectAddressPresenter_MembersInjector.injectCallWsGetGoogleMapsAddressUC(
        instance, getCallWsGetGoogleMapsAddressUC());
    return instance;
  }
}
