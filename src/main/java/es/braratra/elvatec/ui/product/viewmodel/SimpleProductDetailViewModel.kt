/*
 * Fetches one product's detail through the injected ProductRepository. The caller supplies the
 * category, product and color, and gets back the repository's LiveData.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import javax.inject.Inject

class SimpleProductDetailViewModel: ViewModel() {

    @Inject
    lateinit var productRepository: ProductRepository

    init {
        // Fills productRepository; requestProductDetail depends on this having run.
        DIManager.getAppComponent().inject(this)
    }

    fun requestProductDetail(categoryId: Long, productId: Long, productColorId: String?): LiveData<Resource<ProductBundleBO>> {
        // Unlike ShopTheLookViewModel, the category id comes from the caller, and the
        // productColorId may be null.
        return productRepository.getProductDetail(categoryId, productId, productColorId)
    }
}
