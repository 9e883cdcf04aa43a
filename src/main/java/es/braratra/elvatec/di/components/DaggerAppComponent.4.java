package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.BilleWs;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.SizeGuideWs;
import es.braratra.elvatec.data.ws.TeenPayWs;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.ApiModule_ProvideBilleWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideCategoryWSFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideSizeGuideWsFactory;
import es.braratra.elvatec.di.modules.ApiModule_ProvideTeenPayWsFactory;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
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
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC_Factory;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC_Factory;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC;
import es.braratra.elvatec.task.usecases.CreatePingWsColbensonUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC_Factory;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC_Factory;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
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
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC_Factory;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC_Factory;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter_Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds use cases, web-service clients and a presenter for the app. No getter here keeps what it
 * returns: every call goes through its factory or constructor again and wires the result again, so
 * two calls never share the same use case.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the guest gift card getters. It must be assigned before they run, or get() on a null
   * field throws NullPointerException.
   */
  private Provider<SessionData> provideSessionDataProvider;

  /**
   * Supplies the handler passed first to both guest gift card constructors. The same assignment
   * rule applies as for the session data provider.
   */
  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  /**
   * Shared by every web-service getter. Each of them calls get() once per call, so whether those
   * clients share one Retrofit depends only on how this provider is scoped.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Final, so the module stays fixed for the life of the component. It is passed to every Ws
   * provide call below.
   */
  private final ApiModule apiModule;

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

}
