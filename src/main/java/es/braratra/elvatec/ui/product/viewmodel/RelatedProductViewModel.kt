/*
 * Loads related product lists for a product page through ProductRepository and exposes them in two
 * live data streams, one for similar products and one for look products. Both requests call
 * requestWideEyesByPost with the same kind of RequestValues and differ only in the boolean flag:
 * true for related, false for look. Each callback copies a different field of the response into
 * its own stream. Product detail requests pass the repository's LiveData straight back to the
 * caller.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class RelatedProductViewModel: ViewModel() {

    @Inject
    lateinit var productRepository: ProductRepository

    /**
     * Receives similarProducts on success and an empty list on error; other statuses leave its
     * value unchanged.
     */
    val relatedProductListLiveData = QuaravoLiveData<List<ProductBundleBO>>()
    /**
     * Same rule as above, but fed from lookProducts by requestLookWideEyesByPost.
     */
    val lookProductListLiveData = QuaravoLiveData<List<ProductBundleBO>>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun requestRelatedWideEyesByPost(uid: String, productBundleBO: ProductBundleBO? = null) {
        // The true flag is the only input that separates this request from
        // requestLookWideEyesByPost, which passes false.
        val requestValues = GetWideEyesRelatedProductsByPostUC.RequestValues(uid, true)
        productRepository.requestWideEyesByPost(requestValues, productBundleBO, object : RepositoryCallback<GetWideEyesRelatedProductsUC.ResponseValue> {
            override fun onChange(resource: Resource<GetWideEyesRelatedProductsUC.ResponseValue>?) {
                // A null resource has a null status, so it falls to the else branch and changes
                // nothing, just like a loading status.
                when(resource?.status) {
                    Status.SUCCESS -> relatedProductListLiveData.value = resource?.data?.similarProducts
                    // An empty list rather than null lets observers treat a failure as a section
                    // with no items.
                    Status.ERROR -> relatedProductListLiveData.value = emptyList()
                    else -> {
                    }
                }
            }
        })
    }

    fun requestProductDetail(categoryId: Long, productId: Long, colorId: String): LiveData<Resource<ProductBundleBO>> {
        // The LiveData is not stored here, so the caller must observe it to get the result.
        return productRepository.getProductDetail(categoryId, productId, colorId)
    }

    fun requestLookWideEyesByPost(uid: String, productBundleBO: ProductBundleBO? = null) {
        val requestValues = GetWideEyesRelatedProductsByPostUC.RequestValues(uid, false)
        productRepository.requestWideEyesByPost(requestValues, productBundleBO, object : RepositoryCallback<GetWideEyesRelatedProductsUC.ResponseValue> {
            override fun onChange(resource: Resource<GetWideEyesRelatedProductsUC.ResponseValue>?) {
                when(resource?.status) {
                    Status.SUCCESS -> lookProductListLiveData.value = resource?.data?.lookProducts
                    Status.ERROR -> lookProductListLiveData.value = emptyList()
                    else -> {
                    }
                }
            }
        })
    }
}
