/*
 * Builds the rows shown in the order summary from the shopping cart, either as a flat item list or
 * grouped by stock location with headers. getOrderSummaryItems picks one of three paths from
 * resource flags: cart only, cart merged with grouped shipping methods, or cart merged with
 * non-grouped shipping methods. In both merged paths the two sources must succeed before the
 * selected shipping method is resolved. That method is then passed to the delivery info manager,
 * which splits the items into location groups. The groups are flattened into header and item
 * wrappers, or into one parent row per group when the carousel flag is on.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import es.braratra.android.project.common.android.util.MergedLiveData
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShippingMethodsResponseBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.CartItemDeliveryInfoManager
import es.braratra.elvatec.ui.cart.util.shouldUnifySuborders
import es.braratra.elvatec.ui.product.adapter.WrapperItemVO
import es.braratra.elvatec.util.CheckoutRequestUtils
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class SummaryCartItemsViewModel : ViewModel() {

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var shippingRepository: ShippingRepository

    /**
     * Injection runs in init because every public method reads the lateinit repositories, which
     * would throw if read before assignment.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getOrderSummaryItems(): LiveData<Resource<List<WrapperItemVO>>> {
        val shopCartLiveData: LiveData<Resource<ShopCartBO>> = cartRepository.getShoppingCart(false)
        // When grouping is off no shipping request is made at all; only the cart is observed.
        return if (ResourceUtil.getBoolean(R.bool.should_show_grouped_cart_items)) {
            if (shouldCallGrouppedShippingMethodsUnique()) {
                getGroupedCartItems(shopCartLiveData, getGrouppedShippingMethods())
            } else {
                getGroupedCartItemsFromNonGrouppedShippings(shopCartLiveData, getNonGrouppedShippingMethods())
            }
        } else {
            getCartItems(shopCartLiveData)
        }
    }

    /**
     * Either flag routes to the grouped shipping-method endpoint; both off means the non-grouped
     * one.
     */
    private fun shouldCallGrouppedShippingMethodsUnique(): Boolean =
        ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods) || ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)

    private fun getNonGrouppedShippingMethods(): LiveData<Resource<ShippingMethodsResponseBO>> =
        shippingRepository.callGetWsNonGrouppedUniqueShippingMethods(CheckoutRequestUtils.getSelectedAddress())

    /**
     * Queries by zip code alone, using a new address that has only the zip code set instead of the
     * checkout's selected address.
     */
    fun getNonGrouppedShippingMethods(zipCode: String): LiveData<Resource<ShippingMethodsResponseBO>> =
        shippingRepository.callGetWsNonGrouppedUniqueShippingMethods(AddressBO().setZipCode(zipCode))

    private fun getGrouppedShippingMethods(): LiveData<Resource<List<ShippingMethodGroupBO>>> {
        val selectedAddress = CheckoutRequestUtils.getSelectedAddress()
        return shippingRepository.getShippingMethodGroups(selectedAddress, true)
    }

    private fun getGroupedCartItems(
        shopCartLiveData: LiveData<Resource<ShopCartBO>>,
        shippingGrouppedMethodsLiveData: LiveData<Resource<List<ShippingMethodGroupBO>>>
    ): LiveData<Resource<List<WrapperItemVO>>> =
        MergedLiveData(
            shopCartLiveData,
            shippingGrouppedMethodsLiveData,
            this::linkDeliveryInfoByGroupCartItems
        ).liveData()

    /**
     * Shares the combiner with the grouped path; the combiner takes Resource<*>, so it accepts
     * either shipping payload type.
     */
    private fun getGroupedCartItemsFromNonGrouppedShippings(
        shopCartLiveData: LiveData<Resource<ShopCartBO>>,
        shippingMethodsLiveData: LiveData<Resource<ShippingMethodsResponseBO>>
    ): LiveData<Resource<List<WrapperItemVO>>> =
        MergedLiveData(
            shopCartLiveData,
            shippingMethodsLiveData,
            this::linkDeliveryInfoByGroupCartItems
        ).liveData()

    private fun linkDeliveryInfoByGroupCartItems(
        shopCartResponse: Resource<ShopCartBO>?,
        shippingMethodResponse: Resource<*>?
    ): Resource<List<WrapperItemVO>> {
        // Stays loading unless a branch below matches, so a null source, a loading source or a
        // failed cart all yield loading.
        var result = Resource.loading<List<WrapperItemVO>>()
        if (shopCartResponse != null) {
            if (shippingMethodResponse != null) {
                if (shopCartResponse.status == Status.SUCCESS && shippingMethodResponse.status == Status.SUCCESS) {
                    val currentSelectedShippingMethod = getCurrentSelectedShippingMethod(shippingMethodResponse)
                    result = getResultItems(shopCartResponse.data?.items, currentSelectedShippingMethod)
                } else if (shopCartResponse.status == Status.SUCCESS && shippingMethodResponse.status == Status.ERROR &&
                    ResourceUtil.getBoolean(R.bool.summary_cart_adapter_split_products_allows_empty_delivery_date)
                ) {
                    // Shipping failed but the flag allows a missing delivery date, so items are
                    // still grouped with no selected shipping method.
                    result = getResultItems(shopCartResponse.data?.items, null)
                }
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun getCurrentSelectedShippingMethod(shippingMethodResponse: Resource<*>?): ShippingMethodBO? {
        // The payload is tried first as a list, which is the grouped response, then as a
        // ShippingMethodsResponseBO whose shippingMethodBOList is used.
        var grouppedShippingMethods: List<*>? = shippingMethodResponse?.data as? List<*>
        if (grouppedShippingMethods == null) {
            grouppedShippingMethods = (shippingMethodResponse?.data as? ShippingMethodsResponseBO)?.shippingMethodBOList
        }
        // The element type is judged from the first element only, so a null or empty list goes to
        // the non-grouped branch.
        return if (grouppedShippingMethods?.firstOrNull() is ShippingMethodGroupBO) {
            DIManager.getAppComponent().cartItemDeliveryInfoManager
                .getSelectedShippingMethod(grouppedShippingMethods as? List<ShippingMethodGroupBO>)
        } else {
            DIManager.getAppComponent().cartItemDeliveryInfoManager
                .getSelectedShippingMethodFromNonGrouppedShippingMethods(grouppedShippingMethods as? List<ShippingMethodBO>)
        }
    }

    /**
     * A null or empty item list still gives a successful empty list rather than an error.
     */
    private fun getResultItems(
        cartItems: List<CartItemBO>?,
        selectedShippingMethod: ShippingMethodBO?
    ) = if (cartItems != null && cartItems.isNotEmpty()) {
        Resource.success(getWrapperItems(cartItems, selectedShippingMethod))
    } else {
        Resource.success(listOf<WrapperItemVO>())
    }

    private fun getWrapperItems(
        cartItems: List<CartItemBO>,
        selectedShippingMethod: ShippingMethodBO?
    ): List<WrapperItemVO> {
        val wrapperItemVOs = mutableListOf<WrapperItemVO>()
        val cartItemDeliveryInfoManager = DIManager.getAppComponent().cartItemDeliveryInfoManager
        // Grouping uses the selected shipping method, which is null when shipping methods failed
        // and the empty-date flag allowed it.
        val groupedItemsByLocation = cartItemDeliveryInfoManager.groupCartItemByStockLocation(cartItems, selectedShippingMethod)
        val result: List<WrapperItemVO> = preparedGroupedItemsWithHeader(groupedItemsByLocation)
        wrapperItemVOs.addAll(result)
        return wrapperItemVOs
    }

    private fun preparedGroupedItemsWithHeader(
        groupedItemsByLocations: List<CartItemDeliveryInfoManager.GroupedItemsByLocation>
    ): List<WrapperItemVO> {
        val result = mutableListOf<WrapperItemVO>()
        if (groupedItemsByLocations.isNotEmpty()) {
            // A single group gets the generic delivery header and no numbering.
            if (groupedItemsByLocations.size == 1) {
                result.addAll(mapToWrapperItems(groupedItemsByLocations, 0, ResourceUtil.getString(R.string.suborder_delivery)))
            } else if (mustUnifySuborders()) {
                // When suborders are unified, only the first group gets a header and the rest
                // follow without one, so they read as one delivery.
                result.addAll(mapToWrapperItems(groupedItemsByLocations, 0, ResourceUtil.getString(R.string.suborder_delivery)))
                for (index in 1 until groupedItemsByLocations.size) {
                    result.addAll(mapToWrapperItems(groupedItemsByLocations, index))
                }
            } else {
                // Otherwise every group gets its own numbered title. For example, with three
                // groups the second gets number 2 out of 3 in the default string.
                for (index in groupedItemsByLocations.indices) {
                    val title = getTitleString(groupedItemsByLocations, index)
                    result.addAll(mapToWrapperItems(groupedItemsByLocations, index, title))
                }
            }
        }
        return result
    }

    private fun getTitleString(
        groupedItemsByLocations: List<CartItemDeliveryInfoManager.GroupedItemsByLocation>,
        index: Int
    ) = if (ResourceUtil.getBoolean(R.bool.suborders_should_show_shipping_instead_of_delivery)) {
        // Counts non-header wrappers. getWrappedCartItems never builds headers, so this equals the
        // group's item count: a group of 3 items at index 0 picks the plural form for 3, with the
        // values 1 and 3.
        val articlesSize = getWrappedCartItems(groupedItemsByLocations[index].items).count { !it.isHeader }
        ResourceUtil.getQuantityString(R.plurals.suborder_shipping_with_articles, articlesSize, index + 1, articlesSize)
    } else {
        ResourceUtil.getString(R.string.suborder_shipping_number, index + 1, groupedItemsByLocations.size)
    }

    private fun mustUnifySuborders(): Boolean {
        // Reads the session's selected method, not the one resolved from the shipping response.
        // With no selection the kind is null and employee-only is false.
        val deliveryMethodBO = Session.shippingMethodSelected()
        return shouldUnifySuborders(
            deliveryMethodBO?.kind,
            deliveryMethodBO?.isOnlyEmployee ?: false
        )
    }

    /**
     * A null headerTitle means this group gets no header row, only its items.
     */
    private fun mapToWrapperItems(groupedItemsByLocations: List<CartItemDeliveryInfoManager.GroupedItemsByLocation>, index: Int, headerTitle: String? = null): List<WrapperItemVO> {
        val wrapperItemVOs = mutableListOf<WrapperItemVO>()
        val groupedItemsByLocation: CartItemDeliveryInfoManager.GroupedItemsByLocation = groupedItemsByLocations[index]
        if (headerTitle != null) {
            wrapperItemVOs.add(getWrappedHeader(groupedItemsByLocation, headerTitle))
        }
        val items =
            if (ResourceUtil.getBoolean(R.bool.summary_cart_adapter_split_products_into_horizontal_carrousel)) {
                listOf(WrapperItemVO(
                    isHeader = false,
                    cartItem = null,
                    headerTitle = null,
                    deliveryInfoBO = null,
                    isParent = true,
                    childWrapperItemList = getWrappedCartItems(groupedItemsByLocation.items).toMutableList()
                ))
            } else getWrappedCartItems(groupedItemsByLocation.items)
        wrapperItemVOs.addAll(items)
        return wrapperItemVOs
    }

    private fun getWrappedHeader(groupedItemsByLocation: CartItemDeliveryInfoManager.GroupedItemsByLocation, headerTitle: String): WrapperItemVO {
        return WrapperItemVO(isHeader = true, cartItem = null, headerTitle = headerTitle, deliveryInfoBO = groupedItemsByLocation.deliveryInfoBO)
    }

    private fun getWrappedCartItems(cartItems: List<CartItemBO>?): List<WrapperItemVO> {
        return cartItems?.map { WrapperItemVO(isHeader = false, cartItem = it, headerTitle = null, deliveryInfoBO = null) }.orEmpty()
    }

    /**
     * Flat path with no shipping data: loading passes through, success wraps each cart item, and
     * any other status, including error, becomes a successful empty list.
     */
    private fun getCartItems(shopCartLiveData: LiveData<Resource<ShopCartBO>>): LiveData<Resource<List<WrapperItemVO>>> {
        return Transformations.map(shopCartLiveData) {
            val cartItems: MutableList<CartItemBO>? = it.data?.items
            when {
                it.status == Status.LOADING -> Resource.loading()
                it.status == Status.SUCCESS && cartItems.isNullOrEmpty() -> Resource.success(listOf())
                it.status == Status.SUCCESS -> Resource.success(getWrappedCartItems(cartItems))
                else -> Resource.success(listOf())
            }
        }
    }
}
