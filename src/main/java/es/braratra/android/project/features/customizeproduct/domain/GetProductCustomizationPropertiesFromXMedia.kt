/*
 * Adapts the XMedia use case to the GetProductCustomizationProperties interface by passing the
 * product and color through and returning the use case's LiveData unchanged.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData

import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

class GetProductCustomizationPropertiesFromXMedia(
    val getProductCustomizationPropertiesUseCase: GetProductCustomizationPropertiesFromXMediaUseCase
) : GetProductCustomizationProperties {

    override suspend fun getProductCustomizationProperties(product: ProductBundleBO, colorId: String, storeBO: StoreBO): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        // storeBO is not forwarded, so the result does not depend on the store.
        return getProductCustomizationPropertiesUseCase(product, colorId)
    }
}
