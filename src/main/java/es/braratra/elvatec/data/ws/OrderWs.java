/*
 * Declares the Retrofit endpoints for orders: reading, listing and cancelling orders, shipping
 * options, invoice and image downloads, checkout and payment steps, promo codes, gift packing,
 * returns and RMA lists. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. Relative paths resolve against the base URL of the Retrofit instance
 * that creates the interface. A null boxed @Path argument makes request building fail, while a
 * null @Query argument is left out of the URL. Marker headers such as AKAMAI or
 * NO_INCLUDE_LANGUAGE_CATALOG are sent as ordinary request headers; these declarations give them
 * no other meaning.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.KlarnaTypeDTO;
import es.braratra.elvatec.data.dto.object.AnnulmentDTO;
import es.braratra.elvatec.data.dto.object.ChinaListDTO;
import es.braratra.elvatec.data.dto.object.GiftOrderDTO;
import es.braratra.elvatec.data.dto.object.KlarnaSessionDataDTO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.dto.object.OrderPaginationRequestDTO;
import es.braratra.elvatec.data.dto.object.OrderPaymentSelectedDTO;
import es.braratra.elvatec.data.dto.object.OrderRmaListDTO;
import es.braratra.elvatec.data.dto.object.Orders360DTO;
import es.braratra.elvatec.data.dto.object.PaymentBundleDTO;
import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;
import es.braratra.elvatec.data.dto.object.PromoCodeDTO;
import es.braratra.elvatec.data.dto.object.ReturnSuccessDTO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.CheckoutRequestDTO;
import es.braratra.elvatec.data.dto.request.PaymentDataRequestDTO;
import es.braratra.elvatec.data.dto.request.PaymentModeRequestDTO;
import es.braratra.elvatec.data.dto.request.RefundDTO;
import es.braratra.elvatec.data.dto.request.ReturnRequestDTO;
import es.braratra.elvatec.data.dto.response.AdjustmentResponseDTO;
import es.braratra.elvatec.data.dto.response.InvoiceResponseDTO;
import es.braratra.elvatec.data.dto.response.PaymentBankResponseDTO;
import es.braratra.elvatec.data.dto.response.PaymentMethodResponseDTO;
import es.braratra.elvatec.data.dto.response.PaymentModeResponseDTO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.data.dto.response.WalletOrderListResponseDTO;
import es.braratra.elvatec.dataobject.rma.dto.RmaResponseDTO;
import es.braratra.elvatec.dataobject.rmareq.dto.SodResponseDTO;
import es.braratra.elvatec.ui.widget.shippingselector.date.data.dto.ShippingDateResponseDTO;
import es.braratra.elvatec.ui.widget.shippingselector.range.data.dto.ShippingRangeResponseDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every method except getChineseBanks takes the store id first, and most order-level calls take
 * the order id second, so both must be known before any of these calls can be built.
 */
public interface OrderWs {

    /**
     * Unlike getOrderDetail, the catalog id is part of the path, and all three ids are boxed, so
     * each one must be non-null or the request cannot be built.
     */
    @GET("order/store/{storeId}/{catalogId}/order/{orderId}")
    Call<OrderDTO> getOrderConfirmation(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("orderId") Long orderId);

    /**
     * The ids are primitive longs and cannot be null; withSuborders is boxed, so passing null
     * drops the suborders parameter, while true or false is sent as the text "true" or "false".
     */
    @GET("order/store/{storeId}/order/{orderId}")
    Call<OrderDTO> getOrderDetail(@Path("storeId") long storeId, @Path("orderId") long orderId, @Query("suborders") Boolean withSuborders);


    /**
     * This endpoint need AKAMAI:Use header
     * */
    @GET("order/store/{storeId}/order")
    @Headers("AKAMAI: Use")
    Call<WalletOrderListResponseDTO> getOrderList(@Path("storeId") Long storeId, @Query("languageId") Long languageId,
                                                  @Query("index") Long index, @Query("howMany") Long howMany, @Query("withTailoring") Boolean withTailoring,
                                                  @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * This endpoint need AKAMAI:Use header
     * */
    @GET("order/store/{storeId}/order")
    @Headers("AKAMAI: Use")
    Call<OrderPaginationRequestDTO> getOrderList(@Path("storeId") Long storeId, @Query("languageId") Long languageId,
                                                 @Query("index") Long index, @Query("howMany") Long howMany, @Query("appId") Integer appId);

    /**
     * Issues DELETE on the order resource itself, and the response body is still parsed, as an
     * OrderDTO.
     */
    @DELETE("order/store/{storeId}/order/{orderId}")
    Call<OrderDTO> cancelOrder(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    /**
     * Same DELETE pattern as cancelOrder, one level deeper, so only the named suborder's path is
     * targeted.
     */
    @DELETE("order/store/{storeId}/order/{orderId}/suborder/{suborderId}")
    Call<OrderDTO> cancelSuborder(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Path("suborderId") Long suborderId);

    /**
     * The order segment is the fixed literal -1 rather than a parameter, so only the store id
     * varies between calls.
     */
    @GET("order/store/{storeId}/order/-1/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getInfoShippingMethods(@Path("storeId") Long storeId);

    /**
     * Looks up shipping by product size SKU under the catalog path rather than an order, and it
     * carries no AKAMAI header, unlike the order-based lookups.
     */
    @GET("catalog/store/{storeId}/product/{productSizeSku}/shipping")
    Call<ShippingMethodsResponseDTO> getInfoShippingMethodsByProductId(@Path("storeId") Long storeId, @Path("productSizeSku") Long productSizeSku);

    /**
     * zipCode and searchType are query parameters; either one can be null and is then omitted, for
     * example a null searchType sends only zipCode.
     */
    @GET("order/store/{storeId}/{catalogId}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getInfoShippingMethodsByZipCode(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query("zipCode") String zipCode, @Query("searchType") Integer searchType);

    /**
     * The default variant takes no query at all, so it returns one result per store and catalog
     * pair.
     */
    @GET("order/store/{storeId}/{catalogId}/shipping/default")
    Call<ShippingMethodsResponseDTO> getInfoShippingMethodsDefault(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId);

    @GET("order/store/{storeId}/order/{orderId}/invoice/{invoiceId}")
    @Streaming
    @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
    Call<ResponseBody> getInvoicePdf(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Path("invoiceId") Long invoiceId, @Query("fileName") String fileName, @Query("languageId") Long languageId);

    /**
     * The primitive booleans are always sent, for example square=true&margin=false; the image
     * arrives as raw bytes that the caller has to decode.
     */
    @GET("order/store/{storeId}/order/{orderId}/qr/image")
    Call<ResponseBody> getOrderQrImage(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Query("square") boolean square, @Query("margin") boolean margin);

    /**
     * barcode and captcha are strings placed in path segments, so Retrofit percent-encodes any
     * reserved characters in them, a slash included.
     */
    @GET("order/store/{storeId}/barcode/{barcode}/captcha/{captcha}")
    Call<GiftOrderDTO> getOrderBarcode(@Path("storeId") Long storeId, @Path("barcode") String barcode, @Path("captcha") String captcha);

    @GET("order/store/{storeId}/order/{orderId}/barcode/image")
    Call<ResponseBody> getOrderBarcodeImage(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    /**
     * The request has no body, so the Content-Type header only labels an empty payload; with
     * Call<Void> the HTTP status alone tells success.
     */
    @Headers("Content-Type: application/json")
    @POST("order/store/{store}/order/{order}/clickAndCollect")
    Call<Void> collectOrder(@Path("store") Long storeId, @Path("order") Long orderId);

    /**
     * The PaymentBundleDTO is serialized as the request body by the configured converter, and the
     * updated cart comes back as a ShopCartDTO.
     */
    @POST("order/store/{storeId}/order/{orderId}/checkout/unboundpayment")
    Call<ShopCartDTO> chekoutUnboundPayment(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body PaymentBundleDTO paymentBundle);

    /**
     * POST, PUT and the DELETE variants below share this path and the AdjustmentResponseDTO
     * result, so one handler can read all of them.
     */
    @Headers("AKAMAI: Use")
    @POST("order/store/{storeId}/order/{orderId}/checkout/card-adjustments")
    Call <AdjustmentResponseDTO> addOrderAdjustmentByCard (@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body PaymentDataRequestDTO paymentDataRequestDTO);

    /**
     * Same path, body and response type as the POST, differing only in the HTTP verb.
     */
    @Headers("AKAMAI: Use")
    @PUT("order/store/{storeId}/order/{orderId}/checkout/card-adjustments")
    Call <AdjustmentResponseDTO> putOrderAdjustmentByCard (@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body PaymentDataRequestDTO paymentDataRequestDTO);

    @HTTP(method = "DELETE", path = "order/store/{storeId}/order/{orderId}/checkout/card-adjustments", hasBody = true)
    Call <AdjustmentResponseDTO> deleteOrderAdjustmentByCard (@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body PaymentDataRequestDTO paymentDataRequestDTO);

    /**
     * This body-less overload is chosen by Java when only two arguments are passed, and it also
     * asks for a JSON reply through the Accept header.
     */
    @DELETE("order/store/{storeId}/order/{orderId}/checkout/card-adjustments")
    @Headers({"Accept: application/json", "AKAMAI: Use"})
    Call <AdjustmentResponseDTO> deleteOrderAdjustmentByCard (@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    /**
     * The GET and the POST below share the annulment path, so the caller can check with this call
     * whether an order may be annulled before sending the POST.
     */
    @GET("order/store/{storeId}/order/{orderId}/annulment")
    Call<AnnulmentDTO> getIfOrderIsCancelable(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    /**
     * Sends no body and expects none back, so only the status code reports whether the annulment
     * succeeded.
     */
    @Headers("Content-Type: application/json")
    @POST("order/store/{storeId}/order/{orderId}/annulment")
    Call<Void> nullifyOrder(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    /**
     * Posts the chosen shipping bundle and returns the resulting cart, so the caller gets the
     * updated totals from the reply.
     */
    @Headers("AKAMAI: Use")
    @POST("order/store/{store}/order/{order}/checkout/shipping")
    Call<ShopCartDTO> setShippingMethod(@Path("store") Long storeId, @Path("order") Long orderId, @Body ShippingBundleDTO shippingBundleDTO);

    /**
     * The refund data goes in the body; Call<Void> discards any response body.
     */
    @POST("order/store/{storeId}/order/{orderId}/refund")
    Call<Void> refundDataNeeded(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body RefundDTO refundDTO);

    // region KLARNA

    @POST("order/store/{storeId}/order/{orderId}/klarna/authorisedata")
    Call<Void> getKlarnaAuthoriseData(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body KlarnaTypeDTO klarnaTypeDTO);

    /**
     * Takes the same KlarnaTypeDTO body as getKlarnaAuthoriseData but parses a session object from
     * the reply, whereas authorisedata returns nothing.
     */
    @POST("order/store/{storeId}/order/{orderId}/klarna/session")
    Call<KlarnaSessionDataDTO> getKlarnaSessionData(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body KlarnaTypeDTO klarnaTypeDTO);

    // endregion

    //region IDEAL

    @Headers("AKAMAI: Use")
    @POST("order/store/{store}/order/{order}/asynccheckout")
    Call<PaymentStatusDTO> asyncCheckout(@Path("store") Long storeId, @Path("order") Long orderId, @Body CheckoutRequestDTO checkoutRequestDTO);

    /**
     * Same body and response type as asyncCheckout, differing in path and in lacking the AKAMAI
     * header.
     */
    @POST("order/store/{store}/order/{order}/asyncrepay")
    Call<PaymentStatusDTO> asyncRepay(@Path("store") Long storeId, @Path("order") Long orderId, @Body CheckoutRequestDTO checkoutRequestDTO);

    //endregion

    //region ALIPAY
    @GET
    Call<ChinaListDTO> getChineseBanks(@Url String banksUrl);

    /**
     * Returns the same PaymentStatusDTO as asyncCheckout and asyncRepay, so one status handler can
     * read all three.
     */
    @GET("order/store/{store}/order/{order}/payment-status")
    Call<PaymentStatusDTO> getPaymentStatus(@Path("store") Long storeId, @Path("order") Long orderId);
    //endregion

    //region INVOICE

    @GET("user/store/{storeId}/invoices")
    Call<InvoiceResponseDTO> getInvoices(@Path("storeId") Long storeId);

    //endregion

    //region LOCKERS BARCODE
    @GET("order/store/{storeId}/rmareq/{rmaReqId}")
    Call<SodResponseDTO> getUserReturnRequestDetail(@Path("storeId") long storeId, @Path("rmaReqId") long rmaReqId);

    /**
     * Uses the same SodResponseDTO as the single-request detail and getUserSodsByOrder, so list
     * and detail share one parsing path.
     */
    @GET("order/store/{storeId}/rmareq-list")
    Call <SodResponseDTO> getUserReturnRequestList(@Path("storeId") long storeId);

    /**
     * Only the store id is sent; the response is parsed as an Orders360DTO.
     */
    @GET("order/store/{storeId}/customer-stloc-order")
    Call <Orders360DTO> getOrderList360(@Path("storeId") Long storeId);

    @GET("order/store/{storeId}/customer-stloc-order/{stlocId}/{operationNumber}/{idCaja}/ticket")
    Call<ResponseBody> getTicketPDF(@Path("storeId") Long storeId, @Path("stlocId") Long stlocId, @Path("operationNumber") Long operationNumber, @Path("idCaja") Long idCaja);
    //endregion

    //region LOCKERS

    @POST("order/store/{storeId}/order/{orderId}/return-request")
    Call <ReturnSuccessDTO> returnOrder(@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Body ReturnRequestDTO returnRequestDTO);

    //endregion

    //region SUBORDERS

    @GET("order/store/{store}/order/{order}/rma")
    Call<RmaResponseDTO> getUserRmas(@Path("store") Long storeId, @Path("order") Long orderId);

    /**
     * Per-order counterpart of getUserReturnRequestList, returning the same SodResponseDTO type.
     */
    @GET("order/store/{store}/order/{order}/rmareq")
    Call<SodResponseDTO> getUserSodsByOrder(@Path("store") Long storeId, @Path("order") Long orderId);

    /**
     * Reads the payment selection stored for one order.
     */
    @GET("order/store/{storeId}/order/{orderId}/paymentselected")
    Call<OrderPaymentSelectedDTO> getPaymentSelectedByOrderId(@Path("storeId") Long storeId, @Path("orderId") Long orderId);

    //endregion

    //region SERVICIO CORREOS

    @GET("order/store/{storeId}/order/{orderId}/shippingDate")
    Call <ShippingDateResponseDTO> getShippingDate (@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Query("type") Integer type, @Query("dateFormat") String dateFormat);

    /**
     * Takes exactly the same arguments as getShippingDate and differs only in path and response
     * type; a null type or dateFormat is omitted from the query.
     */
    @GET("order/store/{storeId}/order/{orderId}/shippingRange")
    Call <ShippingRangeResponseDTO> getShippingRange (@Path("storeId") Long storeId, @Path("orderId") Long orderId, @Query("type") Integer type, @Query("dateFormat") String dateFormat);

    //endregion

    // region NEW PAYMENTS

    @GET("order/store/{store}/order/{order}/paymentmethod/{paymentMethodName}/banks")
    Call<PaymentBankResponseDTO> getBanks(@Path("store") Long storeId, @Path("order") Long orderId,
                                          @Path("paymentMethodName") String paymentMethodName);

    /**
     * Although it is named get, this is a PUT carrying a PaymentModeRequestDTO body, and policy is
     * an encoded path segment.
     */
    @PUT("order/store/{store}/order/{order}/payment/{policy}/mode")
    Call<PaymentModeResponseDTO> getPaymentModes(@Path("store") Long storeId, @Path("order") Long orderId, @Path("policy") String policy,
                                                 @Body PaymentModeRequestDTO paymentModeRequestDTO);

    /**
     * repay is a primitive int and isEventList a primitive boolean, so both are always present in
     * the query, for example repay=0&isEventList=false.
     */
    @GET("order/store/{store}/order/{order}/payment")
    @Headers("AKAMAI: Use")
    Call<PaymentMethodResponseDTO> getPaymentMethod(@Path("store") Long storeId,
                                                    @Path("order") Long orderId,
                                                    @Query("repay") int repay,
                                                    @Query("isEventList") boolean isEventList);

    // endregion



    // region ADD PROMO CODES

    @Headers("AKAMAI: Use")
    @POST("order/store/{store}/order/{order}/promoCode")
    Call<Void> addPromoCode(@Path("store") Long storeId, @Path("order") Long orderId, @Body PromoCodeDTO promoCodeDTO);

    /**
     * promoId is a string path segment and is percent-encoded, so codes with reserved characters
     * still fit in one segment.
     */
    @DELETE("order/store/{store}/order/{order}/promoCode/{promo}")
    Call<Void> deletePromoCode(@Path("store") Long storeId, @Path("order") Long orderId, @Path("promo") String promoId);

    // endregion

    // region GIFT PACKING
    @Headers("Content-Type: application/json")
    @POST("order/store/{store}/order/{order}/giftpacking")
    Call<Void> addGiftPacking(@Path("store") Long storeId, @Path("order") Long orderId, @Query("message") String message, @Query("onlyMessage") Boolean onlyMessage);

    /**
     * A DELETE carrying only query flags; a null flag is omitted, and onlyGiftPacking exists here
     * but not on addGiftPacking.
     */
    @Headers("Content-Type: application/json")
    @DELETE("order/store/{store}/order/{order}/giftpacking")
    Call<Void> deleteGiftPacking(@Path("store") Long storeId, @Path("order") Long orderId, @Query("message") String message, @Query("onlyMessage") Boolean onlyMessage, @Query("onlyGiftPacking") Boolean onlyGiftPacking);

    /**
     * Same verb and URL as addGiftPacking with an extra sku query; if sku is null it is omitted
     * and the request matches addGiftPacking.
     */
    @Headers("Content-Type: application/json")
    @POST("order/store/{store}/order/{order}/giftpacking")
    Call<Void> addGiftPackingSku(@Path("store") Long storeId, @Path("order") Long orderId, @Query("sku") String sku, @Query("message") String message, @Query("onlyMessage") Boolean onlyMessage);

    /**
     * Unlike deleteGiftPacking, this DELETE sends no Content-Type header and has no
     * onlyGiftPacking flag.
     */
    @DELETE("order/store/{store}/order/{order}/giftpacking")
    Call<Void> deleteGiftPackingSku(@Path("store") Long storeId, @Path("order") Long orderId, @Query("sku") String sku, @Query("message") String message, @Query("onlyMessage") Boolean onlyMessage);
    // endregion

    // region GIFT TICKET

    @Headers("Content-Type: application/json")
    @POST("order/store/{store}/order/{order}/giftTicket")
    Call<Void> addGiftTicket(@Path("store") Long storeId, @Path("order") Long orderId, @Query("gifticket") Integer giftTicket);

    // endregion

    // region RMA

    @GET("order/store/{store}/rma-list")
    Call<OrderRmaListDTO> getOrderRmaList(@Path("store") Long storeId, @Query("status") String status);

    // endregion

}
