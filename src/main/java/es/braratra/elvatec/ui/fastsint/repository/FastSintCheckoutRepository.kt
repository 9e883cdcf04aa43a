/*
 * Runs a quick in-store pickup checkout. It loads nearby stores that allow the mode, checks each
 * store's stock against the cart, and publishes the results through a cached LiveData. It can also
 * set a chosen store as the order's pickup shipping method. Loading stores runs the remote store
 * query, then fetches each store's stock SKUs and delivery info one blocking call at a time,
 * posting the list of stocked stores as it grows. Selecting a store uses one of two
 * shipping-method queries, takes the first pickup method, saves a bundle built from the store to
 * Session and the server, and only after the server accepts it hands the bundle to the cart
 * repository.
 */
package es.braratra.elvatec.ui.fastsint.repository

import androidx.lifecycle.LiveData
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ShippingType
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingDataBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CheckFastSintStoreStockUC
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.task.usecases.base.executeSync
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.CacheLiveData
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FastSintCheckoutRepository {

    /**
     * This and the other use cases and the cart repository are filled by the app component in
     * init.
     */
    @Inject
    lateinit var checkFastSintStoreStockUC: CheckFastSintStoreStockUC

    @Inject
    lateinit var getWsPhysicalStoresUC: GetWsPhysicalStoresUC

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var getWsShippingMethodsUniqueUC: GetWsShippingMethodsUniqueUC

    @Inject
    lateinit var getWsNonGrouppedShippingMethodsUniqueUC: GetWsNonGrouppedShippingMethodsUniqueUC

    @Inject
    lateinit var setWsShippingMethodUC: SetWsShippingMethodUC

    /**
     * Holds the latest store list; its age, checked through isExpired, decides whether
     * requestPhysicalStores skips the network.
     */
    private val storesLiveData: CacheLiveData<Resource<List<FastSintStoreVO>>> = CacheLiveData()

    /**
     * Cart SKUs recorded when the store list was last requested; compared as sets, so item order
     * and duplicates do not matter.
     */
    private var cachedCartItemSkus = emptySet<Long>()

    init {
        // Must run before any other member is used, because every lateinit field above is set
        // here.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Read-only view for observers; only requestPhysicalStores writes to it.
     */
    fun getStores(): LiveData<Resource<List<FastSintStoreVO>>> = storesLiveData

    /**
     * Reports loading first, then either the store's in-stock SKUs or the error.
     */
    fun checkFastSintStoreStock(storeId: Long, callback: RepositoryCallback<List<String>>){
        callback.onChange(Resource.loading())
        checkFastSintStoreStockUC.execute(
            CheckFastSintStoreStockUC.RequestValue(storeId),
            { success ->
                callback.onChange(Resource.success(success.skus))
            }, { errorBO ->
                callback.onChange(Resource.error(errorBO))
            },
            false
        )
    }

    /**
     * Blocking variant used while looping over stores; a null response becomes an empty SKU list,
     * so that store counts as having no stock.
     */
    private fun checkFastSintStoreStockSync(storeId: Long): CheckFastSintStoreStockUC.ResponseValue {
        val response = checkFastSintStoreStockUC.executeSync(CheckFastSintStoreStockUC.RequestValue(storeId))
        return response ?: CheckFastSintStoreStockUC.ResponseValue(emptyList())
    }

    /**
     * Both paths report loading and then success(true) or an error through the callback.
     */
    fun selectStore(store: PhysicalStoreBO, callback: RepositoryCallback<Boolean>) {
        if(shouldCallGrouppedShippingMethodsUnique()){
            getShippingMethodUnique(store, callback)
        }else{
            getShippingNonGruppedUnique(store, callback)
        }
    }

    /**
     * If either brand flag is true, the grouped query is used; only when both are false is the
     * non-grouped one called.
     */
    private fun shouldCallGrouppedShippingMethodsUnique(): Boolean {
        return ResourceUtil.getBoolean(R.bool.this_brand_use_groupped_shipping_methods)
                || ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)
    }


    private fun getShippingMethodUnique(store: PhysicalStoreBO, callback: RepositoryCallback<Boolean>) {
        val shoppingCart = cartRepository.getShoppingCartValue()
        val cartId = shoppingCart?.id
        val storeId = store.id

        // Without a cart id or store id no request is made, and a default error is reported
        // without any loading state.
        if(cartId == null || storeId == null){
            callback.onChange(Resource.defaultError())
            return
        }

        val requestValue = GetWsShippingMethodsUniqueUC.RequestValues(cartId, storeId, true)
        callback.onChange(Resource.loading())
        // Takes the first group whose type name maps to PICKUP, then the first method in it; if
        // there is none, saveStoreInOrder receives null and reports a default error.
        getWsShippingMethodsUniqueUC.execute(requestValue, { response ->
            val  selectedShippingMethod = response.shippingMethods?.firstOrNull{
                ShippingType.PICKUP == ShippingType.fromName(it.shippingTypeName)
            }?.shippingMethods?.firstOrNull()

            saveStoreInOrder(store, selectedShippingMethod, callback)
        }, { error ->
            callback.onChange(Resource.error(error))
        }, false)
    }

    private fun getShippingNonGruppedUnique(store: PhysicalStoreBO, callback: RepositoryCallback<Boolean>) {
        val shoppingCart = cartRepository.getShoppingCartValue()
        val cartId = shoppingCart?.id
        val storeId = store.id

        if(cartId == null || storeId == null){
            callback.onChange(Resource.defaultError())
            return
        }

        val requestValue = GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues(cartId, storeId, true)
        callback.onChange(Resource.loading())
        // Here the response is a flat method list, so the pickup method is matched by its own
        // kind.
        getWsNonGrouppedShippingMethodsUniqueUC.execute(requestValue, { response ->
            val selectedShippingMethod = response.shippingMethodsResponse.shippingMethodBOList?.firstOrNull{
                ShippingType.PICKUP == ShippingType.fromName(it.kind)
            }
            saveStoreInOrder(store, selectedShippingMethod, callback)
        }, { error ->
            callback.onChange(Resource.error(error))
        }, false)

    }

    /**
     * Called from inside the use-case success callbacks, so it runs on whatever thread delivers
     * them.
     */
    private fun saveStoreInOrder(
        physicalStoreBO: PhysicalStoreBO?,
        shippingMethod: ShippingMethodBO?,
        callback: RepositoryCallback<Boolean>
    ){
        var response: Resource<Boolean>
        if(shippingMethod != null && physicalStoreBO != null){

            val shippingBundle = buildShippingBundle(shippingMethod, physicalStoreBO)
            // The bundle goes into Session before the server call, so it is already there whether
            // or not that call succeeds.
            Session.setData("SHIPPING_METHOD_SELECTED", shippingBundle)

            // Blocks until the server answers, so the callback below fires only once the outcome
            // is known.
            val useCaseResponse = setWsShippingMethodUC.executeSynchronous(SetWsShippingMethodUC.RequestValues(physicalStoreBO, true))
            if(useCaseResponse != null && useCaseResponse.useCaseErrorBO == null){
                // The cart repository receives the bundle only after the server reports no error.
                DIManager.getAppComponent().cartRepository.setShippingBundle(shippingBundle)
                response = Resource.success(true)
            }else{
                response = Resource.error(useCaseResponse.useCaseErrorBO)
            }
        }else{
            response = Resource.defaultError()
        }
        callback.onChange(response)
    }

    /**
     * Turns the store into a pickup address: the store name becomes firstName, and the coordinates
     * are converted to strings.
     */
    private fun buildShippingBundle(shippingMethod: ShippingMethodBO, store: PhysicalStoreBO): ShippingBundleBO {
        val shippingBundle = ShippingMethodUtils.getShippingBundle(shippingMethod, true)
        val addressBO = AddressBO().apply {
            firstName = store.name
            zipCode = store.zipCode
            city = store.city
            addressLines = store.addressLines
            longitude = store.location.longitude.toString()
            latitude = store.location.latitude.toString()
        }
        val shippingDataBO = ShippingPickUpBO().apply {
            physicalStoreId = store.id
            physicalStoreInfo = store
            setAddressBO(addressBO)
            description = ShippingDataBO.ShippingDataDescription.build(store)
        }
        shippingBundle.shippingData = shippingDataBO
        // Flags the bundle as a quick-pickup shipment, unlike bundles built by ShippingMethodUtils
        // alone.
        shippingBundle.isFastSint = true

        return shippingBundle
    }

    /**
     * Returns nothing; results and errors reach callers only through getStores, and nothing is
     * requested while the cache is valid.
     */
    fun requestPhysicalStores(latitude: Double, longitude: Double, oneWithStockIsEnough: Boolean = false, forceUpdate: Boolean = false, search: String? = null ) {
        if(cacheIsValid(forceUpdate)){
            return
        }
        // The search radius comes from app configuration.
        val radius = AppConfiguration.getFastSintStoreModeMaxRadiousValue()
        val requestValues = GetWsPhysicalStoresUC.RequestValues(search,latitude,longitude,true,radius)
        getWsPhysicalStoresUC.execute(requestValues, { physicalStoresResponse ->
            var stores = physicalStoresResponse.getResponse()?.filter { it.isAllowFastSintMode() }?.map{FastSintStoreVO(it)} ?: emptyList()
            if(stores.isNotEmpty()){
                // Stock is loaded inside the success callback with one blocking request per store,
                // so this callback lasts as long as all of them.
                synchronouslyGetStoresStock(stores, oneWithStockIsEnough)
            }else{
                storesLiveData.setValue(Resource.success(emptyList()))
            }
        },{ errorBO ->
            storesLiveData.postValue(Resource.error(errorBO))
        }, false)
    }

    // The cache stays valid while it hasn't expired, no update is forced and the cart holds the same SKUs
    private fun cacheIsValid(forceUpdate: Boolean): Boolean {
        val isExpired = storesLiveData.isExpired(CACHE_EXPIRATION_TIME)
        val cartItemSkus = cartRepository.getShoppingCartValue().items.map { it.sku }.toSet()

        // Example: cached {1, 2} with cart {2, 1} gives equal sizes and containsAll, so the cache
        // is valid unless it has expired or an update is forced; cart {1, 2, 3} differs in size,
        // so it is invalid.
        val isValid = !isExpired && !forceUpdate && (cartItemSkus.size == cachedCartItemSkus.size && cartItemSkus.containsAll(cachedCartItemSkus))
        if(!isValid){
            // Recording the new set only when invalid means the next call compares against the
            // cart at the last real request.
            cachedCartItemSkus = cartItemSkus
        }
        return isValid
    }

    /**
     * Stores already flagged stockLoaded are skipped, and stores with no stock SKUs are never
     * added to the list.
     */
    private fun synchronouslyGetStoresStock(stores: List<FastSintStoreVO>, oneWithStockIsEnough: Boolean) {
        val storesWithStock = mutableListOf<FastSintStoreVO>()
        stores.forEach { store ->
            if (!store.stockLoaded){
                val storeStock = checkFastSintStoreStockSync(store.id)
                store.stocks.addAll(storeStock.skus)
                if (store.stocks.isNotEmpty()){
                    storesWithStock.add(store)
                    // Example: 3 cart items of which 2 reference prefixes appear in the store's
                    // SKUs gives cartTotalAmount 3 and 2 cartItemsWithStock.
                    cartRepository.getShoppingCartValue().items?.let{
                        store.cartTotalAmount = it.size
                        store.cartItemsWithStock = getItemsWithStock(it, store.stocks)
                    }
                    store.stockLoaded = true
                    synchronouslyGetStoreDeliveryInfo(store)
                    // Posts after each stocked store, so observers see the list grow one store at
                    // a time.
                    storesLiveData.postValue(Resource.success(storesWithStock))
                }
            }
        }
    }

    private fun synchronouslyGetStoreDeliveryInfo(store: FastSintStoreVO) {
        // Without a cart id, the store's deliveryInfo is left unchanged.
        val cartId = cartRepository.getShoppingCartValue().id
        cartId?.let { id ->
            val requestValue = GetWsShippingMethodsUniqueUC.RequestValues(id, store.id, true)
            // Uses the delivery info of the first group whatever its type; a response of another
            // type yields null.
            val storeDeliveryInfo = (getWsShippingMethodsUniqueUC.executeSync(requestValue) as? GetWsShippingMethodsUniqueUC.ResponseValue)?.shippingMethods?.firstOrNull()?.deliveryInfo
            store.deliveryInfo = storeDeliveryInfo
        }
    }

    // Cart items are matched by the part of their reference before the first "-"
    private fun getItemsWithStock(cartItems: List<CartItemBO>, itemsWithStocks: List<String>): List<CartItemBO> {
        // Example: reference "12345-02" is compared as "12345"; a null reference is compared as an
        // empty string.
        return cartItems.filter { item ->
            itemsWithStocks.contains(item.reference?.split("-")?.firstOrNull() ?: "")
        }

    }

    companion object {

        /**
         * 90 seconds expressed in nanoseconds, the unit passed to isExpired.
         */
        private val CACHE_EXPIRATION_TIME = TimeUnit.SECONDS.toNanos(90)

    }

}
