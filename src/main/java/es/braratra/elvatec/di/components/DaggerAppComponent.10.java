package es.braratra.elvatec.di.components;
import android.content.Context;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.data.logic.SpecialSalesChecker;
import es.braratra.elvatec.data.logic.SubcategoriesCarrouselImagesGenerator;
import es.braratra.elvatec.data.mapper.cms.CMSMapperFunctions;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RedirectToWorldWideRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.AppModule_ProvideLocalizableManagerFactory;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideCMSMapperFunctionsFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDateFormatterProviderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDefaultConfigKeyFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFilterColorUrlImageGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNewsletterOriginProviderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingInfoGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingKindIconManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSpecialSalesCheckerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSuborderCheckerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePhysicalStoreDetailAdapterFactory;
import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule_AnalyticsClientFactoryProviderFactory;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.CronosIntegrationManager_Factory;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PassbookManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ProductRelatedProcessorManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.ShippingKindIconManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC_Factory;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment;
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController_Factory;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.date.DateFormatterProvider;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;
import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider;
import es.braratra.elvatec.util.notification.ScheduledNotifications;
import es.braratra.elvatec.util.purchase.ISuborderChecker;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider fields are not final, so they start as null. All of them must be assigned before
   * the first getter or inject call, because calling get() on an unset field throws
   * NullPointerException. Whether get() returns one shared instance or a new one each time depends
   * on the Provider assigned, not on this class.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<SessionLiveData> provideSessionLiveDataProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<LockManager> lockManagerProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<NewsLetterRepositoryApi> provideNewsLetterRepositoryProvider;

  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CallWsAutoLoginUC> callWsAutoLoginUCProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<GiftCardRepository> giftCardRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PromotionRepository> providePromotionRepositoryProvider;

  private Provider<LaunchListener> provideLaunchListenerProvider;

  private Provider<ProductRelatedProcessorManager> provideProductRelatedProcessorManagerProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  /**
   * This field is typed to SocialLoginManager, and getSocialManager reads it. Go by the type, not
   * the field name, when tracing which manager is returned.
   */
  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<ViewModelProviderManager> provideViewModelProviderManagerProvider;

  private Provider<AdwordsManager> provideAdwordsManagerProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<PassbookManager> providePassbookManagerProvider;

  private Provider<MspotPdfDownloaderFactory> provideMspotPdfDownloaderFactoryProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<UserCrmRepository> userCrmRepositoryProvider;

  /**
   * This field is read only by getRecentProductRepository. Its capitalised name must stay in step
   * with any code that assigns it.
   */
  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<CartItemDeliveryInfoManager> provideCartItemDeliveryInfoManagerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<HomeFooterBO.HomeFooterBinder> provideHomeFooterBinderProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<ModularFilterWidgetFactory> provideModularFilterWidgetFactoryProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  /**
   * This field backs getProductRepository, so changing what it holds changes every caller of that
   * getter.
   */
  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  /**
   * The module fields are final and are used directly by the getters that call a module factory
   * method. They therefore have to be set before any such getter can run.
   */
  private final PresenterModule presenterModule;

  private final RepositoryModule repositoryModule;

  private final DataModule dataModule;

  private final AppModule appModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Members are injected into the fragment passed in; no new fragment is created. Calling this
   * again injects the same fields again.
   */
  @Override
  public void inject(LeftiesHomeFragment fragment) {
    injectLeftiesHomeFragment(fragment);
  }

  @Override
  public void inject(LeftiesHelpAndContactRepositoryImpl impl) {
    injectLeftiesHelpAndContactRepositoryImpl(impl);
  }

  @Override
  public void inject(LeftiesProductDetailActivityController controller) {
    injectLeftiesProductDetailActivityController(controller);
  }

  @Override
  public void inject(LeftiesHomeViewModel model) {
    injectLeftiesHomeViewModel(model);
  }

  /**
   * As with the other inject methods, the application object is filled in place. Anything the
   * application reads from its injected fields is available only after this call returns.
   */
  @Override
  public void inject(QuaravoApplication application) {
    injectQuaravoApplication(application);
  }

  /**
   * This getter does not go through a stored Provider. The DataModule method runs on every call,
   * so repeated calls return whatever that module method returns each time, with no caching in
   * this class. The same holds for the other getters that call a DataModule, PresenterModule,
   * AppModule, RepositoryModule or AnalyticsModule factory directly.
   */
  @Override
  public SubcategoriesCarrouselImagesGenerator getSubcategoriesCarrouselImagesGenerator() {
    return DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory.provideSubcategoriesCarrouselImagesGenerator(
        dataModule);
  }

  @Override
  public CategoryRepository getCategoryRepository() {
    return provideCategoryRepositoryProvider.get();
  }

  @Override
  public ProductRelatedProcessorManager getProductRelatedsProcessorManager() {
    return provideProductRelatedProcessorManagerProvider.get();
  }

  @Override
  public SessionLiveData getSessionLiveData() {
    return provideSessionLiveDataProvider.get();
  }

  @Override
  public LockManager getLockManager() {
    return lockManagerProvider.get();
  }

  /**
   * The Context is fetched from its Provider on every call and passed to the AppModule method, so
   * each call asks the module for a LocalizableManager again.
   */
  @Override
  public LocalizableManager getLocalizableManager() {
    return AppModule_ProvideLocalizableManagerFactory.provideLocalizableManager(
        appModule, provideContextProvider.get());
  }

  @Override
  public PdfManager getPdfManager() {
    return providePdfManagerProvider.get();
  }

  @Override
  public PassbookManager getPassbookManager() {
    return providePassbookManagerProvider.get();
  }

  @Override
  public LaunchListener getLaunchListener() {
    return provideLaunchListenerProvider.get();
  }

  @Override
  public WalletManager getWalletManager() {
    return provideWalletManagerProvider.get();
  }

  @Override
  public ProductManager getProductManager() {
    return provideProductManagerProvider.get();
  }

  @Override
  public ModularFilterManager getModularFilterManager() {
    return provideModularFilterManagerProvider.get();
  }

  @Override
  public MultimediaManager getMultimediaManager() {
    return provideMultimediaManagerProvider.get();
  }

  @Override
  public ReturnManager getReturnManager() {
    return provideReturnManagerProvider.get();
  }

  @Override
  public SessionData getSessionData() {
    return provideSessionDataProvider.get();
  }

  @Override
  public ISuborderChecker getSuborderChecker() {
    return DataModule_ProvideSuborderCheckerFactory.provideSuborderChecker(dataModule);
  }

  @Override
  public FragmentProviderManager getFragmentProdiverManager() {
    return provideFragmentProviderManagerProvider.get();
  }

  @Override
  public ViewModelProviderManager getViewModelProviderManager() {
    return provideViewModelProviderManagerProvider.get();
  }

  @Override
  public HomeFooterBO.HomeFooterBinder getHomeFooterBinder() {
    return provideHomeFooterBinderProvider.get();
  }

  @Override
  public NavigationManager getNavigationManager() {
    return provideNavigationManagerProvider.get();
  }

  @Override
  public CartItemDeliveryInfoManager getCartItemDeliveryInfoManager() {
    return provideCartItemDeliveryInfoManagerProvider.get();
  }

  @Override
  public MspotPdfDownloaderFactory getMspotPdfDownloaderFactory() {
    return provideMspotPdfDownloaderFactoryProvider.get();
  }

  @Override
  public MSpotsManager getMSpotsManager() {
    return provideMSpotManagerProvider.get();
  }

  @Override
  public CategoryManager getCategoryManager() {
    return provideCategoryManagerProvider.get();
  }

  @Override
  public Gson getGson() {
    return getGsonProvider.get();
  }

  @Override
  public CartManager getCartManager() {
    return provideCartManagerProvider.get();
  }

  @Override
  public CartRepository getCartRepository() {
    return provideCartRepositoryProvider.get();
  }

  @Override
  public PaymentRepository getPaymentRepository() {
    return providePaymentRepositoryProvider.get();
  }

  @Override
  public PromotionRepository getPromotionRepository() {
    return providePromotionRepositoryProvider.get();
  }

  @Override
  public ChatRepository getChatRepository() {
    return provideChatRepositoryProvider.get();
  }

  @Override
  public FormatManager getFormatManager() {
    return DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule);
  }

  @Override
  public SocialLoginManager getSocialManager() {
    return provideFacebookManagerProvider.get();
  }

  @Override
  public Bus getBus() {
    return provideBusProvider.get();
  }

  @Override
  public ModularFilterWidgetFactory getFilterWidgetFactory() {
    return provideModularFilterWidgetFactoryProvider.get();
  }

  /**
   * A new ProductActionController is created with newInstance(), then its members are injected
   * after construction. Its constructor therefore cannot rely on injected fields, and each call
   * yields a separate object.
   */
  @Override
  public ProductActionController getProductActionController() {
    return injectProductActionController(ProductActionController_Factory.newInstance());
  }

  @Override
  public DefaultConfigKeyFactory getDefaultConfigKeyFactory() {
    return DataModule_ProvideDefaultConfigKeyFactoryFactory.provideDefaultConfigKeyFactory(dataModule);
  }

  @Override
  public NewsletterOriginProvider getNewsletterOriginProvider() {
    return DataModule_ProvideNewsletterOriginProviderFactory.provideNewsletterOriginProvider(
        dataModule);
  }

  @Override
  public DateFormatterProvider getDateFormatterProvider() {
    return DataModule_ProvideDateFormatterProviderFactory.provideDateFormatterProvider(dataModule);
  }

  @Override
  public UseCaseHandler getUseCaseHandler() {
    return provideUseCaseHandlerProvider.get();
  }

  @Override
  public CallWsAutoLoginUC getCallWsAutoLogin() {
    return callWsAutoLoginUCProvider.get();
  }

  /**
   * Same pattern as getProductActionController: a fresh, member-injected use case per call.
   * getRedirectToWorldWideRepository relies on this for its store-detail argument.
   */
  @Override
  public GetWsStoreDetailUC getWsStoreDetailUC() {
    return injectGetWsStoreDetailUC(GetWsStoreDetailUC_Factory.newInstance());
  }

  @Override
  public AppDispatchers getAppDispatchers() {
    return RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule);
  }

  /**
   * Builds and member-injects a new GetWsXConfUC on every call; callers that need a single
   * instance must keep their own reference.
   */
  @Override
  public GetWsXConfUC getWsXconfUC() {
    return injectGetWsXConfUC(GetWsXConfUC_Factory.newInstance());
  }

  /**
   * Builds and member-injects a new CallWsLaunchAppUC on every call, so two callers never share
   * launch state through this getter.
   */
  @Override
  public CallWsLaunchAppUC getWslaunchAppUC() {
    return injectCallWsLaunchAppUC(CallWsLaunchAppUC_Factory.newInstance());
  }

  /**
   * Builds and member-injects a new GetWsCompleteOrderUC on every call.
   */
  @Override
  public GetWsCompleteOrderUC getWsCompleteOrderUC() {
    return injectGetWsCompleteOrderUC(GetWsCompleteOrderUC_Factory.newInstance());
  }

  @Override
  public ScheduledNotifications getScheduledNotifications() {
    return provideScheduledNotificationsProvider.get();
  }

  @Override
  public GeofenceManager getGeofenceManager() {
    return provideGeofenceManagerProvider.get();
  }

  @Override
  public DeepLinkManager getDeepLinkManager() {
    return provideDeepLinkManagerProvider.get();
  }

  @Override
  public PaymentMethodManager getPaymentMethodManager() {
    return paymentMethodManagerProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public SearchManager getSearchManager() {
    return provideSearchManagerProvider.get();
  }

  @Override
  public SearchRepository getSearchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public AdwordsManager getAdwordsManager() {
    return provideAdwordsManagerProvider.get();
  }

  @Override
  public ProductRepository getProductRepository() {
    return provideNewProductRepositoryProvider.get();
  }

  @Override
  public RecentProductRepository getRecentProductRepository() {
    return RecentProductRepositoryProvider.get();
  }

  /**
   * Builds and member-injects a new CronosIntegrationManager on every call, unlike the
   * Provider-backed managers above, which may or may not be shared.
   */
  @Override
  public CronosIntegrationManager getCronosIntregationManager() {
    return injectCronosIntegrationManager(CronosIntegrationManager_Factory.newInstance());
  }

  @Override
  public ShippingInfoGenerator getShippingInfoGenerator() {
    return DataModule_ProvideShippingInfoGeneratorFactory.provideShippingInfoGenerator(dataModule);
  }

  @Override
  public AppConfigRepository getAppConfigRepository() {
    return provideAppConfigRepositoryProvider.get();
  }

  @Override
  public CMSTranslationsRepository getCMSTranslationsRepository() {
    return provideTranslationsRepositoryProvider.get();
  }

  @Override
  public MyPurchaseRepository getMyPurchaseRepository() {
    return provideMyPurchaseRepositoryProvider.get();
  }

  @Override
  public WishCartManager getWishCartManager() {
    return provideWishCartManagerProvider.get();
  }

  @Override
  public GiftCardRepository getGiftCardRespository() {
    return giftCardRepositoryProvider.get();
  }

  @Override
  public PhysicalStoreDetailAdapter getPhysicalStoreAdapter() {
    return PresenterModule_ProvidePhysicalStoreDetailAdapterFactory.providePhysicalStoreDetailAdapter(
        presenterModule);
  }

  @Override
  public CMSMapperFunctions getCMSMapperFunctions() {
    return DataModule_ProvideCMSMapperFunctionsFactory.provideCMSMapperFunctions(dataModule);
  }

  @Override
  public UserCrmRepository getUserCrmRepository() {
    return userCrmRepositoryProvider.get();
  }

  @Override
  public ShippingKindIconManager getShippingKindIconManager() {
    return DataModule_ProvideShippingKindIconManagerFactory.provideShippingKindIconManager(
        dataModule);
  }

  @Override
  public SpecialSalesChecker getSpecialSalesChecker() {
    return DataModule_ProvideSpecialSalesCheckerFactory.provideSpecialSalesChecker(dataModule);
  }

  @Override
  public NewsLetterRepositoryApi getNewsletterRepository() {
    return provideNewsLetterRepositoryProvider.get();
  }

  /**
   * A new RedirectToWorldWideRepository is built on every call and is not stored. Java evaluates
   * the arguments left to right, in the order the constructor expects: the use-case handler from
   * its Provider, the logout use case, a freshly injected GetWsStoreDetailUC from
   * getWsStoreDetailUC(), and the CMS repository from its Provider. Reordering them must follow
   * the constructor's parameter order.
   */
  @Override
  public RedirectToWorldWideRepository getRedirectToWorldWideRepository() {
    return new RedirectToWorldWideRepository(
        provideUseCaseHandlerProvider.get(),
        getCallWsLogoutUC(),
        getWsStoreDetailUC(),
        provideCMSRepositoryProvider.get());
  }

  /**
   * The AnalyticsModule method runs on each call, so whether callers share one
   * AnalyticsClientFactory depends only on that module.
   */
  @Override
  public AnalyticsClientFactory getAnalyticsClientFactory() {
    return AnalyticsModule_AnalyticsClientFactoryProviderFactory.analyticsClientFactoryProvider(
        analyticsModule);
  }

  @Override
  public FilterColorUrlImageGenerator getFilterColorUrlImageGenerator() {
    return DataModule_ProvideFilterColorUrlImageGeneratorFactory.provideFilterColorUrlImageGenerator(
        dataModule);
  }
}
