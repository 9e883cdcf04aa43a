/*
 * Holds a product customization the user is building, such as area, typography, color and text,
 * and turns it into a CustomizationBO. Fields are injected in init before any method can run.
 * getCustomizeProductProperties loads the customization config in the background and pushes it
 * through a swappable LiveData source. The selected* fields are set from outside before
 * getSelectedProductCustomization reads them. The class also has helpers for the text: a length
 * limit read from remote config, and a dotted display form of the text.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.customizeproduct.domain.GetProductCustomizationProperties
import es.braratra.android.project.model.customizeproduct.CustomizableImageWithTextAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationConfigVO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CustomizationAreaBO
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.bo.CustomizationColorBO
import es.braratra.elvatec.data.bo.CustomizationTypographyBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexcms.util.LogUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

import kotlinx.coroutines.launch

class CustomizeProductViewModel : ViewModel() {

    companion object {
        private const val CHUNKED_SIZE = 1
        private const val DOT = "."
    }

    init {
        // Fills the lateinit fields below; touching them before this runs would throw
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    @Inject
    lateinit var productRepository: ProductRepository
    @Inject
    lateinit var getProductCustomizationProperties: GetProductCustomizationProperties
    @Inject
    lateinit var dispatchers: AppDispatchers

    var selectedArea: CustomizableImageWithTextAreaBO? = null
    var selectedTypography: CustomizableProductTypographyBO? = null
    var selectedColor: CustomizableProductColorBO? = null
    var selectedSize: SizeBO? = null
    var selectedProduct: ProductBundleBO? = null
    
    private var productBundle: ProductBundleBO? = null

    fun getProductDetail(productId: Long, colorId: String?): LiveData<Resource<ProductBundleBO>> {
        // The first argument is always 0L, and only the product id and color vary.
        return productRepository.getProductDetail(0L, productId, colorId)
    }

    /**
     * Observers keep the same LiveData from getCustomizablePropertiesLiveData, and changeSource
     * swaps in each new request's source under it.
     */
    private val productCustomizationConfigMediatorLiveData =
        MutableSourceLiveData<AsyncResult<ProductCustomizationConfigVO>>()

    fun getCustomizablePropertiesLiveData(): LiveData<AsyncResult<ProductCustomizationConfigVO>> {
        return productCustomizationConfigMediatorLiveData.liveData()
    }

    /**
     * Stores the bundle and starts the request on the IO dispatcher. If Session.store() is null,
     * no source is set and observers receive nothing.
     */
    fun getCustomizeProductProperties(productBundle: ProductBundleBO) {
        this.productBundle = productBundle
        viewModelScope.launch(dispatchers.io) {
            Session.store()?.let {
                productCustomizationConfigMediatorLiveData.changeSource(
                    getProductCustomizationProperties.getProductCustomizationProperties(
                        productBundle,
                        productBundle.currentColorId,
                        it
                    )
                )
            }
        }
    }

    /**
     * areaId uses toIntOrNull, so a non-numeric area id becomes null. Typography and color ids use
     * toInt, which throws NumberFormatException on a non-numeric id. Any selection left null gives
     * null fields inside the nested objects.
     */
    fun getSelectedProductCustomization(text: String): CustomizationBO {
        return CustomizationBO(
            dataType = getDataType(),
            areaId = selectedArea?.id?.toIntOrNull(),
            typographyId = selectedTypography?.id?.toInt(),
            colorId = selectedColor?.id?.toInt(),
            area = CustomizationAreaBO(
                id = selectedArea?.id?.toIntOrNull(),
                name = selectedArea?.name
            ),
            typography = CustomizationTypographyBO(
                id = selectedTypography?.id?.toInt(),
                font = selectedTypography?.font,
                name = selectedTypography?.name,
                lettercase = selectedTypography?.letterCase
            ),
            color = CustomizationColorBO(
                id = selectedColor?.id?.toInt(),
                name = selectedColor?.name,
                hex = selectedColor?.hex
            ),
            text = text
        )
    }

    /**
     * Starts from the customization_text_min_length resource and returns it unchanged if the
     * config has no usable entry for key, or if parsing throws.
     */
    fun getMaxCustomTextLength(key: String): Int {
        var maxLength: Int = ResourceUtil.getInteger(R.integer.customization_text_min_length)
        try {
            val type = object : TypeToken<Map<String, String>>() {}.type
            // The config value is expected to be a JSON object of keys mapped to numeric strings,
            // for example {"EMBROIDERY":"12"}, which makes key EMBROIDERY give 12.
            val customizableProductTextLength = AppConfiguration.getCustomizableProductTextLengthValue()
            val customizableProductTextLengthMap: Map<String, String> =
                Gson().fromJson(customizableProductTextLength, type)

            // The current maxLength is passed as the fallback when the map has no entry for key.
            maxLength = NumberUtils.asInteger(customizableProductTextLengthMap[key], maxLength)
        } catch (throwable: Throwable) {
            // Any throwable, for example from malformed JSON, is only logged, and the default is
            // kept.
            LogUtils.log(throwable)
        }
        return maxLength
    }

    /**
     * Splits the text into single characters and puts a dot after each one, so "ABC" becomes
     * "A.B.C.".
     */
    fun separateTextByDots(text: String): String {
        return text.chunked(CHUNKED_SIZE).joinToString(separator = DOT, postfix = DOT)
    }

    /**
     * Reverses separateTextByDots: "A.B.C." becomes "ABC". Dots the user typed are removed as
     * well.
     */
    fun removeDotsInText(text: String): String {
        return text.replace(DOT, "")
    }

    /**
     * Starts from the selected area's data type, which may then be normalized by two resource
     * flags.
     */
    private fun getDataType(): String? {
        var dataType = selectedArea?.dataType

        // The match ignores case, so "hotstamping_front" becomes "HOTSTAMPING" when this flag is
        // on.
        if (ResourceUtil.getBoolean(R.bool.customizations_should_return_hotstamping_when_it_contains_in_the_data_type) &&
            dataType?.contains("HOTSTAMPING", true) == true
        ) {
            dataType = "HOTSTAMPING"
        } else if (dataType == null && ResourceUtil.getBoolean(R.bool.customizations__should_return_embroidery_if_data_type_is_null))
            dataType = "EMBROIDERY"

        return dataType
    }
}
