package es.braratra.elvatec.di.components;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.api.di.DataApiModule_GiftListEventDatasourceProviderFactory;
import es.braratra.android.project.api.di.DataApiModule_GiftListEventWsProviderFactory;
import es.braratra.android.project.api.di.DataApiModule_ProvideWishlistServCartWsFactory;
import es.braratra.android.project.api.wishlist.GiftlistEventWs;
import es.braratra.android.project.api.wishlist.WishlistServCartWs;
import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource;
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource;
import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.android.project.local.LocalRoomDatabase;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.local.di.DataLocalModule_WishlistLocalDataSourceProviderFactory;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_GiftListEventRepositoryProviderFactory;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.data.ws.CaptchaWs;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.SafeCartWs;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.di.modules.ApiModule;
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
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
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
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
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
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC_Factory;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonLinksUC_Factory;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC;
import es.braratra.elvatec.task.usecases.SearchWsColbensonListUC_Factory;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC_Factory;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC_Factory;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter_Factory;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager_Factory;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds each dependency on demand: every getter calls its factory again, so two calls return two
 * distinct objects. Only what the providers hand out may be shared between calls.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The four module fields are final and are passed as the first argument to their provide
   * methods. Every object those methods build depends on the module instance held here.
   */
  private final RepositoryModule repositoryModule;

  private final DataApiModule dataApiModule;

  private final ApiModule apiModule;

  private final DataLocalModule dataLocalModule;

  /**
   * Main Retrofit for nearly every Ws getter here. Its get() is called on each getter call without
   * a null check, so it has to be assigned before any of them runs, or they throw
   * NullPointerException.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Used only by getSafeCartWs. The same rule applies: it must be assigned before that getter is
   * called.
   */
  private Provider<Retrofit> provideSafeCartRetrofitProvider;

  /**
   * Used only by getWishlistServCartWs. It must be assigned before the wishlist repository chain
   * is built.
   */
  private Provider<Retrofit> provideServcartRetrofitProvider;

  /**
   * Source of the database for getWishlistLocalDataSource. It is read on every call, so whatever
   * get() returns is what each new local data source wraps.
   */
  private Provider<LocalRoomDatabase> roomDatabaseProvider;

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
}
