/*
 * Declares the Retrofit catalog endpoints for product lists, search, detail, colour bundles, the
 * mocacos lookup and stock-notification sign-up. Each call is scoped by store and catalog ids in
 * the path, plus category or product ids where the resource needs them. Nothing is sent until the
 * returned Call is executed or enqueued.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.request.StockNotificationRequestDTO;
import es.braratra.elvatec.data.dto.response.BundleColorsResponseDTO;
import es.braratra.elvatec.data.dto.response.ProductListResponseDTO;
import es.braratra.elvatec.data.dto.response.ProductMocacosResponseDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All ids are boxed Longs used as path segments, so any of them being null makes request building
 * fail rather than send a partial URL.
 */
public interface ProductWs {

    //region MOCACOS

    @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}/product/{productId}/mocacos")
    Call<ProductMocacosResponseDTO> requestMocacos(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId, @Path("productId") Long productId);

    /**
     * Posts the StockNotificationRequestDTO for one product; Call<Void> means only the status code
     * tells whether the sign-up worked.
     */
    @POST("catalog/store/{storeId}/{catalogId}/category/{categoryId}/product/{productId}/stocknotification")
    Call<Void> requestStockNotification(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId, @Path("productId") Long productId,
                                        @Body StockNotificationRequestDTO stockNotificationRequestDTO);

    //endregion

    //region CATALOG

    @GET("catalog/store/{storeId}/{catalogId}/product")
    Call<ProductListResponseDTO> searchProductList(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query("searchTerm") String term);

    /**
     * Same path as getProductListCMSPreview but without its marker header or query parameters.
     */
    @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}/product")
    Call<ProductListResponseDTO> getProductList(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId);

    /**
     * catalogId appears twice: once as a path segment and once as a separate catalogId query value
     * taken from catalogIdCMS, so the two may differ.
     */
    @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
    @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}/product")
    Call<ProductListResponseDTO> getProductListCMSPreview(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId, @Query("languageId") Long languageId, @Query("catalogId") Long catalogIdCMS);

    /**
     * productIds is sent as one string query value, so the caller must format the id list before
     * calling.
     */
    @GET("catalog/store/{storeId}/{catalogId}/productsArray")
    Call<ProductListResponseDTO> getProductListWithDetail(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query("productIds") String productIds);


    // endregion

    //region DETAIL

    @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}/product/{productId}/detail")
    Call<ProductBundleDTO> getProductDetail(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId, @Path("productId") Long productId);

    /**
     * partnumber is a string path segment and is percent-encoded, unlike the numeric product id
     * used by getProductDetail.
     */
    @GET("catalog/store/{storeId}/{catalogId}/product/{partNumber}")
    Call<ProductBundleDTO> getProductDetailByPartnumber(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("partNumber") String partnumber);

    /**
     * The parameter named productId fills the partNumber segment, so a part number must be passed
     * here.
     */
    @GET("catalog/store/{storeId}/{catalogId}/product/{partNumber}/bundleColors")
    Call<BundleColorsResponseDTO> getProductBundleColorsByPartnumber(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("partNumber") String productId);
    //endregion
}
