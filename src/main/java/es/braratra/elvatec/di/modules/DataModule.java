/*
 * Builds the application's object graph for repositories, managers and small helpers as a Dagger
 * module. Each @Provides method constructs one object. Some are plain `new` instances; others are
 * first passed to DIManager.getAppComponent().inject and then returned. Methods marked @Singleton
 * hand out one shared instance per component, while unmarked ones build a fresh object for every
 * injection site. Providers also feed each other: SharedPreferences flows into PreferencesUtils,
 * then SessionData and ScheduledNotifications, and one NetworkUtil serves both job queues, which
 * are told apart by @Named.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.birbit.android.jobqueue.network.NetworkUtilImpl;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.features.zaldenex.ZaldeNexRepository;
import es.braratra.elvatec.R;
import es.braratra.elvatec.chat.ChatRepositoryImpl;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.data.logic.CMSTabsProvider;
import es.braratra.elvatec.data.logic.DefaultSubcategoriesCarrouselImageGenerator;
import es.braratra.elvatec.data.logic.SpecialSalesChecker;
import es.braratra.elvatec.data.logic.SubcategoriesCarrouselImagesGenerator;
import es.braratra.elvatec.data.mapper.cms.CMSDefaultMapperFunctions;
import es.braratra.elvatec.data.mapper.cms.CMSMapperFunctions;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.data.repository.login.LoginRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexcms.factories.CMSHolderFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PassbookManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ProductRelatedProcessorManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.ShippingKindIconManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC;
import es.braratra.elvatec.ui.augmentedreality.renderers.ImageTargetRenderer;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.adapter.BaseCategoryMenuAdapter;
import es.braratra.elvatec.ui.category.adapter.CategoryMenuAdapter;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.product.controller.FilterManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetListFactory;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;
import es.braratra.elvatec.ui.purchase.util.DefaultPurchaseTabsTypesFactory;
import es.braratra.elvatec.ui.purchase.util.PurchaseTabsTypesFactory;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.scan.repository.ScanRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepository;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;
import es.braratra.elvatec.ui.user.repository.UserRepository;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilterColorUrlImageGenerator;
import es.braratra.elvatec.ui.widget.filter.util.DefaultSortTypeProvider;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;
import es.braratra.elvatec.ui.widget.filter.util.SimpleModularFilterWidgetFactory;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.PreferencesUtils;
import es.braratra.elvatec.util.brand_logo.BrandLogoUrlGenerator;
import es.braratra.elvatec.util.brand_logo.DefaultLogoUrlGenerator;
import es.braratra.elvatec.util.date.DateFormatterProvider;
import es.braratra.elvatec.util.delivery_date_formatter.DefaultDeliveryDatePrinter;
import es.braratra.elvatec.util.delivery_date_formatter.DeliveryDatePrinter;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;
import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider;
import es.braratra.elvatec.util.notification.ScheduledNotifications;
import es.braratra.elvatec.util.purchase.ISuborderChecker;
import es.braratra.elvatec.util.purchase.SuborderChecker;
import es.braratra.elvatec.util.waitting_room.DefaultWaitingRoomImageGenerator;
import es.braratra.elvatec.util.waitting_room.WaitingRoomImageGenerator;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The module holds no fields, so each provider's result depends only on its parameters and on the
 * static component reached through DIManager. The providers are instance methods, so the component
 * calls them on a DataModule object.
 */
@Module
public class DataModule {

    /**
     * One preferences store is shared for the whole component. PreferencesUtils wraps this same
     * instance, and SessionData reaches it through PreferencesUtils, so all of them read and write
     * the same file.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {

        // The file name comes from the app_name string resource. Renaming that resource, or giving
        // it per-locale translations, points the app at a different and initially empty
        // preferences file, and previously saved values are no longer read. MODE_PRIVATE restricts
        // the file to this app's own user id.
        return application.getSharedPreferences(application.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    ProductRelatedProcessorManager provideProductRelatedProcessorManager() {
        return new ProductRelatedProcessorManager();
    }

    /**
     * Plain repositories like this one take no arguments and are scoped to the component. Every
     * class that injects CartRepository therefore shares one object and whatever state it holds.
     */
    @Provides
    @Singleton
    CartRepository provideCartRepository() {
        return new CartRepository();
    }

    @Provides
    @Singleton
    SafeCartRepository provideSafeCartRepository() {
        return new SafeCartRepository();
    }

    @Provides
    @Singleton
    LegacyWishlistRepository provideLegacyWishlistRepository() {
        return new LegacyWishlistRepository();
    }

    @Provides
    @Singleton
    MyPurchaseRepository provideMyPurchaseRepository() {
        return new MyPurchaseRepository();
    }

    /**
     * Binds the ChatRepository type to ChatRepositoryImpl built with the Application. Injection
     * sites ask for the interface, so switching to another implementation only needs this method
     * to change.
     */
    @Provides
    @Singleton
    ChatRepository provideChatRepository(Application application) {
        return new ChatRepositoryImpl(application);
    }

    @Provides
    @Singleton
    TeenPayRepository provideTeenPayRepository() {
        return new TeenPayRepository();
    }

    @Provides
    @Singleton
    ShippingRepository provideShippingRepository() {
        return new ShippingRepository();
    }

    /**
     * Receives the Application, which lives as long as the process. If the repository keeps that
     * reference in this singleton, no Activity's lifetime is tied to it.
     */
    @Provides
    @Singleton
    RecentProductRepository RecentProductRepository(Application application) {
        return new RecentProductRepository(application);
    }

    @Provides
    @Singleton
    RecentSearchRepository RecentSearchRepository(Application application) {
        return new RecentSearchRepository(application);
    }

    @Provides
    @Singleton
    ScanRepository scanRepository(Application application) {
        return new ScanRepository();
    }

    @Provides
    @Singleton
    CategoryRepository provideCategoryRepository() {
        return new CategoryRepository();
    }

    /**
     * Collects a UseCaseHandler and seven wish-list use cases from the graph. They are passed to
     * the constructor by position, in the same order as the parameters. Adding, removing or
     * reordering a use case means editing the parameter list, the constructor call and
     * WishlistRepository's constructor together.
     */
    @Provides
    @Singleton
    WishlistRepository provideWishlistRepository(UseCaseHandler useCaseHandler, GetWsMultipleWlListUC getWsMultipleWlListUC, PutWsMultipleWlListUC putWsMultipleWlListUC
            , GetWsWishCartFromMultipleWIListUC getWsWishCartFromMultipleWIListUC, GetWsWishCartUC getWsWishCartUC, UpdateWsWishlistUC updateWsWishlistUC,
                                                 GetWsWishCartListByProductIds getWsWishCartListByProductIds) {
        return new WishlistRepository(useCaseHandler, getWsMultipleWlListUC, putWsMultipleWlListUC
                , getWsWishCartFromMultipleWIListUC, getWsWishCartUC, updateWsWishlistUC, getWsWishCartListByProductIds);
    }

    @Provides
    @Singleton
    OrderRepository provideOrderRepository() {
        return new OrderRepository();
    }

    @Provides
    @Singleton
    WalletUserCardRepository provideWalletUserRepository() {
        return new WalletUserCardRepository();
    }

    @Provides
    @Singleton
    PlacesAutocompleteRepository providePlacesAutocompleteRepository() {
        return new PlacesAutocompleteRepository();
    }

    /**
     * A single NetworkUtil built on the Application context. Both JobManager providers receive
     * this same instance, so the two queues read network state from one object.
     */
    @Provides
    @Singleton
    NetworkUtil provideNetworkUtil(Application application) {
        return new NetworkUtilImpl(application);
    }

    /**
     * The qualifier is required because this method and provideSyncJobManager both return
     * JobManager. An injection point must carry exactly "DefaultJobManager"; a different string
     * leaves Dagger with no matching binding and the build fails.
     */
    @Named("DefaultJobManager")
    @Singleton
    @Provides
    JobManager provideJobManager(Application application, NetworkUtil networkUtil) {
        // Construction is delegated to configureJobManager, which has no Dagger annotation. It can
        // therefore be called directly with any Application and NetworkUtil, and each direct call
        // yields a separate queue.
        return configureJobManager(application, networkUtil);
    }

    JobManager configureJobManager(Application application, NetworkUtil networkUtil) {
        // With at most three consumers at three jobs each, the pool reaches its cap around nine
        // pending jobs, and further jobs wait for a free consumer. Consumers above the minimum of
        // one can stop once idle for the 120 seconds set here.
        Configuration configuration = new Configuration.Builder(application)
                .id("JobManager")
                .minConsumerCount(1) //always keep at least one consumer alive
                .maxConsumerCount(3) //up to 3 consumers at a time
                .loadFactor(3) //3 jobs per consumer
                .consumerKeepAlive(120) //wait 2 minute.
                .networkUtil(networkUtil)
                .customLogger(new CustomLogger() {
                    // Returning false reports debug logging as off to the job queue. The d and v
                    // methods below still write whatever reaches them to the Android log.
                    @Override
                    public boolean isDebugEnabled() {
                        return false;
                    }

                    @Override
                    public void d(String s, Object... args) {
                        // String.format treats s as a java.util.Formatter pattern. A message
                        // containing a lone % with no matching argument throws an
                        // IllegalFormatException from inside this logger.
                        Log.d("JobManager", String.format(s, args));
                    }

                    @Override
                    public void e(Throwable t, String s, Object... args) {
                        // Passing t as the third argument makes Log.e append the throwable's stack
                        // trace after the formatted message.
                        Log.e("JobManager", String.format(s, args), t);
                    }

                    @Override
                    public void e(String s, Object... args) {
                        Log.e("JobManager", String.format(s, args));
                    }

                    @Override
                    public void v(String s, Object... args) {
                        Log.v("JobManager", String.format(s, args));
                    }
                })
                .build();

        // The new queue is returned to the provider, which holds it as the single
        // "DefaultJobManager" instance for the component.
        return new JobManager(configuration);
    }

    /**
     * This provider is public, unlike most providers in the module. It receives the same
     * NetworkUtil singleton as the default queue but builds a separate JobManager. The two queues
     * therefore keep separate consumer pools, so a burst of jobs on one does not use the other's
     * consumers.
     */
    @Named("SyncJobManager")
    @Singleton
    @Provides
    public JobManager provideSyncJobManager(Application application, NetworkUtil networkUtil) {
        return configureSyncJobManager(application, networkUtil);
    }

    /**
     * Uses the same consumer limits, keep-alive and logger as configureJobManager; only the id and
     * the position of the networkUtil call differ. Each builder call sets its own option, so that
     * order changes nothing.
     */
    JobManager configureSyncJobManager(Application application, NetworkUtil networkUtil) {
        Configuration configuration = new Configuration.Builder(application)
                .id("SyncJobManager")
                .networkUtil(networkUtil)
                .minConsumerCount(1) //always keep at least one consumer alive
                .maxConsumerCount(3) //up to 3 consumers at a time
                .loadFactor(3) //3 jobs per consumer
                .consumerKeepAlive(120) //wait 2 minute.
                .customLogger(new CustomLogger() {
                    @Override
                    public boolean isDebugEnabled() {
                        return false;
                    }

                    @Override
                    public void d(String s, Object... args) {
                        // The log tag here is also "JobManager", not the queue id. Messages from
                        // both queues therefore share one tag in logcat and cannot be told apart
                        // by tag alone.
                        Log.d("JobManager", String.format(s, args));
                    }

                    @Override
                    public void e(Throwable t, String s, Object... args) {
                        Log.e("JobManager", String.format(s, args), t);
                    }

                    @Override
                    public void e(String s, Object... args) {
                        Log.e("JobManager", String.format(s, args));
                    }

                    @Override
                    public void v(String s, Object... args) {
                        Log.v("JobManager", String.format(s, args));
                    }
                })
                .build();

        return new JobManager(configuration);
    }

    /**
     * Wraps the singleton SharedPreferences, so every PreferencesUtils user works on the app_name
     * preferences file.
     */
    @Provides
    @Singleton
    PreferencesUtils providePreferencesUtils(SharedPreferences preferences) {
        return new PreferencesUtils(preferences);
    }

    /**
     * Requesting SessionData first builds SharedPreferences, then PreferencesUtils, then this
     * object. All three are singletons, so session values stay consistent across the app.
     */
    @Provides
    @Singleton
    SessionData provideSessionData(PreferencesUtils preferencesUtils) {
        return new SessionData(preferencesUtils);
    }

    /**
     * Built with no arguments; this module does not connect it to SessionData or PreferencesUtils.
     */
    @Provides
    @Singleton
    SessionLiveData provideSessionLiveData() {
        return new SessionLiveData();
    }

    @Provides
    @Singleton
    NavigationManager provideNavigationManager() {
        return new NavigationManager();
    }

    @Provides
    @Singleton
    CmsNavigationManager provideCmsNavigationManager() {
        CmsNavigationManager cmsNavigationManager = new CmsNavigationManager();
        // The instance is created by hand and then passed to the component for member injection,
        // so its dependencies arrive through inject rather than a constructor. This line runs when
        // Dagger first needs CmsNavigationManager. It calls a method on the component returned by
        // DIManager.getAppComponent(), so that component must already be available at that moment.
        // With @Singleton, the injection happens only once.
        DIManager.getAppComponent().inject(cmsNavigationManager);
        return cmsNavigationManager;
    }

    /**
     * Unscoped, so each injection point receives its own renderer.
     */
    @Provides
    ImageTargetRenderer provideImageTargetRenderer() {
        return new ImageTargetRenderer();
    }

    @Provides
    @Singleton
    FragmentProviderManager provideFragmentProviderManager() {
        return new FragmentProviderManager();
    }

    @Provides
    @Singleton
    ViewModelProviderManager provideViewModelProviderManager() {
        return new ViewModelProviderManager();
    }

    @Provides
    @Singleton
    AdapterProviderManager provideAdapterProviderManager() {
        return new AdapterProviderManager();
    }

    /**
     * Binds BaseCategoryMenuAdapter to a new CategoryMenuAdapter. Because it is unscoped, adapters
     * are never shared between the places that inject them.
     */
    @Provides
    BaseCategoryMenuAdapter provideBaseCategoryMenuAdapter() {
        return new CategoryMenuAdapter();
    }

    @Provides
    @Singleton
    CategoryManager provideCategoryManager() {
        CategoryManager categoryManager = new CategoryManager();
        // Follows the same build-then-inject pattern as CmsNavigationManager. The many managers
        // below repeat it, and each depends on DIManager.getAppComponent() being reachable when
        // Dagger first builds them.
        DIManager.getAppComponent().inject(categoryManager);
        return categoryManager;
    }

    @Provides
    @Singleton
    ProductManager provideProductManager() {
        ProductManager productManager = new ProductManager();
        DIManager.getAppComponent().inject(productManager);
        return productManager;
    }

    @Provides
    @Singleton
    MSpotsManager provideMSpotManager(GetWsValueMSpotUC getWsValueMSpotUC, UseCaseHandler useCaseHandler, Gson gson) {
        return new MSpotsManager(getWsValueMSpotUC, useCaseHandler, gson);
    }

    @Provides
    @Singleton
    CartItemDeliveryInfoManager provideCartItemDeliveryInfoManager() {
        return new CartItemDeliveryInfoManager();
    }

    @Provides
    @Singleton
    ReturnManager provideReturnManager() {
        return new ReturnManager();
    }

    /**
     * Unscoped, so every FormatManager injection builds a new object.
     */
    @Provides
    FormatManager provideFormatManager() {
        return new FormatManager();
    }

    /**
     * Unlike most injected managers here, ScanManager has no scope. Each injection therefore
     * creates a new instance and runs a fresh member injection on it.
     */
    @Provides
    ScanManager provideScanManager() {
        ScanManager manager = new ScanManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    @Provides
    @Singleton
    FilterManager provideFilterManager() {
        FilterManager manager = new FilterManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    @Provides
    @Singleton
    SearchManager provideSearchManager() {
        SearchManager manager = new SearchManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    @Provides
    @Singleton
    EndpointManager provideEndpointManager() {
        EndpointManager manager = new EndpointManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    @Provides
    @Singleton
    StoreManager provideStoreManager() {
        StoreManager manager = new StoreManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    @Provides
    @Singleton
    CartManager provideCartManager() {
        CartManager cartManager = new CartManager();
        DIManager.getAppComponent().inject(cartManager);
        return cartManager;
    }

    @Provides
    @Singleton
    StockManager provideStockManager() {
        StockManager stockManager = new StockManager();
        DIManager.getAppComponent().inject(stockManager);
        return stockManager;
    }

    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager() {
        AnalyticsManager analyticsManager = new AnalyticsManager();
        DIManager.getAppComponent().inject(analyticsManager);
        return analyticsManager;
    }

    /**
     * Unscoped like ScanManager, so each request builds and injects a new HomeAnalyticManager,
     * while the AnalyticsManager above stays single per component.
     */
    @Provides
    HomeAnalyticManager provideHomeAnalyticManager() {
        HomeAnalyticManager analyticsManager = new HomeAnalyticManager();
        DIManager.getAppComponent().inject(analyticsManager);
        return analyticsManager;
    }

    @Provides
    @Singleton
    WishCartManager provideWishCartManager() {
        WishCartManager manager = new WishCartManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    /**
     * Built without member injection, unlike the neighbouring managers, so it receives nothing
     * from the component here.
     */
    @Provides
    @Singleton
    MultimediaManager provideMultimediaManager() {
        return new MultimediaManager();
    }

    @Provides
    @Singleton
    WalletManager provideWalletManager() {
        WalletManager walletManager = new WalletManager();
        DIManager.getAppComponent().inject(walletManager);
        return walletManager;
    }

    @Provides
    @Singleton
    PdfManager providePdfManager() {
        PdfManager pdfManager = new PdfManager();
        DIManager.getAppComponent().inject(pdfManager);
        return pdfManager;
    }

    @Provides
    @Singleton
    PassbookManager providePassbookManager() {
        PassbookManager passbookManager = new PassbookManager();
        DIManager.getAppComponent().inject(passbookManager);
        return passbookManager;
    }

    /**
     * Dagger matches providers by return type, not method name. This method is the binding for
     * every SocialLoginManager injection point regardless of its name.
     */
    @Provides
    @Singleton
    SocialLoginManager provideFacebookManager() {
        SocialLoginManager facebookManager = new SocialLoginManager();
        DIManager.getAppComponent().inject(facebookManager);
        return facebookManager;
    }

    @Provides
    @Singleton
    ShippingMethodsInteractor provideShippingMethodsInteractor() {
        ShippingMethodsInteractor instance = new ShippingMethodsInteractor();
        DIManager.getAppComponent().inject(instance);
        return instance;
    }

    @Provides
    @Singleton
    MspotPdfDownloaderFactory provideMspotPdfDownloaderFactory() {
        MspotPdfDownloaderFactory instance = new MspotPdfDownloaderFactory();
        DIManager.getAppComponent().inject(instance);
        return instance;
    }

    /**
     * Binds the HomeFooterBinder type to HomeFooterBO.EmptyHomeFooterBinder, so every injection
     * site gets that empty binder, and the same instance, while this line stays as it is.
     */
    @Provides
    @Singleton
    HomeFooterBO.HomeFooterBinder provideHomeFooterBinder() {
        return new HomeFooterBO.EmptyHomeFooterBinder();
    }

    @Provides
    @Singleton
    AppsFlyerManager provideAdFlyerManager() {
        AppsFlyerManager appsFlyerManager = new AppsFlyerManager();
        DIManager.getAppComponent().inject(appsFlyerManager);
        return appsFlyerManager;
    }

    @Provides
    @Singleton
    ModularFilterManager provideModularFilterManager() {
        return new ModularFilterManager();
    }

    /**
     * Binds the ModularFilterWidgetFactory type to SimpleModularFilterWidgetFactory, with one
     * instance per component.
     */
    @Provides
    @Singleton
    ModularFilterWidgetFactory provideModularFilterWidgetFactory() {
        return new SimpleModularFilterWidgetFactory();
    }

    /**
     * This and the following unscoped factories and providers are recreated at every injection
     * point, so none of them carries state from one user to another.
     */
    @Provides
    ProductDetailWidgetListFactory provideDetailWidgetListFactory() {
        return new ProductDetailWidgetListFactory();
    }

    @Provides
    DefaultConfigKeyFactory provideDefaultConfigKeyFactory() {
        return new DefaultConfigKeyFactory();
    }

    @Provides
    NewsletterOriginProvider provideNewsletterOriginProvider() {
        return new NewsletterOriginProvider();
    }

    @Provides
    DateFormatterProvider provideDateFormatterProvider() {
        return new DateFormatterProvider();
    }

    /**
     * Built and injected once; every class that injects DeepLinkManager shares the same object.
     */
    @Provides
    @Singleton
    DeepLinkManager provideDeepLinkManager() {
        DeepLinkManager deepLinkManager = new DeepLinkManager();
        DIManager.getAppComponent().inject(deepLinkManager);
        return deepLinkManager;
    }

    @Provides
    @Singleton
    AdwordsManager provideAdwordsManager() {
        AdwordsManager manager = new AdwordsManager();
        DIManager.getAppComponent().inject(manager);
        return manager;
    }

    /**
     * Takes the singleton SessionData, so scheduled notifications read the same session state as
     * the rest of the app.
     */
    @Provides
    @Singleton
    ScheduledNotifications provideScheduledNotifications(SessionData sessionData) {
        return new ScheduledNotifications(sessionData);
    }

    @Provides
    @Singleton
    GeofenceManager provideGeofenceManager() {
        return new GeofenceManager();
    }

    /**
     * Injection sites ask for IVideoFitRepository and receive the VideoFitRepository
     * implementation.
     */
    @Provides
    @Singleton
    IVideoFitRepository provideVideoFitRepository() {
        return new VideoFitRepository();
    }

    @Provides
    @Singleton
    CMSRepository provideCMSRepository() {
        return new CMSRepository();
    }

    @Provides
    @Singleton
    SmsRepository provideSmsChineseRepository() {
        return new SmsRepository();
    }

    /**
     * Exposed only as NewsLetterRepositoryApi. A field typed as the concrete NewsLetterRepository
     * would find no binding in this module.
     */
    @Provides
    @Singleton
    NewsLetterRepositoryApi provideNewsLetterRepository() {
        return new NewsLetterRepository();
    }

    @Provides
    @Singleton
    PaymentRepository providePaymentRepository() {
        return new PaymentRepository();
    }

    @Provides
    @Singleton
    PromotionRepository providePromotionRepository() {
        return new PromotionRepository();
    }

    /**
     * Each request gets a new DefaultDeliveryDatePrinter behind the DeliveryDatePrinter type.
     */
    @Provides
    DeliveryDatePrinter provideDeliveryDatePrinter() {
        return new DefaultDeliveryDatePrinter();
    }

    @Provides
    BrandLogoUrlGenerator provideBrandLogoGenerator() {
        return new DefaultLogoUrlGenerator();
    }

    @Provides
    DefaultSortTypeProvider provideSortTypeProvider() {
        return new DefaultSortTypeProvider();
    }

    @Provides
    PurchaseTabsTypesFactory providePurchaseTabsTypesProvider() {
        return new DefaultPurchaseTabsTypesFactory();
    }

    @Provides
    FilterColorUrlImageGenerator provideFilterColorUrlImageGenerator() {
        return new DefaultFilterColorUrlImageGenerator();
    }

    @Provides
    @Singleton
    ProductRepository provideNewProductRepository() {
        return new ProductRepository();
    }

    @Provides
    ISuborderChecker provideSuborderChecker() {
        return new SuborderChecker();
    }

    /**
     * Bound through the ILoginRepository type, so callers depend on the interface while one
     * LoginRepository serves the whole component.
     */
    @Provides
    @Singleton
    ILoginRepository provideLoginRepository() {
        return new LoginRepository();
    }

    @Provides
    @Singleton
    DeliveryPointRepository provideDeliveryPointRepository() {
        return new DeliveryPointRepository();
    }

    @Provides
    @Singleton
    ReturnRepository provideReturnRepository() {
        return new ReturnRepository();
    }

    @Provides
    @Singleton
    SearchRepository provideSearchRepository() {
        return new SearchRepository();
    }

    /**
     * Built through LaunchListener.newInstance() rather than a constructor. The scope means that
     * factory method runs once per component.
     */
    @Provides
    @Singleton
    LaunchListener provideLaunchListener() {
        return LaunchListener.newInstance();
    }

    @Provides
    @Singleton
    AddressRepository provideAddressRepository() {
        return new AddressRepository();
    }

    @Provides
    ShippingInfoGenerator provideShippingInfoGenerator() {
        return new ShippingInfoGenerator();
    }

    @Provides
    @Singleton
    AppConfigRepository provideAppConfigRepository() {
        return new AppConfigRepository();
    }

    @Provides
    @Singleton
    CMSTranslationsRepository provideTranslationsRepository() {
        return new CMSTranslationsRepository();
    }

    @Provides
    @Singleton
    GiftCardRepository giftCardRepository() {
        return new GiftCardRepository();
    }

    /**
     * Unscoped interface binding: CMSMapperFunctions resolves to a new CMSDefaultMapperFunctions
     * on each request.
     */
    @Provides
    CMSMapperFunctions provideCMSMapperFunctions() {
        return new CMSDefaultMapperFunctions();
    }

    @Provides
    @Singleton
    UserCrmRepository userCrmRepository() {
        return new UserCrmRepository();
    }

    @Provides
    @Singleton
    UserRepository userRepository() {
        return new UserRepository();
    }

    @Provides
    ShippingKindIconManager provideShippingKindIconManager() {
        return new ShippingKindIconManager();
    }

    /**
     * Unscoped, unlike most repositories in this module. Any state an OpeningHoursRepository keeps
     * lasts only as long as the object that injected it.
     */
    @Provides
    OpeningHoursRepository provideOpeningHourRepository() {
        return new OpeningHoursRepository();
    }

    @Provides
    DefinedDeliveryDateRepository provideDefinedDeliveryDateRepository() {
        return new DefinedDeliveryDateRepository();
    }

    @Provides
    SpecialSalesChecker provideSpecialSalesChecker() {
        return new SpecialSalesChecker();
    }

    @Provides
    SubcategoriesCarrouselImagesGenerator provideSubcategoriesCarrouselImagesGenerator() {
        return new DefaultSubcategoriesCarrouselImageGenerator();
    }

    @Provides
    CMSTabsProvider provideCMSTabsProvider() {
        return new CMSTabsProvider();
    }

    /**
     * HelpAndContactRepository is bound to HelpAndContactRepositoryImpl without a scope, so each
     * injection creates its own instance.
     */
    @Provides
    HelpAndContactRepository provideHelpAndContactRepository() {
        return new HelpAndContactRepositoryImpl();
    }

    @Provides
    WaitingRoomImageGenerator provideWaitingRoomImageGenerator() {
        return new DefaultWaitingRoomImageGenerator();
    }

    /**
     * Unscoped, so each injection gets a new ZaldeNexRepository and no state is shared between
     * consumers.
     */
    @Provides
    ZaldeNexRepository provideZaldeNexRepository() {
        return new ZaldeNexRepository();
    }

    /**
     * Scoped to the component, so all checkout screens share one FastSintCheckoutRepository.
     */
    @Provides
    @Singleton
    FastSintCheckoutRepository provideFastSintCheckoutRepository() {
        return new FastSintCheckoutRepository();
    }

    @Provides
    @Singleton
    VisualSearchRepository visualSearchRepository() {
        return new VisualSearchRepository();
    }

    /**
     * Unscoped, so each consumer gets its own ShippingReturnsRepository.
     */
    @Provides
    ShippingReturnsRepository provideShippingReturnsRepository() {
        return new ShippingReturnsRepository();
    }


    /**
     * Protected rather than package-private; Dagger's generated code in the same package can still
     * call it. Each injection receives a new CMSHolderFactory.
     */
    @Provides
    protected CMSHolderFactory provideCMSHolderFactory(){
        return new CMSHolderFactory();
    }
}
