package es.braratra.elvatec.di.components;

import es.braratra.android.project.features.wishlist.domain.AddItemsToWishlistBuyLaterUseCase;
import es.braratra.android.project.features.wishlist.domain.GetWishlistByNameUseCase;
import es.braratra.elvatec.data.ws.GiftListWs;
import es.braratra.elvatec.di.modules.ApiModule;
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
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for AppComponent. None of the private getters below stores its result in a
 * field, so every call builds a new instance, and two consumers of the same use case never share
 * state through this class. Adding a cache to one getter would change that for every consumer of
 * that type.
 */
public final class DaggerAppComponent implements AppComponent {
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
     * Final, so the same module object serves the component for its whole life. Every binding
     * taken from ApiModule here, such as the gift list web service, goes through this one
     * instance.
     */
    private final ApiModule apiModule;

    /**
     * Read through get() at each use and never copied into a local field, so whether callers share
     * one Retrofit is decided by the provider, not by this class. Must be assigned before the
     * first getter that uses it runs.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Like the Retrofit provider, it is read through get() at each use. Its value is passed by
     * position as the fourth constructor argument of UpdateCartItemSkuUC, so it must stay last in
     * that argument list.
     */
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
}
