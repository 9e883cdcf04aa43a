/*
 * Serves the shopping cart and wishlist by merging a "safe cart" fetched through use cases with
 * the backend shopping cart, choosing the path by StoreUtils.isSafeCartEnabled(). Reads start at
 * getShoppingCart or getWishCart, and writes start at addToCart, addToWishCart or
 * removeFromWishCart; each result reaches the caller through RepositoryCallback as
 * Resource.success or Resource.error. The two cache fields, localSafeCart and localBackCart, are
 * shared by these paths: network responses overwrite them, clear() resets both, and
 * onBackendCartUpdate replaces the back cart. When both carts are known, the safe cart's total
 * quantity goes into one synthetic sku -1 item on the back cart, and wishlist changes are also
 * written into WishCartManager.
 */
package es.braratra.elvatec.data.repository.safecart

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.SafeCartBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.mapper.SafeCartMapper
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC
import es.braratra.elvatec.task.usecases.GetWsWishCartUC
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.inject
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import javax.inject.Inject

class SafeCartRepository {

    @Inject
    lateinit var addWsProductListToCartUC: AddWsProductListToCartUC
    @Inject
    lateinit var getWsShoppingCartUC: GetWsShoppingCartUC
    @Inject
    lateinit var getWsSafeCartUC: GetWsSafeCartUC
    @Inject
    lateinit var putItemsSafeCartUC: PutItemsSafeCartUC
    @Inject
    lateinit var getWsWishCartUC: GetWsWishCartUC
    @Inject
    lateinit var wishCartManager: WishCartManager
    @Inject
    lateinit var updateWsSafeCart: UpdateWsSafeCart
    @Inject
    lateinit var wishlistRepository: WishlistRepository

    /**
     * Last safe cart returned by a safe cart use case. It is null until one succeeds or after
     * clear(). Its shop cart feeds consolidation and the cart limit, and its wish cart feeds the
     * wishlist limit and removal.
     */
    private var localSafeCart: SafeCartBO? = null
    /**
     * Last backend cart, set by getCartFromBack, addToBackEndCart or onBackendCartUpdate. While it
     * is null, noLocalData() is true, which forces the full refresh path in getShoppingCart and
     * addToSafeCart.
     */
    private var localBackCart: ShopCartBO? = null

    init {
        // Runs at construction, before any method reads the lateinit use case fields.
        inject()
    }

    /**
     * With safe cart enabled, a forced update or an empty back cache refetches both carts and also
     * starts a wish cart fetch; otherwise the cached back cart is reused. With safe cart disabled,
     * it fetches the back cart and, unless the build uses multiple wishlists, replaces the
     * WishCartManager wish cart on a successful fetch.
     */
    fun getShoppingCart(needToUpdateRealBackend: Boolean, callback: RepositoryCallback<ShopCartBO>) {
        if (StoreUtils.isSafeCartEnabled()){
            if (needToUpdateRealBackend || noLocalData()){
                getSafeCartAndUpdateCartBackend(callback)
                // Starts right after the cart request, and its result never reaches the callback.
                updateWishCartFromBack()
            } else {
                getSafeCart(callback)
            }
        } else {
            getCartFromBack(callback)
            if (!ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
                getWishCartFromBack {
                    if (it.data != null && it.status == Status.SUCCESS) {
                        // clear() followed by assignment replaces the manager's whole wish cart
                        // with the fetched one.
                        val wishCartManager = DIManager.getAppComponent().wishCartManager
                        wishCartManager.clear()
                        wishCartManager.wishCartBO = it.data!!
                    }
                }
            }
        }
    }

    private fun noLocalData(): Boolean {
        return localBackCart == null
    }

    /**
     * Uses the cached safe cart when there is one, and fetches it from the network only when the
     * cache is empty.
     */
    private fun getSafeCart(cartFromBack: ShopCartBO?, callback: RepositoryCallback<ShopCartBO>) {
        localSafeCart?.run {
            consolidateAndCallback(safeCart = shopCartBO, cartFromBack = cartFromBack, callback = callback)
        } ?: run {
            getSafeCartFromNetwork(callback, cartFromBack)
        }
    }

    /**
     * Returns whatever the chosen branch returns. On the safe cart path the safe cart response is
     * discarded, and the callback only ever gets the wish cart fetched from the backend, whether
     * the safe cart call succeeds or fails.
     */
    fun getWishCart(callback: RepositoryCallback<WishCartBO>) =
        if (StoreUtils.isSafeCartEnabled()) {
            getSafeCartAndUpdateWishCartBackend(callback)
        } else {
            getWishCartFromBack(callback)
        }


    /**
     * A failed safe cart request is only logged, and the back cart is fetched either way. The
     * callback therefore receives the plain back cart, not consolidated, and localSafeCart changes
     * only on success.
     */
    private fun getSafeCartAndUpdateCartBackend(callback: RepositoryCallback<ShopCartBO>) {
        getWsSafeCartUC.execute(
            GetWsSafeCartUC.RequestValues(true),
            {
                localSafeCart = it.safeCartBO
                getCartFromBack(callback)
            },{
                AppUtils.log(it)
                getCartFromBack(callback)
            }
        )
    }

    private fun getSafeCartAndUpdateWishCartBackend(callback: RepositoryCallback<WishCartBO>) {
        getWsSafeCartUC.execute(
            GetWsSafeCartUC.RequestValues(true),
            {
                getWishCartFromBack(callback)
            },{
                AppUtils.log(it)
                getWishCartFromBack(callback)
            }
        )
    }

    /**
     * If a back cart is cached, it is consolidated with the safe cart. If not, the back cart is
     * fetched and only non-null data is forwarded unconsolidated, so on an error or null data the
     * callback receives nothing.
     */
    private fun getSafeCart(callback: RepositoryCallback<ShopCartBO>) {
        localBackCart?.let {
            getSafeCart(it, callback)
        } ?: run {
            getCartFromBack {
                it.data?.let { callback.onChange(Resource.success(it)) }
            }
        }
    }

    /**
     * Checks whether the local back cart has to be refreshed after items were put into the safe cart.
     *
     * An update is needed when the returned safe cart has no shop cart or no items, or when an item of the safe cart
     * before the request is found neither in the returned safe cart nor in the local back cart.
     *
     * @param beforeCallSafeCart The local safe cart stored before the request.
     *
     * @param safeCart The safe cart returned by the request.
     *
     * @return true if the back cart needs to be synced with the safe cart.
     * */
    private fun needBackCartUpdate(beforeCallSafeCart: SafeCartBO, safeCart: SafeCartBO): Boolean {
        // Only skus are compared. For example, with a before-list of skus 5 and 7, a returned safe
        // cart holding 5 and a back cart holding 7, both are found and the result is false. If 7
        // were in neither, the result would be true. An empty before-list always gives false, even
        // when the returned safe cart is empty.
        var needUpdate: Boolean
        val safeCartBeforePost = beforeCallSafeCart.shopCartBO?.items ?: run { mutableListOf<CartItemBO>() }
        val backCart = localBackCart?.items ?: run { mutableListOf<CartItemBO>() }
        safeCartBeforePost.forEach { item ->
            if (safeCart.shopCartBO == null || 
                safeCart.shopCartBO.items.isEmpty() ||
                (safeCart.shopCartBO.items union backCart).stream().noneMatch { it.sku == item.sku }  ) {
                needUpdate = true
                return needUpdate
            }
        }

        return false
    }

    /**
     * On failure the unconsolidated back cart is still reported as success, even when it is null.
     * On success the response replaces the cache before consolidation.
     */
    private fun getSafeCartFromNetwork(callback: RepositoryCallback<ShopCartBO>, cartFromBack: ShopCartBO?) {
                getWsSafeCartUC.execute(
            GetWsSafeCartUC.RequestValues(false),
            {
                localSafeCart = it.safeCartBO
                consolidateAndCallback(callback = callback, safeCart = it.safeCartBO.shopCartBO, cartFromBack = cartFromBack)
            },{
                AppUtils.log(it)
                callback.onChange(Resource.success(cartFromBack))
            }
        )
    }

    /**
     * Mutates the passed cart by dropping items with a null id, and that cart is often
     * localBackCart itself. When cartFromBack is null, consolidateCarts returns null and the
     * callback is never invoked.
     */
    private fun consolidateAndCallback(callback: RepositoryCallback<ShopCartBO>, safeCart: ShopCartBO, cartFromBack: ShopCartBO?) {
        cartFromBack?.let {
            it.items = cartFromBack.items?.filter { it.id != null }?.toMutableList()
        }
        consolidateCarts(backCart = cartFromBack, safeCart = safeCart)?.let {
            callback.onChange(Resource.success(it))
        }
    }

    /**
     * For example, with safe cart quantities 2 and 3, the count is 5. If the back cart already has
     * a sku -1 item, the last such item is set to 5, even when the count is 0. Otherwise an item
     * with sku -1 and quantity 5 is appended, but only when the count is positive. The same back
     * cart object is returned after mutation, and null is returned only when backCart is null.
     */
    private fun consolidateCarts(backCart: ShopCartBO?, safeCart: ShopCartBO): ShopCartBO? {
        backCart?.run {
            val safeCartItems: MutableList<CartItemBO> = safeCart.items

            if (backCart.items.isNullOrEmpty()) { backCart.items = mutableListOf() }
            val clearCartItem = backCart.items.findLast { it.sku != null && it.sku == -1L }
            val safeItemsAmount = safeCartItems.getSafeCartCount()
            clearCartItem?.let {
                it.quantity = safeItemsAmount
                return this
            } ?: run {
                if (safeItemsAmount > 0) {
                    addSafeCartItemForCount(this, safeCartItems)
                }
            }
            return this
        } ?: return null
    }

    private fun addSafeCartItemForCount(cart: ShopCartBO, safeCartItems: MutableList<CartItemBO>) {
        cart.items.add(CartItemBO(null, -1L, safeCartItems.getSafeCartCount(), ""))
    }

    private fun MutableList<CartItemBO>.getSafeCartCount(): Long {
        // Sums the quantities, with 0 for an empty list. Every item must have a non-null quantity,
        // or the !! throws a NullPointerException.
        return fold(0L) { acc, item -> acc + item.quantity!! }
    }

    /**
     * On success it caches the response before reporting it, which is what later calls read as
     * localBackCart.
     */
    private fun getCartFromBack(callback: RepositoryCallback<ShopCartBO>) {
        getWsShoppingCartUC.execute(
            GetWsShoppingCartUC.RequestValues(),
            {
                localBackCart = it.shopcart
                callback.onChange(Resource.success(it.shopcart))
            },{
                callback.onChange(Resource.error(it))
            }
        )
    }

    private fun getWishCartFromBack(callback: RepositoryCallback<WishCartBO>) {
        getWsWishCartUC.execute(
            GetWsWishCartUC.RequestValues(),
            {
                // A null response is reported as success with null data.
                callback.onChange(Resource.success(it?.getWishCartBO()))
            },{
                callback.onChange(Resource.error(it))
            }
            , true
        )
    }

    /**
     * The limit is checked against the union of the new, safe cart and back cart skus before
     * either add path runs, so an over-limit request never reaches the network.
     */
    fun addToCart(cartItems: List<CartItemBO>, callback: RepositoryCallback<ShopCartBO>) {
        if(getDistinctItemsAmount(cartItems) > getMaxCartItems()) {
            callback.onChange(Resource.error(buildMaxCartError()))
        } else if (StoreUtils.isSafeCartEnabled()) {
            addToSafeCart(cartItems, callback)
        } else {
            addToBackEndCart(cartItems, callback)
        }
    }

    /**
     * Duplicates collapse by sku, and the synthetic -1 entry is not counted. For example, new
     * items 1 and 2, safe cart 2 and 3, and back cart 3 and -1 give the set 1, 2, 3, -1, which
     * counts as 3.
     */
    private fun getDistinctItemsAmount(cartItems: List<CartItemBO>): Int {
        val currentCartItems = cartItems.mapNotNull { it.sku }
        val safeCartItems = localSafeCart?.shopCartBO?.items?.mapNotNull { it?.sku } ?: emptyList()
        val backCartItems = localBackCart?.items?.mapNotNull { it?.sku } ?: emptyList()

        return currentCartItems.union(safeCartItems).union(backCartItems).distinct().count { it != -1L }
    }

    fun addToWishCart(
        item: CartItemBO,
        callback: RepositoryCallback<WishCartBO>,
        productId: Long
    ) {
        if (StoreUtils.isSafeCartEnabled()) {
            addToWishCartCheckingItemLimits(item, callback)
        } else {
            addWishRegularBackendCart(item, callback, productId)
        }
    }

    /**
     * An item with a null id returns without invoking the callback. Elvis binds tighter than >, so
     * a missing configured maximum becomes Int.MAX_VALUE and the limit can never be exceeded.
     */
    private fun addToWishCartCheckingItemLimits(
        item: CartItemBO,
        callback: RepositoryCallback<WishCartBO>
    ) {
        when {
            item.id == null -> { return }
            getDistinctWishlistItems(item) > AppConfiguration.getMaxProductsInWishlistValue() ?: Int.MAX_VALUE ->
                callback.onChange(Resource.error(buildMaxWishlistItemsError()))
            else -> addWishToSafeCart(mutableListOf(item), callback)
        }
    }

    /**
     * For example, a new sku of 4, safe wish cart skus 4 and 5, and manager skus 5 and 6 give 3
     * distinct skus. The new sku is counted even if it is null.
     */
    private fun getDistinctWishlistItems(item: CartItemBO): Int {
        val futureWishItems = listOf(item.sku)
        val safeWishCartItems = (localSafeCart?.wishCartBO?.wishCartItems?.mapNotNull { it?.sku } ?: emptyList())
        val managerItems = wishCartManager.wishCartBO?.wishCartItems?.mapNotNull { it?.sku } ?: emptyList()

        return futureWishItems.union(safeWishCartItems).union(managerItems).distinct().size
    }

    private fun addToBackEndCart(cartItems: List<CartItemBO>, callback: RepositoryCallback<ShopCartBO>) {
        addWsProductListToCartUC.execute(
            AddWsProductListToCartUC.RequestValues(cartItems),
            {
                localBackCart = it.shopcart
                callback.onChange(Resource.success(it.shopcart))
            },{
                callback.onChange(Resource.error(it))
            }
        )
    }

    /**
     * If the request fails, it is logged and the same items are added through the backend cart
     * instead, so the callback still gets a result.
     */
    private fun addToSafeCart(
        cartItems: List<CartItemBO>,
        callback: RepositoryCallback<ShopCartBO>
    ) {
        putItemsSafeCartUC.execute(
            PutItemsSafeCartUC.RequestValues(cartItems, false),
            { response ->
                val preRequestSavedSafeCart = localSafeCart
                localSafeCart = response.safeCartBO
                when (localSafeCart) {
                    // Checks if needs to update BackendCart (see needBackCartUpdate method documentation for details)
                    null -> consolidateAndCallback(callback = callback, cartFromBack = localBackCart, safeCart = response.safeCartBO.shopCartBO)
                    else ->
                        if (noLocalData() || preRequestSavedSafeCart?.let { requestBefore -> needBackCartUpdate(requestBefore, localSafeCart!!) } == true) {
                            // The resource passed in is ignored, and consolidation reads
                            // localBackCart. That field is updated only when the fetch succeeds,
                            // so after an error the old cache is used, and if it is null the
                            // callback is never called.
                            getCartFromBack {
                                localSafeCart = response.safeCartBO
                                consolidateAndCallback(callback = callback, cartFromBack = localBackCart, safeCart = response.safeCartBO.shopCartBO)
                            }
                        } else {
                            consolidateAndCallback(callback = callback, cartFromBack = localBackCart, safeCart = response.safeCartBO.shopCartBO)
                        }
                }
            },{
                AppUtils.log(it)
                addToBackEndCart(cartItems, callback)
            }
            , true
        )
    }

    private fun addWishToSafeCart(
        cartItems: List<CartItemBO>,
        callback: RepositoryCallback<WishCartBO>
    ) {
        // On success the cache is replaced, the returned wish items are merged into
        // WishCartManager, and the safe cart's wish cart is reported.
        putItemsSafeCartUC.execute(
            PutItemsSafeCartUC.RequestValues(cartItems, true),
            {
                localSafeCart = it.safeCartBO
                updateWishCartManager(it.safeCartBO.wishCartBO.wishCartItems, null)
                callback.onChange(Resource.success(it.safeCartBO.wishCartBO))
            },{
                callback.onChange(Resource.error(it))
            }, true);
    }

    /**
     * Merges by sku and keeps the item with the lowest quantity for each sku. For example, old sku
     * 1 with quantity 2 plus new sku 1 with quantity 1 and sku 3 with quantity 1 give sku 1 with
     * quantity 1 and sku 3. The sku of sizeToRemove is then dropped. Nothing happens when the
     * manager has no wish cart, and if its old items are null the result is null. Every quantity
     * must be non-null.
     */
    private fun updateWishCartManager(newWishCartItems: List<CartItemBO>, sizeToRemove: SizeBO?) {
        wishCartManager.wishCartBO?.let { wishCartBO ->
            val oldWishCartItems = wishCartBO.wishCartItems
            var updatedWishCartItems: MutableList<CartItemBO>? = oldWishCartItems?.union(newWishCartItems)?.
                groupBy { it.sku }?.map {
                    // "It" is a Map.Entry<Long, MutableList<CartItemBO>>, if we use it.value we will get all the items related to the sku
                    it.value.minByOrNull { cartItemWithSameSku -> cartItemWithSameSku.quantity!! }
                }?.filterNotNull()?.toMutableList()

            // If I am removing an item, I filter it from the updated items
            if(sizeToRemove != null) {
                updatedWishCartItems = updatedWishCartItems?.filter { sizeToRemove.sku != it.sku }?.toMutableList()
            }

            wishCartBO.wishCartItems = updatedWishCartItems

            wishCartManager.wishCartBO = wishCartBO
        }
    }

    private fun addWishRegularBackendCart(
        item: CartItemBO,
        callback: RepositoryCallback<WishCartBO>,
        productId: Long
    ) {
        wishlistRepository.addItemToWishlist(item.sku, item.style, productId, callback);
    }

    /**
     * Runs the request with no callback, so no result is handled here.
     */
    private fun updateWishCartFromBack() {
        getWsWishCartUC.execute(
            GetWsWishCartUC.RequestValues()
        )
    }

    /**
     * After this call, the next getShoppingCart with safe cart enabled takes the full refresh
     * path, because noLocalData() becomes true.
     */
    fun clear() {
        localSafeCart = null
        localBackCart = null
    }

    /**
     * The edited cart is cached only when safe cart is enabled; otherwise it is ignored.
     */
    fun onBackendCartUpdate(shopCartFromEditedCart: ShopCartBO) {
        if(StoreUtils.isSafeCartEnabled()) {
            localBackCart = shopCartFromEditedCart
        }
    }

    private fun buildMaxCartError(): UseCaseErrorBO {
        val maxItemsMessage = ResourceUtil.getString(R.string.max_cart_items, getMaxCartItems())
        return UseCaseErrorBO(UseCaseErrorBO.CartMaximumItemsExceeded, maxItemsMessage)
    }

    private fun buildMaxWishlistItemsError(): UseCaseErrorBO {
        val maxWishlistItems = ResourceUtil.getString(R.string.max_wishlist_items, AppConfiguration.getMaxProductsInWishlistValue())
        return UseCaseErrorBO(UseCaseErrorBO.WishlistMaximumItemsExceeded, maxWishlistItems)
    }

    private fun getMaxCartItems(): Int {
        // A missing user is treated as anonymous, and a missing configured value means no limit.
        val isAnonymous: Boolean = Session.user()?.isAnonymous ?: true
        val maxProductsInCartConfig: Int? = if (isAnonymous) AppConfiguration.getAnonymousUserMaxProductsInCartValue()
        else AppConfiguration.getLoggedUserMaxProductsInCartValue()

        return maxProductsInCartConfig ?: Int.MAX_VALUE
    }

    /**
     * The safe cart path is taken only when the sku is in the cached safe wish cart. The cached
     * copy is changed before the whole safe cart is sent as a DTO, so if the update fails, the
     * local cache keeps the item removed. On success the response replaces the cache, and the sku
     * is removed from WishCartManager.
     */
    fun removeFromWishCart(size: SizeBO, callback: RepositoryCallback<WishCartBO>) {
        if(StoreUtils.isSafeCartEnabled() &&
            (localSafeCart != null) &&
            itemExistsInSafeWishCart(size, localSafeCart)) {
            // Safe Cart enabled
            localSafeCart!!.wishCartBO?.wishCartItems = localSafeCart!!.wishCartBO?.wishCartItems?.filter { size.sku != it.sku }?.toMutableList()
            updateWsSafeCart.execute(UpdateWsSafeCart.RequestValues(SafeCartMapper.boToDto(localSafeCart!!)),
                {
                    localSafeCart = it.safeCartResponseBO
                    updateWishCartManager(it.safeCartResponseBO.wishCartBO.wishCartItems, size)
                    callback.onChange(Resource.success(it.safeCartResponseBO.wishCartBO))
                }, {
                    callback.onChange(Resource.error(it))
                });
        } else {
            // Normal backend call
            removeFromWishRegularBackendCart(size, callback)
        }
    }

    /**
     * Returns true on the first matching sku; return@let leaves only the inner let once a match is
     * found.
     */
    private fun itemExistsInSafeWishCart(size: SizeBO, localSafeCart: SafeCartBO?): Boolean {
        var wishCartItem: CartItemBO? = null
        localSafeCart?.let {
            it.wishCartBO?.wishCartItems?.let {
                it.forEach { wishCartBO ->
                    if(wishCartBO.sku == size.sku) {
                        wishCartItem = wishCartBO
                        return@let
                    }
                }
            }
        }
        return wishCartItem != null
    }

    private fun removeFromWishRegularBackendCart(size: SizeBO, callback: RepositoryCallback<WishCartBO>) {
        val item = CartItemBO(size.sku, 0L)
        // On success it passes an empty list, so WishCartManager only loses this sku. A failure is
        // forwarded only when it carries a non-null error.
        wishlistRepository.deteleWishCartItem(item, object: RepositoryCallback<WishCartBO> {
            override fun onChange(resource: Resource<WishCartBO>) {
                if (resource.status == Status.SUCCESS) {
                    updateWishCartManager(emptyList(), size)
                    callback.onChange(Resource.success(resource.data))
                } else {
                    resource.error?.let { callback.onChange(Resource.error(it)) }
                }
            }
        })
    }
}
