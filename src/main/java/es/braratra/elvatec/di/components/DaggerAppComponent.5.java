package es.braratra.elvatec.di.components;
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase;
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase;
import es.braratra.elvatec.data.ws.CMSWs;
import es.braratra.elvatec.data.ws.FileWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.di.modules.ApiModule;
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
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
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
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the objects that AppComponent hands out. No getter here stores its result in a field, so
 * each call builds the object again, together with the objects it is given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed as the first argument to every ApiModule provide call below, so it has to be set before
   * any of the Ws getters runs.
   */
  private final ApiModule apiModule;

  /**
   * This field is not final and is assigned outside the lines shown. Every Ws getter calls get()
   * on it, so calling one before it is assigned throws a NullPointerException.
   */
  private Provider<Retrofit> provideRetrofitProvider;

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
}
