/*
 * Retrofit declarations for category lists and single categories in a store catalog. Each lookup
 * has a CMS-preview twin on the same path that adds the NO_INCLUDE_LANGUAGE_CATALOG header and
 * sends languageId and the catalog id again as query values.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.data.dto.response.CategoryListResponseDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CategoryWs {

  @GET("catalog/store/{storeId}/{catalogId}/category")
  Call<CategoryListResponseDTO> getCategoryList(
          @Path("storeId") Long storeId,
          @Path("catalogId") Long catalogId);

  /**
   * catalogIdParam repeats the catalog id as a query value, and a null value is omitted from the
   * URL.
   */
  @GET("catalog/store/{storeId}/{catalogId}/category")
  @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
  Call<CategoryListResponseDTO> getCategoryListCMSPreview(
          @Path("storeId") Long storeId,
          @Path("catalogId") Long catalogId,
          @Query("languageId") Long languageId,
          @Query("catalogId") Long catalogIdParam);

  @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}")
  Call<CategoryDTO> getCategory(
          @Path("storeId") Long storeId,
          @Path("catalogId") Long catalogId,
          @Path("categoryId") Long categoryId);

  /**
   * Same preview pairing as the list, applied to one category id.
   */
  @GET("catalog/store/{storeId}/{catalogId}/category/{categoryId}")
  @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
  Call<CategoryDTO> getCategoryCMSPreview(
          @Path("storeId") Long storeId,
          @Path("catalogId") Long catalogId,
          @Path("categoryId") Long categoryId,
          @Query("languageId") Long languageId,
          @Query("catalogId") Long catalogIdParam);
}
