/*
 * Retrofit declarations for cart and checkout calls: reading and changing cart lines, store stock
 * checks, delivery date ranges, bank lists, punchout requests, shipping method queries and
 * click-to-call. Several methods take a whole address through @Url instead of a path template, so
 * the caller builds it, and a relative value resolves against the client's base URL. The
 * getShipingMethods overloads share paths and differ in which query parameters they carry, so the
 * argument types at a call site decide which query string is built.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoRootDTO;
import es.braratra.elvatec.data.dto.object.PickupResponseDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.dto.response.BankResponseDTO;
import es.braratra.elvatec.data.dto.response.PunchoutResponseDTO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.dataobject.shippingunique.dto.ShippingUniqueResponseDTO;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * This Interface defines cart endpoints provided by the server.
 */
public interface CartWs {

    /**
     * Recuperar la cesta actual
     */

    @GET("order/store/{store}/cart")
    Call<ShopCartDTO> getShoppingCart(@Path("store") Long storeId);

    /**
     * Returns the same cart type as the store-scoped version, but the caller supplies the full
     * cart URL.
     */
    @GET
    Call<ShopCartDTO> getShoppingCart(@Url String cartUrl);


    /**
     * Añadir un artículo al carrito
     */

    @POST("order/store/{store}/cart")
    Call<ShopCartDTO> addProductsToCart(@Path("store") Long storeId,
                                        @Body CartRequestDTO cartRequest);


    /**
     * Actualizar artículo del carrito
     */

    @PUT("order/store/{store}/cart")
    Call<ShopCartDTO> updateItemCart(@Path("store") Long storeId,
                                     @Body CartRequestDTO cartRequest);

    /**
     * Borrar artículo del carrito
     */

    @DELETE("order/store/{store}/cart/{sku}")
    Call<ShopCartDTO> deleteItemCart(@Path("store") Long storeId,
                                     @Path("sku") Long sku,
                                     @Query("quantity") Integer quantity);


    /**
     * Stock check at a caller-built URL, sent with two fixed header lines.
     */
    @GET
    @Headers({"AKAMAI: Use", "OWNER_ID_INSTEAD_OF_USER_ID: Use"})
    Call<PickupResponseDTO> checkFastSintStoreStock(@Url String url);

    @GET("order/store/{storeId}/definedRanges")
    Call<DefinedDeliveryDateInfoRootDTO> getDefinedDateByShippingMethodId(@Path("storeId") Long storeId, @Nonnull @Query("shipmodeId") List<String> listShipmodeId);

    /**
     * Needs only the store id; the bank list comes back wrapped in BankResponseDTO.
     */
    @GET("order/store/{storeId}/ideal-banks")
    Call<BankResponseDTO> getIdealBanks(@Path("storeId") Long storeId);

    /**
     * Punchout: petición GET a la url indicada
     */
    @GET
    Call<PunchoutResponseDTO> punchoutGet(@Url String url, @QueryMap(encoded = true) Map<String, String> queries);

    /**
     * Punchout: petición POST de formulario a la url indicada
     */
    @Headers({"Accept: application/json", "Accept-Encoding: gzip, deflate"})
    @FormUrlEncoded
    @POST
    Call<ResponseBody> punchoutPost(@Url String url, @QueryMap(encoded = true) Map<String, String> queries, @FieldMap Map<String, String> fields);

    /**
     * Narrowest order overload with only searchType; later overloads on the same order path add
     * option, zipCode or excluded.
     */
    @GET("order/store/{store}/order/{order}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("order") Long order, @Query("searchType") String searchType);

    /**
     * Grouped variant returning ShippingUniqueResponseDTO; every boxed argument is left out when
     * null, and fromPage goes under the hyphenated name from-page.
     */
    @GET("order/store/{store}/shipping/unique")
    @Headers("AKAMAI: Use")
    Call<ShippingUniqueResponseDTO> getShippingMethodsUnique(
            @Path("store") Long storeId,
            @Query("zipCode") String zipCode,
            @Query("searchType") String searchType,
            @Query("option") Long option,
            @Query("addressId") Long addressId,
            @Query("orderId") Long orderId,
            @Query("codShippingMethod") Long shippingMethodId,
            @Query("stlocId") Long stlocId,
            @Query("countryISO") String countryISO,
            @Query("shippingTypes") Integer shippingTypes,
            @Query("fastSint") Boolean fastSint,
            @Query("from-page") String fromPage
    );

    /**
     * Same path as getShippingMethodsUnique but read as ShippingMethodsResponseDTO; it can add
     * excluded and has no shippingTypes argument.
     */
    @GET("order/store/{store}/shipping/unique")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShippingNonGrouppedMethodsUnique(
            @Path("store") Long storeId,
            @Query("zipCode") String zipCode,
            @Query("searchType") String searchType,
            @Query("option") Long options,
            @Query("addressId") Long addressId,
            @Query("orderId") Long orderId,
            @Query("codShippingMethod") Long shippingMethodId,
            @Query("stlocId") Long stlocId,
            @Query("fastSint") Boolean fastSint,
            @Query("excluded") Boolean excluded,
            @Query("countryISO") String countryISO,
            @Query("from-page") String fromPage
    );


    /**
     * option is a primitive long and is therefore always sent, for example option=0 when the
     * caller passes 0.
     */
    @GET("order/store/{store}/order/{order}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("order") Long order, @Query("searchType") String searchType, @Query("option") long option);

    /**
     * Here the second path segment is a catalog id instead of an order, with zipCode and
     * searchType as queries.
     */
    @GET("order/store/{store}/{catalog}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("catalog") Long catalog, @Query("zipCode") String zipCode, @Query("searchType") String searchType);

    /**
     * Same order path with zipCode added; its fifth argument, a long option, separates it from the
     * four-argument catalog overload.
     */
    @GET("order/store/{store}/order/{order}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("order") Long order, @Query("zipCode") String zipCode, @Query("searchType") String searchType, @Query("option") long option);

    /**
     * Takes the cart id as a String in the order position, so this overload is chosen when the
     * second argument is a String, not a Long.
     */
    @GET("order/store/{store}/order/{cartid}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("cartid") String cartid, @Query("zipCode") String zipCode, @Query("searchType") String searchType);

    /**
     * Widest order overload; excluded is a primitive boolean and is sent on every call, as
     * excluded=false when not set.
     */
    @GET("order/store/{store}/order/{order}/shipping")
    @Headers("AKAMAI: Use")
    Call<ShippingMethodsResponseDTO> getShipingMethods(@Path("store") Long store, @Path("order") Long order, @Query("zipCode") String zipCode, @Query("searchType") String searchType, @Query("option") long option, @Query("excluded") boolean excluded);

    /**
     * POSTs with no body; the map values are marked encoded, so they must already be URL-encoded
     * and are appended as given.
     */
    @POST
    Call<Void> postClickToCall(@Url String clickToCallUrl, @QueryMap(encoded = true) Map<String, String> queries);

    /**
     * Fetches a cart at a caller-supplied URL, appending already-encoded query pairs from the map.
     */
    @GET
    Call<ShopCartDTO> getSafeCart(@Url String cartUrl, @QueryMap(encoded = true) Map<String, String> queries);

}
