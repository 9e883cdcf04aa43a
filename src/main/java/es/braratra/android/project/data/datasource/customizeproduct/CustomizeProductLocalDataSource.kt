/*
 * Declares local storage for product customization properties: a read that may return null, a
 * write, and a non-suspending expiry check.
 */
package es.braratra.android.project.data.datasource.customizeproduct

import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO

interface CustomizeProductLocalDataSource {
    suspend fun getProductCustomizationProperties(): ProductCustomizationPropertiesBO?
    suspend fun setProductCustomizationProperties(customizationProperties: ProductCustomizationPropertiesBO)
    fun isExpired(): Boolean
}
