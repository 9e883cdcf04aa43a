package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.AddressRepository_MembersInjector;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.ExecuteRunnableUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonEmpathizeUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonEmpathizeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsColbesonNextQueriesUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonNextQueriesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsColbesonRelatedTagsUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonRelatedTagsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsColbesonTopClickedUC;
import es.braratra.elvatec.task.usecases.GetWsColbesonTopClickedUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresByCountryUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresByCountryUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.bundle.fragment.BundleFragment;
import es.braratra.elvatec.ui.bundle.fragment.BundleFragment_MembersInjector;
import es.braratra.elvatec.ui.fastsint.fragment.FastSintHomeFragment;
import es.braratra.elvatec.ui.fastsint.fragment.FastSintHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.giftticketreturn.viewmodel.GiftTicketReturnViewModel;
import es.braratra.elvatec.ui.giftticketreturn.viewmodel.GiftTicketReturnViewModel_MembersInjector;
import es.braratra.elvatec.ui.home.MassimoSelectGenderViewModel;
import es.braratra.elvatec.ui.home.MassimoSelectGenderViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.DeliveryPointListFragment;
import es.braratra.elvatec.ui.order.fragment.DeliveryPointListFragment_MembersInjector;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel;
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.repository.ScanRepository;
import es.braratra.elvatec.ui.scan.repository.ScanRepository_MembersInjector;
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel;
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayEditPersonalDataFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayEditPersonalDataFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayFormInvitationFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayFormInvitationFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayLinkedUsersFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayLinkedUsersFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayRequestSentFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayRequestSentFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySelectInvitationFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySelectInvitationFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySponsorDetailFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPaySponsorDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayTeenDetailFragment;
import es.braratra.elvatec.ui.teenpay.fragment.TeenPayTeenDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.PreferencesUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Fills dependencies into objects that already exist. Each inject method writes fields on the
 * instance it is given and returns that same instance, so a caller can inject and use it in one
 * expression. The instance's constructor has already run, so nothing done there can rely on these
 * fields. Injecting the same instance twice overwrites every field with the result of fresh get()
 * and getter calls.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The provider fields are not final. Each one must be assigned before the first inject method
     * that reads it, because get() on an unassigned field throws NullPointerException. Whether
     * get() hands back a shared object or a new one is decided by the provider, not here.
     */
    private Provider<AddOrRemoveWsFavouritePhysicalStoreUC>
            addOrRemoveWsFavouritePhysicalStoreUCProvider;

    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<CMSRepository> provideCMSRepositoryProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<DeliveryPointRepository> provideDeliveryPointRepositoryProvider;

    private Provider<MSpotsManager> provideMSpotManagerProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<PreferencesUtils> providePreferencesUtilsProvider;

    private Provider<ReturnManager> provideReturnManagerProvider;

    private Provider<SearchManager> provideSearchManagerProvider;

    private Provider<SessionData> provideSessionDataProvider;

    private Provider<ShippingRepository> provideShippingRepositoryProvider;

    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

    private Provider<ScanRepository> scanRepositoryProvider;

    /**
     * Used directly for the format and scan managers instead of through a Provider field, so every
     * injection asks the module again.
     */
    private final DataModule dataModule;

    /**
     * Steps run in the listed order. If any get() or getter throws, the fields set before it stay
     * set and the later ones are left untouched. Treat such a half-filled repository as unusable.
     */
    private AddressRepository injectAddressRepository(AddressRepository instance) {
        AddressRepository_MembersInjector.injectUseCaseHandler(
                instance, provideUseCaseHandlerProvider.get());
        AddressRepository_MembersInjector.injectGetWsUserAddressBookUC(
                instance, getWsUserAddressBookUCProvider.get());
        AddressRepository_MembersInjector.injectGetCountriesByAgrupationUC(
                instance, getGetCountriesByAgrupationUC());
        AddressRepository_MembersInjector.injectGetWsStoreDetailUC(instance, getWsStoreDetailUC());
        AddressRepository_MembersInjector.injectGetWsXConfUC(instance, getWsXconfUC());
        AddressRepository_MembersInjector.injectGetWsValidationsUC(
                instance, getGetWsValidationsUC());
        AddressRepository_MembersInjector.injectGetWsStatesListUC(instance, getGetWsStatesListUC());
        AddressRepository_MembersInjector.injectGetWsCitiesListUC(instance, getGetWsCitiesListUC());
        AddressRepository_MembersInjector.injectGetWsDistrictsListUC(
                instance, getGetWsDistrictsListUC());
        AddressRepository_MembersInjector.injectCallWsGetGoogleMapsAddressUC(
                instance, getCallWsGetGoogleMapsAddressUC());
        AddressRepository_MembersInjector.injectGetAddressConfigUC(
                instance, getGetAddressConfigUC());
        return instance;
    }

    /**
     * The address repository arrives through its provider, so this method never calls
     * injectAddressRepository itself.
     */
    private AddressViewModel injectAddressViewModel(AddressViewModel instance) {
        AddressViewModel_MembersInjector.injectAddressRepository(
                instance, provideAddressRepositoryProvider.get());
        AddressViewModel_MembersInjector.injectShippingRepository(
                instance, provideShippingRepositoryProvider.get());
        return instance;
    }

    private MassimoSelectGenderViewModel injectMassimoSelectGenderViewModel(
            MassimoSelectGenderViewModel instance) {
        // The CMS repository goes into the field its injector calls MRepository.
        MassimoSelectGenderViewModel_MembersInjector.injectMRepository(
                instance, provideCMSRepositoryProvider.get());
        return instance;
    }

    private GiftTicketReturnViewModel injectGiftTicketReturnViewModel(
            GiftTicketReturnViewModel instance) {
        GiftTicketReturnViewModel_MembersInjector.injectOrderRepository(
                instance, provideOrderRepositoryProvider.get());
        GiftTicketReturnViewModel_MembersInjector.injectReturnManager(
                instance, provideReturnManagerProvider.get());
        return instance;
    }

    private GiftOptionsViewModel injectGiftOptionsViewModel(GiftOptionsViewModel instance) {
        GiftOptionsViewModel_MembersInjector.injectCartRepository(
                instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Only the scan repository is set, and it comes from scanRepositoryProvider rather than from a
     * direct call to injectScanRepository.
     */
    private ScanViewModel injectScanViewModel(ScanViewModel instance) {
        ScanViewModel_MembersInjector.injectScanRepository(instance, scanRepositoryProvider.get());
        return instance;
    }

    private FastSintHomeFragment injectFastSintHomeFragment(FastSintHomeFragment instance) {
        // This fragment sets its tabs presenter through its own injector, not through the
        // QuaravoFragment one used by several TeenPay fragments.
        FastSintHomeFragment_MembersInjector.injectTabsPresenter(
                instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private TeenPaySelectInvitationFragment injectTeenPaySelectInvitationFragment(
            TeenPaySelectInvitationFragment instance) {
        // The base-fragment field is written first and the subclass fields after it. Keep that
        // order when adding fields, so base state is in place before subclass state.
        QuaravoFragment_MembersInjector.injectTabsPresenter(
                instance, provideTabsPresenterProvider.get());
        TeenPaySelectInvitationFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        TeenPaySelectInvitationFragment_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * No tabs presenter is set for this fragment. That field keeps whatever value the instance
     * already holds.
     */
    private TeenPayRequestSentFragment injectTeenPayRequestSentFragment(
            TeenPayRequestSentFragment instance) {
        TeenPayRequestSentFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        TeenPayRequestSentFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Only the navigation manager is set. Session data and the tabs presenter are left as the
     * instance has them.
     */
    private TeenPayLinkedUsersFragment injectTeenPayLinkedUsersFragment(
            TeenPayLinkedUsersFragment instance) {
        TeenPayLinkedUsersFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private TeenPayTeenDetailFragment injectTeenPayTeenDetailFragment(
            TeenPayTeenDetailFragment instance) {
        TeenPayTeenDetailFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        TeenPayTeenDetailFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private TeenPayFormInvitationFragment injectTeenPayFormInvitationFragment(
            TeenPayFormInvitationFragment instance) {
        // Same base-then-subclass order as the select-invitation fragment.
        QuaravoFragment_MembersInjector.injectTabsPresenter(
                instance, provideTabsPresenterProvider.get());
        TeenPayFormInvitationFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        TeenPayFormInvitationFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private TeenPaySponsorDetailFragment injectTeenPaySponsorDetailFragment(
            TeenPaySponsorDetailFragment instance) {
        TeenPaySponsorDetailFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        TeenPaySponsorDetailFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private ModularFilterManager injectModularFilterManager(ModularFilterManager instance) {
        ModularFilterManager_MembersInjector.injectMUseCaseHandler(
                instance, provideUseCaseHandlerProvider.get());
        // A new ExecuteRunnableUC is created on every call, so no two managers share one.
        ModularFilterManager_MembersInjector.injectMExecuteRunnableUC(
                instance, new ExecuteRunnableUC());
        // The format manager is fetched from the module each time rather than cached in a field.
        ModularFilterManager_MembersInjector.injectFormatManager(
                instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        ModularFilterManager_MembersInjector.injectMSpotsManager(
                instance, provideMSpotManagerProvider.get());
        return instance;
    }

    private DeliveryPointListViewModel injectDeliveryPointListViewModel(
            DeliveryPointListViewModel instance) {
        DeliveryPointListViewModel_MembersInjector.injectMDeliveryPointRepository(
                instance, provideDeliveryPointRepositoryProvider.get());
        DeliveryPointListViewModel_MembersInjector.injectMUseCaseHandler(
                instance, provideUseCaseHandlerProvider.get());
        // The delivery point list use case comes from a getter, while the favourite-store use case
        // below comes from a provider field. Only the provider one depends on a field being
        // assigned beforehand.
        DeliveryPointListViewModel_MembersInjector.injectMGetWsDeliveryPointList(
                instance, getGetWsDeliveryPointList());
        DeliveryPointListViewModel_MembersInjector.injectMAddOrRemoveWsFavouritePhysicalStoreUC(
                instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
        DeliveryPointListViewModel_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        DeliveryPointListViewModel_MembersInjector.injectAnalyticsManager(
                instance, provideAnalyticsManagerProvider.get());
        return instance;
    }

    private DeliveryPointListFragment injectDeliveryPointListFragment(
            DeliveryPointListFragment instance) {
        DeliveryPointListFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        DeliveryPointListFragment_MembersInjector.injectNavigationManager(
                instance, provideNavigationManagerProvider.get());
        // The Cronos manager is taken from getCronosIntregationManager() on every injection.
        DeliveryPointListFragment_MembersInjector.injectCronosManager(
                instance, getCronosIntregationManager());
        return instance;
    }

    private TeenPayEditPersonalDataFragment injectTeenPayEditPersonalDataFragment(
            TeenPayEditPersonalDataFragment instance) {
        // The tabs presenter goes in through the base-fragment injector before the TeenPay fields,
        // as in the other TeenPay fragments that receive it.
        QuaravoFragment_MembersInjector.injectTabsPresenter(
                instance, provideTabsPresenterProvider.get());
        TeenPayEditPersonalDataFragment_MembersInjector.injectMSessionData(
                instance, provideSessionDataProvider.get());
        TeenPayEditPersonalDataFragment_MembersInjector.injectMNavigationManager(
                instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private BundleFragment injectBundleFragment(BundleFragment instance) {
        BundleFragment_MembersInjector.injectMPreferencesUtils(
                instance, providePreferencesUtilsProvider.get());
        return instance;
    }

    private ScanRepository injectScanRepository(ScanRepository instance) {
        // The scan manager is requested from the module on every call, the same way as the format
        // manager above.
        ScanRepository_MembersInjector.injectScanManager(
                instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        ScanRepository_MembersInjector.injectUseCaseHandler(
                instance, provideUseCaseHandlerProvider.get());
        ScanRepository_MembersInjector.injectGetWsProductByPartNumberUC(
                instance, getGetWsProductByPartNumberUC());
        ScanRepository_MembersInjector.injectGetWsProductStockListUC(
                instance, getGetWsProductStockListUC());
        return instance;
    }

    private GetWsColbesonTopClickedUC injectGetWsColbesonTopClickedUC(
            GetWsColbesonTopClickedUC instance) {
        // Every Colbenson use case takes its web service from a separate getColbensonWs() call.
        // Whether those calls return one shared service depends on that getter.
        GetWsColbesonTopClickedUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
        GetWsColbesonTopClickedUC_MembersInjector.injectGetWsProductStockListUC(
                instance, getGetWsProductStockListUC());
        GetWsColbesonTopClickedUC_MembersInjector.injectGetWsProductListWithDetailUC(
                instance, getGetWsProductListWithDetailUC());
        GetWsColbesonTopClickedUC_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsColbesonEmpathizeUC injectGetWsColbesonEmpathizeUC(
            GetWsColbesonEmpathizeUC instance) {
        GetWsColbesonEmpathizeUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
        GetWsColbesonEmpathizeUC_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsColbesonRelatedTagsUC injectGetWsColbesonRelatedTagsUC(
            GetWsColbesonRelatedTagsUC instance) {
        GetWsColbesonRelatedTagsUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
        GetWsColbesonRelatedTagsUC_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsColbesonNextQueriesUC injectGetWsColbesonNextQueriesUC(
            GetWsColbesonNextQueriesUC instance) {
        // Next-queries receives only the web service, with no session data, unlike top-clicked,
        // empathize and related-tags.
        GetWsColbesonNextQueriesUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
        return instance;
    }

    private SearchWsNewColbensonLinksUC injectSearchWsNewColbensonLinksUC(
            SearchWsNewColbensonLinksUC instance) {
        SearchWsNewColbensonLinksUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
        return instance;
    }

    /**
     * Most search use cases come from getter methods rather than provider fields, so each
     * injection calls every getter once. A repeated injection replaces them all.
     */
    private SearchRepository injectSearchRepository(SearchRepository instance) {
        SearchRepository_MembersInjector.injectUseCaseHandler(
                instance, provideUseCaseHandlerProvider.get());
        SearchRepository_MembersInjector.injectGetWsColbesonTopClickedUC(
                instance, getGetWsColbesonTopClickedUC());
        SearchRepository_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        SearchRepository_MembersInjector.injectGetWsColbesonEmpathizeUC(
                instance, getGetWsColbesonEmpathizeUC());
        SearchRepository_MembersInjector.injectGetWsColbesonRelatedTagsUC(
                instance, getGetWsColbesonRelatedTagsUC());
        SearchRepository_MembersInjector.injectGetWsColbesonNextQueriesUC(
                instance, getGetWsColbesonNextQueriesUC());
        SearchRepository_MembersInjector.injectSearchWsColbensonListUC(
                instance, getSearchWsColbensonListUC());
        SearchRepository_MembersInjector.injectSearchWsColbensonLinksUC(
                instance, getSearchWsNewColbensonLinksUC());
        // The search manager is the one dependency here read from a provider field, so
        // provideSearchManagerProvider must be assigned before this runs.
        SearchRepository_MembersInjector.injectSearchManager(
                instance, provideSearchManagerProvider.get());
        SearchRepository_MembersInjector.injectCreatePingWsColbensonUC(
                instance, getCreatePingWsColbensonUC());
        return instance;
    }

    private GetWsPhysicalStoresByCountryUC injectGetWsPhysicalStoresByCountryUC(
            GetWsPhysicalStoresByCountryUC instance) {
        // Only the address web service is set on this use case.
        GetWsPhysicalStoresByCountryUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        return instance;
    }
}
