/*
 * Retrofit interface for a store's customization endpoint. The language-catalog header constant is
 * attached to each request, and storeId fills the path segment.
 */
package es.braratra.android.project.api.customizeproduct

import es.braratra.android.project.api.constant.NO_INCLUDE_LANGUAGE_CATALOG
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductPropertiesDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CustomizeProductsWs {

    @Headers(NO_INCLUDE_LANGUAGE_CATALOG)
    @GET("catalog/store/{storeId}/customizations")
    suspend fun getProductCustomizationConfig(@Path("storeId") storeId: Long): CustomizableProductPropertiesDTO
}
