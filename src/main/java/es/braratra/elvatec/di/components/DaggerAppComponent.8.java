package es.braratra.elvatec.di.components;

import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.local.di.DataLocalModule_RoomDatabaseProviderFactory;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.toolsdebug.di.DebugModule;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCartWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideGoogleMapsAPIWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideProductWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideStockWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideWalletWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideWishWsFactory;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.DataModule;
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
import es.braratra.elvatec.di.modules.PresenterModule;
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
import es.braratra.elvatec.di.modules.UseCaseModule;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideSyncUseCaseHandlerFactory;
import es.braratra.elvatec.di.modules.UseCaseModule_ProvideSyncUseCaseScheluderFactory;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC_Factory;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC_Factory;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC_Factory;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsMultipleWlListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartFromMultipleWIListUC_Factory;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds;
import es.braratra.elvatec.task.usecases.wl.GetWsWishCartListByProductIds_Factory;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.endpoint.controller.EndpointManager;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.product.controller.FilterManager;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter_Factory;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter_Factory;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter_Factory;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.notification.NotificationModule;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. A binding wrapped in DoubleCheck.provider creates its
 * object on the first get() and returns that same object for the rest of this component's life. A
 * bare factory builds a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck at 373, so every place that asks for this presenter gets the same
   * instance. Any state it holds carries over between uses.
   */
  private Provider<ActivateCardPresenter> activateCardPresenterProvider;

  private Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;

  private Provider<CallWsActivateWalletCardUC> callWsActivateWalletCardUCProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider;

  private Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider;

  private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private Provider<GetWsCardsUC> getWsCardsUCProvider;

  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<GetWsMultipleWlListUC> getWsMultipleWlListUCProvider;

  private Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  private Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private Provider<GetWsStoreListUC> getWsStoreListUCProvider;

  private Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  private Provider<GetWsWishCartFromMultipleWIListUC> getWsWishCartFromMultipleWIListUCProvider;

  private Provider<GetWsWishCartListByProductIds> getWsWishCartListByProductIdsProvider;

  private Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private Provider<ProductScanPresenter> productScanPresenterProvider;

  private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;

  private Provider<AdapterProviderManager> provideAdapterProviderManagerProvider;

  private Provider<AddGiftCardPresenter> provideAddGiftCardPresenterProvider;

  private Provider<AddressRepository> provideAddressRepositoryProvider;

  private Provider<AddressWs> provideAddressWsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Read at 387 when the sync job manager is built. It must already hold a provider at that point,
   * or the factory keeps a null reference.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<CancelPurchaseConfirmationContract.Presenter> provideCancelPurchaseConfirmationContractPresenterProvider;

  private Provider<CartManager> provideCartManagerProvider;

  /**
   * Assigned only at 487, inside the second wiring step. It has to be set before 493, where
   * SetWsShippingMethodUC_Factory takes it.
   */
  private Provider<CartWs> provideCartWSProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<CommonTeenpayPresenterSTDPull> provideCommonTeenpayPresenterSTDPullProvider;

  private Provider<ContactPresenter> provideContactPresenterProvider;

  private Provider<ContactQuestionContract.Presenter> provideContactQuestionPresenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<EditAddressContract.Presenter> provideEditAddressPresenterProvider;

  private Provider<EndpointManager> provideEndpointManagerProvider;

  private Provider<FacebookEmailContract.Presenter> provideFacebookEmailPresenterProvider;

  private Provider<FacebookPasswordContract.Presenter> provideFacebookPasswordPresenterProvider;

  private Provider<FilterManager> provideFilterManagerProvider;

  private Provider<FilterContract.Presenter> provideFilterPresenterProvider;

  private Provider<FormatManager> provideFormatManagerProvider;

  private Provider<GiftCardDetailBalanceContract.Presenter> provideGiftCardDetailBalancePresenterProvider;

  private Provider<GiftCardDetailContract.BuyPresenter> provideGiftCardDetailContractPresenterProvider;

  private Provider<GiftCardFormContract.Presenter> provideGiftCardFormPresenterProvider;

  /**
   * Has the same type as the field at 274 but comes from a different module method (435 versus
   * 433). Swapping the two would hand the keyboard screen the scan presenter, and the reverse.
   */
  private Provider<GiftCardScanContract.Presenter> provideGiftCardKeyboardPresenterProvider;

  private Provider<GiftCardScanContract.Presenter> provideGiftCardScanPresenterProvider;

  private Provider<GiftContract.Presenter> provideGiftPresenterProvider;

  private Provider<GoogleMapsAPIWs> provideGoogleMapsAPIWsProvider;

  private Provider<KlarnaPaymentMethodContract.Presenter> provideKlarnaPaymentMethodPresenterProvider;

  private Provider<LegacyWishlistRepository> provideLegacyWishlistRepositoryProvider;

  private Provider<LockContract.Presenter> provideLockPresenterProvider;

  private Provider<LoginHomeContract.Presenter> provideLoginHomePresenterProvider;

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

}
