/*
 * Declares a remote fetch of product customization properties for one store, which always returns
 * a non-null result.
 */
package es.braratra.android.project.data.datasource.customizeproduct

import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO

interface CustomizeProductRemoteDataSource {
    suspend fun getCustomizeProductProperties(storeId: Long): ProductCustomizationPropertiesBO
}
