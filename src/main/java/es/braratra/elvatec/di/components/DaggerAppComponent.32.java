package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnReasonListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectReturnProductsPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectReturnTypePresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSBanksUC;
import es.braratra.elvatec.task.usecases.CallWSBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.presenter.BookingConfirmationPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.activity.OrderPaymentCancelActivity;
import es.braratra.elvatec.ui.order.activity.SelectDropBoxActivity;
import es.braratra.elvatec.ui.order.activity.SelectDropBoxActivity_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.IdealListAdapter;
import es.braratra.elvatec.ui.order.adapter.IdealListAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.ReturnReasonAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnReasonAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.IdealListContract;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.ui.order.fragment.IdealListFragment;
import es.braratra.elvatec.ui.order.fragment.IdealListFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderCODPreConfirmationFragment;
import es.braratra.elvatec.ui.order.fragment.OrderCODPreConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderPaymentCancelFragment;
import es.braratra.elvatec.ui.order.fragment.OrderPaymentCancelFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnReasonListFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnReasonListFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectDropBoxFragment;
import es.braratra.elvatec.ui.order.fragment.SelectDropBoxFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnProductsFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnProductsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnReasonFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnReasonFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnTypeFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnTypeFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.IdealListPresenter;
import es.braratra.elvatec.ui.order.presenter.IdealListPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.OrderCODPreConfirmationPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderCODPreConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectDropBoxPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectDropBoxPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectReturnTypePresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnTypePresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;

import javax.inject.Provider;

/**
 * Fills the injected members of objects that were created elsewhere and returns the same object,
 * so a caller can inject and use it in one expression. Values come either from a Provider field,
 * asked once for each member being set, or from a module factory method called directly. A direct
 * module call runs again on every injection and is not cached by this component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field must hold a provider before any inject method runs. A null field makes
     * the matching get() call throw NullPointerException.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

    private Provider<CartManager> provideCartManagerProvider;

    private Provider<IdealListContract.Presenter> provideIdealListPresenterProvider;

    private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

    private Provider<MultimediaManager> provideMultimediaManagerProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<OrderCODPreConfirmationContract.Presenter> provideOrderCODPreConfirmationContractPresenterProvider;

    private Provider<OrderPaymentCancelContract.Presenter> provideOrderPaymentCancelPresenterProvider;

    private Provider<ReturnManager> provideReturnManagerProvider;

    private Provider<SearchManager> provideSearchManagerProvider;

    private Provider<SelectDropBoxContract.Presenter> provideSelectDropBoxPresenterProvider;

    private Provider<SelectReturnReasonContract.Presenter> provideSelectReturnReasonPresenterProvider;

    private Provider<SessionData> provideSessionDataProvider;

    private Provider<StockManager> provideStockManagerProvider;

    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

    private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

    private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

    /**
     * Both modules are final and are read on every call to their factory methods, so the component
     * keeps no copy of what they return.
     */
    private final PresenterModule presenterModule;

    private final DataModule dataModule;

    /**
     * Both booking use cases take the booking web service, session data and stock manager, in the
     * same order.
     */
    private CallWsBookingConfirmationUC injectCallWsBookingConfirmationUC(CallWsBookingConfirmationUC instance) {
        CallWsBookingConfirmationUC_MembersInjector.injectBookingWs(instance, getBookingWs());
        CallWsBookingConfirmationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CallWsBookingConfirmationUC_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
        return instance;
    }

    private DeleteWsBookingUC injectDeleteWsBookingUC(DeleteWsBookingUC instance) {
        DeleteWsBookingUC_MembersInjector.injectBookingWs(instance, getBookingWs());
        DeleteWsBookingUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        DeleteWsBookingUC_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
        return instance;
    }

    private BookingConfirmationPresenter injectBookingConfirmationPresenter(
            BookingConfirmationPresenter instance) {
        BookingConfirmationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        BookingConfirmationPresenter_MembersInjector.injectCallWsBookingConfirmationUC(instance, getCallWsBookingConfirmationUC());
        BookingConfirmationPresenter_MembersInjector.injectDeleteWsBookingUC(instance, getDeleteWsBookingUC());
        BookingConfirmationPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The format manager comes from a direct module call, so each injection gets whatever
        // provideFormatManager returns at that moment.
        BookingConfirmationPresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private OrderCODPreConfirmationFragment injectOrderCODPreConfirmationFragment(
            OrderCODPreConfirmationFragment instance) {
        // Base-class members (QuaravoFragment) are set before the fragment's own presenter. Every
        // fragment below keeps this superclass-then-subclass order.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        OrderCODPreConfirmationFragment_MembersInjector.injectPresenter(instance, provideOrderCODPreConfirmationContractPresenterProvider.get());
        return instance;
    }

    private CallWSAsyncRepayUC injectCallWSAsyncRepayUC(CallWSAsyncRepayUC instance) {
        CallWSAsyncRepayUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        CallWSAsyncRepayUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    private CallWSPaymentStatusUC injectCallWSPaymentStatusUC(CallWSPaymentStatusUC instance) {
        CallWSPaymentStatusUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        CallWSPaymentStatusUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Repay and payment-status take only the order web service and cart manager. Checkout also
     * needs analytics and session data.
     */
    private CallWSAsyncCheckoutUC injectCallWSAsyncCheckoutUC(CallWSAsyncCheckoutUC instance) {
        CallWSAsyncCheckoutUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        CallWSAsyncCheckoutUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        CallWSAsyncCheckoutUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        CallWSAsyncCheckoutUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private OrderCODPreConfirmationPresenter injectOrderCODPreConfirmationPresenter(
            OrderCODPreConfirmationPresenter instance) {
        // The presenter and the three payment use cases it receives read the cart manager from the
        // same provider. They act on one shared cart manager only if that provider returns the
        // same instance on each get().
        OrderCODPreConfirmationPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectMCallWSAsyncRepayUC(instance, getCallWSAsyncRepayUC());
        OrderCODPreConfirmationPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectCallWSPaymentStatusUC(instance, getCallWSPaymentStatusUC());
        OrderCODPreConfirmationPresenter_MembersInjector.injectCallWSAsyncCheckoutUC(instance, getCallWSAsyncCheckoutUC());
        OrderCODPreConfirmationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        OrderCODPreConfirmationPresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        OrderCODPreConfirmationPresenter_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
        return instance;
    }

    private IdealListFragment injectIdealListFragment(IdealListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The fragment and IdealListAdapter both read provideIdealListPresenterProvider. They
        // share a presenter only when that provider hands out one instance.
        IdealListFragment_MembersInjector.injectPresenter(instance, provideIdealListPresenterProvider.get());
        return instance;
    }

    /**
     * The bank lookup needs only the cart web service.
     */
    private CallWSBanksUC injectCallWSBanksUC(CallWSBanksUC instance) {
        CallWSBanksUC_MembersInjector.injectCartWs(instance, getCartWs());
        return instance;
    }

    private IdealListPresenter injectIdealListPresenter(IdealListPresenter instance) {
        IdealListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        IdealListPresenter_MembersInjector.injectCallWSBanksUC(instance, getCallWSBanksUC());
        IdealListPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        IdealListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The adapter gets its presenter from the same provider as IdealListFragment, not from the
     * fragment itself.
     */
    private IdealListAdapter injectIdealListAdapter(IdealListAdapter instance) {
        IdealListAdapter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        IdealListAdapter_MembersInjector.injectPresenter(instance, provideIdealListPresenterProvider.get());
        return instance;
    }

    private OrderPaymentCancelActivity injectOrderPaymentCancelActivity(
            OrderPaymentCancelActivity instance) {
        // Six base-activity members, the same set and order that SelectDropBoxActivity starts
        // with.
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        return instance;
    }

    private OrderPaymentCancelFragment injectOrderPaymentCancelFragment(
            OrderPaymentCancelFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        OrderPaymentCancelFragment_MembersInjector.injectPresenter(instance, provideOrderPaymentCancelPresenterProvider.get());
        return instance;
    }

    private SelectDropBoxFragment injectSelectDropBoxFragment(SelectDropBoxFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectDropBoxFragment_MembersInjector.injectPresenter(instance, provideSelectDropBoxPresenterProvider.get());
        return instance;
    }

    private SelectDropBoxActivity injectSelectDropBoxActivity(SelectDropBoxActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // The subclass presenter is set after all six base members. It is read from the same
        // provider as SelectDropBoxFragment, so the activity and fragment share it only if that
        // provider returns one instance.
        SelectDropBoxActivity_MembersInjector.injectPresenter(instance, provideSelectDropBoxPresenterProvider.get());
        return instance;
    }

    /**
     * The pack-station use case comes from a provider, while most other use cases here come from
     * getter methods.
     */
    private SelectDropBoxPresenter injectSelectDropBoxPresenter(SelectDropBoxPresenter instance) {
        SelectDropBoxPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectDropBoxPresenter_MembersInjector.injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
        SelectDropBoxPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private SelectReturnTypeFragment injectSelectReturnTypeFragment(
            SelectReturnTypeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // A module call on every injection, so each SelectReturnTypeFragment gets a fresh result
        // of provideSelectReturnTypePresenter, never one held by this component.
        SelectReturnTypeFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSelectReturnTypePresenterFactory.provideSelectReturnTypePresenter(presenterModule));
        return instance;
    }

    private ReturnAdapter injectReturnAdapter(ReturnAdapter instance) {
        ReturnAdapter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        ReturnAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ReturnAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        ReturnAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private SelectReturnProductsFragment injectSelectReturnProductsFragment(
            SelectReturnProductsFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectReturnProductsFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSelectReturnProductsPresenterFactory.provideSelectReturnProductsPresenter(presenterModule));
        // The reason presenter is a second, separate module call. ReturnReasonListFragment makes
        // its own call as well, so the two fragments hold the same presenter only if the module
        // method returns one instance.
        SelectReturnProductsFragment_MembersInjector.injectReasonPresenter(instance, PresenterModule_ProvideReturnReasonListPresenterFactory.provideReturnReasonListPresenter(presenterModule));
        // The return manager comes from the same provider used by ReturnAdapter,
        // SelectReturnReasonFragment and the return-type presenter.
        SelectReturnProductsFragment_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
        // This adapter comes from the module, not from a provider field. injectReturnAdapter in
        // this class is a separate path and is not called here.
        SelectReturnProductsFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideReturnAdapterFactory.provideReturnAdapter(presenterModule));
        return instance;
    }

    private SelectReturnReasonFragment injectSelectReturnReasonFragment(
            SelectReturnReasonFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The fragment and ReturnReasonAdapter both read
        // provideSelectReturnReasonPresenterProvider. Both reach the same presenter only when that
        // provider returns one instance.
        SelectReturnReasonFragment_MembersInjector.injectPresenter(instance, provideSelectReturnReasonPresenterProvider.get());
        SelectReturnReasonFragment_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }

    private ReturnReasonAdapter injectReturnReasonAdapter(ReturnReasonAdapter instance) {
        ReturnReasonAdapter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        ReturnReasonAdapter_MembersInjector.injectPresenter(instance, provideSelectReturnReasonPresenterProvider.get());
        ReturnReasonAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ReturnReasonAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * Only the store web service is set; this use case has no session or manager members.
     */
    private GetWsDropOffListUC injectGetWsDropOffListUC(GetWsDropOffListUC instance) {
        GetWsDropOffListUC_MembersInjector.injectStoreWs(instance, getStoreWs());
        return instance;
    }

    private SelectReturnTypePresenter injectSelectReturnTypePresenter(
            SelectReturnTypePresenter instance) {
        SelectReturnTypePresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        SelectReturnTypePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectReturnTypePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SelectReturnTypePresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        // The product-list and drop-off use cases come from getters, unlike the address-book use
        // case, which comes from a provider.
        SelectReturnTypePresenter_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
        SelectReturnTypePresenter_MembersInjector.injectMGetWsDropOffListUC(instance, getGetWsDropOffListUC());
        return instance;
    }

    private ReturnReasonListFragment injectReturnReasonListFragment(
            ReturnReasonListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ReturnReasonListFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideReturnReasonListPresenterFactory.provideReturnReasonListPresenter(presenterModule));
        return instance;
    }
}
