/*
 * Moves cart items that the configured physical fast store cannot supply out of the shopping cart
 * and into a saved backup list. invoke resolves the store, reads the cart and fetches the store's
 * in-stock references through a callback bridged into a coroutine. It filters the cart against
 * that list, saves the misses through the fast cart repository and records the outcome in session
 * data. Only after that does it push a quantity-zero update for those items. Success(true) means
 * items were moved, success(false) means there was nothing to do, and every error carries false.
 */
package es.braratra.android.project.features.fastsint.domain

import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SaveOutOfStockFastSintItemsUseCase @Inject constructor(
    private val fastSintCartRepository: FastSintCartRepository,
    private val cartRepository: CartRepository,
    private val fastSintCheckoutRepository: FastSintCheckoutRepository,
    private val sessionData: SessionData,
) {
    suspend operator fun invoke(storeId: Long): AsyncResult<Boolean> {
        // With no fast store configured the id falls back to DEFAULT_ID, which the next check
        // treats as nothing to do.
        val physicalStoreId = StoreUtils.getFastSintStore()?.id ?: DEFAULT_ID
        val shopCart = cartRepository.getShoppingCartValue()
        if (shopCart.items.isEmpty() || physicalStoreId == DEFAULT_ID) return AsyncResult.success(false)

        val itemsWithStocks = checkFastSintStoreStock(physicalStoreId) ?: return AsyncResult.error(
            error = AsyncError.CustomError(""),
            data = false
        )
        val itemsOutOfStock = getItemsOutOfStock(shopCart, itemsWithStocks)
        if (itemsOutOfStock.isEmpty()) return AsyncResult.success(false)

        // Saving runs before removal, and removal only happens once every item was saved, so a
        // failed save leaves the cart unchanged.
        val isAllItemsSaved = saveOutOfStockItems(itemsOutOfStock, storeId)
        // The flag is written on both outcomes of the save, before the cart update is attempted.
        sessionData.setData("FAST_SINT_EXIST_ITEMS_IN_BUY_LATER", isAllItemsSaved)
        if (!isAllItemsSaved) return AsyncResult.error(
            error = AsyncError.CustomError(""),
            data = false
        )
        return if (removeFromShopCart(itemsOutOfStock)) {
            AsyncResult.success(true)
        } else {
            AsyncResult.error(
                error = AsyncError.CustomError(""),
                data = false
            )
        }
    }

    private fun getItemsOutOfStock(
        shopCart: ShopCartBO,
        itemsWithStocks: List<String>
    ): List<CartItemBO> {
        // For example, reference "1234-56" with sku set counts as out of stock unless "1234" is in
        // the list; a null reference with a sku also counts, since the list is never matched
        // against null.
        return shopCart.items.filter { cartItem ->
            // Items without sku are never treated as out of stock; the stock list is keyed by the reference part before the first "-"
            cartItem.sku != null && !itemsWithStocks.contains(
                cartItem.reference?.split("-")?.firstOrNull()
            )
        }
    }

    /**
     * Resumes with the list on success and null on error; other statuses, and success with null
     * data, are ignored, so the coroutine keeps waiting for a later callback.
     */
    private suspend fun checkFastSintStoreStock(physicalStoreId: Long): List<String>? {
        return suspendCancellableCoroutine { continuation ->
            fastSintCheckoutRepository.checkFastSintStoreStock(storeId = physicalStoreId, object :
                RepositoryCallback<List<String>> {
                override fun onChange(resource: Resource<List<String>>) {
                    when {
                        resource.status === Status.SUCCESS && resource.data != null -> continuation.resume(
                            resource.data
                        )
                        resource.status === Status.ERROR -> continuation.resume(null)
                    }
                }
            })
        }
    }

    /**
     * Sets each given item's quantity to zero in place and sends them as one update, resolving to
     * true on success with data and false on error.
     */
    private suspend fun removeFromShopCart(cartItems: List<CartItemBO>): Boolean {
        return suspendCancellableCoroutine { continuation ->
            cartItems.forEach { it.quantity = 0L }
            cartRepository.updateCartItems(cartItems, object : RepositoryCallback<ShopCartBO> {
                override fun onChange(resource: Resource<ShopCartBO>) {
                    when {
                        resource.status === Status.SUCCESS && resource.data != null -> continuation.resume(
                            true
                        )
                        resource.status === Status.ERROR -> continuation.resume(false)
                    }
                }
            })
        }
    }

    /**
     * The non-null assertions throw if quantity, id or parentId is null; the filter already
     * guarantees sku. The backups copy quantities before removeFromShopCart zeroes them.
     */
    private suspend fun saveOutOfStockItems(itemsOutOfStock: List<CartItemBO>, store: Long): Boolean {
        val itemsToSave = itemsOutOfStock.map {
            CartItemFastSintBackupBO(
                sku = it.sku!!,
                quantity = it.quantity!!,
                id = it.id!!,
                parentId = it.parentId!!,
                style = it.style.orEmpty(),
                categoryId = it.categoryId,
                partNumber = it.reference
            )
        }
        val result = fastSintCartRepository.saveCartItems(itemsToSave, store).valueAsync().await()

        // Any status other than success, or data that is not a Boolean, yields false.
        return if (result.status == AsyncResult.Status.SUCCESS) (result.data as? Boolean)
            ?: false else false
    }

    companion object {
        /**
         * Zero marks a missing fast store.
         */
        const val DEFAULT_ID = 0L
    }
}
