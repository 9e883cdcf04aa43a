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
import android.content.SharedPreferences;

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
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC_Factory;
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
import okhttp3.OkHttpClient;
import es.braratra.android.project.api.di.DataApiModule_GiftListEventDatasourceProviderFactory;
import es.braratra.android.project.api.di.DataApiModule_GiftListEventWsProviderFactory;
import es.braratra.android.project.api.di.DataApiModule_ProvideWishlistServCartWsFactory;
import es.braratra.android.project.api.wishlist.GiftlistEventWs;
import es.braratra.android.project.api.wishlist.WishlistServCartWs;
import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource;
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource;
import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.android.project.local.di.DataLocalModule_WishlistLocalDataSourceProviderFactory;
import es.braratra.android.project.repository.di.RepositoryModule_GiftListEventRepositoryProviderFactory;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.data.ws.CaptchaWs;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.SafeCartWs;
import es.braratra.elvatec.di.modules.ApiModule_ProvideBookingWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCaptchaWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCartWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideColbensonWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideGiftCardWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideOrderWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideProductWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvidePushWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSafeCartWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSpotWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideStockWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideUserWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideWishWsFactory;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsLoginUC;
import es.braratra.elvatec.task.usecases.CallWsLoginUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC_Factory;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsSafeCartUC;
import es.braratra.elvatec.task.usecases.DeleteWsSafeCartUC_Factory;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC_Factory;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCardsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsLockSpotUC;
import es.braratra.elvatec.task.usecases.GetWsLockSpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC_Factory;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC_Factory;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC_Factory;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC_Factory;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC_Factory;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter_Factory;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager_Factory;
import es.braratra.elvatec.data.ws.BilleWs;
import es.braratra.elvatec.data.ws.SizeGuideWs;
import es.braratra.elvatec.data.ws.TeenPayWs;
import es.braratra.elvatec.di.modules.ApiModule_ProvideBilleWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCategoryWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSizeGuideWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideTeenPayWsFactory;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC_Factory;
import es.braratra.elvatec.task.usecases.ActivateGuestGiftCardUC;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC_Factory;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC_Factory;
import es.braratra.elvatec.task.usecases.AddWsGiftPackingUC;
import es.braratra.elvatec.task.usecases.AddWsGiftPackingUC_Factory;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC_Factory;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC_Factory;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC_Factory;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC_Factory;
import es.braratra.elvatec.task.usecases.GetCountriesUC;
import es.braratra.elvatec.task.usecases.GetCountriesUC_Factory;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC_Factory;
import es.braratra.elvatec.task.usecases.GetGuestGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC_Factory;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductBundleColorsByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductBundleColorsByPartNumberUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductListUC;
import es.braratra.elvatec.task.usecases.GetWsProductListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC_Factory;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC_Factory;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC_Factory;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC_Factory;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC_Factory;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC_Factory;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC_Factory;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC_Factory;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC_Factory;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter_Factory;
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.elvatec.data.ws.CMSWs;
import es.braratra.elvatec.data.ws.FileWs;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCMSWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideFileWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideGoogleMapsAPIWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideOlapicWsFactory;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.DroppointShippingManager_Factory;
import es.braratra.elvatec.task.usecases.AddBookingItemUC;
import es.braratra.elvatec.task.usecases.AddBookingItemUC_Factory;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC_Factory;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC_Factory;
import es.braratra.elvatec.task.usecases.CallWSBanksUC;
import es.braratra.elvatec.task.usecases.CallWSBanksUC_Factory;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsContactUC;
import es.braratra.elvatec.task.usecases.CallWsContactUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC_Factory;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC_Factory;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC_Factory;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList_Factory;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsFileUC;
import es.braratra.elvatec.task.usecases.GetWsFileUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC_Factory;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC_Factory;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC_Factory;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC_Factory;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC_Factory;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC_Factory;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter_Factory;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter_Factory;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter_Factory;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter_Factory;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter_Factory;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter_Factory;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter_Factory;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter_Factory;
import es.braratra.elvatec.ui.widget.home.widget.banner.presenter.BannerWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.banner.presenter.BannerWidgetPresenter_Factory;
import es.braratra.elvatec.ui.widget.home.widget.image.presenter.ImageWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.image.presenter.ImageWidgetPresenter_Factory;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter_Factory;
import es.braratra.elvatec.ui.widget.home.widget.text.presenter.TextWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.text.presenter.TextWidgetPresenter_Factory;
import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter_Factory;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter_Factory;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC_Factory;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC_Factory;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC_Factory;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter_Factory;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter_Factory;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC_Factory;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter_Factory;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC_Factory;

import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase;
import es.braratra.elvatec.data.ws.GiftListWs;
import es.braratra.elvatec.di.modules.ApiModule_ProvideGiftListWsFactory;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC_Factory;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC_Factory;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC_Factory;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC_Factory;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC_Factory;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC_Factory;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC_Factory;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC_Factory;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC_Factory;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC_Factory;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC_Factory;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC_Factory;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC_Factory;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC_Factory;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC_Factory;
import es.braratra.elvatec.task.usecases.GetReceiptsUC;
import es.braratra.elvatec.task.usecases.GetReceiptsUC_Factory;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC_Factory;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC_Factory;
import es.braratra.elvatec.task.usecases.GetSodByIdUC;
import es.braratra.elvatec.task.usecases.GetSodByIdUC_Factory;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC_Factory;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderDetailUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderDetailUC_Factory;
import es.braratra.elvatec.task.usecases.NullifyOrderUC;
import es.braratra.elvatec.task.usecases.NullifyOrderUC_Factory;
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC;
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC_Factory;
import es.braratra.elvatec.task.usecases.PostClickToCallUC;
import es.braratra.elvatec.task.usecases.PostClickToCallUC_Factory;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart_Factory;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC_Factory;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import es.braratra.android.project.toolsdebug.di.DebugModule_ProvideDebugToolsFactory;
import es.braratra.elvatec.di.modules.ApiModule_GetGsonBuilderFactory;
import es.braratra.elvatec.di.modules.ApiModule_GetGsonFactory;
import es.braratra.elvatec.di.modules.ApiModule_GetInterceptorFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCookieManagerFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCookieStoreFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideIntegrationChatRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideOkHttpClientFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSafeCartRetrofitFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideServCartWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideServcartRetrofitFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideApplicationFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideBusFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideContextFactory;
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
import es.braratra.elvatec.di.modules.PresenterModule_ProvideQuaravoPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMapDetailPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMyWalletPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideTabsPresenterFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideUseCaseHandlerFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideUseCaseScheluderFactory;
import es.braratra.elvatec.manager.DashboardManager_Factory;
import es.braratra.elvatec.manager.PaymentMethodManager_Factory;
import es.braratra.elvatec.task.usecases.CallWsAutoLoginUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsXConfUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC_Factory;
import es.braratra.elvatec.task.usecases.wl.PutWsMultipleWlListUC_Factory;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager_Factory;
import es.braratra.elvatec.ui.lock.controller.LockManager_Factory;
import es.braratra.android.project.local.di.DataLocalModule_RoomDatabaseProviderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAdFlyerManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAdapterProviderManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideAddressRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideEndpointManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFilterManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideLegacyWishlistRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideLoginRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideOrderRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSafeCartRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingMethodsInteractorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSyncJobManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideTeenPayRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideWishlistRepositoryFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddGiftCardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideCategoryListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideContactPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideContactQuestionPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideEditAddressPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideFacebookEmailPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideFacebookPasswordPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideFilterPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftCardDetailBalancePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftCardDetailContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftCardFormPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftCardKeyboardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftCardScanPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideGiftPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLockPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLoginHomePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMassimoGiftPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMassimoSizeGuidePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMicrositePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMyAccountPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideMyInfoPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideNewsletterPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideNotifyProductStockPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePaymentListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePaymentMethodPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePaymentModesPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePaymentSummaryPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePaymentsPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePersonalDataEditPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductDetailNavigatorRelatedFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductStockSelectSizePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePurchaseDetailContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePurchaseStatusContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideRecentlyScannedPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideRecoverPasswordPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideRegisterPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideScanPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectDroppointPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectEndpointPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectItxLocationContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectLanguagePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectStorePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSummaryProductsPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideUpdateEmailPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideValidateSMSCodePresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideWalletPaymentMethodPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideWishCartPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidesKeyboardProductPresenterFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideSyncUseCaseHandlerFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideSyncUseCaseScheluderFactory;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds_Factory;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter_Factory;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter_Factory;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter_Factory;
import es.braratra.android.project.api.di.DataApiModule_ProvideCustomizeProductDataSourceFactory;
import es.braratra.android.project.api.di.DataApiModule_ProvideCustomizeProductWsFactory;
import es.braratra.android.project.local.di.DataLocalModule_CustomizeProductLocalDataSourceProviderFactory;
import es.braratra.android.project.repository.di.RepositoryModule_CustomizeProductRepositoryProviderFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideUnsafeOkHttpClientFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCmsNavigationManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDeliveryPointRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFastSintCheckoutRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvidePlacesAutocompleteRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideReturnRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSmsChineseRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideVideoFitRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideWalletUserRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ScanRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_UserRepositoryFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingConfirmationContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingFormPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideConfigurationPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDroppointFormPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideIdealListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideInfoShippingMethodPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideOrderPaymentCancelPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePersonalDataPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideRelatedPopupPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideRetunrWireTransferPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnChineseBankSearchPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectAddressPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectDropBoxPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectReturnReasonPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShareWishlistPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideWalletPaymentDataPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideWalletPinPresenterFactory;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC_Factory;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter_Factory;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter_Factory;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager_Factory;
import es.braratra.android.project.common.android.localizable.LocalizableManager;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.data.logic.SpecialSalesChecker;
import es.braratra.elvatec.data.logic.SubcategoriesCarrouselImagesGenerator;
import es.braratra.elvatec.data.mapper.cms.CMSMapperFunctions;
import es.braratra.elvatec.data.repository.RedirectToWorldWideRepository;
import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory;
import es.braratra.elvatec.di.modules.AppModule_ProvideLocalizableManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideCMSMapperFunctionsFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDateFormatterProviderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDefaultConfigKeyFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFilterColorUrlImageGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideNewsletterOriginProviderFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingInfoGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideShippingKindIconManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSpecialSalesCheckerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSubcategoriesCarrouselImagesGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSuborderCheckerFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvidePhysicalStoreDetailAdapterFactory;
import es.braratra.elvatec.inditexanalytics.clients.AnalyticsClientFactory;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule_AnalyticsClientFactoryProviderFactory;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.CronosIntegrationManager_Factory;
import es.braratra.elvatec.manager.ShippingKindIconManager;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC_Factory;
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment;
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController;
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController_Factory;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator;
import es.braratra.elvatec.util.date.DateFormatterProvider;
import es.braratra.elvatec.util.newsletter.NewsletterOriginProvider;
import es.braratra.elvatec.util.purchase.ISuborderChecker;
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel;
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel;
import es.braratra.elvatec.QuaravoApplication_MembersInjector;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductDetailColorAdapterFactory;
import es.braratra.elvatec.task.usecases.GetWsStaticXConfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsValidationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.chat.GetWorkgroupConfigUC_MembersInjector;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel;
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel;
import es.braratra.elvatec.ui.home.fragment.LeftiesHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.LeftiesHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.info.InfoShippingViewModel;
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel;
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.controller.LeftiesProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment;
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel;
import es.braratra.elvatec.ui.user.repository.LeftiesHelpAndContactRepositoryImpl_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel;
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel;
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel;
import es.braratra.elvatec.ui.widget.searchengine.ProductActionController_MembersInjector;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel;
import es.braratra.elvatec.di.modules.DataModule_ProvideDeliveryDatePrinterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddressFormPresenterFactory;
import es.braratra.elvatec.manager.CronosIntegrationManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLaunchAppUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountryAgrupationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsXConfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC_MembersInjector;
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC;
import es.braratra.elvatec.task.usecases.push.AddUpdateDeviceUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment;
import es.braratra.elvatec.ui.menu.fragment.horizontal.HorizontalMenuFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment;
import es.braratra.elvatec.ui.order.fragment.BaiduMapDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment;
import es.braratra.elvatec.ui.order.fragment.DropoffReturnFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryTaxesFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryTaxesFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryTaxesPresenter;
import es.braratra.elvatec.ui.termsandconditions.fragment.PolicySpotFragment;
import es.braratra.elvatec.ui.user.fragment.AddressFormBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderAddressFormFragment;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardConfirmationActivity;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager_MembersInjector;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLaunchPresenterFactory;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLoginUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC_MembersInjector;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter;
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter_MembersInjector;
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter;
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter_MembersInjector;
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter;
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter_MembersInjector;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter_MembersInjector;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.user.activity.PolicyActivity_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter;
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.LoginPresenter;
import es.braratra.elvatec.ui.user.presenter.LoginPresenter_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCardsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsLockSpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoPresenter;
import es.braratra.elvatec.ui.base.QuaravoPresenter_MembersInjector;
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter;
import es.braratra.elvatec.ui.filter.presenter.FilterPresenter_MembersInjector;
import es.braratra.elvatec.ui.lock.presenter.LockPresenter;
import es.braratra.elvatec.ui.lock.presenter.LockPresenter_MembersInjector;
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter;
import es.braratra.elvatec.ui.scan.presenter.RecentlyScannedPresenter_MembersInjector;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter;
import es.braratra.elvatec.ui.user.presenter.MyAccountPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.RecoverPasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter;
import es.braratra.elvatec.ui.user.presenter.RegisterPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter;
import es.braratra.elvatec.ui.widget.searchengine.presenter.SearchPresenter_MembersInjector;
import es.braratra.elvatec.task.usecases.AddWsGiftPackingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRequestStockNotificationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC_MembersInjector;
import es.braratra.elvatec.ui.base.presenter.PaymentMethodBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.cart.presenter.CartPresenter;
import es.braratra.elvatec.ui.cart.presenter.CartPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsGroupAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter;
import es.braratra.elvatec.ui.order.presenter.AddCardPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.GiftPresenter;
import es.braratra.elvatec.ui.order.presenter.GiftPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentMethodsPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentModesPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter;
import es.braratra.elvatec.ui.product.presenter.NotifyProductStockPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter;
import es.braratra.elvatec.ui.product.presenter.ProductStockSizePresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.ChangePasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter;
import es.braratra.elvatec.ui.user.presenter.MyInfoPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.UpdateEmailPresenter_MembersInjector;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountriesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsBilleCatpchaUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter;
import es.braratra.elvatec.ui.order.presenter.PaymentSummaryPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectItxLocationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryInvoicePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter;
import es.braratra.elvatec.ui.order.presenter.SummaryProductsPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryShippingViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel;
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull_MembersInjector;
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.RequestInvoiceViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.presenter.KeyboardProductPresenter;
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PaymentDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter;
import es.braratra.elvatec.ui.wallet.presenter.MyWalletPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentMethodPresenter_MembersInjector;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC_MembersInjector;
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter;
import es.braratra.elvatec.ui.base.presenter.MicrositePresenter_MembersInjector;
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter;
import es.braratra.elvatec.ui.klarna.presenter.KlarnaPaymentMethodPresenter_MembersInjector;
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter;
import es.braratra.elvatec.ui.newsletter.presenter.NewsletterPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter;
import es.braratra.elvatec.ui.order.presenter.MassimoGiftPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseDetailPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter;
import es.braratra.elvatec.ui.purchase.presenter.PurchaseStatusPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddPhoneFragment_MembersInjector;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductBundleColorsByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC_MembersInjector;
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter;
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter;
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter;
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter;
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter;
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.PromotionInputActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity;
import es.braratra.elvatec.ui.order.activity.ReturnSuccessActivity_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.activity.LookbookActivity;
import es.braratra.elvatec.ui.product.activity.LookbookActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.SubcategoriesAdapter;
import es.braratra.elvatec.ui.product.adapter.SubcategoriesAdapter_MembersInjector;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity;
import es.braratra.elvatec.ui.social.activity.SocialGalleryActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.LoginActivity;
import es.braratra.elvatec.ui.user.activity.LoginActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity_MembersInjector;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDetailActivityControllerFactory;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC_MembersInjector;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity_MembersInjector;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity_MembersInjector;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity_MembersInjector;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity_MembersInjector;
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity;
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.GiftActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.InspirationCategoryMenuActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity_MembersInjector;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity_MembersInjector;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity_MembersInjector;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity_MembersInjector;
import es.braratra.elvatec.ui.gift.activity.AddGiftCardFormActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity_MembersInjector;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterStepperSubscriptionActivity;
import es.braratra.elvatec.ui.order.activity.AddGiftActivity;
import es.braratra.elvatec.ui.order.activity.AddGiftActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity_MembersInjector;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity_MembersInjector;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity;
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.PaymentDataActivity;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryStockListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SearchWsProductListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingSearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.ui.base.EditorialWebViewActivity;
import es.braratra.elvatec.ui.base.EditorialWebViewActivity_MembersInjector;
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
import es.braratra.elvatec.di.modules.PresenterModule_ProvideCategoryRecyclerAdapterFactory;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor_MembersInjector;
import es.braratra.elvatec.manager.AnalyticsManager_MembersInjector;
import es.braratra.elvatec.manager.CartManager_MembersInjector;
import es.braratra.elvatec.manager.PdfManager_MembersInjector;
import es.braratra.elvatec.manager.SocialLoginManager_MembersInjector;
import es.braratra.elvatec.manager.StockManager_MembersInjector;
import es.braratra.elvatec.manager.WalletManager_MembersInjector;
import es.braratra.elvatec.manager.WishCartManager_MembersInjector;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsFileUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingClickProductSearchWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.TrackingConversionProductWsColbensonListUC_MembersInjector;
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment;
import es.braratra.elvatec.ui.category.fragment.CategoryListFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment;
import es.braratra.elvatec.ui.menu.fragment.InspirationCategoryMenuFragment_MembersInjector;
import es.braratra.elvatec.ui.navigation.controller.StoreManager_MembersInjector;
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment;
import es.braratra.elvatec.ui.navigation.fragment.SelectLanguageFragment_MembersInjector;
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment;
import es.braratra.elvatec.ui.navigation.fragment.SelectStoreFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsWithPreviewFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsWithPreviewFragment_MembersInjector;
import es.braratra.elvatec.ui.store.fragment.MassimoListStoreFragment;
import es.braratra.elvatec.ui.store.fragment.MassimoListStoreFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager_MembersInjector;
import es.braratra.elvatec.util.mspots.MspotPdfDownloaderFactory_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddCardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideChangePassPresemterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLoginPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductListAdapterFactory;
import es.braratra.elvatec.ui.cart.fragment.CartFragment;
import es.braratra.elvatec.ui.cart.fragment.CartFragment_MembersInjector;
import es.braratra.elvatec.ui.lock.fragment.LockFragment;
import es.braratra.elvatec.ui.lock.fragment.LockFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment;
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryCartFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryCartFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment;
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment;
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment;
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment;
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment;
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ContactFragment;
import es.braratra.elvatec.ui.user.fragment.ContactFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment;
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.LoginFragment;
import es.braratra.elvatec.ui.user.fragment.LoginFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MassimoContactQuestionFragment;
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment;
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment;
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment;
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment;
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductStockSizeAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSubOrderAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSummaryInvoicePresenterFactory;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment_MembersInjector;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment;
import es.braratra.elvatec.ui.order.fragment.AffinityFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment;
import es.braratra.elvatec.ui.order.fragment.AmexFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentModesFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PromotionInputFragment;
import es.braratra.elvatec.ui.order.fragment.SelectItxLocationFragment;
import es.braratra.elvatec.ui.order.fragment.SelectItxLocationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryGiftFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryGiftFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryInvoiceFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryInvoiceFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPolicyFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryPolicyFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryProductsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryPromotionFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryShippingFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment;
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment;
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.PaymentDataFragment;
import es.braratra.elvatec.ui.user.fragment.PaymentDataFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardConfirmationFragment;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingListAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideFacebookBrandPolicyPresenterFactory;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC_MembersInjector;
import es.braratra.elvatec.ui.book.fragment.BookingListFragment;
import es.braratra.elvatec.ui.book.fragment.BookingListFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment;
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterUnsubscribeFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectShippingDateFragment;
import es.braratra.elvatec.ui.order.fragment.SelectShippingDateFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment;
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment_MembersInjector;
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity;
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity;
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment;
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.QRCardFragment;
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment;
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.phone.AddPhoneFragment;
import es.braratra.elvatec.ui.widget.phone.AddPhoneFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.warning.WarningFragment;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDeepLinkPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodsAdapterFactory;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter_MembersInjector;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter_MembersInjector;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment_MembersInjector;
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment;
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment_MembersInjector;
import es.braratra.elvatec.ui.filter.adapter.FilterRecyclerAdapter;
import es.braratra.elvatec.ui.filter.adapter.FilterRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment_MembersInjector;
import es.braratra.elvatec.ui.info.fragment.InfoShippingFragment;
import es.braratra.elvatec.ui.info.fragment.InfoShippingFragment_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter;
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment;
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductSpanSizeLookup;
import es.braratra.elvatec.ui.product.controller.ProductSpanSizeLookup_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.FitAnalyticsFragment;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.FitAnalyticsFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment;
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter;
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter_MembersInjector;
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment;
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSearchPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodGroupsAdapterFactory;
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC_MembersInjector;
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity;
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter;
import es.braratra.elvatec.ui.endpoint.adapter.SelectEndpointAdapter_MembersInjector;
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
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter;
import es.braratra.elvatec.ui.sizeguide.adapter.MassimoSizeGuideAdapter_MembersInjector;
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment;
import es.braratra.elvatec.ui.store.fragment.NearbyStoresFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedAdapter;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedAdapter_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView_MembersInjector;
import es.braratra.elvatec.manager.DroppointShippingManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsAddProductWishlistToCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment;
import es.braratra.elvatec.ui.order.fragment.OrderConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter;
import es.braratra.elvatec.ui.order.presenter.MapDetailPresenter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.activity.MultipleWishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishCartActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity;
import es.braratra.elvatec.ui.wishCart.activity.WishlistActivity_MembersInjector;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter;
import es.braratra.elvatec.ui.wishCart.adapter.WishCartAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter;
import es.braratra.elvatec.ui.wishCart.adapter.WishlistProductAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment;
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment;
import es.braratra.elvatec.ui.wishCart.fragment.ShareWishlistFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment;
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment_MembersInjector;
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter;
import es.braratra.elvatec.ui.wishCart.presenter.ShareWishlistPresenter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter;
import es.braratra.elvatec.ui.wishCart.presenter.WishCartPresenter_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory;
import es.braratra.elvatec.task.usecases.AddBookingItemUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SaveScreenShotUC;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.book.activity.PhysicalStoreBookDetailActivity;
import es.braratra.elvatec.ui.book.activity.SelectPhysicalStoreBookActivity;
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
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter;
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectAddressPresenter_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC_MembersInjector;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment;
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment;
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment;
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment;
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter;
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment;
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter;
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter_MembersInjector;
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter;
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnReasonListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectReturnProductsPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideSelectReturnTypePresenterFactory;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC_MembersInjector;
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
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnSumaryPresenterFactory;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC_MembersInjector;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment;
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderVatinAddressFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment;
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.view.RelatedPopupView;
import es.braratra.elvatec.ui.product.view.RelatedPopupView_MembersInjector;
import es.braratra.elvatec.ui.rgpd.fragment.RgpdPopUpDialogFragment;
import es.braratra.elvatec.ui.rgpd.fragment.RgpdPopUpDialogFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView_MembersInjector;
import es.braratra.elvatec.util.mspots.specific.MspotNewsletterDialogView;
import es.braratra.elvatec.util.mspots.specific.MspotNewsletterDialogView_MembersInjector;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideModularFilterPresenterFactory;
import es.braratra.elvatec.manager.AppsFlyerManager_MembersInjector;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC_MembersInjector;
import es.braratra.elvatec.ui.base.ARVideoActivity;
import es.braratra.elvatec.ui.base.ARVideoActivity_MembersInjector;
import es.braratra.elvatec.ui.cms.CMSFragmentWithBottomBar;
import es.braratra.elvatec.ui.cms.CMSFragmentWithBottomBar_MembersInjector;
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity;
import es.braratra.elvatec.ui.crm.ClubFeelCMSFragment;
import es.braratra.elvatec.ui.crm.ClubFeelCMSFragment_MembersInjector;
import es.braratra.elvatec.ui.filter.adapter.SlideFilterAdapter;
import es.braratra.elvatec.ui.filter.adapter.SlideFilterAdapter_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment;
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment_MembersInjector;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment_MembersInjector;
import es.braratra.elvatec.ui.user.activity.AdvantagesPaginatorClubFeelActivity;
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity;
import es.braratra.elvatec.ui.user.fragment.AddressBookFragment;
import es.braratra.elvatec.ui.user.fragment.AddressBookFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ConfigurationFragment;
import es.braratra.elvatec.ui.user.fragment.ConfigurationFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment;
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForRegisterFragment;
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment;
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService;
import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideHomeAnalyticManagerFactory;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC_MembersInjector;
import es.braratra.elvatec.ui.home.fragment.HomeFragment;
import es.braratra.elvatec.ui.home.fragment.HomeFragment_MembersInjector;
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment;
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment_MembersInjector;
import es.braratra.elvatec.ui.social.fragment.UserGalleryFragment;
import es.braratra.elvatec.ui.user.fragment.PersonalDataFragment;
import es.braratra.elvatec.ui.user.fragment.PersonalDataFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter;
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment;
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter;
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment;
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC_MembersInjector;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.common.CartView_MembersInjector;
import es.braratra.elvatec.manager.DeepLinkManager_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsContactUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC_MembersInjector;
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter;
import es.braratra.elvatec.ui.deeplink.presenter.DeepLinkPresenter_MembersInjector;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ScheduleFragment;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PromotionViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodGroupsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ScanInfoFragment;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayLinkedUserDataViewModel_MembersInjector;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel;
import es.braratra.elvatec.ui.teenpay.viewmodel.TeenPayViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.InfoShippingMethodFragment;
import es.braratra.elvatec.ui.user.fragment.InfoShippingMethodFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter;
import es.braratra.elvatec.ui.user.presenter.ContactQuestionPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter;
import es.braratra.elvatec.ui.user.presenter.InfoShippingMethodPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment;
import es.braratra.elvatec.ui.widget.barcode.KeyboardFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView;
import es.braratra.elvatec.ui.widget.prefixselector.view.PrefixSelectorView_MembersInjector;
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository;
import es.braratra.elvatec.data.repository.videofit.VideoFitRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideImageTargetRendererFactory;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListFromIdsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.cms.GetCMSDataUC_MembersInjector;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivityViewModel;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivityViewModel_MembersInjector;
import es.braratra.elvatec.ui.augmentedreality.activity.ARActivity_MembersInjector;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity;
import es.braratra.elvatec.ui.base.activity.LookbookWebViewActivity_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.IndomCartViewModel_MembersInjector;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel_MembersInjector;
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel;
import es.braratra.elvatec.ui.deeplink.viewmodel.DeepLinkViewModel_MembersInjector;
import es.braratra.elvatec.ui.endpoint.viewmodel.EndpointSelectorViewModel;
import es.braratra.elvatec.ui.endpoint.viewmodel.EndpointSelectorViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment;
import es.braratra.elvatec.ui.gift.fragment.ActivateBalanceGiftCardFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardBalanceDetailFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.HomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryPolicyViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.MyPurchaseViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel;
import es.braratra.elvatec.ui.purchase.viewmodel.ReceiptDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView;
import es.braratra.elvatec.ui.widget.barcode.view.BarcodeView_MembersInjector;
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel;
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.TrendTopicsRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel_MembersInjector;
import es.braratra.elvatec.data.repository.cms.CMSRepository_MembersInjector;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideCMSTabsProviderFactory;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetSodByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.NullifyOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.CMSMainHomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSMainHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository_MembersInjector;
import es.braratra.elvatec.data.repository.CartRepository_MembersInjector;
import es.braratra.elvatec.data.repository.order.PaymentRepository_MembersInjector;
import es.braratra.elvatec.data.repository.order.PromotionRepository_MembersInjector;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository_MembersInjector;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PostClickToCallUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart_MembersInjector;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository_MembersInjector;
import es.braratra.elvatec.data.repository.ShippingRepository_MembersInjector;
import es.braratra.elvatec.data.repository.order.OrderRepository_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC_MembersInjector;
import es.braratra.elvatec.ui.cms.CMSFragment;
import es.braratra.elvatec.ui.cms.CMSFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository_MembersInjector;
import es.braratra.elvatec.data.repository.ProductRepository_MembersInjector;
import es.braratra.elvatec.data.repository.ProductSearchRepository;
import es.braratra.elvatec.data.repository.ProductSearchRepository_MembersInjector;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC;
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRelatedsUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRelatedsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PlacesDetailUC;
import es.braratra.elvatec.task.usecases.PlacesDetailUC_MembersInjector;
import es.braratra.elvatec.ui.category.viewmodel.CategoryListViewModel;
import es.braratra.elvatec.ui.category.viewmodel.CategoryListViewModel_MembersInjector;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment_MembersInjector;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment_MembersInjector;
import es.braratra.elvatec.ui.order.repository.ReturnRepository_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel;
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel;
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel_MembersInjector;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository_MembersInjector;
import es.braratra.elvatec.data.repository.login.LoginRepository;
import es.braratra.elvatec.data.repository.login.LoginRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideBaseCategoryMenuAdapterFactory;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetAddressConfigUC;
import es.braratra.elvatec.task.usecases.GetAddressConfigUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC;
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.NaverLogoutUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC_MembersInjector;
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter;
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment_MembersInjector;
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragmentWithSearchView;
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragmentWithSearchView_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.MenuFragment;
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment;
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment;
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.LoginViewModel;
import es.braratra.elvatec.ui.user.viewmodel.LoginViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel_MembersInjector;
import es.braratra.elvatec.util.ChatUnloaderImage;
import es.braratra.elvatec.util.ChatUnloaderImage_MembersInjector;
import es.braratra.elvatec.data.repository.AddressRepository_MembersInjector;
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
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsNewColbensonLinksUC_MembersInjector;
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
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel;
import es.braratra.elvatec.ui.order.viewmodel.DeliveryPointListViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.GiftOptionsViewModel_MembersInjector;
import es.braratra.elvatec.ui.scan.repository.ScanRepository_MembersInjector;
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel;
import es.braratra.elvatec.ui.scan.viewmodel.ScanViewModel_MembersInjector;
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
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager_MembersInjector;
import es.braratra.elvatec.data.repository.config.AppConfigRepository_MembersInjector;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideBrandLogoGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDefinedDeliveryDateRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideOpeningHourRepositoryFactory;
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC;
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC;
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC;
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetLocationsFromGeocoderUC;
import es.braratra.elvatec.task.usecases.GetQRCrm360UC;
import es.braratra.elvatec.task.usecases.GetQRCrm360UC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC;
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC;
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC;
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC;
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC;
import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC_MembersInjector;
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel;
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository_MembersInjector;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel;
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter;
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel;
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl_MembersInjector;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository_MembersInjector;
import es.braratra.elvatec.ui.widget.BrandRemoteLogoView;
import es.braratra.elvatec.ui.widget.BrandRemoteLogoView_MembersInjector;
import es.braratra.elvatec.ui.widget.SummaryView;
import es.braratra.elvatec.ui.widget.SummaryView_MembersInjector;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView;
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel;
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CreateGiftlistEventViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.EnterGiftlistFromSharedTokenViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistEventDetailViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistPurchaseViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.GiftlistShareViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.SearchGiftlistEventViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.WishlistSharedTokenViewModel_MembersInjector;
import es.braratra.elvatec.data.repository.ShippingReturnsRepository_MembersInjector;
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC;
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC;
import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC;
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC;
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC_MembersInjector;
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository_MembersInjector;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardMovementViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PurchaseDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ReturnBankFormViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnProductsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnTypeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ShopTheLookViewModel_MembersInjector;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.repository.UserRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.ClubFeelViewModel_MembersInjector;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository_MembersInjector;
import es.braratra.elvatec.ui.wallet.viewmodel.PaperlessViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.viewmodel.ReceiptViewModel_MembersInjector;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistTabsViewModel_MembersInjector;
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistProductsViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.CheckoutGiftlistViewModel_MembersInjector;
import es.braratra.android.project.features.wishlist.ui.viewmodel.UpdateWishlistNameViewModel_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule_ProvideDetailWidgetListFactoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideHelpAndContactRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideZaldeNexRepositoryFactory;
import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC;
import es.braratra.elvatec.task.usecases.GetDefinedDeliveryDateRangesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC;
import es.braratra.elvatec.task.usecases.GetWsProductMocacosUC_MembersInjector;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.WaitingRoomViewModel_MembersInjector;
import es.braratra.elvatec.ui.info.InfoShippingViewModel_MembersInjector;
import es.braratra.elvatec.ui.klarna.viewmodel.KlarnaSDKPaymentViewModel_MembersInjector;
import es.braratra.elvatec.ui.myreturns.viewmodel.MyReturnsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectZipCodeFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsChangedFragment_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.AddCreditCardViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.HazardousProductsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.PSEFormViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SelectZipcodeViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.CustomizeProductViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailExtraLogicViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RedirectToWorldWideViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.HelpAndContactViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.notifications.InAppNotificationViewModel_MembersInjector;
import es.braratra.elvatec.ui.wishCart.viewmodel.WishCartViewModel_MembersInjector;

import dagger.internal.Preconditions;
import es.braratra.elvatec.ui.book.adapter.PhysicalStoreBookAdapter;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.category.adapter.MassimoCategoryMenuAdapter;
import es.braratra.elvatec.ui.category.adapter.UterqueCategoryMenuAdapter;
import es.braratra.elvatec.ui.crm.ActivateClubFeelFragment;
import es.braratra.elvatec.ui.discover.DiscoverViewModel;
import es.braratra.elvatec.ui.fastsint.fragment.FastSintCheckoutStoresFragment;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardMovementsFragment;
import es.braratra.elvatec.ui.gift.presenter.GiftCardKeyboardPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardScanPresenter;
import es.braratra.elvatec.ui.giftlist.fragment.CheckoutGiftListFragment;
import es.braratra.elvatec.ui.info.fragment.CompositionCareFragment;
import es.braratra.elvatec.ui.info.fragment.InfoShippingReturnsFragment;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnsFragment;
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter;
import es.braratra.elvatec.ui.order.adapter.CardWalletPaymentMethodsAdapter;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;
import es.braratra.elvatec.ui.order.adapter.PoliticsAdapter;
import es.braratra.elvatec.ui.order.adapter.PromoCodeAdapter;
import es.braratra.elvatec.ui.order.fragment.AddGiftOptionsFragment;
import es.braratra.elvatec.ui.order.presenter.OrderPaymentCancelPresenter;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.SimpleColorAdapter;
import es.braratra.elvatec.ui.product.fragment.AlternativeSizeGuideFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductListPreviewDetailDialog;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.MultipleSizeGuideContainerFragment;
import es.braratra.elvatec.ui.product.presenter.ProductRelatedNavigatorPresenter;
import es.braratra.elvatec.ui.purchase.adapter.MyPurchasesAdapter;
import es.braratra.elvatec.ui.user.fragment.ConfirmPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.HelpAndContactFragment;
import es.braratra.elvatec.ui.user.fragment.PageClubFeelFragment;
import es.braratra.elvatec.ui.user.fragment.WelcomeFeelFragment;
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.PaperlessFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddTicketFragment;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment.SlideImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel.SlideViewModel;
import es.braratra.elvatec.ui.widget.lookbook.view.fragment.LookbookFragment;
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicGalleryAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetRecyclerAdapter;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistNameInputFragment;
import es.braratra.elvatec.util.QuaravoGlideModule;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;

// Generated dependency-injection component. The inject helpers below fill views, presenters,
// fragments and use cases with dependencies read from the component's providers.
/*
 * Generated component. The private helpers below inject dependencies into screens,
 * fragments, presenters, adapters and use cases from the provider fields.
 */
/*
 * Holds the providers and the member-injection helpers that fill activities,
 * managers and use cases with their dependencies.
 */
/**
 * Generated component class DaggerAppComponent, which holds the providers for the app's
 * repositories, managers, use cases, web services and presenters.
 *
 * Implements AppComponent by holding one Provider per binding that is reused, plus the modules
 * that the private getters below call into. Instances come only from builder(), because the
 * constructor is private.
 *
 * Builds each dependency on demand: every getter calls its factory again, so two calls return two
 * distinct objects. Only what the providers hand out may be shared between calls.
 *
 * Builds use cases, web-service clients and a presenter for the app. No getter here keeps what it
 * returns: every call goes through its factory or constructor again and wires the result again, so
 * two calls never share the same use case.
 *
 * Builds the objects that AppComponent hands out. No getter here stores its result in a field, so
 * each call builds the object again, together with the objects it is given.
 *
 * Dagger component for AppComponent. None of the private getters below stores its result in a
 * field, so every call builds a new instance, and two consumers of the same use case never share
 * state through this class. Adding a cache to one getter would change that for every consumer of
 * that type.
 *
 * Each provider field below is wired once in initialize(). Nothing is built while wiring. Objects
 * are created only when something first calls get() on a provider.
 *
 * Holds one Provider field per binding. A binding wrapped in DoubleCheck.provider creates its
 * object on the first get() and returns that same object for the rest of this component's life. A
 * bare factory builds a new object on every get().
 *
 * Generated Dagger component that wires the application graph.
 *
 * Implements AppComponent by setting dependencies on objects that already exist. Nothing here
 * constructs the targets: each public inject(...) takes an instance the caller has built and fills
 * its injectable members in place. Constructors of those targets therefore run before any of these
 * fields are set, so they must not touch injected members.
 *
 * Generated AppComponent implementation. The member-injection helpers fill the
 * fields of screens, use cases and managers from the shared providers and modules.
 *
 * Object graph for the app. It holds the two modules and one Provider per shared binding. Each
 * private inject method fills the injectable members of an object that was already built
 * elsewhere, such as an activity, presenter or use case, and hands back that same object. The
 * instance passed in must not be null, because every injector call writes fields on it.
 *
 * Dagger component for AppComponent. Each inject method sets the members of an instance that
 * already exists through its MembersInjector and returns that same instance. Until the method has
 * run, those members are unset.
 *
 * Component behind AppComponent: each inject method fills the members of an object built elsewhere
 * and returns that same object, so callers can use the result in place of the argument.
 *
 * Holds private helpers that inject dependencies into various presenters, view models and use cases.
 *
 * Fills dependencies into objects that were created elsewhere. Each inject method writes members
 * on the instance it is given and returns that same instance, so a caller can build, inject and
 * use an object in one expression. Values come either from the Provider fields below or from this
 * class's own get* helpers. Any Provider field still null when an inject method reads it makes
 * that method throw NullPointerException, so every field must be assigned before the first
 * injection.
 *
 * Generated dependency injection component. Its members-injection helpers wire
 * the shared providers and use cases into presenters, use cases and activities.
 *
 * Component holding one Provider per shared dependency. Each inject method fills the fields of an
 * instance that is already built and returns that same instance. Every method dereferences these
 * Provider fields, so they must all be assigned before any inject method runs, or the first get()
 * throws NullPointerException.
 *
 * Component that fills the injected fields of activities and use cases from its modules and
 * providers. Each inject method mutates the instance it is given and returns that same object, so
 * callers can inject and use it in one expression.
 *
 * Dagger component that injects the provided dependencies into the activities.
 *
 * Component that fills the fields of an object that already exists. Each injectX method writes
 * into the instance passed in and returns that same reference. If a provider or getter throws part
 * way through, the fields set before it stay set and the object is left half injected.
 *
 * Fills the dependency fields of already-created fragments for AppComponent. Each inject method
 * sets the fields on the passed instance in place and returns that same instance, so a caller may
 * chain on the result or ignore it. The fragment must already exist; nothing here creates one.
 *
 * Dagger component that fills the injectable members of fragments the framework has already
 * created. Each inject method takes an existing instance, sets its members in place and returns
 * that same instance, so callers can chain on it.
 *
 * Helper methods that inject dependencies into fragments, activities, presenters and use cases.
 *
 * Dagger component for the app. It holds two modules and one Provider per shared binding, and
 * writes dependencies into fragments and adapters that were built elsewhere. Every inject method
 * changes the instance it is given and returns that same reference, so callers may ignore the
 * return value or chain on it.
 *
 * Component behind AppComponent. Each injectX method takes an instance that already exists and
 * fills its fields through the matching *_MembersInjector static calls. It then returns that same
 * instance, so a caller can construct, inject and use it in one expression. Adding a member to any
 * injected class means adding its call to every method here that covers that class or its
 * subclasses.
 *
 * Implements AppComponent by wiring dependencies into instances it is handed. Every inject method
 * below writes into the object passed in and returns that same object, so callers may ignore the
 * return value. The Provider fields must be assigned before any inject method runs; a .get() on an
 * unassigned field throws NullPointerException.
 *
 * Implements AppComponent by keeping one Provider per binding, plus the two modules whose factory
 * methods are called directly. Each injectX method fills the fields of an object that was built
 * elsewhere, such as an activity or fragment, and returns that same object. The Provider fields
 * are not final, so each one must be assigned before any injectX method reads it. Calling get() on
 * one that is still null throws a NullPointerException.
 *
 * Fills the injected members of objects that were created elsewhere and returns the same object,
 * so a caller can inject and use it in one expression. Values come either from a Provider field,
 * asked once for each member being set, or from a module factory method called directly. A direct
 * module call runs again on every injection and is not cached by this component.
 *
 * Component that fills in the injected members of objects it did not create. Each injectX method
 * takes an existing instance, sets its members in place and returns that same instance, so a
 * caller can inject and use it in one expression.
 *
 * Component that fills the dependencies of already-built objects. Each inject method writes fields
 * on the instance it is given and returns that same instance, so callers can chain it. Every
 * provider field below must be assigned before any inject method runs; otherwise the first get()
 * on it throws NullPointerException.
 *
 * Object graph behind AppComponent. Each private inject method fills in the members of an object
 * that already exists, using its _MembersInjector helpers, and returns that same object. It never
 * creates or replaces the instance it is given. Members are set one after another, so a get() that
 * throws partway leaves the object with only the earlier members set.
 *
 * Component that fills the injectable members of objects built elsewhere (activities, fragments,
 * view models, presenters, use cases), each from the matching provider or module. Each inject
 * method sets members on the instance it is given and returns that same instance, so a caller can
 * inject and use it in one expression.
 *
 * Dagger component that injects dependencies into use cases, repositories and view models.
 *
 * Implements AppComponent. The stored providers and the two modules supply every dependency, and
 * each inject method below fills the fields of an object that already exists. Because of that,
 * none of these fields can be read from that object's constructor; they are only set once its
 * inject method has run.
 *
 * Implements AppComponent by holding one Provider per shared binding and a set of private helpers
 * that fill the injectable fields of objects that already exist. Every helper writes into the
 * instance it is given and returns that same reference, so a caller can construct, inject and use
 * the object in one expression.
 *
 * Holds one provider per shared dependency and one inject method per target type. Each inject
 * method fills the members of an instance the caller already built and returns that same instance,
 * so a call can be used inline where the object is needed.
 *
 * Implements AppComponent by writing dependencies into objects that already exist. Each inject
 * method sets fields in a fixed order and returns the instance it was given, so a caller can
 * inject and use the object in one expression.
 *
 * Fills dependencies into objects that already exist. Each inject method writes fields on the
 * instance it is given and returns that same instance, so a caller can inject and use it in one
 * expression. The instance's constructor has already run, so nothing done there can rely on these
 * fields. Injecting the same instance twice overwrites every field with the result of fresh get()
 * and getter calls.
 *
 * Implements AppComponent by filling the fields of objects that already exist. Each injectX method
 * writes its members through the matching MembersInjector and returns the same instance it was
 * given, so a caller can construct and inject in one expression.
 *
 * Fills the members of objects that are created elsewhere. Each private inject method takes an
 * existing instance, writes its dependencies through the matching MembersInjector, and returns
 * that same instance so a caller can inject and return in one expression. None of them constructs
 * the target object.
 *
 * Dagger component for the app graph. Each inject method takes an object that was built elsewhere
 * (view model, fragment, repository or use case) and sets its members through the matching
 * MembersInjector. It then returns that same object, so the call can be used inline.
 *
 * Holds the application graph: module instances that are fixed at construction, plus providers
 * that each inject method reads at the moment it runs. The inject overloads below are the only way
 * callers reach the members-injection helpers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a javax.inject.Provider, not the object itself. The dependency is built only
   * when get() is called, and each call may return a fresh instance or a shared one depending on
   * the binding's scope, so keeping a field does not pin one instance. The fields are not final
   * and start as null, so calling get() on one before it is assigned throws NullPointerException.
   *
   * The Provider fields are not final, so they start as null. All of them must be assigned before
   * the first getter or inject call, because calling get() on an unset field throws
   * NullPointerException. Whether get() returns one shared instance or a new one each time depends
   * on the Provider assigned, not on this class.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CustomizeProductsWs> provideCustomizeProductWsProvider;

  /**
   * This field backs getProductRepository, so changing what it holds changes every caller of that
   * getter.
   */
  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<AdapterProviderManager> provideAdapterProviderManagerProvider;

  private Provider<AdwordsManager> provideAdwordsManagerProvider;

  /**
   * The provider fields are not final and hold null until assigned. Every inject method calls
   * get() on several of them, so all of them must be assigned before any inject method runs, or it
   * throws NullPointerException.
   *
   * Every provider field must hold a provider before any inject method runs. A null field makes
   * the matching get() call throw NullPointerException.
   *
   * Each provider below is asked with get() once per field injected. Whether two injections share
   * one object depends on the provider's own scope, not on this class.
   *
   * None of these Provider fields has an initializer, so each one is null until it is assigned. If
   * any inject helper runs before then, the first get() on that field throws NullPointerException.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<FacebookPasswordContract.Presenter> provideFacebookPasswordPresenterProvider;

  private Provider<FacebookEmailContract.Presenter> provideFacebookEmailPresenterProvider;

  /**
   * This field is typed to SocialLoginManager, and getSocialManager reads it. Go by the type, not
   * the field name, when tracing which manager is returned.
   *
   * The provided type is SocialLoginManager; the field name does not match the type it supplies.
   */
  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  /**
   * Providers are asked on every injection. Whether repeated get() calls return one shared object
   * or a new one each time depends on how each provider was built, not on anything in this class.
   */
  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private Provider<MapDetailContract.Presenter> provideMapDetailPresenterProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<CancelPurchaseConfirmationContract.Presenter> provideCancelPurchaseConfirmationContractPresenterProvider;

  private Provider<InfoShippingMethodContract.Presenter> provideInfoShippingMethodPresenterProvider;

  private Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  /**
   * The provider fields below are not final and are not assigned in the code shown. Each must be
   * set before any inject method runs, because calling get() on a null field throws a
   * NullPointerException. Whether get() hands back a shared or a new instance depends on how that
   * provider is scoped, not on this class.
   *
   * None of the Provider fields is final or given a value here. Each must be assigned before the
   * first inject method that reads it runs; otherwise the get() call in that method throws
   * NullPointerException.
   */
  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartItemDeliveryInfoManager> provideCartItemDeliveryInfoManagerProvider;
  
  /**
   * None of these provider fields is final, and none is assigned in the code here. Every inject
   * method calls get() on them, so they must all be set before any injection runs, or the call
   * throws a NullPointerException. Whether get() returns one shared object or a new one each time
   * depends on how each provider was built, not on these call sites.
   *
   * The provider fields are not final. Each one must be assigned before the first inject method
   * that reads it, because get() on an unassigned field throws NullPointerException. Whether
   * get() hands back a shared object or a new one is decided by the provider, not here.
   */
  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider;

  private Provider<CallWsAutoLoginUC> callWsAutoLoginUCProvider;

  private Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider;

  private Provider<GetWsCardsUC> getWsCardsUCProvider;

  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  /**
   * get() on these providers runs at injection time, once per member that reads it. Whether two
   * injected objects end up sharing an instance depends on the binding behind each provider, not
   * on this class.
   */
  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<DropPointFormContract.Presenter> provideDroppointFormPresenterProvider;

  private Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  /**
   * The Provider fields are only read here, with get() at injection time, never while the
   * component is built.
   */
  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  private Provider<CmsNavigationManager> provideCmsNavigationManagerProvider;

  private Provider<HomeFooterBO.HomeFooterBinder> provideHomeFooterBinderProvider;

  /**
   * The capitalized field names are used as they stand, here and for
   * RecentSearchRepositoryProvider. They are referenced under exactly these names in initialize().
   *
   * This field is read only by getRecentProductRepository. Its capitalised name must stay in step
   * with any code that assigns it.
   *
   * These Provider fields are not final and are read on every injection. Each must be assigned
   * before the first injectX call, or get() throws NullPointerException. Every get() is a
   * separate request, so whether two targets share one instance depends on the Provider's scope.
   *
   * The name starts with an upper-case letter, unlike the other provider fields. Use it as it
   * stands when wiring new targets.
   */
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
   *
   * This is the Application-typed provider that most Android-facing factories depend on. It is
   * distinct from applicationProvider, which hands back the raw QuaravoApplication.
   *
   * Read at 387 when the sync job manager is built. It must already hold a provider at that point,
   * or the factory keeps a null reference.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider;

  private Provider<GetWsStaticXConfUC> getWsStaticXConfUCProvider;

  private Provider<GetWsXConfUC> getWsXConfUCProvider;

  private Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private Provider<RecentSearchRepository> RecentSearchRepositoryProvider;

  private Provider<FormatManager> provideFormatManagerProvider;

  /**
   * The provider fields are not final, so each one must hold a provider before any inject method
   * runs. Calling get() on a null field throws NullPointerException partway through an injection
   * and leaves earlier members set.
   *
   * These Provider fields are not final and start out null. They must all be assigned before any
   * inject method runs; a field left null makes its get() call throw NullPointerException.
   *
   * Every provider field must be assigned before any inject method below runs. A field left null
   * makes its get() throw NullPointerException partway through an injection, leaving the target
   * half filled.
   */
  private Provider<Bus> provideBusProvider;

  /**
   * Typed on QuaravoApplication, so code that needs members of that class injects this provider
   * rather than provideApplicationProvider.
   *
   * Holds the QuaravoApplication passed into initialize() as is. This provider never builds a new
   * object.
   */
  private Provider<QuaravoApplication> applicationProvider;

  /**
   * The job queue uses a NetworkUtil to judge connectivity. Jobs that require network are held
   * back until it reports a connection, so this provider and provideNetworkUtilProvider work
   * together.
   *
   * Only one JobManager should exist per component, because the use-case scheduler and handler are
   * layered on top of it.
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
   * Every provider field must be assigned before any inject method runs, because each method calls
   * get() on its fields without a null check, and a null field throws NullPointerException partway
   * through injection.
   *
   * AppConfigRepository has no other provider in this class, so every injection of that type goes
   * through this field.
   */
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  /**
   * Assigned only at 487, inside the second wiring step. It has to be set before 493, where
   * SetWsShippingMethodUC_Factory takes it.
   */
  private Provider<CartWs> provideCartWSProvider;

  /**
   * Provider.get() may return a shared object or a new one, depending on how the binding is
   * scoped. Two fields fed by the same provider hold the same object only when that binding is
   * scoped.
   *
   * CartRepository and CartWs (provideCartWSProvider) are separate keys, so replacing one binding
   * leaves the other untouched.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  /**
   * The web-service providers (AddressWs, CategoryWs, ConfWs and others) are not memoized. Each
   * get() creates a new service object, but all of them sit on the single memoized Retrofit.
   */
  private Provider<AddressWs> provideAddressWsProvider;


	/**
	 * These provider fields are not final, so each must be assigned before any inject method runs,
	 * or the matching get() throws NullPointerException. Whether get() returns one shared object
	 * or a new one per call is up to the provider, not to this class.
	 *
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

    /**
     * Every provider field must be assigned before any inject method runs, or the first get() call
     * throws a NullPointerException. Whether get() hands back a shared or a fresh object depends
     * on how each provider was built. These methods only ask for a value at the moment of
     * injection.
     */
    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  /**
   * These provider fields are not final and every inject method reads them, so all must be
   * assigned before the first injection or that call fails with a NullPointerException.
   */
  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  /**
   * These Provider fields are not final, unlike dataModule, so every one of them must be assigned
   * before any inject method runs. An unassigned field throws NullPointerException at its first
   * get() call, not when the component is created.
   */
  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<ILoginRepository> provideLoginRepositoryProvider;

  private Provider<GiftCardWs> provideGiftCardWsProvider;

  /**
   * Bound under the plain Retrofit type. Only this key supplies a Retrofit here, so any other
   * Retrofit injected elsewhere must come through a different key.
   *
   * The chat web service is built from this Retrofit, not from provideRetrofitProvider; see
   * getIntegrationChatWs.
   */
  private Provider<Retrofit> provideIntegrationChatRetrofitProvider;

  /**
   * Gson instances are immutable once built. Settings applied later to a builder from
   * getGsonBuilderProvider reach only Gson objects created from that builder afterwards, never one
   * already returned here.
   *
   * None of these providers is assigned in this class body, so every one must be set before any
   * inject method runs. Otherwise the first get() on an unset field throws NullPointerException.
   *
   * The provider fields are not final, so every one must be assigned before any inject helper
   * runs. A helper that reaches an unassigned provider fails with a NullPointerException on get().
   *
   * The provider fields below are not final and are read only when an inject method runs. If one
   * is still null at that point, its get() call throws NullPointerException, so all of them must
   * be assigned before any injection starts.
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

  /**
   * Each Provider below is read with get() at the moment an object is injected, never when the
   * component is built. Whether two get() calls return the same object depends on how that binding
   * is scoped, not on anything in this class.
   */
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
   *
   * Left without DoubleCheck in initialize(), so every get() asks ApiModule again rather than
   * reusing one Interceptor.
   */
  private Provider<Interceptor> getInterceptorProvider;

  /**
   * A java.net.CookieManager keeps cookies in the CookieStore it was built with. Cookies set
   * through this manager reach provideCookieStoreProvider's store only if both bindings resolve to
   * that same store.
   *
   * CookieManager and CookieStore are memoized. All HTTP traffic and the auto-login use case share
   * one cookie jar, so replacing either with an unscoped provider would split sessions.
   *
   * None of the provider fields is final, and none is checked for null before get(). All of them
   * must be assigned before any inject method runs, or the first get() throws a
   * NullPointerException.
   *
   * None of the Provider fields are final, and every inject method calls get() on them directly.
   * Each one must be assigned before the first injection that reads it, or that injection throws
   * NullPointerException. Whether get() hands out one shared object or a new one each time is up
   * to the Provider, not these methods.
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
   * Has the same type as the field at 274 but comes from a different module method (435 versus
   * 433). Swapping the two would hand the keyboard screen the scan presenter, and the reverse.
   *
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
   * The name says "AdFlyer" but the type is AppsFlyerManager. It is the value injected as the
   * AppsFlyer manager of the Klarna presenter.
   *
   * Supplies AppsFlyerManager; look up this binding by its type rather than by the field name.
   */
  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<ContactQuestionContract.Presenter> provideContactQuestionPresenterProvider;

  /**
   * The wallet fragment, activity and adapter, and the payment data activity, all draw from this
   * provider. Each call site calls get() on its own, so they share one presenter object only if
   * its binding is scoped.
   */
  private Provider<MyWalletContract.Presenter> provideMyWalletPresenterProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  /**
   * Wrapped in DoubleCheck at 373, so every place that asks for this presenter gets the same
   * instance. Any state it holds carries over between uses.
   */
  private Provider<ActivateCardPresenter> activateCardPresenterProvider;

  private Provider<BookingConfirmationContract.Presenter> provideBookingConfirmationContractPresenterProvider;

  private Provider<BookingFormContract.Presenter> provideBookingFormPresenterProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<MassimoGiftContract.Presenter> provideMassimoGiftPresenterProvider;

  /**
   * Each field holds a Provider rather than an instance. Objects are built only when get() is
   * called, so declaring a field costs nothing until something asks for that type.
   */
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

  /**
   * Providers stay non-final because the constructor body never assigns them directly; they are
   * filled during the initialize calls.
   *
   * Read by the guest gift card getters. It must be assigned before they run, or get() on a null
   * field throws NullPointerException.
   *
   * Every Provider field below must be assigned before any inject method runs; a field still
   * null makes its get() call throw NullPointerException partway through, leaving the target
   * with some members set and others not.
   *
   * Provider fields are not final and are not assigned in the declaration, so every one must be
   * set before any inject method runs. A field left null throws NullPointerException at get(),
   * partway through filling an instance.
   *
   * Almost every helper below pulls SessionData through this one provider, so changing its binding
   * changes the session that every use case and repository sees. Each helper calls get() afresh;
   * whether that returns a shared object is decided by the binding behind the provider, not in
   * this class.
   *
   * Whether repeated get() calls on a provider return one shared object or a new one depends on
   * how that provider is bound. Every inject method below calls get() afresh rather than caching a
   * value.
   *
   * These Provider fields are not final, so they are assigned after construction. Every inject
   * method below calls get() on them, so none of those methods may run before the fields are
   * set, or the call throws a NullPointerException.
   */
  private Provider<SessionData> provideSessionDataProvider;

  /**
   * Source of the database for getWishlistLocalDataSource. It is read on every call, so whatever
   * get() returns is what each new local data source wraps.
   */
  private Provider<LocalRoomDatabase> roomDatabaseProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  /**
   * Main Retrofit for nearly every Ws getter here. Its get() is called on each getter call without
   * a null check, so it has to be assigned before any of them runs, or they throw
   * NullPointerException.
   *
   * Shared by every web-service getter. Each of them calls get() once per call, so whether those
   * clients share one Retrofit depends only on how this provider is scoped.
   *
   * This field is not final and is assigned outside the lines shown. Every Ws getter calls get()
   * on it, so calling one before it is assigned throws a NullPointerException.
   *
   * Read through get() at each use and never copied into a local field, so whether callers share
   * one Retrofit is decided by the provider, not by this class. Must be assigned before the
   * first getter that uses it runs.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StoreWs> provideStoreWSProvider;

  private Provider<StoreManager> provideStoreManagerProvider;

  /**
   * This is a second Retrofit provider with the same type as provideRetrofitProvider, so the
   * compiler will not catch one being passed where the other belongs. The same goes for the other
   * Retrofit, OkHttpClient, UseCaseHandler and UseCaseScheduler pairs here.
   *
   * Used only by getWishlistServCartWs. It must be assigned before the wishlist repository chain
   * is built.
   */
  private Provider<Retrofit> provideServcartRetrofitProvider;

  private Provider<ServCartWs> provideServCartWsProvider;

  private Provider<StockWs> provideStockWsProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<ProductWs> provideProductWSProvider;

  private Provider<SpotWs> provideSpotWSProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<SessionLiveData> provideSessionLiveDataProvider;

  private Provider<ViewModelProviderManager> provideViewModelProviderManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferencesUtils> providePreferencesUtilsProvider;

    /**
     * Like the Retrofit provider, it is read through get() at each use. Its value is passed by
     * position as the fourth constructor argument of UpdateCartItemSkuUC, so it must stay last in
     * that argument list.
     *
     * Supplies the handler passed first to both guest gift card constructors. The same assignment
     * rule applies as for the session data provider.
     *
     * Each Provider field is read with get() at the moment of injection. Whether two calls return
     * one shared object or two separate ones depends on how that Provider was built, not on the code
     * below.
     */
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

    /**
     * None of these Provider fields is final. Each must be assigned before any inject method reads
     * it; otherwise get() throws NullPointerException.
     *
     * One OkHttpClient backs every Retrofit built in initialize(), so interceptor, cookies and debug
     * tooling apply to all of them.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

  /**
   * Used only by getSafeCartWs. The same rule applies: it must be assigned before that getter is
   * called.
   */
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
   *
   * The module fields are final and are used directly by the getters that call a module factory
   * method. They therefore have to be set before any such getter can run.
   *
   * Kept as a direct reference because the product detail color adapter is obtained by calling the
   * module's provider method at injection time, not through a stored Provider. Each controller
   * injection makes a new call to that module method.
   *
   * Kept so that bindings read straight from the module, such as the launch presenter, are
   * produced again on every injection instead of being cached in a Provider.
   *
   * The two modules are kept as fields so FormatManager and the category adapter can be read
   * from them directly, without a Provider.
   *
   * Bindings that come from these two modules and have no provider field are fetched by calling
   * the static factory with the module on every injection. Each fragment injected therefore
   * triggers its own module call.
   *
   * The booking list and brand policy presenters, and the booking list adapter, are built from
   * this module on every injection, not read from a stored Provider.
   *
   * Both modules are fixed for the component's lifetime. The *_Factory calls below pass them in
   * directly instead of going through a stored Provider.
   *
   * The modules are held directly because some values come from calling a module factory method on
   * each injection instead of going through a Provider.
   *
   * The modules are final and are passed straight to their factory methods. Bindings read this way
   * are never cached by a Provider, so every injection asks the module again.
   *
   * Both modules are final and are read on every call to their factory methods, so the component
   * keeps no copy of what they return.
   *
   * The modules are kept so their provide methods can be called directly for bindings that have no
   * provider field here. Those bindings are not cached and are asked again on every injection.
   *
   * Used directly for the login and modular filter presenters. Those factory calls run again on
   * every injection, and nothing in this class caches their result.
   *
   * Modules are held directly because some members are built by calling a module method on each
   * injection rather than through a cached provider.
   *
   * The modules are final and supplied only through the constructor, so a module cannot be swapped
   * once the component exists. To change a module, build a new component.
   */
  private final PresenterModule presenterModule;

  private final DataApiModule dataApiModule;
    /**
     * These two modules are final and are called directly by some inject methods (format manager,
     * dispatchers) rather than through a stored provider, so they must be set before any injection
     * happens.
     *
     * The four module fields are final and are passed as the first argument to their provide
     * methods. Every object those methods build depends on the module instance held here.
     *
     * Final and read on every injection that needs dispatchers. Each such call passes this same
     * module instance to the dispatcher factory.
     */
    private final RepositoryModule repositoryModule;

  /**
   * Held so that module-backed bindings can be resolved on each injection. The factories below
   * call straight into this module and nothing here caches what they return.
   *
   * Kept for the same reason as presenterModule; the scan manager is taken from it on each scan
   * presenter injection.
   *
   * The module is handed straight to its static factory methods, as for the scan and format
   * managers below, and is not wrapped in a provider field.
   *
   * Kept as the module itself rather than a Provider, because the format manager is requested
   * straight from the module on each CartPresenter injection.
   *
   * The scan and format managers are taken from this module by calling its provide methods
   * directly, not through a stored provider. Each injection therefore makes its own call to the
   * module.
   *
   * The module is final and read directly when this component provides the format manager. It must
   * therefore be set when the component is built, not later.
   *
   * The two modules are final and are called directly by the factory methods, for bindings that
   * have no provider field.
   *
   * These modules back the bindings that have no Provider field, such as the format manager and
   * several presenters. They are passed to the module methods on every injection.
   *
   * Source of the format manager, which is likewise fetched from the module on every injection
   * rather than through a stored provider.
   *
   * These two module references are read directly by the static factory calls in
   * injectSocialGalleryFragment and injectWidgetListFragment.
   *
   * Kept for the bindings read straight from the module (scan manager, format manager) instead
   * of through a Provider field.
   *
   * Used only to obtain the CMS tabs provider for CMSRepository; every other dependency here comes
   * through a Provider field or a get... method.
   *
   * Kept only for the format manager, which is asked from the module directly on every gift card
   * fragment injection instead of through a provider field.
   *
   * These module instances are passed straight into static factory calls below, so they are read
   * on every injection instead of once.
   *
   * Used directly for the format and scan managers instead of through a Provider field, so every
   * injection asks the module again.
   *
   * Calls through the DataModule factories, such as provideFormatManager(dataModule), run again on
   * every injection and their results are not kept in a field. Any sharing of the returned objects
   * is therefore up to DataModule itself.
   *
   * The three modules are final, so they are fixed for the life of the component. Several inject
   * methods call module factories directly instead of going through a Provider field:
   * dispatchers, ZaldeNex, help and contact, detail widgets and the shipping adapter. Each such
   * injection triggers a fresh module call.
   */
  private final DataModule dataModule;

  private final AppModule appModule;

  /**
   * Passed as the first argument to every ApiModule provide call below, so it has to be set before
   * any of the Ws getters runs.
   *
   * Final, so the module stays fixed for the life of the component. It is passed to every Ws
   * provide call below.
   *
   * Final, so the same module object serves the component for its whole life. Every binding
   * taken from ApiModule here, such as the gift list web service, goes through this one
   * instance.
   */
  private final ApiModule apiModule;

  private final AnalyticsModule analyticsModule;

  private final NotificationModule notificationModule;

  private final DataLocalModule dataLocalModule;

  private final UseCaseModule useCaseModule;

  private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

  private Provider<ProductRelatedProcessorManager> provideProductRelatedProcessorManagerProvider;

  /**
   * Every fragment injector here starts with this provider. A change to its binding therefore
   * reaches all of these fragments at once.
   *
   * Typed by the contract interface, so every fragment gets whatever implementation this
   * provider yields.
   */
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
	 * This field and providesKeyboardProductPresenterProvider have the same type,
	 * ScanProductContract.ScanProductPresenter, so the compiler cannot catch a swap.
	 * ScanProductFragment must read this one and KeyboardProductFragment the other.
	 *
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

  /**
   * Ws getters follow one rule: each asks its provider for a Retrofit on every call and has the
   * module build a new Ws from it. The Retrofit provider chosen decides which client the calls
   * use.
   */
  private OrderWs getOrderWs() {
    return ApiModule_ProvideOrderWsFactory.provideOrderWs(
        apiModule, provideRetrofitProvider.get());
  }

  private UserWs getUserWs() {
    return ApiModule_ProvideUserWsFactory.provideUserWs(
        apiModule, provideRetrofitProvider.get());
  }

  /**
   * This is the only ApiModule Ws that uses provideSafeCartRetrofitProvider instead of the main
   * Retrofit. Moving it to provideRetrofitProvider would change which client its requests go
   * through.
   */
  private SafeCartWs getSafeCartWs() {
    return ApiModule_ProvideSafeCartWsFactory.provideSafeCartWs(
        apiModule, provideSafeCartRetrofitProvider.get());
  }

  private CartWs getCartWs() {
    return ApiModule_ProvideCartWSFactory.provideCartWS(
        apiModule, provideRetrofitProvider.get());
  }

  /**
   * Pattern for the use case getters: the factory's newInstance takes no arguments, and the object
   * is returned only after it has gone through the matching inject method. Anything that needs the
   * injected values can't rely on them before that step finishes.
   */
  private GetWsTeenPayCompleteOrderUC getGetWsTeenPayCompleteOrderUC() {
    return injectGetWsTeenPayCompleteOrderUC(
        GetWsTeenPayCompleteOrderUC_Factory.newInstance());
  }

  private StockWs getStockWs() {
    return ApiModule_ProvideStockWsFactory.provideStockWs(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsProductStockListUC getGetWsProductStockListUC() {
    return injectGetWsProductStockListUC(
        GetWsProductStockListUC_Factory.newInstance());
  }

  private AddWsProductListToCartUC getAddWsProductListToCartUC() {
    return injectAddWsProductListToCartUC(
        AddWsProductListToCartUC_Factory.newInstance());
  }

  private DeleteWsSafeCartUC getDeleteWsSafeCartUC() {
    return injectDeleteWsSafeCartUC(DeleteWsSafeCartUC_Factory.newInstance());
  }

  private WishWs getWishWs() {
    return ApiModule_ProvideWishWsFactory.provideWishWs(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsWishCartUC getGetWsWishCartUC() {
    return injectGetWsWishCartUC(GetWsWishCartUC_Factory.newInstance());
  }

  private UpdateWsWishlistUC getUpdateWsWishlistUC() {
    return injectUpdateWsWishlistUC(UpdateWsWishlistUC_Factory.newInstance());
  }

  private GetWsSafeCartUC getGetWsSafeCartUC() {
    return injectGetWsSafeCartUC(GetWsSafeCartUC_Factory.newInstance());
  }

  private CallWsLogoutUC getCallWsLogoutUC() {
    return injectCallWsLogoutUC(CallWsLogoutUC_Factory.newInstance());
  }

  private PushWs getPushWs() {
    return ApiModule_ProvidePushWsFactory.providePushWs(
        apiModule, provideRetrofitProvider.get());
  }

  private ComingBackSoonSubscriptionUC getComingBackSoonSubscriptionUC() {
    return injectComingBackSoonSubscriptionUC(
        ComingBackSoonSubscriptionUC_Factory.newInstance());
  }

  /**
   * The manager goes through the same newInstance and inject steps, so every caller gets a
   * separate manager instance.
   */
  private ComingSoonBackSoonSubscriptionManager getComingSoonBackSoonSubscriptionManager() {
    return injectComingSoonBackSoonSubscriptionManager(
        ComingSoonBackSoonSubscriptionManager_Factory.newInstance());
  }

  private SpotWs getSpotWs() {
    return ApiModule_ProvideSpotWSFactory.provideSpotWS(
        apiModule, provideRetrofitProvider.get());
  }

  private GetReturnSpotUC getGetReturnSpotUC() {
    return injectGetReturnSpotUC(GetReturnSpotUC_Factory.newInstance());
  }

  /**
   * Same pattern for the presenter: it is returned only after injectDropoffReturnPresenter, and
   * each call yields a new presenter.
   */
  private DropoffReturnPresenter getDropoffReturnPresenter() {
    return injectDropoffReturnPresenter(
        DropoffReturnPresenter_Factory.newInstance());
  }

  private CallWsCurrentUserUC getCallWsCurrentUserUC() {
    return injectCallWsCurrentUserUC(CallWsCurrentUserUC_Factory.newInstance());
  }

  private GetWsStatesListUC getGetWsStatesListUC() {
    return injectGetWsStatesListUC(GetWsStatesListUC_Factory.newInstance());
  }

  private GetWsCitiesListUC getGetWsCitiesListUC() {
    return injectGetWsCitiesListUC(GetWsCitiesListUC_Factory.newInstance());
  }

  private GetWsDistrictsListUC getGetWsDistrictsListUC() {
    return injectGetWsDistrictsListUC(GetWsDistrictsListUC_Factory.newInstance());
  }

  private GetWsStoreListUC getGetWsStoreListUC() {
    return injectGetWsStoreListUC(GetWsStoreListUC_Factory.newInstance());
  }

  private GiftCardWs getGiftCardWs() {
    return ApiModule_ProvideGiftCardWsFactory.provideGiftCardWs(
        apiModule, provideRetrofitProvider.get());
  }

  private GetGiftCardDetailUC getGetGiftCardDetailUC() {
    return injectGetGiftCardDetailUC(
        GetGiftCardDetailUC_Factory.newInstance());
  }

  private GetWsImagesHomeUC getGetWsImagesHomeUC() {
    return injectGetWsImagesHomeUC(GetWsImagesHomeUC_Factory.newInstance());
  }

  private ProductWs getProductWs() {
    return ApiModule_ProvideProductWSFactory.provideProductWS(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsProductByPartNumberUC getGetWsProductByPartNumberUC() {
    return injectGetWsProductByPartNumberUC(
        GetWsProductByPartNumberUC_Factory.newInstance());
  }

  private CallWsAddTicketQrHashCodeUC getCallWsAddTicketQrHashCodeUC() {
    return injectCallWsAddTicketQrHashCodeUC(
        CallWsAddTicketQrHashCodeUC_Factory.newInstance());
  }

  /**
   * Gift list events go through the main Retrofit. Only the wishlist servcart Ws in this chain
   * uses a different one.
   */
  private GiftlistEventWs getGiftlistEventWs() {
    return DataApiModule_GiftListEventWsProviderFactory.giftListEventWsProvider(
        dataApiModule, provideRetrofitProvider.get());
  }

  /**
   * Unlike the other Ws getters, this uses provideServcartRetrofitProvider. The wishlist calls
   * depend on whatever that provider supplies, not on the main Retrofit.
   */
  private WishlistServCartWs getWishlistServCartWs() {
    return DataApiModule_ProvideWishlistServCartWsFactory.provideWishlistServCartWs(
        dataApiModule, provideServcartRetrofitProvider.get());
  }

  /**
   * The remote data source takes two Ws objects. The gift list one comes from the main Retrofit
   * and the wishlist one from the servcart Retrofit. Swapping them would send each set of calls
   * through the other client.
   */
  private WishlistRemoteDataSource getWishlistRemoteDataSource() {
    return DataApiModule_GiftListEventDatasourceProviderFactory.giftListEventDatasourceProvider(
        dataApiModule, getGiftlistEventWs(), getWishlistServCartWs());
  }

  /**
   * The local data source is handed the database from roomDatabaseProvider each time. Whether
   * every call sees the same database depends on that provider.
   */
  private WishlistLocalDataSource getWishlistLocalDataSource() {
    return DataLocalModule_WishlistLocalDataSourceProviderFactory.wishlistLocalDataSourceProvider(
        dataLocalModule, roomDatabaseProvider.get());
  }

  /**
   * The return type is written out in full because the imported WishlistRepository is the one in
   * ui.wishCart.repository, a different type. Shortening this to the simple name would bind it to
   * the wrong class.
   */
  private es.braratra.android.project.repository.WishlistRepository getWishlistRepository() {
    // Each call rebuilds the whole chain: a remote data source backed by two Ws objects on two
    // different Retrofit providers, plus a local data source over the Room database. None of these
    // pieces is kept between calls.
    return RepositoryModule_GiftListEventRepositoryProviderFactory.giftListEventRepositoryProvider(
        repositoryModule, getWishlistRemoteDataSource(), getWishlistLocalDataSource());
  }

  /**
   * Built with a plain constructor call, unlike the use cases below that come from newInstance
   * plus an inject step. Its only input is a freshly built repository, so each call gets its own
   * repository chain.
   */
  private GetWishlistsUseCase getGetWishlistsUseCase() {
    return new GetWishlistsUseCase(getWishlistRepository());
  }

  private CallWsLoginUC getCallWsLoginUC() {
    return injectCallWsLoginUC(CallWsLoginUC_Factory.newInstance());
  }

  private CallWsSocialLoginUC getCallWsSocialLoginUC() {
    return injectCallWsSocialLoginUC(CallWsSocialLoginUC_Factory.newInstance());
  }

  private CallWsRecoverPasswordUC getCallWsRecoverPasswordUC() {
    return injectCallWsRecoverPasswordUC(
        CallWsRecoverPasswordUC_Factory.newInstance());
  }

  private CallWsSMSValidationCodeUC getCallWsSMSValidationCodeUC() {
    return injectCallWsSMSValidationCodeUC(
        CallWsSMSValidationCodeUC_Factory.newInstance());
  }

  private CaptchaWs getCaptchaWs() {
    return ApiModule_ProvideCaptchaWsFactory.provideCaptchaWs(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsCatpchaUC getGetWsCatpchaUC() {
    return injectGetWsCatpchaUC(GetWsCatpchaUC_Factory.newInstance());
  }

  private GetLocalOrderAndMovementUC getGetLocalOrderAndMovementUC() {
    return injectGetLocalOrderAndMovementUC(
        GetLocalOrderAndMovementUC_Factory.newInstance());
  }

  private CallWsCheckingStateNewsletterUC getCallWsCheckingStateNewsletterUC() {
    return injectCallWsCheckingStateNewsletterUC(
        CallWsCheckingStateNewsletterUC_Factory.newInstance());
  }

  private ColbensonWs getColbensonWs() {
    return ApiModule_ProvideColbensonWSFactory.provideColbensonWS(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsProductListWithDetailUC getGetWsProductListWithDetailUC() {
    return injectGetWsProductListWithDetailUC(
        GetWsProductListWithDetailUC_Factory.newInstance());
  }

  private SearchWsColbensonListUC getSearchWsColbensonListUC() {
    return injectSearchWsColbensonListUC(
        SearchWsColbensonListUC_Factory.newInstance());
  }

  private SearchWsColbensonLinksUC getSearchWsColbensonLinksUC() {
    return injectSearchWsColbensonLinksUC(
        SearchWsColbensonLinksUC_Factory.newInstance());
  }

  private GetWsLockSpotUC getGetWsLockSpotUC() {
    return injectGetWsLockSpotUC(GetWsLockSpotUC_Factory.newInstance());
  }

  private CallWsRegisterUC getCallWsRegisterUC() {
    return injectCallWsRegisterUC(CallWsRegisterUC_Factory.newInstance());
  }

  private GetWsShoppingCartUC getGetWsShoppingCartUC() {
    return injectGetWsShoppingCartUC(GetWsShoppingCartUC_Factory.newInstance());
  }

  private UpdateWsShoppingCartUC getUpdateWsShoppingCartUC() {
    return injectUpdateWsShoppingCartUC(
        UpdateWsShoppingCartUC_Factory.newInstance());
  }

  private GetWsOrderPreviewUC getGetWsOrderPreviewUC() {
    return injectGetWsOrderPreviewUC(GetWsOrderPreviewUC_Factory.newInstance());
  }

  private GetWsShippingMethodsUC getGetWsShippingMethodsUC() {
    return injectGetWsShippingMethodsUC(
        GetWsShippingMethodsUC_Factory.newInstance());
  }

  private CheckLimitForTotalUC getCheckLimitForTotalUC() {
    return injectCheckLimitForTotalUC(CheckLimitForTotalUC_Factory.newInstance());
  }

  private GetWsCardsUC getGetWsCardsUC() {
    return injectGetWsCardsUC(GetWsCardsUC_Factory.newInstance());
  }

  private SetWsShippingMethodUC getSetWsShippingMethodUC() {
    return injectSetWsShippingMethodUC(
        SetWsShippingMethodUC_Factory.newInstance());
  }

  private BookingWs getBookingWs() {
    return ApiModule_ProvideBookingWsFactory.provideBookingWs(
        apiModule, provideRetrofitProvider.get());
  }

  private GetWsUserBookingsUC getGetWsUserBookingsUC() {
    return injectGetWsUserBookingsUC(GetWsUserBookingsUC_Factory.newInstance());
  }

  private CallWsUpdateEmailUC getCallWsUpdateEmailUC() {
    return injectCallWsUpdateEmailUC(CallWsUpdateEmailUC_Factory.newInstance());
  }

  private UpdateWsPasswordUC getUpdateWsPasswordUC() {
    return injectUpdateWsPasswordUC(UpdateWsPasswordUC_Factory.newInstance());
  }

  /**
   * Most getters below follow this shape. newInstance() only constructs the use case, and the
   * matching inject method then fills its injected members. The object must not be used between
   * the two steps, because those members are still unset.
   */
  private CallWsSubscribeNewsletterUC
      getCallWsSubscribeNewsletterUC() {
    return injectCallWsSubscribeNewsletterUC(CallWsSubscribeNewsletterUC_Factory.newInstance());
  }

  private AddWsGiftPackingUC
      getAddWsGiftPackingUC() {
    return injectAddWsGiftPackingUC(AddWsGiftPackingUC_Factory.newInstance());
  }

  private GetWsProductBundleColorsByPartNumberUC
      getGetWsProductBundleColorsByPartNumberUC() {
    return injectGetWsProductBundleColorsByPartNumberUC(GetWsProductBundleColorsByPartNumberUC_Factory.newInstance());
  }

  private AddWsWalletCardUC
      getAddWsWalletCardUC() {
    return injectAddWsWalletCardUC(AddWsWalletCardUC_Factory.newInstance());
  }

  private UpdateWsGiftUC
      getUpdateWsGiftUC() {
    return injectUpdateWsGiftUC(UpdateWsGiftUC_Factory.newInstance());
  }

  private GetWsPaymentsAndCardsUC
      getGetWsPaymentsAndCardsUC() {
    return injectGetWsPaymentsAndCardsUC(GetWsPaymentsAndCardsUC_Factory.newInstance());
  }

  private CallWsRequestStockNotificationUC
      getCallWsRequestStockNotificationUC() {
    return injectCallWsRequestStockNotificationUC(CallWsRequestStockNotificationUC_Factory.newInstance());
  }

  private GetWsPaymentModeUC
      getGetWsPaymentModeUC() {
    return injectGetWsPaymentModeUC(GetWsPaymentModeUC_Factory.newInstance());
  }

  private AddWsOrderAdjustmentUC
      getAddWsOrderAdjustmentUC() {
    return injectAddWsOrderAdjustmentUC(AddWsOrderAdjustmentUC_Factory.newInstance());
  }

  private GetWsItxDpStatesUC
      getGetWsItxDpStatesUC() {
    return injectGetWsItxDpStatesUC(GetWsItxDpStatesUC_Factory.newInstance());
  }

  private GetWsItxDpMunicipalitiesUC
      getGetWsItxDpMunicipalitiesUC() {
    return injectGetWsItxDpMunicipalitiesUC(GetWsItxDpMunicipalitiesUC_Factory.newInstance());
  }

  private GetWsItxDpColoniesUC
      getGetWsItxDpColoniesUC() {
    return injectGetWsItxDpColoniesUC(GetWsItxDpColoniesUC_Factory.newInstance());
  }

  private GetWsCategoryStockListUC
      getGetWsCategoryStockListUC() {
    return injectGetWsCategoryStockListUC(GetWsCategoryStockListUC_Factory.newInstance());
  }

  private AddGiftCardToCartUC
      getAddGiftCardToCartUC() {
    return injectAddGiftCardToCartUC(AddGiftCardToCartUC_Factory.newInstance());
  }

  private AddGuestGiftCardToCartUC
      getAddGuestGiftCardToCartUC() {
    return injectAddGuestGiftCardToCartUC(AddGuestGiftCardToCartUC_Factory.newInstance());
  }

  private PostTeenPayRejectPaymentUC
      getPostTeenPayRejectPaymentUC() {
    return injectPostTeenPayRejectPaymentUC(PostTeenPayRejectPaymentUC_Factory.newInstance());
  }

  /**
   * Builds the client from the module and the current Retrofit on each call. A caller that needs
   * one client across several requests has to keep the returned reference instead of calling this
   * again.
   */
  private TeenPayWs
      getTeenPayWs() {
    return ApiModule_ProvideTeenPayWsFactory.provideTeenPayWs(apiModule, provideRetrofitProvider.get());
  }

  private GetWsCategoryUC
      getGetWsCategoryUC() {
    return injectGetWsCategoryUC(GetWsCategoryUC_Factory.newInstance());
  }

  /**
   * Same shape as getTeenPayWs: the module plus Retrofit from the provider, with nothing cached
   * here.
   */
  private CategoryWs getCategoryWs() {
    return ApiModule_ProvideCategoryWSFactory.provideCategoryWS(apiModule, provideRetrofitProvider.get());
  }

  private CallWsSubscribeNewsletterWithSectionAndAddressUC
      getCallWsSubscribeNewsletterWithSectionAndAddressUC() {
    return injectCallWsSubscribeNewsletterWithSectionAndAddressUC(CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory.newInstance());
  }

  private CallWsWalletRegisterDeviceUC
      getCallWsWalletRegisterDeviceUC() {
    return injectCallWsWalletRegisterDeviceUC(CallWsWalletRegisterDeviceUC_Factory.newInstance());
  }

  private DeleteWsDropOutNewsletterUC
      getDeleteWsDropOutNewsletterUC() {
    return injectDeleteWsDropOutNewsletterUC(DeleteWsDropOutNewsletterUC_Factory.newInstance());
  }

  private SyncWsWalletCardsByDeviceUC
      getSyncWsWalletCardsByDeviceUC() {
    return injectSyncWsWalletCardsByDeviceUC(SyncWsWalletCardsByDeviceUC_Factory.newInstance());
  }

  private SyncWsWalletOrderListUC
      getSyncWsWalletOrderListUC() {
    return injectSyncWsWalletOrderListUC(SyncWsWalletOrderListUC_Factory.newInstance());
  }

  private CreatePingWsColbensonUC
      getCreatePingWsColbensonUC() {
    return injectCreatePingWsColbensonUC(CreatePingWsColbensonUC_Factory.newInstance());
  }

  private GetCountriesUC
      getGetCountriesUC() {
    return injectGetCountriesUC(GetCountriesUC_Factory.newInstance());
  }

  private GetWsPaymentMethodsUC
      getGetWsPaymentMethodsUC() {
    return injectGetWsPaymentMethodsUC(GetWsPaymentMethodsUC_Factory.newInstance());
  }

  private CallWsReturnOrderUC
      getCallWsReturnOrderUC() {
    return injectCallWsReturnOrderUC(CallWsReturnOrderUC_Factory.newInstance());
  }

  private GetMassimoSizeGuideUC
      getGetMassimoSizeGuideUC() {
    return injectGetMassimoSizeGuideUC(GetMassimoSizeGuideUC_Factory.newInstance());
  }

  /**
   * Same shape as getTeenPayWs. Each call asks the Retrofit provider again.
   */
  private SizeGuideWs
      getSizeGuideWs() {
    return ApiModule_ProvideSizeGuideWsFactory.provideSizeGuideWs(apiModule, provideRetrofitProvider.get());
  }

  private GetWsProductListUC
      getGetWsProductListUC() {
    return injectGetWsProductListUC(GetWsProductListUC_Factory.newInstance());
  }

  private SearchWsProductListUC
      getSearchWsProductListUC() {
    return injectSearchWsProductListUC(SearchWsProductListUC_Factory.newInstance());
  }

  private SyncWsWalletMovementListUC
      getSyncWsWalletMovementListUC() {
    return injectSyncWsWalletMovementListUC(SyncWsWalletMovementListUC_Factory.newInstance());
  }

  private DeleteWsWalletCardUC
      getDeleteWsWalletCardUC() {
    return injectDeleteWsWalletCardUC(DeleteWsWalletCardUC_Factory.newInstance());
  }

  private TrackingSearchWsColbensonListUC
      getTrackingSearchWsColbensonListUC() {
    return injectTrackingSearchWsColbensonListUC(TrackingSearchWsColbensonListUC_Factory.newInstance());
  }

  private TrackingClickProductSearchWsColbensonListUC
      getTrackingClickProductSearchWsColbensonListUC() {
    return injectTrackingClickProductSearchWsColbensonListUC(TrackingClickProductSearchWsColbensonListUC_Factory.newInstance());
  }

  private TrackingConversionProductWsColbensonListUC
      getTrackingConversionProductWsColbensonListUC() {
    return injectTrackingConversionProductWsColbensonListUC(TrackingConversionProductWsColbensonListUC_Factory.newInstance());
  }

  private CallWsPasswordResetUC
      getCallWsPasswordResetUC() {
    return injectCallWsPasswordResetUC(CallWsPasswordResetUC_Factory.newInstance());
  }

  private GetWsCaptchaWithVerificationUC
      getGetWsCaptchaWithVerificationUC() {
    return injectGetWsCaptchaWithVerificationUC(GetWsCaptchaWithVerificationUC_Factory.newInstance());
  }

  private RestricctionCODUC
      getRestricctionCODUC() {
    return injectRestricctionCODUC(RestricctionCODUC_Factory.newInstance());
  }

  private CallWsCreateInvoiceUC
      getCallWsCreateInvoiceUC() {
    return injectCallWsCreateInvoiceUC(CallWsCreateInvoiceUC_Factory.newInstance());
  }

  private GetAkamaiTimeUC
      getGetAkamaiTimeUC() {
    return injectGetAkamaiTimeUC(GetAkamaiTimeUC_Factory.newInstance());
  }

  private CallWsWalletRemoveRegisteredDeviceUC
      getCallWsWalletRemoveRegisteredDeviceUC() {
    return injectCallWsWalletRemoveRegisteredDeviceUC(CallWsWalletRemoveRegisteredDeviceUC_Factory.newInstance());
  }

  /**
   * Same shape as the other Ws getters. Each call asks the Retrofit provider again.
   */
  private BilleWs getBilleWs() {
    return ApiModule_ProvideBilleWSFactory.provideBilleWS(apiModule, provideRetrofitProvider.get());
  }

  private GetWsPunchoutUC
      getGetWsPunchoutUC() {
    return injectGetWsPunchoutUC(GetWsPunchoutUC_Factory.newInstance());
  }

  private GetWsOrderSummaryUC
      getGetWsOrderSummaryUC() {
    return injectGetWsOrderSummaryUC(GetWsOrderSummaryUC_Factory.newInstance());
  }

  /**
   * Also called from getActivateGuestGiftCardUC. Each guest use case therefore gets its own
   * ActivateGiftCardUC, never one shared with other callers.
   */
  private ActivateGiftCardUC
      getActivateGiftCardUC() {
    return injectActivateGiftCardUC(ActivateGiftCardUC_Factory.newInstance());
  }

  /**
   * Built by a direct constructor call instead of newInstance plus inject. The argument order is
   * handler, inner activate use case, user client, session data. If that constructor changes, this
   * call has to change with it. Each call also runs getActivateGiftCardUC() and getUserWs() again.
   */
  private ActivateGuestGiftCardUC
      getActivateGuestGiftCardUC() {
    return new ActivateGuestGiftCardUC(provideUseCaseHandlerProvider.get(), getActivateGiftCardUC(), getUserWs(), provideSessionDataProvider.get());
  }

  /**
   * Also called from getGetGuestGiftCardBalanceUC, which wraps a freshly built balance use case on
   * every call.
   */
  private GetGiftCardBalanceUC
      getGetGiftCardBalanceUC() {
    return injectGetGiftCardBalanceUC(GetGiftCardBalanceUC_Factory.newInstance());
  }

  /**
   * Mirrors getActivateGuestGiftCardUC, with the balance use case as the inner step. It uses the
   * same argument order and needs both providers assigned in the same way.
   */
  private GetGuestGiftCardBalanceUC
      getGetGuestGiftCardBalanceUC() {
    return new GetGuestGiftCardBalanceUC(provideUseCaseHandlerProvider.get(), getGetGiftCardBalanceUC(), getUserWs(), provideSessionDataProvider.get());
  }

  private GetWsProductDetailUC
      getGetWsProductDetailUC() {
    return injectGetWsProductDetailUC(GetWsProductDetailUC_Factory.newInstance());
  }

  private GetWsInvocesListUC
      getGetWsInvocesListUC() {
    return injectGetWsInvocesListUC(GetWsInvocesListUC_Factory.newInstance());
  }

  private GetWsWalletOrderQrImageUC
      getGetWsWalletOrderQrImageUC() {
    return injectGetWsWalletOrderQrImageUC(GetWsWalletOrderQrImageUC_Factory.newInstance());
  }

  private GetWsWalletOrderBarcodeImageUC
      getGetWsWalletOrderBarcodeImageUC() {
    return injectGetWsWalletOrderBarcodeImageUC(GetWsWalletOrderBarcodeImageUC_Factory.newInstance());
  }

  private GetPhysicalStoreDetailUC
      getGetPhysicalStoreDetailUC() {
    return injectGetPhysicalStoreDetailUC(GetPhysicalStoreDetailUC_Factory.newInstance());
  }

  private GetWsInvoicePdfUC
      getGetWsInvoicePdfUC() {
    return injectGetWsInvoicePdfUC(GetWsInvoicePdfUC_Factory.newInstance());
  }

  private GetReturnPolicySpotUC
      getGetReturnPolicySpotUC() {
    return injectGetReturnPolicySpotUC(GetReturnPolicySpotUC_Factory.newInstance());
  }

  /**
   * The presenter follows the use-case shape too. Each call yields a new presenter, so any state
   * one caller leaves in it is not seen by the next.
   */
  private DropoffReturnWebviewPresenter
      getDropoffReturnWebviewPresenter() {
    return injectDropoffReturnWebviewPresenter(DropoffReturnWebviewPresenter_Factory.newInstance());
  }

  private GetWsBilleCatpchaUC
      getGetWsBilleCatpchaUC() {
    return injectGetWsBilleCatpchaUC(GetWsBilleCatpchaUC_Factory.newInstance());
  }

  /**
   * Asks the provider for a Retrofit on every call. Whether calls share one Retrofit depends on
   * the provider, not on this method.
   */
  private FileWs getFileWs() {
    return ApiModule_ProvideFileWsFactory.provideFileWs(apiModule, provideRetrofitProvider.get());
  }

  /**
   * Most getters follow the same two steps: build with the factory's no-argument newInstance, then
   * pass the object to its inject method to set its members. Members are set only after
   * construction, so a constructor cannot rely on them.
   */
  private GetWsFileUC getGetWsFileUC() {
    return injectGetWsFileUC(GetWsFileUC_Factory.newInstance());
  }

  private CheckPrimaryAddressByShippingMethodUC getCheckPrimaryAddressByShippingMethodUC() {
    return injectCheckPrimaryAddressByShippingMethodUC(CheckPrimaryAddressByShippingMethodUC_Factory.newInstance());
  }

  private GenerateQRPaymentTextUC getGenerateQRPaymentTextUC() {
    return injectGenerateQRPaymentTextUC(GenerateQRPaymentTextUC_Factory.newInstance());
  }

  private QRPayPresenter getQRPayPresenter() {
    return injectQRPayPresenter(QRPayPresenter_Factory.newInstance());
  }

  private SelectShippingDatePresenter getSelectShippingDatePresenter() {
    return injectSelectShippingDatePresenter(SelectShippingDatePresenter_Factory.newInstance());
  }

  private SelectReturnDatePresenter getSelectReturnDatePresenter() {
    return injectSelectReturnDatePresenter(SelectReturnDatePresenter_Factory.newInstance());
  }

  private GetAccountTypeSpotUC getGetAccountTypeSpotUC() {
    return injectGetAccountTypeSpotUC(GetAccountTypeSpotUC_Factory.newInstance());
  }

  private ReturnJapanBankFormPresenter getReturnJapanBankFormPresenter() {
    return injectReturnJapanBankFormPresenter(ReturnJapanBankFormPresenter_Factory.newInstance());
  }

  private SaveOrUpdateMultipleAddressUC getSaveOrUpdateMultipleAddressUC() {
    return injectSaveOrUpdateMultipleAddressUC(SaveOrUpdateMultipleAddressUC_Factory.newInstance());
  }

  private CallWsUpdateSectionNewsletterUC getCallWsUpdateSectionNewsletterUC() {
    return injectCallWsUpdateSectionNewsletterUC(CallWsUpdateSectionNewsletterUC_Factory.newInstance());
  }

  private DroppointShippingManager getDroppointShippingManager() {
    return injectDroppointShippingManager(DroppointShippingManager_Factory.newInstance());
  }

  private GetWsDeliveryPointList getGetWsDeliveryPointList() {
    return injectGetWsDeliveryPointList(GetWsDeliveryPointList_Factory.newInstance());
  }

  private GetWsPhysicalStockUC getGetWsPhysicalStockUC() {
    return injectGetWsPhysicalStockUC(GetWsPhysicalStockUC_Factory.newInstance());
  }

  private CallWsAddProductWishlistToCartUC getCallWsAddProductWishlistToCartUC() {
    return injectCallWsAddProductWishlistToCartUC(CallWsAddProductWishlistToCartUC_Factory.newInstance());
  }

  private CallWsShareWishlistUC getCallWsShareWishlistUC() {
    return injectCallWsShareWishlistUC(CallWsShareWishlistUC_Factory.newInstance());
  }

  /**
   * Gets its order service through the constructor, and its other members through injection
   * afterwards. A new order service comes from getOrderWs() on each call.
   */
  private CancelWsOrderUC getCancelWsOrderUC() {
    return injectCancelWsOrderUC(CancelWsOrderUC_Factory.newInstance(getOrderWs()));
  }

  private AddBookingItemUC getAddBookingItemUC() {
    return injectAddBookingItemUC(AddBookingItemUC_Factory.newInstance());
  }

  /**
   * Builds a new GoogleMapsAPIWs from the current Retrofit on each call. Nothing here keeps the
   * instance between calls.
   */
  private GoogleMapsAPIWs getGoogleMapsAPIWs() {
    return ApiModule_ProvideGoogleMapsAPIWsFactory.provideGoogleMapsAPIWs(apiModule, provideRetrofitProvider.get());
  }

  /**
   * The maps service goes into the constructor, so it is present before
   * injectCallWsGetGoogleMapsAddressUC runs.
   */
  private CallWsGetGoogleMapsAddressUC getCallWsGetGoogleMapsAddressUC() {
    return injectCallWsGetGoogleMapsAddressUC(CallWsGetGoogleMapsAddressUC_Factory.newInstance(getGoogleMapsAPIWs()));
  }

  private DeleteWsWalletCardByGuidUC getDeleteWsWalletCardByGuidUC() {
    return injectDeleteWsWalletCardByGuidUC(DeleteWsWalletCardByGuidUC_Factory.newInstance());
  }

  private SetAsDefaultCardWsWalletUC getSetAsDefaultCardWsWalletUC() {
    return injectSetAsDefaultCardWsWalletUC(SetAsDefaultCardWsWalletUC_Factory.newInstance());
  }

  private CallWsBookingConfirmationUC getCallWsBookingConfirmationUC() {
    return injectCallWsBookingConfirmationUC(CallWsBookingConfirmationUC_Factory.newInstance());
  }

  private DeleteWsBookingUC getDeleteWsBookingUC() {
    return injectDeleteWsBookingUC(DeleteWsBookingUC_Factory.newInstance());
  }

  private CallWSAsyncRepayUC getCallWSAsyncRepayUC() {
    return injectCallWSAsyncRepayUC(CallWSAsyncRepayUC_Factory.newInstance());
  }

  private CallWSPaymentStatusUC getCallWSPaymentStatusUC() {
    return injectCallWSPaymentStatusUC(CallWSPaymentStatusUC_Factory.newInstance());
  }

  private CallWSAsyncCheckoutUC getCallWSAsyncCheckoutUC() {
    return injectCallWSAsyncCheckoutUC(CallWSAsyncCheckoutUC_Factory.newInstance());
  }

  private CallWSBanksUC getCallWSBanksUC() {
    return injectCallWSBanksUC(CallWSBanksUC_Factory.newInstance());
  }

  private GetWsDropOffListUC getGetWsDropOffListUC() {
    return injectGetWsDropOffListUC(GetWsDropOffListUC_Factory.newInstance());
  }

  private GetWsReturnReasonsListUC getGetWsReturnReasonsListUC() {
    return injectGetWsReturnReasonsListUC(GetWsReturnReasonsListUC_Factory.newInstance());
  }

  private GetWsChineseBanksUC getGetWsChineseBanksUC() {
    return injectGetWsChineseBanksUC(GetWsChineseBanksUC_Factory.newInstance());
  }

  private GetNotificationUC getGetNotificationUC() {
    return injectGetNotificationUC(GetNotificationUC_Factory.newInstance());
  }

  private GetShippingDateUC getGetShippingDateUC() {
    return injectGetShippingDateUC(GetShippingDateUC_Factory.newInstance());
  }

  private ShippingDateSelectorPresenter getShippingDateSelectorPresenter() {
    return injectShippingDateSelectorPresenter(ShippingDateSelectorPresenter_Factory.newInstance());
  }

  private GetShippingRangeUC getGetShippingRangeUC() {
    return injectGetShippingRangeUC(GetShippingRangeUC_Factory.newInstance());
  }

  private ShippingRangeSelectorPresenter getShippingRangeSelectorPresenter() {
    return injectShippingRangeSelectorPresenter(ShippingRangeSelectorPresenter_Factory.newInstance());
  }

  /**
   * Builds a new OlapicWs on each call, with the same apiModule and Retrofit as the other Ws
   * getters.
   */
  private OlapicWs getOlapicWs() {
    return ApiModule_ProvideOlapicWsFactory.provideOlapicWs(apiModule, provideRetrofitProvider.get());
  }

  private GetMediaByStreamUC getGetMediaByStreamUC() {
    return injectGetMediaByStreamUC(GetMediaByStreamUC_Factory.newInstance());
  }

  private OlapicGalleryPresenter getOlapicGalleryPresenter() {
    return injectOlapicGalleryPresenter(OlapicGalleryPresenter_Factory.newInstance());
  }

  private GetMediaByIdUC getGetMediaByIdUC() {
    return injectGetMediaByIdUC(GetMediaByIdUC_Factory.newInstance());
  }

  /**
   * The only Olapic use case in this class that takes a service through its constructor. The other
   * Olapic getters pass nothing to newInstance and depend on their inject methods.
   */
  private GetStreamOfMediaUC getGetStreamOfMediaUC() {
    return injectGetStreamOfMediaUC(GetStreamOfMediaUC_Factory.newInstance(getOlapicWs()));
  }

  private OlapicUserGalleryPresenter getOlapicUserGalleryPresenter() {
    return injectOlapicUserGalleryPresenter(OlapicUserGalleryPresenter_Factory.newInstance());
  }

  private ImageWidgetPresenter getImageWidgetPresenter() {
    return injectImageWidgetPresenter(ImageWidgetPresenter_Factory.newInstance());
  }

  private SlideProductWidgetPresenter getSlideProductWidgetPresenter() {
    return injectSlideProductWidgetPresenter(SlideProductWidgetPresenter_Factory.newInstance());
  }

  private GetHomeWidgetUC getGetHomeWidgetUC() {
    return injectGetHomeWidgetUC(GetHomeWidgetUC_Factory.newInstance());
  }

  private WidgetListPresenter getWidgetListPresenter() {
    return injectWidgetListPresenter(WidgetListPresenter_Factory.newInstance());
  }

  private TextWidgetPresenter getTextWidgetPresenter() {
    return injectTextWidgetPresenter(TextWidgetPresenter_Factory.newInstance());
  }

  private BannerWidgetPresenter getBannerWidgetPresenter() {
    return injectBannerWidgetPresenter(BannerWidgetPresenter_Factory.newInstance());
  }

  private WidgetCategoryPresenter getWidgetCategoryPresenter() {
    return injectWidgetCategoryPresenter(WidgetCategoryPresenter_Factory.newInstance());
  }

  private GetWsInfoShippingMethodsUC getGetWsInfoShippingMethodsUC() {
    return injectGetWsInfoShippingMethodsUC(GetWsInfoShippingMethodsUC_Factory.newInstance());
  }

  private PrefixSelectorPresenter getPrefixSelectorPresenter() {
    return injectPrefixSelectorPresenter(PrefixSelectorPresenter_Factory.newInstance());
  }

  private SyncNewOrdersAndMovementUC getSyncNewOrdersAndMovementUC() {
    return injectSyncNewOrdersAndMovementUC(SyncNewOrdersAndMovementUC_Factory.newInstance());
  }

  private CallWsContactUC getCallWsContactUC() {
    return injectCallWsContactUC(CallWsContactUC_Factory.newInstance());
  }

  private GetWsWalletInfoUC getGetWsWalletInfoUC() {
    return injectGetWsWalletInfoUC(GetWsWalletInfoUC_Factory.newInstance());
  }

  private CallWsSaveWalletDataUC getCallWsSaveWalletDataUC() {
    return injectCallWsSaveWalletDataUC(CallWsSaveWalletDataUC_Factory.newInstance());
  }

  /**
   * Built with the constructor alone, with no inject step afterwards, so everything it needs must
   * come in as a constructor argument.
   */
  private GetWishlistUseCase getGetWishlistUseCase() {
    return new GetWishlistUseCase(getWishlistRepository());
  }

  /**
   * Calls getWishlistRepository() again instead of reusing the repository from
   * getGetWishlistUseCase. The two use cases share a repository only if that getter returns the
   * same instance.
   */
  private UpdateWishlistUseCase getUpdateWishlistUseCase() {
    return new UpdateWishlistUseCase(getWishlistRepository());
  }

  private GiftCardBalancePresenter getGiftCardBalancePresenter() {
    return injectGiftCardBalancePresenter(GiftCardBalancePresenter_Factory.newInstance());
  }

  private BarcodePresenter getBarcodePresenter() {
    return injectBarcodePresenter(BarcodePresenter_Factory.newInstance());
  }

  /**
   * Same pattern as the other Ws getters: apiModule together with a Retrofit taken from the
   * provider at call time.
   */
  private CMSWs getCMSWs() {
    return ApiModule_ProvideCMSWsFactory.provideCMSWs(apiModule, provideRetrofitProvider.get());
  }

  private GetCMSDataUC getGetCMSDataUC() {
    return injectGetCMSDataUC(GetCMSDataUC_Factory.newInstance());
  }

    /**
     * Most getters follow one pattern: the factory's newInstance creates the object with no
     * arguments, and the result goes straight to the matching inject method before it is returned.
     * A use case from one of these getters therefore depends on that inject method for everything
     * it needs. If a dependency is added to such a class, it has to reach the object through that
     * inject method, because the factory call passes nothing.
     */
    private GetWsProductDetailListFromIdsUC getGetWsProductDetailListFromIdsUC() {
        return injectGetWsProductDetailListFromIdsUC(GetWsProductDetailListFromIdsUC_Factory.newInstance());
    }

    private GetMyPurchaseOrdersPaginatingUC getGetMyPurchaseOrdersPaginatingUC() {
        return injectGetMyPurchaseOrdersPaginatingUC(GetMyPurchaseOrdersPaginatingUC_Factory.newInstance());
    }

    private GetMyPurchaseMovementsUC getGetMyPurchaseMovementsUC() {
        return injectGetMyPurchaseMovementsUC(GetMyPurchaseMovementsUC_Factory.newInstance());
    }

    private GetReceiptsUC getGetReceiptsUC() {
        return injectGetReceiptsUC(GetReceiptsUC_Factory.newInstance());
    }

    private NullifyOrderUC getNullifyOrderUC() {
        return injectNullifyOrderUC(NullifyOrderUC_Factory.newInstance());
    }

    private GetMyPurchaseRmasUC getGetMyPurchaseRmasUC() {
        return injectGetMyPurchaseRmasUC(GetMyPurchaseRmasUC_Factory.newInstance());
    }

    private GetClickAndCollectOrdersUC getGetClickAndCollectOrdersUC() {
        return injectGetClickAndCollectOrdersUC(GetClickAndCollectOrdersUC_Factory.newInstance());
    }

    private GetCollectOrderUC getGetCollectOrderUC() {
        return injectGetCollectOrderUC(GetCollectOrderUC_Factory.newInstance());
    }

    private GetMyPurchaseOrders360PaginatedUC getGetMyPurchaseOrders360PaginatedUC() {
        return injectGetMyPurchaseOrders360PaginatedUC(GetMyPurchaseOrders360PaginatedUC_Factory.newInstance());
    }

    private GetTicketOrder360UC getGetTicketOrder360UC() {
        return injectGetTicketOrder360UC(GetTicketOrder360UC_Factory.newInstance());
    }

    private GetWsWalletOrderDetailUC getGetWsWalletOrderDetailUC() {
        return injectGetWsWalletOrderDetailUC(GetWsWalletOrderDetailUC_Factory.newInstance());
    }

    private GetMyReturnsUC getGetMyReturnsUC() {
        return injectGetMyReturnsUC(GetMyReturnsUC_Factory.newInstance());
    }

    private GetSodByIdUC getGetSodByIdUC() {
        return injectGetSodByIdUC(GetSodByIdUC_Factory.newInstance());
    }

    private GetReturnRequestsUC getGetReturnRequestsUC() {
        return injectGetReturnRequestsUC(GetReturnRequestsUC_Factory.newInstance());
    }

    private GetRmaByIdUC getGetRmaByIdUC() {
        return injectGetRmaByIdUC(GetRmaByIdUC_Factory.newInstance());
    }

    private GetReceiptDetailUC getGetReceiptDetailUC() {
        return injectGetReceiptDetailUC(GetReceiptDetailUC_Factory.newInstance());
    }

    private GetReceiptTicketPdfUC getGetReceiptTicketPdfUC() {
        return injectGetReceiptTicketPdfUC(GetReceiptTicketPdfUC_Factory.newInstance());
    }

    private CallWsNewsletterOriginsUC getCallWsNewsletterOriginsUC() {
        return injectCallWsNewsletterOriginsUC(CallWsNewsletterOriginsUC_Factory.newInstance());
    }

    private GetUnsubscribeFromRetailRocketUC getGetUnsubscribeFromRetailRocketUC() {
        return injectGetUnsubscribeFromRetailRocketUC(GetUnsubscribeFromRetailRocketUC_Factory.newInstance());
    }

    private PostTeenPayRequestPaymentUC getPostTeenPayRequestPaymentUC() {
        return injectPostTeenPayRequestPaymentUC(PostTeenPayRequestPaymentUC_Factory.newInstance());
    }

    private FillShippingInfoUC getFillShippingInfoUC() {
        return injectFillShippingInfoUC(FillShippingInfoUC_Factory.newInstance());
    }

    /**
     * The two wishlist use cases are built with plain constructors rather than a factory plus an
     * inject method, so everything they need must come through the constructor. Both read the
     * repository through getWishlistRepository, once per call, so the two use cases share a
     * repository only if that getter returns the same object.
     */
    private GetWishlistByNameUseCase getGetWishlistByNameUseCase() {
        return new GetWishlistByNameUseCase(getWishlistRepository());
    }

    private AddItemsToWishlistBuyLaterUseCase getAddItemsToWishlistBuyLaterUseCase() {
        return new AddItemsToWishlistBuyLaterUseCase(getWishlistRepository());
    }

    private PostClickToCallUC getPostClickToCallUC() {
        return injectPostClickToCallUC(PostClickToCallUC_Factory.newInstance());
    }

    private CallWsChekoutUnboundPaymentUC getCallWsChekoutUnboundPaymentUC() {
        return injectCallWsChekoutUnboundPaymentUC(CallWsChekoutUnboundPaymentUC_Factory.newInstance());
    }

    private GetGiftCardDetailByIdUC getGetGiftCardDetailByIdUC() {
        return injectGetGiftCardDetailByIdUC(GetGiftCardDetailByIdUC_Factory.newInstance());
    }

    /**
     * No GiftListWs is kept in this class. Every call asks the api module again and passes the
     * Retrofit that provideRetrofitProvider returns at that moment. apiModule is final and so is
     * always set once the constructor has run, but provideRetrofitProvider is not final; if it is
     * still null when this runs, the call fails with a NullPointerException.
     */
    private GiftListWs getGiftListWs() {
        return ApiModule_ProvideGiftListWsFactory.provideGiftListWs(apiModule, provideRetrofitProvider.get());
    }

    private PostWsGiftListCheckoutUC getPostWsGiftListCheckoutUC() {
        return injectPostWsGiftListCheckoutUC(PostWsGiftListCheckoutUC_Factory.newInstance());
    }

    /**
     * Unlike the factories around it, this one takes its dependencies through the constructor, in
     * the order cart web service, add-product-list use case, update-shopping-cart use case and use
     * case handler. That order must match the parameter list of
     * UpdateCartItemSkuUC_Factory.newInstance. The built object still goes through its inject
     * method afterwards, so a new dependency can arrive by either route. getCartWs and the two use
     * case getters are called again on every call, so nothing from an earlier UpdateCartItemSkuUC
     * is reused here.
     */
    private UpdateCartItemSkuUC getUpdateCartItemSkuUC() {
        return injectUpdateCartItemSkuUC(UpdateCartItemSkuUC_Factory.newInstance(getCartWs(), getAddWsProductListToCartUC(), getUpdateWsShoppingCartUC(), provideUseCaseHandlerProvider.get()));
    }

    private PutItemsSafeCartUC getPutItemsSafeCartUC() {
        return injectPutItemsSafeCartUC(PutItemsSafeCartUC_Factory.newInstance());
    }

    private UpdateWsSafeCart getUpdateWsSafeCart() {
        return injectUpdateWsSafeCart(UpdateWsSafeCart_Factory.newInstance());
    }

    private DeleteWsOrderAdjustmentUC getDeleteWsOrderAdjustmentUC() {
        return injectDeleteWsOrderAdjustmentUC(DeleteWsOrderAdjustmentUC_Factory.newInstance());
    }

    private UpdateDefaultWalletCardWsUc getUpdateDefaultWalletCardWsUc() {
        return injectUpdateDefaultWalletCardWsUc(UpdateDefaultWalletCardWsUc_Factory.newInstance());
    }

    private GetPaymentBanksUC getGetPaymentBanksUC() {
        return injectGetPaymentBanksUC(GetPaymentBanksUC_Factory.newInstance());
    }

    private AddWsPromoCodeUC getAddWsPromoCodeUC() {
        return injectAddWsPromoCodeUC(AddWsPromoCodeUC_Factory.newInstance());
    }

    private DeleteWsPromoCodeUC getDeleteWsPromoCodeUC() {
        return injectDeleteWsPromoCodeUC(DeleteWsPromoCodeUC_Factory.newInstance());
    }

    private GetOrderByBarcodeUC getGetOrderByBarcodeUC() {
        return injectGetOrderByBarcodeUC(GetOrderByBarcodeUC_Factory.newInstance());
    }

    private GetGuestOrderByBarcodeUC getGetGuestOrderByBarcodeUC() {
        return injectGetGuestOrderByBarcodeUC(GetGuestOrderByBarcodeUC_Factory.newInstance());
    }

    private GetKlarnaSessionDataUC getGetKlarnaSessionDataUC() {
        return injectGetKlarnaSessionDataUC(GetKlarnaSessionDataUC_Factory.newInstance());
    }

    private GetKlarnaAuthoriseDataUC getGetKlarnaAuthoriseDataUC() {
        return injectGetKlarnaAuthoriseDataUC(GetKlarnaAuthoriseDataUC_Factory.newInstance());
    }

    private WalletDeleteUserWalletDataUC getWalletDeleteUserWalletDataUC() {
        return injectWalletDeleteUserWalletDataUC(WalletDeleteUserWalletDataUC_Factory.newInstance());
    }

    private GetTeenPayTeenagerListUC getGetTeenPayTeenagerListUC() {
        return injectGetTeenPayTeenagerListUC(GetTeenPayTeenagerListUC_Factory.newInstance());
    }

    private GetTeenPaySponsorListUC getGetTeenPaySponsorListUC() {
        return injectGetTeenPaySponsorListUC(GetTeenPaySponsorListUC_Factory.newInstance());
    }

    private PostTeenPaySponsorVinculationRequestUC getPostTeenPaySponsorVinculationRequestUC() {
        return injectPostTeenPaySponsorVinculationRequestUC(PostTeenPaySponsorVinculationRequestUC_Factory.newInstance());
    }

    private PostTeenPayTeenagerVinculationRequestUC getPostTeenPayTeenagerVinculationRequestUC() {
        return injectPostTeenPayTeenagerVinculationRequestUC(PostTeenPayTeenagerVinculationRequestUC_Factory.newInstance());
    }

    private PostTeenPayAcceptOrDeclineTeenagerVinculationUC getPostTeenPayAcceptOrDeclineTeenagerVinculationUC() {
        return injectPostTeenPayAcceptOrDeclineTeenagerVinculationUC(PostTeenPayAcceptOrDeclineTeenagerVinculationUC_Factory.newInstance());
    }

    private PostTeenPayAcceptOrDeclineSponsorVinculationUC getPostTeenPayAcceptOrDeclineSponsorVinculationUC() {
        return injectPostTeenPayAcceptOrDeclineSponsorVinculationUC(PostTeenPayAcceptOrDeclineSponsorVinculationUC_Factory.newInstance());
    }

    private DeleteTeenPayTeenagerUC getDeleteTeenPayTeenagerUC() {
        return injectDeleteTeenPayTeenagerUC(DeleteTeenPayTeenagerUC_Factory.newInstance());
    }

    private DeleteTeenPaySponsorUC getDeleteTeenPaySponsorUC() {
        return injectDeleteTeenPaySponsorUC(DeleteTeenPaySponsorUC_Factory.newInstance());
    }

    private UpdateTeenPayTeenagerUC getUpdateTeenPayTeenagerUC() {
        return injectUpdateTeenPayTeenagerUC(UpdateTeenPayTeenagerUC_Factory.newInstance());
    }

    private GetWsInfoShippingMethodsDefaultUC getGetWsInfoShippingMethodsDefaultUC() {
        return injectGetWsInfoShippingMethodsDefaultUC(GetWsInfoShippingMethodsDefaultUC_Factory.newInstance());
    }

    private GetWsTeenDetailUC getGetWsTeenDetailUC() {
        return injectGetWsTeenDetailUC(GetWsTeenDetailUC_Factory.newInstance());
    }

    private GetWsShippingMethodsUniqueUC getGetWsShippingMethodsUniqueUC() {
        return injectGetWsShippingMethodsUniqueUC(GetWsShippingMethodsUniqueUC_Factory.newInstance());
    }

    private GetWsNonGrouppedShippingMethodsUniqueUC getGetWsNonGrouppedShippingMethodsUniqueUC() {
        return injectGetWsNonGrouppedShippingMethodsUniqueUC(GetWsNonGrouppedShippingMethodsUniqueUC_Factory.newInstance());
    }

    private GetWsInfoShippingMethodsByProductIdUC getGetWsInfoShippingMethodsByProductIdUC() {
        return injectGetWsInfoShippingMethodsByProductIdUC(GetWsInfoShippingMethodsByProductIdUC_Factory.newInstance());
    }

    private GetWsPromotionUC getGetWsPromotionUC() {
        return injectGetWsPromotionUC(GetWsPromotionUC_Factory.newInstance());
    }

    private PlacesAutocompleteUC getPlacesAutocompleteUC() {
        return injectPlacesAutocompleteUC(PlacesAutocompleteUC_Factory.newInstance());
    }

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

  // Second step of the provider wiring: use cases, repositories and presenters.
  private void initialize2(AppModule appModuleParam, ApiModule apiModuleParam,
      DataModule dataModuleParam, UseCaseModule useCaseModuleParam,
      PresenterModule presenterModuleParam, AnalyticsModule analyticsModuleParam,
      NotificationModule notificationModuleParam, DataApiModule dataApiModuleParam,
      DataLocalModule dataLocalModuleParam, RepositoryModule repositoryModuleParam,
      DebugModule debugModuleParam, QuaravoApplication application) {
    // Every factory create call here keeps the provider references it receives at that moment. A
    // field passed in must already hold its provider when its line runs. If it is assigned later,
    // the factory keeps null and fails on get(). This applies to provideWishCartManagerProvider
    // and provideServCartWsProvider here, and to every other field this method reads but does not
    // assign.
    this.getWsWishCartFromMultipleWIListUCProvider = GetWsWishCartFromMultipleWIListUC_Factory.create(provideWishCartManagerProvider, provideServCartWsProvider);

    // Wish, stock, product, Google Maps, wallet and cart services all come from the same
    // provideRetrofitProvider. That provider must be set before any of these lines runs.
    this.provideWishWsProvider = ApiModule_ProvideWishWsFactory.create(apiModuleParam, provideRetrofitProvider);

    this.provideStockWsProvider = ApiModule_ProvideStockWsFactory.create(apiModuleParam, provideRetrofitProvider);

    // Not wrapped in DoubleCheck, so each consumer's get() builds its own stock-list use case. The
    // wish cart, product list, part-number, scan-presenter and shipping-method bindings do not
    // share one instance.
    this.getWsProductStockListUCProvider = GetWsProductStockListUC_Factory.create(provideStockWsProvider);

    // Must follow 297 and 301, because it takes provideWishWsProvider and
    // getWsProductStockListUCProvider. It is not scoped, but the wishlist repository at 315 is, so
    // that repository holds a single instance of this use case for its whole life.
    this.getWsWishCartUCProvider = GetWsWishCartUC_Factory.create(provideWishWsProvider, provideSessionDataProvider, provideWishCartManagerProvider, getWsProductStockListUCProvider);

    // Depends on getWsWishCartUCProvider from 303, so it must stay below that line. It is consumed
    // by the scoped wishlist repository at 315.
    this.updateWsWishlistUCProvider = UpdateWsWishlistUC_Factory.create(provideSessionDataProvider, getWsWishCartUCProvider, provideWishCartManagerProvider, provideWishWsProvider, provideSessionDataProvider);

    this.provideProductWSProvider = ApiModule_ProvideProductWSFactory.create(apiModuleParam, provideRetrofitProvider);

    // Needs provideProductWSProvider from 307 and the stock-list provider from 301. It feeds
    // getWsWishCartListByProductIdsProvider at 313.
    this.getWsProductListWithDetailUCProvider = GetWsProductListWithDetailUC_Factory.create(provideProductWSProvider, getWsProductStockListUCProvider);

    // Not scoped, so every get() calls the DataModule provide method again. Whether that returns a
    // shared object depends on the module method, not on this binding.
    this.provideFormatManagerProvider = DataModule_ProvideFormatManagerFactory.create(dataModuleParam);

    // Must come after 309 and 311. It is one of the inputs to the wishlist repository at 315.
    this.getWsWishCartListByProductIdsProvider = GetWsWishCartListByProductIds_Factory.create(getWsProductListWithDetailUCProvider, provideFormatManagerProvider);

    // This line collects the results of 295 to 313: multiple-list, wish cart, update and
    // by-product-ids use cases plus the use case handler. Moving it above any of those lines
    // passes a null provider into the factory. Being scoped, the repository is built once and
    // keeps the first use case instances it receives.
    this.provideWishlistRepositoryProvider = DoubleCheck.provider(DataModule_ProvideWishlistRepositoryFactory.create(dataModuleParam, provideUseCaseHandlerProvider, getWsMultipleWlListUCProvider, putWsMultipleWlListUCProvider, getWsWishCartFromMultipleWIListUCProvider, getWsWishCartUCProvider, updateWsWishlistUCProvider, getWsWishCartListByProductIdsProvider));

    // Scoped, so at most one database object exists per component, built on first use from
    // provideContextProvider.
    this.roomDatabaseProvider = DoubleCheck.provider(DataLocalModule_RoomDatabaseProviderFactory.create(dataLocalModuleParam, provideContextProvider));

    // Unlike most use cases in this method, this one is scoped, so a single instance serves every
    // caller.
    this.addWsFavouritePhysicalStoreUCProvider = DoubleCheck.provider(AddWsFavouritePhysicalStoreUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider));

    this.provideTeenPayRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTeenPayRepositoryFactory.create(dataModuleParam));

    this.provideLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoginRepositoryFactory.create(dataModuleParam));

    this.provideFilterManagerProvider = DoubleCheck.provider(DataModule_ProvideFilterManagerFactory.create(dataModuleParam));

    this.provideAdFlyerManagerProvider = DoubleCheck.provider(DataModule_ProvideAdFlyerManagerFactory.create(dataModuleParam));

    this.deleteWsUserAddressUCProvider = DoubleCheck.provider(DeleteWsUserAddressUC_Factory.create(provideUserWsProvider, provideSessionDataProvider));

    // Must come before 333, which takes it. Because 333 is scoped, the address use case keeps the
    // one store-list instance it receives on first creation.
    this.getWsStoreListUCProvider = GetWsStoreListUC_Factory.create(provideStoreWSProvider);

    // Reads callWsCurrentUserUCProvider and provideCartManagerProvider, so both must be set
    // already. Its result is passed on at 347 and 481, so it must stay above both.
    this.callWsAddOrUpdateUserAddressUCProvider = DoubleCheck.provider(CallWsAddOrUpdateUserAddressUC_Factory.create(provideUseCaseHandlerProvider, callWsCurrentUserUCProvider, provideUserWsProvider, provideSessionDataProvider, provideCartManagerProvider, getWsStoreListUCProvider));

    this.providePaymentListPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePaymentListPresenterFactory.create(presenterModuleParam));

    this.provideShippingRepositoryProvider = DoubleCheck.provider(DataModule_ProvideShippingRepositoryFactory.create(dataModuleParam));

    this.provideSafeCartRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSafeCartRepositoryFactory.create(dataModuleParam));

    this.getWsUserAddressUCProvider = DoubleCheck.provider(GetWsUserAddressUC_Factory.create(provideUserWsProvider));

    this.getWsUserRmasUCProvider = DoubleCheck.provider(GetWsUserRmasUC_Factory.create(provideOrderWsProvider));

    this.provideOrderRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOrderRepositoryFactory.create(dataModuleParam));

    // Depends on the address use case from 333. Being scoped, the presenter keeps that one
    // instance.
    this.walletAddPhonePresenterProvider = DoubleCheck.provider(WalletAddPhonePresenter_Factory.create(provideSessionDataProvider, provideUseCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider));

    // Must precede 351, where the drop-point use case takes it.
    this.provideGoogleMapsAPIWsProvider = ApiModule_ProvideGoogleMapsAPIWsFactory.create(apiModuleParam, provideRetrofitProvider);

    this.getWsDropPointsUCProvider = DoubleCheck.provider(GetWsDropPointsUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider, provideGoogleMapsAPIWsProvider));

    this.provideSelectDroppointPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectDroppointPresenterFactory.create(presenterModuleParam));

    this.providePersonalDataEditPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePersonalDataEditPresenterFactory.create(presenterModuleParam));

    this.provideAdapterProviderManagerProvider = DoubleCheck.provider(DataModule_ProvideAdapterProviderManagerFactory.create(dataModuleParam));

    this.provideCategoryListPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideCategoryListPresenterFactory.create(presenterModuleParam));

    this.provideGiftPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftPresenterFactory.create(presenterModuleParam));

    this.providePaymentMethodPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePaymentMethodPresenterFactory.create(presenterModuleParam));

    this.provideGiftCardFormPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftCardFormPresenterFactory.create(presenterModuleParam));

    this.provideWalletPaymentMethodPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideWalletPaymentMethodPresenterFactory.create(presenterModuleParam));

    // Wallet service used at 371 and again at 491 for the cards use case. Both lines need this one
    // first.
    this.provideWalletWsProvider = ApiModule_ProvideWalletWsFactory.create(apiModuleParam, provideRetrofitProvider);

    // Not scoped, but it is taken on first creation by the scoped presenter at 373, so in practice
    // that presenter holds one instance. It also needs callWsCurrentUserUCProvider to be set
    // already.
    this.callWsActivateWalletCardUCProvider = CallWsActivateWalletCardUC_Factory.create(provideWalletWsProvider, provideSessionDataProvider, provideUseCaseHandlerProvider, callWsCurrentUserUCProvider);

    // Also reads provideWalletManagerProvider, which must hold its provider before this line runs.
    this.activateCardPresenterProvider = DoubleCheck.provider(ActivateCardPresenter_Factory.create(provideSessionDataProvider, provideUseCaseHandlerProvider, callWsActivateWalletCardUCProvider, provideWalletManagerProvider));

    this.providePurchaseDetailContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePurchaseDetailContractPresenterFactory.create(presenterModuleParam));

    this.provideMassimoGiftPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMassimoGiftPresenterFactory.create(presenterModuleParam));

    this.provideMicrositePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMicrositePresenterFactory.create(presenterModuleParam));

    this.provideLoginHomePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideLoginHomePresenterFactory.create(presenterModuleParam));

    this.provideCancelPurchaseConfirmationContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideCancelPurchaseConfirmationContractPresenterFactory.create(presenterModuleParam));

    this.provideLegacyWishlistRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLegacyWishlistRepositoryFactory.create(dataModuleParam));

    // Start of a chain that must keep this order: job manager, then the scheduler at 389 that
    // takes it, then the handler at 391 that takes the scheduler. It also needs
    // provideApplicationProvider and provideNetworkUtilProvider to be set.
    this.provideSyncJobManagerProvider = DoubleCheck.provider(DataModule_ProvideSyncJobManagerFactory.create(dataModuleParam, provideApplicationProvider, provideNetworkUtilProvider));

    // Needs the job manager from 387. Being scoped, all sync use cases share one scheduler.
    this.provideSyncUseCaseScheluderProvider = DoubleCheck.provider(UseCaseModule_ProvideSyncUseCaseScheluderFactory.create(useCaseModuleParam, provideSyncJobManagerProvider));

    // Needs the scheduler from 389. The handler is built once and holds that single scheduler.
    this.provideSyncUseCaseHandlerProvider = DoubleCheck.provider(UseCaseModule_ProvideSyncUseCaseHandlerFactory.create(useCaseModuleParam, provideSyncUseCaseScheluderProvider));

    this.provideSummaryProductsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSummaryProductsPresenterFactory.create(presenterModuleParam));

    this.provideSelectStorePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectStorePresenterFactory.create(presenterModuleParam));

    this.provideSelectLanguagePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectLanguagePresenterFactory.create(presenterModuleParam));

    this.provideProductDetailNavigatorRelatedProvider = DoubleCheck.provider(PresenterModule_ProvideProductDetailNavigatorRelatedFactory.create(presenterModuleParam));

    this.provideScanPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideScanPresenterFactory.create(presenterModuleParam));

    this.providesKeyboardProductPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesKeyboardProductPresenterFactory.create(presenterModuleParam));

    this.provideRecoverPasswordPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideRecoverPasswordPresenterFactory.create(presenterModuleParam));

    this.provideMyAccountPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMyAccountPresenterFactory.create(presenterModuleParam));

    this.provideAddressRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAddressRepositoryFactory.create(dataModuleParam));

    this.provideContactPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideContactPresenterFactory.create(presenterModuleParam));

    this.provideContactQuestionPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideContactQuestionPresenterFactory.create(presenterModuleParam));

    this.provideRecentlyScannedPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideRecentlyScannedPresenterFactory.create(presenterModuleParam));

    this.provideLockPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideLockPresenterFactory.create(presenterModuleParam));

    this.provideRegisterPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideRegisterPresenterFactory.create(presenterModuleParam));

    this.provideMyInfoPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMyInfoPresenterFactory.create(presenterModuleParam));

    this.provideUpdateEmailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideUpdateEmailPresenterFactory.create(presenterModuleParam));

    this.providePaymentSummaryPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePaymentSummaryPresenterFactory.create(presenterModuleParam));

    this.providePaymentModesPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePaymentModesPresenterFactory.create(presenterModuleParam));

    this.provideNotifyProductStockPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideNotifyProductStockPresenterFactory.create(presenterModuleParam));

    this.provideProductStockSelectSizePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideProductStockSelectSizePresenterFactory.create(presenterModuleParam));

    this.provideGiftCardScanPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftCardScanPresenterFactory.create(presenterModuleParam));

    this.provideGiftCardKeyboardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftCardKeyboardPresenterFactory.create(presenterModuleParam));

    this.provideSelectItxLocationContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectItxLocationContractPresenterFactory.create(presenterModuleParam));

    this.provideShippingMethodsInteractorProvider = DoubleCheck.provider(DataModule_ProvideShippingMethodsInteractorFactory.create(dataModuleParam));

    this.providePaymentsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePaymentsPresenterFactory.create(presenterModuleParam));

    this.provideCommonTeenpayPresenterSTDPullProvider = DoubleCheck.provider(PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory.create(presenterModuleParam));

    this.providePurchaseStatusContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePurchaseStatusContractPresenterFactory.create(presenterModuleParam));

    // Reuses the product service from 307 and the stock-list provider from 301. It must come
    // before 451.
    this.getWsProductByPartNumberUCProvider = GetWsProductByPartNumberUC_Factory.create(provideProductWSProvider, getWsProductStockListUCProvider);

    // Not scoped. Only the scoped presenter at 451 consumes it here, and it takes one instance
    // when it is first built.
    this.provideScanManagerProvider = DataModule_ProvideScanManagerFactory.create(dataModuleParam);

    // Needs the part-number use case from 447 and the scan manager from 449. It also reads the
    // category, product and analytics manager providers, the session data provider and the use
    // case handler, all of which must already be set.
    this.productScanPresenterProvider = DoubleCheck.provider(ProductScanPresenter_Factory.create(getWsProductByPartNumberUCProvider, provideUseCaseHandlerProvider, provideSessionDataProvider, provideCategoryManagerProvider, provideProductManagerProvider, provideScanManagerProvider, provideAnalyticsManagerProvider, getWsProductStockListUCProvider));

    this.provideKlarnaPaymentMethodPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideKlarnaPaymentMethodPresenterFactory.create(presenterModuleParam));

    this.provideNewsletterPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideNewsletterPresenterFactory.create(presenterModuleParam));

    this.provideAddGiftCardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideAddGiftCardPresenterFactory.create(presenterModuleParam));

    this.provideFacebookEmailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideFacebookEmailPresenterFactory.create(presenterModuleParam));

    this.provideFacebookPasswordPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideFacebookPasswordPresenterFactory.create(presenterModuleParam));

    this.provideValidateSMSCodePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideValidateSMSCodePresenterFactory.create(presenterModuleParam));

    this.provideMassimoSizeGuidePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideMassimoSizeGuidePresenterFactory.create(presenterModuleParam));

    this.provideGiftCardDetailBalancePresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftCardDetailBalancePresenterFactory.create(presenterModuleParam));

    this.provideGiftCardDetailContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideGiftCardDetailContractPresenterFactory.create(presenterModuleParam));

    this.provideFilterPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideFilterPresenterFactory.create(presenterModuleParam));

    this.provideWishCartPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideWishCartPresenterFactory.create(presenterModuleParam));

    this.provideEndpointManagerProvider = DoubleCheck.provider(DataModule_ProvideEndpointManagerFactory.create(dataModuleParam));

    this.provideSelectEndpointPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectEndpointPresenterFactory.create(presenterModuleParam));

    this.provideEditAddressPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideEditAddressPresenterFactory.create(presenterModuleParam));

    // Depends on the address use case from 333. It is not scoped, so every get() returns a new
    // wrapper around that one scoped address use case.
    this.saveOrUpdateMultipleAddressUCProvider = SaveOrUpdateMultipleAddressUC_Factory.create(callWsAddOrUpdateUserAddressUCProvider);

    this.callWsUpdateSectionNewsletterUCProvider = CallWsUpdateSectionNewsletterUC_Factory.create(provideUserWsProvider, provideSessionDataProvider);

    this.deleteWsDropOutNewsletterUCProvider = DeleteWsDropOutNewsletterUC_Factory.create(provideUserWsProvider, provideSessionDataProvider);

    // Must come before 493, where it is passed to the shipping-method use case.
    this.provideCartWSProvider = ApiModule_ProvideCartWSFactory.create(apiModuleParam, provideRetrofitProvider);

    // Shares provideOrderWsProvider with 343 and 493. It must be set before 493.
    this.getWsTeenPayCompleteOrderUCProvider = GetWsTeenPayCompleteOrderUC_Factory.create(provideOrderWsProvider);

    // Takes the wallet service from 369 and must come before 493.
    this.getWsCardsUCProvider = GetWsCardsUC_Factory.create(provideWalletWsProvider);

    // Last step of this method because it needs the cart service (487), the TeenPay order use case
    // (489), the cards use case (491) and the stock-list use case (301). It is not scoped, so
    // every get() builds a new instance.
    this.setWsShippingMethodUCProvider = SetWsShippingMethodUC_Factory.create(provideCartWSProvider, provideSessionDataProvider, getWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, provideOrderWsProvider, getWsCardsUCProvider);

  }

  /**
   * Builds providers one after another, in order. Every create call receives the current value of
   * the fields passed to it and stores those Provider references. A field that is still null at
   * that moment stays null inside the factory even if it is assigned later, and the failure shows
   * up only on the first get(). Fields read here but not assigned here, such as
   * provideSessionDataProvider, provideRetrofitProvider and provideUseCaseHandlerProvider, must
   * already be set before this method runs.
   */
  private void initialize3(final AppModule appModule, final ApiModule apiModule,
      final DataModule dataModule, final UseCaseModule useCaseModule,
      final PresenterModule presenterModule, final AnalyticsModule analyticsModule,
      final NotificationModule notificationModule, final DataApiModule dataApiModule,
      final DataLocalModule dataLocalModule, final RepositoryModule repositoryModule,
      final DebugModule debugModule, final QuaravoApplication application) {
    // Not wrapped in DoubleCheck, so every get() builds a new use case. It must be assigned before
    // the next line, which passes this field to the OrderEditAddressPresenter factory.
    this.callWsSubscribeNewsletterWithSectionAndAddressUCProvider = CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory.create(provideUserWsProvider, provideSessionDataProvider, provideAnalyticsManagerProvider);

    // The argument order must match the factory's parameter list exactly.
    // provideSessionDataProvider and provideNavigationManagerProvider each fill two parameter
    // slots. Reordering these arguments, or replacing one of the duplicates, changes which
    // constructor parameter gets which dependency without any compile error when the types happen
    // to line up. DoubleCheck makes a single presenter instance that every injection point shares
    // for the life of this component, so state kept in it carries over between uses.
    this.orderEditAddressPresenterProvider = DoubleCheck.provider(OrderEditAddressPresenter_Factory.create(provideUseCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider, saveOrUpdateMultipleAddressUCProvider, deleteWsUserAddressUCProvider, callWsUpdateSectionNewsletterUCProvider, deleteWsDropOutNewsletterUCProvider, setWsShippingMethodUCProvider, callWsSubscribeNewsletterWithSectionAndAddressUCProvider, provideAnalyticsManagerProvider, provideNavigationManagerProvider, provideSessionDataProvider, provideCartRepositoryProvider, provideSessionDataProvider, provideCartManagerProvider, provideNavigationManagerProvider, getWsUserAddressBookUCProvider));

    // DoubleCheck.provider builds the instance on the first get() and returns that same instance
    // afterwards. Concurrent first calls still end up with a single instance.
    this.provideDeliveryPointRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDeliveryPointRepositoryFactory.create(dataModule));

    this.addOrRemoveWsFavouritePhysicalStoreUCProvider = DoubleCheck.provider(AddOrRemoveWsFavouritePhysicalStoreUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider));

    // Uses the same four dependencies as the nearby-stores use case below. Each one is still
    // scoped separately, so the two use cases are distinct objects.
    this.getWsPhysicalStoresUCProvider = DoubleCheck.provider(GetWsPhysicalStoresUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider, provideGoogleMapsAPIWsProvider, provideCartManagerProvider));

    // Besides the session and address providers, this one also needs Gson and the return manager.
    // Both fields must already hold their providers when this line runs.
    this.getWsDropPointsListUCProvider = DoubleCheck.provider(GetWsDropPointsListUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider, provideGoogleMapsAPIWsProvider, getGsonProvider, provideReturnManagerProvider));

    this.getWsPackStationsUCProvider = DoubleCheck.provider(GetWsPackStationsUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider));

    this.getWsNearbyPhysicalStoresUCProvider = DoubleCheck.provider(GetWsNearbyPhysicalStoresUC_Factory.create(provideSessionDataProvider, provideAddressWsProvider, provideGoogleMapsAPIWsProvider, provideCartManagerProvider));

    // The presenter bindings from here on come from PresenterModule methods that take no other
    // providers. Each is scoped, so the module method runs at most once per component.
    this.provideShareWishlistPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideShareWishlistPresenterFactory.create(presenterModule));

    this.provideOrderSummaryConfirmatedPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideOrderSummaryConfirmatedPresenterFactory.create(presenterModule));

    this.providePhysicalStoreBookDetailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory.create(presenterModule));

    this.provideBookingFormPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideBookingFormPresenterFactory.create(presenterModule));

    this.provideSelectAddressPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectAddressPresenterFactory.create(presenterModule));

    this.provideDroppointFormPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideDroppointFormPresenterFactory.create(presenterModule));

    this.provideWalletPinPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideWalletPinPresenterFactory.create(presenterModule));

    this.provideWalletPaymentDataPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideWalletPaymentDataPresenterFactory.create(presenterModule));

    this.provideBookingConfirmationContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideBookingConfirmationContractPresenterFactory.create(presenterModule));

    this.provideOrderCODPreConfirmationContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideOrderCODPreConfirmationContractPresenterFactory.create(presenterModule));

    this.provideIdealListPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideIdealListPresenterFactory.create(presenterModule));

    this.provideOrderPaymentCancelPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideOrderPaymentCancelPresenterFactory.create(presenterModule));

    this.provideSelectDropBoxPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectDropBoxPresenterFactory.create(presenterModule));

    this.provideSelectReturnReasonPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideSelectReturnReasonPresenterFactory.create(presenterModule));

    this.provideRelatedPopupPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideRelatedPopupPresenterFactory.create(presenterModule));

    this.provideRetunrWireTransferPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideRetunrWireTransferPresenterFactory.create(presenterModule));

    this.provideReturnChineseBankSearchPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideReturnChineseBankSearchPresenterFactory.create(presenterModule));

    this.provideConfigurationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideConfigurationPresenterFactory.create(presenterModule));

    this.provideCmsNavigationManagerProvider = DoubleCheck.provider(DataModule_ProvideCmsNavigationManagerFactory.create(dataModule));

    // The factory is created with no arguments, so OlapicManager is built without any injected
    // dependencies.
    this.olapicManagerProvider = DoubleCheck.provider(OlapicManager_Factory.create());

    this.providePersonalDataPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidePersonalDataPresenterFactory.create(presenterModule));

    this.provideInfoShippingMethodPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideInfoShippingMethodPresenterFactory.create(presenterModule));

    this.provideWalletUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideWalletUserRepositoryFactory.create(dataModule));

    // Unscoped: every get() calls the ApiModule method again against the Retrofit provider. It
    // must be assigned before the use case on the next line captures it.
    this.provideGiftCardWsProvider = ApiModule_ProvideGiftCardWsFactory.create(apiModule, provideRetrofitProvider);

    // Unscoped as well. Because the presenter on the next line is scoped, it is built once and
    // receives one use case, and through that one gift card service. Only other injection points
    // would get fresh instances.
    this.activateGiftCardUCProvider = ActivateGiftCardUC_Factory.create(provideGiftCardWsProvider, provideSessionDataProvider);

    // This depends on the two lines above running first. Moving it above them would hand the
    // factory a null activateGiftCardUCProvider.
    this.activateBalanceGiftCardPresenterProvider = DoubleCheck.provider(ActivateBalanceGiftCardPresenter_Factory.create(provideUseCaseHandlerProvider, activateGiftCardUCProvider));

    this.providePlacesAutocompleteRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePlacesAutocompleteRepositoryFactory.create(dataModule));

    this.provideVideoFitRepositoryProvider = DoubleCheck.provider(DataModule_ProvideVideoFitRepositoryFactory.create(dataModule));

    this.provideFastSintCheckoutRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFastSintCheckoutRepositoryFactory.create(dataModule));

    this.provideUnsafeOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideUnsafeOkHttpClientFactory.create(apiModule, provideApplicationProvider, getInterceptorProvider, provideCookieManagerProvider, provideDebugToolsProvider));

    this.provideSmsChineseRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSmsChineseRepositoryFactory.create(dataModule));

    // The only DataModule repository binding here that takes another provider, the application.
    // provideApplicationProvider must already be set.
    this.scanRepositoryProvider = DoubleCheck.provider(DataModule_ScanRepositoryFactory.create(dataModule, provideApplicationProvider));

    this.provideReturnRepositoryProvider = DoubleCheck.provider(DataModule_ProvideReturnRepositoryFactory.create(dataModule));

    this.userRepositoryProvider = DoubleCheck.provider(DataModule_UserRepositoryFactory.create(dataModule));

    // The next three lines form a chain: web service, then remote data source, then repository.
    // Each step must be assigned before the step that reads it. The web service is built from the
    // same Retrofit provider as the gift card service.
    this.provideCustomizeProductWsProvider = DataApiModule_ProvideCustomizeProductWsFactory.create(dataApiModule, provideRetrofitProvider);

    // Unscoped: a new remote data source is built on each get(), wrapping whatever the web service
    // provider returns.
    this.provideCustomizeProductDataSourceProvider = DataApiModule_ProvideCustomizeProductDataSourceFactory.create(dataApiModule, provideCustomizeProductWsProvider);

    // Unscoped and built from DataLocalModule alone, with no other providers.
    this.customizeProductLocalDataSourceProvider = DataLocalModule_CustomizeProductLocalDataSourceProviderFactory.create(dataLocalModule);

    // Scoped, so the remote and local data source providers are asked only once, when the
    // repository is first requested. After that every consumer shares that one repository and the
    // data sources it was given.
    this.customizeProductRepositoryProvider = DoubleCheck.provider(RepositoryModule_CustomizeProductRepositoryProviderFactory.create(repositoryModule, provideCustomizeProductDataSourceProvider, customizeProductLocalDataSourceProvider));
  }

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

  /**
   * Each public inject(...) only forwards to the matching private injector, so what a target
   * receives is decided entirely there. Adding a new target type needs both an AppComponent method
   * and a matching injector.
   */
  @Override
  public void inject(ShippingReturnsRepository shippingReturnsRepository) {
    injectShippingReturnsRepository(shippingReturnsRepository);
  }

  @Override
  public void inject(FastSintCheckoutRepository fastSintCheckoutRepository) {
    injectFastSintCheckoutRepository(fastSintCheckoutRepository);
  }

  @Override
  public void inject(GiftCardMovementViewModel giftCardMovementViewModel) {
    injectGiftCardMovementViewModel(giftCardMovementViewModel);
  }

  /**
   * The launch view model is injected through the same path as the others. Any member it reads
   * during construction is still unset at that point.
   */
  @Override
  public void inject(LaunchViewModel launchViewModel) {
    injectLaunchViewModel(launchViewModel);
  }

  @Override
  public void inject(SelectReturnViewModel selectReturnViewModel) {
    injectSelectReturnViewModel(selectReturnViewModel);
  }

  @Override
  public void inject(PaperlessViewModel paperlessViewModel) {
    injectPaperlessViewModel(paperlessViewModel);
  }

  @Override
  public void inject(ShopTheLookViewModel shopTheLookViewModel) {
    injectShopTheLookViewModel(shopTheLookViewModel);
  }

  @Override
  public void inject(WishlistSharedTokenViewModel wishlistSharedTokenViewModel) {
    injectWishlistSharedTokenViewModel(wishlistSharedTokenViewModel);
  }

  @Override
  public void inject(ClickAndCollectViewModel clickAndCollectViewModel) {
    injectClickAndCollectViewModel(clickAndCollectViewModel);
  }

  @Override
  public void inject(CreateGiftlistEventViewModel createGiftlistEventViewModel) {
    injectCreateGiftlistEventViewModel(createGiftlistEventViewModel);
  }

  @Override
  public void inject(WishlistTabsViewModel wishlistTabsViewModel) {
    injectWishlistTabsViewModel(wishlistTabsViewModel);
  }

  @Override
  public void inject(GiftlistShareViewModel giftlistShareViewModel) {
    injectGiftlistShareViewModel(giftlistShareViewModel);
  }

  @Override
  public void inject(SearchGiftlistEventViewModel searchGiftlistEventViewModel) {
    injectSearchGiftlistEventViewModel(searchGiftlistEventViewModel);
  }

  @Override
  public void inject(GiftlistEventDetailViewModel giftlistEventDetailViewModel) {
    injectGiftlistEventDetailViewModel(giftlistEventDetailViewModel);
  }

  @Override
  public void inject(GiftlistPurchaseViewModel giftlistPurchaseViewModel) {
    injectGiftlistPurchaseViewModel(giftlistPurchaseViewModel);
  }

  @Override
  public void inject(EnterGiftlistFromSharedTokenViewModel enterGiftlistFromSharedTokenViewModel) {
    injectEnterGiftlistFromSharedTokenViewModel(enterGiftlistFromSharedTokenViewModel);
  }

  @Override
  public void inject(SelectReturnTypeViewModel selectReturnTypeViewModel) {
    injectSelectReturnTypeViewModel(selectReturnTypeViewModel);
  }

  @Override
  public void inject(PurchaseDetailViewModel purchaseDetailViewModel) {
    injectPurchaseDetailViewModel(purchaseDetailViewModel);
  }

  @Override
  public void inject(SelectReturnProductsViewModel selectReturnProductsViewModel) {
    injectSelectReturnProductsViewModel(selectReturnProductsViewModel);
  }

  @Override
  public void inject(ReturnBankFormViewModel returnBankFormViewModel) {
    injectReturnBankFormViewModel(returnBankFormViewModel);
  }

  @Override
  public void inject(ClubFeelViewModel clubFeelViewModel) {
    injectClubFeelViewModel(clubFeelViewModel);
  }

  @Override
  public void inject(ReceiptViewModel receiptViewModel) {
    injectReceiptViewModel(receiptViewModel);
  }

  @Override
  public void inject(MyReturnsViewModel myReturnsViewModel) {
    injectMyReturnsViewModel(myReturnsViewModel);
  }

  @Override
  public void inject(WishCartViewModel wishCartViewModel) {
    injectWishCartViewModel(wishCartViewModel);
  }

  @Override
  public void inject(CheckoutGiftlistViewModel checkoutGiftlistViewModel) {
    injectCheckoutGiftlistViewModel(checkoutGiftlistViewModel);
  }

  @Override
  public void inject(CheckoutGiftlistProductsViewModel checkoutGiftlistProductsViewModel) {
    injectCheckoutGiftlistProductsViewModel(checkoutGiftlistProductsViewModel);
  }

  @Override
  public void inject(UpdateWishlistNameViewModel updateWishlistNameViewModel) {
    injectUpdateWishlistNameViewModel(updateWishlistNameViewModel);
  }

  @Override
  public void inject(InfoShippingViewModel infoShippingViewModel) {
    injectInfoShippingViewModel(infoShippingViewModel);
  }

  @Override
  public void inject(ZaldeNexButtonViewModel zaldeNexButtonViewModel) {
    injectZaldeNexButtonViewModel(zaldeNexButtonViewModel);
  }

  @Override
  public void inject(SelectZipcodeViewModel selectZipcodeViewModel) {
    injectSelectZipcodeViewModel(selectZipcodeViewModel);
  }

  /**
   * Fragments injected this way get their members only when the caller invokes inject. A fragment
   * re-created by the system stays unset until inject is called again.
   */
  @Override
  public void inject(SelectZipCodeFragment selectZipCodeFragment) {
    injectSelectZipCodeFragment(selectZipCodeFragment);
  }

  @Override
  public void inject(ShippingMethodsChangedFragment shippingMethodsChangedFragment) {
    injectShippingMethodsChangedFragment(shippingMethodsChangedFragment);
  }

  @Override
  public void inject(AddCreditCardViewModel addCreditCardViewModel) {
    injectAddCreditCardViewModel(addCreditCardViewModel);
  }

  /**
   * Repositories such as this one receive members after construction like the view models, so they
   * must not read injected members in their constructors.
   */
  @Override
  public void inject(OpeningHoursRepository openingHoursRepository) {
    injectOpeningHoursRepository(openingHoursRepository);
  }

  @Override
  public void inject(DefinedDeliveryDateRepository definedDeliveryDateRepository) {
    injectDefinedDeliveryDateRepository(definedDeliveryDateRepository);
  }

  /**
   * The product detail fragment is filled through its own injector, not through the controller
   * injector below. The two do not share the member values set here unless the bindings behind
   * them are scoped.
   */
  @Override
  public void inject(ProductDetailRecyclerFragment productDetailRecyclerFragment) {
    injectProductDetailRecyclerFragment(productDetailRecyclerFragment);
  }

  @Override
  public void inject(RelatedProductViewModel relatedProductViewModel) {
    injectRelatedProductViewModel(relatedProductViewModel);
  }

  @Override
  public void inject(GooglePayViewModel googlePayViewModel) {
    injectGooglePayViewModel(googlePayViewModel);
  }

  @Override
  public void inject(RedirectToWorldWideViewModel redirectToWorldWideViewModel) {
    injectRedirectToWorldWideViewModel(redirectToWorldWideViewModel);
  }

  @Override
  public void inject(SimpleProductDetailViewModel simpleProductDetailViewModel) {
    injectSimpleProductDetailViewModel(simpleProductDetailViewModel);
  }

  @Override
  public void inject(CustomizeProductViewModel customizeProductViewModel) {
    injectCustomizeProductViewModel(customizeProductViewModel);
  }

  @Override
  public void inject(WaitingRoomViewModel waitingRoomViewModel) {
    injectWaitingRoomViewModel(waitingRoomViewModel);
  }

  @Override
  public void inject(KlarnaSDKPaymentViewModel klarnaSDKPaymentViewModel) {
    injectKlarnaSDKPaymentViewModel(klarnaSDKPaymentViewModel);
  }

  @Override
  public void inject(InAppNotificationViewModel inAppNotificationViewModel) {
    injectInAppNotificationViewModel(inAppNotificationViewModel);
  }

  @Override
  public void inject(SummaryCartItemsViewModel summaryCartItemsViewModel) {
    injectSummaryCartItemsViewModel(summaryCartItemsViewModel);
  }

  @Override
  public void inject(SizeGuideViewModel sizeGuideViewModel) {
    injectSizeGuideViewModel(sizeGuideViewModel);
  }

  @Override
  public void inject(HelpAndContactViewModel helpAndContactViewModel) {
    injectHelpAndContactViewModel(helpAndContactViewModel);
  }

  @Override
  public void inject(HazardousProductsViewModel hazardousProductsViewModel) {
    injectHazardousProductsViewModel(hazardousProductsViewModel);
  }

  @Override
  public void inject(PSEFormViewModel pSEFormViewModel) {
    injectPSEFormViewModel(pSEFormViewModel);
  }

  @Override
  public void inject(BundleViewModel bundleViewModel) {
    injectBundleViewModel(bundleViewModel);
  }

  @Override
  public void inject(ProductDetailExtraLogicViewModel productDetailExtraLogicViewModel) {
    injectProductDetailExtraLogicViewModel(productDetailExtraLogicViewModel);
  }

  @Override
  public void inject(VisualSearchViewModel visualSearchViewModel) {
    injectVisualSearchViewModel(visualSearchViewModel);
  }

  @Override
  public void inject(FastSintHomeViewModel fastSintHomeViewModel) {
    injectFastSintHomeViewModel(fastSintHomeViewModel);
  }

  @Override
  public void inject(FastSintPullCheckoutToolbarViewModel fastSintPullCheckoutToolbarViewModel) {
    injectFastSintPullCheckoutToolbarViewModel(fastSintPullCheckoutToolbarViewModel);
  }

  @Override
  public void inject(FastSintCheckoutStoresViewModel fastSintCheckoutStoresViewModel) {
    injectFastSintCheckoutStoresViewModel(fastSintCheckoutStoresViewModel);
  }

  @Override
  public void inject(FastSintCartViewModel fastSintCartViewModel) {
    injectFastSintCartViewModel(fastSintCartViewModel);
  }

  @Override
  public void inject(CartProductsRelatedViewModel cartProductsRelatedViewModel) {
    injectCartProductsRelatedViewModel(cartProductsRelatedViewModel);
  }

  @Override
  public void inject(MapDetailAnalyticsViewModel mapDetailAnalyticsViewModel) {
    injectMapDetailAnalyticsViewModel(mapDetailAnalyticsViewModel);
  }

  @Override
  public void inject(ShippingMethodsAnalyticsViewModel shippingMethodsAnalyticsViewModel) {
    injectShippingMethodsAnalyticsViewModel(shippingMethodsAnalyticsViewModel);
  }

  @Override
  public void inject(ListStoreAnalyticsViewModel listStoreAnalyticsViewModel) {
    injectListStoreAnalyticsViewModel(listStoreAnalyticsViewModel);
  }

  @Override
  public void inject(ListDropPointAnalyticsViewModel listDropPointAnalyticsViewModel) {
    injectListDropPointAnalyticsViewModel(listDropPointAnalyticsViewModel);
  }

  @Override
  public void inject(BookingFormAnalyticsViewModel bookingFormAnalyticsViewModel) {
    injectBookingFormAnalyticsViewModel(bookingFormAnalyticsViewModel);
  }

  @Override
  public void inject(BookingConfirmationAnalyticsViewModel bookingConfirmationAnalyticsViewModel) {
    injectBookingConfirmationAnalyticsViewModel(bookingConfirmationAnalyticsViewModel);
  }

  @Override
  public void inject(OrderConfirmationViewModel orderConfirmationViewModel) {
    injectOrderConfirmationViewModel(orderConfirmationViewModel);
  }

  /**
   * Each private injector returns the same instance it received, after setting its members, so a
   * caller can use the result directly.
   */
  private LeftiesHomeFragment injectLeftiesHomeFragment(LeftiesHomeFragment instance) {
    // The tabs presenter is obtained first. The order of these get() calls only matters if a
    // provider has side effects when resolved.
    LeftiesHomeFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The fragment's category manager member is bound to DashboardManager. Rebinding
    // DashboardManager changes what the fragment uses as its category manager.
    LeftiesHomeFragment_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    LeftiesHomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    LeftiesHomeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the session data is set here. Any other dependency of this repository has to come from
   * its constructor.
   */
  private LeftiesHelpAndContactRepositoryImpl injectLeftiesHelpAndContactRepositoryImpl(LeftiesHelpAndContactRepositoryImpl instance) {
    LeftiesHelpAndContactRepositoryImpl_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The base-class injector runs before the subclass injector. Any member that both levels declare
   * therefore ends up holding the subclass's value.
   */
  private LeftiesProductDetailActivityController injectLeftiesProductDetailActivityController(LeftiesProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // NavigationManager is set twice, into two separate members, with two separate get() calls.
    // Both members refer to the same object only if the NavigationManager binding is scoped. Code
    // that compares them or relies on shared state must keep that binding scoped.
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // The action controller comes from a helper rather than a stored Provider, so its own members
    // are whatever that helper sets up for it.
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, getProductActionController());
    LeftiesProductDetailActivityController_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    // Called on every controller injection. If the module returns a new adapter per call, two
    // controllers never share one.
    LeftiesProductDetailActivityController_MembersInjector.injectColorAdapter(instance, PresenterModule_ProvideProductDetailColorAdapterFactory.provideProductDetailColorAdapter(presenterModule));
    LeftiesProductDetailActivityController_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    LeftiesProductDetailActivityController_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // WishCartManager is likewise fetched a second time, this time for the subclass's own member.
    // The same rule about scoping decides whether it matches the base-class member set above.
    LeftiesProductDetailActivityController_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    return instance;
  }

  /**
   * The PDF manager comes from a stored Provider, while the file download use case is built
   * through a helper on each injection.
   */
  private LeftiesHomeViewModel injectLeftiesHomeViewModel(LeftiesHomeViewModel instance) {
    LeftiesHomeViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    LeftiesHomeViewModel_MembersInjector.injectFileDownloadUseCase(instance, getFileDownloadUseCase());
    return instance;
  }

  /**
   * The dispatching injector set here is what the application hands to Android components that
   * request injection. It must be in place before any such component asks for it. Debug tools are
   * resolved at the same moment, so a debug-only binding is still fetched whenever the application
   * is injected.
   */
  private QuaravoApplication injectQuaravoApplication(QuaravoApplication instance) {
    QuaravoApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    QuaravoApplication_MembersInjector.injectDebugTools(instance, provideDebugToolsProvider.get());
    return instance;
  }

  /**
   * Only the spots manager is set on the action controller by this method.
   */
  private ProductActionController injectProductActionController(ProductActionController instance) {
    ProductActionController_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * The chat web service comes from a helper, not a stored Provider.
   */
  private GetWorkgroupConfigUC injectGetWorkgroupConfigUC(GetWorkgroupConfigUC instance) {
    GetWorkgroupConfigUC_MembersInjector.injectIntegrationChatWs(instance, getIntegrationChatWs());
    return instance;
  }

  /**
   * This use case receives its own GetWorkgroupConfigUC through a helper, so the nested use case
   * carries whatever that helper sets on it. A failure while building the chat web service
   * therefore also stops store detail injection.
   */
  private GetWsStoreDetailUC injectGetWsStoreDetailUC(GetWsStoreDetailUC instance) {
    GetWsStoreDetailUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetWsStoreDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsStoreDetailUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // A separate call from the one that builds any other GetWorkgroupConfigUC, so this use case
    // does not share a nested instance with other callers unless that helper returns a shared one.
    GetWsStoreDetailUC_MembersInjector.injectMGetWorkgroupConfigUC(instance, getGetWorkgroupConfigUC());
    return instance;
  }

  /**
   * Uses the same configuration web service helper as the validations use case. Changing how
   * getConfWs() builds its result affects both use cases.
   */
  private GetWsStaticXConfUC injectGetWsStaticXConfUC(GetWsStaticXConfUC instance) {
    GetWsStaticXConfUC_MembersInjector.injectMConfWs(instance, getConfWs());
    return instance;
  }

  /**
   * Unlike the static configuration use case, this one also depends on session data. Injecting it
   * resolves the session data provider as well.
   */
  private GetWsValidationsUC injectGetWsValidationsUC(GetWsValidationsUC instance) {
    GetWsValidationsUC_MembersInjector.injectMConfWs(instance, getConfWs());
    GetWsValidationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Each inject method sets fields on the instance it is given and returns that same instance, so
   * callers can write the call inline. It never creates the object it injects.
   */
  private GetCountryAgrupationsUC injectGetCountryAgrupationsUC(GetCountryAgrupationsUC instance) {
    GetCountryAgrupationsUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetCountryAgrupationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Needs a GetCountryAgrupationsUC as well as the conf web service. Injecting this use case
   * therefore also asks for that dependency through getGetCountryAgrupationsUC(). Any dependency
   * added there is reached from here too.
   */
  private GetWsXConfUC injectGetWsXConfUC(GetWsXConfUC instance) {
    GetWsXConfUC_MembersInjector.injectConfWs(instance, getConfWs());
    GetWsXConfUC_MembersInjector.injectMGetWsStaticXConfUC(instance, getGetWsStaticXConfUC());
    GetWsXConfUC_MembersInjector.injectMGetWsValidationsfUC(instance, getGetWsValidationsUC());
    GetWsXConfUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsXConfUC_MembersInjector.injectGetCountryAgrupationsUC(instance, getGetCountryAgrupationsUC());
    return instance;
  }

  private CallWsLaunchAppUC injectCallWsLaunchAppUC(CallWsLaunchAppUC instance) {
    CallWsLaunchAppUC_MembersInjector.injectConfWs(instance, getConfWs());
    CallWsLaunchAppUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Mixes three kinds of source: web-service getters, the cart manager provider and the provider
   * for GetWsUserRmaReqByOrderUC. Each get() call resolves at injection time, not when the use
   * case later runs.
   */
  private GetWsCompleteOrderUC injectGetWsCompleteOrderUC(GetWsCompleteOrderUC instance) {
    GetWsCompleteOrderUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsCompleteOrderUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsCompleteOrderUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GetWsCompleteOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsCompleteOrderUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    return instance;
  }

  private CronosIntegrationManager injectCronosIntegrationManager(
      CronosIntegrationManager instance) {
    // The printer is taken from DataModule on every injection, with no provider field in between.
    // Two managers injected one after the other each trigger a separate call to the module method.
    CronosIntegrationManager_MembersInjector.injectDeliveryDatePrinter(instance, DataModule_ProvideDeliveryDatePrinterFactory.provideDeliveryDatePrinter(dataModule));
    return instance;
  }

  private GetWsTeenPayCompleteOrderUC injectGetWsTeenPayCompleteOrderUC(
      GetWsTeenPayCompleteOrderUC instance) {
    GetWsTeenPayCompleteOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsProductStockListUC injectGetWsProductStockListUC(
      GetWsProductStockListUC instance) {
    GetWsProductStockListUC_MembersInjector.injectStockWs(instance, getStockWs());
    return instance;
  }

  /**
   * Every field here is declared by the ShopCartUseCaseWS base class, through its injector; this
   * class adds none of its own. Two further use cases are pulled in, so injecting this one also
   * resolves the order-completion and stock-list dependencies.
   */
  private AddWsProductListToCartUC injectAddWsProductListToCartUC(
      AddWsProductListToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private DeleteWsSafeCartUC injectDeleteWsSafeCartUC(DeleteWsSafeCartUC instance) {
    DeleteWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
    return instance;
  }

  private GetWsWishCartUC injectGetWsWishCartUC(GetWsWishCartUC instance) {
    GetWsWishCartUC_MembersInjector.injectWishWs(instance, getWishWs());
    GetWsWishCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsWishCartUC_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    GetWsWishCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * Base-class fields from WishCartUseCaseWS are set first, then the fields this class declares
   * itself. Session data goes into both layers. Each layer gets its own provider call, so both
   * receive whatever the provider returns at that moment.
   */
  private UpdateWsWishlistUC injectUpdateWsWishlistUC(UpdateWsWishlistUC instance) {
    WishCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishCartUseCaseWS_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
    WishCartUseCaseWS_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    UpdateWsWishlistUC_MembersInjector.injectWishWs(instance, getWishWs());
    UpdateWsWishlistUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Resolves three other use cases through the component's getters. Any change to how
   * AddWsProductListToCartUC, DeleteWsSafeCartUC or UpdateWsWishlistUC are built also affects this
   * use case.
   */
  private GetWsSafeCartUC injectGetWsSafeCartUC(GetWsSafeCartUC instance) {
    GetWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
    GetWsSafeCartUC_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
    GetWsSafeCartUC_MembersInjector.injectDeleteWsSafeCartUC(instance, getDeleteWsSafeCartUC());
    GetWsSafeCartUC_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    return instance;
  }

  /**
   * Receives the widest set of dependencies in this component: session state, cart, wishlist and
   * wallet managers, repositories, cookies and notifications. Adding a binding here means the
   * matching provider field must be initialised, or injection fails when get() is called.
   */
  private CallWsLogoutUC injectCallWsLogoutUC(CallWsLogoutUC instance) {
    CallWsLogoutUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsLogoutUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The scan manager comes straight from DataModule on each injection; no provider field holds
    // it.
    CallWsLogoutUC_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    CallWsLogoutUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMyWalletPresenter(instance, provideMyWalletPresenterProvider.get());
    CallWsLogoutUC_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectScheduledNotifications(instance, provideScheduledNotificationsProvider.get());
    CallWsLogoutUC_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMChatRepository(instance, provideChatRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    // Goes through getGetWsSafeCartUC(), so building the logout use case also resolves the whole
    // safe-cart chain: add-to-cart, delete safe cart and wishlist update.
    CallWsLogoutUC_MembersInjector.injectGetWsSafeCartUC(instance, getGetWsSafeCartUC());
    CallWsLogoutUC_MembersInjector.injectRecentSearchRepository(instance, RecentSearchRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
    return instance;
  }

  private AddUpdateDeviceUC injectAddUpdateDeviceUC(AddUpdateDeviceUC instance) {
    AddUpdateDeviceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddUpdateDeviceUC_MembersInjector.injectPushWs(instance, getPushWs());
    return instance;
  }

  /**
   * Only the QuaravoFragment base-class field is set here; this fragment declares no injected
   * fields of its own.
   */
  private PolicySpotFragment injectPolicySpotFragment(PolicySpotFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set through this fragment's own injector rather than the QuaravoFragment
   * one used by the other fragments.
   */
  private HorizontalMenuFragment injectHorizontalMenuFragment(HorizontalMenuFragment instance) {
    HorizontalMenuFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    HorizontalMenuFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Base-class fields are set first, outermost class first: QuaravoFragment, then
   * AddressFormBaseFragment.
   */
  private RegisterGenderAddressFormFragment injectRegisterGenderAddressFormFragment(
      RegisterGenderAddressFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddressFormBaseFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The address form presenter is built by calling PresenterModule directly on each injection.
    // Nothing in this class keeps it between fragments.
    AddressFormBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
    return instance;
  }

  private ComingBackSoonSubscriptionUC injectComingBackSoonSubscriptionUC(
      ComingBackSoonSubscriptionUC instance) {
    ComingBackSoonSubscriptionUC_MembersInjector.injectMUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * The subscription use case comes from getComingBackSoonSubscriptionUC(), which is the same kind
   * of object injectComingBackSoonSubscriptionUC fills with the user web service.
   */
  private ComingSoonBackSoonSubscriptionManager injectComingSoonBackSoonSubscriptionManager(
      ComingSoonBackSoonSubscriptionManager instance) {
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMComingBackSoonSubscriptionUC(instance, getComingBackSoonSubscriptionUC());
    return instance;
  }

  /**
   * Injecting the view resolves the manager through getComingSoonBackSoonSubscriptionManager(),
   * which in turn needs the use case handler and the subscription use case.
   */
  private ComingSoonBackSoonSubscriptionStatusView injectComingSoonBackSoonSubscriptionStatusView(
      ComingSoonBackSoonSubscriptionStatusView instance) {
    ComingSoonBackSoonSubscriptionStatusView_MembersInjector.injectMComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
    ComingSoonBackSoonSubscriptionStatusView_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private BaiduMapDetailFragment injectBaiduMapDetailFragment(BaiduMapDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    BaiduMapDetailFragment_MembersInjector.injectPresenter(instance, provideMapDetailPresenterProvider.get());
    return instance;
  }

  private SummaryTaxesFragment injectSummaryTaxesFragment(SummaryTaxesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // A new SummaryTaxesPresenter is constructed on every injection, so no two fragments injected
    // here ever share one. Its fields are not injected by this component.
    SummaryTaxesFragment_MembersInjector.injectPresenter(instance, new SummaryTaxesPresenter());
    SummaryTaxesFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private GetReturnSpotUC injectGetReturnSpotUC(GetReturnSpotUC instance) {
    GetReturnSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * The return-spot use case comes from getGetReturnSpotUC(), whose only injected field is the
   * spot web service.
   */
  private DropoffReturnPresenter injectDropoffReturnPresenter(DropoffReturnPresenter instance) {
    DropoffReturnPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectGetReturnSpotUC(instance, getGetReturnSpotUC());
    DropoffReturnPresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The presenter is obtained through getDropoffReturnPresenter() rather than a provider field. It
   * receives the use case handler, spot use case, spots manager and session data set in
   * injectDropoffReturnPresenter.
   */
  private DropoffReturnFragment injectDropoffReturnFragment(DropoffReturnFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DropoffReturnFragment_MembersInjector.injectPresenter(instance, getDropoffReturnPresenter());
    DropoffReturnFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the QuaravoActivity base-class fields are set; all six come from provider fields, so
   * every one of them must be initialised before this activity is injected.
   */
  private ActivateCardConfirmationActivity injectActivateCardConfirmationActivity(
      ActivateCardConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The splash presenter comes directly from the module's factory method, so every LaunchActivity
   * gets the result of a fresh call rather than a cached value.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    LaunchActivity_MembersInjector.injectSplashPresenter(instance,
        PresenterModule_ProvideLaunchPresenterFactory.provideLaunchPresenter(presenterModule));
    // Injection runs top to bottom. If this get() throws, the activity keeps the presenter from
    // the line above but has no CMS repository.
    LaunchActivity_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * Fields declared on the QuaravoActivity base are set first, then PolicyActivity's own. Both
   * layers ask for a navigation manager and session data, so each Provider is read twice here.
   */
  private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // A second get() on the same Providers used above. The base and subclass fields match only if
    // those Providers return a shared instance.
    PolicyActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    PolicyActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The user web service and the address-book use case are all the current-user call receives
   * here. Session data is not injected into it in this graph.
   */
  private CallWsCurrentUserUC injectCallWsCurrentUserUC(CallWsCurrentUserUC instance) {
    CallWsCurrentUserUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsCurrentUserUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsCurrentUserUC_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * The current-user and logout use cases come from helper methods, not Provider fields. This
   * presenter therefore gets whatever those helpers return on this call, while the other members
   * come from the shared Providers.
   */
  private SelectStorePresenter injectSelectStorePresenter(SelectStorePresenter instance) {
    SelectStorePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // getCallWsCurrentUserUC() yields a use case that needs its own members filled; see
    // injectCallWsCurrentUserUC below.
    SelectStorePresenter_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    SelectStorePresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    SelectStorePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectStorePresenter_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    SelectStorePresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    SelectStorePresenter_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Of the three address list use cases, only the states list also receives the mSpots manager.
   * The cities and districts lists get just the address web service and session data.
   */
  private GetWsStatesListUC injectGetWsStatesListUC(GetWsStatesListUC instance) {
    GetWsStatesListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsStatesListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsStatesListUC_MembersInjector.injectSpotManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  private GetWsCitiesListUC injectGetWsCitiesListUC(GetWsCitiesListUC instance) {
    GetWsCitiesListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsCitiesListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsDistrictsListUC injectGetWsDistrictsListUC(GetWsDistrictsListUC instance) {
    GetWsDistrictsListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsDistrictsListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsStoreListUC injectGetWsStoreListUC(GetWsStoreListUC instance) {
    GetWsStoreListUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    return instance;
  }

  /**
   * Five use cases are fetched through helper methods during this one injection. A failure in any
   * of them leaves the presenter partly filled, with every earlier field already set.
   */
  private AddressFormPresenter injectAddressFormPresenter(AddressFormPresenter instance) {
    AddressFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // States, cities and districts are injected in that order. Each helper may itself run its own
    // member injection, defined above.
    AddressFormPresenter_MembersInjector.injectGetWsStatesListUC(instance, getGetWsStatesListUC());
    AddressFormPresenter_MembersInjector.injectGetWsCitiesListUC(instance, getGetWsCitiesListUC());
    AddressFormPresenter_MembersInjector.injectGetWsDistrictsListUC(instance, getGetWsDistrictsListUC());
    AddressFormPresenter_MembersInjector.injectGetWsStoreDetailUC(instance, getWsStoreDetailUC());
    AddressFormPresenter_MembersInjector.injectGetWsStoreListUC(instance, getGetWsStoreListUC());
    AddressFormPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetGiftCardDetailUC injectGetGiftCardDetailUC(GetGiftCardDetailUC instance) {
    GetGiftCardDetailUC_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    GetGiftCardDetailUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    return instance;
  }

  private GetWsImagesHomeUC injectGetWsImagesHomeUC(GetWsImagesHomeUC instance) {
    GetWsImagesHomeUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * This is the widest injection in the graph: seventeen members, taken mostly from Providers. The
   * gift-card and home-image use cases are the exceptions and come through helper methods.
   */
  private CategoryListPresenter injectCategoryListPresenter(CategoryListPresenter instance) {
    CategoryListPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    CategoryListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CategoryListPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CategoryListPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CategoryListPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectGetWsMSpotHomeSlidesUC(instance, getWsMSpotHomeSlidesUCProvider.get());
    // The gift-card use case receives a product manager from the same Provider used for this
    // presenter's product manager a few lines below.
    CategoryListPresenter_MembersInjector.injectGetGiftCardDetailUC(instance, getGetGiftCardDetailUC());
    CategoryListPresenter_MembersInjector.injectGetWsImagesHomeUC(instance, getGetWsImagesHomeUC());
    CategoryListPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectScheduledNotifications(instance, provideScheduledNotificationsProvider.get());
    CategoryListPresenter_MembersInjector.injectGeofenceManager(instance, provideGeofenceManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    return instance;
  }

  private SelectLanguagePresenter injectSelectLanguagePresenter(SelectLanguagePresenter instance) {
    SelectLanguagePresenter_MembersInjector.injectGetWsStoreDetailUC(instance, getWsStoreDetailUC());
    SelectLanguagePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectLanguagePresenter_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    SelectLanguagePresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * Product lookup by part number is wired together with the stock-list use case. A presenter that
   * receives this use case therefore indirectly depends on both web services.
   */
  private GetWsProductByPartNumberUC injectGetWsProductByPartNumberUC(
      GetWsProductByPartNumberUC instance) {
    GetWsProductByPartNumberUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductByPartNumberUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private CallWsAddTicketQrHashCodeUC injectCallWsAddTicketQrHashCodeUC(
      CallWsAddTicketQrHashCodeUC instance) {
    CallWsAddTicketQrHashCodeUC_MembersInjector.injectWalleWs(instance, getWalletWs());
    return instance;
  }

  /**
   * Members of the ScanBasePresenter base class are set first, then those declared on
   * ScanProductPresenter.
   */
  private ScanProductPresenter injectScanProductPresenter(ScanProductPresenter instance) {
    ScanBasePresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    ScanBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ScanBasePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ScanBasePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    ScanBasePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    // Taken straight from the DataModule factory method instead of a Provider field, so each scan
    // presenter injection calls the module again.
    ScanBasePresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    // The ticket QR use case obtained here has its wallet web service filled by
    // injectCallWsAddTicketQrHashCodeUC.
    ScanProductPresenter_MembersInjector.injectCallWsAddTicketQrHashCodeUC(instance, getCallWsAddTicketQrHashCodeUC());
    ScanProductPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Password login receives the wishlist use case and session data. The social login below gets
   * neither, so changes to what happens after login must be made in both places.
   */
  private CallWsLoginUC injectCallWsLoginUC(CallWsLoginUC instance) {
    CallWsLoginUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsLoginUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWishlistsUseCase(instance, getGetWishlistsUseCase());
    CallWsLoginUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CallWsSocialLoginUC injectCallWsSocialLoginUC(CallWsSocialLoginUC instance) {
    CallWsSocialLoginUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSocialLoginUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsSocialLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    return instance;
  }

  /**
   * LoginPresenter holds both login paths: getCallWsLoginUC() for password login and
   * getCallWsSocialLoginUC() for social login. Each one yields a use case injected by the methods
   * above.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    LoginPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    LoginPresenter_MembersInjector.injectCallWsLoginUC(instance, getCallWsLoginUC());
    LoginPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LoginPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    LoginPresenter_MembersInjector.injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    LoginPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    LoginPresenter_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * The recover-password and SMS-validation use cases each depend only on the user web service.
   */
  private CallWsRecoverPasswordUC injectCallWsRecoverPasswordUC(CallWsRecoverPasswordUC instance) {
    CallWsRecoverPasswordUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private CallWsSMSValidationCodeUC injectCallWsSMSValidationCodeUC(
      CallWsSMSValidationCodeUC instance) {
    CallWsSMSValidationCodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private GetWsCatpchaUC injectGetWsCatpchaUC(GetWsCatpchaUC instance) {
    GetWsCatpchaUC_MembersInjector.injectCaptchaWs(instance, getCaptchaWs());
    return instance;
  }

  private RecoverPasswordPresenter injectRecoverPasswordPresenter(
      RecoverPasswordPresenter instance) {
    // Each get() is a separate request. Whether two requests return the same object depends on how
    // the provider was bound, so do not assume this session data is the instance another presenter
    // holds.
    RecoverPasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RecoverPasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RecoverPasswordPresenter_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
    RecoverPasswordPresenter_MembersInjector.injectCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
    RecoverPasswordPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    RecoverPasswordPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetLocalOrderAndMovementUC injectGetLocalOrderAndMovementUC(
      GetLocalOrderAndMovementUC instance) {
    GetLocalOrderAndMovementUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  private CallWsCheckingStateNewsletterUC injectCallWsCheckingStateNewsletterUC(
      CallWsCheckingStateNewsletterUC instance) {
    CallWsCheckingStateNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsCheckingStateNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private MyAccountPresenter injectMyAccountPresenter(MyAccountPresenter instance) {
    MyAccountPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyAccountPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    MyAccountPresenter_MembersInjector.injectGetLocalOrderAndMovementUC(instance, getGetLocalOrderAndMovementUC());
    MyAccountPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyAccountPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectCallWsCheckingStateNewsletterUC(instance, getCallWsCheckingStateNewsletterUC());
    MyAccountPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    MyAccountPresenter_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    MyAccountPresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  private RecentlyScannedPresenter injectRecentlyScannedPresenter(
      RecentlyScannedPresenter instance) {
    // The scan manager comes from the module factory on every injection, with no provider field in
    // between. Each presenter gets whatever the module method returns on that call.
    RecentlyScannedPresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    RecentlyScannedPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RecentlyScannedPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
    FilterPresenter_MembersInjector.injectFilterManager(instance, provideFilterManagerProvider.get());
    FilterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetWsProductListWithDetailUC injectGetWsProductListWithDetailUC(
      GetWsProductListWithDetailUC instance) {
    GetWsProductListWithDetailUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductListWithDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private SearchWsColbensonListUC injectSearchWsColbensonListUC(SearchWsColbensonListUC instance) {
    SearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
    // Two stock-list use cases are involved here: this one takes one directly, and the
    // product-list-with-detail use case takes its own. The two are separate requests and need not
    // be the same object.
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private SearchWsColbensonLinksUC injectSearchWsColbensonLinksUC(
      SearchWsColbensonLinksUC instance) {
    SearchWsColbensonLinksUC_MembersInjector.injectColbensonWs(instance, getColbensonWs());
    SearchWsColbensonLinksUC_MembersInjector.injectDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
    return instance;
  }

  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
    SearchPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SearchPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SearchPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The list use case is built with the product-list-with-detail and stock-list use cases above.
    // A dependency added to either of those must also be supplied before this presenter can be
    // injected.
    SearchPresenter_MembersInjector.injectSearchWsColbensonListUC(instance, getSearchWsColbensonListUC());
    SearchPresenter_MembersInjector.injectSearchWsColbensonLinksUC(instance, getSearchWsColbensonLinksUC());
    return instance;
  }

  private QuaravoPresenter injectQuaravoPresenter(QuaravoPresenter instance) {
    QuaravoPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    QuaravoPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    QuaravoPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * LaunchPresenter is accepted by QuaravoPresenter_MembersInjector, so it is an QuaravoPresenter.
   * The inherited members are set first and LaunchPresenter's own after, in the same order as
   * injectQuaravoPresenter.
   */
  private LaunchPresenter injectLaunchPresenter(LaunchPresenter instance) {
    QuaravoPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    QuaravoPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    QuaravoPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // LaunchPresenter declares its own lock manager and navigation manager fields beside the
    // inherited ones. Each field gets its own provider request, so dropping either call leaves
    // that field unset.
    LaunchPresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    LaunchPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    LaunchPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GetWsLockSpotUC injectGetWsLockSpotUC(GetWsLockSpotUC instance) {
    GetWsLockSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  private LockPresenter injectLockPresenter(LockPresenter instance) {
    LockPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LockPresenter_MembersInjector.injectGetWsLockSpotUC(instance, getGetWsLockSpotUC());
    return instance;
  }

  private CallWsRegisterUC injectCallWsRegisterUC(CallWsRegisterUC instance) {
    CallWsRegisterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsRegisterUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsRegisterUC_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    CallWsRegisterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectCallWsRegisterUC(instance, getCallWsRegisterUC());
    RegisterPresenter_MembersInjector.injectMCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    // In this method, only the address-book and favourite-store use cases come from provider
    // fields rather than from get methods.
    RegisterPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    RegisterPresenter_MembersInjector.injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    RegisterPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RegisterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    RegisterPresenter_MembersInjector.injectMGetWsStatesListUC(instance, getGetWsStatesListUC());
    RegisterPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private GetWsShoppingCartUC injectGetWsShoppingCartUC(GetWsShoppingCartUC instance) {
    GetWsShoppingCartUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsShoppingCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsShoppingCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * The ShopCartUseCaseWS fields are set first. UpdateWsShoppingCartUC's own cart service and
   * session data are separate fields, so they get their own getCartWs() and get() calls after the
   * base ones.
   */
  private UpdateWsShoppingCartUC injectUpdateWsShoppingCartUC(UpdateWsShoppingCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    UpdateWsShoppingCartUC_MembersInjector.injectCartWs(instance, getCartWs());
    UpdateWsShoppingCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsOrderPreviewUC injectGetWsOrderPreviewUC(GetWsOrderPreviewUC instance) {
    GetWsOrderPreviewUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsOrderPreviewUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsOrderPreviewUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    GetWsOrderPreviewUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsShippingMethodsUC injectGetWsShippingMethodsUC(GetWsShippingMethodsUC instance) {
    GetWsShippingMethodsUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsShippingMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CheckLimitForTotalUC injectCheckLimitForTotalUC(CheckLimitForTotalUC instance) {
    CheckLimitForTotalUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CheckLimitForTotalUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // The format manager is taken from the module factory on every injection, the same way as the
    // scan manager.
    CheckLimitForTotalUC_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    // CheckLimitForTotalUC depends on the shipping-methods use case, which is filled by
    // injectGetWsShippingMethodsUC with the cart service and session data.
    CheckLimitForTotalUC_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    CheckLimitForTotalUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsCardsUC injectGetWsCardsUC(GetWsCardsUC instance) {
    GetWsCardsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * The base-first order is the same as in injectUpdateWsShoppingCartUC: the four
   * ShopCartUseCaseWS members are set, then the order service and cards use case that belong to
   * SetWsShippingMethodUC.
   */
  private SetWsShippingMethodUC injectSetWsShippingMethodUC(SetWsShippingMethodUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    SetWsShippingMethodUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    SetWsShippingMethodUC_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
    return instance;
  }

  /**
   * CartPresenter takes eighteen members. Each get() and each use-case getter is called anew per
   * injection, so whether two presenters share an object depends on how that provider or getter is
   * bound.
   */
  private CartPresenter injectCartPresenter(CartPresenter instance) {
    CartPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CartPresenter_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
    CartPresenter_MembersInjector.injectUpdateWsShoppingCartUC(instance, getUpdateWsShoppingCartUC());
    CartPresenter_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    CartPresenter_MembersInjector.injectGetWsOrderPreviewUC(instance, getGetWsOrderPreviewUC());
    CartPresenter_MembersInjector.injectCheckLimitForTotalUC(instance, getCheckLimitForTotalUC());
    CartPresenter_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    CartPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    CartPresenter_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    CartPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CartPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CartPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    CartPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CartPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CartPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    // No Provider sits in between here, so DataModule's format-manager method runs once for every
    // CartPresenter injected.
    CartPresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    CartPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CartPresenter_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
    return instance;
  }

  /**
   * MyInfoPresenter reaches this through getGetWsUserBookingsUC(), not through a provider field.
   */
  private GetWsUserBookingsUC injectGetWsUserBookingsUC(GetWsUserBookingsUC instance) {
    GetWsUserBookingsUC_MembersInjector.injectBookingWs(instance, getBookingWs());
    GetWsUserBookingsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The address use cases come from provider fields, while the bookings use case comes from a
   * getter. Both paths must stay wired for the presenter to be complete.
   */
  private MyInfoPresenter injectMyInfoPresenter(MyInfoPresenter instance) {
    MyInfoPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    MyInfoPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyInfoPresenter_MembersInjector.injectGetWsUserBookingsUC(instance, getGetWsUserBookingsUC());
    MyInfoPresenter_MembersInjector.injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    MyInfoPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    MyInfoPresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    MyInfoPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * UpdateEmailPresenter reaches this through getCallWsUpdateEmailUC().
   */
  private CallWsUpdateEmailUC injectCallWsUpdateEmailUC(CallWsUpdateEmailUC instance) {
    CallWsUpdateEmailUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsUpdateEmailUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The use case is fetched first, so its own injection finishes before the presenter's other
   * members are set.
   */
  private UpdateEmailPresenter injectUpdateEmailPresenter(UpdateEmailPresenter instance) {
    UpdateEmailPresenter_MembersInjector.injectCallWsUpdateEmailUC(instance, getCallWsUpdateEmailUC());
    UpdateEmailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    UpdateEmailPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the user web service is set here; this use case takes no session data.
   */
  private UpdateWsPasswordUC injectUpdateWsPasswordUC(UpdateWsPasswordUC instance) {
    UpdateWsPasswordUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Four use cases plus session, navigation and analytics. Captcha, password update and logout are
   * each fetched through their own getter on every injection.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    ChangePasswordPresenter_MembersInjector.injectUpdateWsPasswordUC(instance, getUpdateWsPasswordUC());
    ChangePasswordPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    ChangePasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ChangePasswordPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    ChangePasswordPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Members declared by the ShopCartUseCaseWS base are set before this class's own members.
   * Session data is set twice, once for each class level, and both values come from the same
   * provider.
   */
  private AddWsGiftPackingUC injectAddWsGiftPackingUC(AddWsGiftPackingUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    AddWsGiftPackingUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    AddWsGiftPackingUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Follows the same base-then-own order as AddWsGiftPackingUC. It also receives an
   * AddWsGiftPackingUC from getAddWsGiftPackingUC(), which brings that use case's own member set
   * along with it.
   */
  private UpdateWsGiftUC injectUpdateWsGiftUC(UpdateWsGiftUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    UpdateWsGiftUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    UpdateWsGiftUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    UpdateWsGiftUC_MembersInjector.injectMAddWsGiftPackingUC(instance, getAddWsGiftPackingUC());
    return instance;
  }

  /**
   * The gift use case is built through getUpdateWsGiftUC(), which in turn pulls in the
   * gift-packing use case. One presenter injection therefore touches both.
   */
  private GiftPresenter injectGiftPresenter(GiftPresenter instance) {
    GiftPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftPresenter_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
    GiftPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GiftPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GiftPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    GiftPresenter_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Needs both the wallet and order web services plus the cart manager. PaymentMethodsPresenter
   * receives it through getGetWsPaymentsAndCardsUC().
   */
  private GetWsPaymentsAndCardsUC injectGetWsPaymentsAndCardsUC(GetWsPaymentsAndCardsUC instance) {
    GetWsPaymentsAndCardsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsPaymentsAndCardsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsPaymentsAndCardsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsPaymentsAndCardsUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  /**
   * Bus and payment method manager belong to PaymentMethodBasePresenter and are set before
   * PaymentMethodsPresenter's own members.
   */
  private PaymentMethodsPresenter injectPaymentMethodsPresenter(PaymentMethodsPresenter instance) {
    PaymentMethodBasePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectGetWsPaymentsAndCardsUC(instance, getGetWsPaymentsAndCardsUC());
    PaymentMethodsPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    PaymentMethodsPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Gets its presenter from the same provider as PaymentMethodsGroupAdapter. Whether both adapters
   * see one presenter depends on that provider's binding.
   */
  private PaymentMethodsAdapter injectPaymentMethodsAdapter(PaymentMethodsAdapter instance) {
    PaymentMethodsAdapter_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    PaymentMethodsAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Same presenter provider as PaymentMethodsAdapter, but no cart manager is set here.
   */
  private PaymentMethodsGroupAdapter injectPaymentMethodsGroupAdapter(PaymentMethodsGroupAdapter instance) {
    PaymentMethodsGroupAdapter_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentMethodsGroupAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    PaymentMethodsGroupAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Wallet card use case takes both the payment method manager and the wallet manager alongside
   * session data.
   */
  private AddWsWalletCardUC injectAddWsWalletCardUC(AddWsWalletCardUC instance) {
    AddWsWalletCardUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    AddWsWalletCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddWsWalletCardUC_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    AddWsWalletCardUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * AddCardPresenter and its AddWsWalletCardUC both take paymentMethodManagerProvider, so they
   * share a manager only if that provider returns a shared one.
   */
  private AddCardPresenter injectAddCardPresenter(AddCardPresenter instance) {
    AddCardPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddCardPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    AddCardPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddCardPresenter_MembersInjector.injectAddWsWalletCardUC(instance, getAddWsWalletCardUC());
    AddCardPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    AddCardPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    AddCardPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    return instance;
  }

  /**
   * Reads the cart through the repository, not the cart manager; no session data is set.
   */
  private GetWsPaymentModeUC injectGetWsPaymentModeUC(GetWsPaymentModeUC instance) {
    GetWsPaymentModeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsPaymentModeUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The payment mode use case is obtained through its getter, which runs
   * injectGetWsPaymentModeUC's wiring in turn.
   */
  private PaymentModesPresenter injectPaymentModesPresenter(PaymentModesPresenter instance) {
    PaymentModesPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    PaymentModesPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    PaymentModesPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PaymentModesPresenter_MembersInjector.injectGetWsPaymentModeUC(instance, getGetWsPaymentModeUC());
    return instance;
  }

  /**
   * Needs the product web service and session data only.
   */
  private CallWsRequestStockNotificationUC injectCallWsRequestStockNotificationUC(
      CallWsRequestStockNotificationUC instance) {
    CallWsRequestStockNotificationUC_MembersInjector.injectProductWs(instance, getProductWs());
    CallWsRequestStockNotificationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * TeenPayRepository is set here from its own provider, alongside the stock notification use case
   * built through its getter.
   */
  private NotifyProductStockPresenter injectNotifyProductStockPresenter(
      NotifyProductStockPresenter instance) {
    NotifyProductStockPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    NotifyProductStockPresenter_MembersInjector.injectCallWsRequestStockNotificationUC(instance, getCallWsRequestStockNotificationUC());
    return instance;
  }

  /**
   * Uses the same getGetWsProductStockListUC() getter that the ShopCartUseCaseWS-based use cases
   * use.
   */
  private ProductStockSizePresenter injectProductStockSizePresenter(
      ProductStockSizePresenter instance) {
    ProductStockSizePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ProductStockSizePresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    ProductStockSizePresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

    /**
     * Every member set here belongs to the scan base presenter, so all of them go through its
     * injector. The instance must be non-null, since each injector writes a field on it. The same
     * object is returned so the caller can keep using it.
     */
    private KeyboardProductPresenter injectKeyboardProductPresenter(KeyboardProductPresenter instance) {
        ScanBasePresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
        ScanBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ScanBasePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ScanBasePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
        ScanBasePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        // This is a direct module call on every injection. The presenter gets whatever the module
        // returns at that moment.
        ScanBasePresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    /**
     * The order and cart services come from the component's getters, while the cart manager comes
     * from its provider. The teen-pay completion use case is set as a member here, so this use
     * case depends on it.
     */
    private AddWsOrderAdjustmentUC injectAddWsOrderAdjustmentUC(AddWsOrderAdjustmentUC instance) {
        AddWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        AddWsOrderAdjustmentUC_MembersInjector.injectCartWs(instance, getCartWs());
        AddWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        AddWsOrderAdjustmentUC_MembersInjector.injectGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        return instance;
    }

    /**
     * Two use cases are passed in ready-made, one of which is the order-adjustment use case above.
     * All remaining members are taken from providers at injection time.
     */
    private GiftCardFormPresenter injectGiftCardFormPresenter(GiftCardFormPresenter instance) {
        GiftCardFormPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        GiftCardFormPresenter_MembersInjector.injectAddWsOrderAdjustmentUC(instance, getAddWsOrderAdjustmentUC());
        GiftCardFormPresenter_MembersInjector.injectAddWsWalletCardUC(instance, getAddWsWalletCardUC());
        GiftCardFormPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        return instance;
    }

    /**
     * The states, municipalities and colonies use cases below are wired the same way, with an
     * address service plus the session data. A change to one of them usually needs the same change
     * in the other two.
     */
    private GetWsItxDpStatesUC injectGetWsItxDpStatesUC(GetWsItxDpStatesUC instance) {
        GetWsItxDpStatesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpStatesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsItxDpMunicipalitiesUC injectGetWsItxDpMunicipalitiesUC(GetWsItxDpMunicipalitiesUC instance) {
        GetWsItxDpMunicipalitiesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpMunicipalitiesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsItxDpColoniesUC injectGetWsItxDpColoniesUC(GetWsItxDpColoniesUC instance) {
        GetWsItxDpColoniesUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetWsItxDpColoniesUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This presenter receives the three location use cases above, from states down to colonies. It
     * also gets the shared use case handler that runs them.
     */
    private SelectItxLocationPresenter injectSelectItxLocationPresenter(SelectItxLocationPresenter instance) {
        SelectItxLocationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpStatesUC(instance, getGetWsItxDpStatesUC());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpMunicipalitiesUC(instance, getGetWsItxDpMunicipalitiesUC());
        SelectItxLocationPresenter_MembersInjector.injectGetWsItxDpColoniesUC(instance, getGetWsItxDpColoniesUC());
        return instance;
    }

    /**
     * The address book use case comes from its own stored provider here, not from a getter as the
     * other use cases do.
     */
    private MyWalletPresenter injectMyWalletPresenter(MyWalletPresenter instance) {
        MyWalletPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        MyWalletPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        MyWalletPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        // Each wallet presenter gets its own new QRManager. This one is never taken from a
        // provider, so it is not shared with anything else.
        MyWalletPresenter_MembersInjector.injectQrManager(instance, new QRManager());
        MyWalletPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        MyWalletPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    /**
     * This has the most members of any view model here, mixing providers with getter-built
     * collaborators. Every one of them must be available before the view model is used.
     */
    private SummaryShippingViewModel injectSummaryShippingViewModel(SummaryShippingViewModel instance) {
        SummaryShippingViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SummaryShippingViewModel_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
        SummaryShippingViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        SummaryShippingViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        SummaryShippingViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        // The getter's name is spelled differently from the injected member's name. Search for
        // both spellings when renaming either one.
        SummaryShippingViewModel_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
        return instance;
    }

    /**
     * The product repository comes from the provider for the new product repository. The safe-cart
     * repository is set alongside the plain cart repository, so both are present after injection.
     */
    private BundleBuySetViewModel injectBundleBuySetViewModel(BundleBuySetViewModel instance) {
        BundleBuySetViewModel_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        BundleBuySetViewModel_MembersInjector.injectMAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        BundleBuySetViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Invoice creation needs both the user service and the billing service. The captcha use case
     * below also uses the billing service.
     */
    private CallWsCreateInvoiceUC injectCallWsCreateInvoiceUC(CallWsCreateInvoiceUC instance) {
        CallWsCreateInvoiceUC_MembersInjector.injectUserWs(instance, getUserWs());
        CallWsCreateInvoiceUC_MembersInjector.injectBilleWs(instance, getBilleWs());
        return instance;
    }

    private GetCountriesUC injectGetCountriesUC(GetCountriesUC instance) {
        GetCountriesUC_MembersInjector.injectStoreWs(instance, getStoreWs());
        return instance;
    }

    private GetWsBilleCatpchaUC injectGetWsBilleCatpchaUC(GetWsBilleCatpchaUC instance) {
        GetWsBilleCatpchaUC_MembersInjector.injectBilleWs(instance, getBilleWs());
        return instance;
    }

    /**
     * The three invoice use cases are passed in through getters. The view model only receives them
     * here and relies on the handler to run them.
     */
    private RequestInvoiceViewModel injectRequestInvoiceViewModel(RequestInvoiceViewModel instance) {
        RequestInvoiceViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        RequestInvoiceViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        RequestInvoiceViewModel_MembersInjector.injectCallWsCreateInvoiceUC(instance, getCallWsCreateInvoiceUC());
        RequestInvoiceViewModel_MembersInjector.injectGetCountriesUC(instance, getGetCountriesUC());
        RequestInvoiceViewModel_MembersInjector.injectGetWsBilleCatpchaUC(instance, getGetWsBilleCatpchaUC());
        return instance;
    }

    /**
     * The format manager is written into two separate members. Each comes from its own call to the
     * module, so the two members refer to one object only if the module method returns the same
     * one both times.
     */
    private SummaryInvoicePresenter injectSummaryInvoicePresenter(SummaryInvoicePresenter instance) {
        SummaryInvoicePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        SummaryInvoicePresenter_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectMspotPdfDownloaderFactory(instance, provideMspotPdfDownloaderFactoryProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SummaryInvoicePresenter_MembersInjector.injectMFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private SummaryProductsPresenter injectSummaryProductsPresenter(SummaryProductsPresenter instance) {
        SummaryProductsPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SummaryProductsPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        return instance;
    }

    /**
     * Payment methods are loaded through the order service. Session data and the cart manager are
     * passed in to the use case.
     */
    private GetWsPaymentMethodsUC injectGetWsPaymentMethodsUC(GetWsPaymentMethodsUC instance) {
        GetWsPaymentMethodsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        GetWsPaymentMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        GetWsPaymentMethodsUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Members declared on the wallet-card base class are set first, then those declared on this
     * use case. This follows the supertype-before-subtype order of Dagger members injection.
     */
    private DeleteWsWalletCardUC injectDeleteWsWalletCardUC(DeleteWsWalletCardUC instance) {
        WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, getWalletWs());
        WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The subclass injector sets members of the same names again, each with a fresh getter or
        // provider call. If the base-class calls are reordered after these, different values could
        // end up in the base fields.
        DeleteWsWalletCardUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        DeleteWsWalletCardUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        DeleteWsWalletCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private RestricctionCODUC injectRestricctionCODUC(RestricctionCODUC instance) {
        RestricctionCODUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        RestricctionCODUC_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Wallet-card deletion and the cash-on-delivery restriction use case are both wired in here.
     * The payment list can therefore remove cards and check cash-on-delivery limits through its
     * own members.
     */
    private PaymentListPresenter injectPaymentListPresenter(PaymentListPresenter instance) {
        PaymentListPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentListPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        PaymentListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PaymentListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaymentListPresenter_MembersInjector.injectGetWsPaymentsAndCardsUC(instance, getGetWsPaymentsAndCardsUC());
        PaymentListPresenter_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
        PaymentListPresenter_MembersInjector.injectGetWsPaymentMethodsUC(instance, getGetWsPaymentMethodsUC());
        PaymentListPresenter_MembersInjector.injectDeleteWsWalletCardUC(instance, getDeleteWsWalletCardUC());
        PaymentListPresenter_MembersInjector.injectRestricctionCODUC(instance, getRestricctionCODUC());
        PaymentListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PaymentListPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    /**
     * Only the event bus is set. Any other collaborator this presenter needs has to reach it some
     * other way.
     */
    private PaymentDataPresenter injectPaymentDataPresenter(PaymentDataPresenter instance) {
        PaymentDataPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        return instance;
    }

    /**
     * Base payment-method presenter members are set before this presenter's own, in the same order
     * as for the wallet-card use case.
     */
    private WalletPaymentMethodPresenter injectWalletPaymentMethodPresenter(WalletPaymentMethodPresenter instance) {
        PaymentMethodBasePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentMethodBasePresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        // The payment method manager is asked for a second time for the subclass member. The two
        // members share one object only if that provider returns a shared instance.
        WalletPaymentMethodPresenter_MembersInjector.injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
        WalletPaymentMethodPresenter_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Only the bus and the cart manager are set for the payment summary.
     */
    private PaymentSummaryPresenter injectPaymentSummaryPresenter(PaymentSummaryPresenter instance) {
        PaymentSummaryPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
        PaymentSummaryPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Teen-pay presenters get their repository and session data here. The repository comes from
     * its own provider and is not shared through the cart or product repositories.
     */
    private CommonTeenpayPresenterSTDPull injectCommonTeenpayPresenterSTDPull(CommonTeenpayPresenterSTDPull instance) {
        CommonTeenpayPresenterSTDPull_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        CommonTeenpayPresenterSTDPull_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

  /**
   * Each inject method only sets members and does no other work. The object must already be fully
   * constructed when it is passed in.
   */
  private GetPhysicalStoreDetailUC injectGetPhysicalStoreDetailUC(GetPhysicalStoreDetailUC instance) {
    GetPhysicalStoreDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    return instance;
  }

  private GetWsWalletOrderQrImageUC injectGetWsWalletOrderQrImageUC(
      GetWsWalletOrderQrImageUC instance) {
    // getOrderWs() is called separately for every use case injected here. Whether these use cases
    // share one order WS object is decided by that method, not by the callers.
    GetWsWalletOrderQrImageUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsWalletOrderBarcodeImageUC injectGetWsWalletOrderBarcodeImageUC(
      GetWsWalletOrderBarcodeImageUC instance) {
    GetWsWalletOrderBarcodeImageUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsInvocesListUC injectGetWsInvocesListUC(GetWsInvocesListUC instance) {
    GetWsInvocesListUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsInvoicePdfUC injectGetWsInvoicePdfUC(GetWsInvoicePdfUC instance) {
    GetWsInvoicePdfUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsOrderSummaryUC injectGetWsOrderSummaryUC(GetWsOrderSummaryUC instance) {
    GetWsOrderSummaryUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Sets three members from three different sources: the TeenPay WS, the session data provider and
   * the order WS helper.
   */
  private PostTeenPayRejectPaymentUC injectPostTeenPayRejectPaymentUC(
      PostTeenPayRejectPaymentUC instance) {
    PostTeenPayRejectPaymentUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PostTeenPayRejectPaymentUC_MembersInjector.injectMOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Sets 22 members. Every provider get() and get* helper below runs on each injection, even for
   * features a given screen never uses. Adding a member here adds work to every
   * PurchaseDetailPresenter injection.
   */
  private PurchaseDetailPresenter injectPurchaseDetailPresenter(
      PurchaseDetailPresenter instance) {
    PurchaseDetailPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMPdfManager(instance, providePdfManagerProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectCallWsCreateInvoiceUC(instance, getCallWsCreateInvoiceUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    PurchaseDetailPresenter_MembersInjector.injectMGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    PurchaseDetailPresenter_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    // Built with new on every injection instead of coming from a provider. Each presenter
    // therefore holds its own GenerateBarCodeUC, and that class must keep a no-argument
    // constructor.
    PurchaseDetailPresenter_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    PurchaseDetailPresenter_MembersInjector.injectMGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMGetWsOrderSummaryUC(instance, getGetWsOrderSummaryUC());
    PurchaseDetailPresenter_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    PurchaseDetailPresenter_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // SessionData is injected here directly, and the use cases above may also carry it. Whether
    // they hold the same object depends on the session data binding.
    PurchaseDetailPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PurchaseDetailPresenter_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    return instance;
  }

  private KlarnaPaymentMethodPresenter injectKlarnaPaymentMethodPresenter(
      KlarnaPaymentMethodPresenter instance) {
    KlarnaPaymentMethodPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
    KlarnaPaymentMethodPresenter_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
    return instance;
  }

  /**
   * The QuaravoFragment base-class member is set before the fragment's own presenter. This follows
   * the javax.inject rule that supertype members are injected before subtype members. Keep this
   * order when adding members to either class.
   */
  private WalletAddPhoneFragment injectWalletAddPhoneFragment(WalletAddPhoneFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletAddPhoneFragment_MembersInjector.injectPresenter(instance, walletAddPhonePresenterProvider.get());
    return instance;
  }

  private CallWsSubscribeNewsletterUC injectCallWsSubscribeNewsletterUC(
      CallWsSubscribeNewsletterUC instance) {
    CallWsSubscribeNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSubscribeNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsSubscribeNewsletterUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private CallWsSubscribeNewsletterWithSectionAndAddressUC injectCallWsSubscribeNewsletterWithSectionAndAddressUC(
      CallWsSubscribeNewsletterWithSectionAndAddressUC instance) {
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private DeleteWsDropOutNewsletterUC injectDeleteWsDropOutNewsletterUC(
      DeleteWsDropOutNewsletterUC instance) {
    DeleteWsDropOutNewsletterUC_MembersInjector.injectUserWs(instance, getUserWs());
    DeleteWsDropOutNewsletterUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Each of the three newsletter use cases brings its own user WS and session data. The presenter
   * additionally receives SessionData and AnalyticsManager for its own use.
   */
  private NewsletterPresenter injectNewsletterPresenter(NewsletterPresenter instance) {
    NewsletterPresenter_MembersInjector.injectCallWsSubscribeNewsletterUC(instance, getCallWsSubscribeNewsletterUC());
    NewsletterPresenter_MembersInjector.injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    NewsletterPresenter_MembersInjector.injectDeleteWsDropOutNewsletterUC(instance, getDeleteWsDropOutNewsletterUC());
    NewsletterPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NewsletterPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    NewsletterPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private MassimoGiftPresenter injectMassimoGiftPresenter(MassimoGiftPresenter instance) {
    MassimoGiftPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MassimoGiftPresenter_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
    MassimoGiftPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MassimoGiftPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private PurchaseStatusPresenter injectPurchaseStatusPresenter(
      PurchaseStatusPresenter instance) {
    PurchaseStatusPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGson(instance, getGsonProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    PurchaseStatusPresenter_MembersInjector.injectGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    PurchaseStatusPresenter_MembersInjector.injectMGetWsOrderSummaryUC(instance, getGetWsOrderSummaryUC());
    PurchaseStatusPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Only the conf WS is set here. The use case can be injected on its own or nested inside another
   * use case, as in the category use case below.
   */
  private GetAkamaiTimeUC injectGetAkamaiTimeUC(GetAkamaiTimeUC instance) {
    GetAkamaiTimeUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }

  private GetWsCategoryUC injectGetWsCategoryUC(GetWsCategoryUC instance) {
    GetWsCategoryUC_MembersInjector.injectCategoryWs(instance, getCategoryWs());
    // The Akamai time use case comes from this class's own getter rather than a Provider field.
    // Injecting a category use case therefore also depends on everything that getter needs.
    GetWsCategoryUC_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
    GetWsCategoryUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Mixes Provider values with use cases from get* helpers. The category manager, category
   * repository and category use case are all set, so the presenter can reach categories through
   * any of them.
   */
  private MicrositePresenter injectMicrositePresenter(MicrositePresenter instance) {
    MicrositePresenter_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
    MicrositePresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    MicrositePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MicrositePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MicrositePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    MicrositePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    MicrositePresenter_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    MicrositePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    MicrositePresenter_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
    MicrositePresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    MicrositePresenter_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    return instance;
  }

  /**
   * The members of the ShopCartUseCaseWS base class are set first and the gift-card WS of the
   * subclass last. This matches the javax.inject rule that supertype members come before subtype
   * members.
   */
  private AddGiftCardToCartUC injectAddGiftCardToCartUC(AddGiftCardToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The TeenPay complete-order use case is part of the shared base-class members. Every
    // ShopCartUseCaseWS subclass injected this way therefore depends on it.
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    AddGiftCardToCartUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    return instance;
  }

  private AddGuestGiftCardToCartUC injectAddGuestGiftCardToCartUC(
      AddGuestGiftCardToCartUC instance) {
    // Unlike AddGiftCardToCartUC, this class gets no ShopCartUseCaseWS base members. It talks to
    // the user WS directly and delegates cart work to the use cases injected below.
    AddGuestGiftCardToCartUC_MembersInjector.injectUserWs(instance, getUserWs());
    AddGuestGiftCardToCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddGuestGiftCardToCartUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    // The member named for a physical gift card receives the AddGiftCardToCartUC from
    // getAddGiftCardToCartUC. Changes to that regular gift-card flow therefore also change the
    // guest flow.
    AddGuestGiftCardToCartUC_MembersInjector.injectAddPhysicalGiftCardToCartUC(instance, getAddGiftCardToCartUC());
    AddGuestGiftCardToCartUC_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
    return instance;
  }

  /**
   * Each inject method fills members on the instance it is given and returns that same instance,
   * so a caller can inject and use the result in one expression. A get() call happens for each
   * member on each injection. Whether two injections share an object is decided by the provider,
   * not by this method.
   */
  private AddGiftCardPresenter injectAddGiftCardPresenter(AddGiftCardPresenter instance) {
    AddGiftCardPresenter_MembersInjector.injectGiftCardManager(instance, giftCardManagerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddGiftCardPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectAddGiftCardToCartUC(instance, getAddGiftCardToCartUC());
    AddGiftCardPresenter_MembersInjector.injectAddGuestGiftCardToCartUC(instance, getAddGuestGiftCardToCartUC());
    return instance;
  }

  private RelatedPopupPresenter injectRelatedPopupPresenter(RelatedPopupPresenter instance) {
    RelatedPopupPresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    RelatedPopupPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsProductBundleColorsByPartNumberUC injectGetWsProductBundleColorsByPartNumberUC(
      GetWsProductBundleColorsByPartNumberUC instance) {
    GetWsProductBundleColorsByPartNumberUC_MembersInjector.injectProductWs(instance, getProductWs());
    return instance;
  }

  private GetWsProductDetailUC injectGetWsProductDetailUC(GetWsProductDetailUC instance) {
    GetWsProductDetailUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    // A product detail use case holds three other use cases, and each is requested through its own
    // getter during this call. Any cost or failure in obtaining them therefore shows up when the
    // detail use case is injected.
    GetWsProductDetailUC_MembersInjector.injectGetWsProductBundleColorsByPartNumberUC(instance, getGetWsProductBundleColorsByPartNumberUC());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private BookingListPresenter injectBookingListPresenter(BookingListPresenter instance) {
    BookingListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    BookingListPresenter_MembersInjector.injectGetWsUserBookingsUC(instance, getGetWsUserBookingsUC());
    BookingListPresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    return instance;
  }

  private LoginHomePresenter injectLoginHomePresenter(LoginHomePresenter instance) {
    // The provider field is named for Facebook, but its declared type is SocialLoginManager, and
    // that type is what the presenter receives. The same provider feeds all four login presenters
    // below.
    LoginHomePresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LoginHomePresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    LoginHomePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  private FacebookEmailPresenter injectFacebookEmailPresenter(FacebookEmailPresenter instance) {
    FacebookEmailPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookEmailPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FacebookBrandPolicyPresenter injectFacebookBrandPolicyPresenter(
      FacebookBrandPolicyPresenter instance) {
    FacebookBrandPolicyPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    // This presenter's injector methods carry an M prefix, unlike the other Facebook presenters.
    // The dependencies are the same, but the setter names differ, so a search for one naming
    // pattern will miss these calls.
    FacebookBrandPolicyPresenter_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookBrandPolicyPresenter_MembersInjector.injectMCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookBrandPolicyPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookBrandPolicyPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FacebookPasswordPresenter injectFacebookPasswordPresenter(
      FacebookPasswordPresenter instance) {
    FacebookPasswordPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookPasswordPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CallWsPasswordResetUC injectCallWsPasswordResetUC(CallWsPasswordResetUC instance) {
    CallWsPasswordResetUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private ValidateSMSCodePresenter injectValidateSMSCodePresenter(
      ValidateSMSCodePresenter instance) {
    ValidateSMSCodePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ValidateSMSCodePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ValidateSMSCodePresenter_MembersInjector.injectCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
    // The recover-password member receives the CallWs recover password use case. The injector
    // method and the getter are named differently, so trace this dependency by the getter rather
    // than by the member name.
    ValidateSMSCodePresenter_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
    ValidateSMSCodePresenter_MembersInjector.injectCallWsPasswordResetUC(instance, getCallWsPasswordResetUC());
    return instance;
  }

  private CancelPurchaseConfirmationPresenter injectCancelPurchaseConfirmationPresenter(
      CancelPurchaseConfirmationPresenter instance) {
    CancelPurchaseConfirmationPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    // Unlike the other use cases in this method, the MSpot value use case comes from a Provider
    // field rather than a getter. It follows the provider's rules for instance reuse, not the
    // getter path.
    CancelPurchaseConfirmationPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    return instance;
  }

  private GetMassimoSizeGuideUC injectGetMassimoSizeGuideUC(GetMassimoSizeGuideUC instance) {
    GetMassimoSizeGuideUC_MembersInjector.injectSizeGuideWs(instance, getSizeGuideWs());
    return instance;
  }

  private MassimoSizeGuidePresenter injectMassimoSizeGuidePresenter(
      MassimoSizeGuidePresenter instance) {
    MassimoSizeGuidePresenter_MembersInjector.injectGetMassimoSizeGuideUC(instance, getGetMassimoSizeGuideUC());
    MassimoSizeGuidePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsCaptchaWithVerificationUC injectGetWsCaptchaWithVerificationUC(
      GetWsCaptchaWithVerificationUC instance) {
    GetWsCaptchaWithVerificationUC_MembersInjector.injectCaptchaWs(instance, getCaptchaWs());
    return instance;
  }

  private ActivateGiftCardUC injectActivateGiftCardUC(ActivateGiftCardUC instance) {
    ActivateGiftCardUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    ActivateGiftCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetGiftCardBalanceUC injectGetGiftCardBalanceUC(GetGiftCardBalanceUC instance) {
    GetGiftCardBalanceUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    GetGiftCardBalanceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GiftCardDetailBalancePresenter injectGiftCardDetailBalancePresenter(
      GiftCardDetailBalancePresenter instance) {
    GiftCardDetailBalancePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftCardDetailBalancePresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    // The member named for the gift card captcha receives the captcha-with-verification use case,
    // while the line above supplies the plain captcha use case. Keep this pairing when editing,
    // because the member names alone do not show which use case each one gets.
    GiftCardDetailBalancePresenter_MembersInjector.injectGetWsCatpchaGiftcardUC(instance, getGetWsCaptchaWithVerificationUC());
    GiftCardDetailBalancePresenter_MembersInjector.injectUpdateWsPasswordUC(instance, getUpdateWsPasswordUC());
    GiftCardDetailBalancePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    GiftCardDetailBalancePresenter_MembersInjector.injectActivateGuestGiftCardUC(instance, getActivateGuestGiftCardUC());
    // The format manager has no Provider field. The module is asked directly on every injection of
    // this presenter, so nothing in this component keeps its result between presenter instances.
    GiftCardDetailBalancePresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardDetailBalancePresenter_MembersInjector.injectGetGuestGiftCardBalanceUC(instance, getGetGuestGiftCardBalanceUC());
    return instance;
  }

  private CallWsReturnOrderUC injectCallWsReturnOrderUC(CallWsReturnOrderUC instance) {
    CallWsReturnOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    CallWsReturnOrderUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SelectReturnProductsPresenter injectSelectReturnProductsPresenter(
      SelectReturnProductsPresenter instance) {
    SelectReturnProductsPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectCallWsReturnOrderUC(instance, getCallWsReturnOrderUC());
    return instance;
  }

  private SelectDroppointActivity injectSelectDroppointActivity(SelectDroppointActivity instance) {
    // The base QuaravoActivity members are set before the subclass member, so every shared
    // activity dependency is already in place when the subclass one is assigned. The same six base
    // calls open each activity injector below, so keep them in step when one of them changes.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The drop point presenter is set last, after the base members, from the
    // SelectDropPointContract.Presenter provider.
    SelectDroppointActivity_MembersInjector.injectPresenter(instance, provideSelectDroppointPresenterProvider.get());
    return instance;
  }

  private SelectPhysicalStoreActivity injectSelectPhysicalStoreActivity(
      SelectPhysicalStoreActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The analytics manager is injected twice on this activity: once into the base QuaravoActivity
    // member above and once into this subclass member. The provider is asked separately for each,
    // so both members hold the same object only if that provider returns the same instance on
    // every get().
    SelectPhysicalStoreActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This activity gets the shared QuaravoActivity members plus the cart repository. Unlike
    // SelectDroppointActivity, it receives no presenter of its own here.
    OrderSummaryActivity_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Every activity method below repeats these same six base calls in this order, before any
   * class-specific call. A dependency added here must also be added to each of those methods, or
   * that screen will get it unset.
   */
  private QuaravoActivity injectQuaravoActivity(QuaravoActivity instance) {
    // Each get() is a separate request. Whether two screens, or two fields on one screen, receive
    // the same object depends on how the provider is scoped, not on this method.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This sets the six base fields, then the FragmentProviderManager that only MapDetailActivity
   * declares.
   */
  private MapDetailActivity injectMapDetailActivity(MapDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This runs after the base calls, so a subclass write comes after any base write of the same
    // dependency.
    MapDetailActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields only, with no extra injection for this class.
   */
  private ActivateBalanceGiftCardActivity injectActivateBalanceGiftCardActivity(
      ActivateBalanceGiftCardActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This sets the base fields only, with no extra injection for this class.
   */
  private PromotionInputActivity injectPromotionInputActivity(PromotionInputActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * NavigationManager is requested twice: once for the base field and once for LoginActivity's own
   * field.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This is a second get() on the same provider, so this field and the base one hold the same
    // object only if that provider returns a shared instance.
    LoginActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then FragmentProviderManager and a second SessionData for
   * LookbookActivity's own fields.
   */
  private LookbookActivity injectLookbookActivity(LookbookActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    LookbookActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    // SessionData was already injected by the base call above. This fills LookbookActivity's own
    // field from a fresh get().
    LookbookActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The five personal-data screens (birthdate, name, NIF, company, phone, gender) all take their
   * presenter from providePersonalDataEditPresenterProvider. A change to that binding affects
   * every one of them.
   */
  private PersonalDataBirthdateActivity injectPersonalDataBirthdateActivity(
      PersonalDataBirthdateActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The presenter type is PersonalDataContract.EditPresenter, the same type injected into each
    // personal-data screen below.
    PersonalDataBirthdateActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataNameActivity injectPersonalDataNameActivity(PersonalDataNameActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataNameActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataNifActivity injectPersonalDataNifActivity(PersonalDataNifActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataNifActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataCompanyActivity injectPersonalDataCompanyActivity(
      PersonalDataCompanyActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataCompanyActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataPhoneActivity injectPersonalDataPhoneActivity(
      PersonalDataPhoneActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataPhoneActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then the shared edit presenter.
   */
  private PersonalDataGenderActivity injectPersonalDataGenderActivity(
      PersonalDataGenderActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PersonalDataGenderActivity_MembersInjector.injectPresenter(instance, providePersonalDataEditPresenterProvider.get());
    return instance;
  }

  /**
   * SessionData is injected twice here: once into the base field and again into
   * SocialGalleryActivity's own field.
   */
  private SocialGalleryActivity injectSocialGalleryActivity(SocialGalleryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    SocialGalleryActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * AnalyticsManager is injected twice here: once by the base calls and again for this class's own
   * field.
   */
  private ProductSlideFilterSelectionActivity injectProductSlideFilterSelectionActivity(
      ProductSlideFilterSelectionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // ModularFilterManager comes from the same provider that SubcategoriesAdapter uses further
    // down.
    ProductSlideFilterSelectionActivity_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductSlideFilterSelectionActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * This is not an activity, so only its own field is set and none of the base QuaravoActivity
   * calls apply.
   */
  private GetReturnPolicySpotUC injectGetReturnPolicySpotUC(GetReturnPolicySpotUC instance) {
    // The web service comes from getSpotWs() instead of a Provider field.
    GetReturnPolicySpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * This presenter gets only its own two fields. The use case comes from
   * getGetReturnPolicySpotUC() instead of a Provider field.
   */
  private DropoffReturnWebviewPresenter injectDropoffReturnWebviewPresenter(
      DropoffReturnWebviewPresenter instance) {
    DropoffReturnWebviewPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The use case passed here is itself built through getGetReturnPolicySpotUC(), so its own
    // injection is whatever that method applies.
    DropoffReturnWebviewPresenter_MembersInjector.injectGetReturnPolicySpotUC(instance, getGetReturnPolicySpotUC());
    return instance;
  }

  /**
   * The screen's presenter comes from getDropoffReturnWebviewPresenter(), not from
   * provideQuaravoPresenterProvider. The two presenter fields are filled from different sources.
   */
  private DropoffReturnWebViewActivity injectDropoffReturnWebViewActivity(
      DropoffReturnWebViewActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This is injected after the base presenter, so both presenters are set by the time this
    // method returns.
    DropoffReturnWebViewActivity_MembersInjector.injectPresenter(instance, getDropoffReturnWebviewPresenter());
    return instance;
  }

  /**
   * This screen requests AnalyticsManager and SessionData twice each: once for the base fields and
   * once for its own. It is the only method here that uses the Gson and DashboardManager
   * providers.
   */
  private WebViewWidgetActivity injectWebViewWidgetActivity(WebViewWidgetActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // Gson comes from getGsonProvider, the only consumer of that field in this component.
    WebViewWidgetActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
    WebViewWidgetActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    // dashboardManagerProvider is read only here.
    WebViewWidgetActivity_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WebViewWidgetActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * This is an adapter, not an activity, so it gets only the filter manager and none of the base
   * fields.
   */
  private SubcategoriesAdapter injectSubcategoriesAdapter(SubcategoriesAdapter instance) {
    SubcategoriesAdapter_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * This sets the base fields, then ReturnManager and a second SessionData for this class's own
   * fields.
   */
  private ReturnSuccessActivity injectReturnSuccessActivity(ReturnSuccessActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // provideReturnManagerProvider is read only by this method.
    ReturnSuccessActivity_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    // SessionData was already set by the base call above. This fills ReturnSuccessActivity's own
    // field from a separate get().
    ReturnSuccessActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Sets the six QuaravoActivity fields first, then MyAccountActivity's own. Session data is
   * fetched twice, once for the base field and once for the subclass field. Whether both fields
   * end up with the same object depends on the provider's scope, not on this method.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    MyAccountActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The activity controller comes straight from the presenter module's factory method, not from a
   * Provider field. That module method therefore runs again on every injection, and this component
   * keeps nothing between calls.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductDetailActivity_MembersInjector.injectActivityController(instance,
        PresenterModule_ProvideDetailActivityControllerFactory.provideDetailActivityController(presenterModule));
    return instance;
  }

  /**
   * Base QuaravoActivity fields come first, then the adapter provider manager, so the subclass
   * field is the last one written.
   */
  private ProductDetailInfoActivity injectProductDetailInfoActivity(
      ProductDetailInfoActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductDetailInfoActivity_MembersInjector.injectAdapterProviderManager(instance,
        provideAdapterProviderManagerProvider.get());
    return instance;
  }

  /**
   * mSessionData is set twice, once by the QuaravoActivity injector and once by the
   * ProductListActivity injector. These are separate fields at two class levels, so removing
   * either call leaves one of them null.
   */
  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductListActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    ProductListActivity_MembersInjector.injectWishCartManager(instance,
        provideWishCartManagerProvider.get());
    ProductListActivity_MembersInjector.injectDashboardManager(instance,
        dashboardManagerProvider.get());
    ProductListActivity_MembersInjector.injectMFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then the fragment provider manager, the only field specific to this
   * activity.
   */
  private RecentlyScannedActivity injectRecentlyScannedActivity(RecentlyScannedActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    RecentlyScannedActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then the five CategoryListActivity fields. Scheduled notifications and
   * geofence manager are injected only here among the methods of this class.
   */
  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    CategoryListActivity_MembersInjector.injectPresenter(instance,
        provideCategoryListPresenterProvider.get());
    CategoryListActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    CategoryListActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    CategoryListActivity_MembersInjector.injectScheduledNotifications(instance,
        provideScheduledNotificationsProvider.get());
    CategoryListActivity_MembersInjector.injectGeofenceManager(instance,
        provideGeofenceManagerProvider.get());
    return instance;
  }

  /**
   * This activity takes only the six QuaravoActivity fields. Any field it declares itself stays
   * unset unless a call is added here.
   */
  private InspirationCategoryMenuActivity injectInspirationCategoryMenuActivity(
      InspirationCategoryMenuActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the QuaravoActivity fields are set here. A cart manager field declared on CartActivity
   * would stay unset, because no CartActivity injector is called.
   */
  private CartActivity injectCartActivity(CartActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gift presenter is written after the base QuaravoActivity presenter, so both presenters are
   * present once this returns.
   */
  private GiftActivity injectGiftActivity(GiftActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftActivity_MembersInjector.injectPresenter(instance, provideGiftPresenterProvider.get());
    return instance;
  }

  /**
   * Fields are set across three class levels in order: QuaravoActivity, then
   * PaymentMethodBaseActivity, then PaymentMethodsActivity. The cart manager is fetched twice,
   * once for the base-class field and once for the subclass field. Dropping either call leaves the
   * matching field null.
   */
  private PaymentMethodsActivity injectPaymentMethodsActivity(
      PaymentMethodsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    // Fields of PaymentMethodBaseActivity. Other subclasses of that base would need these same two
    // calls in their own inject method.
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance,
        provideCartManagerProvider.get());
    PaymentMethodsActivity_MembersInjector.injectPresenter(instance,
        providePaymentMethodPresenterProvider.get());
    PaymentMethodsActivity_MembersInjector.injectMCartManager(instance,
        provideCartManagerProvider.get());
    return instance;
  }

  /**
   * MSpot values are handled by three collaborators here: the use case, the MSpots manager and the
   * use-case handler. Each comes from its own provider, so the handler is never derived from the
   * use case.
   */
  private BuyGuideMenuActivity injectBuyGuideMenuActivity(BuyGuideMenuActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectGetWsValueMSpotUC(instance,
        getWsValueMSpotUCProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectMMSpotsManager(instance,
        provideMSpotManagerProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectMUseCaseHandler(instance,
        provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Only the fragment provider manager is added on top of the base fields.
   */
  private ScanProductActivity injectScanProductActivity(ScanProductActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ScanProductActivity_MembersInjector.injectMFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The analytics manager is injected twice, into the base field and into GiftCardScanActivity's
   * own field, with a separate get() call for each.
   */
  private GiftCardScanActivity injectGiftCardScanActivity(GiftCardScanActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftCardScanActivity_MembersInjector.injectAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then bus, presenter, format manager and payment method manager. The
   * format manager is obtained by calling the data module's factory method directly on every
   * injection, with no Provider field in between.
   */
  private GiftCardFormActivity injectGiftCardFormActivity(GiftCardFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftCardFormActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    GiftCardFormActivity_MembersInjector.injectPresenter(instance,
        provideGiftCardFormPresenterProvider.get());
    GiftCardFormActivity_MembersInjector.injectFormatManager(instance,
        DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardFormActivity_MembersInjector.injectPaymentMethodManager(instance,
        paymentMethodManagerProvider.get());
    return instance;
  }

  /**
   * This is a use case, not an activity, so none of the QuaravoActivity fields apply. Only the
   * cart web service is set.
   */
  private GetWsPunchoutUC injectGetWsPunchoutUC(GetWsPunchoutUC instance) {
    GetWsPunchoutUC_MembersInjector.injectCartWs(instance,
        getCartWs());
    return instance;
  }

  /**
   * The punchout use case is built and injected through getGetWsPunchoutUC() on each call, rather
   * than through a Provider field. Its cart web service is therefore set before this activity
   * receives it.
   */
  private WebViewCheckoutRedirectActivity injectWebViewCheckoutRedirectActivity(
      WebViewCheckoutRedirectActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    // Session data and analytics manager are each set at both the base and the subclass level,
    // through separate get() calls.
    WebViewCheckoutRedirectActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    WebViewCheckoutRedirectActivity_MembersInjector.injectUseCaseHandler(instance,
        provideUseCaseHandlerProvider.get());
    // getGetWsPunchoutUC() is called during this injection, so anything it needs must already be
    // available when this activity is injected.
    WebViewCheckoutRedirectActivity_MembersInjector.injectGetWsPunchoutUC(instance,
        getGetWsPunchoutUC());
    WebViewCheckoutRedirectActivity_MembersInjector.injectCartManager(instance,
        provideCartManagerProvider.get());
    WebViewCheckoutRedirectActivity_MembersInjector.injectAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only the six QuaravoActivity members are set here. No PaymentDataActivity-specific member is
   * injected. The same instance that was passed in is returned.
   */
  private PaymentDataActivity injectPaymentDataActivity(PaymentDataActivity instance) {
    // Base QuaravoActivity members are always injected first and subclass members after, following
    // the class hierarchy. Every inject method below keeps this order. If a provider throws
    // partway, the instance is left with only the earlier fields set.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The wallet payment screen receives the base members, then the payment-method base members,
   * then its own presenter.
   */
  private WalletPaymentMethodActivity injectWalletPaymentMethodActivity(
      WalletPaymentMethodActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The payment-method base members come after the QuaravoActivity ones and before the subclass
    // presenter.
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
    // The presenter is typed as PaymentMethodBaseContract.Presenter, so any implementation bound
    // to that provider is accepted here.
    WalletPaymentMethodActivity_MembersInjector.injectPresenter(instance, provideWalletPaymentMethodPresenterProvider.get());
    return instance;
  }

  /**
   * The user payment screen receives the base members and the payment-method base members. Unlike
   * the wallet variant it gets no presenter, only an extra FragmentProviderManager.
   */
  private UserPaymentMethodActivity injectUserPaymentMethodActivity(
      UserPaymentMethodActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
    // The FragmentProviderManager provider is queried again here for this activity's own field,
    // after the payment base field was filled two lines up. Each get() is independent.
    UserPaymentMethodActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * This injects the base members plus the ActivateCardPresenter, which is bound by its concrete
   * type rather than through a contract interface.
   */
  private ActivateCardActivity injectActivateCardActivity(ActivateCardActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    ActivateCardActivity_MembersInjector.injectPresenter(instance, activateCardPresenterProvider.get());
    return instance;
  }

  /**
   * Only the base members are injected for this activity.
   */
  private ProductStockSizeActivity injectProductStockSizeActivity(
      ProductStockSizeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base members are injected for the QR pay screen.
   */
  private QRPayActivity injectQRPayActivity(QRPayActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This injects the base members plus the WalletAddPhonePresenter, which is bound by its concrete
   * type.
   */
  private WalletAddPhoneActivity injectWalletAddPhoneActivity(WalletAddPhoneActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletAddPhoneActivity_MembersInjector.injectPresenter(instance, walletAddPhonePresenterProvider.get());
    return instance;
  }

  /**
   * The purchases list gets only the base members.
   */
  private MyPurchasesActivity injectMyPurchasesActivity(MyPurchasesActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The purchase detail screen gets the base members, then its presenter, then its own
   * FragmentProviderManager field.
   */
  private PurchaseDetailActivity injectPurchaseDetailActivity(PurchaseDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PurchaseDetailActivity_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    PurchaseDetailActivity_MembersInjector.injectMFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The terms screen gets the base members, then the MSpotsManager, and then SessionData again for
   * its own field.
   */
  private WebViewTermsAndConditionsActivity injectWebViewTermsAndConditionsActivity(
      WebViewTermsAndConditionsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WebViewTermsAndConditionsActivity_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    // SessionData is requested a second time for this activity's own field. That is a separate
    // get() call, so it holds the same object as the base field only if the provider returns a
    // shared instance.
    WebViewTermsAndConditionsActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The newsletter screen adds only a FragmentProviderManager to the base members.
   */
  private NewsletterActivity injectNewsletterActivity(NewsletterActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    NewsletterActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The stepper subscription screen gets only the base members.
   */
  private NewsletterStepperSubscriptionActivity injectNewsletterStepperSubscriptionActivity(
      NewsletterStepperSubscriptionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gift screen receives the presenter bound to MassimoGiftContract.Presenter.
   */
  private AddGiftActivity injectAddGiftActivity(AddGiftActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    AddGiftActivity_MembersInjector.injectPresenter(instance, provideMassimoGiftPresenterProvider.get());
    return instance;
  }

  /**
   * The microsite screen gets the base members, then its presenter and its own SessionData field.
   */
  private MicrositeActivity injectMicrositeActivity(MicrositeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    MicrositeActivity_MembersInjector.injectPresenter(instance, provideMicrositePresenterProvider.get());
    // This is a second get() on the SessionData provider, for the field MicrositeActivity declares
    // itself. Both fields refer to one object only if that provider is scoped.
    MicrositeActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The gift card form gets only the base members.
   */
  private AddGiftCardFormActivity injectAddGiftCardFormActivity(AddGiftCardFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gallery adds a CartManager and its own SessionData field to the base members.
   */
  private UserGalleryActivity injectUserGalleryActivity(UserGalleryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    UserGalleryActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // This is a separate SessionData request for the gallery's own field, alongside the base-class
    // field set above. The two match only when the provider hands out a shared instance.
    UserGalleryActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The login home screen adds only its presenter to the base members.
   */
  private LoginHomeActivity injectLoginHomeActivity(LoginHomeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    LoginHomeActivity_MembersInjector.injectPresenter(instance, provideLoginHomePresenterProvider.get());
    return instance;
  }

  /**
   * The cancel confirmation screen adds only its presenter to the base members.
   */
  private CancelPurchaseConfirmationActivity injectCancelPurchaseConfirmationActivity(
      CancelPurchaseConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    CancelPurchaseConfirmationActivity_MembersInjector.injectPresenter(instance, provideCancelPurchaseConfirmationContractPresenterProvider.get());
    return instance;
  }
	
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

    /**
     * The three Colbenson use-case injectors each call getColbensonWs() separately. This class
     * does not decide whether they share one web-service object.
     */
    private TrackingClickProductSearchWsColbensonListUC injectTrackingClickProductSearchWsColbensonListUC(TrackingClickProductSearchWsColbensonListUC instance) {
        TrackingClickProductSearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    private TrackingConversionProductWsColbensonListUC injectTrackingConversionProductWsColbensonListUC(TrackingConversionProductWsColbensonListUC instance) {
        TrackingConversionProductWsColbensonListUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    private CreatePingWsColbensonUC injectCreatePingWsColbensonUC(CreatePingWsColbensonUC instance) {
        CreatePingWsColbensonUC_MembersInjector.injectColbensonWs(instance, this.getColbensonWs());
        return instance;
    }

    /**
     * Six search use cases are obtained fresh through their getters each time a SearchManager is
     * injected. Only the handler and session data come from Provider fields.
     */
    private SearchManager injectSearchManager(SearchManager instance) {
        SearchManager_MembersInjector.injectSearchWsProductListUC(instance, this.getSearchWsProductListUC());
        SearchManager_MembersInjector.injectSearchWsColbensonListUC(instance, this.getSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingSearchWsColbensonListUC(instance, this.getTrackingSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingClickProductSearchWsColbensonListUC(instance, this.getTrackingClickProductSearchWsColbensonListUC());
        SearchManager_MembersInjector.injectTrackingConversionProductWsColbensonListUC(instance, this.getTrackingConversionProductWsColbensonListUC());
        SearchManager_MembersInjector.injectCreatePingWsColbensonUC(instance, this.getCreatePingWsColbensonUC());
        // This is the general handler, not the sync handler that WalletManager receives.
        SearchManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SearchManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private StoreManager injectStoreManager(StoreManager instance) {
        StoreManager_MembersInjector.injectGetWsStoreDetailUC(instance, this.getWsStoreDetailUC());
        StoreManager_MembersInjector.injectGetWsStoreListUC(instance, this.getGetWsStoreListUC());
        StoreManager_MembersInjector.injectCallWsLogoutUC(instance, this.getCallWsLogoutUC());
        StoreManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        StoreManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * CartManager needs WishCartManager, so its provider must be ready before a cart is injected.
     * AnalyticsManager in turn gets CartManager through a provider at 207.
     */
    private CartManager injectCartManager(CartManager instance) {
        CartManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CartManager_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        CartManager_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        // FormatManager has no Provider field and is fetched from dataModule on every injection.
        // Whether callers share one FormatManager is up to the module method, not this class. The
        // same holds at 208 and 271.
        CartManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        CartManager_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CartManager_MembersInjector.injectCronosIntegrationManager(instance, this.getCronosIntregationManager());
        return instance;
    }

    /**
     * WishCartManager gets the legacy wishlist repository and nothing else.
     */
    private WishCartManager injectWishCartManager(WishCartManager instance) {
        WishCartManager_MembersInjector.injectWishlistRepository(instance, provideLegacyWishlistRepositoryProvider.get());
        return instance;
    }

    private StockManager injectStockManager(StockManager instance) {
        StockManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Device registration needs both the wallet and the user web services. It also needs the
     * address-book use case from the same provider used for ShippingMethodsInteractor at 255.
     */
    private CallWsWalletRegisterDeviceUC injectCallWsWalletRegisterDeviceUC(CallWsWalletRegisterDeviceUC instance) {
        CallWsWalletRegisterDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectUserWs(instance, this.getUserWs());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CallWsWalletRegisterDeviceUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    private CallWsWalletRemoveRegisteredDeviceUC injectCallWsWalletRemoveRegisteredDeviceUC(CallWsWalletRemoveRegisteredDeviceUC instance) {
        CallWsWalletRemoveRegisteredDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletCardsByDeviceUC injectSyncWsWalletCardsByDeviceUC(SyncWsWalletCardsByDeviceUC instance) {
        SyncWsWalletCardsByDeviceUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletMovementListUC injectSyncWsWalletMovementListUC(SyncWsWalletMovementListUC instance) {
        SyncWsWalletMovementListUC_MembersInjector.injectWalletWs(instance, this.getWalletWs());
        return instance;
    }

    private SyncWsWalletOrderListUC injectSyncWsWalletOrderListUC(SyncWsWalletOrderListUC instance) {
        SyncWsWalletOrderListUC_MembersInjector.injectOrderWs(instance, this.getOrderWs());
        return instance;
    }

    /**
     * Each wallet use case is built through its own getter on every injection. Changing one getter
     * changes what WalletManager holds.
     */
    private WalletManager injectWalletManager(WalletManager instance) {
        WalletManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        WalletManager_MembersInjector.injectBus(instance, provideBusProvider.get());
        // Only this manager gets its handler from the sync provider; every other member here gets
        // provideUseCaseHandlerProvider. Swapping the two changes which handler runs the five
        // wallet use cases injected below.
        WalletManager_MembersInjector.injectUseCaseHandler(instance, provideSyncUseCaseHandlerProvider.get());
        WalletManager_MembersInjector.injectCallWsWalletRegisterDeviceUC(instance, this.getCallWsWalletRegisterDeviceUC());
        WalletManager_MembersInjector.injectCallWsWalletRemoveRegisteredDeviceUC(instance, this.getCallWsWalletRemoveRegisteredDeviceUC());
        WalletManager_MembersInjector.injectSyncWsWalletCardsByDeviceUC(instance, this.getSyncWsWalletCardsByDeviceUC());
        WalletManager_MembersInjector.injectSyncWsWalletMovementListUC(instance, this.getSyncWsWalletMovementListUC());
        WalletManager_MembersInjector.injectSyncWsWalletOrderListUC(instance, this.getSyncWsWalletOrderListUC());
        return instance;
    }

    /**
     * AnalyticsManager depends on ProductManager, CartManager and WishCartManager providers.
     * HomeAnalyticManager (213) and ShippingMethodsInteractor (257) depend on AnalyticsManager, so
     * those providers must all resolve before either is injected.
     */
    private AnalyticsManager injectAnalyticsManager(AnalyticsManager instance) {
        AnalyticsManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        AnalyticsManager_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        AnalyticsManager_MembersInjector.injectCartmanger(instance, provideCartManagerProvider.get());
        AnalyticsManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        AnalyticsManager_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    private HomeAnalyticManager injectHomeAnalyticManager(HomeAnalyticManager instance) {
        HomeAnalyticManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        HomeAnalyticManager_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private GetWsFileUC injectGetWsFileUC(GetWsFileUC instance) {
        GetWsFileUC_MembersInjector.injectFileWs(instance, this.getFileWs());
        GetWsFileUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * PdfManager gets a GetWsFileUC through getGetWsFileUC() each time. That use case is itself
     * filled with the file web service and session data at 219.
     */
    private PdfManager injectPdfManager(PdfManager instance) {
        PdfManager_MembersInjector.injectGetWsFileUC(instance, this.getGetWsFileUC());
        PdfManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PdfManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }

    /**
     * The factory takes PdfManager and MSpotsManager from their providers, not through getters, so
     * what it receives follows those two bindings.
     */
    private MspotPdfDownloaderFactory injectMspotPdfDownloaderFactory(MspotPdfDownloaderFactory instance) {
        MspotPdfDownloaderFactory_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        MspotPdfDownloaderFactory_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        return instance;
    }

    private SocialLoginManager injectSocialLoginManager(SocialLoginManager instance) {
        SocialLoginManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SocialLoginManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SocialLoginManager_MembersInjector.injectCallWsSocialLoginUC(instance, this.getCallWsSocialLoginUC());
        return instance;
    }

    /**
     * Only the user web service is set. The field name carries the m prefix used by its injector.
     */
    private CheckPrimaryAddressByShippingMethodUC injectCheckPrimaryAddressByShippingMethodUC(CheckPrimaryAddressByShippingMethodUC instance) {
        CheckPrimaryAddressByShippingMethodUC_MembersInjector.injectMUserWs(instance, this.getUserWs());
        return instance;
    }

    /**
     * Nine members are set here. The address-book use case comes from a Provider field, while the
     * primary-address check and the shipping-method setter are built through getters on every
     * injection.
     */
    private ShippingMethodsInteractor injectShippingMethodsInteractor(ShippingMethodsInteractor instance) {
        ShippingMethodsInteractor_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectSetWsShippingMethodUC(instance, this.getSetWsShippingMethodUC());
        ShippingMethodsInteractor_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectCheckPrimaryAddressByShippingMethodUC(instance, this.getCheckPrimaryAddressByShippingMethodUC());
        ShippingMethodsInteractor_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        ShippingMethodsInteractor_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    private InspirationCategoryMenuFragment injectInspirationCategoryMenuFragment(InspirationCategoryMenuFragment instance) {
        InspirationCategoryMenuFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private SummaryProductsWithPreviewFragment injectSummaryProductsWithPreviewFragment(SummaryProductsWithPreviewFragment instance) {
        // Members of the QuaravoFragment base class are set first, then the fragment's own,
        // matching the order Dagger uses for supertype members. Keep this call before the subclass
        // injectors in every fragment method.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SummaryProductsWithPreviewFragment_MembersInjector.injectPresenter(instance, provideSummaryProductsPresenterProvider.get());
        SummaryProductsWithPreviewFragment_MembersInjector.injectFormatManager(
                instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        SummaryProductsWithPreviewFragment_MembersInjector.injectSessionData(
                instance, provideSessionDataProvider.get());
        return instance;
    }

    private MassimoListStoreFragment injectMassimoListStoreFragment(MassimoListStoreFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        MassimoListStoreFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Same order as the other fragments: tabs presenter first, then presenter and navigation.
     */
    private SelectStoreFragment injectSelectStoreFragment(SelectStoreFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectStoreFragment_MembersInjector.injectPresenter(instance, provideSelectStorePresenterProvider.get());
        SelectStoreFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * CategoryListFragment receives the most dependencies of any fragment here, including Bus,
     * PdfManager and SearchManager. Each of those providers must be assigned before the fragment
     * is injected.
     */
    private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CategoryListFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CategoryListFragment_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
        CategoryListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
        CategoryListFragment_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CategoryListFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
        CategoryListFragment_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        // The adapter comes straight from presenterModule on each call. Two injections of
        // CategoryListFragment call the module twice, so any sharing depends only on the module.
        CategoryListFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideCategoryRecyclerAdapterFactory.provideCategoryRecyclerAdapter(presenterModule));
        return instance;
    }

    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectLanguageFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        SelectLanguageFragment_MembersInjector.injectPresenter(instance, provideSelectLanguagePresenterProvider.get());
        return instance;
    }

	/**
	 * The tabs presenter declared on the QuaravoFragment base is set first, then the
	 * ProductListFragment fields. The adapter is taken straight from presenterModule, so every
	 * ProductListFragment gets the result of a separate provideProductListAdapter call.
	 */
	private ProductListFragment injectProductListFragment(ProductListFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		ProductListFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		ProductListFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		ProductListFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		// This is a direct module call rather than a provider, so adding caching to a provider
		// field has no effect here.
		ProductListFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideProductListAdapterFactory.provideProductListAdapter(presenterModule));
		ProductListFragment_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
		ProductListFragment_MembersInjector.injectMFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
		ProductListFragment_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
		return instance;
	}

	private ProductDetailRelatedFragment injectProductDetailRelatedFragment(ProductDetailRelatedFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductDetailRelatedFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		ProductDetailRelatedFragment_MembersInjector.injectPresenterTracker(instance, provideProductDetailNavigatorRelatedProvider.get());
		return instance;
	}

	private ProductDetailOtherColorsFragment injectProductDetailOtherColorsFragment(ProductDetailOtherColorsFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductDetailOtherColorsFragment_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
		return instance;
	}

	private ScanProductFragment injectScanProductFragment(ScanProductFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ScanProductFragment_MembersInjector.injectPresenter(instance, provideScanPresenterProvider.get());
		ScanProductFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Same shape as injectScanProductFragment, but the presenter comes from the keyboard-specific
	 * provider. Using provideScanPresenterProvider here would still compile.
	 */
	private KeyboardProductFragment injectKeyboardProductFragment(KeyboardProductFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		KeyboardProductFragment_MembersInjector.injectPresenter(instance, providesKeyboardProductPresenterProvider.get());
		KeyboardProductFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private LoginFragment injectLoginFragment(LoginFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		LoginFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		// The login presenter comes from presenterModule on each injection and does not pass
		// through a provider field, unlike most presenters in this class.
		LoginFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
		LoginFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		LoginFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RecoverPasswordFragment_MembersInjector.injectPresenter(instance, provideRecoverPasswordPresenterProvider.get());
		RecoverPasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		MyAccountFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		MyAccountFragment_MembersInjector.injectPresenter(instance, provideMyAccountPresenterProvider.get());
		MyAccountFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		MyAccountFragment_MembersInjector.injectAddressRepository(instance, provideAddressRepositoryProvider.get());
		MyAccountFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		MyAccountFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private ContactFragment injectContactFragment(ContactFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		ContactFragment_MembersInjector.injectPresenter(instance, provideContactPresenterProvider.get());
		ContactFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private ContactQuestionFragment injectContactQuestionFragment(ContactQuestionFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactQuestionFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		ContactQuestionFragment_MembersInjector.injectMPresenter(instance, provideContactQuestionPresenterProvider.get());
		return instance;
	}

	/**
	 * This fragment is filled through the ContactQuestionFragment injectors, so it receives the
	 * same navigation manager and contact-question presenter bindings as ContactQuestionFragment.
	 * A field added to ContactQuestionFragment injection must be added here as well.
	 */
	private MassimoContactQuestionFragment injectMassimoContactQuestionFragment(MassimoContactQuestionFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactQuestionFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		ContactQuestionFragment_MembersInjector.injectMPresenter(instance, provideContactQuestionPresenterProvider.get());
		return instance;
	}

	private RecentlyScannedFragment injectRecentlyScannedFragment(RecentlyScannedFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RecentlyScannedFragment_MembersInjector.injectPresenter(instance, provideRecentlyScannedPresenterProvider.get());
		return instance;
	}

	private LockFragment injectLockFragment(LockFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		LockFragment_MembersInjector.injectPresenter(instance, provideLockPresenterProvider.get());
		LockFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	/**
	 * The session data and presenter belong to the AddressFormBaseFragment level, so they are set
	 * through that class's injectors. The presenter is a fresh call to provideAddressFormPresenter
	 * on each injection.
	 */
	private AddressFormFragment injectAddressFormFragment(AddressFormFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		AddressFormBaseFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		AddressFormBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
		return instance;
	}

	private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RegisterFragment_MembersInjector.injectPresenter(instance, provideRegisterPresenterProvider.get());
		RegisterFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		RegisterFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	/**
	 * CartFragment gets no tabs presenter, unlike the QuaravoFragment-based screens. Any code in
	 * it that reads that field would see it unset.
	 */
	private CartFragment injectCartFragment(CartFragment instance) {
		CartFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		CartFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		// The format manager is obtained by calling the dataModule factory directly, so every
		// injection calls provideFormatManager again.
		CartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * Like CartFragment, this fragment receives no tabs presenter. It takes its cart state from
	 * the cart manager provider instead.
	 */
	private SummaryCartFragment injectSummaryCartFragment(SummaryCartFragment instance) {
		SummaryCartFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		SummaryCartFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
		SummaryCartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * The presenter is set before the navigation manager and session data. Each is a plain field
	 * assignment, so the order only matters if a provider's get() has side effects on the others.
	 */
	private MyInfoFragment injectMyInfoFragment(MyInfoFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		MyInfoFragment_MembersInjector.injectPresenter(instance, provideMyInfoPresenterProvider.get());
		MyInfoFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		MyInfoFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private UpdateEmailFragment injectUpdateEmailFragment(UpdateEmailFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		UpdateEmailFragment_MembersInjector.injectPresenter(instance, provideUpdateEmailPresenterProvider.get());
		UpdateEmailFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		// The change-password presenter is built through presenterModule on every injection. It is
		// not shared with any other screen through a provider field.
		ChangePasswordFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideChangePassPresemterFactory.provideChangePassPresemter(presenterModule));
		ChangePasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Only the tabs presenter and the navigation manager are set. This fragment receives no
	 * presenter from this class.
	 */
	private ResetPasswordByHashFragment injectResetPasswordByHashFragment(ResetPasswordByHashFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ResetPasswordByHashFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Order summary is the third fragment without a tabs presenter. It is the only one here that
	 * receives the spots manager, taken from provideMSpotManagerProvider.
	 */
	private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
		OrderSummaryFragment_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
		OrderSummaryFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
		OrderSummaryFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		// The same direct dataModule call is used for the format manager in the cart, summary-cart
		// and payment-summary fragments. Each one gets the result of its own call.
		OrderSummaryFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		OrderSummaryFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private GiftOptionsFragment injectGiftOptionsFragment(GiftOptionsFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		GiftOptionsFragment_MembersInjector.injectPresenter(instance, provideGiftPresenterProvider.get());
		return instance;
	}

	/**
	 * The payment summary presenter comes from a provider field, while the format manager is a
	 * direct module call. The two can therefore differ in whether they are shared between
	 * fragments.
	 */
	private PaymentMethodSummaryFragment injectPaymentMethodSummaryFragment(PaymentMethodSummaryFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectPresenter(instance, providePaymentSummaryPresenterProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * The add-card presenter is a direct presenterModule call, while the bus comes from the same
	 * provideBusProvider used by the product list, my-account and payment summary screens.
	 */
	private AddCardBaseFragment injectAddCardBaseFragment(AddCardBaseFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
		AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		return instance;
	}

  private CreditCardFormFragment injectCreditCardFormFragment(CreditCardFormFragment instance) {
    // Base-class members are set before subclass members, following the class hierarchy:
    // QuaravoFragment first, then AddCardBaseFragment, then the concrete form. A member added to a
    // base class belongs above the subclass calls.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The add-card presenter comes straight from the module method, not from a stored provider, so
    // the module runs again on every injection and nothing here keeps its result. The credit card,
    // Amex and affinity forms therefore never share a presenter through this component.
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    CreditCardFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // The format manager is also produced by a fresh module call on each injection, in every
    // fragment that takes one.
    CreditCardFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    // Session data is set on the credit card and affinity forms but not on the Amex form, although
    // all three otherwise take the same members.
    CreditCardFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private AmexFormFragment injectAmexFormFragment(AmexFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AmexFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AmexFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private AffinityFormFragment injectAffinityFormFragment(AffinityFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AffinityFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AffinityFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    AffinityFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PaymentModesFragment injectPaymentModesFragment(PaymentModesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The payment modes and payment list fragments each take their presenter from a provider
    // field, unlike the card forms, whose presenter comes from the module on every call.
    PaymentModesFragment_MembersInjector.injectPresenter(instance, providePaymentModesPresenterProvider.get());
    return instance;
  }

  private PaymentListFragment injectPaymentListFragment(PaymentListFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PaymentListFragment_MembersInjector.injectPresenter(instance, providePaymentListPresenterProvider.get());
    PaymentListFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    PaymentListFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  private NotifyProductStockFragment injectNotifyProductStockFragment(
      NotifyProductStockFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    NotifyProductStockFragment_MembersInjector.injectPresenter(instance, provideNotifyProductStockPresenterProvider.get());
    NotifyProductStockFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    // The subscription manager comes from a method on this component, not from a provider field,
    // so it is obtained fresh on each injection here.
    NotifyProductStockFragment_MembersInjector
        .injectComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
    return instance;
  }

  private ProductStockSizeFragment injectProductStockSizeFragment(
      ProductStockSizeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The stock size adapter comes from a direct module call, so every injected fragment gets the
    // result of a new call rather than a shared adapter.
    ProductStockSizeFragment_MembersInjector
        .injectAdapter(instance, PresenterModule_ProvideProductStockSizeAdapterFactory.provideProductStockSizeAdapter(presenterModule));
    ProductStockSizeFragment_MembersInjector.injectPresenter(instance, provideProductStockSelectSizePresenterProvider.get());
    return instance;
  }

  private GiftCardScanFragment injectGiftCardScanFragment(GiftCardScanFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardScanFragment_MembersInjector.injectPresenter(instance, provideGiftCardScanPresenterProvider.get());
    return instance;
  }

  private GiftCardKeyboardFragment injectGiftCardKeyboardFragment(
      GiftCardKeyboardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The keyboard fragment takes a GiftCardScanContract presenter, but from its own provider
    // field. Swapping it with the scan provider would still compile, since both fields have the
    // same type.
    GiftCardKeyboardFragment_MembersInjector
        .injectPresenter(instance, provideGiftCardKeyboardPresenterProvider.get());
    return instance;
  }

  private GiftCardFormFragment injectGiftCardFormFragment(GiftCardFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardFormFragment_MembersInjector.injectPresenter(instance, provideGiftCardFormPresenterProvider.get());
    GiftCardFormFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private SelectItxLocationFragment injectSelectItxLocationFragment(
      SelectItxLocationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectItxLocationFragment_MembersInjector
        .injectPresenter(instance, provideSelectItxLocationContractPresenterProvider.get());
    return instance;
  }

  private SummaryPaymentFragment injectSummaryPaymentFragment(SummaryPaymentFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryPaymentFragment_MembersInjector.injectMAdapterProviderManager(instance, provideAdapterProviderManagerProvider.get());
    return instance;
  }

  private SummaryPromotionFragment injectSummaryPromotionFragment(
      SummaryPromotionFragment instance) {
    // Only the tabs presenter is set; the promotion, promotion input and card confirmation
    // fragments take no other members from this component.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private PromotionInputFragment injectPromotionInputFragment(PromotionInputFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private SummaryPolicyFragment injectSummaryPolicyFragment(SummaryPolicyFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The policy fragment is handed the summary invoice presenter through the same factory call as
    // SummaryInvoiceFragment. Each fragment gets its own call, so a change to that module method
    // affects both screens.
    SummaryPolicyFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSummaryInvoicePresenterFactory.provideSummaryInvoicePresenter(presenterModule));
    SummaryPolicyFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SummaryInvoiceFragment injectSummaryInvoiceFragment(SummaryInvoiceFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryInvoiceFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSummaryInvoicePresenterFactory.provideSummaryInvoicePresenter(presenterModule));
    SummaryInvoiceFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SummaryProductsFragment injectSummaryProductsFragment(
      SummaryProductsFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryProductsFragment_MembersInjector.injectPresenter(instance, provideSummaryProductsPresenterProvider.get());
    SummaryProductsFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private SummaryShippingFragment injectSummaryShippingFragment(
      SummaryShippingFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The shipping summary takes the most members of any fragment here, eight beyond the tabs
    // presenter. Any binding missing among them stops the whole injection at that call.
    SummaryShippingFragment_MembersInjector.injectMViewModelProviderManager(instance, provideViewModelProviderManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    SummaryShippingFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectShippingMethodsInteractor(instance, provideShippingMethodsInteractorProvider.get());
    SummaryShippingFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SummaryShippingFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SummaryShippingFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    // The Cronos manager comes from a component method, like the subscription manager in the stock
    // notification fragment. The name is spelled as declared.
    SummaryShippingFragment_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    return instance;
  }

  private SummaryGiftFragment injectSummaryGiftFragment(SummaryGiftFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SummaryGiftFragment_MembersInjector.injectMViewModelProviderManager(instance, provideViewModelProviderManagerProvider.get());
    SummaryGiftFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    SummaryGiftFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  private PaymentDataFragment injectPaymentDataFragment(PaymentDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PaymentDataFragment_MembersInjector.injectPresenter(instance, providePaymentsPresenterProvider.get());
    return instance;
  }

  private ActivateCardFragment injectActivateCardFragment(ActivateCardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ActivateCardFragment_MembersInjector.injectPresenter(instance, activateCardPresenterProvider.get());
    return instance;
  }

  private ActivateCardConfirmationFragment injectActivateCardConfirmationFragment(
      ActivateCardConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private MyPurchasesFragment injectMyPurchasesFragment(MyPurchasesFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MyPurchasesFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    MyPurchasesFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    // The Teenpay presenter comes from a provider typed with the concrete
    // CommonTeenpayPresenterSTDPull class, not a contract interface, so the member type must match
    // that class.
    MyPurchasesFragment_MembersInjector.injectMCommonTeenpayPresenter(instance, provideCommonTeenpayPresenterSTDPullProvider.get());
    return instance;
  }

  private MyReturnDetailFragment injectMyReturnDetailFragment(MyReturnDetailFragment instance) {
    // This is the only inject method that sets no tabs presenter, so any such member on this
    // fragment keeps its default value.
    MyReturnDetailFragment_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    MyReturnDetailFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    MyReturnDetailFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }

  private PurchaseDetailFragment injectPurchaseDetailFragment(PurchaseDetailFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailFragment_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    // PurchaseDetailFragment declares its own tabs presenter member besides the one set by
    // QuaravoFragment, so the presenter is set twice through two separate get() calls. Unless that
    // provider is scoped, the two members may hold different instances.
    PurchaseDetailFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailFragment_MembersInjector
        .injectSuborderAdapter(instance, PresenterModule_ProvideSubOrderAdapterFactory.provideSubOrderAdapter(presenterModule));
    PurchaseDetailFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }

    /**
     * Each inject method sets members on the instance it is given and returns that same instance,
     * so a caller can build and inject in one expression. The QuaravoFragment member is set before
     * the fragment's own members, following the class hierarchy; new fragment methods should keep
     * that order.
     */
    private PurchaseStatusFragment injectPurchaseStatusFragment(PurchaseStatusFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        PurchaseStatusFragment_MembersInjector.injectPresenter(instance, providePurchaseStatusContractPresenterProvider.get());
        PurchaseStatusFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PurchaseStatusFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The use case has one dependency, and it is constructed here rather than taken from a
     * Provider, so each injected use case holds its own QRManager.
     */
    private GenerateQRPaymentTextUC injectGenerateQRPaymentTextUC(GenerateQRPaymentTextUC instance) {
        GenerateQRPaymentTextUC_MembersInjector.injectQrManager(instance, new QRManager());
        return instance;
    }

    /**
     * Needs the use case handler and a use case that has itself been injected through
     * getGenerateQRPaymentTextUC. A null use case handler provider fails here before the QR use
     * case is fetched.
     */
    private QRPayPresenter injectQRPayPresenter(QRPayPresenter instance) {
        // This QRManager is built separately from the one inside the injected
        // GenerateQRPaymentTextUC, so the presenter and its use case never hold the same QRManager
        // object.
        QRPayPresenter_MembersInjector.injectQrManager(instance, new QRManager());
        QRPayPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        QRPayPresenter_MembersInjector.injectGenerateQRPaymentTextUC(instance, getGenerateQRPaymentTextUC());
        return instance;
    }

    private QRPayFragment injectQRPayFragment(QRPayFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The presenter comes from getQRPayPresenter, not from a stored Provider, so it carries
        // the QRManager and use case set up in injectQRPayPresenter.
        QRPayFragment_MembersInjector.injectPresenter(instance, getQRPayPresenter());
        return instance;
    }

    /**
     * Only the QuaravoFragment member is set, but this method is still required so that the base
     * tabs presenter is not left null for this fragment.
     */
    private QRCardFragment injectQRCardFragment(QRCardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private AddPhoneFragment injectAddPhoneFragment(AddPhoneFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        AddPhoneFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Same as the QR card fragment: only the base tabs presenter is set.
     */
    private WarningFragment injectWarningFragment(WarningFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter, fragment provider manager and navigation manager come from three separate
     * providers. Whether they share state depends on those providers, not on this method.
     */
    private ProductScanFragment injectProductScanFragment(ProductScanFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ProductScanFragment_MembersInjector.injectPresenter(instance, productScanPresenterProvider.get());
        ProductScanFragment_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
        ProductScanFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private KlarnaPaymentMethodFragment injectKlarnaPaymentMethodFragment(KlarnaPaymentMethodFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        KlarnaPaymentMethodFragment_MembersInjector.injectPresenter(instance, provideKlarnaPaymentMethodPresenterProvider.get());
        return instance;
    }

    private NewsletterFragment injectNewsletterFragment(NewsletterFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        NewsletterFragment_MembersInjector.injectPresenter(instance, provideNewsletterPresenterProvider.get());
        NewsletterFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private NewsletterSubscribeFragment injectNewsletterSubscribeFragment(NewsletterSubscribeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        NewsletterSubscribeFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private NewsletterUnsubscribeFragment injectNewsletterUnsubscribeFragment(NewsletterUnsubscribeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter and the adapter come from presenterModule factory calls, so presenterModule
     * must be set before this method runs.
     */
    private BookingListFragment injectBookingListFragment(BookingListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        BookingListFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideBookingListPresenterFactory.provideBookingListPresenter(presenterModule));
        BookingListFragment_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
        // The adapter is requested after the presenter and the stock manager. Both factory calls
        // run on every injection, with no caching in this class.
        BookingListFragment_MembersInjector.injectMAdapter(instance, PresenterModule_ProvideBookingListAdapterFactory.provideBookingListAdapter(presenterModule));
        return instance;
    }

    private AddGiftCardFormFragment injectAddGiftCardFormFragment(AddGiftCardFormFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        AddGiftCardFormFragment_MembersInjector.injectPresenter(instance, provideAddGiftCardPresenterProvider.get());
        return instance;
    }

    /**
     * The cart manager and session data come from the same providers the fragments use, so whether
     * the presenter and its fragment share them depends on those providers' scope.
     */
    private SelectShippingDatePresenter injectSelectShippingDatePresenter(SelectShippingDatePresenter instance) {
        SelectShippingDatePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The shipping method use case is obtained through a method call rather than a Provider
        // field, so it is built per presenter injection.
        SelectShippingDatePresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        SelectShippingDatePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SelectShippingDatePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The fragment receives both the presenter built by getSelectShippingDatePresenter and its own
     * cart manager. Both must be set before the fragment uses either.
     */
    private SelectShippingDateFragment injectSelectShippingDateFragment(SelectShippingDateFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectShippingDateFragment_MembersInjector.injectPresenter(instance, getSelectShippingDatePresenter());
        SelectShippingDateFragment_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * The return manager is the only member this presenter receives here.
     */
    private SelectReturnDatePresenter injectSelectReturnDatePresenter(SelectReturnDatePresenter instance) {
        SelectReturnDatePresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }

    /**
     * Like the shipping date fragment, this fragment holds a return manager next to a presenter
     * that was given one from the same provider.
     */
    private SelectReturnDateFragment injectSelectReturnDateFragment(SelectReturnDateFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectReturnDateFragment_MembersInjector.injectPresenter(instance, getSelectReturnDatePresenter());
        SelectReturnDateFragment_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }

    /**
     * Gson is taken from getGsonProvider. The spot web service comes from getSpotWs on every
     * injection.
     */
    private GetAccountTypeSpotUC injectGetAccountTypeSpotUC(GetAccountTypeSpotUC instance) {
        GetAccountTypeSpotUC_MembersInjector.injectGson(instance, getGsonProvider.get());
        GetAccountTypeSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
        return instance;
    }

    /**
     * The account type use case is injected through getGetAccountTypeSpotUC, so building this
     * presenter also sets up that use case's Gson and spot web service.
     */
    private ReturnJapanBankFormPresenter injectReturnJapanBankFormPresenter(ReturnJapanBankFormPresenter instance) {
        ReturnJapanBankFormPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        ReturnJapanBankFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ReturnJapanBankFormPresenter_MembersInjector.injectGetAccountTypeSpotUC(instance, getGetAccountTypeSpotUC());
        return instance;
    }

    /**
     * The presenter is built per call through getReturnJapanBankFormPresenter, with its return
     * manager, use case handler and account type use case already set.
     */
    private ReturnJapanBankFormFragment injectReturnJapanBankFormFragment(ReturnJapanBankFormFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ReturnJapanBankFormFragment_MembersInjector.injectPresenter(instance, getReturnJapanBankFormPresenter());
        return instance;
    }

    private FacebookEmailFragment injectFacebookEmailFragment(FacebookEmailFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookEmailFragment_MembersInjector.injectPresenter(instance, provideFacebookEmailPresenterProvider.get());
        FacebookEmailFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The brand policy presenter comes directly from presenterModule, while the other presenters
     * in this class come from Provider fields.
     */
    private FacebookBrandPolicyFragment injectFacebookBrandPolicyFragment(FacebookBrandPolicyFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookBrandPolicyFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideFacebookBrandPolicyPresenterFactory.provideFacebookBrandPolicyPresenter(presenterModule));
        FacebookBrandPolicyFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        // The social login manager is read from provideFacebookManagerProvider, whose type is
        // SocialLoginManager.
        FacebookBrandPolicyFragment_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
        return instance;
    }

    private FacebookPasswordFragment injectFacebookPasswordFragment(FacebookPasswordFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookPasswordFragment_MembersInjector.injectPresenter(instance, provideFacebookPasswordPresenterProvider.get());
        FacebookPasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The six QuaravoActivity members are set before the activity's own presenter, following the
     * class hierarchy. Any of these providers that is still null stops injection before the
     * presenter is set.
     */
    private FacebookPasswordActivity injectFacebookPasswordActivity(FacebookPasswordActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // This is the same presenter provider that FacebookPasswordFragment uses.
        FacebookPasswordActivity_MembersInjector.injectPresenter(instance, provideFacebookPasswordPresenterProvider.get());
        return instance;
    }

    /**
     * Same base members and order as FacebookPasswordActivity; only the presenter provider
     * differs.
     */
    private FacebookEmailActivity injectFacebookEmailActivity(FacebookEmailActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // This is the same presenter provider that FacebookEmailFragment uses.
        FacebookEmailActivity_MembersInjector.injectPresenter(instance, provideFacebookEmailPresenterProvider.get());
        return instance;
    }

    /**
     * Session data is set last, after the presenter and navigation manager.
     */
    private ValidateSMSCodeFragment injectValidateSMSCodeFragment(ValidateSMSCodeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectPresenter(instance, provideValidateSMSCodePresenterProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Only the base tabs presenter and this fragment's presenter are set here.
     */
    private CancelPurchaseConfirmationFragment injectCancelPurchaseConfirmationFragment(CancelPurchaseConfirmationFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CancelPurchaseConfirmationFragment_MembersInjector.injectPresenter(instance, provideCancelPurchaseConfirmationContractPresenterProvider.get());
        return instance;
    }

  /**
   * get() is called at the moment of injection. Two fragments injected at different times may
   * receive different objects unless the provider hands back a shared value.
   */
  private MassimoSizeGuideFragment injectMassimoSizeGuideFragment(
      MassimoSizeGuideFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MassimoSizeGuideFragment_MembersInjector.injectPresenter(instance, provideMassimoSizeGuidePresenterProvider.get());
    return instance;
  }

  private CreditCardCvvVerificationFormFragment injectCreditCardCvvVerificationFormFragment(
      CreditCardCvvVerificationFormFragment instance) {
    // Inherited members are set first (QuaravoFragment, then AddCardBaseFragment), then this
    // class's own. The order runs from base class to subclass, so subclass members are never set
    // while inherited ones are still empty.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The add-card presenter and the format manager are not held in Provider fields. Each
    // injection calls the module method again, and this class keeps no reference between calls.
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    CreditCardCvvVerificationFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CreditCardCvvVerificationFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Uses the same sequence as the CVV form method above. When AddCardBaseFragment gains or loses
   * an injected member, both methods have to change together.
   */
  private AffinityPanVerificationFormFragment injectAffinityPanVerificationFormFragment(
      AffinityPanVerificationFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AffinityPanVerificationFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AffinityPanVerificationFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private DeepLinkFragment injectDeepLinkFragment(DeepLinkFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DeepLinkFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideDeepLinkPresenterFactory.provideDeepLinkPresenter(presenterModule));
    return instance;
  }

  private StdPullGiftCardDetailBalanceFragment injectStdPullGiftCardDetailBalanceFragment(
      StdPullGiftCardDetailBalanceFragment instance) {
    // Sets the tabs presenter, then the balance presenter, the use-case handler, the balance use
    // case and the format manager.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The balance use case is fetched through getGetGuestGiftCardBalanceUC() on every injection;
    // this class stores no copy of it.
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectGetGuestGiftCardBalanceUC(instance, getGetGuestGiftCardBalanceUC());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private StdPullGiftCardDetailActivateFragment injectStdPullGiftCardDetailActivateFragment(
      StdPullGiftCardDetailActivateFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // Receives the balance presenter from the same provider used for
    // StdPullGiftCardDetailBalanceFragment. Whether the two fragments end up sharing one presenter
    // object depends on how that provider scopes its value.
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The activate use case comes from getActivateGuestGiftCardUC() on this component, called once
    // per injection rather than read from a field.
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectActivateGuestGiftCardUC(instance, getActivateGuestGiftCardUC());
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private StdPullGiftCardDetailBuyFragment injectStdPullGiftCardDetailBuyFragment(
      StdPullGiftCardDetailBuyFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // Gets a GiftCardDetailContract.BuyPresenter, not the balance presenter used by the balance
    // and activate fragments above.
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectMPresenter(instance, provideGiftCardDetailContractPresenterProvider.get());
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the PDF manager is set here. No tabs presenter is injected, unlike the
   * QuaravoFragment-based methods above.
   */
  private ListInvoiceFragment injectListInvoiceFragment(ListInvoiceFragment instance) {
    ListInvoiceFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }

  private ChatConversationUserDataFragment injectChatConversationUserDataFragment(
      ChatConversationUserDataFragment instance) {
    // Only session data is set. No tabs presenter is injected here.
    ChatConversationUserDataFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private ProductDetailMainFragment injectProductDetailMainFragment(
      ProductDetailMainFragment instance) {
    // The detail controller comes from the module method on each call, not from a Provider. The
    // analytics and navigation managers do come from Providers.
    ProductDetailMainFragment_MembersInjector.injectDetailController(instance, PresenterModule_ProvideDetailActivityControllerFactory.provideDetailActivityController(presenterModule));
    ProductDetailMainFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ProductDetailMainFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private SizeGuideFragment injectSizeGuideFragment(SizeGuideFragment instance) {
    SizeGuideFragment_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    SizeGuideFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private FitAnalyticsFragment injectFitAnalyticsFragment(FitAnalyticsFragment instance) {
    FitAnalyticsFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private InfoShippingFragment injectInfoShippingFragment(InfoShippingFragment instance) {
    // The shipping adapter is produced by a module method call on each injection. Each fragment
    // gets whatever that method returns at that moment.
    InfoShippingFragment_MembersInjector.injectShippingAdapter(instance, PresenterModule_ProvideShippingMethodsAdapterFactory.provideShippingMethodsAdapter(presenterModule));
    return instance;
  }

  private NotifyStockDialogFragment injectNotifyStockDialogFragment(
      NotifyStockDialogFragment instance) {
    NotifyStockDialogFragment_MembersInjector.injectNotifyProductStockPresenter(instance, provideNotifyProductStockPresenterProvider.get());
    return instance;
  }

  private RecoveryPasswordPhoneLogonFragment injectRecoveryPasswordPhoneLogonFragment(
      RecoveryPasswordPhoneLogonFragment instance) {
    RecoveryPasswordPhoneLogonFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Adapters are handled the same way as fragments: the caller passes an adapter it already built
   * and gets the same reference back with its members set.
   */
  private CategoryRecyclerAdapter injectCategoryRecyclerAdapter(
      CategoryRecyclerAdapter instance) {
    CategoryRecyclerAdapter_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Sets seven members. The format manager is the only one taken straight from the module; the
   * other six come through Provider fields.
   */
  private ProductListAdapter injectProductListAdapter(ProductListAdapter instance) {
    ProductListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    ProductListAdapter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    ProductListAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProductListAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    ProductListAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ProductListAdapter_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
    ProductListAdapter_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * The bus is the only member this lookup receives.
   */
  private ProductSpanSizeLookup injectProductSpanSizeLookup(ProductSpanSizeLookup instance) {
    ProductSpanSizeLookup_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private RecentlyScannedAdapter injectRecentlyScannedAdapter(RecentlyScannedAdapter instance) {
    RecentlyScannedAdapter_MembersInjector.injectPresenter(instance, provideRecentlyScannedPresenterProvider.get());
    return instance;
  }

  private FilterRecyclerAdapter injectFilterRecyclerAdapter(FilterRecyclerAdapter instance) {
    FilterRecyclerAdapter_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
    return instance;
  }

  private ProductSizeAdapter injectProductSizeAdapter(ProductSizeAdapter instance) {
    // The wish-cart presenter and the wish-cart manager come from two separate providers.
    // Replacing one does not change the other.
    ProductSizeAdapter_MembersInjector.injectWishCartPresenter(instance, provideWishCartPresenterProvider.get());
    ProductSizeAdapter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    return instance;
  }

  /**
   * Setters prefixed with M match the member names as they stand. The format manager is again the
   * one member fetched from the module rather than a Provider.
   */
  private CartAdapter injectCartAdapter(CartAdapter instance) {
    CartAdapter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    CartAdapter_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
    CartAdapter_MembersInjector.injectMMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CartAdapter_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    CartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private BookingListAdapter injectBookingListAdapter(BookingListAdapter instance) {
    BookingListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private SummaryCartAdapter injectSummaryCartAdapter(SummaryCartAdapter instance) {
    SummaryCartAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    SummaryCartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private PaymentModesAdapter injectPaymentModesAdapter(PaymentModesAdapter instance) {
    // Besides its presenter, this adapter gets the same bus provider used by the card forms and
    // the product adapters.
    PaymentModesAdapter_MembersInjector.injectPresenter(instance, providePaymentModesPresenterProvider.get());
    PaymentModesAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private PaymentActionsAdapter injectPaymentActionsAdapter(PaymentActionsAdapter instance) {
    // The payment actions adapter takes the purchase-detail presenter, the only binding of that
    // type held here.
    PaymentActionsAdapter_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    return instance;
  }

  private ProductDetailRelatedAdapter injectProductDetailRelatedAdapter(
      ProductDetailRelatedAdapter instance) {
    ProductDetailRelatedAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProductDetailRelatedAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    ProductDetailRelatedAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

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

  /**
   * Arguments are evaluated in the order listed, so each get() runs before its setter. If one
   * throws, the setters above it have already run and the presenter is left partly injected.
   */
  private WishCartPresenter injectWishCartPresenter(WishCartPresenter instance) {
    // Every get() is a separate call. Whether repeated calls return one shared object depends on
    // how each provider is scoped, not on this class.
    WishCartPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WishCartPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    WishCartPresenter_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
    WishCartPresenter_MembersInjector.injectUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
    WishCartPresenter_MembersInjector.injectAddProductWishlistToCartUC(instance, getCallWsAddProductWishlistToCartUC());
    WishCartPresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    WishCartPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    WishCartPresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    WishCartPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    WishCartPresenter_MembersInjector.injectMWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    WishCartPresenter_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    WishCartPresenter_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    return instance;
  }

  /**
   * The ShopCartUseCaseWS injector runs before the subtype's own injector. Both inject session
   * data through separate get() calls, and this order decides which write lands last if they reach
   * the same field.
   */
  private CallWsAddProductWishlistToCartUC injectCallWsAddProductWishlistToCartUC(CallWsAddProductWishlistToCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectWishWs(instance, getWishWs());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The address use case comes from a Provider field, while the shipping method use case comes
   * from a helper method. Each call to this method asks both for a value again.
   */
  private DroppointShippingManager injectDroppointShippingManager(DroppointShippingManager instance) {
    DroppointShippingManager_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    DroppointShippingManager_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    DroppointShippingManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    DroppointShippingManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DroppointShippingManager_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    DroppointShippingManager_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    DroppointShippingManager_MembersInjector.injectDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base QuaravoActivity members are set here. This activity gets no extra fields of its
   * own.
   */
  private WishCartActivity injectWishCartActivity(WishCartActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Base activity members are set first, then the subtype's. Session data is requested twice, once
   * for each injector.
   */
  private WishlistActivity injectWishlistActivity(WishlistActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // A second get() for session data. If the provider is unscoped, this field and the one set
    // through the base injector may hold different objects.
    WishlistActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Same wiring as WishCartActivity: base activity members only.
   */
  private MultipleWishlistActivity injectMultipleWishlistActivity(MultipleWishlistActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the fragment's own two fields are set here. The QuaravoFragment injector is not called
   * for this type.
   */
  private WishlistFragment injectWishlistFragment(WishlistFragment instance) {
    WishlistFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishlistFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Tabs presenter and wallet manager are set through this fragment's own injector. The
   * QuaravoFragment injector is not called here.
   */
  private GiftWishListFragment injectGiftWishListFragment(GiftWishListFragment instance) {
    GiftWishListFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftWishListFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * The base fragment injector runs first, then the subtype's.
   */
  private WishCartFragment injectWishCartFragment(WishCartFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The tabs presenter is requested a second time for the subtype's own field. Whether both
    // fields share one object depends on the provider's scope.
    WishCartFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WishCartFragment_MembersInjector.injectPresenter(instance, provideWishCartPresenterProvider.get());
    WishCartFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    WishCartFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    // Calls the module method directly on every injection, so the result is whatever
    // provideFormatManager returns on that call. No Provider caches it here.
    WishCartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    WishCartFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Adapters are injected through this component just like screens. Both dependencies are
   * requested anew on each call.
   */
  private WishCartAdapter injectWishCartAdapter(WishCartAdapter instance) {
    WishCartAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    WishCartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Session data, format manager and multimedia manager are requested in that order; the format
   * manager again comes straight from the module.
   */
  private WishlistProductAdapter injectWishlistProductAdapter(WishlistProductAdapter instance) {
    WishlistProductAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WishlistProductAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    WishlistProductAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  /**
   * Only the base tabs presenter and the share presenter are set.
   */
  private ShareWishlistFragment injectShareWishlistFragment(ShareWishlistFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ShareWishlistFragment_MembersInjector.injectPresenter(instance, provideShareWishlistPresenterProvider.get());
    return instance;
  }

  /**
   * The wishlist web service comes from a helper method; session data and analytics come from
   * providers.
   */
  private CallWsShareWishlistUC injectCallWsShareWishlistUC(CallWsShareWishlistUC instance) {
    CallWsShareWishlistUC_MembersInjector.injectWishWs(instance, getWishWs());
    CallWsShareWishlistUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CallWsShareWishlistUC_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Stock service first, then session data. The instance is returned after both setters have run.
   */
  private GetWsPhysicalStockUC injectGetWsPhysicalStockUC(GetWsPhysicalStockUC instance) {
    GetWsPhysicalStockUC_MembersInjector.injectStockWs(instance, getStockWs());
    GetWsPhysicalStockUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The share use case comes from a helper method rather than a Provider field, so its creation
   * runs on each call.
   */
  private ShareWishlistPresenter injectShareWishlistPresenter(ShareWishlistPresenter instance) {
    ShareWishlistPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShareWishlistPresenter_MembersInjector.injectCallWsShareWishlistUC(instance, getCallWsShareWishlistUC());
    ShareWishlistPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The longest wiring in this class: 20 setters. A failure in any get() leaves the ones above it
   * applied.
   */
  private MapDetailPresenter injectMapDetailPresenter(MapDetailPresenter instance) {
    MapDetailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MapDetailPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
    // StockManager is requested here and again further down for a second setter. The two fields
    // share one object only if the provider returns the same instance each time.
    MapDetailPresenter_MembersInjector.injectMStockManager(instance, provideStockManagerProvider.get());
    // Built through a helper on each call, so this presenter gets its own DroppointShippingManager
    // value rather than one taken from a Provider field.
    MapDetailPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    MapDetailPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MapDetailPresenter_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    // The shipping method use case is created through the same helper used by
    // DroppointShippingManager. The presenter and its manager each request one separately.
    MapDetailPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    MapDetailPresenter_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    MapDetailPresenter_MembersInjector.injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
    MapDetailPresenter_MembersInjector.injectMGetWsDeliveryPointList(instance, getGetWsDeliveryPointList());
    MapDetailPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    // The adapter comes from a direct module call on every injection, not from a Provider.
    MapDetailPresenter_MembersInjector.injectPhysicalStoreDetailAdapter(instance, PresenterModule_ProvidePhysicalStoreDetailAdapterFactory.providePhysicalStoreDetailAdapter(presenterModule));
    MapDetailPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    MapDetailPresenter_MembersInjector.injectShippingMethodsInteractor(instance, provideShippingMethodsInteractorProvider.get());
    // The physical stock use case comes from a helper method and is not cached here.
    MapDetailPresenter_MembersInjector.injectMGetWsPhysicalStockUC(instance, getGetWsPhysicalStockUC());
    return instance;
  }

  /**
   * The base fragment injector runs first. The presenter comes from a Provider; the format manager
   * and sub-order adapter come from direct module calls made on each injection.
   */
  private OrderConfirmationFragment injectOrderConfirmationFragment(OrderConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    OrderConfirmationFragment_MembersInjector.injectPresenter(instance, provideOrderSummaryConfirmatedPresenterProvider.get());
    OrderConfirmationFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    OrderConfirmationFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    OrderConfirmationFragment_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    OrderConfirmationFragment_MembersInjector.injectSuborderAdapter(instance, PresenterModule_ProvideSubOrderAdapterFactory.provideSubOrderAdapter(presenterModule));
    return instance;
  }

  /**
   * The drop point list use case comes from the same Provider field that MapDetailPresenter uses.
   * Whether both get one shared instance depends on that provider's scope.
   */
  private GetWsDeliveryPointList injectGetWsDeliveryPointList(GetWsDeliveryPointList instance) {
    GetWsDeliveryPointList_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsDeliveryPointList_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsDeliveryPointList_MembersInjector.injectDropPointListUC(instance, getWsDropPointsListUCProvider.get());
    return instance;
  }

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

  /**
   * Injects the address selection fragment and returns the same instance it was given. Base
   * fragment members are set first, then the fragment's own.
   */
  private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
    // Supertype members are set before subclass members, so a subclass setter never sees base
    // fields unset. Keep this order when adding members.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectAddressFragment_MembersInjector.injectPresenter(instance, provideSelectAddressPresenterProvider.get());
    SelectAddressFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SelectAddressFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SelectDroppointFragment injectSelectDroppointFragment(
      SelectDroppointFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectDroppointFragment_MembersInjector.injectPresenter(instance, provideSelectDroppointPresenterProvider.get());
    SelectDroppointFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Injects ten members into the drop point presenter. The shipping method use case and the drop
   * point shipping manager come from component methods, not provider fields.
   */
  private SelectDropPointPresenter injectSelectDropPointPresenter(
      SelectDropPointPresenter instance) {
    // Calls run top to bottom. If one get() throws, members above it are already set and those
    // below stay null.
    SelectDropPointPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    SelectDropPointPresenter_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    SelectDropPointPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    SelectDropPointPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    SelectDropPointPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectDropPointPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private DroppointFormFragment injectDroppointFormFragment(DroppointFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DroppointFormFragment_MembersInjector.injectPresenter(instance, provideDroppointFormPresenterProvider.get());
    DroppointFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The drop point shipping manager is the only member this component sets on the form presenter.
   */
  private DroppointFormPresenter injectDroppointFormPresenter(
      DroppointFormPresenter instance) {
    DroppointFormPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    return instance;
  }

  /**
   * The login fragment also receives the event bus and the wallet manager, along with its
   * presenter, navigation and session data.
   */
  private LoginHomeFragment injectLoginHomeFragment(LoginHomeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    LoginHomeFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginHomeFragment_MembersInjector.injectPresenter(instance, provideLoginHomePresenterProvider.get());
    LoginHomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    LoginHomeFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    LoginHomeFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private MyWalletFragment injectMyWalletFragment(MyWalletFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MyWalletFragment_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * Activity injectors set the same six base activity members in the same order before any
   * subclass member.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // Session data reaches this activity twice: once through the base field and once through its
    // own. Each comes from a separate get() call, so both point to one object only if the session
    // binding is scoped.
    MyWalletActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyWalletActivity_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * The adapter receives the same kind of presenter as the wallet fragment and activity, from the
   * same provider.
   */
  private MyWalletAdapter injectMyWalletAdapter(MyWalletAdapter instance) {
    MyWalletAdapter_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    MyWalletAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WalletPinActivity injectWalletPinActivity(WalletPinActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletPinActivity_MembersInjector.injectPresenter(instance, provideWalletPinPresenterProvider.get());
    WalletPinActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WalletPinFragment injectWalletPinFragment(WalletPinFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletPinFragment_MembersInjector.injectPresenter(instance, provideWalletPinPresenterProvider.get());
    WalletPinFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The logout use case comes from a component method rather than a provider field. The other four
   * members come from providers.
   */
  private WalletPinPresenter injectWalletPinPresenter(WalletPinPresenter instance) {
    WalletPinPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPinPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletPinPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    WalletPinPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletPinPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The wallet web service comes from a component method, and the wallet manager comes from its
   * provider.
   */
  private DeleteWsWalletCardByGuidUC injectDeleteWsWalletCardByGuidUC(
      DeleteWsWalletCardByGuidUC instance) {
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * Base use case fields are set first through the base injector. Then the subclass injector sets
   * its own wallet service, cart manager and session data.
   */
  private SetAsDefaultCardWsWalletUC injectSetAsDefaultCardWsWalletUC(
      SetAsDefaultCardWsWalletUC instance) {
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, getWalletWs());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // This calls getWalletWs() and the two providers a second time. The subclass fields match the
    // base ones only if those sources return a shared instance.
    SetAsDefaultCardWsWalletUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The delete-card, set-default-card and get-cards use cases come from component methods. The
   * address book use case comes from its provider.
   */
  private WalletPaymentDataPresenter injectWalletPaymentDataPresenter(
      WalletPaymentDataPresenter instance) {
    WalletPaymentDataPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectDeleteWsWalletCardByGuidUC(instance, getDeleteWsWalletCardByGuidUC());
    WalletPaymentDataPresenter_MembersInjector.injectSetAsDefaultCardWsWalletUC(instance, getSetAsDefaultCardWsWalletUC());
    WalletPaymentDataPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
    // The payment method manager provider is the only field here without the "provide" prefix. It
    // still supplies its value through get().
    WalletPaymentDataPresenter_MembersInjector.injectMPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    return instance;
  }

  private WalletPaymentDataAdapter injectWalletPaymentDataAdapter(
      WalletPaymentDataAdapter instance) {
    // The adapter takes its presenter from the same provider as the payment data fragment and
    // activity.
    WalletPaymentDataAdapter_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    WalletPaymentDataAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPaymentDataAdapter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private WalletPaymentDataFragment injectWalletPaymentDataFragment(
      WalletPaymentDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletPaymentDataFragment_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    return instance;
  }

  /**
   * Besides the base members, this activity receives two presenters: the payment data one and the
   * wallet one. Each is fetched with its own get() call.
   */
  private WalletPaymentDataActivity injectWalletPaymentDataActivity(
      WalletPaymentDataActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletPaymentDataActivity_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    WalletPaymentDataActivity_MembersInjector.injectMyWalletPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * The registration fragment receives the register presenter, session data and navigation after
   * the base fragment member.
   */
  private RegisterGenderFragment injectRegisterGenderFragment(RegisterGenderFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    RegisterGenderFragment_MembersInjector.injectPresenter(instance, provideRegisterPresenterProvider.get());
    RegisterGenderFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RegisterGenderFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Only the six base activity members are set for this screen.
   */
  private WalletAddTicketActivity injectWalletAddTicketActivity(
      WalletAddTicketActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the six base activity members are set for this screen, the same as for the add ticket
   * activity.
   */
  private BookConfirmationActivity injectBookConfirmationActivity(
      BookConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The booking fragment receives multimedia, stock and navigation managers besides its presenter.
   * It takes the multimedia manager from the same provider the activities use.
   */
  private BookingConfirmationFragment injectBookingConfirmationFragment(
      BookingConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    BookingConfirmationFragment_MembersInjector.injectPresenter(instance, provideBookingConfirmationContractPresenterProvider.get());
    BookingConfirmationFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    BookingConfirmationFragment_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    BookingConfirmationFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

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

  /**
   * Injects the store web service and session data into a reasons-list use case and returns the
   * same instance.
   */
  private GetWsReturnReasonsListUC injectGetWsReturnReasonsListUC(
      GetWsReturnReasonsListUC instance) {
    GetWsReturnReasonsListUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetWsReturnReasonsListUC_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The reasons-list use case comes from getGetWsReturnReasonsListUC() rather than a provider
   * field, so it is built for each presenter injected here.
   */
  private ReturnReasonListPresenter injectReturnReasonListPresenter(
      ReturnReasonListPresenter instance) {
    ReturnReasonListPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnReasonListPresenter_MembersInjector.injectGetWsReturnReasonsListUC(
        instance, getGetWsReturnReasonsListUC());
    ReturnReasonListPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Six members, all set before the presenter is returned. The return-order use case comes from
   * getCallWsReturnOrderUC(), the same source used by the bank-form presenter below.
   */
  private ReturnSumaryPresenter injectReturnSumaryPresenter(ReturnSumaryPresenter instance) {
    ReturnSumaryPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectGetWsUserAddressBookUC(
        instance, getWsUserAddressBookUCProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectCallWsReturnOrderUC(
        instance, getCallWsReturnOrderUC());
    ReturnSumaryPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The tab presenter belongs to the base fragment and is set before the fragment's own presenter.
   * The summary presenter is taken straight from the module on each call, not from a provider
   * field.
   */
  private ReturnSumaryFragment injectReturnSumaryFragment(ReturnSumaryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturnSumaryFragment_MembersInjector.injectPresenter(instance,
        PresenterModule_ProvideReturnSumaryPresenterFactory.provideReturnSumaryPresenter(presenterModule));
    return instance;
  }

  /**
   * The adapter's presenter is the select-return-reason presenter, not the summary presenter given
   * to the summary fragment.
   */
  private ReturnSumaryAdapter injectReturnSumaryAdapter(ReturnSumaryAdapter instance) {
    ReturnSumaryAdapter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectPresenter(
        instance, provideSelectReturnReasonPresenterProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  /**
   * Sets the newsletter presenter and the session data on the dialog view.
   */
  private MspotNewsletterDialogView injectMspotNewsletterDialogView(
      MspotNewsletterDialogView instance) {
    MspotNewsletterDialogView_MembersInjector.injectPresenter(instance,
        provideNewsletterPresenterProvider.get());
    MspotNewsletterDialogView_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the session data is injected here.
   */
  private RgpdPopUpDialogFragment injectRgpdPopUpDialogFragment(RgpdPopUpDialogFragment instance) {
    RgpdPopUpDialogFragment_MembersInjector.injectMSessionData(
        instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The format manager is asked from the data module on each injection, while the multimedia,
   * spots and presenter members come from provider fields.
   */
  private RelatedPopupView injectRelatedPopupView(RelatedPopupView instance) {
    RelatedPopupView_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    RelatedPopupView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    RelatedPopupView_MembersInjector.injectMSpotsManager(
        instance, provideMSpotManagerProvider.get());
    RelatedPopupView_MembersInjector.injectPresenter(instance,
        provideRelatedPopupPresenterProvider.get());
    return instance;
  }

  /**
   * Same two members, from the same sources, as the expanded cart view below. A change to one
   * usually belongs in both.
   */
  private CartDisplayView injectCartDisplayView(CartDisplayView instance) {
    CartDisplayView_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    CartDisplayView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private CartExpandedDisplayView injectCartExpandedDisplayView(
      CartExpandedDisplayView instance) {
    CartExpandedDisplayView_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    CartExpandedDisplayView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * The base-fragment tab presenter goes in first, then the wire-transfer presenter.
   */
  private ReturWireTransferFragment injectReturWireTransferFragment(
      ReturWireTransferFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturWireTransferFragment_MembersInjector.injectPresenter(instance,
        provideRetunrWireTransferPresenterProvider.get());
    return instance;
  }

  /**
   * The six base-activity members, in the same order as in the bank-form and bank-search
   * activities. A member added to the base activity has to be added to all three methods.
   */
  private ReturnWireTransferActivity injectReturnWireTransferActivity(
      ReturnWireTransferActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the return manager is injected into this presenter.
   */
  private ReturnWireTransferPresenter injectReturnWireTransferPresenter(
      ReturnWireTransferPresenter instance) {
    ReturnWireTransferPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Same six base-activity members as the wire-transfer activity.
   */
  private ReturnBankFormActivity injectReturnBankFormActivity(ReturnBankFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The fragment gets only the return manager, with no tab presenter, unlike the other return
   * fragments here.
   */
  private ReturnBankFormFragment injectReturnBankFormFragment(ReturnBankFormFragment instance) {
    ReturnBankFormFragment_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Each call to getCallWsReturnOrderUC() is separate from the one made for the summary presenter.
   * The two presenters share an instance only if that method returns a shared one.
   */
  private ReturnBankFormPresenter injectReturnBankFormPresenter(ReturnBankFormPresenter instance) {
    ReturnBankFormPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMSessionData(
        instance, provideSessionDataProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMCallWsReturnOrderUC(
        instance, getCallWsReturnOrderUC());
    ReturnBankFormPresenter_MembersInjector.injectGetWsUserRmaReqByOrderUC(
        instance, getWsUserRmaReqByOrderUCProvider.get());
    return instance;
  }

  private ReturnChineseBankSearchFragment injectReturnChineseBankSearchFragment(
      ReturnChineseBankSearchFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturnChineseBankSearchFragment_MembersInjector.injectPresenter(instance,
        provideReturnChineseBankSearchPresenterProvider.get());
    return instance;
  }

  private ReturnChineseBankSearchActivity injectReturnChineseBankSearchActivity(
      ReturnChineseBankSearchActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The order web service comes from getOrderWs() and Gson from its provider. The use case is
   * injected by getGetWsChineseBanksUC(), which the bank-search presenter calls.
   */
  private GetWsChineseBanksUC injectGetWsChineseBanksUC(GetWsChineseBanksUC instance) {
    GetWsChineseBanksUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsChineseBanksUC_MembersInjector.injectGson(instance, getGsonProvider.get());
    return instance;
  }

  /**
   * The use case handler, the bank-search use case and the return manager are all set before the
   * presenter is returned.
   */
  private ReturnChineseBankSearchPresenter injectReturnChineseBankSearchPresenter(
      ReturnChineseBankSearchPresenter instance) {
    ReturnChineseBankSearchPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnChineseBankSearchPresenter_MembersInjector.injectGetWsChineseBanksUC(
        instance, getGetWsChineseBanksUC());
    ReturnChineseBankSearchPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Three injector layers run from the most general class down: the base fragment, then the
   * edit-address fragment, then this fragment. That way the subclass's own members are set last.
   */
  private OrderEditVatinAddressFragment injectOrderEditVatinAddressFragment(
      OrderEditVatinAddressFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectPresenter(instance,
        provideEditAddressPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    OrderEditVatinAddressFragment_MembersInjector.injectOrderEditAddressPresenter(instance,
        orderEditAddressPresenterProvider.get());
    return instance;
  }

  /**
   * The address-form presenter is taken straight from the presenter module on each injection,
   * after the base-fragment and address-form session data.
   */
  private OrderVatinAddressFormFragment injectOrderVatinAddressFormFragment(
      OrderVatinAddressFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    AddressFormBaseFragment_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    AddressFormBaseFragment_MembersInjector.injectPresenter(instance,
        PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
    return instance;
  }

  /**
   * Base controller members are set first, then the subclass's members. The navigation, session,
   * analytics and wish-cart providers are each asked more than once, through both base and
   * subclass injectors, with a separate get() per call.
   */
  private ProductDetailActivityController injectProductDetailActivityController(
      ProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(
        instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(
        instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(
        instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(
        instance, getProductActionController());
    // The format manager and the colour adapter come straight from the modules on each injection.
    // They are not held in provider fields like the other members.
    ProductDetailActivityController_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    ProductDetailActivityController_MembersInjector.injectSpotsManager(
        instance, provideMSpotManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectPdfManager(
        instance, providePdfManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectGetWsValueMSpotUC(
        instance, getWsValueMSpotUCProvider.get());
    ProductDetailActivityController_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    // The colour adapter is the only member here taken from the presenter module.
    ProductDetailActivityController_MembersInjector.injectColorAdapter(instance, PresenterModule_ProvideProductDetailColorAdapterFactory.provideProductDetailColorAdapter(presenterModule));
    ProductDetailActivityController_MembersInjector.injectWishCartManager(
        instance, provideWishCartManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    // The recent-product repository is the last member set before the controller is returned.
    ProductDetailActivityController_MembersInjector.injectRecentProductRepository(
        instance, RecentProductRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the product detail controller's managers, session and action controller. The action
   * controller comes from a method call rather than a stored provider, so it is resolved anew on
   * each injection.
   */
  private BaseProductDetailActivityController injectBaseProductDetailActivityController(BaseProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The navigation manager goes into two separate fields through two get() calls. Both fields
    // hold the same object only if the provider returns a shared one.
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, getProductActionController());
    return instance;
  }

  /**
   * Fragment members are set in two layers: the tabs presenter declared by the shared fragment
   * base first, then the fragment's own members. Keep this order if fields are added.
   */
  private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddressBookFragment_MembersInjector.injectPresenter(instance, provideMyInfoPresenterProvider.get());
    return instance;
  }

  private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ConfigurationFragment_MembersInjector.injectPresenter(instance, provideConfigurationPresenterProvider.get());
    ConfigurationFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The format manager comes straight from the data module, so each AppsFlyerManager gets whatever
   * that module call returns at this moment.
   */
  private AppsFlyerManager injectAppsFlyerManager(AppsFlyerManager instance) {
    AppsFlyerManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AppsFlyerManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * The filter adapter needs both the filter presenter and the event bus. If the bus provider is
   * scoped, the adapter can exchange events with other holders of the same bus.
   */
  private SlideFilterAdapter injectSlideFilterAdapter(SlideFilterAdapter instance) {
    SlideFilterAdapter_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
    SlideFilterAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    SlideFilterAdapter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    SlideFilterAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Both the web-value use case and the handler that runs it are set here. The presenter needs
   * both before it can run the use case.
   */
  private ContactPresenter injectContactPresenter(ContactPresenter instance) {
    ContactPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ContactPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ContactPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    ContactPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The two gift card use cases are built by method calls at injection time. Only the managers and
   * the handler come from stored providers.
   */
  private GiftCardDetailBuyPresenter injectGiftCardDetailBuyPresenter(GiftCardDetailBuyPresenter instance) {
    GiftCardDetailBuyPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectAddGuestGiftCardToCartUC(instance, getAddGuestGiftCardToCartUC());
    GiftCardDetailBuyPresenter_MembersInjector.injectGetGiftCardDetailUC(instance, getGetGiftCardDetailUC());
    GiftCardDetailBuyPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The login presenter comes from the presenter module factory on each injection, unlike the
   * register fragment below, which receives only the tabs presenter.
   */
  private RequestPhoneSmsForLoginFragment injectRequestPhoneSmsForLoginFragment(RequestPhoneSmsForLoginFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    RequestPhoneSmsForLoginFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
    RequestPhoneSmsForLoginFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Only the base fragment's tabs presenter is set, since this fragment has no injector of its own
   * here.
   */
  private RequestPhoneSmsForRegisterFragment injectRequestPhoneSmsForRegisterFragment(RequestPhoneSmsForRegisterFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The shared activity base receives six members, always in the same order: navigation,
   * presenter, multimedia, session, analytics, app config. The CMS navigation manager specific to
   * this activity is set after them.
   */
  private ARVideoActivity injectARVideoActivity(ARVideoActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    ARVideoActivity_MembersInjector.injectCmsNavigationManager(instance, provideCmsNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the six shared activity members. The same block is repeated for each activity
   * type below, so a change to the base members must be made in every copy.
   */
  private ActivateClubFeelActivity injectActivateClubFeelActivity(ActivateClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  private SettingsProfileClubFeelActivity injectSettingsProfileClubFeelActivity(SettingsProfileClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This fragment receives only session data and does not pass through the shared fragment base
   * injector.
   */
  private SettingsProfileClubFeelFragment injectSettingsProfileClubFeelFragment(SettingsProfileClubFeelFragment instance) {
    SettingsProfileClubFeelFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private AdvantagesPaginatorClubFeelActivity injectAdvantagesPaginatorClubFeelActivity(AdvantagesPaginatorClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the navigation manager is set here. No tabs presenter is injected into this fragment.
   */
  private ClubFeelCMSFragment injectClubFeelCMSFragment(ClubFeelCMSFragment instance) {
    ClubFeelCMSFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The two drop-off fragments below each receive a return manager from the same provider. They
   * see the same return state only if that provider returns a shared object.
   */
  private SelectReturnDropOffPointFragment injectSelectReturnDropOffPointFragment(SelectReturnDropOffPointFragment instance) {
    SelectReturnDropOffPointFragment_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private OpeningHoursDropOffFilterFragment injectOpeningHoursDropOffFilterFragment(OpeningHoursDropOffFilterFragment instance) {
    OpeningHoursDropOffFilterFragment_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private MyQrFeelFragment injectMyQrFeelFragment(MyQrFeelFragment instance) {
    MyQrFeelFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The tabs presenter goes through this class's own injector, not the shared fragment base
   * injector used elsewhere.
   */
  private CMSFragmentWithBottomBar injectCMSFragmentWithBottomBar(CMSFragmentWithBottomBar instance) {
    CMSFragmentWithBottomBar_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set first, through the base, and the purchase detail presenter after it.
   */
  private PurchaseDetailAlternativeFragment injectPurchaseDetailAlternativeFragment(PurchaseDetailAlternativeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailAlternativeFragment_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    return instance;
  }

  /**
   * Both shipping use cases, date and range, receive their order service from the same
   * getOrderWs() call made at injection time.
   */
  private GetShippingDateUC injectGetShippingDateUC(GetShippingDateUC instance) {
    GetShippingDateUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The date use case is built by a method call while the presenter is injected, so each injection
   * requests a fresh resolution of it.
   */
  private ShippingDateSelectorPresenter injectShippingDateSelectorPresenter(ShippingDateSelectorPresenter instance) {
    ShippingDateSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingDateSelectorPresenter_MembersInjector.injectShippingDateUC(instance, getGetShippingDateUC());
    return instance;
  }

  /**
   * The view's presenter is resolved through a method call. That in turn resolves its use case and
   * order service, so one view injection builds the whole chain.
   */
  private ShippingDateSelectorView injectShippingDateSelectorView(ShippingDateSelectorView instance) {
    ShippingDateSelectorView_MembersInjector.injectPresenter(instance, getShippingDateSelectorPresenter());
    return instance;
  }

  /**
   * Session data and the push service are both set before the use case is handed to the listener
   * service below.
   */
  private GetNotificationUC injectGetNotificationUC(GetNotificationUC instance) {
    GetNotificationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetNotificationUC_MembersInjector.injectPushWs(instance, getPushWs());
    return instance;
  }

  /**
   * The notification use case is resolved at injection time along with its own members. The
   * handler that runs it comes from the shared provider.
   */
  private MyFcmListenerService injectMyFcmListenerService(MyFcmListenerService instance) {
    MyFcmListenerService_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyFcmListenerService_MembersInjector.injectGetNotificationUC(instance, getGetNotificationUC());
    MyFcmListenerService_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetShippingRangeUC injectGetShippingRangeUC(GetShippingRangeUC instance) {
    GetShippingRangeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Mirrors the date selector chain: handler from the provider, range use case from a method call
   * made during injection.
   */
  private ShippingRangeSelectorPresenter injectShippingRangeSelectorPresenter(ShippingRangeSelectorPresenter instance) {
    ShippingRangeSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingRangeSelectorPresenter_MembersInjector.injectShippingRangeUC(instance, getGetShippingRangeUC());
    return instance;
  }

  /**
   * As with the date view, injecting this view resolves the presenter, the use case and the order
   * service in one pass.
   */
  private ShippingRangeSelectorView injectShippingRangeSelectorView(ShippingRangeSelectorView instance) {
    ShippingRangeSelectorView_MembersInjector.injectPresenter(instance, getShippingRangeSelectorPresenter());
    return instance;
  }

  /**
   * The filter presenter is taken from the presenter module on each injection, while the manager
   * and the bus come from stored providers. The fragment and any bus subscribers share events only
   * through the object that the bus provider returns.
   */
  private ModularFilterFragment injectModularFilterFragment(ModularFilterFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ModularFilterFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideModularFilterPresenterFactory.provideModularFilterPresenter(presenterModule));
    ModularFilterFragment_MembersInjector.injectModularFilterManager(instance, provideModularFilterManagerProvider.get());
    ModularFilterFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  /**
   * Each helper takes an instance that already exists, sets its members in the order written and
   * returns that same object so the caller can use it inline. If a get() throws partway, the
   * members set before it stay set and the rest stay unset.
   */
  private ModularFilterPresenter injectModularFilterPresenter(ModularFilterPresenter instance) {
    ModularFilterPresenter_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * The three Olapic use cases each take one getOlapicWs() result per injection. Changing how that
   * service is obtained affects all three alike.
   */
  private GetMediaByStreamUC injectGetMediaByStreamUC(GetMediaByStreamUC instance) {
    GetMediaByStreamUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private OlapicGalleryPresenter injectOlapicGalleryPresenter(OlapicGalleryPresenter instance) {
    OlapicGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // This use case comes from getGetMediaByStreamUC() rather than a stored provider, so the
    // component keeps no field for it and calls that getter on every presenter injection.
    OlapicGalleryPresenter_MembersInjector.injectGetMediaByStreamUC(instance, getGetMediaByStreamUC());
    OlapicGalleryPresenter_MembersInjector.injectManager(instance, olapicManagerProvider.get());
    return instance;
  }

  private OlapicGalleryView injectOlapicGalleryView(OlapicGalleryView instance) {
    // The view's presenter is obtained through getOlapicGalleryPresenter(). A failure while
    // building the presenter therefore leaves the view without one.
    OlapicGalleryView_MembersInjector.injectPresenter(instance, getOlapicGalleryPresenter());
    return instance;
  }

  private SocialGalleryFragment injectSocialGalleryFragment(SocialGalleryFragment instance) {
    // The base QuaravoFragment member is set before the subclass members, following the
    // supertype-first order of members injection. Every fragment helper here keeps that order.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The adapter comes from calling the module factory on presenterModule at each injection, with
    // no stored Provider in between. Any reuse of one adapter across fragments therefore depends
    // on the module alone.
    SocialGalleryFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideProductListAdapterFactory.provideProductListAdapter(presenterModule));
    return instance;
  }

  private OlapicUserGalleryView injectOlapicUserGalleryView(OlapicUserGalleryView instance) {
    OlapicUserGalleryView_MembersInjector.injectOlapicManager(instance, olapicManagerProvider.get());
    return instance;
  }

  private GetMediaByIdUC injectGetMediaByIdUC(GetMediaByIdUC instance) {
    GetMediaByIdUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private GetStreamOfMediaUC injectGetStreamOfMediaUC(GetStreamOfMediaUC instance) {
    GetStreamOfMediaUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private OlapicUserGalleryPresenter injectOlapicUserGalleryPresenter(
      OlapicUserGalleryPresenter instance) {
    // This presenter takes its managers and handler from stored providers and its three use cases
    // from getter methods. The order below is the order in which those lookups happen.
    OlapicUserGalleryPresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectOlapicManager(instance, olapicManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectGetMediaByIdUC(instance, getGetMediaByIdUC());
    OlapicUserGalleryPresenter_MembersInjector.injectGetStreamOfMediaUC(instance, getGetStreamOfMediaUC());
    OlapicUserGalleryPresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    return instance;
  }

  private OlapicUserGalleryFragment injectOlapicUserGalleryFragment(
      OlapicUserGalleryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    OlapicUserGalleryFragment_MembersInjector.injectPresenter(instance, getOlapicUserGalleryPresenter());
    return instance;
  }

  /**
   * Only the base class member is set, because this fragment gets nothing of its own from this
   * component.
   */
  private UserGalleryFragment injectUserGalleryFragment(UserGalleryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private CartView injectCartView(CartView instance) {
    CartView_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CartView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The presenter is typed as PersonalDataContract.Presenter and comes from a provider. The
    // widget views, by contrast, get concrete presenters through getters.
    PersonalDataFragment_MembersInjector.injectPresenter(instance, providePersonalDataPresenterProvider.get());
    PersonalDataFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PersonalDataPresenter injectPersonalDataPresenter(PersonalDataPresenter instance) {
    PersonalDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PersonalDataPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PersonalDataPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private PersonalEditDataPresenter injectPersonalEditDataPresenter(
      PersonalEditDataPresenter instance) {
    // This presenter draws its handler and address lookup use case from the same providers
    // PersonalDataPresenter uses. It adds the add-or-update use case and session data.
    PersonalEditDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The image, text and banner presenters receive the same five WidgetBasePresenter members in the
   * same order. A member added to the base injector has to be added to all three helpers, or those
   * widgets are left without it.
   */
  private ImageWidgetPresenter injectImageWidgetPresenter(ImageWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ImageWidgetView injectImageWidgetView(ImageWidgetView instance) {
    ImageWidgetView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // Session data is set before the presenter, so it is already in place if obtaining the
    // presenter throws.
    ImageWidgetView_MembersInjector.injectPresenter(instance, getImageWidgetPresenter());
    return instance;
  }

  private SlideProductWidgetPresenter injectSlideProductWidgetPresenter(
      SlideProductWidgetPresenter instance) {
    SlideProductWidgetPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SlideProductWidgetPresenter_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    // The category manager slot is filled from dashboardManagerProvider. That is the same provider
    // that gives the widget base presenters their dashboard manager, so a change to that provider
    // reaches both uses.
    SlideProductWidgetPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    return instance;
  }

  private SlideProductWidgetView injectSlideProductWidgetView(SlideProductWidgetView instance) {
    // The presenter comes through getSlideProductWidgetPresenter(), so building the view also runs
    // all of that presenter's lookups first.
    SlideProductWidgetView_MembersInjector.injectPresenter(instance, getSlideProductWidgetPresenter());
    SlideProductWidgetView_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    SlideProductWidgetView_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The presenter slot takes a CategoryListContract.Presenter from
    // provideCategoryListPresenterProvider.
    HomeFragment_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
    HomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    HomeFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    HomeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    HomeFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GetHomeWidgetUC injectGetHomeWidgetUC(GetHomeWidgetUC instance) {
    GetHomeWidgetUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The spot service comes from getSpotWs() on each injection, while Gson and session data come
    // from stored providers.
    GetHomeWidgetUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    GetHomeWidgetUC_MembersInjector.injectGson(instance, getGsonProvider.get());
    return instance;
  }

  private WidgetListPresenter injectWidgetListPresenter(WidgetListPresenter instance) {
    WidgetListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The home widget use case is obtained through getGetHomeWidgetUC() before analytics and
    // session data are set. A failure there leaves those later members unset.
    WidgetListPresenter_MembersInjector.injectGetHomeWidgetUC(instance, getGetHomeWidgetUC());
    WidgetListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    WidgetListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WidgetListFragment injectWidgetListFragment(WidgetListFragment instance) {
    WidgetListFragment_MembersInjector.injectPresenter(instance, getWidgetListPresenter());
    // The home analytic manager is also produced by a direct DataModule factory call on every
    // injection, not through a stored provider.
    WidgetListFragment_MembersInjector.injectMHomeAnalyticManager(instance, DataModule_ProvideHomeAnalyticManagerFactory.provideHomeAnalyticManager(dataModule));
    return instance;
  }

  private TextWidgetPresenter injectTextWidgetPresenter(TextWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private TextWidgetView injectTextWidgetView(TextWidgetView instance) {
    TextWidgetView_MembersInjector.injectPresenter(instance, getTextWidgetPresenter());
    return instance;
  }

  private BannerWidgetPresenter injectBannerWidgetPresenter(BannerWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private BannerWidgetView injectBannerWidgetView(BannerWidgetView instance) {
    BannerWidgetView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    BannerWidgetView_MembersInjector.injectPresenter(instance, getBannerWidgetPresenter());
    BannerWidgetView_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private LookbookAdapter injectLookbookAdapter(LookbookAdapter instance) {
    LookbookAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    LookbookAdapter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private WidgetCategoryPresenter injectWidgetCategoryPresenter(WidgetCategoryPresenter instance) {
    // As in the slide product presenter, the category manager here comes from
    // dashboardManagerProvider rather than provideCategoryManagerProvider.
    WidgetCategoryPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    return instance;
  }

  private WidgetCategoryFragment injectWidgetCategoryFragment(WidgetCategoryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WidgetCategoryFragment_MembersInjector.injectPresenter(instance, getWidgetCategoryPresenter());
    return instance;
  }

    private InfoShippingMethodFragment injectInfoShippingMethodFragment(
            InfoShippingMethodFragment instance) {
        // The fragment is passed to the QuaravoFragment injector, so it must be an
        // QuaravoFragment. Base-class members go in first, then the fragment's own presenter.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        InfoShippingMethodFragment_MembersInjector.injectPresenter(instance, provideInfoShippingMethodPresenterProvider.get());
        return instance;
    }

    private GetWsInfoShippingMethodsUC injectGetWsInfoShippingMethodsUC(
            GetWsInfoShippingMethodsUC instance) {
        // The order endpoint comes from a getter call made again on every injection, not from a
        // cached Provider.
        GetWsInfoShippingMethodsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        GetWsInfoShippingMethodsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private InfoShippingMethodPresenter injectInfoShippingMethodPresenter(
            InfoShippingMethodPresenter instance) {
        InfoShippingMethodPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The use case comes from getGetWsInfoShippingMethodsUC(), which is called again for each
        // presenter injected.
        InfoShippingMethodPresenter_MembersInjector.injectGetWsInfoShippingMethodsUC(instance, getGetWsInfoShippingMethodsUC());
        return instance;
    }

    /**
     * Sets fourteen members in a fixed order. A DeepLinkManager is only fully usable after the
     * last one, the cookie manager, has been set.
     */
    private DeepLinkManager injectDeepLinkManager(DeepLinkManager instance) {
        DeepLinkManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        DeepLinkManager_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
        DeepLinkManager_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryDashManager(instance, dashboardManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        DeepLinkManager_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
        DeepLinkManager_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        DeepLinkManager_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
        DeepLinkManager_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeepLinkManager_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
        DeepLinkManager_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        DeepLinkManager_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        DeepLinkManager_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
        return instance;
    }

    private CmsNavigationManager injectCmsNavigationManager(CmsNavigationManager instance) {
        CmsNavigationManager_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        CmsNavigationManager_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CmsNavigationManager_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
        return instance;
    }

    private DeepLinkPresenter injectDeepLinkPresenter(DeepLinkPresenter instance) {
        // Takes the manager from provideDeepLinkManagerProvider rather than calling
        // injectDeepLinkManager here. Whether every presenter shares one manager depends on that
        // provider.
        DeepLinkPresenter_MembersInjector.injectDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
        return instance;
    }

    private PrefixSelectorPresenter injectPrefixSelectorPresenter(
            PrefixSelectorPresenter instance) {
        PrefixSelectorPresenter_MembersInjector.injectGson(instance, getGsonProvider.get());
        return instance;
    }

    private PrefixSelectorView injectPrefixSelectorView(PrefixSelectorView instance) {
        // getPrefixSelectorPresenter() is called once per view injection, so each view gets
        // whatever that method returns at that moment.
        PrefixSelectorView_MembersInjector.injectPresenter(instance, getPrefixSelectorPresenter());
        PrefixSelectorView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private SyncNewOrdersAndMovementUC injectSyncNewOrdersAndMovementUC(
            SyncNewOrdersAndMovementUC instance) {
        // Needs both the order and wallet endpoints plus the wallet manager, so all four sources
        // must be ready before a sync use case can be injected.
        SyncNewOrdersAndMovementUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        SyncNewOrdersAndMovementUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        SyncNewOrdersAndMovementUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        SyncNewOrdersAndMovementUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    private CallWsContactUC injectCallWsContactUC(CallWsContactUC instance) {
        CallWsContactUC_MembersInjector.injectUserWs(instance, getUserWs());
        CallWsContactUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private ContactQuestionPresenter injectContactQuestionPresenter(
            ContactQuestionPresenter instance) {
        ContactQuestionPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ContactQuestionPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The local lookup, the sync and the contact call come from three separate getter calls,
        // each made on every presenter injection.
        ContactQuestionPresenter_MembersInjector.injectGetLocalOrderAndMovementUC(instance, getGetLocalOrderAndMovementUC());
        ContactQuestionPresenter_MembersInjector.injectSyncNewOrdersAndMovementsUC(instance, getSyncNewOrdersAndMovementUC());
        ContactQuestionPresenter_MembersInjector.injectCallWsContactUC(instance, getCallWsContactUC());
        return instance;
    }

    /**
     * Only base-class members apply here; the same holds for ScanInfoFragment.
     */
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // provideScanManager is called on the module for each injection, with no Provider caching
        // it. KeyboardFragment and ScanFragment end up with the same scan manager only if the
        // module method itself returns a shared one.
        KeyboardFragment_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    private ScanFragment injectScanFragment(ScanFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ScanFragment_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
        return instance;
    }

    private ScanInfoFragment injectScanInfoFragment(ScanInfoFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private GetWsWalletInfoUC injectGetWsWalletInfoUC(GetWsWalletInfoUC instance) {
        GetWsWalletInfoUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        // Reads provideCartManagerProvider, the last Provider field declared, which still has to
        // be set before this runs.
        GetWsWalletInfoUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * Besides the wallet endpoint, this use case receives its own UseCaseHandler and the
     * current-user use case, so it can start another use case itself.
     */
    private CallWsSaveWalletDataUC injectCallWsSaveWalletDataUC(CallWsSaveWalletDataUC instance) {
        CallWsSaveWalletDataUC_MembersInjector.injectWalletWs(instance, getWalletWs());
        CallWsSaveWalletDataUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CallWsSaveWalletDataUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
        return instance;
    }

    /**
     * The widest injection here, with eighteen members. If any source is unset or fails, the view
     * model is left partly filled.
     */
    private OrderSummaryViewModel injectOrderSummaryViewModel(OrderSummaryViewModel instance) {
        OrderSummaryViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        OrderSummaryViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        OrderSummaryViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // Checkout, repay, payment-status and wallet use cases are built by getter calls made on
        // every injection.
        OrderSummaryViewModel_MembersInjector.injectCallWSAsyncCheckoutUC(instance, getCallWSAsyncCheckoutUC());
        OrderSummaryViewModel_MembersInjector.injectCallWSAsyncRepayUC(instance, getCallWSAsyncRepayUC());
        OrderSummaryViewModel_MembersInjector.injectCallWSPaymentStatusUC(instance, getCallWSPaymentStatusUC());
        OrderSummaryViewModel_MembersInjector.injectGetWsWalletInfoUC(instance, getGetWsWalletInfoUC());
        OrderSummaryViewModel_MembersInjector.injectCallWsSaveWalletDataUC(instance, getCallWsSaveWalletDataUC());
        // The address-book and add/update use cases come from Provider fields instead, so how long
        // they live follows those providers.
        OrderSummaryViewModel_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
        OrderSummaryViewModel_MembersInjector.injectBus(instance, provideBusProvider.get());
        OrderSummaryViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        // The format manager is read straight from the module on each injection, like the scan
        // manager.
        OrderSummaryViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        OrderSummaryViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        OrderSummaryViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
        return instance;
    }

    private BarcodeDetailViewModel injectBarcodeDetailViewModel(BarcodeDetailViewModel instance) {
        BarcodeDetailViewModel_MembersInjector.injectMOrderRepository(instance, provideOrderRepositoryProvider.get());
        return instance;
    }

    private TeenPayViewModel injectTeenPayViewModel(TeenPayViewModel instance) {
        // Both TeenPay view models read the same provider. They share one repository only if that
        // provider returns the same instance.
        TeenPayViewModel_MembersInjector.injectMRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private TeenPayLinkedUserDataViewModel injectTeenPayLinkedUserDataViewModel(
            TeenPayLinkedUserDataViewModel instance) {
        TeenPayLinkedUserDataViewModel_MembersInjector.injectMRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private ShippingMethodsViewModel injectShippingMethodsViewModel(
            ShippingMethodsViewModel instance) {
        ShippingMethodsViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        // The mspots manager, analytics, session and handler are injected alongside both
        // repositories. The set-shipping-method use case comes from a getter called per injection.
        ShippingMethodsViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ShippingMethodsViewModel_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        // getCronosIntregationManager() is called once per view model injected.
        ShippingMethodsViewModel_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
        return instance;
    }

    private ShippingMethodGroupsViewModel injectShippingMethodGroupsViewModel(
            ShippingMethodGroupsViewModel instance) {
        // Needs only the shipping repository and analytics, unlike ShippingMethodsViewModel above.
        ShippingMethodGroupsViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        ShippingMethodGroupsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        return instance;
    }

    private PaymentMethodsViewModel injectPaymentMethodsViewModel(PaymentMethodsViewModel instance) {
        // The payment view model gets the wallet through two sources, the card repository and the
        // wallet manager. Both fields must be set before injection.
        PaymentMethodsViewModel_MembersInjector.injectMPaymentRepository(instance, providePaymentRepositoryProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectWalletUserCardRepository(instance, provideWalletUserRepositoryProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PaymentMethodsViewModel_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
        return instance;
    }

    private PromotionViewModel injectPromotionViewModel(PromotionViewModel instance) {
        // Promotion and cart repositories come from the same providers that feed
        // OrderSummaryViewModel. The two view models share instances only if those providers
        // return the same object.
        PromotionViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        PromotionViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * Both repositories come from providers, so whether two view models share a repository is
     * decided by how each provider is scoped, not here.
     */
    private MyPurchaseViewModel injectMyPurchaseViewModel(MyPurchaseViewModel instance) {
        MyPurchaseViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        MyPurchaseViewModel_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        return instance;
    }

    private ReceiptDetailViewModel injectReceiptDetailViewModel(ReceiptDetailViewModel instance) {
        ReceiptDetailViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        return instance;
    }

    private IndomCartViewModel injectIndomCartViewModel(IndomCartViewModel instance) {
        IndomCartViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * The QuaravoFragment base member (tabs presenter) is set before the fragment's own members,
     * matching superclass-first injection. If a provider throws, the members after it stay unset.
     */
    private ActivateBalanceGiftCardFragment injectActivateBalanceGiftCardFragment(ActivateBalanceGiftCardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ActivateBalanceGiftCardFragment_MembersInjector.injectPresenter(instance, activateBalanceGiftCardPresenterProvider.get());
        ActivateBalanceGiftCardFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The captcha use case comes from a factory method of this component and not from a provider
     * field.
     */
    private CaptchaViewModel injectCaptchaViewModel(CaptchaViewModel instance) {
        CaptchaViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CaptchaViewModel_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
        return instance;
    }

    private DeepLinkViewModel injectDeepLinkViewModel(DeepLinkViewModel instance) {
        DeepLinkViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        DeepLinkViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        DeepLinkViewModel_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
        DeepLinkViewModel_MembersInjector.injectMDeepLinkManager(instance, provideDeepLinkManagerProvider.get());
        return instance;
    }

    private AddressAutocompleteViewModel injectAddressAutocompleteViewModel(AddressAutocompleteViewModel instance) {
        AddressAutocompleteViewModel_MembersInjector.injectPlacesAutocompleteRepository(instance, providePlacesAutocompleteRepositoryProvider.get());
        AddressAutocompleteViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Dispatchers come straight from the repository module on every injection, with no provider in
     * between. If a get() throws partway, the view model is left with only the members injected
     * before it.
     */
    private WishlistViewModel injectWishlistViewModel(WishlistViewModel instance) {
        // Both the new wishlist use cases and the older wishlist repository are injected, so the
        // view model can use either path.
        WishlistViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        WishlistViewModel_MembersInjector.injectGetWishlistUseCase(instance, getGetWishlistUseCase());
        WishlistViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        WishlistViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        WishlistViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        WishlistViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private EndpointSelectorViewModel injectEndpointSelectorViewModel(EndpointSelectorViewModel instance) {
        EndpointSelectorViewModel_MembersInjector.injectMCategoryManager(instance, provideCategoryManagerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        EndpointSelectorViewModel_MembersInjector.injectMGetWsCategoryUC(instance, getGetWsCategoryUC());
        return instance;
    }

    private GiftCardBalancePresenter injectGiftCardBalancePresenter(GiftCardBalancePresenter instance) {
        GiftCardBalancePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        GiftCardBalancePresenter_MembersInjector.injectGetGiftCardBalanceUC(instance, getGetGiftCardBalanceUC());
        return instance;
    }

    /**
     * The presenter comes from a local factory method rather than a provider, and the format
     * manager is requested from the data module on each injection.
     */
    private GiftCardBalanceDetailFragment injectGiftCardBalanceDetailFragment(GiftCardBalanceDetailFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        GiftCardBalanceDetailFragment_MembersInjector.injectPresenter(instance, getGiftCardBalancePresenter());
        GiftCardBalanceDetailFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

    private MyPurchasesTabFragment injectMyPurchasesTabFragment(MyPurchasesTabFragment instance) {
        MyPurchasesTabFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The search presenter is requested from the presenter module each time an adapter is
     * injected, so this component does not cache it.
     */
    private TrendTopicsRecyclerAdapter injectTrendTopicsRecyclerAdapter(TrendTopicsRecyclerAdapter instance) {
        TrendTopicsRecyclerAdapter_MembersInjector.injectPresenter(instance, PresenterModule_ProvideSearchPresenterFactory.provideSearchPresenter(presenterModule));
        return instance;
    }

    private BarcodePresenter injectBarcodePresenter(BarcodePresenter instance) {
        // A new GenerateBarCodeUC is constructed for every presenter injected, so presenters never
        // share a barcode use case.
        BarcodePresenter_MembersInjector.injectMGenerateBarCodeUC(instance, new GenerateBarCodeUC());
        return instance;
    }

    /**
     * The presenter is obtained through a local factory method on each view injection, so each
     * call yields a separately injected presenter.
     */
    private BarcodeView injectBarcodeView(BarcodeView instance) {
        BarcodeView_MembersInjector.injectPresenter(instance, getBarcodePresenter());
        return instance;
    }

    /**
     * The order here only sets members; it does not run the use cases. The three store use cases
     * each come from their own provider, which is shared with any other consumer of that provider.
     */
    private SelectPhysicalStoreViewModel injectSelectPhysicalStoreViewModel(SelectPhysicalStoreViewModel instance) {
        SelectPhysicalStoreViewModel_MembersInjector.injectMDeliveryPointRepository(instance, provideDeliveryPointRepositoryProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectGetWsNearbyPhysicalStoresUC(instance, getWsNearbyPhysicalStoresUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
        SelectPhysicalStoreViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The view model receives the IVideoFitRepository binding, so it depends on the interface. The
     * concrete VideoFitRepository members are filled only when injectVideoFitRepository is called.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        HomeViewModel_MembersInjector.injectMVideoFitRepository(instance, provideVideoFitRepositoryProvider.get());
        HomeViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        HomeViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    /**
     * This fills the members of an existing VideoFitRepository. It does not create one, so
     * whatever constructs the repository must call this before the repository is used.
     */
    private VideoFitRepository injectVideoFitRepository(VideoFitRepository instance) {
        VideoFitRepository_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
        VideoFitRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        VideoFitRepository_MembersInjector.injectMGSon(instance, getGsonProvider.get());
        return instance;
    }

    private ARActivityViewModel injectARActivityViewModel(ARActivityViewModel instance) {
        ARActivityViewModel_MembersInjector.injectMVideoFitRepository(instance, provideVideoFitRepositoryProvider.get());
        return instance;
    }

    /**
     * QuaravoActivity base members are set first, then ARActivity's own. NavigationManager is
     * fetched twice, once for the base field and once for the subclass field. Each is a separate
     * get(), so the two fields hold the same object only if the provider returns a shared
     * instance.
     */
    private ARActivity injectARActivity(ARActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // The image target renderer is requested from the data module on every activity injection.
        ARActivity_MembersInjector.injectMRenderer(instance, DataModule_ProvideImageTargetRendererFactory.provideImageTargetRenderer(dataModule));
        ARActivity_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * Same base-then-subclass order as ARActivity. Navigation manager, session data and analytics
     * manager are each fetched twice, once per field, with the same provider-scoping caveat. Gson
     * comes from the same provider used for VideoFitRepository.
     */
    private LookbookWebViewActivity injectLookbookWebViewActivity(LookbookWebViewActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        LookbookWebViewActivity_MembersInjector.injectGson(instance, getGsonProvider.get());
        LookbookWebViewActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        LookbookWebViewActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        LookbookWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        LookbookWebViewActivity_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
        return instance;
    }

    private SummaryPolicyViewModel injectSummaryPolicyViewModel(SummaryPolicyViewModel instance) {
        SummaryPolicyViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        return instance;
    }

    /**
     * This fills a use case instance the caller already created. Its CMS web service comes from a
     * local factory method, and its session data from the shared provider.
     */
    private GetCMSDataUC injectGetCMSDataUC(GetCMSDataUC instance) {
        GetCMSDataUC_MembersInjector.injectMCMSWs(instance, getCMSWs());
        GetCMSDataUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The two nested use cases come from local factory methods on each call, so every injected
     * list use case gets the objects those methods return for that call.
     */
    private GetWsProductDetailListFromIdsUC injectGetWsProductDetailListFromIdsUC(GetWsProductDetailListFromIdsUC instance) {
        GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
        GetWsProductDetailListFromIdsUC_MembersInjector.injectMGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        return instance;
    }

  /**
   * Fills twelve fields on the given CMSRepository and returns that same object. Values held by a
   * stored Provider are fetched with get() at injection time. Use cases come from the get...
   * methods, which run again on every call.
   */
  private CMSRepository injectCMSRepository(CMSRepository instance) {
    // Each value is fetched right before its injector call, so the fetches run in this order. If a
    // fetch throws, the fields set above it stay set and the rest stay untouched.
    CMSRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CMSRepository_MembersInjector.injectGetCMSDataUC(instance, getGetCMSDataUC());
    CMSRepository_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    CMSRepository_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    CMSRepository_MembersInjector.injectGetWsProductListUC(instance, getGetWsProductListUC());
    CMSRepository_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
    CMSRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CMSRepository_MembersInjector.injectGetWsStoreListUC(instance, getGetWsStoreListUC());
    CMSRepository_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    // The tabs provider is taken straight from dataModule through its factory on every run of this
    // method, not through a stored Provider field.
    CMSRepository_MembersInjector.injectCmsTabsProvider(instance, DataModule_ProvideCMSTabsProviderFactory.provideCMSTabsProvider(dataModule));
    CMSRepository_MembersInjector.injectFileDownloadRepository(instance, getFileDownloadRepository());
    CMSRepository_MembersInjector.injectTranslationRepositoryCMS(instance, provideTranslationsRepositoryProvider.get());
    return instance;
  }

  /**
   * The order ws and store detail use case come from getters, while the rma request lookup comes
   * from the stored provider.
   */
  private GetMyPurchaseOrdersPaginatingUC injectGetMyPurchaseOrdersPaginatingUC(
      GetMyPurchaseOrdersPaginatingUC instance) {
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectMOrderWs(instance, getOrderWs());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  /**
   * Only the wallet ws is injected; the same holds for GetReceiptsUC, GetReceiptDetailUC and
   * GetReceiptTicketPdfUC.
   */
  private GetMyPurchaseMovementsUC injectGetMyPurchaseMovementsUC(
      GetMyPurchaseMovementsUC instance) {
    GetMyPurchaseMovementsUC_MembersInjector.injectMWalletWs(instance, getWalletWs());
    return instance;
  }

  private GetReceiptsUC injectGetReceiptsUC(GetReceiptsUC instance) {
    GetReceiptsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * These order use cases each need only the order ws, fetched anew per injection.
   */
  private NullifyOrderUC injectNullifyOrderUC(NullifyOrderUC instance) {
    NullifyOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetMyPurchaseRmasUC injectGetMyPurchaseRmasUC(GetMyPurchaseRmasUC instance) {
    GetMyPurchaseRmasUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Click and collect uses the physical store detail use case for its store field, as
   * GetCollectOrderUC does.
   */
  private GetClickAndCollectOrdersUC injectGetClickAndCollectOrdersUC(
      GetClickAndCollectOrdersUC instance) {
    GetClickAndCollectOrdersUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetClickAndCollectOrdersUC_MembersInjector.injectGetStoreDetail(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  private GetCollectOrderUC injectGetCollectOrderUC(GetCollectOrderUC instance) {
    GetCollectOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetCollectOrderUC_MembersInjector.injectGetStoreDetail(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  private GetMyPurchaseOrders360PaginatedUC injectGetMyPurchaseOrders360PaginatedUC(
      GetMyPurchaseOrders360PaginatedUC instance) {
    GetMyPurchaseOrders360PaginatedUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetTicketOrder360UC injectGetTicketOrder360UC(GetTicketOrder360UC instance) {
    GetTicketOrder360UC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsWalletOrderDetailUC injectGetWsWalletOrderDetailUC(
      GetWsWalletOrderDetailUC instance) {
    GetWsWalletOrderDetailUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * GetMyReturnsUC depends on GetWsWalletOrderDetailUC and is itself a dependency of
   * GetReturnRequestsUC. A new field should keep this chain one-way.
   */
  private GetMyReturnsUC injectGetMyReturnsUC(GetMyReturnsUC instance) {
    GetMyReturnsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetMyReturnsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getGetWsWalletOrderDetailUC());
    return instance;
  }

  private GetSodByIdUC injectGetSodByIdUC(GetSodByIdUC instance) {
    GetSodByIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * GetReturnRequestsUC gets its own GetMyReturnsUC, GetSodByIdUC, wallet order detail use case
   * and order ws, each from a fresh getter call.
   */
  private GetReturnRequestsUC injectGetReturnRequestsUC(GetReturnRequestsUC instance) {
    GetReturnRequestsUC_MembersInjector.injectGetMyReturnsUC(instance, getGetMyReturnsUC());
    GetReturnRequestsUC_MembersInjector.injectGetSodByIdUC(instance, getGetSodByIdUC());
    GetReturnRequestsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getGetWsWalletOrderDetailUC());
    GetReturnRequestsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The user rmas use case comes from the stored provider, not from a per-call getter.
   */
  private GetRmaByIdUC injectGetRmaByIdUC(GetRmaByIdUC instance) {
    GetRmaByIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetRmaByIdUC_MembersInjector.injectGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
    return instance;
  }

  private GetReceiptDetailUC injectGetReceiptDetailUC(GetReceiptDetailUC instance) {
    GetReceiptDetailUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  private GetReceiptTicketPdfUC injectGetReceiptTicketPdfUC(GetReceiptTicketPdfUC instance) {
    GetReceiptTicketPdfUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * Fills all twenty-four MyPurchaseRepository fields. Session data and the use case handler come
   * first. Each use case is fetched separately, so nothing here shares one use case object between
   * this repository and the use cases it holds.
   */
  private MyPurchaseRepository injectMyPurchaseRepository(MyPurchaseRepository instance) {
    MyPurchaseRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyPurchaseRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseOrdersPaginatingUC(instance, getGetMyPurchaseOrdersPaginatingUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseMovementsUC(instance, getGetMyPurchaseMovementsUC());
    MyPurchaseRepository_MembersInjector.injectGetReceiptsUC(instance, getGetReceiptsUC());
    MyPurchaseRepository_MembersInjector.injectCancelWsOrderUC(instance, getCancelWsOrderUC());
    MyPurchaseRepository_MembersInjector.injectNullifyOrderUC(instance, getNullifyOrderUC());
    MyPurchaseRepository_MembersInjector.injectPostTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseRmasUC(instance, getGetMyPurchaseRmasUC());
    MyPurchaseRepository_MembersInjector.injectGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    MyPurchaseRepository_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    MyPurchaseRepository_MembersInjector.injectGetClickAndCollectOrdersUC(instance, getGetClickAndCollectOrdersUC());
    MyPurchaseRepository_MembersInjector.injectGetCollectOrderUC(instance, getGetCollectOrderUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseOrders360PaginatedUC(instance, getGetMyPurchaseOrders360PaginatedUC());
    MyPurchaseRepository_MembersInjector.injectGetTicketOrder360UC(instance, getGetTicketOrder360UC());
    MyPurchaseRepository_MembersInjector.injectGetMyReturnsUC(instance, getGetMyReturnsUC());
    MyPurchaseRepository_MembersInjector.injectGetReturnRequestsUC(instance, getGetReturnRequestsUC());
    MyPurchaseRepository_MembersInjector.injectGetSodByIdUC(instance, getGetSodByIdUC());
    MyPurchaseRepository_MembersInjector.injectGetRmaByIdUC(instance, getGetRmaByIdUC());
    // The GetOrderDetailUC field receives the use case from getWsCompleteOrderUC(), despite the
    // different names.
    MyPurchaseRepository_MembersInjector.injectGetOrderDetailUC(instance, getWsCompleteOrderUC());
    MyPurchaseRepository_MembersInjector.injectGetReceiptDetailUC(instance, getGetReceiptDetailUC());
    // The receipt PDF ticket field receives the GetReceiptTicketPdfUC use case.
    MyPurchaseRepository_MembersInjector.injectGetReceiptPdfTicket(instance, getGetReceiptTicketPdfUC());
    // Built with new, with nothing injected into it. Each MyPurchaseRepository injection gets its
    // own GenerateBarCodeUC.
    MyPurchaseRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    MyPurchaseRepository_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * Needs both the user ws and the session. A failure fetching the session leaves userWs already
   * set.
   */
  private CallWsNewsletterOriginsUC injectCallWsNewsletterOriginsUC(
      CallWsNewsletterOriginsUC instance) {
    CallWsNewsletterOriginsUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsNewsletterOriginsUC_MembersInjector.injectSession(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetUnsubscribeFromRetailRocketUC injectGetUnsubscribeFromRetailRocketUC(
      GetUnsubscribeFromRetailRocketUC instance) {
    GetUnsubscribeFromRetailRocketUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Session data is fetched again for this repository. It is fetched separately from the one given
   * to CallWsNewsletterOriginsUC when getCallWsNewsletterOriginsUC() runs.
   */
  private NewsLetterRepository injectNewsLetterRepository(NewsLetterRepository instance) {
    NewsLetterRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NewsLetterRepository_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    NewsLetterRepository_MembersInjector.injectMCallWsSubscribeNewsletterUC(instance, getCallWsSubscribeNewsletterUC());
    NewsLetterRepository_MembersInjector.injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    NewsLetterRepository_MembersInjector.injectCallWsNewsletterOriginsUC(instance, getCallWsNewsletterOriginsUC());
    NewsLetterRepository_MembersInjector.injectCallWsUpdateSectionNewsletterUC(instance, getCallWsUpdateSectionNewsletterUC());
    NewsLetterRepository_MembersInjector.injectMDeleteWsDropOutNewsletterUC(instance, getDeleteWsDropOutNewsletterUC());
    NewsLetterRepository_MembersInjector.injectGetUnsubscribeFromRetailRocketUC(instance, getGetUnsubscribeFromRetailRocketUC());
    NewsLetterRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Ten fields, all read from stored Providers; nothing here is built per call by a get... method.
   */
  private CMSLinkViewModel injectCMSLinkViewModel(CMSLinkViewModel instance) {
    CMSLinkViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CMSLinkViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    CMSLinkViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    CMSLinkViewModel_MembersInjector.injectMCmsNavigationManager(instance, provideCmsNavigationManagerProvider.get());
    // Both the cmsBaseRepository and cmsRepository fields are filled from
    // provideCMSRepositoryProvider, each with its own get() call. They hold one object only if
    // that provider returns a shared instance.
    CMSLinkViewModel_MembersInjector.injectCmsBaseRepository(instance, provideCMSRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * The repository and PDF manager come from stored Providers. The file download use case is built
   * by its getter on every injection.
   */
  private CMSMainHomeViewModel injectCMSMainHomeViewModel(CMSMainHomeViewModel instance) {
    CMSMainHomeViewModel_MembersInjector.injectMRepository(instance, provideCMSRepositoryProvider.get());
    CMSMainHomeViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    CMSMainHomeViewModel_MembersInjector.injectFileDownloadUseCase(instance, getFileDownloadUseCase());
    return instance;
  }

  private NewsletterViewModel injectNewsletterViewModel(NewsletterViewModel instance) {
    // The view model receives the repository through the NewsLetterRepositoryApi provider, typed
    // as the interface rather than the concrete NewsLetterRepository.
    NewsletterViewModel_MembersInjector.injectMNewsLetterRepositoryApi(instance, provideNewsLetterRepositoryProvider.get());
    NewsletterViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The TeenPay ws comes from a getter; session data comes from the stored provider.
   */
  private PostTeenPayRequestPaymentUC injectPostTeenPayRequestPaymentUC(
      PostTeenPayRequestPaymentUC instance) {
    PostTeenPayRequestPaymentUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayRequestPaymentUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Both ws values come from getters, fetched address first, then user.
   */
  private FillShippingInfoUC injectFillShippingInfoUC(FillShippingInfoUC instance) {
    FillShippingInfoUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    FillShippingInfoUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

    /**
     * Every dependency is resolved now, at injection time, and not when the view model first uses
     * it. A failing get() or get...() call therefore aborts the whole injection and leaves the
     * fields up to that point set. Each call assigns one field only, so the order of the lines has
     * no effect on the result apart from the side effects of the get calls. The same instance that
     * was passed in is returned, not a copy.
     */
    private CartViewModel injectCartViewModel(CartViewModel instance) {
        CartViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        CartViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        CartViewModel_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        CartViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        CartViewModel_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CartViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        CartViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CartViewModel_MembersInjector.injectMCheckLimitForTotalUC(instance, getCheckLimitForTotalUC());
        CartViewModel_MembersInjector.injectMGetWsOrderPreviewUC(instance, getGetWsOrderPreviewUC());
        CartViewModel_MembersInjector.injectMGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
        CartViewModel_MembersInjector.injectMSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        CartViewModel_MembersInjector.injectMUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
        CartViewModel_MembersInjector.injectMPostTeenPayRequestPaymentUC(instance, getPostTeenPayRequestPaymentUC());
        CartViewModel_MembersInjector.injectFillShippingInfoUC(instance, getFillShippingInfoUC());
        CartViewModel_MembersInjector.injectMBus(instance, provideBusProvider.get());
        CartViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        CartViewModel_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
        CartViewModel_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
        // The format manager comes straight from the module method on every injection instead of
        // from a stored provider. Each injected object gets whatever that single call returns, and
        // the same holds for the NFC payment view model.
        CartViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        CartViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        CartViewModel_MembersInjector.injectFastSintCheckoutRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
        CartViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CartViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        return instance;
    }

    private CartBuyLaterViewModel injectCartBuyLaterViewModel(CartBuyLaterViewModel instance) {
        CartBuyLaterViewModel_MembersInjector.injectGetWishlistByNameUseCase(instance, getGetWishlistByNameUseCase());
        CartBuyLaterViewModel_MembersInjector.injectAddItemsToWishlistBuyLaterUseCase(instance, getAddItemsToWishlistBuyLaterUseCase());
        CartBuyLaterViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The dispatchers are taken from the repository module directly on each injection, in the
        // same way as the format manager above.
        CartBuyLaterViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        CartBuyLaterViewModel_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
        CartBuyLaterViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        // This field is filled from the same WishlistRepository provider used for CartViewModel
        // and SafeCartRepository. Whether they share one object depends on that provider.
        CartBuyLaterViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        CartBuyLaterViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    private PostClickToCallUC injectPostClickToCallUC(PostClickToCallUC instance) {
        PostClickToCallUC_MembersInjector.injectMCartWs(instance, getCartWs());
        PostClickToCallUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private CallWsChekoutUnboundPaymentUC injectCallWsChekoutUnboundPaymentUC(CallWsChekoutUnboundPaymentUC instance) {
        CallWsChekoutUnboundPaymentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        CallWsChekoutUnboundPaymentUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This sets a single field. GetGiftCardDetailByIdUC and UpdateCartItemSkuUC both get their
     * gift card client from getGiftCardWs(), with one call per injection.
     */
    private GetGiftCardDetailByIdUC injectGetGiftCardDetailByIdUC(GetGiftCardDetailByIdUC instance) {
        GetGiftCardDetailByIdUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
        return instance;
    }

    private PostWsGiftListCheckoutUC injectPostWsGiftListCheckoutUC(PostWsGiftListCheckoutUC instance) {
        PostWsGiftListCheckoutUC_MembersInjector.injectGiftListWs(instance, getGiftListWs());
        return instance;
    }

    private UpdateCartItemSkuUC injectUpdateCartItemSkuUC(UpdateCartItemSkuUC instance) {
        UpdateCartItemSkuUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
        return instance;
    }

    /**
     * Use cases come from this component's get methods, so they are produced anew for each
     * CartRepository injection. Repositories and managers come through stored providers.
     */
    private CartRepository injectCartRepository(CartRepository instance) {
        CartRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CartRepository_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        CartRepository_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
        CartRepository_MembersInjector.injectMUpdateWsShoppingCartUC(instance, getUpdateWsShoppingCartUC());
        CartRepository_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        CartRepository_MembersInjector.injectMPostClickToCallUC(instance, getPostClickToCallUC());
        CartRepository_MembersInjector.injectCallWsChekoutUnboundPaymentUC(instance, getCallWsChekoutUnboundPaymentUC());
        CartRepository_MembersInjector.injectGetGiftCardDetailByIdUC(instance, getGetGiftCardDetailByIdUC());
        CartRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        // Fetching the safe cart repository here means a CartRepository injection also pulls in
        // whatever that provider needs to build its value.
        CartRepository_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
        CartRepository_MembersInjector.injectPostWsGiftListCheckoutUC(instance, getPostWsGiftListCheckoutUC());
        CartRepository_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
        CartRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        CartRepository_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        CartRepository_MembersInjector.injectUpdateCartItemSkuUC(instance, getUpdateCartItemSkuUC());
        return instance;
    }

    /**
     * Both safe cart use cases take their client from getSafeCartWs(), called once per injection.
     */
    private PutItemsSafeCartUC injectPutItemsSafeCartUC(PutItemsSafeCartUC instance) {
        PutItemsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
        return instance;
    }

    private UpdateWsSafeCart injectUpdateWsSafeCart(UpdateWsSafeCart instance) {
        UpdateWsSafeCart_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
        return instance;
    }

    /**
     * The add-product-list use case is also injected into CartRepository, in both cases through
     * its get method, so each repository gets the result of a separate call.
     */
    private SafeCartRepository injectSafeCartRepository(SafeCartRepository instance) {
        SafeCartRepository_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
        SafeCartRepository_MembersInjector.injectGetWsSafeCartUC(instance, getGetWsSafeCartUC());
        SafeCartRepository_MembersInjector.injectPutItemsSafeCartUC(instance, getPutItemsSafeCartUC());
        SafeCartRepository_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        SafeCartRepository_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
        SafeCartRepository_MembersInjector.injectUpdateWsSafeCart(instance, getUpdateWsSafeCart());
        SafeCartRepository_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        SafeCartRepository_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    /**
     * The stock list use case comes from the same getter that fills the stock list field of the
     * ShopCartUseCaseWS subclasses.
     */
    private LegacyWishlistRepository injectLegacyWishlistRepository(LegacyWishlistRepository instance) {
        LegacyWishlistRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        LegacyWishlistRepository_MembersInjector.injectStockListUC(instance, getGetWsProductStockListUC());
        return instance;
    }

    /**
     * Base fields first, then this use case's own order client and cart manager. Unlike the promo
     * code use cases, there is no second session data field here.
     */
    private DeleteWsOrderAdjustmentUC injectDeleteWsOrderAdjustmentUC(DeleteWsOrderAdjustmentUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeleteWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        DeleteWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    private UpdateDefaultWalletCardWsUc injectUpdateDefaultWalletCardWsUc(UpdateDefaultWalletCardWsUc instance) {
        UpdateDefaultWalletCardWsUc_MembersInjector.injectWalletWs(instance, getWalletWs());
        return instance;
    }

    /**
     * The order client is obtained per injection, as in the other use cases that take one.
     */
    private GetPaymentBanksUC injectGetPaymentBanksUC(GetPaymentBanksUC instance) {
        GetPaymentBanksUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        return instance;
    }

    /**
     * The address book use case is the only one here taken from a stored provider; the rest come
     * from get methods.
     */
    private PaymentRepository injectPaymentRepository(PaymentRepository instance) {
        PaymentRepository_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        // PaymentRepository receives its own CartRepository from the shared provider. Other
        // objects that take both, such as the NFC payment view model, see the same cart repository
        // only if that provider returns a shared instance.
        PaymentRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        PaymentRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaymentRepository_MembersInjector.injectMRestricctionCODUC(instance, getRestricctionCODUC());
        PaymentRepository_MembersInjector.injectMBus(instance, provideBusProvider.get());
        PaymentRepository_MembersInjector.injectMDeleteWsOrderAdjustmentUC(instance, getDeleteWsOrderAdjustmentUC());
        PaymentRepository_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
        PaymentRepository_MembersInjector.injectSetAsDefaultCardWsWalletUC(instance, getSetAsDefaultCardWsWalletUC());
        PaymentRepository_MembersInjector.injectUpdateDefaultWalletCardWsUc(instance, getUpdateDefaultWalletCardWsUc());
        PaymentRepository_MembersInjector.injectDeleteWsWalletCardUC(instance, getDeleteWsWalletCardUC());
        PaymentRepository_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        PaymentRepository_MembersInjector.injectGetWsPaymentModeUC(instance, getGetWsPaymentModeUC());
        PaymentRepository_MembersInjector.injectGetPaymentBanksUC(instance, getGetPaymentBanksUC());
        return instance;
    }

    /**
     * The base-class fields from ShopCartUseCaseWS are set first and the AddWsPromoCodeUC fields
     * after them. Any new subclass of ShopCartUseCaseWS needs all four base calls as well, or
     * those fields keep their default null. Session data is fetched twice, once for the base field
     * and once for the subclass field. The two are the same object only if the session binding
     * returns a shared instance.
     */
    private AddWsPromoCodeUC injectAddWsPromoCodeUC(AddWsPromoCodeUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        AddWsPromoCodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        AddWsPromoCodeUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        AddWsPromoCodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Same layout as the promo code add path: the four base fields first, then the subclass
     * fields, with session data again fetched separately for the base and the subclass field.
     */
    private DeleteWsPromoCodeUC injectDeleteWsPromoCodeUC(DeleteWsPromoCodeUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeleteWsPromoCodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        DeleteWsPromoCodeUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        DeleteWsPromoCodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The add and delete promo code use cases injected here are each built by their own inject
     * methods, with the base-class fields set first.
     */
    private PromotionRepository injectPromotionRepository(PromotionRepository instance) {
        PromotionRepository_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PromotionRepository_MembersInjector.injectMBus(instance, provideBusProvider.get());
        PromotionRepository_MembersInjector.injectMAddWsPromoCodeUC(instance, getAddWsPromoCodeUC());
        PromotionRepository_MembersInjector.injectMDeleteWsPromoCodeUC(instance, getDeleteWsPromoCodeUC());
        PromotionRepository_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        PromotionRepository_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        PromotionRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        PromotionRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }

    /**
     * Both the payment repository and the cart repository are requested here, and the payment
     * repository also receives a cart repository when it is injected. Whether the two references
     * match depends on the cart repository provider.
     */
    private NfcPaymentMethodViewModel injectNfcPaymentMethodViewModel(NfcPaymentMethodViewModel instance) {
        NfcPaymentMethodViewModel_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectMWalletUserCardRepository(instance, provideWalletUserRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectPaymentRepository(instance, providePaymentRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectPresenter(instance, providePaymentMethodPresenterProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }

  /**
   * Field injection happens only after the object has been built, so the target's constructor must
   * not read any of these fields because they are still unset at that point. The same holds for
   * every helper in this class.
   */
  private GetOrderByBarcodeUC injectGetOrderByBarcodeUC(GetOrderByBarcodeUC instance) {
    GetOrderByBarcodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetOrderByBarcodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Five fields are set here. The nested GetOrderByBarcodeUC comes from getGetOrderByBarcodeUC()
   * rather than a provider field, so this use case depends on that getter as well as on the
   * handler, session and user-service bindings.
   */
  private GetGuestOrderByBarcodeUC injectGetGuestOrderByBarcodeUC(GetGuestOrderByBarcodeUC instance) {
    GetGuestOrderByBarcodeUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    GetGuestOrderByBarcodeUC_MembersInjector.injectGetOrderByBarcodeUC(instance, getGetOrderByBarcodeUC());
    GetGuestOrderByBarcodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    GetGuestOrderByBarcodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the order service is set. SessionData is not injected into this use case, unlike the
   * barcode lookups above.
   */
  private GetKlarnaSessionDataUC injectGetKlarnaSessionDataUC(GetKlarnaSessionDataUC instance) {
    GetKlarnaSessionDataUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Same single dependency as the session-data use case above, and likewise no SessionData.
   */
  private GetKlarnaAuthoriseDataUC injectGetKlarnaAuthoriseDataUC(GetKlarnaAuthoriseDataUC instance) {
    GetKlarnaAuthoriseDataUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The repository gets four use cases and the handler. The handler comes from
   * provideUseCaseHandlerProvider, the same source the guest-order use case draws from.
   */
  private OrderRepository injectOrderRepository(OrderRepository instance) {
    // A new GenerateBarCodeUC is constructed on every call, so no two OrderRepository instances
    // share it, and it receives no injection of its own here.
    OrderRepository_MembersInjector.injectMGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    OrderRepository_MembersInjector.injectGetGuestOrderByBarcodeUC(instance, getGetGuestOrderByBarcodeUC());
    OrderRepository_MembersInjector.injectGetKlarnaSessionDataUC(instance, getGetKlarnaSessionDataUC());
    OrderRepository_MembersInjector.injectGetKlarnaAuthoriseDataUC(instance, getGetKlarnaAuthoriseDataUC());
    OrderRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * The view model gets analytics, session, address book, handler and cart manager through
   * provider fields, and only the register use case through a getter. All six bindings have to
   * resolve for the view model to be usable after injection.
   */
  private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
    RegisterViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    RegisterViewModel_MembersInjector.injectMCallWsRegisterUC(instance, getCallWsRegisterUC());
    RegisterViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RegisterViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    RegisterViewModel_MembersInjector.injectMGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    RegisterViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  /**
   * The fragment receives only the CMS repository, and that field stays unset until this helper
   * has run on the fragment.
   */
  private CMSFragment injectCMSFragment(CMSFragment instance) {
    CMSFragment_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * Wallet deletion takes its WalletManager and SessionData from the same providers as
   * WalletUserCardRepository below, so both act on whatever objects those bindings hand out.
   */
  private WalletDeleteUserWalletDataUC injectWalletDeleteUserWalletDataUC(WalletDeleteUserWalletDataUC instance) {
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletDeleteUserWalletDataUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * When WalletDeleteUserWalletDataUC is filled by the helper above, it takes its WalletManager
   * from the same provider used here. A change to that binding therefore reaches both the
   * repository and its nested use case.
   */
  private WalletUserCardRepository injectWalletUserCardRepository(WalletUserCardRepository instance) {
    WalletUserCardRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletUserCardRepository_MembersInjector.injectWalletDeleteUserWalletDataUC(instance, getWalletDeleteUserWalletDataUC());
    WalletUserCardRepository_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    WalletUserCardRepository_MembersInjector.injectDeleteWsWalletCardByGuidUC(instance, getDeleteWsWalletCardByGuidUC());
    WalletUserCardRepository_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletUserCardRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Every TeenPay use case from here through UpdateTeenPayTeenagerUC takes exactly two things, the
   * TeenPay service and SessionData, set in that order.
   */
  private GetTeenPayTeenagerListUC injectGetTeenPayTeenagerListUC(
      GetTeenPayTeenagerListUC instance) {
    GetTeenPayTeenagerListUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    GetTeenPayTeenagerListUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetTeenPaySponsorListUC injectGetTeenPaySponsorListUC(
      GetTeenPaySponsorListUC instance) {
    GetTeenPaySponsorListUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    GetTeenPaySponsorListUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPaySponsorVinculationRequestUC injectPostTeenPaySponsorVinculationRequestUC(
      PostTeenPaySponsorVinculationRequestUC instance) {
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayTeenagerVinculationRequestUC injectPostTeenPayTeenagerVinculationRequestUC(
      PostTeenPayTeenagerVinculationRequestUC instance) {
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayAcceptOrDeclineTeenagerVinculationUC injectPostTeenPayAcceptOrDeclineTeenagerVinculationUC(
      PostTeenPayAcceptOrDeclineTeenagerVinculationUC instance) {
    PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayAcceptOrDeclineSponsorVinculationUC injectPostTeenPayAcceptOrDeclineSponsorVinculationUC(
      PostTeenPayAcceptOrDeclineSponsorVinculationUC instance) {
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private DeleteTeenPayTeenagerUC injectDeleteTeenPayTeenagerUC(DeleteTeenPayTeenagerUC instance) {
    DeleteTeenPayTeenagerUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    DeleteTeenPayTeenagerUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private DeleteTeenPaySponsorUC injectDeleteTeenPaySponsorUC(DeleteTeenPaySponsorUC instance) {
    DeleteTeenPaySponsorUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    DeleteTeenPaySponsorUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private UpdateTeenPayTeenagerUC injectUpdateTeenPayTeenagerUC(
      UpdateTeenPayTeenagerUC instance) {
    UpdateTeenPayTeenagerUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    UpdateTeenPayTeenagerUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Shared by ShippingRepository and GetWsTeenDetailUC, both of which obtain it through
   * getGetWsInfoShippingMethodsDefaultUC().
   */
  private GetWsInfoShippingMethodsDefaultUC injectGetWsInfoShippingMethodsDefaultUC(
      GetWsInfoShippingMethodsDefaultUC instance) {
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Teen detail pulls from the wallet, address and order services plus the handler and five nested
   * use cases. It touches more bindings than any other use case here, and any one of them failing
   * to resolve breaks its injection.
   */
  private GetWsTeenDetailUC injectGetWsTeenDetailUC(GetWsTeenDetailUC instance) {
    GetWsTeenDetailUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsTeenDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsTeenDetailUC_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsCardsUC(instance, getGetWsCardsUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsDefaultUC(instance, getGetWsInfoShippingMethodsDefaultUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Draws on all nine TeenPay use cases above, plus address, current-user, teen-detail,
   * complete-order, reject-payment and cart dependencies. The cart repository comes from the same
   * provider that ShippingRepository uses.
   */
  private TeenPayRepository injectTeenPayRepository(TeenPayRepository instance) {
    TeenPayRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    TeenPayRepository_MembersInjector.injectMTeenPayTeenagerListUC(instance, getGetTeenPayTeenagerListUC());
    TeenPayRepository_MembersInjector.injectMTeenPaySponsorListUC(instance, getGetTeenPaySponsorListUC());
    TeenPayRepository_MembersInjector.injectMTeenPaySponsorVinculationRequestUC(instance, getPostTeenPaySponsorVinculationRequestUC());
    TeenPayRepository_MembersInjector.injectMTeenPayTeenagerVinculationRequestUC(instance, getPostTeenPayTeenagerVinculationRequestUC());
    TeenPayRepository_MembersInjector.injectMTeenPayAcceptOrDeclineTeenagerVinculationUC(instance, getPostTeenPayAcceptOrDeclineTeenagerVinculationUC());
    TeenPayRepository_MembersInjector.injectMTeenPayAcceptOrDeclineSponsorVinculationUC(instance, getPostTeenPayAcceptOrDeclineSponsorVinculationUC());
    TeenPayRepository_MembersInjector.injectMDeleteTeenPayTeenagerUC(instance, getDeleteTeenPayTeenagerUC());
    TeenPayRepository_MembersInjector.injectMDeleteTeenPaySponsorUC(instance, getDeleteTeenPaySponsorUC());
    TeenPayRepository_MembersInjector.injectMUpdateTeenPayTeenagerUC(instance, getUpdateTeenPayTeenagerUC());
    TeenPayRepository_MembersInjector.injectMCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    TeenPayRepository_MembersInjector.injectMCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    TeenPayRepository_MembersInjector.injectMGetWsTeenDetailUC(instance, getGetWsTeenDetailUC());
    TeenPayRepository_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    TeenPayRepository_MembersInjector.injectMTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    TeenPayRepository_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Both unique shipping-method use cases read from the cart service, not the order service used
   * by the info shipping-method use cases.
   */
  private GetWsShippingMethodsUniqueUC injectGetWsShippingMethodsUniqueUC(
      GetWsShippingMethodsUniqueUC instance) {
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMCartWs(instance, getCartWs());
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsNonGrouppedShippingMethodsUniqueUC injectGetWsNonGrouppedShippingMethodsUniqueUC(
      GetWsNonGrouppedShippingMethodsUniqueUC instance) {
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Takes only the order service; like the Klarna use cases, it gets no SessionData.
   */
  private GetWsInfoShippingMethodsByProductIdUC injectGetWsInfoShippingMethodsByProductIdUC(
      GetWsInfoShippingMethodsByProductIdUC instance) {
    GetWsInfoShippingMethodsByProductIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The promotion use case takes only the store service.
   */
  private GetWsPromotionUC injectGetWsPromotionUC(GetWsPromotionUC instance) {
    GetWsPromotionUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    return instance;
  }

  /**
   * Combines every shipping-method use case with the cart repository, the MSpots manager and the
   * Cronos integration manager. Handler and cart come from the same providers as in
   * TeenPayRepository.
   */
  private ShippingRepository injectShippingRepository(ShippingRepository instance) {
    ShippingRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingRepository_MembersInjector.injectGetWsInfoShippingMethodsDefaultUC(instance, getGetWsInfoShippingMethodsDefaultUC());
    ShippingRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
    ShippingRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
    ShippingRepository_MembersInjector.injectGetWsInfoShippingMethodsByProductIdUC(instance, getGetWsInfoShippingMethodsByProductIdUC());
    ShippingRepository_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    ShippingRepository_MembersInjector.injectGetWsPromotionUC(instance, getGetWsPromotionUC());
    ShippingRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    ShippingRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    ShippingRepository_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    return instance;
  }

  /**
   * Needs only the user web service. The places detail use case below is wired the same way.
   */
  private PlacesAutocompleteUC injectPlacesAutocompleteUC(PlacesAutocompleteUC instance) {
    PlacesAutocompleteUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private PlacesDetailUC injectPlacesDetailUC(PlacesDetailUC instance) {
    PlacesDetailUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Every member is set before the instance is returned. The repository must not be used by the
   * caller until this method returns.
   */
  private PlacesAutocompleteRepository injectPlacesAutocompleteRepository(
      PlacesAutocompleteRepository instance) {
    PlacesAutocompleteRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PlacesAutocompleteRepository_MembersInjector.injectPlacesAutocompleteUC(instance, getPlacesAutocompleteUC());
    PlacesAutocompleteRepository_MembersInjector.injectPlacesDetailUC(instance, getPlacesDetailUC());
    return instance;
  }

  private RecentProductViewModel injectRecentProductViewModel(RecentProductViewModel instance) {
    RecentProductViewModel_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    return instance;
  }

  private GetWsProductDetailListByPartNumberUC injectGetWsProductDetailListByPartNumberUC(
      GetWsProductDetailListByPartNumberUC instance) {
    GetWsProductDetailListByPartNumberUC_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    return instance;
  }

  /**
   * Takes six members, two of them from provider fields and four from getters. This method is
   * reached from product repository injection, where the matching getter is called twice.
   */
  private GetWideEyesRelatedProductsUC injectGetWideEyesRelatedProductsUC(
      GetWideEyesRelatedProductsUC instance) {
    GetWideEyesRelatedProductsUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWideEyesRelatedProductsUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    GetWideEyesRelatedProductsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  /**
   * Receives the product list with detail use case into its member named for detail lists from
   * ids. The recommendation-by-post use case below does the same.
   */
  private GetWideEyesRelatedProductsByPostUC injectGetWideEyesRelatedProductsByPostUC(
      GetWideEyesRelatedProductsByPostUC instance) {
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private GetWideEyesRecommendationRelatedProductsByPostUC injectGetWideEyesRecommendationRelatedProductsByPostUC(
      GetWideEyesRecommendationRelatedProductsByPostUC instance) {
    GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private GetWsMeccanoRelatedsUC injectGetWsMeccanoRelatedsUC(GetWsMeccanoRelatedsUC instance) {
    GetWsMeccanoRelatedsUC_MembersInjector.injectMeccanoWs(instance, getMeccanoWs());
    GetWsMeccanoRelatedsUC_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    GetWsMeccanoRelatedsUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    return instance;
  }

  /**
   * Takes the relateds use case as a member, and that use case carries its own meccano and product
   * detail dependencies. Building one recommendation therefore pulls in a second set of those
   * dependencies, shared only if the getters return shared objects.
   */
  private GetWsMeccanoRecommendationUC injectGetWsMeccanoRecommendationUC(
      GetWsMeccanoRecommendationUC instance) {
    GetWsMeccanoRecommendationUC_MembersInjector.injectMeccanoWs(instance, getMeccanoWs());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsMeccanoRelatedsUC(instance, getGetWsMeccanoRelatedsUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * Sets fifteen members, more than any other target here. Removing a line leaves that member
   * unset with no error at this point.
   */
  private ProductRepository injectProductRepository(ProductRepository instance) {
    ProductRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ProductRepository_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    ProductRepository_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    ProductRepository_MembersInjector.injectGetWsProductDetailListByPartNumberUC(instance, getGetWsProductDetailListByPartNumberUC());
    ProductRepository_MembersInjector.injectMGetWsCategoryStockListUC(instance, getGetWsCategoryStockListUC());
    ProductRepository_MembersInjector.injectMGetWsProductListUC(instance, getGetWsProductListUC());
    ProductRepository_MembersInjector.injectMGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    ProductRepository_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    // The same getter is called again for the second related-products member. Each member gets
    // whatever its own call returns. If every call builds a fresh use case, one repository
    // injection causes 2 × 6 = 12 nested member injections for these two alone.
    ProductRepository_MembersInjector.injectMGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
    ProductRepository_MembersInjector.injectGetWideEyesRelatedProductsByPostUC(instance, getGetWideEyesRelatedProductsByPostUC());
    ProductRepository_MembersInjector.injectGetWideEyesRecommendationRelatedProductsByPostUC(instance, getGetWideEyesRecommendationRelatedProductsByPostUC());
    ProductRepository_MembersInjector.injectGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
    ProductRepository_MembersInjector.injectGetWsMeccanoRecommendationUC(instance, getGetWsMeccanoRecommendationUC());
    // Unlike most use cases here, this one comes from a provider field rather than a getter. Its
    // sharing therefore follows that provider's binding.
    ProductRepository_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    ProductRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  private CallWsRefundDataNeededUC injectCallWsRefundDataNeededUC(CallWsRefundDataNeededUC instance) {
    CallWsRefundDataNeededUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Takes nine members, mixing provider-backed managers and session data with getter-built use
   * cases. The user RMA request use case comes from a provider field, like the mSpot value use
   * case above.
   */
  private ReturnRepository injectReturnRepository(ReturnRepository instance) {
    ReturnRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ReturnRepository_MembersInjector.injectGetWsDropOffListUC(instance, getGetWsDropOffListUC());
    ReturnRepository_MembersInjector.injectMspotManager(instance, provideMSpotManagerProvider.get());
    ReturnRepository_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    ReturnRepository_MembersInjector.injectCallWsReturnOrderUC(instance, getCallWsReturnOrderUC());
    ReturnRepository_MembersInjector.injectCallWsRefundDataNeededUC(instance, getCallWsRefundDataNeededUC());
    ReturnRepository_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    ReturnRepository_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    ReturnRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Is built through a getter from the product detail view model, not through a provider field.
   */
  private ProductSearchRepository injectProductSearchRepository(ProductSearchRepository instance) {
    ProductSearchRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ProductSearchRepository_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
    return instance;
  }

  /**
   * Takes twelve members, including both the product repository and the product search repository.
   * The product repository is provided through the field named for the new repository.
   */
  private ProductDetailViewModel injectProductDetailViewModel(ProductDetailViewModel instance) {
    ProductDetailViewModel_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMProductSearchRepository(instance, getProductSearchRepository());
    ProductDetailViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    ProductDetailViewModel_MembersInjector.injectMStockManager(instance, provideStockManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectLegacyWishlistRepository(instance, provideLegacyWishlistRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * Receives the plain wishlist repository. The product detail view model instead takes the legacy
   * one, so the two view models do not share a wishlist member.
   */
  private ProductListViewModel injectProductListViewModel(ProductListViewModel instance) {
    ProductListViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectModularFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductListViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    return instance;
  }

  private CategoryListViewModel injectCategoryListViewModel(CategoryListViewModel instance) {
    CategoryListViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    return instance;
  }

  private WebViewCheckoutRedirectViewModel injectWebViewCheckoutRedirectViewModel(
      WebViewCheckoutRedirectViewModel instance) {
    WebViewCheckoutRedirectViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Combines the return manager and use-case handler from providers with two wallet image use
   * cases from getters. The getters are called once per injection.
   */
  private StoreReturnViewModel injectStoreReturnViewModel(StoreReturnViewModel instance) {
    StoreReturnViewModel_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
    StoreReturnViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    StoreReturnViewModel_MembersInjector.injectMGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
    StoreReturnViewModel_MembersInjector.injectMGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
    return instance;
  }

  /**
   * Receives the HTTP client itself through its provider, alongside the chat repository and
   * session data.
   */
  private ChatViewModel injectChatViewModel(ChatViewModel instance) {
    ChatViewModel_MembersInjector.injectMChatRepository(instance, provideChatRepositoryProvider.get());
    ChatViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    ChatViewModel_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private ChatConversationFragment injectChatConversationFragment(ChatConversationFragment instance) {
    // The member declared on the base fragment is set before the subclass's own member. Keep that
    // order when adding members to either class.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ChatConversationFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GiftCardDetailBuyFragment injectGiftCardDetailBuyFragment(GiftCardDetailBuyFragment instance) {
    // As above, the base fragment's tabs presenter is set first, then the subclass members.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardDetailBuyFragment_MembersInjector.injectMPresenter(instance, provideGiftCardDetailContractPresenterProvider.get());
    // The module method is called on each injection. Two injected fragments get one shared format
    // manager only if that method returns a shared one.
    GiftCardDetailBuyFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardDetailBuyFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the navigation manager is set. No tabs presenter is injected here, unlike the two
   * fragments above.
   */
  private GiftCardPanelFragment injectGiftCardPanelFragment(GiftCardPanelFragment instance) {
    GiftCardPanelFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

    /**
     * The base-fragment member is written first and the subclass members after it. A later write
     * to a field wins, so keep this order when adding members.
     */
    private GiftCardDetailBalanceActivationFragment injectGiftCardDetailBalanceActivationFragment(GiftCardDetailBalanceActivationFragment instance) {
        // Each get() is a separate call. Unless the provider is scoped, this fragment and another
        // fragment injected later may receive different tabs presenters.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // This factory is called directly instead of through a cached provider, so every fragment
        // injected here triggers a fresh provideFormatManager call on dataModule.
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The login repository and session data each come from their own provider on every call. Two
     * view models share an instance only if that provider returns the same object.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
        LoginViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private BundleAdapter injectBundleAdapter(BundleAdapter instance) {
        BundleAdapter_MembersInjector.injectMMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The user web service comes from a getter call made on every injection; no Provider field
     * holds it here.
     */
    private CallWsLoginInstagramUC injectCallWsLoginInstagramUC(CallWsLoginInstagramUC instance) {
        CallWsLoginInstagramUC_MembersInjector.injectUserWs(instance, getUserWs());
        return instance;
    }

    /**
     * This is the only login use case that also receives a cart repository and an address-book use
     * case. A WeChat login therefore depends on both of those providers being assigned.
     */
    private CallWsLoginWeChatUC injectCallWsLoginWeChatUC(CallWsLoginWeChatUC instance) {
        CallWsLoginWeChatUC_MembersInjector.injectUserWs(instance, getUserWs());
        // The social-login use case is built through its getter on each call, so this use case
        // never shares one with another caller of getCallWsSocialLoginUC.
        CallWsLoginWeChatUC_MembersInjector.injectSocialLoginUC(instance, getCallWsSocialLoginUC());
        CallWsLoginWeChatUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        CallWsLoginWeChatUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    /**
     * Six use cases are injected here, and every one of them is created or fetched anew for each
     * repository instance.
     */
    private LoginRepository injectLoginRepository(LoginRepository instance) {
        LoginRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The same recover-password getter also feeds SmsRepository below. Changing how it builds
        // its result affects both repositories.
        LoginRepository_MembersInjector.injectMCallWsRecoverPassword(instance, getCallWsRecoverPasswordUC());
        LoginRepository_MembersInjector.injectMCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
        LoginRepository_MembersInjector.injectMCallWsPasswordResetUC(instance, getCallWsPasswordResetUC());
        LoginRepository_MembersInjector.injectCallWsLoginInstagramUC(instance, getCallWsLoginInstagramUC());
        LoginRepository_MembersInjector.injectCallWsLoginWeChatUC(instance, getCallWsLoginWeChatUC());
        // The Naver login and logout use cases are created with new, so each injected repository
        // always gets its own pair and none is shared.
        LoginRepository_MembersInjector.injectNaverLoginUC(instance, new NaverLoginUC());
        LoginRepository_MembersInjector.injectDeleteNaverTokenUC(instance, new NaverLogoutUC());
        return instance;
    }

    private RecoveryCodePasswordViewModel injectRecoveryCodePasswordViewModel(RecoveryCodePasswordViewModel instance) {
        RecoveryCodePasswordViewModel_MembersInjector.injectMLoginRepository(instance, provideLoginRepositoryProvider.get());
        return instance;
    }

    /**
     * The login presenter comes from a direct module call, not a Provider field. Every injection
     * of this fragment asks presenterModule again.
     */
    private RecoveryCodePasswordFragment injectRecoveryCodePasswordFragment(RecoveryCodePasswordFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        RecoveryCodePasswordFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        // Whether two fragments share this presenter depends only on what provideLoginPresenter
        // returns. Nothing in this class caches it.
        RecoveryCodePasswordFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
        return instance;
    }

    private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
        CategoryViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CategoryViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CategoryViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CategoryViewModel_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    private LoginChineseValidationViewModel injectLoginChineseValidationViewModel(LoginChineseValidationViewModel instance) {
        LoginChineseValidationViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectMSmsChineseRepository(instance, provideSmsChineseRepositoryProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
        return instance;
    }

    /**
     * This must stay identical to injectTabPaginatorFragment: MenuFragment receives the same five
     * TabPaginatorFragment members plus the base tabs presenter. A member added to one method and
     * not the other leaves that field null.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
        // The tabs presenter is written twice, once into the base-fragment field and once into the
        // paginator's own field. Each write uses a separate get(), so the two fields hold the same
        // object only if the provider returns one.
        TabPaginatorFragment_MembersInjector.injectMTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        TabPaginatorFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        TabPaginatorFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The paginator members are applied after the base-fragment member, matching the order used
     * for every other fragment.
     */
    private TabPaginatorFragment injectTabPaginatorFragment(TabPaginatorFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
        TabPaginatorFragment_MembersInjector.injectMTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        TabPaginatorFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        TabPaginatorFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The tabs presenter is injected at the start for the base fragment and again at the end for
     * this class's own field. Removing either call leaves one of the two fields null.
     */
    private CMSMainHomeFragmentWithSearchView injectCMSMainHomeFragmentWithSearchView(CMSMainHomeFragmentWithSearchView instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMPresenter(instance, provideCategoryListPresenterProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // This second write comes from its own get() call, so it can differ from the first unless
        // the provider is scoped.
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * Unlike the other fragment methods, this one writes no QuaravoFragment member; only the four
     * fields listed here are set.
     */
    private MenuPageFragment injectMenuPageFragment(MenuPageFragment instance) {
        MenuPageFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        MenuPageFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The category menu adapter comes from a direct dataModule call, so each page fragment
        // receives whatever a fresh call returns.
        MenuPageFragment_MembersInjector.injectMCategoryMenuAdapter(instance, DataModule_ProvideBaseCategoryMenuAdapterFactory.provideBaseCategoryMenuAdapter(dataModule));
        MenuPageFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The HTTP client comes from the shared provider, so image unloading uses whatever client that
     * provider hands out. This class builds no new one.
     */
    private ChatUnloaderImage injectChatUnloaderImage(ChatUnloaderImage instance) {
        ChatUnloaderImage_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
        return instance;
    }

    /**
     * The subscription manager comes from a getter called on every injection; no Provider field
     * holds it.
     */
    private UnsubscribeCsbsFragment injectUnsubscribeCsbsFragment(UnsubscribeCsbsFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        UnsubscribeCsbsFragment_MembersInjector.injectMComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
        return instance;
    }

    /**
     * Both repositories and the filter and multimedia managers come from providers, so this
     * controller uses whatever instances those providers hand out.
     */
    private CategoryIndexController injectCategoryIndexController(CategoryIndexController instance) {
        CategoryIndexController_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CategoryIndexController_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
        CategoryIndexController_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
        CategoryIndexController_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The category list use case comes from a provider field, while the single-category and time
     * use cases come from getter calls, so only the first can be shared across repositories.
     */
    private CategoryRepository injectCategoryRepository(CategoryRepository instance) {
        CategoryRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CategoryRepository_MembersInjector.injectMGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
        CategoryRepository_MembersInjector.injectMGetWsCategoryUC(instance, getGetWsCategoryUC());
        CategoryRepository_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
        return instance;
    }

    /**
     * The phone-login web service is fetched through the same getter as the update-phone use case
     * below. Any change to that getter affects both.
     */
    private ChineseValidationCodeForLoginRequestUC injectChineseValidationCodeForLoginRequestUC(ChineseValidationCodeForLoginRequestUC instance) {
        ChineseValidationCodeForLoginRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, getChinesePhoneLoginWs());
        return instance;
    }

    private ChineseUpdatePhoneValidationRequestUC injectChineseUpdatePhoneValidationRequestUC(ChineseUpdatePhoneValidationRequestUC instance) {
        ChineseUpdatePhoneValidationRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, getChinesePhoneLoginWs());
        return instance;
    }

    /**
     * Three of these five use cases come from getter calls. Only the use case handler comes from a
     * Provider field.
     */
    private SmsRepository injectSmsRepository(SmsRepository instance) {
        SmsRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SmsRepository_MembersInjector.injectMChineseValidationCodeForLoginRequestUC(instance, getChineseValidationCodeForLoginRequestUC());
        SmsRepository_MembersInjector.injectMChineseUpdatePhoneValidationRequestUC(instance, getChineseUpdatePhoneValidationRequestUC());
        SmsRepository_MembersInjector.injectUpdatePhoneLogonUC(instance, getCallWsUpdatePhoneLogonUC());
        // The recover-password use case comes from the same getter used in injectLoginRepository.
        // Each call produces its own result, so the SMS and login repositories do not share it.
        SmsRepository_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
        return instance;
    }

    /**
     * Seven members are set here, so this object needs every listed provider assigned, plus
     * dataModule, before it is injected.
     */
    private AnalyticsTemp injectAnalyticsTemp(AnalyticsTemp instance) {
        AnalyticsTemp_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        // The format manager comes from the same direct factory call used for the gift-card
        // fragment, so each injection asks the module again.
        AnalyticsTemp_MembersInjector.injectMFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        AnalyticsTemp_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        return instance;
    }

    /**
     * The store web service comes from a getter call on each injection. Session data comes from
     * the shared provider.
     */
    private GetCountriesByAgrupationUC injectGetCountriesByAgrupationUC(GetCountriesByAgrupationUC instance) {
        GetCountriesByAgrupationUC_MembersInjector.injectStoreWs(instance, getStoreWs());
        GetCountriesByAgrupationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This follows the same pattern as the countries use case: a freshly fetched web service plus
     * session data from the provider.
     */
    private GetAddressConfigUC injectGetAddressConfigUC(GetAddressConfigUC instance) {
        GetAddressConfigUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetAddressConfigUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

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
  
  /**
   * Each call below writes exactly one member. No call reads a member set by an earlier one, so
   * their relative order carries no dependency.
   */
  private DeliveryPointRepository injectDeliveryPointRepository(
      DeliveryPointRepository instance) {
    DeliveryPointRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    // The shipping-method, drop-off, physical-stock, stores-by-country and set-shipping-method use
    // cases come from helper methods called on each injection. The drop point, physical store and
    // pack station use cases come from providers.
    DeliveryPointRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
    DeliveryPointRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
    // The geocoder use case is built directly here, so each injected repository gets its own
    // instance that no other object holds.
    DeliveryPointRepository_MembersInjector.injectGetLocationsFromGeocoderUC(instance, new GetLocationsFromGeocoderUC());
    DeliveryPointRepository_MembersInjector.injectGetWsDropOffListUC(instance, getGetWsDropOffListUC());
    DeliveryPointRepository_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    // Session data comes from the same provider used by the shipping, search, cart, help and CRM
    // injections.
    DeliveryPointRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStockUC(instance, getGetWsPhysicalStockUC());
    DeliveryPointRepository_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStoresByCountryUC(instance, getGetWsPhysicalStoresByCountryUC());
    DeliveryPointRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    return instance;
  }
  
  private ShippingInfoGenerator injectShippingInfoGenerator(ShippingInfoGenerator instance) {
    ShippingInfoGenerator_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    ShippingInfoGenerator_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private SearchScreenViewModel injectSearchScreenViewModel(SearchScreenViewModel instance) {
    SearchScreenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SearchScreenViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    SearchScreenViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }
  
  private GetWsCmsConfigUC injectGetWsCmsConfigUC(GetWsCmsConfigUC instance) {
    // getConfWs() is called once for each use case injected.
    GetWsCmsConfigUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }
  
  private CallWsShowPrivateSalesUC injectCallWsShowPrivateSalesUC(
      CallWsShowPrivateSalesUC instance) {
    // The user service and the CMS repository are fetched again for every private-sales use case
    // injected.
    CallWsShowPrivateSalesUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsShowPrivateSalesUC_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }
  
  /**
   * The translations, CMS, category and product repositories come from providers, so they are
   * shared with other injected objects only if those providers share them. The special sales
   * checker, by contrast, comes from a new call into DataModule on every injection.
   */
  private AppConfigRepository injectAppConfigRepository(AppConfigRepository instance) {
    AppConfigRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The config and private-sales use cases come from helper methods called again on every
    // injection, not from stored providers.
    AppConfigRepository_MembersInjector.injectGetWsCmsConfigUC(instance, getGetWsCmsConfigUC());
    AppConfigRepository_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectUpdateShowPrivateSales(instance, getCallWsShowPrivateSalesUC());
    AppConfigRepository_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
    AppConfigRepository_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectSpecialSalesChecker(instance, DataModule_ProvideSpecialSalesCheckerFactory.provideSpecialSalesChecker(dataModule));
    return instance;
  }
  
  private GetWsCmsTranslationsUC injectGetWsCmsTranslationsUC(GetWsCmsTranslationsUC instance) {
    // getConfWs() is called once for each use case injected, the same as for the CMS config use
    // case.
    GetWsCmsTranslationsUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }
  
  private CMSTranslationsRepository injectCMSTranslationsRepository(
      CMSTranslationsRepository instance) {
    CMSTranslationsRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CMSTranslationsRepository_MembersInjector.injectGetWsCmsTranslationsUC(instance, getGetWsCmsTranslationsUC());
    // The localizable manager comes from a helper method called for each repository injected.
    CMSTranslationsRepository_MembersInjector.injectLocalizableManager(instance, getLocalizableManager());
    return instance;
  }
  
  private SearchScreenTopProductListAdapter injectSearchScreenTopProductListAdapter(
      SearchScreenTopProductListAdapter instance) {
    SearchScreenTopProductListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    // The format manager comes from a new DataModule call here and again in SummaryView, so the
    // two objects may hold different instances.
    SearchScreenTopProductListAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }
  
  private SummaryGiftDetailViewModel injectSummaryGiftDetailViewModel(
      SummaryGiftDetailViewModel instance) {
    SummaryGiftDetailViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }
  
  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    SearchViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    // RecentSearchRepositoryProvider is an instance field like the others despite its capitalised
    // name.
    SearchViewModel_MembersInjector.injectRecentSearchRepository(instance, RecentSearchRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
    return instance;
  }
  
  private OpeningHoursViewModel injectOpeningHoursViewModel(OpeningHoursViewModel instance) {
    // The opening-hours repository is requested from DataModule on each injection, not kept in a
    // field.
    OpeningHoursViewModel_MembersInjector.injectOpeningHoursRepository(instance, DataModule_ProvideOpeningHourRepositoryFactory.provideOpeningHourRepository(dataModule));
    return instance;
  }
  
  private SpecialSalesViewModel injectSpecialSalesViewModel(SpecialSalesViewModel instance) {
    // Takes AppConfigRepository and CMSTranslationsRepository from the same providers used when
    // injecting AppConfigRepository. It sees the same objects only when those providers return
    // shared instances.
    SpecialSalesViewModel_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    SpecialSalesViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
    return instance;
  }
  
  private DefinedDeliveryDateViewModel injectDefinedDeliveryDateViewModel(
      DefinedDeliveryDateViewModel instance) {
    // The delivery-date repository is requested from DataModule on each injection, not kept in a
    // field.
    DefinedDeliveryDateViewModel_MembersInjector.injectDefinedDeliveryDateRepository(instance, DataModule_ProvideDefinedDeliveryDateRepositoryFactory.provideDefinedDeliveryDateRepository(dataModule));
    return instance;
  }
  
  private WishlistCollageComponent injectWishlistCollageComponent(
      WishlistCollageComponent instance) {
    WishlistCollageComponent_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }
  
  private CartCheckoutTopSlidePanelView injectCartCheckoutTopSlidePanelView(
      CartCheckoutTopSlidePanelView instance) {
    CartCheckoutTopSlidePanelView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private VideoWigdetView injectVideoWigdetView(VideoWigdetView instance) {
    VideoWigdetView_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    return instance;
  }
  
  private SummaryView injectSummaryView(SummaryView instance) {
    SummaryView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }
  
  private BrandRemoteLogoView injectBrandRemoteLogoView(BrandRemoteLogoView instance) {
    // The logo URL generator is requested from DataModule every time a logo view is injected.
    BrandRemoteLogoView_MembersInjector.injectBrandLogoUrlGenerator(instance, DataModule_ProvideBrandLogoGeneratorFactory.provideBrandLogoGenerator(dataModule));
    return instance;
  }
  
  private GetWsGiftCardMovementsListUC injectGetWsGiftCardMovementsListUC(
      GetWsGiftCardMovementsListUC instance) {
    // getWalletWs() is called again for every movements-list use case injected.
    GetWsGiftCardMovementsListUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }
  
  private GiftCardRepository injectGiftCardRepository(GiftCardRepository instance) {
    GiftCardRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The movements-list use case is fetched again through its helper each time a repository is
    // injected.
    GiftCardRepository_MembersInjector.injectGiftCardMovementsListUC(instance, getGetWsGiftCardMovementsListUC());
    return instance;
  }
  
  private HelpAndContactRepositoryImpl injectHelpAndContactRepositoryImpl(
      HelpAndContactRepositoryImpl instance) {
    HelpAndContactRepositoryImpl_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private CallEnabledCrmUC injectCallEnabledCrmUC(CallEnabledCrmUC instance) {
    // getUserWs() is called once per injection in every user use case below. Whether they share
    // one service object depends on that method.
    CallEnabledCrmUC_MembersInjector.injectUserWS(instance, getUserWs());
    return instance;
  }
  
  private GetQRCrm360UC injectGetQRCrm360UC(GetQRCrm360UC instance) {
    GetQRCrm360UC_MembersInjector.injectUserWs(instance, getUserWs());
    // GenerateBarCodeUC is always constructed directly. This use case gets its own instance,
    // separate from the ones given to the ticketless use cases and to UserCrmRepository.
    GetQRCrm360UC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
  
  private SubscribeClubFeelUC injectSubscribeClubFeelUC(SubscribeClubFeelUC instance) {
    SubscribeClubFeelUC_MembersInjector.injectUserWs(instance, getUserWs());
    // Subscribe and unsubscribe each receive the current-user use case from its own call to
    // getCallWsCurrentUserUC().
    SubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    return instance;
  }
  
  private UnsubscribeClubFeelUC injectUnsubscribeClubFeelUC(UnsubscribeClubFeelUC instance) {
    UnsubscribeClubFeelUC_MembersInjector.injectUserWs(instance, getUserWs());
    UnsubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    return instance;
  }
  
  private CallWsPaperlessEnabledUC injectCallWsPaperlessEnabledUC(
      CallWsPaperlessEnabledUC instance) {
    CallWsPaperlessEnabledUC_MembersInjector.injectUserWS(instance, getUserWs());
    return instance;
  }
  
  private UserCrmRepository injectUserCrmRepository(UserCrmRepository instance) {
    UserCrmRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    UserCrmRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The CRM, QR, club, newsletter and paperless use cases each come from their own helper calls
    // on every injection. The session data and the use case handler come from shared providers.
    UserCrmRepository_MembersInjector.injectCallEnabledCrmUC(instance, getCallEnabledCrmUC());
    UserCrmRepository_MembersInjector.injectGetQRCrm360UC(instance, getGetQRCrm360UC());
    // This is a new GenerateBarCodeUC, distinct from any other built in this component. State held
    // in one is never seen through another.
    UserCrmRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    UserCrmRepository_MembersInjector.injectCallWsCheckingStateNewsletterUC(instance, getCallWsCheckingStateNewsletterUC());
    UserCrmRepository_MembersInjector.injectSubscribeClubFeelUC(instance, getSubscribeClubFeelUC());
    UserCrmRepository_MembersInjector.injectUnsubscribeClubFeelUC(instance, getUnsubscribeClubFeelUC());
    UserCrmRepository_MembersInjector.injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    UserCrmRepository_MembersInjector.injectCallWsPaperlessEnabledUC(instance, getCallWsPaperlessEnabledUC());
    return instance;
  }
  
  private GetTicketLessQrCodeUC injectGetTicketLessQrCodeUC(GetTicketLessQrCodeUC instance) {
    GetTicketLessQrCodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    // A fresh barcode use case is made for every GetTicketLessQrCodeUC injected.
    GetTicketLessQrCodeUC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
  
  private GetTicketlessQrPassbookUC injectGetTicketlessQrPassbookUC(
      GetTicketlessQrPassbookUC instance) {
    GetTicketlessQrPassbookUC_MembersInjector.injectUserWs(instance, getUserWs());
    // A fresh barcode use case is made for every GetTicketlessQrPassbookUC injected.
    GetTicketlessQrPassbookUC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
    
    /**
     * Setters run in the order listed. Calling this twice on one instance overwrites every field
     * with fresh get() results.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
        UserRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        UserRepository_MembersInjector.injectGetTicketLessQrCodeUC(instance, getGetTicketLessQrCodeUC());
        UserRepository_MembersInjector.injectGetTicketlessQrPassbookUC(instance, getGetTicketlessQrPassbookUC());
        // This is built with new on every call, so each injected UserRepository receives its own
        // GenerateBarCodeUC rather than one taken from a provider.
        UserRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
        return instance;
    }
    
    /**
     * This and injectGetFeatureDetailUC both take their only dependency from getWideEyesWs(). A
     * change to how that service is obtained affects both use cases.
     */
    private GetDetectionsAndFeaturesUC injectGetDetectionsAndFeaturesUC(
            GetDetectionsAndFeaturesUC instance) {
        GetDetectionsAndFeaturesUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
        return instance;
    }
    
    private GetFeatureDetailUC injectGetFeatureDetailUC(GetFeatureDetailUC instance) {
        GetFeatureDetailUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
        return instance;
    }
    
    /**
     * The use-case handler comes from the provider. The four use cases come from the component's
     * getter methods, which are called again on every injection.
     */
    private VisualSearchRepository injectVisualSearchRepository(VisualSearchRepository instance) {
        VisualSearchRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        VisualSearchRepository_MembersInjector.injectGetDetectionsAndFeaturesUC(instance, getGetDetectionsAndFeaturesUC());
        VisualSearchRepository_MembersInjector.injectGetFeatureDetailUC(instance, getGetFeatureDetailUC());
        VisualSearchRepository_MembersInjector.injectGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
        VisualSearchRepository_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
        return instance;
    }
    
    /**
     * The only dependency is the Gson from getGsonProvider, the same provider
     * GiftlistPurchaseViewModel uses. Both classes therefore depend on that provider's scope for
     * whether they share one Gson.
     */
    private ShippingReturnsRepository injectShippingReturnsRepository(
            ShippingReturnsRepository instance) {
        ShippingReturnsRepository_MembersInjector.injectGson(instance, getGsonProvider.get());
        return instance;
    }
    
    /**
     * The cart service comes from getCartWs() rather than from a provider field.
     */
    private CheckFastSintStoreStockUC injectCheckFastSintStoreStockUC(
            CheckFastSintStoreStockUC instance) {
        CheckFastSintStoreStockUC_MembersInjector.injectCartWs(instance, getCartWs());
        return instance;
    }
    
    /**
     * This mixes provider-backed dependencies (physical stores, cart repository) with use cases
     * built through getter methods. The stock-check use case arrives through
     * getCheckFastSintStoreStockUC(), not through injectCheckFastSintStoreStockUC directly.
     */
    private FastSintCheckoutRepository injectFastSintCheckoutRepository(
            FastSintCheckoutRepository instance) {
        FastSintCheckoutRepository_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
        FastSintCheckoutRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
        FastSintCheckoutRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
        FastSintCheckoutRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        FastSintCheckoutRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        FastSintCheckoutRepository_MembersInjector.injectCheckFastSintStoreStockUC(instance, getCheckFastSintStoreStockUC());
        return instance;
    }
    
    private GiftCardMovementViewModel injectGiftCardMovementViewModel(
            GiftCardMovementViewModel instance) {
        GiftCardMovementViewModel_MembersInjector.injectGiftCardRepository(instance, giftCardRepositoryProvider.get());
        return instance;
    }
    
    /**
     * Session data and the push service are written in this order. LaunchViewModel receives this
     * use case through getReadNotificationsUC().
     */
    private ReadNotificationsUC injectReadNotificationsUC(ReadNotificationsUC instance) {
        ReadNotificationsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ReadNotificationsUC_MembersInjector.injectPushWs(instance, getPushWs());
        return instance;
    }
    
    /**
     * The session data provider is read twice in one LaunchViewModel injection, once here and once
     * for ReadNotificationsUC. Whether both reads return the same object depends on that provider.
     */
    private LaunchViewModel injectLaunchViewModel(LaunchViewModel instance) {
        LaunchViewModel_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
        LaunchViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        LaunchViewModel_MembersInjector.injectReadNotificationsUC(instance, getReadNotificationsUC());
        LaunchViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }
    
    private SelectReturnViewModel injectSelectReturnViewModel(SelectReturnViewModel instance) {
        SelectReturnViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    private PaperlessViewModel injectPaperlessViewModel(PaperlessViewModel instance) {
        PaperlessViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaperlessViewModel_MembersInjector.injectGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
        PaperlessViewModel_MembersInjector.injectGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
        return instance;
    }
    
    private ShopTheLookViewModel injectShopTheLookViewModel(ShopTheLookViewModel instance) {
        ShopTheLookViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
        return instance;
    }
    
    /**
     * This is one of several wishlist view models that receive both the newer use cases and the
     * older WishlistRepository, injected as OldWishlistRepository.
     */
    private WishlistSharedTokenViewModel injectWishlistSharedTokenViewModel(
            WishlistSharedTokenViewModel instance) {
        WishlistSharedTokenViewModel_MembersInjector.injectGetWishlistFromSharedTokenUseCase(instance, getGetWishlistFromSharedTokenUseCase());
        WishlistSharedTokenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The dispatcher factory is called on every injection, not held in a provider field. Each
        // call passes repositoryModule, so that field must be set before this runs.
        WishlistSharedTokenViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        // The older repository comes from provideWishlistRepositoryProvider. The same provider
        // feeds every setter named injectOldWishlistRepository in this class.
        WishlistSharedTokenViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        WishlistSharedTokenViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }
    
    private ClickAndCollectViewModel injectClickAndCollectViewModel(ClickAndCollectViewModel instance
    ) {
        ClickAndCollectViewModel_MembersInjector.injectPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        return instance;
    }
    
    /**
     * getUpdateWishlistUseCase() also backs GiftlistEventDetailViewModel's
     * injectUpdateWishlistsUseCase. Changing that getter changes both view models.
     */
    private CreateGiftlistEventViewModel injectCreateGiftlistEventViewModel(
            CreateGiftlistEventViewModel instance) {
        CreateGiftlistEventViewModel_MembersInjector.injectCreateGiftlistEventUseCase(instance, getCreateGiftlistEventUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectGetWishlistUseCase(instance, getGetWishlistUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        CreateGiftlistEventViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CreateGiftlistEventViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        CreateGiftlistEventViewModel_MembersInjector.injectGetGiftlistEventTypeListUseCase(instance, getGetGiftlistEventTypeListUseCase());
        return instance;
    }
    
    /**
     * This has the widest wishlist dependency set in this class: six use cases, session data,
     * navigation, dispatchers, session live data and the older repository.
     */
    private WishlistTabsViewModel injectWishlistTabsViewModel(WishlistTabsViewModel instance) {
        WishlistTabsViewModel_MembersInjector.injectGetWishlistsUseCase(instance, getGetWishlistsUseCase());
        WishlistTabsViewModel_MembersInjector.injectDeleteWishlistsUseCase(instance, getDeleteWishlistsUseCase());
        WishlistTabsViewModel_MembersInjector.injectAddItemToWishlistUseCase(instance, getAddItemToWishlistUseCase());
        WishlistTabsViewModel_MembersInjector.injectAddItemsToWishlistBuyLaterUseCase(instance, getAddItemsToWishlistBuyLaterUseCase());
        WishlistTabsViewModel_MembersInjector.injectCreateWishlistUseCase(instance, getCreateWishlistUseCase());
        WishlistTabsViewModel_MembersInjector.injectGetWishlistByNameUseCase(instance, getGetWishlistByNameUseCase());
        WishlistTabsViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        WishlistTabsViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        WishlistTabsViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        // This is the only injection here that takes SessionLiveData. It is used alongside the
        // plain SessionData injected above.
        WishlistTabsViewModel_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
        WishlistTabsViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * Session data, navigation and dispatchers are injected before the share use case. Dispatchers
     * come from the module factory, not from a provider.
     */
    private GiftlistShareViewModel injectGiftlistShareViewModel(GiftlistShareViewModel instance) {
        GiftlistShareViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        GiftlistShareViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        GiftlistShareViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistShareViewModel_MembersInjector.injectShareWishlistUseCase(instance, getShareWishlistUseCase());
        return instance;
    }
    
    private SearchGiftlistEventViewModel injectSearchGiftlistEventViewModel(
            SearchGiftlistEventViewModel instance) {
        SearchGiftlistEventViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        SearchGiftlistEventViewModel_MembersInjector.injectSearchGiftlistUseCase(instance, getSearchGiftlistUseCase());
        return instance;
    }
    
    private GiftlistEventDetailViewModel injectGiftlistEventDetailViewModel(
            GiftlistEventDetailViewModel instance) {
        GiftlistEventDetailViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistEventDetailViewModel_MembersInjector.injectGetGiftlistEventDetailUseCase(instance, getGetGiftlistEventDetailUseCase());
        // The setter name is plural, but its value comes from the same singular getter that
        // CreateGiftlistEventViewModel uses.
        GiftlistEventDetailViewModel_MembersInjector.injectUpdateWishlistsUseCase(instance, getUpdateWishlistUseCase());
        GiftlistEventDetailViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The Gson comes from the same getGsonProvider as ShippingReturnsRepository. The validation
     * use case is also injected into EnterGiftlistFromSharedTokenViewModel through
     * getValidateGiftlistCodeUseCase().
     */
    private GiftlistPurchaseViewModel injectGiftlistPurchaseViewModel(
            GiftlistPurchaseViewModel instance) {
        GiftlistPurchaseViewModel_MembersInjector.injectGson(instance, getGsonProvider.get());
        GiftlistPurchaseViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        GiftlistPurchaseViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(instance, getValidateGiftlistCodeUseCase());
        GiftlistPurchaseViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        return instance;
    }
    
    /**
     * This receives the same code-validation use case getter as GiftlistPurchaseViewModel, but
     * neither Gson nor the older wishlist repository.
     */
    private EnterGiftlistFromSharedTokenViewModel injectEnterGiftlistFromSharedTokenViewModel(
            EnterGiftlistFromSharedTokenViewModel instance) {
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(instance, getValidateGiftlistCodeUseCase());
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        EnterGiftlistFromSharedTokenViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        return instance;
    }
    
    private SelectReturnTypeViewModel injectSelectReturnTypeViewModel(
            SelectReturnTypeViewModel instance) {
        SelectReturnTypeViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    private PurchaseDetailViewModel injectPurchaseDetailViewModel(PurchaseDetailViewModel instance) {
        PurchaseDetailViewModel_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
        PurchaseDetailViewModel_MembersInjector.injectReturnRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The return manager is set before the repository here. ReturnBankFormViewModel takes the same
     * two providers in the opposite order.
     */
    private SelectReturnProductsViewModel injectSelectReturnProductsViewModel(
            SelectReturnProductsViewModel instance) {
        SelectReturnProductsViewModel_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        SelectReturnProductsViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The dependencies are the same as SelectReturnProductsViewModel's, written repository first,
     * then the return manager.
     */
    private ReturnBankFormViewModel injectReturnBankFormViewModel(ReturnBankFormViewModel instance
    ) {
        ReturnBankFormViewModel_MembersInjector.injectRepository(instance, provideReturnRepositoryProvider.get());
        ReturnBankFormViewModel_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }
    
    /**
     * Three providers are read: the CRM user repository, session data and CMS translations. No
     * getter methods are used.
     */
    private ClubFeelViewModel injectClubFeelViewModel(ClubFeelViewModel instance) {
        ClubFeelViewModel_MembersInjector.injectUserCrmRepository(instance, userCrmRepositoryProvider.get());
        ClubFeelViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ClubFeelViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
        return instance;
    }
    
    /**
     * The user repository here comes from userRepositoryProvider. That is separate from
     * injectUserRepository, which fills a UserRepository instance passed in by the caller.
     */
    private ReceiptViewModel injectReceiptViewModel(ReceiptViewModel instance) {
        ReceiptViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ReceiptViewModel_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }


    /**
     * Fills the members of an existing MyReturnsViewModel and returns the same reference. Members
     * are set in this order. If any get() or helper call throws, the members already set stay set
     * and the method returns nothing, so a caller that catches the exception must not keep using
     * that instance. The argument must not be null.
     */
    private MyReturnsViewModel injectMyReturnsViewModel(MyReturnsViewModel myReturnsViewModel) {
         MyReturnsViewModel_MembersInjector.injectUseCaseHandler(myReturnsViewModel, provideUseCaseHandlerProvider.get());
         MyReturnsViewModel_MembersInjector.injectMyPurchaseRepository(myReturnsViewModel, provideMyPurchaseRepositoryProvider.get());
         // Product data here comes from provideNewProductRepositoryProvider. The related product,
         // simple detail, customisation and bundle view models use the same provider.
         MyReturnsViewModel_MembersInjector.injectProductRepository(myReturnsViewModel, provideNewProductRepositoryProvider.get());
         // The invoice PDF use case comes from a helper method on this component, not from a
         // Provider field.
         MyReturnsViewModel_MembersInjector.injectGetWsInvoicePdfUC(myReturnsViewModel, getGetWsInvoicePdfUC());
         MyReturnsViewModel_MembersInjector.injectSessionData(myReturnsViewModel, provideSessionDataProvider.get());
         MyReturnsViewModel_MembersInjector.injectPdfManager(myReturnsViewModel, providePdfManagerProvider.get());
         return myReturnsViewModel;
    }


    private WishCartViewModel injectWishCartViewModel(WishCartViewModel wishCartViewModel) {
         // injectRepository is fed the LegacyWishlistRepository, not WishlistRepository. Switching
         // the provider here changes which repository this view model reads and writes.
         WishCartViewModel_MembersInjector.injectRepository(wishCartViewModel, provideLegacyWishlistRepositoryProvider.get());
         WishCartViewModel_MembersInjector.injectCartRepository(wishCartViewModel, provideCartRepositoryProvider.get());
         WishCartViewModel_MembersInjector.injectSafeCartRepository(wishCartViewModel, provideSafeCartRepositoryProvider.get());
         return wishCartViewModel;
    }


    private CheckoutGiftlistViewModel injectCheckoutGiftlistViewModel(
             CheckoutGiftlistViewModel checkoutGiftlistViewModel) {
         // Dispatchers are obtained from repositoryModule on each injection, not through a
         // Provider field. Two view models get the same dispatcher instance only if the module
         // method itself returns one.
         CheckoutGiftlistViewModel_MembersInjector.injectDispatchers(checkoutGiftlistViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         // The giftlist code validation use case is obtained through a helper call each time a
         // view model is injected.
         CheckoutGiftlistViewModel_MembersInjector.injectValidateGiftlistCodeUseCase(checkoutGiftlistViewModel, getValidateGiftlistCodeUseCase());
         CheckoutGiftlistViewModel_MembersInjector.injectCartRepository(checkoutGiftlistViewModel, provideCartRepositoryProvider.get());
         return checkoutGiftlistViewModel;
    }


    private CheckoutGiftlistProductsViewModel 
            injectCheckoutGiftlistProductsViewModel(
            CheckoutGiftlistProductsViewModel checkoutGiftlistProductsViewModel) {
         CheckoutGiftlistProductsViewModel_MembersInjector.injectDispatchers(checkoutGiftlistProductsViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         // injectOldWishlistRepository receives provideWishlistRepositoryProvider, while
         // WishCartViewModel takes the legacy provider. Keep this pairing in mind when renaming
         // either side.
         CheckoutGiftlistProductsViewModel_MembersInjector.injectOldWishlistRepository(checkoutGiftlistProductsViewModel, provideWishlistRepositoryProvider.get());
         CheckoutGiftlistProductsViewModel_MembersInjector.injectUseCaseHandler(checkoutGiftlistProductsViewModel, provideUseCaseHandlerProvider.get());
         CheckoutGiftlistProductsViewModel_MembersInjector.injectGetGiftCardDetailUC(checkoutGiftlistProductsViewModel, getGetGiftCardDetailUC());
         return checkoutGiftlistProductsViewModel;
    }


    private UpdateWishlistNameViewModel injectUpdateWishlistNameViewModel(
             UpdateWishlistNameViewModel updateWishlistNameViewModel) {
         UpdateWishlistNameViewModel_MembersInjector.injectGetWishlistUseCase(updateWishlistNameViewModel, getGetWishlistUseCase());
         UpdateWishlistNameViewModel_MembersInjector.injectUpdateWishlistUseCase(updateWishlistNameViewModel, getUpdateWishlistUseCase());
         UpdateWishlistNameViewModel_MembersInjector.injectSessionData(updateWishlistNameViewModel, provideSessionDataProvider.get());
         UpdateWishlistNameViewModel_MembersInjector.injectDispatchers(updateWishlistNameViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         return updateWishlistNameViewModel;
    }


    private InfoShippingViewModel injectInfoShippingViewModel(
             InfoShippingViewModel infoShippingViewModel) {
         InfoShippingViewModel_MembersInjector.injectShippingRepository(infoShippingViewModel, provideShippingRepositoryProvider.get());
         return infoShippingViewModel;
    }


    private ZaldeNexButtonViewModel injectZaldeNexButtonViewModel(
             ZaldeNexButtonViewModel zaldeNexButtonViewModel) {
         // The ZaldeNex repository is requested from dataModule for every ZaldeNexButtonViewModel.
         // Each view model holds whatever that call returns.
         ZaldeNexButtonViewModel_MembersInjector.injectZaldeNexRepository(zaldeNexButtonViewModel, DataModule_ProvideZaldeNexRepositoryFactory.provideZaldeNexRepository(dataModule));
         return zaldeNexButtonViewModel;
    }


    private SelectZipcodeViewModel injectSelectZipcodeViewModel(
             SelectZipcodeViewModel selectZipcodeViewModel) {
         SelectZipcodeViewModel_MembersInjector.injectAddressRepository(selectZipcodeViewModel, provideAddressRepositoryProvider.get());
         return selectZipcodeViewModel;
    }


    private SelectZipCodeFragment injectSelectZipCodeFragment(
             SelectZipCodeFragment selectZipCodeFragment) {
         SelectZipCodeFragment_MembersInjector.injectSessionData(selectZipCodeFragment, provideSessionDataProvider.get());
         return selectZipCodeFragment;
    }


    private ShippingMethodsChangedFragment injectShippingMethodsChangedFragment(
             ShippingMethodsChangedFragment shippingMethodsChangedFragment) {
         // The shipping methods adapter is requested from presenterModule once per fragment
         // injection. The fragment keeps the module's result for that call, not an instance held
         // by this component.
         ShippingMethodsChangedFragment_MembersInjector.injectAdapter(shippingMethodsChangedFragment, PresenterModule_ProvideShippingMethodsAdapterFactory.provideShippingMethodsAdapter(presenterModule));
         ShippingMethodsChangedFragment_MembersInjector.injectSessionData(shippingMethodsChangedFragment, provideSessionDataProvider.get());
         return shippingMethodsChangedFragment;
    }


    private AddCreditCardViewModel injectAddCreditCardViewModel(
             AddCreditCardViewModel addCreditCardViewModel) {
         AddCreditCardViewModel_MembersInjector.injectPaymentRepository(addCreditCardViewModel, providePaymentRepositoryProvider.get());
         // injectCardRepository is given the CartRepository, so the setter name and the supplied
         // type differ.
         AddCreditCardViewModel_MembersInjector.injectCardRepository(addCreditCardViewModel, provideCartRepositoryProvider.get());
         return addCreditCardViewModel;
    }


    private OpeningHoursRepository injectOpeningHoursRepository(
             OpeningHoursRepository openingHoursRepository) {
         OpeningHoursRepository_MembersInjector.injectUseCaseHandler(openingHoursRepository, provideUseCaseHandlerProvider.get());
         // The drop points use case comes from its own Provider field, unlike the use cases
         // obtained through helper methods elsewhere in this class.
         OpeningHoursRepository_MembersInjector.injectGetWsDropPointsListUC(openingHoursRepository, getWsDropPointsListUCProvider.get());
         OpeningHoursRepository_MembersInjector.injectSessionData(openingHoursRepository, provideSessionDataProvider.get());
         return openingHoursRepository;
    }


    private GetDefinedDeliveryDateRangesUC injectGetDefinedDeliveryDateRangesUC(
             GetDefinedDeliveryDateRangesUC getDefinedDeliveryDateRangesUC) {
         // The cart web service is fetched through getCartWs() each time this use case is
         // injected.
         GetDefinedDeliveryDateRangesUC_MembersInjector.injectCartWs(getDefinedDeliveryDateRangesUC, getCartWs());
         return getDefinedDeliveryDateRangesUC;
    }


    private DefinedDeliveryDateRepository injectDefinedDeliveryDateRepository(
             DefinedDeliveryDateRepository definedDeliveryDateRepository) {
         DefinedDeliveryDateRepository_MembersInjector.injectUseCaseHandler(definedDeliveryDateRepository, provideUseCaseHandlerProvider.get());
         // The date ranges use case is produced by a helper call, so each repository injection
         // asks for it again.
         DefinedDeliveryDateRepository_MembersInjector.injectGetGetDefinedDeliveryDateRangesUC(definedDeliveryDateRepository, getGetDefinedDeliveryDateRangesUC());
         return definedDeliveryDateRepository;
    }


    private ProductDetailRecyclerFragment 
            injectProductDetailRecyclerFragment(
            ProductDetailRecyclerFragment productDetailRecyclerFragment) {
         ProductDetailRecyclerFragment_MembersInjector.injectMultimediaManager(productDetailRecyclerFragment, provideMultimediaManagerProvider.get());
         // The detail widget list factory is taken from dataModule per fragment injection. The
         // multimedia and wish cart managers come from Provider fields.
         ProductDetailRecyclerFragment_MembersInjector.injectDetailWidgetListFactory(productDetailRecyclerFragment, DataModule_ProvideDetailWidgetListFactoryFactory.provideDetailWidgetListFactory(dataModule));
         ProductDetailRecyclerFragment_MembersInjector.injectWishCartManager(productDetailRecyclerFragment, provideWishCartManagerProvider.get());
         return productDetailRecyclerFragment;
    }


    private RelatedProductViewModel injectRelatedProductViewModel(
             RelatedProductViewModel relatedProductViewModel) {
         RelatedProductViewModel_MembersInjector.injectProductRepository(relatedProductViewModel, provideNewProductRepositoryProvider.get());
         return relatedProductViewModel;
    }


    private GooglePayViewModel injectGooglePayViewModel(GooglePayViewModel googlePayViewModel) {
         GooglePayViewModel_MembersInjector.injectCartRepository(googlePayViewModel, provideCartRepositoryProvider.get());
         GooglePayViewModel_MembersInjector.injectUseCaseHandler(googlePayViewModel, provideUseCaseHandlerProvider.get());
         // The shipping method use case is obtained through a helper call, while the cart
         // repository and use case handler come from providers.
         GooglePayViewModel_MembersInjector.injectSetWsShippingMethodUC(googlePayViewModel, getSetWsShippingMethodUC());
         return googlePayViewModel;
    }


    private RedirectToWorldWideViewModel injectRedirectToWorldWideViewModel(
             RedirectToWorldWideViewModel redirectToWorldWideViewModel) {
         // The redirect repository comes from a helper method, not from a Provider field.
         RedirectToWorldWideViewModel_MembersInjector.injectRedirectRepository(redirectToWorldWideViewModel, getRedirectToWorldWideRepository());
         return redirectToWorldWideViewModel;
    }


    private SimpleProductDetailViewModel injectSimpleProductDetailViewModel(
             SimpleProductDetailViewModel simpleProductDetailViewModel) {
         SimpleProductDetailViewModel_MembersInjector.injectProductRepository(simpleProductDetailViewModel, provideNewProductRepositoryProvider.get());
         return simpleProductDetailViewModel;
    }


    private CustomizeProductViewModel injectCustomizeProductViewModel(
             CustomizeProductViewModel customizeProductViewModel) {
         CustomizeProductViewModel_MembersInjector.injectDispatchers(customizeProductViewModel, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
         CustomizeProductViewModel_MembersInjector.injectProductRepository(customizeProductViewModel, provideNewProductRepositoryProvider.get());
         // Customisation properties are obtained through a helper call on each injection.
         // Dispatchers again come straight from repositoryModule.
         CustomizeProductViewModel_MembersInjector.injectGetProductCustomizationProperties(customizeProductViewModel, getGetProductCustomizationProperties());
         return customizeProductViewModel;
    }


    private WaitingRoomViewModel injectWaitingRoomViewModel(
             WaitingRoomViewModel waitingRoomViewModel) {
         WaitingRoomViewModel_MembersInjector.injectShippingRepository(waitingRoomViewModel, provideShippingRepositoryProvider.get());
         return waitingRoomViewModel;
    }


    private KlarnaSDKPaymentViewModel injectKlarnaSDKPaymentViewModel(
             KlarnaSDKPaymentViewModel klarnaSDKPaymentViewModel) {
         KlarnaSDKPaymentViewModel_MembersInjector.injectOrderRepository(klarnaSDKPaymentViewModel, provideOrderRepositoryProvider.get());
         KlarnaSDKPaymentViewModel_MembersInjector.injectCartRepository(klarnaSDKPaymentViewModel, provideCartRepositoryProvider.get());
         return klarnaSDKPaymentViewModel;
    }


    private InAppNotificationViewModel injectInAppNotificationViewModel(
             InAppNotificationViewModel inAppNotificationViewModel) {
         InAppNotificationViewModel_MembersInjector.injectSessionData(inAppNotificationViewModel, provideSessionDataProvider.get());
         InAppNotificationViewModel_MembersInjector.injectMSpotsManager(inAppNotificationViewModel, provideMSpotManagerProvider.get());
         // Gson is read from getGsonProvider when the view model is injected. Notification parsing
         // in the view model uses whatever instance that provider hands out.
         InAppNotificationViewModel_MembersInjector.injectGson(inAppNotificationViewModel, getGsonProvider.get());
         return inAppNotificationViewModel;
    }


    private SummaryCartItemsViewModel injectSummaryCartItemsViewModel(
             SummaryCartItemsViewModel summaryCartItemsViewModel) {
         SummaryCartItemsViewModel_MembersInjector.injectCartRepository(summaryCartItemsViewModel, provideCartRepositoryProvider.get());
         SummaryCartItemsViewModel_MembersInjector.injectShippingRepository(summaryCartItemsViewModel, provideShippingRepositoryProvider.get());
         return summaryCartItemsViewModel;
    }


    private SizeGuideViewModel injectSizeGuideViewModel(SizeGuideViewModel sizeGuideViewModel) {
         // injectSpotsManager receives provideMSpotManagerProvider, the same provider used by
         // InAppNotificationViewModel.
         SizeGuideViewModel_MembersInjector.injectSpotsManager(sizeGuideViewModel, provideMSpotManagerProvider.get());
         SizeGuideViewModel_MembersInjector.injectSessionData(sizeGuideViewModel, provideSessionDataProvider.get());
         return sizeGuideViewModel;
    }


    private HelpAndContactViewModel injectHelpAndContactViewModel(
             HelpAndContactViewModel helpAndContactViewModel) {
         // The help and contact repository is requested from dataModule on every injection.
         HelpAndContactViewModel_MembersInjector.injectHelpAndContactRepository(helpAndContactViewModel, DataModule_ProvideHelpAndContactRepositoryFactory.provideHelpAndContactRepository(dataModule));
         return helpAndContactViewModel;
    }


    private HazardousProductsViewModel injectHazardousProductsViewModel(
             HazardousProductsViewModel hazardousProductsViewModel) {
         HazardousProductsViewModel_MembersInjector.injectCartRepository(hazardousProductsViewModel, provideCartRepositoryProvider.get());
         return hazardousProductsViewModel;
    }


    private PSEFormViewModel injectPSEFormViewModel(PSEFormViewModel pSEFormViewModel) {
         PSEFormViewModel_MembersInjector.injectPaymentRepository(pSEFormViewModel, providePaymentRepositoryProvider.get());
         PSEFormViewModel_MembersInjector.injectAddressRepository(pSEFormViewModel, provideAddressRepositoryProvider.get());
         PSEFormViewModel_MembersInjector.injectCartRepository(pSEFormViewModel, provideCartRepositoryProvider.get());
         return pSEFormViewModel;
    }


    private BundleViewModel injectBundleViewModel(BundleViewModel bundleViewModel) {
         BundleViewModel_MembersInjector.injectMProductRepository(bundleViewModel, provideNewProductRepositoryProvider.get());
         BundleViewModel_MembersInjector.injectMCartRepository(bundleViewModel, provideCartRepositoryProvider.get());
         return bundleViewModel;
    }


    private GetWsProductMocacosUC injectGetWsProductMocacosUC(
             GetWsProductMocacosUC getWsProductMocacosUC) {
         // Both members of this use case come from helper calls on this component: the product web
         // service and the stock list use case.
         GetWsProductMocacosUC_MembersInjector.injectProductWs(getWsProductMocacosUC, getProductWs());
         GetWsProductMocacosUC_MembersInjector.injectGetWsProductStockListUC(getWsProductMocacosUC, getGetWsProductStockListUC());
         return getWsProductMocacosUC;
    }


    private ProductDetailExtraLogicViewModel 
            injectProductDetailExtraLogicViewModel(
            ProductDetailExtraLogicViewModel productDetailExtraLogicViewModel) {
         ProductDetailExtraLogicViewModel_MembersInjector.injectUseCaseHandler(productDetailExtraLogicViewModel, provideUseCaseHandlerProvider.get());
         // The colour-variant use case handed to this view model comes from
         // getGetWsProductMocacosUC(), not from a Provider field. Each view model injection asks
         // for it again.
         ProductDetailExtraLogicViewModel_MembersInjector.injectGetWsProductMocacosUC(productDetailExtraLogicViewModel, getGetWsProductMocacosUC());
         return productDetailExtraLogicViewModel;
    }

  /**
   * Each injection calls get() when the method runs, not when the component is built. Whether two
   * view models share one repository depends on how that provider is scoped, not on this method.
   */
  private VisualSearchViewModel injectVisualSearchViewModel(
      VisualSearchViewModel instance) {
    VisualSearchViewModel_MembersInjector.injectVisualSearchRepository(instance, visualSearchRepositoryProvider.get());
    return instance;
  }

  /**
   * Fields are set one by one in this order. If a get() or use-case call throws midway, the fields
   * set before it stay set and the rest stay unset. The same instance is returned so the caller
   * can chain.
   */
  private FastSintHomeViewModel injectFastSintHomeViewModel(
      FastSintHomeViewModel instance) {
    FastSintHomeViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    FastSintHomeViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    FastSintHomeViewModel_MembersInjector.injectSaveOutOfStockFastSintItemsUseCase(instance, getSaveOutOfStockFastSintItemsUseCase());
    FastSintHomeViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    // Dispatchers come straight from the module call on every injection rather than from a cached
    // Provider field. Any reuse across view models rests on what RepositoryModule returns.
    FastSintHomeViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    FastSintHomeViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Both fields come from providers held by this component, so this view model and the other
   * FastSint view models read from the same provider objects.
   */
  private FastSintPullCheckoutToolbarViewModel injectFastSintPullCheckoutToolbarViewModel(
      FastSintPullCheckoutToolbarViewModel instance) {
    FastSintPullCheckoutToolbarViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintPullCheckoutToolbarViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives both the save and restore out-of-stock use cases. FastSintCartViewModel below gets
   * only the restore one, so adding a field here does not reach the cart view model.
   */
  private FastSintCheckoutStoresViewModel injectFastSintCheckoutStoresViewModel(
      FastSintCheckoutStoresViewModel instance) {
    FastSintCheckoutStoresViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintCheckoutStoresViewModel_MembersInjector.injectSaveOutOfStockFastSintItemsUseCase(instance, getSaveOutOfStockFastSintItemsUseCase());
    FastSintCheckoutStoresViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    FastSintCheckoutStoresViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    return instance;
  }

  /**
   * Same three-step pattern as the stores view model but without the save use case. Keep the
   * setter order if a later setter relies on an earlier one.
   */
  private FastSintCartViewModel injectFastSintCartViewModel(FastSintCartViewModel instance) {
    FastSintCartViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintCartViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    FastSintCartViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    return instance;
  }

  /**
   * Dispatchers are injected first, before the two use cases. Each use case comes from a component
   * getter called per injection.
   */
  private CartProductsRelatedViewModel injectCartProductsRelatedViewModel(
      CartProductsRelatedViewModel instance) {
    CartProductsRelatedViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    CartProductsRelatedViewModel_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    CartProductsRelatedViewModel_MembersInjector.injectGetWsMeccanoRecommendationUC(instance, getGetWsMeccanoRecommendationUC());
    return instance;
  }

  /**
   * The analytics-only view models need nothing but the analytics manager. They share one
   * provider, so all of them follow whatever scope that provider has.
   */
  private MapDetailAnalyticsViewModel injectMapDetailAnalyticsViewModel(
      MapDetailAnalyticsViewModel instance) {
    MapDetailAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ShippingMethodsAnalyticsViewModel injectShippingMethodsAnalyticsViewModel(
      ShippingMethodsAnalyticsViewModel instance) {
    ShippingMethodsAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * This is the only analytics view model that also takes a stock manager. A failure in the stock
   * provider happens after the analytics manager is already set.
   */
  private ListStoreAnalyticsViewModel injectListStoreAnalyticsViewModel(
      ListStoreAnalyticsViewModel instance) {
    ListStoreAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ListStoreAnalyticsViewModel_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    return instance;
  }

  private ListDropPointAnalyticsViewModel injectListDropPointAnalyticsViewModel(
      ListDropPointAnalyticsViewModel instance) {
    ListDropPointAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The booking analytics view models take a category repository rather than the analytics
   * manager. Both booking view models read the same provider.
   */
  private BookingFormAnalyticsViewModel injectBookingFormAnalyticsViewModel(
      BookingFormAnalyticsViewModel instance) {
    BookingFormAnalyticsViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  private BookingConfirmationAnalyticsViewModel injectBookingConfirmationAnalyticsViewModel(
      BookingConfirmationAnalyticsViewModel instance) {
    BookingConfirmationAnalyticsViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Five fields are set in order: handler, invoices list use case, invoice PDF use case, PDF
   * manager, then session data. Session data is read last, so it reflects its provider's state at
   * injection time, not at component build time.
   */
  private OrderConfirmationViewModel injectOrderConfirmationViewModel(
      OrderConfirmationViewModel instance) {
    OrderConfirmationViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    OrderConfirmationViewModel_MembersInjector.injectMGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    OrderConfirmationViewModel_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    OrderConfirmationViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    OrderConfirmationViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * These overrides exist to satisfy AppComponent. Their bodies are empty, so calling them reads
   * no provider and leaves the argument's fields as they were.
   */
  @Override
  public void inject(AdwordsManager adwordsManager) {
  }

  @Override
  public void inject(PassbookManager passbook) {
  }

  @Override
  public void inject(PhysicalStoreBookAdapter physicalStoreBookAdapter) {
  }

  @Override
  public void inject(MassimoCategoryMenuAdapter mMenuAdapter) {
  }

  @Override
  public void inject(UterqueCategoryMenuAdapter uterqueCategoryMenuAdapter) {
  }

  @Override
  public void inject(ActivateClubFeelFragment fragment) {
  }

  @Override
  public void inject(DiscoverViewModel discoverViewModel) {
  }

  @Override
  public void inject(FastSintCheckoutStoresFragment fastSintCheckoutStoresFragment) {
  }

  @Override
  public void inject(GiftCardMovementsFragment giftCardMovementsFragment) {
  }

  @Override
  public void inject(GiftCardKeyboardPresenter giftCardKeyboardPresenter) {
  }

  @Override
  public void inject(GiftCardScanPresenter giftCardScanPresenter) {
  }

  @Override
  public void inject(CheckoutGiftListFragment checkoutGiftListFragment) {
  }

  @Override
  public void inject(CompositionCareFragment compositionCareFragment) {
  }

  @Override
  public void inject(InfoShippingReturnsFragment shippingReturnsFragment) {
  }

  @Override
  public void inject(MyReturnsFragment myReturnsFragment) {
  }

  @Override
  public void inject(AppliedPaymentAdapter appliedPaymentAdapter) {
  }

  @Override
  public void inject(CardWalletPaymentMethodsAdapter paymentMethodsAdapter) {
  }

  @Override
  public void inject(PhysicalStoreAdapter physicalStoreAdapter) {
  }

  @Override
  public void inject(PoliticsAdapter politicsAdapter) {
  }

  @Override
  public void inject(PromoCodeAdapter promoCodeAdapter) {
  }

  @Override
  public void inject(AddGiftOptionsFragment addGiftOptionsFragment) {
  }

  @Override
  public void inject(OrderPaymentCancelPresenter onlyPaypalPayment) {
  }

  @Override
  public void inject(SimpleColorAdapter simpleColorAdapter) {
  }

  @Override
  public void inject(FilterManager filterManager) {
  }

  @Override
  public void inject(AlternativeSizeGuideFragment alternativeSizeGuideFragment) {
  }

  @Override
  public void inject(ProductDetailSelectRelatedFragment productDetailSelectRelatedFragment) {
  }

  @Override
  public void inject(ProductListPreviewDetailDialog productListPreviewDetailDialog) {
  }

  @Override
  public void inject(MultipleSizeGuideContainerFragment multipleSizeGuideContainerFragment) {
  }

  @Override
  public void inject(ProductRelatedNavigatorPresenter productRelatedNavigatorPresenter) {
  }

  @Override
  public void inject(MyPurchasesAdapter myPurchasesAdapter) {
  }

  @Override
  public void inject(ScanManager scanManager) {
  }

  @Override
  public void inject(ConfirmPasswordFragment confirmPasswordFragment) {
  }

  @Override
  public void inject(HelpAndContactFragment helpAndContactFragment) {
  }

  @Override
  public void inject(PageClubFeelFragment pageClubFeelFragment) {
  }

  @Override
  public void inject(WelcomeFeelFragment welcomeFeelFragment) {
  }

  @Override
  public void inject(PaperlessFragment paperlessFragment) {
  }

  @Override
  public void inject(WalletAddTicketFragment walletAddTicketFragment) {
  }

  @Override
  public void inject(SlideImageWidgetView slideImageWidgetView) {
  }

  @Override
  public void inject(SlideViewModel slideViewModel) {
  }

  @Override
  public void inject(LookbookFragment lookbookFragment) {
  }

  @Override
  public void inject(OlapicGalleryAdapter olapicGalleryAdapter) {
  }

  @Override
  public void inject(FacetRecyclerAdapter facetsAdapter) {
  }

  @Override
  public void inject(WishlistNameInputFragment wishlistNameInputFragment) {
  }

  @Override
  public void inject(QuaravoGlideModule quaravoGlideModule) {
  }

  @Override
  public void inject(MspotPdfDownloader mspotPdfDownloader) {
  }

  @Override
  public void inject(ScheduledNotifications scheduledNotifications) {
  }

  /**
   * Collects the application and optional module instances before building the component. A setter
   * called twice keeps only the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private QuaravoApplication application;

    private DataApiModule dataApiModule;

    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private PresenterModule presenterModule;

    private AnalyticsModule analyticsModule;

    private NotificationModule notificationModule;

    private UseCaseModule useCaseModule;

    /**
     * Every setter returns the same builder so calls can be chained in any order. The order of
     * calls has no effect on the built component.
     */
    @Override
    public DaggerAppComponent.Builder dataApiModule(DataApiModule dataApiModule) {
      // A null argument is rejected here with an exception, not deferred to build(). Passing null
      // therefore cannot be used to ask for the default module.
      this.dataApiModule = Preconditions.checkNotNull(dataApiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(QuaravoApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // The application has no default. build() throws if application(...) was never called,
      // before any module is created.
      Preconditions.checkBuilderRequirement(application, QuaravoApplication.class);
      // Any module left unset is replaced with a new default instance. A module passed in by the
      // caller is used as given, and a default is made only when one is absent.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // DataApiModule and RepositoryModule follow the same fallback as the modules above.
      // Supplying one only swaps that module and leaves the others at their defaults.
      if (dataApiModule == null) {
        this.dataApiModule = new DataApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // AppModule, DataLocalModule and DebugModule are always created fresh here and cannot be
      // supplied through the builder. The arguments are positional, so their order must match the
      // constructor's parameter order exactly; two modules of the same kind swapped would not
      // compile, but the order is still fixed.
      return new DaggerAppComponent(new AppModule(), apiModule, dataModule, useCaseModule, presenterModule, analyticsModule, notificationModule, dataApiModule, new DataLocalModule(), repositoryModule, new DebugModule(), application);
    }
  }

}
