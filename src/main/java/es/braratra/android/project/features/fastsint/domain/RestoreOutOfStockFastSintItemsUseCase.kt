/*
 * Adds the saved fast cart items back into the shopping cart and reports how many were added. The
 * invoke flow reads the saved list, maps each entry to a CartItemBO, and adds them in one call.
 * That call is a callback, which is bridged into the coroutine. The saved list is deleted only
 * after the add succeeds. The count arrives as AsyncResult through LiveData.
 */
package es.braratra.android.project.features.fastsint.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RestoreOutOfStockFastSintItemsUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val fastSintCartRepository: FastSintCartRepository
) {

    suspend operator fun invoke(): LiveData<AsyncResult<Int>> = flow {
        emit(AsyncResult.loading(0))

        val outOfStockItems = getOutOfStockItems()

        // Returning here means nothing is added to the cart and nothing is deleted.
        if (outOfStockItems.isEmpty()) {
            emit(AsyncResult.success(0))
            return@flow
        }

        val cartItems = buildCartItems(outOfStockItems)
        val restored = addItemsToShopCart(cartItems)

        // A failed add still ends as success(0), with the saved items left in place.
        if (!restored) {
            emit(AsyncResult.success(0))
            return@flow
        }

        // The Boolean from the delete is not checked, so the count below is emitted even when
        // deletion fails.
        deleteSavedCartItems()

        // For example, three saved items that are added give success(3).
        emit(AsyncResult.success(outOfStockItems.size))
    }.asLiveData()

    /**
     * Only sku, quantity, id, parentId and style are copied; other CartItemBO fields keep their
     * defaults.
     */
    private fun buildCartItems(cartItemsFastSintBackup: List<CartItemFastSintBackupBO>): List<CartItemBO> = cartItemsFastSintBackup.map { item ->
        CartItemBO().apply {
            sku = item.sku
            quantity = item.quantity
            id = item.id
            parentId = item.parentId
            style = item.style
        }
    }

    // Resumes only once the cart call ends with data or with an error
    private suspend fun addItemsToShopCart(cartItems: List<CartItemBO>): Boolean = suspendCancellableCoroutine { continuation ->
        cartRepository.addListToCart(cartItems, object : RepositoryCallback<ShopCartBO?> {
            // Any other status, or SUCCESS with null data, is ignored, so the coroutine keeps
            // waiting.
            override fun onChange(resource: Resource<ShopCartBO?>) {
                when {
                    resource.status == Status.SUCCESS && resource.data != null -> continuation.resume(true)
                    resource.status == Status.ERROR -> continuation.resume(false)
                }
            }
        })
    }

    /**
     * A failed read and an empty one both give an empty list.
     */
    private suspend fun getOutOfStockItems(): List<CartItemFastSintBackupBO> {
        val response = fastSintCartRepository.getCartItems().valueAsync().await()
        return if (response.status == AsyncResult.Status.SUCCESS) {
            response.data ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * True only when the awaited result has SUCCESS status.
     */
    private suspend fun deleteSavedCartItems(): Boolean = fastSintCartRepository.deleteSavedCartItems().valueAsync().await().status == AsyncResult.Status.SUCCESS
}
