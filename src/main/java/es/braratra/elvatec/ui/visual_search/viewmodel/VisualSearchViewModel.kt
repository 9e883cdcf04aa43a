/*
 * Exposes visual-search state to the UI by handing every call to an injected
 * VisualSearchRepository, which holds the LiveData streams, the selected image Uri and the last
 * feature parameter. Callers start recognition or a feature detail request here, then read the
 * results from the LiveData properties or from getResultsByType.
 */
package es.braratra.elvatec.ui.visual_search.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.DetectionResultBO
import es.braratra.elvatec.data.bo.VisualSearchResultBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.FeatureParamDTO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository

import javax.inject.Inject

class VisualSearchViewModel : ViewModel() {

    @Inject
    lateinit var visualSearchRepository: VisualSearchRepository

    init {
        // Injection runs in init so the repository is set before any getter or method reads the
        // lateinit field; without it the first access would throw
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * These getters ask the repository on every read instead of caching, so each observer gets
     * whatever LiveData the repository returns at that moment.
     */
    val garmentFamiliesLiveData: LiveData<Resource<DetectionResultBO>>
        get() = visualSearchRepository.getGarmentFamiliesLiveData() as LiveData<Resource<DetectionResultBO>>

    val productsResultLiveData: LiveData<Resource<VisualSearchResultBO>>
        get() = visualSearchRepository.getVisualSearchResults()

    val selectedCompressedUriLiveData: LiveData<Uri>
        get() = visualSearchRepository.getUriLivedata() as LiveData<Uri>

    // Type 1 returns similar products, any other type returns looks
    fun getResultsByType(resultType: Int): List<ProductBundleBO> {
        // For example, 1 yields getSimilars(), while 0 or 2 both fall through to getLooks().
        return if (resultType == 1)
            visualSearchRepository.getSimilars()
        else
            visualSearchRepository.getLooks()
    }

    fun requestForRecognizeTheGarment(imageUri: Uri) {
        visualSearchRepository.recognizeTheGarment(imageUri)
    }

    fun requestFeatureDetailResultFromImage(featureParam: FeatureParamDTO?, shouldRequestOppositeGender: Boolean = false) {
        visualSearchRepository.getFeatureDetail(featureParam, shouldRequestOppositeGender)
    }

    fun resetImageUri() {
        visualSearchRepository.resetImageUri()
    }

    fun getLastFeatureParamSelected(): FeatureParamDTO? {
        return visualSearchRepository.lastFeatureParamSelected
    }

    fun setLastFeatureParamSelected(lastFeatureParam: FeatureParamDTO?) {
        visualSearchRepository.lastFeatureParamSelected = lastFeatureParam
    }

    fun getImageUri(): Uri? {
        return visualSearchRepository.getImageUri()
    }
}
