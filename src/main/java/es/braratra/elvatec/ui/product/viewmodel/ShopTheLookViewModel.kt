/*
 * Fetches one product's detail for a shop-the-look screen through ProductRepository, which is
 * injected in init before the method can use it.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import javax.inject.Inject

class ShopTheLookViewModel: ViewModel() {

    @Inject
    lateinit var productRepository: ProductRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getProductDetail(productId: Long, colorId: String?): LiveData<Resource<ProductBundleBO>> {
        // The category id is fixed at 0, and a null colorId is forwarded as it is.
        return productRepository.getProductDetail(0, productId, colorId)
    }

}
