/*
 * Fetches a store's product customization settings from the web service and turns the returned DTO
 * into the domain object through the remote mapper.
 */
package es.braratra.android.project.api.customizeproduct

import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO

class CustomizeProductRemoteDataSourceImpl(
    private val customizeProductsWs: CustomizeProductsWs
) : CustomizeProductRemoteDataSource {

    override suspend fun getCustomizeProductProperties(storeId: Long): ProductCustomizationPropertiesBO{
        // The DTO type selects the plain-properties overload of dtoToBO, so the hot stamping and
        // fragrance sections come back null.
        return customizeProductsWs.getProductCustomizationConfig(storeId)
            .let(CustomizeProductRemoteMapper::dtoToBO)
    }
}
