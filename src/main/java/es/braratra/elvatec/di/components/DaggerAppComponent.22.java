package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.EditorialWebViewActivity;
import es.braratra.elvatec.ui.base.EditorialWebViewActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.category.controller.CategoryManager_MembersInjector;
import es.braratra.elvatec.ui.chat.activity.ChatConversationActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardMovementsActivity;
import es.braratra.elvatec.ui.info.activity.CompositionCareActivity;
import es.braratra.elvatec.ui.info.activity.InfoShippingReturnsActivity;
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity;
import es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryEditionActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryEditionActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSumaryActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.product.activity.MultipleSizeGuideActivity;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.controller.ProductManager_MembersInjector;
import es.braratra.elvatec.ui.purchase.activity.ListInvoiceActivity;
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity;
import es.braratra.elvatec.ui.scan.activity.SuccessMessageActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.ContactActivity;
import es.braratra.elvatec.ui.user.activity.ContactActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.ContactQuestionActivity;
import es.braratra.elvatec.ui.user.activity.ContactQuestionActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.RegisterActivity;
import es.braratra.elvatec.ui.user.activity.RegisterActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentAddedSuccessActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentAddedSuccessActivity_MembersInjector;

import javax.inject.Provider;

/*
 * Holds the providers and the member-injection helpers that fill activities,
 * managers and use cases with their dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * None of these providers is assigned in this class body, so every one must be set before any
	 * inject method runs. Otherwise the first get() on an unset field throws NullPointerException.
	 */
	private Provider<Gson> getGsonProvider;
	
	private Provider<Bus> provideBusProvider;
	
	private Provider<SessionData> provideSessionDataProvider;
	
	private Provider<TabsContract.Presenter> provideTabsPresenterProvider;
	
	private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;
	
	private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
	
	private Provider<CategoryManager> provideCategoryManagerProvider;
	
	private Provider<ProductManager> provideProductManagerProvider;
	
	private Provider<DashboardManager> dashboardManagerProvider;
	
	private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;
	
	private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
	
	private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;
	
	private Provider<NavigationManager> provideNavigationManagerProvider;
	
	private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;
	
	private Provider<MultimediaManager> provideMultimediaManagerProvider;
	
	private Provider<ReturnManager> provideReturnManagerProvider;
	
	/**
	 * Every activity injector follows the same two-step order. The six fields shared through
	 * QuaravoActivity_MembersInjector are set first, and any fields specific to the activity
	 * follow. This method fills the caller's object in place and returns that same reference, so
	 * callers may use the result or ignore it.
	 */
	private ContactActivity injectContactActivity(ContactActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		ContactActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
		return instance;
	}
	
	/**
	 * Same shared six fields as ContactActivity, plus the fragment provider manager through this
	 * activity's own injector.
	 */
	private ContactQuestionActivity injectContactQuestionActivity(ContactQuestionActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		ContactQuestionActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
		return instance;
	}
	
	/**
	 * The shared six fields are set first. The fragment provider manager then goes through
	 * RegisterActivity's injectFragmentProviderManager, not an injectProviderManager method.
	 */
	private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		RegisterActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
		return instance;
	}
	
	/**
	 * After the shared six fields, the bus is set before the fragment provider manager. Each value
	 * is a separate get() call.
	 */
	private OrderSummaryEditionActivity injectOrderSummaryEditionActivity(OrderSummaryEditionActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		OrderSummaryEditionActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
		OrderSummaryEditionActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
		return instance;
	}
	
	/**
	 * Only the shared six fields are injected. The same holds for ChatConversation,
	 * DeliveryPointList, ListInvoice, GiftCardMovements, SelectReturnDropoffProvider,
	 * MultipleSizeGuide, CompositionCare and InfoShippingReturns. Adding a field to one of them
	 * means adding a call after the shared block.
	 */
	private SelectStoreActivity injectSelectStoreActivity(SelectStoreActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	/**
	 * After the shared six fields, this activity also receives the fragment provider manager and
	 * the return manager, in that order.
	 */
	private ReturnSumaryActivity injectReturnSumaryActivity(ReturnSumaryActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		ReturnSumaryActivity_MembersInjector.injectMFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
		ReturnSumaryActivity_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
		return instance;
	}
	
	private ChatConversationActivity injectChatConversationActivity(ChatConversationActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	private DeliveryPointListActivity injectDeliveryPointListActivity(DeliveryPointListActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	private ListInvoiceActivity injectListInvoiceActivity(ListInvoiceActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	private GiftCardMovementsActivity injectGiftCardMovementsActivity(GiftCardMovementsActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	/**
	 * After the shared six fields, only the bus is added.
	 */
	private WalletPaymentAddedSuccessActivity injectWalletPaymentAddedSuccessActivity(WalletPaymentAddedSuccessActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		WalletPaymentAddedSuccessActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
		return instance;
	}
	
	private SelectReturnDropoffProviderActivity injectSelectReturnDropoffProviderActivity(SelectReturnDropoffProviderActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	/**
	 * After the shared six fields, the tabs presenter is added. It is the only place in this class
	 * that reads provideTabsPresenterProvider.
	 */
	private SuccessMessageActivity injectSuccessMessageActivity(SuccessMessageActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		SuccessMessageActivity_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		return instance;
	}
	
	private MultipleSizeGuideActivity injectMultipleSizeGuideActivity(MultipleSizeGuideActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	private CompositionCareActivity injectCompositionCareActivity(CompositionCareActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	private InfoShippingReturnsActivity injectInfoShippingReturnsActivity(InfoShippingReturnsActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		return instance;
	}
	
	/**
	 * Fills the shared activity fields first, then this activity's own ones. The navigation and
	 * analytics managers are each requested twice, once for the shared field and once for this
	 * activity's field. Both fields hold the same object only when the provider hands back the
	 * same object on every call.
	 */
	private EditorialWebViewActivity injectEditorialWebViewActivity(EditorialWebViewActivity instance) {
		QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
		QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
		QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
		EditorialWebViewActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
		// This runs after the shared injectNavigationManager call, so this activity's own setter
		// always goes last. Swapping the two blocks changes which write happens last.
		EditorialWebViewActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		EditorialWebViewActivity_MembersInjector.injectMCategoryManager(instance, provideCategoryManagerProvider.get());
		EditorialWebViewActivity_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
		// This is a second get() on the analytics provider, separate from the shared-field request
		// above. It does not reuse that value.
		EditorialWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		EditorialWebViewActivity_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
		return instance;
	}
	
	/**
	 * The category list use case and the analytics manager are both fetched through provider
	 * fields, so the rule about unset providers applies here too.
	 */
	private CategoryManager injectCategoryManager(CategoryManager instance) {
		CategoryManager_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
		CategoryManager_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		return instance;
	}
	
	/**
	 * The stock web service comes from a getter method and the session data from its provider.
	 * Both are requested anew for every instance passed in.
	 */
	private GetWsCategoryStockListUC injectGetWsCategoryStockListUC(GetWsCategoryStockListUC instance) {
		GetWsCategoryStockListUC_MembersInjector.injectStockWs(instance, getStockWs());
		GetWsCategoryStockListUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}
	
	/**
	 * The web service and the three nested use cases come from this component's own getter
	 * methods, not from provider fields. They are fetched fresh on each call of this method.
	 */
	private GetWsProductListUC injectGetWsProductListUC(GetWsProductListUC instance) {
		GetWsProductListUC_MembersInjector.injectMProductWs(instance, getProductWs());
		GetWsProductListUC_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
		// This asks for the category stock use case independently of the one ProductManager
		// receives. The two calls are not tied to one shared value here.
		GetWsProductListUC_MembersInjector.injectMGetWsCategoryStockListUC(instance, getGetWsCategoryStockListUC());
		GetWsProductListUC_MembersInjector.injectGetWsProductBundleColorsByPartNumberUC(instance, getGetWsProductBundleColorsByPartNumberUC());
		return instance;
	}
	
	/**
	 * The product list and stock use cases come from getter methods. The handler and session data
	 * come from provider fields. All five are fetched each time this method runs.
	 */
	private ProductManager injectProductManager(ProductManager instance) {
		ProductManager_MembersInjector.injectGetWsProductListUC(instance, getGetWsProductListUC());
		// This is a separate getGetWsCategoryStockListUC() call from the one made while building
		// the product list use case on the line above.
		ProductManager_MembersInjector.injectGetWsCategoryStockListUC(instance, getGetWsCategoryStockListUC());
		ProductManager_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
		ProductManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
		ProductManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}
	
	/**
	 * Both dependencies come from getter methods on this component. No provider field is involved.
	 */
	private SearchWsProductListUC injectSearchWsProductListUC(SearchWsProductListUC instance) {
		SearchWsProductListUC_MembersInjector.injectProductWs(instance, getProductWs());
		SearchWsProductListUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
		return instance;
	}
	
	/**
	 * The only dependency is the web service returned by getColbensonWs(), taken at the moment of
	 * injection.
	 */
	private TrackingSearchWsColbensonListUC injectTrackingSearchWsColbensonListUC(TrackingSearchWsColbensonListUC instance) {
		TrackingSearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
		return instance;
	}
}
