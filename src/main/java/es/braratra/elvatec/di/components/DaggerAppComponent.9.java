package es.braratra.elvatec.di.components;

import android.app.Application;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;

import es.braratra.android.project.api.customizeproduct.CustomizeProductsWs;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.api.di.DataApiModule_ProvideCustomizeProductDataSourceFactory;
import es.braratra.android.project.api.di.DataApiModule_ProvideCustomizeProductWsFactory;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.local.di.DataLocalModule_CustomizeProductLocalDataSourceProviderFactory;
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_CustomizeProductRepositoryProviderFactory;
import es.braratra.android.project.toolsdebug.DebugTools;
import es.braratra.android.project.toolsdebug.di.DebugModule;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.ApiModule_ProvideGiftCardWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideUnsafeOkHttpClientFactory;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.DataModule;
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
import es.braratra.elvatec.di.modules.PresenterModule;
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
import es.braratra.elvatec.di.modules.UseCaseModule;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC_Factory;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC_Factory;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter;
import es.braratra.elvatec.ui.gift.presenter.ActivateBalanceGiftCardPresenter_Factory;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.ui.order.contract.IdealListContract;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter_Factory;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager_Factory;
import es.braratra.elvatec.util.notification.NotificationModule;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Generated Dagger component that wires the application graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider rather than an instance. Objects are built only when get() is
   * called, so declaring a field costs nothing until something asks for that type.
   */
  private Provider<ActivateBalanceGiftCardPresenter> activateBalanceGiftCardPresenterProvider;

  private Provider<ActivateGiftCardUC> activateGiftCardUCProvider;

  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> callWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private Provider<CallWsUpdateSectionNewsletterUC> callWsUpdateSectionNewsletterUCProvider;

  private Provider<CustomizeProductLocalDataSource> customizeProductLocalDataSourceProvider;

  private Provider<ProductCustomizationRepository> customizeProductRepositoryProvider;

  private Provider<DeleteWsDropOutNewsletterUC> deleteWsDropOutNewsletterUCProvider;

  private Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<Interceptor> getInterceptorProvider;

  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private Provider<GetWsNearbyPhysicalStoresUC> getWsNearbyPhysicalStoresUCProvider;

  private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<OlapicManager> olapicManagerProvider;

  private Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

  private Provider<AddressWs> provideAddressWsProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<BookingConfirmationContract.Presenter> provideBookingConfirmationContractPresenterProvider;

  private Provider<BookingFormContract.Presenter> provideBookingFormPresenterProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CmsNavigationManager> provideCmsNavigationManagerProvider;

  private Provider<ConfigurationContract.Presenter> provideConfigurationPresenterProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<CustomizeProductRemoteDataSource> provideCustomizeProductDataSourceProvider;

  private Provider<CustomizeProductsWs> provideCustomizeProductWsProvider;

  private Provider<DebugTools> provideDebugToolsProvider;

  private Provider<DeliveryPointRepository> provideDeliveryPointRepositoryProvider;

  private Provider<DropPointFormContract.Presenter> provideDroppointFormPresenterProvider;

  private Provider<FastSintCheckoutRepository> provideFastSintCheckoutRepositoryProvider;

  private Provider<GiftCardWs> provideGiftCardWsProvider;

  private Provider<GoogleMapsAPIWs> provideGoogleMapsAPIWsProvider;

  private Provider<IdealListContract.Presenter> provideIdealListPresenterProvider;

  private Provider<InfoShippingMethodContract.Presenter> provideInfoShippingMethodPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<OrderCODPreConfirmationContract.Presenter> provideOrderCODPreConfirmationContractPresenterProvider;

  private Provider<OrderPaymentCancelContract.Presenter> provideOrderPaymentCancelPresenterProvider;

  private Provider<OrderConfirmationContract.Presenter> provideOrderSummaryConfirmatedPresenterProvider;

  private Provider<PersonalDataContract.Presenter> providePersonalDataPresenterProvider;

  private Provider<PhysicalStoreBookDetailContract.Presenter> providePhysicalStoreBookDetailPresenterProvider;

  private Provider<PlacesAutocompleteRepository> providePlacesAutocompleteRepositoryProvider;

  private Provider<RelatedPopupContract.Presenter> provideRelatedPopupPresenterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ReturnWireTransferContract.Presenter> provideRetunrWireTransferPresenterProvider;

  private Provider<ReturnChineseBankSearchContract.Presenter> provideReturnChineseBankSearchPresenterProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<ReturnRepository> provideReturnRepositoryProvider;

  private Provider<SelectAddressContract.Presenter> provideSelectAddressPresenterProvider;

  private Provider<SelectDropBoxContract.Presenter> provideSelectDropBoxPresenterProvider;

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
}
