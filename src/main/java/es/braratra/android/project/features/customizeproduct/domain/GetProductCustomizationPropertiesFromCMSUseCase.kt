/*
 * Builds the text-customization setup for a product from a JSON string held in app configuration
 * and reports it through LiveData as loading, then success or error. invoke parses that JSON into
 * a properties object and passes it to createProductCustomizationConfiguration. That method
 * matches the product's customizable attributes against the configured areas and lets the first
 * supported area type choose the shared colors and typographies. It then downloads any fonts and
 * fills each image area from the multimedia manager with colors, typographies and a text limit.
 * The finished areas are returned grouped by area type.
 */
package es.braratra.android.project.features.customizeproduct.domain

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaravo.lefties.R
import es.braratra.android.project.api.customizeproduct.CustomizeProductRemoteMapper
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductCmsPropertiesDTO
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class GetProductCustomizationPropertiesFromCMSUseCase @Inject constructor(
    private val multimediaManager: MultimediaManager,
    private val downloadStaticFontsUseCase: DownloadStaticFontsUseCase,
    private val cmsTranslationsRepository: CMSTranslationsRepository
){

    /**
     * All work finishes before the LiveData is returned, but postValue delivers on the main
     * thread, so observers see loading and then the final value. Success can carry null when
     * createProductCustomizationConfiguration finds nothing to build.
     */
    suspend operator fun invoke(product: ProductBundleBO, colorId : String, store: StoreBO): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        val liveData: QuaravoLiveData<AsyncResult<ProductCustomizationConfigVO>> =
            QuaravoLiveData()
        liveData.postValue(AsyncResult.loading(null))
        // Any throwable, such as malformed JSON or a mapper failure, is logged and turned into the
        // generic error.
        try {
            val textToConvert = AppConfiguration.getCustomizableProductPropertiesValue()
            val cmsResponse =
                Gson().fromJson(textToConvert, CustomizableProductCmsPropertiesDTO::class.java)
            val properties = CustomizeProductRemoteMapper.dtoToBO(cmsResponse)
            val data =
                createProductCustomizationConfiguration(product, colorId,store, properties)
            liveData.postValue(AsyncResult.success(data))
        } catch (t: Throwable) {
            AppUtils.log(t)
            liveData.postValue(createDefaultError())
        }
        return liveData
    }

    /**
     * The error carries a NullPointerException whose message is the localized resource string, and
     * no data.
     */
    private fun createDefaultError(): AsyncResult<ProductCustomizationConfigVO> {
        return AsyncResult.error(
            NullPointerException(
                ResourceUtil.getString(R.string.error_retrieving_customization_properties)
            ), null
        )
    }

    /**
     * Returns null in three cases: the product has no customizable attributes, properties holds no
     * areas, or none of the matched areas has a supported customization type.
     */
    suspend fun createProductCustomizationConfiguration(
        product: ProductBundleBO,
        colorId : String,
        store: StoreBO,
        properties: ProductCustomizationPropertiesBO
    ): ProductCustomizationConfigVO? {
        return with(properties) {
            val filteredAttributes = filterByCustomizablesAttributes(product)
            if (filteredAttributes.isEmpty() || areas.isEmpty()) return null
            // Results follow attribute order, and an attribute with no matching area is dropped.
            // Two attributes can match the same area and produce duplicates.
            val areaTypes = matchAreasWithAttributes(areas, filteredAttributes)
            // Only this first supported area's customizationType decides the colors and
            // typographies shared by the whole configuration.
            val areaType = getFirstAreaType(areaTypes) ?: return null
            val (colors, typographies) =
                getColorTypographyPair(areaType.customizationType, properties)
            if (typographies.isNotEmpty()) {
                // This step suspends while fonts download, and it runs only when the chosen type
                // defines typographies.
                downloadStaticFontsUseCase(typographies,store)
            }
            val configurationMaps =
                multimediaManager.getCustomizableImageAreas(product, colorId , areaTypes, null, null)
            // The list is copied into a mutable one so that the extra date area can be appended
            // before the lists are grouped.
            configurationMaps.toMutableList()
               .let { listMaps ->
                    listMaps.getFakeFraganceAreaWithDateFormat()
                        ?.let { fraganceDate ->
                            listMaps.add(fraganceDate)
                        }
                    // Areas that came with their own colors get opacity applied according to their
                    // own dataType.
                    listMaps.forEach { customizableImageArea ->
                        customizableImageArea.colors = customizableImageArea.colors?.map {
                            it.applyOpacity(customizableImageArea.dataType)
                        }
                    }
                   val groupedAreas = listMaps.groupBy {it.areaType}
                   groupedAreas
                       .forEach{ (key, list) ->
                           list.forEach{customizableImageArea->
                               if(customizableImageArea.typographies ==null){
                                   customizableImageArea.typographies = typographies
                                   customizableImageArea.colors = colors.map {
                                       it.applyOpacity(customizableImageArea.dataType)
                                   }
                                   // For the appended date copy, hasDateFormat is true, so its
                                   // limit becomes MAX_TEXT_LENGHT_FOR_DATE.
                                   customizableImageArea.textlimit = getMaxCustomTextLength(key.key,customizableImageArea.hasDateFormat)
                               }
                           }
                  }

                    // The shared colors stored here are the unmodified list, without any per-area
                    // opacity.
                    ProductCustomizationConfigVO(
                    groupedAreas,
                    colors,
                    typographies
                )
            }
        }
    }

    private fun getColorTypographyPair(
        customizationType: String?,
        properties: ProductCustomizationPropertiesBO
    ): Pair<List<CustomizableProductColorBO>, List<CustomizableProductTypographyBO>> {
        // A null or unknown type falls through to hotStamping, and so does any HOTSTAMPING value
        // other than HOTSTAMPING_ENGRAVED. Embroidery colors skip the CMS translation that the
        // other three types get.
        return when (customizationType) {
            "FRAGANCE" -> {
                val colors = applyCmsTranslationsForColors(properties.fragance?.colors)
                val tipografies = properties.fragance?.typographies ?: emptyList()
                Pair(colors, tipografies)
            }

            "EMBROIDERY" -> {
                val colors = properties.embroidery?.colors ?: emptyList()
                val tipografies = properties.embroidery?.typographies ?: emptyList()
                Pair(colors, tipografies)
            }

            "HOTSTAMPING_ENGRAVED" -> {
                val colors = applyCmsTranslationsForColors(properties.hotStampingEngraved?.colors)
                val tipografies = properties.hotStampingEngraved?.typographies ?: emptyList()
                Pair(colors, tipografies)
            }

            else -> {
                val colors = applyCmsTranslationsForColors(properties.hotStamping?.colors)
                val tipografies = properties.hotStamping?.typographies ?: emptyList()
                Pair(colors, tipografies)
            }
        }
    }

    private fun applyCmsTranslationsForColors(colors: List<CustomizableProductColorBO>?): List<CustomizableProductColorBO> {
        return colors?.map {
            // The color name itself is used as the translation key, and the copy replaces name
            // with the result.
            it.copy(name = cmsTranslationsRepository.getTranslations(it.name))
        } ?: emptyList()
    }

    /**
     * Merges the bundle's attributes with those of its productBO, drops nulls, keeps only
     * customizable-area attributes and removes duplicates by equality.
     */
    private fun filterByCustomizablesAttributes(bundleOld: ProductBundleBO): List<AttributeBO> {
        val productAttributes = bundleOld.attributes ?: emptyList()
        val additionalAttributes = bundleOld.productBO?.attributes ?: emptyList()
        return ((productAttributes) + (additionalAttributes)).asSequence()
            .filterNotNull()
            .filter { it.isCustomizableArea }
            .distinct()
            .toList()
    }

    private fun matchAreasWithAttributes(areas:List<CustomizableProductAreaBO>, filteredAttributes:List<AttributeBO>): List<CustomizableProductAreaBO> {
        return filteredAttributes.asSequence()
            .mapNotNull { attribute ->
                areas.firstOrNull { area ->
                    area.attribute == attribute.value || area.attribute == attribute.name
                }
            }
            .toList()
    }

    private fun getFirstAreaType(areaTypes: List<CustomizableProductAreaBO>): CustomizableProductAreaBO? {
        return areaTypes.firstOrNull {
            // The contains check also accepts HOTSTAMPING_ENGRAVED and any other type string
            // containing HOTSTAMPING.
            it.customizationType == "EMBROIDERY" ||
                    it.customizationType?.contains("HOTSTAMPING") == true ||
                    it.customizationType == "FRAGANCE"
        }
    }

    private fun getMaxCustomTextLength(
        areaType: String,
        isDateFormat: Boolean
    ): Int {
        // The resource value is the default. Date areas always get 8. Otherwise the JSON map is
        // looked up by area type, with the default passed to NumberUtils.asInteger as the
        // fallback. For example, with the map {"A":"20"} and key "A" the result is 20. If parsing
        // throws, the error is logged and the default stays.
        var maxLength = ResourceUtil.getInteger(R.integer.customization_text_min_length)
        if (isDateFormat) {
            maxLength = MAX_TEXT_LENGHT_FOR_DATE
        } else {
            var values: Map<String, String> = HashMap()
            try {
                val json = AppConfiguration.getCustomizableProductTextLengthValue()
                val type = object : TypeToken<Map<String, String>>() {}.type
                values = Gson().fromJson(json, type)
                maxLength = NumberUtils.asInteger(values[areaType], maxLength)
            } catch (throwable: Throwable) {
                LogUtils.log(throwable)
            }
        }
        return maxLength
    }

    // Copy of the first fragrance area that holds a date text
    private fun List<CustomizableImageWithTextAreaBO>.getFakeFraganceAreaWithDateFormat(): CustomizableImageWithTextAreaBO? {
        // The copy keeps every other field of the first area whose dataType is FRAGANCE, so a
        // fragrance product gains exactly one extra area. The copy is labelled with the date
        // string and flagged as a date format.
        return this.asSequence()
            .firstOrNull { it.dataType== "FRAGANCE" }
            ?.copy(
                humanFriendlyName = ResourceUtil.getString(R.string.date),
                hasDateFormat = true
            )
    }

    companion object{
        /**
         * This is the text limit applied to every date-format area, skipping the JSON lookup
         * entirely.
         */
        private const val MAX_TEXT_LENGHT_FOR_DATE = 8
    }
}
