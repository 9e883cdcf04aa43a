/*
 * Builds the cart list shown to the user, inserting header rows (placeholder CartItemBO objects
 * with id -100 that carry a ShippingMethodBO) ahead of groups of items that share delivery dates,
 * and separately splits items by stock location. The shipping method groups are held in
 * shippingUnique, set either by setupDeliveryInfoByOrderItem or by a one-time repository request
 * on first use. The selected method is found by matching name and kind against the
 * "SHIPPING_METHOD_SELECTED" bundle in session data. orderShopCartByDeliveryInfo picks one of four
 * layouts from that method's delivery info and returns the list through a RepositoryCallback,
 * while other methods read and write session flags for the grouped-items banner and the
 * deferred-items confirmation.
 */
package es.braratra.elvatec.manager

import androidx.lifecycle.Observer

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class CartItemDeliveryInfoManager {

    /**
     * Filled by the DIManager injection in init and used only when shippingUnique is still null.
     */
    @Inject
    lateinit var shippingRepository: ShippingRepository

    companion object {
        /**
         * Matched against the dbcode of the session's selected ShippingBundleBO in
         * isDeferredShippingMethodSelected.
         */
        const val DEFERRED_SHIPPING_DB_CODE = "DeferredStandard"
        /**
         * Matched against ShippingMethodBO.code when searching the method groups for the deferred
         * option.
         */
        const val DEFERRED_SHIPPING_CODE = "14"
    }

    /**
     * Null means not loaded yet. A repository response whose data is null leaves it null, so the
     * next ordering call requests again.
     */
    private var shippingUnique: List<ShippingMethodGroupBO>? = null

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Replaces the cache, so later orderShopCartByDeliveryInfo calls use this list without a
     * repository request.
     */
    fun setupDeliveryInfoByOrderItem(shippingUnique: List<ShippingMethodGroupBO>) {
        this.shippingUnique = shippingUnique
    }

    /**
     * Sets the banner flag to true when any entry's minimum or maximum UTC date differs from the
     * first entry's. For example, {1: (Mon, Wed), 2: (Mon, Fri)} gives true. An empty map gives
     * false, and a null map leaves the session untouched.
     */
    fun saveIfHaveGroupedItemsInSession(deliveryInfoByOrderItem: Map<Long, DeliveryInfoBO>?) {
        deliveryInfoByOrderItem?.let {
            val temp = HashMap<Long, DeliveryInfoBO>(it)
            val firstDeliveryInfo = temp.values.firstOrNull()
            val hasGroupedItems = temp.values.any {
                (it.minimumGlobalDeliveryDateUTC != firstDeliveryInfo?.minimumGlobalDeliveryDateUTC
                        || it.maximumGlobalDeliveryDateUTC != firstDeliveryInfo?.maximumGlobalDeliveryDateUTC)
            }
            DIManager.getAppComponent().sessionData.setData(
                "SHOW_GROUPED_CART_ITEM_BANNER",
                hasGroupedItems
            )
        }
    }

    /**
     * Each item is cloned once per stock location with that location's quantity. For example, an
     * item with locations A (qty 2) and B (qty 1) yields a clone with 2 under A and a clone with 1
     * under B. Groups come out in key insertion order, because mutableMapOf keeps it, and each
     * group gets delivery info merged from its own items.
     */
    fun groupCartItemByStockLocation(
        cartItems: List<CartItemBO>,
        selectedMethod: ShippingMethodBO?
    ): List<GroupedItemsByLocation> {
        val stockSourceOrderMap: MutableMap<String, MutableList<CartItemBO>> = mutableMapOf()
        cartItems.forEach { cartItem ->
            //Cart items divided by stock source
            if (!cartItem.stockLocations.isNullOrEmpty()) {
                // A location with a null or empty code puts the clone under the default key with
                // the item's full quantity, not the location's quantity.
                cartItem.stockLocations.forEach { stockLocation ->
                    //if stockSourceCode is not null or empty we order the items by stockSourceCode
                    stockLocation.stockSourceCode?.takeIf { it.isNotEmpty() }?.let { stockSourceCode ->
                        mapItem(stockSourceOrderMap, stockSourceCode, stockLocation.quantity?.toLong(), cartItem)
                    } ?: mapItem(stockSourceOrderMap, "default_subdivision_id", cartItem = cartItem) //Default subOrderMap
                }
            } else {
                //Default subOrderMap for items without stockLocation
                mapItem(stockSourceOrderMap, "default_subdivision_id", cartItem = cartItem)
            }
        }
        val result = arrayListOf<GroupedItemsByLocation>()
        stockSourceOrderMap.forEach { (stockSource, items) ->
            result.add(GroupedItemsByLocation(stockSource, items, getGroupedDeliveryInfo(items, selectedMethod)))
        }
        return result
    }

    /**
     * The callback runs immediately when methods are cached, otherwise later when the repository
     * emits. Branch order matters: the deferred/standard test includes the same non-empty check as
     * the per-date test, so it must come first. With the physical-store alert disabled, the same
     * map falls through to per-date grouping. A null selected method takes the else branch.
     */
    fun orderShopCartByDeliveryInfo(cartItems: List<CartItemBO>, listener: RepositoryCallback<List<CartItemBO>>) {
        getShippingMethodUnique { shippingMethods ->
            //Cart items list sorted by deliveryInfo
            val orderedList: ArrayList<CartItemBO> = arrayListOf()
            val selectedMethod = getSelectedShippingMethod(shippingMethods)
            when {
                shouldGroupCartItemsByDeferredAndStandard(selectedMethod) -> {
                    groupCartItemsByStandardAndDeferred(cartItems, orderedList, selectedMethod, shippingMethods)
                }
                shouldGroupCartItemsBySeveralDeliveryDates(selectedMethod) -> {
                    groupCartItemsByDeliveryDate(cartItems, orderedList, selectedMethod)
                }
                shouldAddShippingDeliveryDateHeader(selectedMethod) -> {
                    addShippingDeliveryDateHeader(cartItems, orderedList, selectedMethod)
                }
                else -> {
                    // We add all items without header to the list, this means that there is no difference for delivery.
                    orderedList.addAll(cartItems)
                }
            }
            listener.onChange(Resource.success(orderedList))
        }
    }

    /**
     * Requires the physical-store alert configuration and a non-empty per-item delivery map.
     */
    private fun shouldGroupCartItemsByDeferredAndStandard(selectedMethod: ShippingMethodBO?): Boolean {
        return AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && selectedMethod?.deliveryInfoByOrderItem?.isNotEmpty() == true
    }

    private fun shouldGroupCartItemsBySeveralDeliveryDates(selectedMethod: ShippingMethodBO?): Boolean {
        return selectedMethod?.deliveryInfoByOrderItem?.isNotEmpty() == true
    }

    /**
     * Applies only when there are no per-item dates but the method has an overall deliveryInfo.
     */
    private fun shouldAddShippingDeliveryDateHeader(selectedMethod: ShippingMethodBO?): Boolean {
        return selectedMethod?.deliveryInfoByOrderItem.isNullOrEmpty() && selectedMethod?.deliveryInfo != null
    }

    /**
     * Standard items are those without stock in a physical store. Their header shows dates merged
     * from their own entries. Deferred items get a header from the deferred method, or no header
     * when none is found.
     */
    private fun groupCartItemsByStandardAndDeferred(
        cartItems: List<CartItemBO>,
        orderedList: ArrayList<CartItemBO>,
        selectedMethod: ShippingMethodBO?,
        shippingMethods: List<ShippingMethodGroupBO>?
    ) {

        val deferredShippingMethodSelected = getDeferredShippingMethod(selectedMethod, shippingMethods)

        val cartItemsStandard = cartItems.filter { !it.isStockInPhysicalStore }
        val cartItemsDeferred = cartItems.filter { it.isStockInPhysicalStore }

        //Add headers, deliveryInfo headers are calculated by grouped quantities (Global Minimum Delivery Date and Global Maximum Delivery Date)
        val groupedDeliveryInfo = getGroupedDeliveryInfo(cartItemsStandard, selectedMethod)
        if (groupedDeliveryInfo != null && selectedMethod != null) {
            // The header uses a copy carrying only the standard items' dates, so the shared
            // selectedMethod is left untouched.
            val standardMethod = copySelectedMethod(selectedMethod, groupedDeliveryInfo)

            addProductAndHeaderToList(cartItemsStandard, standardMethod, orderedList)
            addProductAndHeaderToList(cartItemsDeferred, deferredShippingMethodSelected, orderedList)
        } else {
            // With a null selected method, the standard items are added without a header.
            addProductAndHeaderToList(cartItemsStandard, selectedMethod, orderedList)
            addProductAndHeaderToList(cartItemsDeferred, deferredShippingMethodSelected, orderedList)
        }
    }

    /**
     * Items whose id has no entry in deliveryInfoByOrderItem get no row in this layout. Example:
     * {10: (d1, d3), 11: (d1, d3), 12: (d0, d2)} yields header, 12, header, 10, 11. Within a
     * group, items keep their cart order.
     */
    private fun groupCartItemsByDeliveryDate(cartItems: List<CartItemBO>, orderedList: ArrayList<CartItemBO>, selectedMethod: ShippingMethodBO?) {
        selectedMethod?.run {
            val groupedItemsByDeliveryDate = HashMap<DeliveryInfoBO, ArrayList<Long>>()
            // Grouping is by min and max delivery dates. An entry whose dates match an existing
            // key joins that key's group, even if the objects are otherwise unequal.
            deliveryInfoByOrderItem?.forEach { entry ->
                val matchingKey = groupedItemsByDeliveryDate.keys.firstOrNull { key ->
                        key.maximumGlobalDeliveryDateUTC == entry.value.maximumGlobalDeliveryDateUTC && key.minimumGlobalDeliveryDateUTC == entry.value.minimumGlobalDeliveryDateUTC
                    }
                // The HashMap uses DeliveryInfoBO equality, so looking up by dates keeps two
                // entries with equal dates but unequal objects in one group.
                if (matchingKey != null) {
                    groupedItemsByDeliveryDate[matchingKey]?.add(entry.key)
                } else {
                    groupedItemsByDeliveryDate[entry.value] = arrayListOf(entry.key)
                }
            }
            // Sort all deliveryInfo objects by deliveryMinDate and maxDeliveryDate
            groupedItemsByDeliveryDate.keys.sortedWith(compareBy({ it.minimumGlobalDeliveryDateUTC }, { it.maximumGlobalDeliveryDateUTC }))
                .forEach { deliveryInfo ->
                    cartItems.filter { groupedItemsByDeliveryDate[deliveryInfo]?.contains(it.id) == true }.also { cartItemsByDeliveryInfo ->
                        addProductAndHeaderToList(cartItemsByDeliveryInfo, copySelectedMethod(this, deliveryInfo), orderedList)
                    }
                }
        }
    }

    /**
     * One header with the method's overall dates, followed by every cart item.
     */
    private fun addShippingDeliveryDateHeader(cartItems: List<CartItemBO>, orderedList: ArrayList<CartItemBO>, selectedMethod: ShippingMethodBO?) {
        selectedMethod?.run {
            deliveryInfo?.let { deliveryInfo ->
                addProductAndHeaderToList(cartItems, copySelectedMethod(this, deliveryInfo), orderedList)
            }
        }
    }

    /**
     * Only the listed fields are copied. deliveryInfoByOrderItem is left unset, so the header
     * method carries just the one deliveryInfo passed in.
     */
    private fun copySelectedMethod(selectedMethod: ShippingMethodBO, deliveryInfo: DeliveryInfoBO): ShippingMethodBO =
        ShippingMethodBO().apply {
            this.name = selectedMethod.name
            this.description = selectedMethod.description
            this.kind = selectedMethod.kind
            this.code = selectedMethod.code
            this.dbcode = selectedMethod.dbcode
            this.price = selectedMethod.price
            this.deliveryInfo = deliveryInfo
        }

    /**
     * True only when the resource flag and alert config are on, a non-deferred method is selected,
     * and some but not all cart items are deferred. Example: 5 items with 2 deferred gives true,
     * and 2 with 2 deferred gives false. The !! throws if the session has no NUM_DEFERRED_ITEMS
     * value once the earlier conditions pass.
     */
    fun needOpenConfirmationCart(): Boolean {
        val sessionData = DIManager.getAppComponent().sessionData
        val numDeferredItems = sessionData.getInteger("NUM_DEFERRED_ITEMS")
        val shopCartItemCountValue = DIManager.getAppComponent().cartRepository.shopCartItemCountValue
        return ResourceUtil.getBoolean(R.bool.group_cart_items_in_checkout_by_shipping_method)
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && !isDeferredShippingMethodSelected()
                && numDeferredItems!! > 0
                && shopCartItemCountValue != numDeferredItems
    }

    /**
     * False when no method is stored in the session.
     */
    fun isDeferredShippingMethodSelected():Boolean {
        val sessionData = DIManager.getAppComponent().sessionData
        val shippingBundleBO = sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        return (shippingBundleBO != null && DEFERRED_SHIPPING_DB_CODE == shippingBundleBO.dbcode)
    }

    /**
     * Header rows have id -100, quantity 0 and the group's method. An empty group adds nothing,
     * and a null method adds the items without a header.
     */
    private fun addProductAndHeaderToList(gropedItems: List<CartItemBO>, shippingMethodBO: ShippingMethodBO?, orderList: ArrayList<CartItemBO>) {
        if (gropedItems.isNotEmpty()) {
            shippingMethodBO?.let {
                val header = CartItemBO().apply {
                    this.id = -100L
                    this.shippingMethodBO = shippingMethodBO
                    this.quantity = 0L
                }
                orderList.add(header)
            }
            orderList.addAll(gropedItems)
        }
    }

    /**
     * Returns the first method across all groups with code "14" whose dbcode differs from the
     * selected one. It returns null when the session has no selection, the list is null, or the
     * alert configuration is off.
     */
    private fun getDeferredShippingMethod(selectedMethod: ShippingMethodBO?, shippingUnique: List<ShippingMethodGroupBO>?): ShippingMethodBO? {
        val shippingSelected = DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        if (shippingSelected == null || shippingUnique == null) return null

        val flattenedShippingMethods = shippingUnique.flatMap { it.shippingMethods ?: emptyList() }

        return flattenedShippingMethods.firstOrNull {
            it.code == DEFERRED_SHIPPING_CODE
                    && selectedMethod?.dbcode != it.dbcode
                    && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
        }
    }

    /**
     * The first match in group order wins when several methods share a name and kind.
     */
    fun getSelectedShippingMethod(shippingUnique: List<ShippingMethodGroupBO>?): ShippingMethodBO? {
        val shippingSelected = DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        if (shippingSelected == null || shippingUnique == null) return null

        val flattenedShippingMethods = shippingUnique.flatMap { it.shippingMethods ?: emptyList() }

        return flattenedShippingMethods.firstOrNull {
            it.name == shippingSelected.name && it.kind == shippingSelected.kind
        }
    }

    /**
     * Same lookup as getSelectedShippingMethod over an already flattened list.
     */
    fun getSelectedShippingMethodFromNonGrouppedShippingMethods(shippingUnique: List<ShippingMethodBO>?): ShippingMethodBO? {
        val shippingSelected = DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        if (shippingSelected == null || shippingUnique == null) return null
        return shippingUnique.firstOrNull { it.name == shippingSelected.name && it.kind == shippingSelected.kind }
    }


    /**
     * The cached path calls back synchronously, and the request path calls back asynchronously.
     */
    private fun getShippingMethodUnique(uniqueCallback: (shippingMethods: List<ShippingMethodGroupBO>?) -> Unit) {
        shippingUnique?.let {
            uniqueCallback(it)
        } ?: run { requestShippingMethodUnique(uniqueCallback) }
    }

    /**
     * The address comes from the cart's checkout request and may be null.
     */
    private fun requestShippingMethodUnique(uniqueCallback: (shippingMethods: List<ShippingMethodGroupBO>?) -> Unit) {
        val checkoutRequestValue = DIManager.getAppComponent().cartRepository.chekoutRequestValue
        val address = checkoutRequestValue?.shippingBundle?.shippingData?.addressBO
        val shippingLiveData = shippingRepository.getShippingMethodGroups(address, true)
        // The observer removes itself after the first emission, so only that value is cached and
        // passed on, even when its data is null.
        shippingLiveData.observeForever(object : Observer<Resource<List<ShippingMethodGroupBO>>> {
            override fun onChanged(response: Resource<List<ShippingMethodGroupBO>>) {
                shippingUnique = response.data
                uniqueCallback(shippingUnique)
                shippingLiveData.removeObserver(this)
            }
        })
    }

    /**
     * The item is cloned so that overriding the quantity never changes the caller's item, and the
     * same item can sit in several groups with different quantities. A null quantity keeps the
     * item's own quantity.
     */
    private fun mapItem(subOrderMap: MutableMap<String, MutableList<CartItemBO>>, key: String, quantity: Long? = null, cartItem: CartItemBO) {
        val cItem = (cartItem.clone() as CartItemBO).apply { this.quantity = quantity ?: cartItem.quantity }
        if (subOrderMap.containsKey(key)) {
            subOrderMap[key]?.add(cItem)
        } else {
            subOrderMap[key] = mutableListOf(cItem)
        }
    }

    /**
     * Limits the per-item map to the given items' ids, then takes the minimum date from the entry
     * with the smallest minimumGlobalDeliveryDate string and the maximum from the entry with the
     * largest maximumGlobalDeliveryDate string. Nulls compare as "", so they sort lowest. Example:
     * entries (min "b", max "d") and (min "a", max "c") give min "a" and max "d". deliveryDate
     * comes from the first filtered entry.
     */
    private fun getGroupedDeliveryInfo(cartItemStandard: List<CartItemBO>, selectedMethod: ShippingMethodBO?): DeliveryInfoBO? {
        selectedMethod?.deliveryInfoByOrderItem?.let { deliveryInfoByOrderItem ->
            val filteredItems = deliveryInfoByOrderItem.filter { (orderId, _) -> cartItemStandard.any { it.id == orderId } }
            if (filteredItems.values.isNotEmpty()) {
                val first = filteredItems.values.firstOrNull()
                val minDeliveryInfo = filteredItems.values.minByOrNull { it.minimumGlobalDeliveryDate ?: "" }
                val maxDeliveryInfo = filteredItems.values.maxByOrNull { it.maximumGlobalDeliveryDate ?: "" }
                return DeliveryInfoBO(minDeliveryInfo?.minimumGlobalDeliveryDate, minDeliveryInfo?.minimumGlobalDeliveryDateUTC, maxDeliveryInfo?.maximumGlobalDeliveryDate, maxDeliveryInfo?.maximumGlobalDeliveryDateUTC, maxDeliveryInfo?.dateLocalFormat,first?.deliveryDate,first?.deliveryDateUTC)
            }
        }
        // Used when the per-item map is null or none of its ids match the given items.
        return selectedMethod?.deliveryInfo
    }

    /**
     * One entry per stock source key, holding the cloned items and their merged delivery info.
     */
    data class GroupedItemsByLocation(val stockSourceCode: String, val items: List<CartItemBO>, val deliveryInfoBO: DeliveryInfoBO?)

}
