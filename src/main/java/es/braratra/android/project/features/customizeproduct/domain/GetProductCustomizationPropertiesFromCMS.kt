/*
 * Implements the customization contract by delegating to
 * GetProductCustomizationPropertiesFromCMSUseCase, passing product, colour id and store unchanged
 * and returning its LiveData. The field holding it keeps the same name as in the default
 * implementation, although its type is the CMS use case.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

class GetProductCustomizationPropertiesFromCMS(
    val getProductCustomizationPropertiesUseCase: GetProductCustomizationPropertiesFromCMSUseCase
) : GetProductCustomizationProperties {
    override suspend fun getProductCustomizationProperties(
        product: ProductBundleBO,
        colorId: String,
        storeBO: StoreBO
    ): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        return getProductCustomizationPropertiesUseCase(product, colorId, storeBO)
    }
}
