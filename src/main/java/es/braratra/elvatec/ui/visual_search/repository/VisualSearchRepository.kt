/*
 * Runs the visual search flow for one image: recognizeTheGarment sends the image to the detection
 * use case and publishes the compressed image Uri and the detected garment families through
 * LiveData. getFeatureDetail then takes one detected feature and publishes a VisualSearchResultBO
 * of similar and look products. Inside its success callback it makes two more synchronous use case
 * calls. Successful results are kept in two in-memory maps, one keyed by the original image Uri
 * and one by feature param, so repeating a request replays the stored value without a new call.
 * getSimilars and getLooks read whatever result is currently published.
 */
package es.braratra.elvatec.ui.visual_search.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.DetectionProductsResultBO
import es.braratra.elvatec.data.bo.DetectionResultBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.VisualSearchResultBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.FeatureParamDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.firstSafe
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class VisualSearchRepository {

    companion object {
        /**
         * Group 1 captures the digits after "p". For example, a URL ending in "c12p345.html"
         * yields 345. Because matching uses find(), the pattern may sit anywhere inside a longer
         * URL.
         */
        const val PRODUCT_ID_PATTERN = "c\\d+p(\\d+)\\..*"
    }

    init {
        // Fills the @Inject lateinit fields when the object is built. Reading any of them before
        // injection throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    @Inject
    lateinit var useCaseHandler : UseCaseHandler

    @Inject
    lateinit var getDetectionsAndFeaturesUC : GetDetectionsAndFeaturesUC

    @Inject
    lateinit var getFeatureDetailUC : GetFeatureDetailUC

    @Inject
    lateinit var getWideEyesRelatedProductsUC: GetWideEyesRelatedProductsUC

    @Inject
    lateinit var getWsProductListWithDetailUC : GetWsProductListWithDetailUC

    /**
     * Set before the cache check, so it holds the last requested feature even on a cache hit or a
     * failed request.
     */
    var lastFeatureParamSelected : FeatureParamDTO? = null

    private val imageUriLiveData = QuaravoLiveData<Uri?>()
    fun getUriLivedata(): LiveData<Uri?> = imageUriLiveData
    /**
     * Uses Uri.EMPTY rather than null, and recognizeTheGarment ignores Uri.EMPTY.
     */
    fun resetImageUri() = imageUriLiveData.setValue(Uri.EMPTY)

    private val garmentFamiliesLiveData = QuaravoLiveData<Resource<DetectionResultBO?>>()
    fun getGarmentFamiliesLiveData() : LiveData<Resource<DetectionResultBO?>> = garmentFamiliesLiveData

    private val visualSearchProductsResultLiveData = QuaravoLiveData<Resource<VisualSearchResultBO>>()
    fun getVisualSearchResults(): LiveData<Resource<VisualSearchResultBO>> = visualSearchProductsResultLiveData

    /**
     * In-memory caches of the results already requested.
     */
    private val detectionsResultMap : HashMap<Uri,Pair<Uri,Resource<DetectionResultBO?>>> = hashMapOf()
    /**
     * Lookups depend on FeatureParamDTO equality. Only successful results are stored here and in
     * detectionsResultMap, so a failed request is retried on the next call.
     */
    private val relatedProductResultMap : HashMap<FeatureParamDTO,Resource<VisualSearchResultBO>> = hashMapOf()

    fun getSimilars(): List<ProductBundleBO> {
        // Loading, error, a null value or an empty list all return an empty list. getLooks below
        // follows the same rule.
        return if(visualSearchProductsResultLiveData.value?.status == Status.SUCCESS && visualSearchProductsResultLiveData.value?.data?.similarProducts?.isNullOrEmpty() == false) {
            visualSearchProductsResultLiveData.value?.data?.similarProducts ?: listOf()
        } else {
            listOf()
        }
    }

    fun getLooks(): List<ProductBundleBO> {
        return if(visualSearchProductsResultLiveData.value?.status == Status.SUCCESS && visualSearchProductsResultLiveData.value?.data?.lookbookProducts?.isNullOrEmpty() == false) {
            visualSearchProductsResultLiveData.value?.data?.lookbookProducts ?: listOf()
        } else {
            listOf()
        }
    }

    fun recognizeTheGarment(imageUri: Uri) {
        // Loading is emitted before the empty check, so for Uri.EMPTY it stays the last published
        // value.
        garmentFamiliesLiveData.value = Resource.loading()
        if(imageUri != Uri.EMPTY) {
            // A cache hit publishes the stored compressed Uri and result straight away, with no
            // new request.
            if (imageUri in detectionsResultMap.keys) {
                // We check in memory the current image.
                imageUriLiveData.value = detectionsResultMap[imageUri]?.first
                garmentFamiliesLiveData.value = detectionsResultMap[imageUri]?.second

            } else {
                try {
                    // Falls back to an empty country code when the session has no store.
                    val countryCode = Session.store()?.countryCode?: ""
                    useCaseHandler.execute(getDetectionsAndFeaturesUC, GetDetectionsAndFeaturesUC.RequestValues(imageUri,countryCode), object : UseCase.UseCaseCallback<GetDetectionsAndFeaturesUC.ResponseValue>{
                        override fun onSuccess(response: GetDetectionsAndFeaturesUC.ResponseValue) {
                            imageUriLiveData.value = response.compressedUri
                            val resource : Resource<DetectionResultBO?> = Resource.success(response.response)
                            garmentFamiliesLiveData.value = resource
                            // The key is the Uri the caller passed, while the value pairs it with
                            // the compressed Uri, which getImageUri later maps back.
                            detectionsResultMap[imageUri] = Pair(response.compressedUri,resource)
                        }

                        override fun onError(error: UseCaseErrorBO) {
                            // Every detection error is replaced by a product-not-found error, so
                            // the use case's own error is not passed on.
                            garmentFamiliesLiveData.value = Resource.error(createProductNotFoundError())
                        }
                    })
                } catch (t : Throwable) {
                    // Catches only what is thrown while the call starts, and reports any such
                    // failure as an image-too-big error.
                    garmentFamiliesLiveData.value = Resource.error(createImageToBigError())
                }
            }
        }
    }

    fun getImageUri(): Uri? {
        return detectionsResultMap.filterValues { it.first.toString() == "${imageUriLiveData.value}" }
            .keys.firstSafe
    }

    fun getFeatureDetail(featureParam: FeatureParamDTO?, shouldRequestOppositeGender : Boolean) {
        if(featureParam != null) {
            visualSearchProductsResultLiveData.value = Resource.loading()
            lastFeatureParamSelected = featureParam
            // A cached result replaces the loading state at once.
            if (featureParam in relatedProductResultMap.keys) {
                visualSearchProductsResultLiveData.value = relatedProductResultMap[featureParam]
            } else {
                useCaseHandler.execute(getFeatureDetailUC, GetFeatureDetailUC.RequestValues(featureParam,shouldRequestOppositeGender), object : UseCase.UseCaseCallback<GetFeatureDetailUC.ResponseValue>{
                    override fun onSuccess(response: GetFeatureDetailUC.ResponseValue) {
                        val similarProducts = mutableListOf<ProductBundleBO>()
                        val lookProducts = mutableListOf<ProductBundleBO>()
                        // A null or empty detection list leaves the similar products empty without
                        // calling the detail use case.
                        if(response.response.isNullOrEmpty() == false) {
                            similarProducts.addAll(getProductListDetail(response.response))
                        }
                        // Looks come only from the uid of the first product in the first
                        // detection. A missing or empty uid leaves them empty.
                        val uid = response.response?.firstOrNull()?.products?.firstOrNull()?.uid
                        if(uid != null && uid.isNotEmpty()) {
                            lookProducts.addAll(getLookProductsSynchronous(uid))
                        }

                        val data = VisualSearchResultBO(similarProducts,lookProducts)
                        val resource : Resource<VisualSearchResultBO> = Resource.success(data)
                        // The result is cached even when both lists are empty.
                        relatedProductResultMap[featureParam] = resource
                        visualSearchProductsResultLiveData.value = resource
                    }

                    override fun onError(error: UseCaseErrorBO) {
                        visualSearchProductsResultLiveData.value = Resource.error(error)
                    }
                })
            }
        }
    }

    private fun getLookProductsSynchronous(uid: String): List<ProductBundleBO> {
        return try {
            // A null response or a null lookProducts gives an empty list. A thrown error is logged
            // and also gives an empty list, so failing looks never fail the whole result.
            getWideEyesRelatedProductsUC.executeSynchronous(GetWideEyesRelatedProductsUC.RequestValues(uid, null, true))?.response?.lookProducts ?: emptyList()
        } catch (t : Throwable) {
            AppUtils.log(t)
            emptyList()
        }
    }

    /**
     * Get more info of the products with the pattern
     */
    private fun getProductListDetail(detectionsProducts : List<DetectionProductsResultBO>): List<ProductBundleBO> {
        try {
            val partNumbers : MutableMap<Long,String> = mutableMapOf()
            val pattern = Pattern.compile(PRODUCT_ID_PATTERN)
            // For example, URLs c1p10.x, c1p20.x and c2p10.y give ids [10, 20, 10], and distinct()
            // reduces them to [10, 20]. A URL that does not match, or whose digits do not fit a
            // Long, is dropped.
            val productIds : List<Long> = detectionsProducts.map { it.products }.flatten().mapNotNull {
                val matcher: Matcher = pattern.matcher(it.productUrl)
                var id : Long? = null
                if (matcher.find()) {
                    id = matcher.group(1)?.toLongOrNull()
                    val colorReference = PartNumberUtils.getColorReferenceByUid(it.uid)
                    // Keeps the colour reference of the first product seen for each id.
                    // mutableMapOf preserves insertion order, so the values line up index by index
                    // with the distinct ids.
                    if(id != null && partNumbers[id] == null) {
                        partNumbers[id] = colorReference
                    }
                }
                return@mapNotNull id
            }.distinct()

            // A null response or a null product list yields an empty list. Any thrown error is
            // logged below and also yields an empty list.
            return getWsProductListWithDetailUC.executeSynchronous(GetWsProductListWithDetailUC.RequestValues(productIds,false,false,partNumbers.values.toList()))?.response?.products ?: emptyList()
        } catch(t : Throwable) {
            AppUtils.log(t)
            return emptyList()
        }

    }

    /**
     * Builds the error with its localized message through ResourceUtil, and createImageToBigError
     * below does the same.
     */
    private fun createProductNotFoundError() : UseCaseErrorBO {
        return UseCaseErrorBO(UseCaseErrorBO.ProductNotFound, ResourceUtil.getString(R.string.product_not_found))
    }

    private fun createImageToBigError() : UseCaseErrorBO {
        return UseCaseErrorBO(UseCaseErrorBO.ImageTooBig, ResourceUtil.getString(R.string.the_image_is_too_big))
    }
}
