package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSearchPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodGroupsAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodsAdapterFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager_MembersInjector;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity;
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter;
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter_MembersInjector;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager_MembersInjector;
import es.braratra.elvatec.ui.endpoint.fragment.SelectEndpointFragment;
import es.braratra.elvatec.ui.endpoint.fragment.SelectEndpointFragment_MembersInjector;
import es.braratra.elvatec.ui.endpoint.presenter.SelectEndpointPresenter;
import es.braratra.elvatec.ui.endpoint.presenter.SelectEndpointPresenter_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.FooterHomeFragment;
import es.braratra.elvatec.ui.menu.fragment.FooterHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.DropPointAdapter;
import es.braratra.elvatec.ui.order.adapter.DropPointAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.fragment.ClickToCallFragment;
import es.braratra.elvatec.ui.order.fragment.ClickToCallFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.MapDetailFragment;
import es.braratra.elvatec.ui.order.fragment.MapDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderEditSimpleAddressFragment;
import es.braratra.elvatec.ui.order.fragment.OrderEditSimpleAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment;
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodGroupsFragment;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodGroupsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsFragment;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter;
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter_MembersInjector;
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment;
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment_MembersInjector;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedAdapter;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedAdapter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Component behind AppComponent. Each injectX method takes an instance that already exists and
 * fills its fields through the matching *_MembersInjector static calls. It then returns that same
 * instance, so a caller can construct, inject and use it in one expression. Adding a member to any
 * injected class means adding its call to every method here that covers that class or its
 * subclasses.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * These Provider fields are not final and are read on every injection. Each must be assigned
	 * before the first injectX call, or get() throws NullPointerException. Every get() is a
	 * separate request, so whether two targets share one instance depends on the Provider's scope.
	 */
	private Provider<RecentProductRepository> RecentProductRepositoryProvider;

	private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

	private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

	private Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

	private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

	private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

	private Provider<CartManager> provideCartManagerProvider;

	private Provider<CartRepository> provideCartRepositoryProvider;

	private Provider<EditAddressContract.Presenter> provideEditAddressPresenterProvider;

	private Provider<EndpointManager> provideEndpointManagerProvider;

	private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

	private Provider<MSpotsManager> provideMSpotManagerProvider;

	private Provider<MapDetailContract.Presenter> provideMapDetailPresenterProvider;

	private Provider<MultimediaManager> provideMultimediaManagerProvider;

	private Provider<NavigationManager> provideNavigationManagerProvider;

	private Provider<PdfManager> providePdfManagerProvider;

	private Provider<SelectDropPointContract.Presenter> provideSelectDroppointPresenterProvider;

	private Provider<SelectEndpointContract.Presenter> provideSelectEndpointPresenterProvider;

	private Provider<SessionData> provideSessionDataProvider;

	private Provider<ShippingMethodsInteractor> provideShippingMethodsInteractorProvider;

	private Provider<ShippingRepository> provideShippingRepositoryProvider;

	private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

	private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

	private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

	private Provider<WalletManager> provideWalletManagerProvider;

	/**
	 * Both modules are fixed for the component's lifetime. The *_Factory calls below pass them in
	 * directly instead of going through a stored Provider.
	 */
	private final PresenterModule presenterModule;

	private final DataModule dataModule;

	/**
	 * Injects dependencies into the {@link DropPointAdapter}.
	 *
	 * @param dropPointAdapter The DropPointAdapter.
	 */
	private DropPointAdapter injectDropPointAdapter(DropPointAdapter dropPointAdapter) {
		DropPointAdapter_MembersInjector.injectPresenter(dropPointAdapter, this.provideSelectDroppointPresenterProvider.get());
		DropPointAdapter_MembersInjector.injectMultimediaManager(dropPointAdapter, this.provideMultimediaManagerProvider.get());
		return dropPointAdapter;
	}

	/**
	 * Injects dependencies into the {@link MassimoSizeGuideAdapter} object
	 * @param adapter the MassimoSizeGuideAdapter instance to inject
	 */
	private MassimoSizeGuideAdapter injectMassimoSizeGuideAdapter(MassimoSizeGuideAdapter adapter) {
		MassimoSizeGuideAdapter_MembersInjector.injectSpotsManager(adapter, this.provideMSpotManagerProvider.get());
		MassimoSizeGuideAdapter_MembersInjector.injectPdfManager(adapter, this.providePdfManagerProvider.get());
		return adapter;
	}

	/**
	 * Cart manager and spots manager come from shared Providers. The Cronos manager comes from
	 * getCronosIntregationManager(), which is called again for every adapter built.
	 */
	private ShippingMethodsAdapter injectShippingMethodsAdapter(ShippingMethodsAdapter adapter) {
		ShippingMethodsAdapter_MembersInjector.injectMCartManager(adapter, this.provideCartManagerProvider.get());
		ShippingMethodsAdapter_MembersInjector.injectMMSpotsManager(adapter, this.provideMSpotManagerProvider.get());
		// The same method also feeds ShippingMethodGroupsAdapter, ShippingMethodsFragment and
		// ShippingMethodGroupsFragment. Whether those four share one manager rests entirely on
		// that method.
		ShippingMethodsAdapter_MembersInjector.injectCronosIntegrationManager(adapter, this.getCronosIntregationManager());
		return adapter;
	}

	private ShippingMethodGroupsAdapter injectShippingMethodGroupsAdapter(ShippingMethodGroupsAdapter adapter) {
		ShippingMethodGroupsAdapter_MembersInjector.injectCronosIntegrationManager(adapter, this.getCronosIntregationManager());
		return adapter;
	}

	private CartProductsRelatedAdapter injectCartProductsRelatedAdapter(CartProductsRelatedAdapter adapter) {
		CartProductsRelatedAdapter_MembersInjector.injectMultimediaManager(adapter, this.provideMultimediaManagerProvider.get());
		// The format manager is asked of DataModule on every injection, with no Provider caching
		// in between. Each adapter gets whatever the module method returns at that moment.
		CartProductsRelatedAdapter_MembersInjector.injectFormatManager(adapter, DataModule_ProvideFormatManagerFactory.provideFormatManager(this.dataModule));
		return adapter;
	}

	private CartItemDeliveryInfoManager injectCartItemDeliveryInfoManager(CartItemDeliveryInfoManager manager) {
		CartItemDeliveryInfoManager_MembersInjector.injectShippingRepository(manager, provideShippingRepositoryProvider.get());
		return manager;
	}

	private SearchEngineView injectSearchEngineView(SearchEngineView view) {
		// The search presenter is asked of PresenterModule on each call, while session data comes
		// from the shared Provider.
		SearchEngineView_MembersInjector.injectPresenter(view, PresenterModule_ProvideSearchPresenterFactory.provideSearchPresenter(this.presenterModule));
		SearchEngineView_MembersInjector.injectSessionData(view, provideSessionDataProvider.get());
		return view;
	}

	/**
	 * The endpoint manager injected here is also filled by injectEndpointManager, with session
	 * data and the use-case handler from the same Providers. A scope change on those Providers
	 * affects both objects together.
	 */
	private SelectEndpointPresenter injectSelectEndpointPresenter(SelectEndpointPresenter presenter) {
		SelectEndpointPresenter_MembersInjector.injectCallWsLogoutUC(presenter, this.getCallWsLogoutUC());
		SelectEndpointPresenter_MembersInjector.injectUseCaseHandler(presenter, this.provideUseCaseHandlerProvider.get());
		SelectEndpointPresenter_MembersInjector.injectSessionData(presenter, this.provideSessionDataProvider.get());
		SelectEndpointPresenter_MembersInjector.injectEndpointManager(presenter, this.provideEndpointManagerProvider.get());
		SelectEndpointPresenter_MembersInjector.injectGetWsStoreDetailUC(presenter, this.getWsStoreDetailUC());
		// The field name starts with a capital letter, unlike the other Provider fields.
		// References must match it exactly.
		SelectEndpointPresenter_MembersInjector.injectMRecentProductRepository(presenter, RecentProductRepositoryProvider.get());
		return presenter;
	}

	/**
	 * Every call goes through QuaravoActivity_MembersInjector. That compiles only while
	 * SelectEndpointActivity is assignable to QuaravoActivity, so changing its base class breaks
	 * this method.
	 */
	private SelectEndpointActivity injectSelectEndpointActivity(SelectEndpointActivity activity) {
		QuaravoActivity_MembersInjector.injectNavigationManager(activity, this.provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(activity, this.provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(activity, this.provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(activity, this.provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(activity, this.provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(activity, this.provideAppConfigRepositoryProvider.get());
		return activity;
	}

	/**
	 * The base-class member, the tabs presenter, is injected before the subclass members. The same
	 * order is kept in every fragment method that calls QuaravoFragment_MembersInjector.
	 */
	private SelectEndpointFragment injectSelectEndpointFragment(SelectEndpointFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		SelectEndpointFragment_MembersInjector.injectPresenter(fragment, this.provideSelectEndpointPresenterProvider.get());
		SelectEndpointFragment_MembersInjector.injectMNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		return fragment;
	}

	private SelectEndpointAdapter injectSelectEndpointAdapter(SelectEndpointAdapter adapter) {
		SelectEndpointAdapter_MembersInjector.injectPresenter(adapter, this.provideSelectEndpointPresenterProvider.get());
		return adapter;
	}

	private EndpointManager injectEndpointManager(EndpointManager manager) {
		EndpointManager_MembersInjector.injectUseCaseHandler(manager, this.provideUseCaseHandlerProvider.get());
		EndpointManager_MembersInjector.injectSessionData(manager, this.provideSessionDataProvider.get());
		return manager;
	}

	private EditAddressFragment injectEditAddressFragment(EditAddressFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		EditAddressFragment_MembersInjector.injectPresenter(fragment, this.provideEditAddressPresenterProvider.get());
		EditAddressFragment_MembersInjector.injectMSessionData(fragment, this.provideSessionDataProvider.get());
		return fragment;
	}

	/**
	 * This fragment is filled with EditAddressFragment's injector, so it must stay a subtype of
	 * EditAddressFragment. Its first three calls must match injectEditAddressFragment. Any member
	 * added there has to be added here too, or this fragment is left with a null field.
	 */
	private OrderEditSimpleAddressFragment injectOrderEditSimpleAddressFragment(OrderEditSimpleAddressFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		EditAddressFragment_MembersInjector.injectPresenter(fragment, this.provideEditAddressPresenterProvider.get());
		EditAddressFragment_MembersInjector.injectMSessionData(fragment, this.provideSessionDataProvider.get());
		// This is the only member specific to this fragment. It holds this order-edit presenter
		// alongside the edit-address presenter set two lines above.
		OrderEditSimpleAddressFragment_MembersInjector.injectOrderEditAddressPresenter(fragment, this.orderEditAddressPresenterProvider.get());
		return fragment;
	}

	private SaveOrUpdateMultipleAddressUC injectSaveOrUpdateMultipleAddressUC(SaveOrUpdateMultipleAddressUC uc) {
		SaveOrUpdateMultipleAddressUC_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(uc, this.callWsAddOrUpdateUserAddressUCProvider.get());
		return uc;
	}

	private CallWsUpdateSectionNewsletterUC injectCallWsUpdateSectionNewsletterUC(CallWsUpdateSectionNewsletterUC uc) {
		CallWsUpdateSectionNewsletterUC_MembersInjector.injectMUserWs(uc, this.getUserWs());
		CallWsUpdateSectionNewsletterUC_MembersInjector.injectMSessionData(uc, this.provideSessionDataProvider.get());
		return uc;
	}

	/**
	 * The add-or-update use case comes from the same Provider that
	 * injectSaveOrUpdateMultipleAddressUC uses. Whether the presenter and the multiple-address use
	 * case share that instance depends on the Provider's scope.
	 */
	private EditAddressPresenter injectEditAddressPresenter(EditAddressPresenter presenter) {
		EditAddressPresenter_MembersInjector.injectUseCaseHandler(presenter, this.provideUseCaseHandlerProvider.get());
		EditAddressPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(presenter, this.callWsAddOrUpdateUserAddressUCProvider.get());
		// Unlike the Provider-backed members, this use case and the following get* ones come from
		// methods called once per presenter injection.
		EditAddressPresenter_MembersInjector.injectSaveOrUpdateMultipleAddressUC(presenter, this.getSaveOrUpdateMultipleAddressUC());
		EditAddressPresenter_MembersInjector.injectDeleteWsUserAddressUC(presenter, this.deleteWsUserAddressUCProvider.get());
		EditAddressPresenter_MembersInjector.injectMCallWsUpdateSectionNewsletterUC(presenter, this.getCallWsUpdateSectionNewsletterUC());
		EditAddressPresenter_MembersInjector.injectMDeleteWsDropOutNewsletterUC(presenter, this.getDeleteWsDropOutNewsletterUC());
		EditAddressPresenter_MembersInjector.injectSetWsShippingMethodUC(presenter, this.getSetWsShippingMethodUC());
		EditAddressPresenter_MembersInjector.injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(presenter, this.getCallWsSubscribeNewsletterWithSectionAndAddressUC());
		EditAddressPresenter_MembersInjector.injectAnalyticsManager(presenter, this.provideAnalyticsManagerProvider.get());
		EditAddressPresenter_MembersInjector.injectNavigationManager(presenter, this.provideNavigationManagerProvider.get());
		EditAddressPresenter_MembersInjector.injectMSessionData(presenter, this.provideSessionDataProvider.get());
		EditAddressPresenter_MembersInjector.injectCartRepository(presenter, this.provideCartRepositoryProvider.get());
		return presenter;
	}

	private ShippingMethodsFragment injectShippingMethodsFragment(ShippingMethodsFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		// The adapter is asked of PresenterModule at injection time, so each fragment holds the
		// adapter returned by that call. The shipping groups fragment below does the same with its
		// own adapter factory.
		ShippingMethodsFragment_MembersInjector.injectAdapter(fragment, PresenterModule_ProvideShippingMethodsAdapterFactory.provideShippingMethodsAdapter(this.presenterModule));
		ShippingMethodsFragment_MembersInjector.injectSessionData(fragment, this.provideSessionDataProvider.get());
		ShippingMethodsFragment_MembersInjector.injectShippingMethodsInteractor(fragment, this.provideShippingMethodsInteractorProvider.get());
		ShippingMethodsFragment_MembersInjector.injectMNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		ShippingMethodsFragment_MembersInjector.injectCronosIntegrationManager(fragment, this.getCronosIntregationManager());
		return fragment;
	}

	private ShippingMethodGroupsFragment injectShippingMethodGroupsFragment(ShippingMethodGroupsFragment fragment) {
		ShippingMethodGroupsFragment_MembersInjector.injectAdapter(fragment, PresenterModule_ProvideShippingMethodGroupsAdapterFactory.provideShippingMethodGroupsAdapter(this.presenterModule));
		ShippingMethodGroupsFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		ShippingMethodGroupsFragment_MembersInjector.injectCronosManager(fragment, this.getCronosIntregationManager());
		ShippingMethodGroupsFragment_MembersInjector.injectSessionData(fragment, this.provideSessionDataProvider.get());
		return fragment;
	}

	private ClickToCallFragment injectClickToCallFragment(ClickToCallFragment fragment) {
		ClickToCallFragment_MembersInjector.injectSessionData(fragment, this.provideSessionDataProvider.get());
		ClickToCallFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		return fragment;
	}

	/**
	 * This follows injectSelectPhysicalStoreFragment and then adds the wallet manager. The
	 * fragment must stay a subtype of SelectPhysicalStoreFragment for those injector calls to
	 * compile. Members added to the parent method must also be added here.
	 */
	private NearbyStoresFragment injectNearbyStoresFragment(NearbyStoresFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		// The parent-class members are injected after the tabs presenter and before the wallet
		// manager. This keeps the same base-to-subclass order as the other fragment methods.
		SelectPhysicalStoreFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		SelectPhysicalStoreFragment_MembersInjector.injectTranslationRepository(fragment, this.provideTranslationsRepositoryProvider.get());
		NearbyStoresFragment_MembersInjector.injectWalletManager(fragment, this.provideWalletManagerProvider.get());
		return fragment;
	}

	/**
	 * The parent method for NearbyStoresFragment. Keep it in step with injectNearbyStoresFragment.
	 */
	private SelectPhysicalStoreFragment injectSelectPhysicalStoreFragment(SelectPhysicalStoreFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		SelectPhysicalStoreFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		SelectPhysicalStoreFragment_MembersInjector.injectTranslationRepository(fragment, this.provideTranslationsRepositoryProvider.get());
		return fragment;
	}

	private FooterHomeFragment injectFooterHomeFragment(FooterHomeFragment fragment) {
		// Only the navigation manager is set here, with no call to
		// QuaravoFragment_MembersInjector.
		FooterHomeFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		return fragment;
	}

	private MapDetailFragment injectMapDetailFragment(MapDetailFragment fragment) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(fragment, this.provideTabsPresenterProvider.get());
		// The tabs presenter is set first, then the map detail presenter and the navigation
		// manager, each from its own shared Provider.
		MapDetailFragment_MembersInjector.injectPresenter(fragment, this.provideMapDetailPresenterProvider.get());
		MapDetailFragment_MembersInjector.injectNavigationManager(fragment, this.provideNavigationManagerProvider.get());
		return fragment;
	}
}
