package es.braratra.elvatec.di.components;

import android.app.Application;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.toolsdebug.DebugTools;
import es.braratra.android.project.toolsdebug.di.DebugModule;
import es.braratra.android.project.toolsdebug.di.DebugModule_ProvideDebugToolsFactory;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.ApiModule_GetGsonBuilderFactory;
import es.braratra.elvatec.di.modules.ApiModule_GetGsonFactory;
import es.braratra.elvatec.di.modules.ApiModule_GetInterceptorFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideAddressWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCategoryWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideConfWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCookieManagerFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCookieStoreFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideIntegrationChatRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideOkHttpClientFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideOrderWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSafeCartRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideServCartWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideServcartRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSpotWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideStoreWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideUserWsFactory;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.AppModule_ProvideApplicationFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideBusFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideContextFactory;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_GiftCardRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAdwordsManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAnalyticsManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAppConfigRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCMSRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCartItemDeliveryInfoManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCartManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCartRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCategoryManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCategoryRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideChatRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDeepLinkManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFacebookManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFragmentProviderManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideGeofenceManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideHomeFooterBinderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideJobManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideLaunchListenerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideMSpotManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideModularFilterManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideModularFilterWidgetFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideMspotPdfDownloaderFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideMultimediaManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideMyPurchaseRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNavigationManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNetworkUtilFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNewProductRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNewsLetterRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePassbookManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePaymentRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePdfManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePreferencesUtilsFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideProductManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideProductRelatedProcessorManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePromotionRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideReturnManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScheduledNotificationsFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSearchManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSearchRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSessionDataFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSessionLiveDataFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSharedPreferencesFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideStockManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideStoreManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideTranslationsRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideViewModelProviderManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideWalletManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideWishCartManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_RecentProductRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_RecentSearchRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_UserCrmRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_VisualSearchRepositoryFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideQuaravoPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMapDetailPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMyWalletPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideTabsPresenterFactory;
import es.braratra.elvatec.di.modules.UseCaseModule;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideUseCaseHandlerFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideUseCaseScheluderFactory;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.DashboardManager_Factory;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.PaymentMethodManager_Factory;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC_Factory;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC_Factory;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC_Factory;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC_Factory;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager_Factory;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.lock.controller.LockManager_Factory;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;
import es.braratra.elvatec.util.notification.NotificationModule;

import java.net.CookieManager;
import java.net.CookieStore;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each provider field below is wired once in initialize(). Nothing is built while wiring. Objects
 * are created only when something first calls get() on a provider.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The capitalized field names are used as they stand, here and for
   * RecentSearchRepositoryProvider. They are referenced under exactly these names in initialize().
   */
  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<RecentSearchRepository> RecentSearchRepositoryProvider;

  /**
   * Holds the QuaravoApplication passed into initialize() as is. This provider never builds a new
   * object.
   */
  private Provider<QuaravoApplication> applicationProvider;

  private Provider<CallWsAutoLoginUC> callWsAutoLoginUCProvider;

  private Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider;

  private Provider<GsonBuilder> getGsonBuilderProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * Left without DoubleCheck in initialize(), so every get() asks ApiModule again rather than
   * reusing one Interceptor.
   */
  private Provider<Interceptor> getInterceptorProvider;

  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider;

  private Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider;

  private Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  private Provider<GetWsStaticXConfUC> getWsStaticXConfUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<GetWsValidationsUC> getWsValidationsUCProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<GetWsXConfUC> getWsXConfUCProvider;

  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<GiftCardRepository> giftCardRepositoryProvider;

  private Provider<LockManager> lockManagerProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  /**
   * The web-service providers (AddressWs, CategoryWs, ConfWs and others) are not memoized. Each
   * get() creates a new service object, but all of them sit on the single memoized Retrofit.
   */
  private Provider<AddressWs> provideAddressWsProvider;

  private Provider<AdwordsManager> provideAdwordsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  /**
   * This is the Application-typed provider that most Android-facing factories depend on. It is
   * distinct from applicationProvider, which hands back the raw QuaravoApplication.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<CartItemDeliveryInfoManager> provideCartItemDeliveryInfoManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CategoryWs> provideCategoryWSProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<ConfWs> provideConfWSProvider;

  private Provider<Context> provideContextProvider;

  /**
   * CookieManager and CookieStore are memoized. All HTTP traffic and the auto-login use case share
   * one cookie jar, so replacing either with an unscoped provider would split sessions.
   */
  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<CookieStore> provideCookieStoreProvider;

  private Provider<DebugTools> provideDebugToolsProvider;

  private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<HomeFooterBO.HomeFooterBinder> provideHomeFooterBinderProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<Retrofit> provideIntegrationChatRetrofitProvider;

  /**
   * Only one JobManager should exist per component, because the use-case scheduler and handler are
   * layered on top of it.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private Provider<LaunchListener> provideLaunchListenerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<MapDetailContract.Presenter> provideMapDetailPresenterProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<ModularFilterWidgetFactory> provideModularFilterWidgetFactoryProvider;

  private Provider<MspotPdfDownloaderFactory> provideMspotPdfDownloaderFactoryProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  private Provider<MyWalletContract.Presenter> provideMyWalletPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<NewsLetterRepositoryApi> provideNewsLetterRepositoryProvider;

  /**
   * One OkHttpClient backs every Retrofit built in initialize(), so interceptor, cookies and debug
   * tooling apply to all of them.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Order rule: a provider field must be assigned before any later statement passes it to a
   * factory. The factory keeps the reference it is given, and a field read too early is still
   * null. Memoized providers (DoubleCheck) return the same instance on every get(). Unscoped ones
   * return a new instance each time. For example, two injections of GetWsValueMSpotUC yield one
   * object, while two injections of GetWsStaticXConfUC yield two.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final DataModule dataModuleParam, final UseCaseModule useCaseModuleParam,
      final PresenterModule presenterModuleParam, final AnalyticsModule analyticsModuleParam,
      final NotificationModule notificationModuleParam, final DataApiModule dataApiModuleParam,
      final DataLocalModule dataLocalModuleParam, final RepositoryModule repositoryModuleParam,
      final DebugModule debugModuleParam, final QuaravoApplication applicationParam) {

    // Presenters, managers and repositories in this block are all memoized, so each exists at most
    // once per component.
    this.provideTabsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideTabsPresenterFactory.create(presenterModuleParam));
    this.dashboardManagerProvider = DoubleCheck.provider(DashboardManager_Factory.create());
    this.provideWalletManagerProvider = DoubleCheck.provider(DataModule_ProvideWalletManagerFactory.create(dataModuleParam));
    // InstanceFactory rejects a null instance, so a null application fails here, during wiring,
    // not on first use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must follow the applicationProvider assignment. That field is captured here, and reading it
    // earlier would capture null.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam, applicationProvider));
    // These lines form a chain: SharedPreferences, then PreferencesUtils, then SessionData. Each
    // line consumes the provider assigned just above it, so their relative order is fixed.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideApplicationProvider));
    this.providePreferencesUtilsProvider = DoubleCheck.provider(DataModule_ProvidePreferencesUtilsFactory.create(dataModuleParam, provideSharedPreferencesProvider));
    this.provideSessionDataProvider = DoubleCheck.provider(DataModule_ProvideSessionDataFactory.create(dataModuleParam, providePreferencesUtilsProvider));
    this.giftCardManagerProvider = DoubleCheck.provider(GiftCardManager_Factory.create());
    this.provideNavigationManagerProvider = DoubleCheck.provider(DataModule_ProvideNavigationManagerFactory.create(dataModuleParam));
    this.provideWishCartManagerProvider = DoubleCheck.provider(DataModule_ProvideWishCartManagerFactory.create(dataModuleParam));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(DataModule_ProvideAnalyticsManagerFactory.create(dataModuleParam));
    // Assigned before the OkHttpClient wiring below, which captures it.
    this.getInterceptorProvider = ApiModule_GetInterceptorFactory.create(apiModuleParam);
    // The cookie store comes first because the cookie manager is built around it.
    this.provideCookieStoreProvider = DoubleCheck.provider(ApiModule_ProvideCookieStoreFactory.create(apiModuleParam));
    this.provideCookieManagerProvider = DoubleCheck.provider(ApiModule_ProvideCookieManagerFactory.create(apiModuleParam, provideCookieStoreProvider));
    this.provideDebugToolsProvider = DoubleCheck.provider(DebugModule_ProvideDebugToolsFactory.create(debugModuleParam));
    // Needs the application, interceptor, cookie manager and debug tools providers, all assigned
    // above. Because the client is memoized, each of those is consulted only when the client is
    // first built.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideApplicationProvider, getInterceptorProvider, provideCookieManagerProvider, provideDebugToolsProvider));
    // GsonBuilder is memoized and feeds the single memoized Gson. Every Retrofit and the
    // Gson-based use cases below share that Gson.
    this.getGsonBuilderProvider = DoubleCheck.provider(ApiModule_GetGsonBuilderFactory.create(apiModuleParam));
    this.getGsonProvider = DoubleCheck.provider(ApiModule_GetGsonFactory.create(apiModuleParam, getGsonBuilderProvider));
    // Main Retrofit, built on the shared client and Gson. The unscoped web-service providers below
    // all wrap this one instance.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, getGsonProvider));
    this.provideSpotWSProvider = ApiModule_ProvideSpotWSFactory.create(apiModuleParam, provideRetrofitProvider);
    // This use case is memoized even though the SpotWs provider it receives is not.
    this.getWsValueMSpotUCProvider = DoubleCheck.provider(GetWsValueMSpotUC_Factory.create(provideSpotWSProvider, provideSessionDataProvider));
    this.provideNetworkUtilProvider = DoubleCheck.provider(DataModule_ProvideNetworkUtilFactory.create(dataModuleParam, provideApplicationProvider));
    // NetworkUtil must be wired before JobManager. JobManager in turn must precede the use-case
    // scheduler, and the scheduler must precede the handler.
    this.provideJobManagerProvider = DoubleCheck.provider(DataModule_ProvideJobManagerFactory.create(dataModuleParam, provideApplicationProvider, provideNetworkUtilProvider));
    this.provideUseCaseScheluderProvider = DoubleCheck.provider(UseCaseModule_ProvideUseCaseScheluderFactory.create(useCaseModuleParam, provideJobManagerProvider));
    this.provideUseCaseHandlerProvider = DoubleCheck.provider(UseCaseModule_ProvideUseCaseHandlerFactory.create(useCaseModuleParam, provideUseCaseScheluderProvider));
    // MSpotsManager depends on the value-MSpot use case, the use-case handler and Gson. All three
    // must already be assigned at this point.
    this.provideMSpotManagerProvider = DoubleCheck.provider(DataModule_ProvideMSpotManagerFactory.create(dataModuleParam, getWsValueMSpotUCProvider, provideUseCaseHandlerProvider, getGsonProvider));
    this.provideStockManagerProvider = DoubleCheck.provider(DataModule_ProvideStockManagerFactory.create(dataModuleParam));
    this.providePdfManagerProvider = DoubleCheck.provider(DataModule_ProvidePdfManagerFactory.create(dataModuleParam));
    this.provideCategoryRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCategoryRepositoryFactory.create(dataModuleParam));
    this.provideProductRelatedProcessorManagerProvider = DoubleCheck.provider(DataModule_ProvideProductRelatedProcessorManagerFactory.create(dataModuleParam));
    this.provideSessionLiveDataProvider = DoubleCheck.provider(DataModule_ProvideSessionLiveDataFactory.create(dataModuleParam));
    this.provideStoreManagerProvider = DoubleCheck.provider(DataModule_ProvideStoreManagerFactory.create(dataModuleParam));
    this.provideConfWSProvider = ApiModule_ProvideConfWSFactory.create(apiModuleParam, provideRetrofitProvider);
    // This use case and the ones up to the XConf use case are unscoped. Each injection gets a
    // fresh object, built over the unscoped ConfWs and StoreWs providers.
    this.getWsStaticXConfUCProvider = GetWsStaticXConfUC_Factory.create(provideConfWSProvider);
    this.getWsValidationsUCProvider = GetWsValidationsUC_Factory.create(provideConfWSProvider, provideSessionDataProvider);
    this.provideStoreWSProvider = ApiModule_ProvideStoreWSFactory.create(apiModuleParam, provideRetrofitProvider);
    this.getCountryAgrupationsUCProvider = GetCountryAgrupationsUC_Factory.create(provideStoreWSProvider, provideSessionDataProvider);
    // Combines the ConfWs provider, the static-XConf, validations and country-groupings use cases,
    // and SessionData. All five must be assigned before this line.
    this.getWsXConfUCProvider = GetWsXConfUC_Factory.create(provideConfWSProvider, getWsStaticXConfUCProvider, getWsValidationsUCProvider, provideSessionDataProvider, getCountryAgrupationsUCProvider);
    this.provideUserWsProvider = ApiModule_ProvideUserWsFactory.create(apiModuleParam, provideRetrofitProvider);
    this.provideAddressWsProvider = ApiModule_ProvideAddressWsFactory.create(apiModuleParam, provideRetrofitProvider);
    // Uses the memoized MSpotsManager, so it must stay below that assignment.
    this.getWsStatesListUCProvider = GetWsStatesListUC_Factory.create(provideAddressWsProvider, provideSessionDataProvider, provideMSpotManagerProvider);
    // Memoized, although the UserWs and states-list providers it takes are unscoped.
    this.getWsUserAddressBookUCProvider = DoubleCheck.provider(GetWsUserAddressBookUC_Factory.create(provideUserWsProvider, provideSessionDataProvider, getWsStatesListUCProvider));
    this.provideCMSRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCMSRepositoryFactory.create(dataModuleParam));
    // Unscoped. It needs the address-book use case and the CMS repository provider assigned
    // immediately above.
    this.callWsCurrentUserUCProvider = CallWsCurrentUserUC_Factory.create(provideUserWsProvider, getWsUserAddressBookUCProvider, provideCMSRepositoryProvider);
    this.provideAppConfigRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAppConfigRepositoryFactory.create(dataModuleParam));
    // LockManager gathers store, session, handler, XConf, current-user and app-config providers.
    // Because it is memoized, its factory is only invoked on first get().
    this.lockManagerProvider = DoubleCheck.provider(LockManager_Factory.create(provideStoreManagerProvider, provideSessionDataProvider, provideUseCaseHandlerProvider, getWsXConfUCProvider, callWsCurrentUserUCProvider, provideAppConfigRepositoryProvider));
    // Built from applicationProvider (the raw QuaravoApplication), not from the Application-typed
    // provider used elsewhere.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.providePassbookManagerProvider = DoubleCheck.provider(DataModule_ProvidePassbookManagerFactory.create(dataModuleParam));
    this.provideLaunchListenerProvider = DoubleCheck.provider(DataModule_ProvideLaunchListenerFactory.create(dataModuleParam));
    this.provideProductManagerProvider = DoubleCheck.provider(DataModule_ProvideProductManagerFactory.create(dataModuleParam));
    this.provideModularFilterManagerProvider = DoubleCheck.provider(DataModule_ProvideModularFilterManagerFactory.create(dataModuleParam));
    this.provideMultimediaManagerProvider = DoubleCheck.provider(DataModule_ProvideMultimediaManagerFactory.create(dataModuleParam));
    this.provideReturnManagerProvider = DoubleCheck.provider(DataModule_ProvideReturnManagerFactory.create(dataModuleParam));
    this.provideFragmentProviderManagerProvider = DoubleCheck.provider(DataModule_ProvideFragmentProviderManagerFactory.create(dataModuleParam));
    this.provideViewModelProviderManagerProvider = DoubleCheck.provider(DataModule_ProvideViewModelProviderManagerFactory.create(dataModuleParam));
    this.provideHomeFooterBinderProvider = DoubleCheck.provider(DataModule_ProvideHomeFooterBinderFactory.create(dataModuleParam));
    this.provideCartItemDeliveryInfoManagerProvider = DoubleCheck.provider(DataModule_ProvideCartItemDeliveryInfoManagerFactory.create(dataModuleParam));
    this.provideMspotPdfDownloaderFactoryProvider = DoubleCheck.provider(DataModule_ProvideMspotPdfDownloaderFactoryFactory.create(dataModuleParam));
    this.provideCategoryManagerProvider = DoubleCheck.provider(DataModule_ProvideCategoryManagerFactory.create(dataModuleParam));
    this.provideCartManagerProvider = DoubleCheck.provider(DataModule_ProvideCartManagerFactory.create(dataModuleParam));
    this.provideCartRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCartRepositoryFactory.create(dataModuleParam));
    this.providePaymentRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePaymentRepositoryFactory.create(dataModuleParam));
    this.providePromotionRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePromotionRepositoryFactory.create(dataModuleParam));
    this.provideChatRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChatRepositoryFactory.create(dataModuleParam, provideApplicationProvider));
    this.provideFacebookManagerProvider = DoubleCheck.provider(DataModule_ProvideFacebookManagerFactory.create(dataModuleParam));
    this.provideBusProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(appModuleParam));
    this.provideModularFilterWidgetFactoryProvider = DoubleCheck.provider(DataModule_ProvideModularFilterWidgetFactoryFactory.create(dataModuleParam));
    // Receives the same memoized CookieManager that the OkHttp client was built with.
    this.callWsAutoLoginUCProvider = DoubleCheck.provider(CallWsAutoLoginUC_Factory.create(provideUserWsProvider, provideSessionDataProvider, provideWalletManagerProvider, provideCookieManagerProvider));
    // The integration-chat, safe-cart and servcart Retrofits share the one OkHttpClient and Gson.
    // Only the Retrofit objects differ.
    this.provideIntegrationChatRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideIntegrationChatRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, getGsonProvider));
    this.provideOrderWsProvider = ApiModule_ProvideOrderWsFactory.create(apiModuleParam, provideRetrofitProvider);
    this.getWsUserRmaReqByOrderUCProvider = DoubleCheck.provider(GetWsUserRmaReqByOrderUC_Factory.create(provideOrderWsProvider));
    // Depends on SessionData, which is wired near the top of initialize().
    this.provideScheduledNotificationsProvider = DoubleCheck.provider(DataModule_ProvideScheduledNotificationsFactory.create(dataModuleParam, provideSessionDataProvider));
    this.provideGeofenceManagerProvider = DoubleCheck.provider(DataModule_ProvideGeofenceManagerFactory.create(dataModuleParam));
    this.provideDeepLinkManagerProvider = DoubleCheck.provider(DataModule_ProvideDeepLinkManagerFactory.create(dataModuleParam));
    this.paymentMethodManagerProvider = DoubleCheck.provider(PaymentMethodManager_Factory.create());
    this.provideSearchManagerProvider = DoubleCheck.provider(DataModule_ProvideSearchManagerFactory.create(dataModuleParam));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSearchRepositoryFactory.create(dataModuleParam));
    this.provideAdwordsManagerProvider = DoubleCheck.provider(DataModule_ProvideAdwordsManagerFactory.create(dataModuleParam));
    this.provideNewProductRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNewProductRepositoryFactory.create(dataModuleParam));
    // Uses the Application-typed provider, as do RecentSearchRepository and the chat repository.
    this.RecentProductRepositoryProvider = DoubleCheck.provider(DataModule_RecentProductRepositoryFactory.create(dataModuleParam, provideApplicationProvider));
    this.provideTranslationsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTranslationsRepositoryFactory.create(dataModuleParam));
    this.provideMyPurchaseRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMyPurchaseRepositoryFactory.create(dataModuleParam));
    this.giftCardRepositoryProvider = DoubleCheck.provider(DataModule_GiftCardRepositoryFactory.create(dataModuleParam));
    this.userCrmRepositoryProvider = DoubleCheck.provider(DataModule_UserCrmRepositoryFactory.create(dataModuleParam));
    this.provideNewsLetterRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNewsLetterRepositoryFactory.create(dataModuleParam));
    this.provideMyWalletPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMyWalletPresenterFactory.create(presenterModuleParam));
    this.provideSafeCartRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideSafeCartRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, getGsonProvider));
    this.RecentSearchRepositoryProvider = DoubleCheck.provider(DataModule_RecentSearchRepositoryFactory.create(dataModuleParam, provideApplicationProvider));
    this.visualSearchRepositoryProvider = DoubleCheck.provider(DataModule_VisualSearchRepositoryFactory.create(dataModuleParam));
    this.provideMapDetailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMapDetailPresenterFactory.create(presenterModuleParam));
    this.provideQuaravoPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideQuaravoPresenterFactory.create(presenterModuleParam));
    // CategoryWs is unscoped. GetAkamaiTimeUC reuses the unscoped ConfWs provider assigned
    // earlier.
    this.provideCategoryWSProvider = ApiModule_ProvideCategoryWSFactory.create(apiModuleParam, provideRetrofitProvider);
    this.getAkamaiTimeUCProvider = GetAkamaiTimeUC_Factory.create(provideConfWSProvider);
    // Memoized use case that combines session, spot, category, Gson and time sources. It must
    // follow all five assignments.
    this.getWsCategoryListUCProvider = DoubleCheck.provider(GetWsCategoryListUC_Factory.create(provideSessionDataProvider, provideSpotWSProvider, provideCategoryWSProvider, getGsonProvider, getAkamaiTimeUCProvider));
    this.getWsMSpotHomeSlidesUCProvider = DoubleCheck.provider(GetWsMSpotHomeSlidesUC_Factory.create(provideSpotWSProvider, getGsonProvider));
    this.provideServcartRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideServcartRetrofitFactory.create(apiModuleParam, provideOkHttpClientProvider, getGsonProvider));
    // Built on the servcart Retrofit, not the main one, so it must come after that assignment.
    this.provideServCartWsProvider = ApiModule_ProvideServCartWsFactory.create(apiModuleParam, provideServcartRetrofitProvider);
    // The get and put wish-list use cases are unscoped. They share the memoized WishCartManager
    // and are built over the unscoped ServCartWs provider.
    this.getWsMultipleWlListUCProvider = GetWsMultipleWlListUC_Factory.create(provideWishCartManagerProvider, provideServCartWsProvider);
    this.putWsMultipleWlListUCProvider = PutWsMultipleWlListUC_Factory.create(provideWishCartManagerProvider, provideServCartWsProvider);
  }
}
