/*
 * Defines how a product's customization configuration is loaded for a colour id and store. The
 * result comes back as LiveData wrapping an AsyncResult, so callers observe it rather than receive
 * it directly.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

interface GetProductCustomizationProperties {
    suspend fun getProductCustomizationProperties(product: ProductBundleBO, colorId: String, storeBO: StoreBO): LiveData<AsyncResult<ProductCustomizationConfigVO>>
}
