package es.braratra.elvatec.di.components;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.api.di.DataApiModule_FileDataSourceProviderFactory;
import es.braratra.android.project.api.di.DataApiModule_ProvideFileDownloadWsFactory;
import es.braratra.android.project.api.filedownload.FileDownloadWs;
import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource;
import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase;
import es.braratra.android.project.local.LocalRoomDatabase;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.repository.FileDownloadRepository;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.android.project.repository.di.RepositoryModule_FileDownloadRepositoryProviderFactory;
import es.braratra.android.project.toolsdebug.di.DebugModule;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.data.ws.IntegrationChatWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.ApiModule_ProvideAddressWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideConfWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideIntegrationChatWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideStoreWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideWalletWsFactory;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.UseCaseModule;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.PassbookManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ProductRelatedProcessorManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC_Factory;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseScheduler;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC_Factory;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;
import es.braratra.elvatec.ui.navigation.contract.SelectLanguageContract;
import es.braratra.elvatec.ui.navigation.contract.SelectStoreContract;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.ui.order.contract.SummaryProductsContract;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.scan.repository.ScanRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.contract.PaymentDataContract;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;
import es.braratra.elvatec.ui.user.repository.UserRepository;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.PreferencesUtils;
import es.braratra.elvatec.util.notification.NotificationModule;
import es.braratra.elvatec.util.notification.ScheduledNotifications;
import java.util.Collections;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider per binding that is reused, plus the modules
 * that the private getters below call into. Instances come only from builder(), because the
 * constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers stay non-final because the constructor body never assigns them directly; they are
   * filled during the initialize calls.
   */
  private Provider<SessionData> provideSessionDataProvider;

  private Provider<LocalRoomDatabase> roomDatabaseProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StoreWs> provideStoreWSProvider;

  private Provider<StoreManager> provideStoreManagerProvider;

  /**
   * This is a second Retrofit provider with the same type as provideRetrofitProvider, so the
   * compiler will not catch one being passed where the other belongs. The same goes for the other
   * Retrofit, OkHttpClient, UseCaseHandler and UseCaseScheduler pairs here.
   */
  private Provider<Retrofit> provideServcartRetrofitProvider;

  private Provider<ServCartWs> provideServCartWsProvider;

  private Provider<StockWs> provideStockWsProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<ProductWs> provideProductWSProvider;

  private Provider<SpotWs> provideSpotWSProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  /**
   * The chat web service is built from this Retrofit, not from provideRetrofitProvider; see
   * getIntegrationChatWs.
   */
  private Provider<Retrofit> provideIntegrationChatRetrofitProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<SessionLiveData> provideSessionLiveDataProvider;

  private Provider<ViewModelProviderManager> provideViewModelProviderManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferencesUtils> providePreferencesUtilsProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<UseCaseScheduler> provideUseCaseScheluderProvider;

  private Provider<JobManager> provideSyncJobManagerProvider;

  private Provider<UseCaseHandler> provideSyncUseCaseHandlerProvider;

  private Provider<UseCaseScheduler> provideSyncUseCaseScheluderProvider;

  private Provider<WishWs> provideWishWsProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<WishCartContract.Presenter> provideWishCartPresenterProvider;

  private Provider<SelectAddressContract.Presenter> provideSelectAddressPresenterProvider;

  private Provider<PersonalDataContract.EditPresenter> providePersonalDataEditPresenterProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

  private Provider<Retrofit> provideSafeCartRetrofitProvider;

  private Provider<WalletWs> provideWalletWsProvider;

  private Provider<WalletUserCardRepository> provideWalletUserRepositoryProvider;

  private Provider<OkHttpClient> provideUnsafeOkHttpClientProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RegisterContract.Presenter> provideRegisterPresenterProvider;

  private Provider<UserWs> provideUserWsProvider;

  private Provider<PersonalDataContract.Presenter> providePersonalDataPresenterProvider;

  private Provider<UserCrmRepository> userCrmRepositoryProvider;

  private Provider<SmsRepository> provideSmsChineseRepositoryProvider;

  /**
   * Only the modules that the getters below read after construction are kept as fields. The debug
   * module and the application are passed to the initialize calls but never stored.
   */
  private final PresenterModule presenterModule;

  private final DataApiModule dataApiModule;

  private final RepositoryModule repositoryModule;

  private final DataModule dataModule;

  private final AppModule appModule;

  private final ApiModule apiModule;

  private final AnalyticsModule analyticsModule;

  private final NotificationModule notificationModule;

  private final DataLocalModule dataLocalModule;

  private final UseCaseModule useCaseModule;

  private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

  private Provider<ProductRelatedProcessorManager> provideProductRelatedProcessorManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

  private Provider<ShareWishlistContract.Presenter> provideShareWishlistPresenterProvider;

  private Provider<RecoverPasswordContract.Presenter> provideRecoverPasswordPresenterProvider;

  private Provider<SelectEndpointContract.Presenter> provideSelectEndpointPresenterProvider;

  private Provider<SelectLanguageContract.Presenter> provideSelectLanguagePresenterProvider;

  private Provider<PutWsMultipleWlListUC> putWsMultipleWlListUCProvider;

  private Provider<ScanRepository> scanRepositoryProvider;

  private Provider<ScanManager> provideScanManagerProvider;

  private Provider<PaymentSummaryContract.Presenter> providePaymentSummaryPresenterProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<PromotionRepository> providePromotionRepositoryProvider;

  private Provider<OrderWs> provideOrderWsProvider;

  private Provider<OrderRepository> provideOrderRepositoryProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<PaymentMethodBaseContract.Presenter> providePaymentMethodPresenterProvider;

  private Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider;

  private Provider<SelectDropPointContract.Presenter> provideSelectDroppointPresenterProvider;

  private Provider<SelectDropBoxContract.Presenter> provideSelectDropBoxPresenterProvider;

  private Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private Provider<SelectReturnReasonContract.Presenter> provideSelectReturnReasonPresenterProvider;

  private Provider<OrderConfirmationContract.Presenter> provideOrderSummaryConfirmatedPresenterProvider;

  private Provider<OrderCODPreConfirmationContract.Presenter> provideOrderCODPreConfirmationContractPresenterProvider;

  private Provider<PlacesAutocompleteRepository> providePlacesAutocompleteRepositoryProvider;

  private Provider<SelectStoreContract.Presenter> provideSelectStorePresenterProvider;

  private Provider<ShippingRepository> provideShippingRepositoryProvider;

  private Provider<ShippingMethodsInteractor> provideShippingMethodsInteractorProvider;

  private Provider<SummaryProductsContract.Presenter> provideSummaryProductsPresenterProvider;

  private Provider<PaymentDataContract.Presenter> providePaymentsPresenterProvider;

  private Provider<PassbookManager> providePassbookManagerProvider;

  private Provider<ReturnRepository> provideReturnRepositoryProvider;

  private Provider<SelectItxLocationContract.Presenter> provideSelectItxLocationContractPresenterProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

  private Provider<PurchaseDetailContract.Presenter> providePurchaseDetailContractPresenterProvider;

  private Provider<PurchaseStatusContract.Presenter> providePurchaseStatusContractPresenterProvider;

  private Provider<ProductStockSizeContract.Presenter> provideProductStockSelectSizePresenterProvider;

  private Provider<ProductDetailNavigatorRelatedContract.Presenter> provideProductDetailNavigatorRelatedProvider;

  private Provider<RelatedPopupContract.Presenter> provideRelatedPopupPresenterProvider;

  private Provider<ReturnWireTransferContract.Presenter> provideRetunrWireTransferPresenterProvider;

  private Provider<ValidateSMSCodeContract.Presenter> provideValidateSMSCodePresenterProvider;

  private Provider<UpdateEmailContract.Presenter> provideUpdateEmailPresenterProvider;

  private Provider<ReturnChineseBankSearchContract.Presenter> provideReturnChineseBankSearchPresenterProvider;

  private Provider<PaymentListContract.Presenter> providePaymentListPresenterProvider;

  private Provider<PaymentModesContract.Presenter> providePaymentModesPresenterProvider;

  private Provider<OrderPaymentCancelContract.Presenter> provideOrderPaymentCancelPresenterProvider;

  /**
   * Both scan presenter providers share the type ScanProductContract.ScanProductPresenter and
   * differ only by name, so swapping them still compiles.
   */
  private Provider<ScanProductContract.ScanProductPresenter> provideScanPresenterProvider;

  private Provider<ScanProductContract.ScanProductPresenter> providesKeyboardProductPresenterProvider;

  private Provider<RecentlyScannedContract.Presenter> provideRecentlyScannedPresenterProvider;

  private Provider<PaymentMethodBaseContract.Presenter> provideWalletPaymentMethodPresenterProvider;

  private Provider<WalletPaymentDataContract.Presenter> provideWalletPaymentDataPresenterProvider;

  private Provider<WalletAddPhonePresenter> walletAddPhonePresenterProvider;

  private Provider<WalletPinContract.Presenter> provideWalletPinPresenterProvider;

  private Provider<PhysicalStoreBookDetailContract.Presenter> providePhysicalStoreBookDetailPresenterProvider;

  private Provider<IVideoFitRepository> provideVideoFitRepositoryProvider;

  private Provider<VisualSearchRepository> visualSearchRepositoryProvider;

  /**
   * The caller must pass the modules in this exact order, since several neighbouring parameters
   * share no type check beyond their module class.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      DataModule dataModuleParam, UseCaseModule useCaseModuleParam,
      PresenterModule presenterModuleParam, AnalyticsModule analyticsModuleParam,
      NotificationModule notificationModuleParam, DataApiModule dataApiModuleParam,
      DataLocalModule dataLocalModuleParam, RepositoryModule repositoryModuleParam,
      DebugModule debugModuleParam, QuaravoApplication applicationParam) {
    // All module fields are assigned before any initialize call, so nothing started during
    // initialization sees a null module.
    this.presenterModule = presenterModuleParam;
    this.dataApiModule = dataApiModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.dataModule = dataModuleParam;
    this.appModule = appModuleParam;
    this.apiModule = apiModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.notificationModule = notificationModuleParam;
    this.dataLocalModule = dataLocalModuleParam;
    this.useCaseModule = useCaseModuleParam;
    // Setup is split over three methods that run strictly in this order. A provider created in a
    // later step can only be handed one created in an earlier step.
    initialize(appModuleParam, apiModuleParam, dataModuleParam, useCaseModuleParam, presenterModuleParam, analyticsModuleParam, notificationModuleParam, dataApiModuleParam, dataLocalModuleParam, repositoryModuleParam, debugModuleParam, applicationParam);
    initialize2(appModuleParam, apiModuleParam, dataModuleParam, useCaseModuleParam, presenterModuleParam, analyticsModuleParam, notificationModuleParam, dataApiModuleParam, dataLocalModuleParam, repositoryModuleParam, debugModuleParam, applicationParam);
    initialize3(appModuleParam, apiModuleParam, dataModuleParam, useCaseModuleParam, presenterModuleParam, analyticsModuleParam, notificationModuleParam, dataApiModuleParam, dataLocalModuleParam, repositoryModuleParam, debugModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Builder, so every built component has its own providers and its own
   * instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing here caches the result: each call asks dataApiModule again, using whatever
   * provideRetrofitProvider returns at that moment.
   */
  private FileDownloadWs getFileDownloadWs() {
    return DataApiModule_ProvideFileDownloadWsFactory.provideFileDownloadWs(dataApiModule, provideRetrofitProvider.get());
  }

  /**
   * Builds a fresh FileDownloadWs for every data source it returns.
   */
  private FileRemoteDataSource getFileRemoteDataSource() {
    return DataApiModule_FileDataSourceProviderFactory.fileDataSourceProvider(dataApiModule, getFileDownloadWs());
  }

  /**
   * Both the data source and the app dispatchers are requested from the modules anew on every
   * call, so two repositories obtained here do not share them through this class.
   */
  private FileDownloadRepository getFileDownloadRepository() {
    return RepositoryModule_FileDownloadRepositoryProviderFactory.fileDownloadRepositoryProvider(repositoryModule, getFileRemoteDataSource(), RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
  }

  /**
   * Each call builds the whole chain again: web service, then remote data source, then repository,
   * then use case. If one FileDownloadUseCase should be shared, its caller has to keep the
   * instance.
   */
  private FileDownloadUseCase getFileDownloadUseCase() {
    return new FileDownloadUseCase(getFileDownloadRepository());
  }

  /**
   * Both injector maps are empty, so this injector has no factory for any class. With the
   * dagger.android library, inject throws IllegalArgumentException for any instance, and
   * maybeInject returns false.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * A separate path from provideStoreWSProvider: this getter builds a new StoreWs on every call
   * through the module, with the shared Retrofit.
   */
  private StoreWs getStoreWs() {
    return ApiModule_ProvideStoreWSFactory.provideStoreWS(apiModule, provideRetrofitProvider.get());
  }

  /**
   * Built on demand from the shared Retrofit. The getter keeps no field and applies no reuse.
   */
  private AddressWs getAddressWs() {
    return ApiModule_ProvideAddressWsFactory.provideAddressWs(apiModule, provideRetrofitProvider.get());
  }

  /**
   * Uses provideIntegrationChatRetrofitProvider rather than the shared Retrofit. Pointing it at
   * the other provider would still compile, because both have type Retrofit.
   */
  private IntegrationChatWs getIntegrationChatWs() {
    return ApiModule_ProvideIntegrationChatWsFactory.provideIntegrationChatWs(apiModule, provideIntegrationChatRetrofitProvider.get());
  }

  /**
   * The factory builds the use case with no arguments; its dependencies are set only by the member
   * injection that follows. The object must not be used before the inject method returns it.
   */
  private GetWorkgroupConfigUC getGetWorkgroupConfigUC() {
    return injectGetWorkgroupConfigUC(GetWorkgroupConfigUC_Factory.newInstance());
  }

  /**
   * A new ConfWs on every call, from the shared Retrofit.
   */
  private ConfWs getConfWs() {
    return ApiModule_ProvideConfWSFactory.provideConfWS(apiModule, provideRetrofitProvider.get());
  }

  /**
   * Same pattern as getGetWorkgroupConfigUC: construct with no arguments, then inject members
   * before handing the object out.
   */
  private GetWsStaticXConfUC getGetWsStaticXConfUC() {
    return injectGetWsStaticXConfUC(GetWsStaticXConfUC_Factory.newInstance());
  }

  /**
   * A new, member-injected instance on every call; nothing here keeps it.
   */
  private GetWsValidationsUC getGetWsValidationsUC() {
    return injectGetWsValidationsUC(GetWsValidationsUC_Factory.newInstance());
  }

  /**
   * A new, member-injected instance on every call; nothing here keeps it.
   */
  private GetCountryAgrupationsUC getGetCountryAgrupationsUC() {
    return injectGetCountryAgrupationsUC(GetCountryAgrupationsUC_Factory.newInstance());
  }

  /**
   * Built from the shared Retrofit. This is independent of provideWalletWsProvider, so the two can
   * yield distinct WalletWs objects.
   */
  private WalletWs getWalletWs() {
    return ApiModule_ProvideWalletWsFactory.provideWalletWs(apiModule, provideRetrofitProvider.get());
  }
}
