/*
 * Declares a suspend lookup of a store's product customization properties, wrapped in
 * RepositoryResponse.
 */
package es.braratra.android.project.repository.customizeproduct

import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO

interface ProductCustomizationRepository {
    suspend fun getCustomizeProductConfig(storeId: Long): RepositoryResponse<ProductCustomizationPropertiesBO>
}
