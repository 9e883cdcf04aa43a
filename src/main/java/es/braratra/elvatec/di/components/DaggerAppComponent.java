package es.braratra.elvatec.di.components;

import android.app.Application;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import es.braratra.android.project.api.customizeproduct.CustomizeProductsWs;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource;
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository;
import es.braratra.android.project.toolsdebug.DebugTools;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.HomeFooterBO;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.GetWsXConfUC;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.order.contract.IdealListContract;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.product.controller.FilterManager;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;
import es.braratra.elvatec.ui.splash.contract.LaunchListener;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.util.ModularFilterWidgetFactory;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory;

import java.net.CookieManager;
import java.net.CookieStore;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Generated component class DaggerAppComponent, which holds the providers for the app's
 * repositories, managers, use cases, web services and presenters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a javax.inject.Provider, not the object itself. The dependency is built only
   * when get() is called, and each call may return a fresh instance or a shared one depending on
   * the binding's scope, so keeping a field does not pin one instance. The fields are not final
   * and start as null, so calling get() on one before it is assigned throws NullPointerException.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CustomizeProductsWs> provideCustomizeProductWsProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<AdapterProviderManager> provideAdapterProviderManagerProvider;

  private Provider<AdwordsManager> provideAdwordsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<FacebookPasswordContract.Presenter> provideFacebookPasswordPresenterProvider;

  private Provider<FacebookEmailContract.Presenter> provideFacebookEmailPresenterProvider;

  /**
   * The provided type is SocialLoginManager; the field name does not match the type it supplies.
   */
  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private Provider<MapDetailContract.Presenter> provideMapDetailPresenterProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<CancelPurchaseConfirmationContract.Presenter> provideCancelPurchaseConfirmationContractPresenterProvider;

  private Provider<InfoShippingMethodContract.Presenter> provideInfoShippingMethodPresenterProvider;

  private Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartItemDeliveryInfoManager> provideCartItemDeliveryInfoManagerProvider;

  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider;

  private Provider<CallWsAutoLoginUC> callWsAutoLoginUCProvider;

  private Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider;

  private Provider<GetWsCardsUC> getWsCardsUCProvider;

  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<DropPointFormContract.Presenter> provideDroppointFormPresenterProvider;

  private Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  private Provider<CmsNavigationManager> provideCmsNavigationManagerProvider;

  private Provider<HomeFooterBO.HomeFooterBinder> provideHomeFooterBinderProvider;

  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  /**
   * Supplies ProductCustomizationRepository, which is a separate type from ProductRepository in
   * provideNewProductRepositoryProvider.
   */
  private Provider<ProductCustomizationRepository> customizeProductRepositoryProvider;

  private Provider<AddGiftCardPresenter> provideAddGiftCardPresenterProvider;

  private Provider<OlapicManager> olapicManagerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<ActivateGiftCardUC> activateGiftCardUCProvider;

  private Provider<GiftCardRepository> giftCardRepositoryProvider;

  private Provider<GiftCardDetailBalanceContract.Presenter> provideGiftCardDetailBalancePresenterProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  /**
   * Application, Context and QuaravoApplication are distinct keys, each with its own provider. A
   * request for one is met only by its own provider, even when the objects returned are related.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider;

  private Provider<GetWsStaticXConfUC> getWsStaticXConfUCProvider;

  private Provider<GetWsXConfUC> getWsXConfUCProvider;

  private Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private Provider<RecentSearchRepository> RecentSearchRepositoryProvider;

  private Provider<FormatManager> provideFormatManagerProvider;

  private Provider<Bus> provideBusProvider;

  /**
   * Typed on QuaravoApplication, so code that needs members of that class injects this provider
   * rather than provideApplicationProvider.
   */
  private Provider<QuaravoApplication> applicationProvider;

  /**
   * The job queue uses a NetworkUtil to judge connectivity. Jobs that require network are held
   * back until it reports a connection, so this provider and provideNetworkUtilProvider work
   * together.
   */
  private Provider<JobManager> provideJobManagerProvider;

  private Provider<EndpointManager> provideEndpointManagerProvider;

  private Provider<DeepLinkManager> provideDeepLinkManagerProvider;

  private Provider<GetWsValidationsUC> getWsValidationsUCProvider;

  private Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider;

  private Provider<GetWsWishCartListByProductIds> getWsWishCartListByProductIdsProvider;

  private Provider<GetWsWishCartFromMultipleWIListUC> getWsWishCartFromMultipleWIListUCProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private Provider<GoogleMapsAPIWs> provideGoogleMapsAPIWsProvider;

  /**
   * CMSRepository is bound on its own type; the other repositories held here do not satisfy
   * requests for it.
   */
  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<ConfWs> provideConfWSProvider;

  private Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  private Provider<CategoryWs> provideCategoryWSProvider;

  private Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;

  /**
   * AppConfigRepository has no other provider in this class, so every injection of that type goes
   * through this field.
   */
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  private Provider<CartWs> provideCartWSProvider;

  /**
   * CartRepository and CartWs (provideCartWSProvider) are separate keys, so replacing one binding
   * leaves the other untouched.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<AddressWs> provideAddressWsProvider;

  /**
   * AddressRepository and AddressWs (provideAddressWsProvider) are provided independently;
   * swapping the web service binding does not touch this field.
   */
  private Provider<AddressRepository> provideAddressRepositoryProvider;

  private Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private Provider<LegacyWishlistRepository> provideLegacyWishlistRepositoryProvider;

  private Provider<MspotPdfDownloaderFactory> provideMspotPdfDownloaderFactoryProvider;

  private Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<ILoginRepository> provideLoginRepositoryProvider;

  private Provider<GiftCardWs> provideGiftCardWsProvider;

  /**
   * Bound under the plain Retrofit type. Only this key supplies a Retrofit here, so any other
   * Retrofit injected elsewhere must come through a different key.
   */
  private Provider<Retrofit> provideIntegrationChatRetrofitProvider;

  /**
   * Gson instances are immutable once built. Settings applied later to a builder from
   * getGsonBuilderProvider reach only Gson objects created from that builder afterwards, never one
   * already returned here.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * Each builder obtained here can be configured on its own before create(). Whether two get()
   * calls share one builder depends on the binding's scope.
   */
  private Provider<GsonBuilder> getGsonBuilderProvider;

  private Provider<GiftCardFormContract.Presenter> provideGiftCardFormPresenterProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<LockContract.Presenter> provideLockPresenterProvider;

  private Provider<LockManager> lockManagerProvider;

  private Provider<DebugTools> provideDebugToolsProvider;

  private Provider<NotifyProductStockContract.Presenter> provideNotifyProductStockPresenterProvider;

  /**
   * The job queue consults this when deciding whether network-dependent jobs may run; a
   * NetworkUtil that never reports a connection leaves those jobs waiting.
   */
  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<LaunchListener> provideLaunchListenerProvider;

  /**
   * Bound under the plain okhttp3.Interceptor type, so it supplies one interceptor. A second
   * interceptor needs its own key to be injected alongside it.
   */
  private Provider<Interceptor> getInterceptorProvider;

  /**
   * A java.net.CookieManager keeps cookies in the CookieStore it was built with. Cookies set
   * through this manager reach provideCookieStoreProvider's store only if both bindings resolve to
   * that same store.
   */
  private Provider<CookieManager> provideCookieManagerProvider;

  /**
   * Provided apart from the CookieManager, so reading this store shows the manager's cookies only
   * when the two share one instance.
   */
  private Provider<CookieStore> provideCookieStoreProvider;

  private Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider;

  /**
   * This field and provideGiftCardKeyboardPresenterProvider have the same declared type,
   * GiftCardScanContract.Presenter. The compiler cannot tell them apart, so swapping one for the
   * other at an injection site still builds but hands out the other presenter.
   */
  private Provider<GiftCardScanContract.Presenter> provideGiftCardScanPresenterProvider;

  /**
   * Same type as provideGiftCardScanPresenterProvider; only the field name tells the two bindings
   * apart.
   */
  private Provider<GiftCardScanContract.Presenter> provideGiftCardKeyboardPresenterProvider;

  /**
   * Holds GiftCardDetailContract.BuyPresenter, not GiftCardDetailContract.Presenter, whatever the
   * field name says. A consumer typed on Presenter cannot take this provider.
   */
  private Provider<GiftCardDetailContract.BuyPresenter> provideGiftCardDetailContractPresenterProvider;

  private Provider<MyInfoContract.Presenter> provideMyInfoPresenterProvider;

  private Provider<EditAddressContract.Presenter> provideEditAddressPresenterProvider;

  private Provider<ProductScanPresenter> productScanPresenterProvider;

  private Provider<MyAccountContract.Presenter> provideMyAccountPresenterProvider;

  private Provider<CommonTeenpayPresenterSTDPull> provideCommonTeenpayPresenterSTDPullProvider;

  private Provider<KlarnaPaymentMethodContract.Presenter> provideKlarnaPaymentMethodPresenterProvider;

  private Provider<DeliveryPointRepository> provideDeliveryPointRepositoryProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  private Provider<FastSintCheckoutRepository> provideFastSintCheckoutRepositoryProvider;

  private Provider<FilterContract.Presenter> provideFilterPresenterProvider;

  private Provider<FilterManager> provideFilterManagerProvider;

  private Provider<IdealListContract.Presenter> provideIdealListPresenterProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<ModularFilterWidgetFactory> provideModularFilterWidgetFactoryProvider;

  private Provider<GiftContract.Presenter> provideGiftPresenterProvider;

  private Provider<ContactPresenter> provideContactPresenterProvider;

  private Provider<LoginHomeContract.Presenter> provideLoginHomePresenterProvider;

  private Provider<ConfigurationContract.Presenter> provideConfigurationPresenterProvider;

  /**
   * Supplies AppsFlyerManager; look up this binding by its type rather than by the field name.
   */
  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<ContactQuestionContract.Presenter> provideContactQuestionPresenterProvider;

  private Provider<MyWalletContract.Presenter> provideMyWalletPresenterProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  private Provider<ActivateCardPresenter> activateCardPresenterProvider;

  private Provider<BookingConfirmationContract.Presenter> provideBookingConfirmationContractPresenterProvider;

  private Provider<BookingFormContract.Presenter> provideBookingFormPresenterProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<MassimoGiftContract.Presenter> provideMassimoGiftPresenterProvider;

  private Provider<ActivateBalanceGiftCardPresenter> activateBalanceGiftCardPresenterProvider;

  private Provider<MassimoSizeGuideContract.Presenter> provideMassimoSizeGuidePresenterProvider;

  private Provider<NewsLetterRepositoryApi> provideNewsLetterRepositoryProvider;

  private Provider<NewsletterContract.Presenter> provideNewsletterPresenterProvider;

  private Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

  private Provider<MicrositeContract.Presenter> provideMicrositePresenterProvider;

  /**
   * Supplies the remote data source only; the local one has its own provider in
   * customizeProductLocalDataSourceProvider. They are distinct types, so neither can stand in for
   * the other.
   */
  private Provider<CustomizeProductRemoteDataSource> provideCustomizeProductDataSourceProvider;

  /**
   * Local counterpart of provideCustomizeProductDataSourceProvider; the two are assigned and
   * replaced independently.
   */
  private Provider<CustomizeProductLocalDataSource> customizeProductLocalDataSourceProvider;

}
