/*
 * Builds a product customization configuration for one product color and store. The repository's
 * customization stream becomes LiveData, and each emitted result is mapped into a config that
 * holds image areas grouped by area type, plus the embroidery colors and typographies. Mapping
 * gets the areas from the multimedia manager and starts font downloads. It fills areas that lack
 * typographies with the embroidery colors, typographies and text limits. If any area carried its
 * own typographies, those are then spread to every area. Text limits come from a JSON map in app
 * configuration, with a resource integer as the fallback.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaravo.lefties.R
import es.braratra.android.project.common.android.util.MutableSourceAndTypeLiveData
import es.braratra.android.project.model.customizeproduct.CustomizableProductAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.changeData
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import javax.inject.Inject

class GetProductCustomizationPropertiesUseCase @Inject constructor(
    private val customizationRepository: ProductCustomizationRepository,
    private val multimediaManager: MultimediaManager,
    private val downloadStaticFontsUseCase: DownloadStaticFontsUseCase,
) {

    suspend operator fun invoke(
        product: ProductBundleBO,
        colorId: String,
        store: StoreBO,
    ): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        val source = customizationRepository.getCustomizeProductConfig(store.id)
            .flow().asLiveData()
        // Each emission from the source goes through this mapper. A null response becomes an error
        // result wrapping a NullPointerException.
        val resultLiveData = MutableSourceAndTypeLiveData { response: AsyncResult<ProductCustomizationPropertiesBO> ->
            response?.mapResponse(product, colorId, store) ?: throwError()
        }
        // Attaches the repository stream, so its emissions reach the mapper above.
        resultLiveData.changeSource(source)
        return resultLiveData.liveData()
    }

    private fun throwError(): AsyncResult<ProductCustomizationConfigVO> {
        return AsyncResult.error(NullPointerException("Error retrieving customization properties"), null)
    }

    /**
     * Passes the built config to changeData, or null when the result has no data.
     */
    private suspend fun AsyncResult<ProductCustomizationPropertiesBO>.mapResponse(
        product: ProductBundleBO,
        colorId: String,
        store: StoreBO
    ) = changeData(data?.let { data ->
        createProductCustomizationConfiguration(
            colors = data.embroidery?.colors,
            typographies = data.embroidery?.typographies,
            product = product,
            colorId = colorId,
            areas = data.areas,
            store = store
        )
    })

    private suspend fun createProductCustomizationConfiguration(
        colors: List<CustomizableProductColorBO>?,
        typographies: List<CustomizableProductTypographyBO>?,
        product: ProductBundleBO,
        colorId: String,
        areas: List<CustomizableProductAreaBO>?,
        store: StoreBO
    ): ProductCustomizationConfigVO? {
        // All three lists are required. If any one is null or empty, the result carries no config.
        if (colors.isNullOrEmpty() ||
            typographies.isNullOrEmpty() ||
            areas.isNullOrEmpty()
        ) return null

        // The location is CUSTOMIZABLE_PRODUCT only when the resource flag is true; otherwise it
        // is null.
        val location = XMediaLocation.CUSTOMIZABLE_PRODUCT.takeIf { ResourceUtil.getBoolean(R.bool.customizations__product_areas_by_location) }
        val areaBOList = multimediaManager.getCustomizableImageAreas(
            product,
            colorId,
            areas,
            location,
            null
        )
        // The grouped lists hold the same area objects that are changed below, so those changes
        // appear in the returned config.
        val areasMap = areaBOList.groupBy { it.areaType }

        areaBOList.forEach { areaBO ->
            areaBO.typographies?.let {
                // These downloads sit outside the try below, so an exception here escapes the
                // mapping.
                downloadStaticFontsUseCase(it, store)
            }
        }
        try {
            // A failed embroidery font download is logged, and the config is still built.
            downloadStaticFontsUseCase(typographies, store)
        } catch (e: Exception) {
            AppUtils.log(e)
        }


        // These end up holding the lists of the last area, in map iteration order, that had its
        // own typographies.
        var modifiedTypography: List<CustomizableProductTypographyBO>? = null
        var modifiedColors: List<CustomizableProductColorBO>? = null
        areasMap.keys.forEach { type ->
            areasMap.getValue(type).forEach { areaBO ->
                if (areaBO.typographies.isNullOrEmpty()) {
                    // An area without typographies takes the embroidery lists and a text limit
                    // looked up by its area type key.
                    areaBO.typographies = typographies
                    areaBO.colors = colors

                    areaBO.textlimit = getMaxCustomTextLength(type.key)
                } else {
                    // Only typographies are tested, so modifiedColors can be null even when
                    // modifiedTypography is set.
                    modifiedTypography = areaBO.typographies
                    modifiedColors = areaBO.colors
                }
            }
        }

        // When this flag is on, limits are recomputed per noTypeAreaType key. This overwrites
        // every area's limit set above, including areas that have their own typographies.
        if (ResourceUtil.getBoolean(R.bool.customization_get_no_type_area_type)) {

            areaBOList.groupBy { it.noTypeAreaType }.let { areaTypeMap ->
                areaTypeMap.keys.forEach { areaType ->
                    val maxCustomTextLength = getMaxCustomTextLength(areaType.key)
                    areaTypeMap.getValue(areaType).forEach { areaBO ->
                        areaBO.textlimit = maxCustomTextLength
                    }
                }
            }
        }

        // An area with its own typographies makes them, and its colors, apply to every area
        modifiedTypography?.let { modifiedTypo ->
            areasMap.values.forEach { areaBOList ->
                areaBOList.forEach { areaBO ->
                    areaBO.typographies = modifiedTypo
                    // For example, with area A empty and area B holding typography T, both end
                    // with T and B's colors, replacing the embroidery lists given to A.
                    areaBO.colors = modifiedColors
                }
            }
        }

        // The embroidery lists passed here are the originals, not the per-area overrides.
        return ProductCustomizationConfigVO(
            areasMap,
            colors,
            typographies
        )
    }

    /**
     * Parses the configuration JSON on every call. For example, {"front":"20"} with key "front"
     * gives 20. Otherwise NumberUtils.asInteger receives the resource minimum as its fallback. Any
     * Throwable during parsing is logged, and the minimum is returned.
     */
    private fun getMaxCustomTextLength(key: String): Int {
        var textLimits: Map<String, String?> = HashMap()
        var textLimit = ResourceUtil.getInteger(R.integer.customization_text_min_length)

        try {
            textLimits = Gson().fromJson(
                AppConfiguration.getCustomizableProductTextLengthValue(),
                object : TypeToken<Map<String, String>>() {}.type
            )

            textLimit = NumberUtils.asInteger(textLimits[key], textLimit)
        } catch (e: Throwable) {
            LogUtils.log(e)
        }

        return textLimit
    }
}
