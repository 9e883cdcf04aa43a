/*
 * Declares the catalog stock endpoints, looked up by product list or by category under store and
 * catalog path ids, plus a physical-stock call to an arbitrary full URL. A null stlocId is left
 * out of the query.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.response.StockPhysicalResponseDTO;
import es.braratra.elvatec.data.dto.response.StockResponseDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Makes the necessary calls to get products response stock
 */
public interface StockWs {

    //region STOCK

    @GET("catalog/store/{storeId}/{catalogId}/product/stock")
    Call<StockResponseDTO> getProductListStock(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Query("productIds") String productIds, @Query("stlocId") Long stlocId);

    /**
     * The caller supplies the complete URL, so this request ignores the base URL and takes no
     * store or catalog path parameters.
     */
    @GET
    Call <StockPhysicalResponseDTO> getPhysical(@Url String envUrl);
    //endregion

    @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}/stock")
    Call<StockResponseDTO> getCategoryStock(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId, @Path("categoryId") Long categoryId, @Query("stlocId") Long stlocId);
}
