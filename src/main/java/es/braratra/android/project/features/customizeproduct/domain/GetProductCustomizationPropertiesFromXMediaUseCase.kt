/*
 * Builds a product customization configuration from the customizable image areas the multimedia
 * manager returns, and publishes it through LiveData as a successful AsyncResult. invoke sets the
 * value inside a coroutine scope, and the configuration groups the areas by type while taking
 * colors and typographies from the first area.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData

import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GetProductCustomizationPropertiesFromXMediaUseCase @Inject constructor(private val multimediaManager: MultimediaManager) {

    suspend operator fun invoke(product: ProductBundleBO?, colorId: String?): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        val liveData = QuaravoLiveData<AsyncResult<ProductCustomizationConfigVO>>()
        // coroutineScope waits for the launched child, so the returned LiveData already holds its
        // value, and any exception from the manager is rethrown to the caller.
        coroutineScope {
            launch {
                liveData.value = AsyncResult.success(
                    createProductCustomizationConfiguration(product, colorId)
                )
            }
        }
        return liveData
    }

    private fun createProductCustomizationConfiguration(
        product: ProductBundleBO?,
        colorId: String?
    ): ProductCustomizationConfigVO {
        val imageAreaList: List<CustomizableImageWithTextAreaBO> =
            multimediaManager.getCustomizableImageAreas(
                product,
                colorId,
                emptyList(),
                XMediaLocation.CUSTOMIZABLE_PRODUCT,
                null
            )
        // An empty area list gives an empty map and empty colors and typographies. For example,
        // areas of types A, A and B give a map with two keys.
        return ProductCustomizationConfigVO(
            areas = imageAreaList.groupBy { it.areaType },
            colors = imageAreaList.firstOrNull()?.colors.orEmpty(),
            typographies = imageAreaList.firstOrNull()?.typographies.orEmpty()
        )
    }
}
