/*
 * Fetches shipping methods for the current cart through use cases and publishes them as Resource
 * values in shared live data holders. There are four holders: a flat method list, a non-grouped
 * response, a list of method groups and a delivery date string. Public getters build request
 * values from the cart, an optional address, the store's country and any selected fast sint store,
 * then start a request and return the matching holder, so callers observe loading, success and
 * error states instead of receiving results directly. Flat-list requests are routed by doRequest;
 * grouped requests all pass through callGetWsShippingMethodsUnique, which refuses to start while
 * one is loading. Successful responses go through configurable filtering, ordering, promotion
 * matching and spot preloading before being published.
 */
package es.braratra.elvatec.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import es.braratra.android.project.model.appconfig.ActionType
import es.braratra.android.project.model.appconfig.StatusApp
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ShippingType
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PromotionBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShippingMethodsResponseBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO
import es.braratra.elvatec.data.comparator.ShippingMethodGroupComparator
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.repository.enums.CodShippingMethodEnum
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.CronosIntegrationManager
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.GetWsPromotionUC
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.cart.util.ShippingMethodUtils
import es.braratra.elvatec.ui.cart.util.filterEveryHeavyShippingMethodIfHeavyShippingMethodAreDisabled
import es.braratra.elvatec.ui.cart.util.filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.mspots.MSpotsManager
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each live data holder belongs to the instance and is shared by every caller of the matching
 * getter, so a later request overwrites what observers of an earlier one see.
 */
class ShippingRepository {

    //region injections
    @Inject
    lateinit var getWsShippingMethodsUC: GetWsShippingMethodsUC

    /**
     * Run synchronously from getShippingPromotions inside success callbacks, not through
     * useCaseHandler.
     */
    @Inject
    lateinit var getWsPromotionUC: GetWsPromotionUC

    /**
     * Runs the default, by-product, unique and plain shipping-method use cases and delivers their
     * success or error callbacks.
     */
    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    /**
     * Used for every grouped request; its RequestValues carry the zip code, shipping id, delivery
     * data and queue-check setting set by the builders below.
     */
    @Inject
    lateinit var getWsShippingMethodsUniqueUC: GetWsShippingMethodsUniqueUC

    @Inject
    lateinit var getWsNonGrouppedShippingMethodsUniqueUC: GetWsNonGrouppedShippingMethodsUniqueUC

    @Inject
    lateinit var getWsInfoShippingMethodsDefaultUC: GetWsInfoShippingMethodsDefaultUC

    @Inject
    lateinit var getWsInfoShippingMethodsByProductIdUC: GetWsInfoShippingMethodsByProductIdUC

    /**
     * Turns a matched shipping method's deliveryInfo into the string published on
     * shippingDateLiveData.
     */
    @Inject
    lateinit var cronosIntegrationManager: CronosIntegrationManager

    /**
     * Source of the cart id, the cart items and the checkout request; they are read when each
     * request is built, so values reflect the cart at that moment.
     */
    @Inject
    lateinit var cartRepository: es.braratra.elvatec.data.repository.CartRepository

    /**
     * Receives the spot names built from shipping dbcodes in preLoadSpotShipping.
     */
    @Inject
    lateinit var mSpotsManager: MSpotsManager

    //endregion injections

    internal val bunchOfShippingMethodsLiveData
            : QuaravoLiveData<Resource<List<ShippingMethodBO>>> = QuaravoLiveData()
    /**
     * Returned by getShippingMethodResponseLiveData; in this class only
     * callGetWsNonGrouppedUniqueShippingMethods sets its value, the other doRequest branches write
     * only the flat-list holder.
     */
    internal val defaultShippingMethodsLiveData: QuaravoLiveData<Resource<ShippingMethodsResponseBO>> =
        QuaravoLiveData()
    /**
     * Shared target of all grouped requests. Its LOADING status also works as the in-flight marker
     * that callGetWsShippingMethodsUnique checks before starting another request.
     */
    private val groupedShippingMethodsLiveData: QuaravoLiveData<Resource<List<ShippingMethodGroupBO>>> = QuaravoLiveData()
    /**
     * Written only when a grouped request carries a shippingId.
     */
    private val shippingDateLiveData: QuaravoLiveData<Resource<String>> = QuaravoLiveData()

    /**
     * Read from resources once, on first access. It decides whether promotions are fetched and
     * attached in the grouped and plain success paths.
     */
    internal val shouldCallShippingMethodsPromotions: Boolean by lazy {
        ResourceUtil.getBoolean(R.bool.should_call_shipping_methods_promotions)
    }

    /**
     * Suppression switch for waiting-room notifications: setting it to false skips the next one,
     * after which notifySmartWaitingRoomError sets it back to true.
     */
    var shouldNotifySmartWatingError = true

    init {
        // Fills every lateinit field above; reading one of them before this runs throws
        // UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Always forces a request with no address. With the default sku of -1 and the grouped delivery
     * point flag off, doRequest takes the non-grouped branch, which is the one that updates the
     * returned holder.
     */
    fun getShippingMethodResponseLiveData(
        productSizeSku: Long = -1
    ): LiveData<Resource<ShippingMethodsResponseBO>> {
        return getShippingMethodResponseLiveData(false, null, true, productSizeSku)
    }

    /**
     * With shouldForceRequest false, a request runs only when the holder has no data yet, so a
     * cached response is reused.
     */
    private fun getShippingMethodResponseLiveData(
        shouldCallDefaultShippingRequest: Boolean = false,
        address: AddressBO?,
        shouldForceRequest: Boolean = true,
        productSizeSku: Long = -1
    )
            : LiveData<Resource<ShippingMethodsResponseBO>> {
        if (shouldForceRequest || Resource.getData(defaultShippingMethodsLiveData) == null) {
            doRequest(shouldCallDefaultShippingRequest, address, productSizeSku)
        }
        return defaultShippingMethodsLiveData
    }

    /**
     * Convenience overload that forces a request without an address, passing the sku on to
     * doRequest.
     */
    fun getShippingMethods(
        productSizeSku: Long = -1
    ): LiveData<Resource<List<ShippingMethodBO>>>{
        return getShippingMethods(
            shouldCallDefaultShippingRequest = false,
            address = null,
            shouldForceRequest = true,
            productSizeSku = productSizeSku
        )
    }

    /**
     * Forces a request with the given address and never passes a sku, so the non-grouped or plain
     * branch is chosen unless the default request is asked for.
     */
    fun getShippingMethods(
        shouldCallDefaultShippingRequest: Boolean,
        addressBO: AddressBO?
    ): LiveData<Resource<List<ShippingMethodBO>>> {
        return getShippingMethods(
            shouldCallDefaultShippingRequest = shouldCallDefaultShippingRequest,
            address = addressBO,
            shouldForceRequest = true,
            productSizeSku = -1
        )
    }

    /**
     * Same as the previous overload, with the default request never chosen.
     */
    fun getShippingMethods(
        addressBO: AddressBO?
    ): LiveData<Resource<List<ShippingMethodBO>>> {
        return getShippingMethods(
            shouldCallDefaultShippingRequest = false,
            address = addressBO,
            shouldForceRequest = true,
            productSizeSku = -1
        )
    }

    /**
     * Main flat-list entry point. A forced request always runs doRequest; otherwise a request runs
     * only when bunchOfShippingMethodsLiveData holds no data. The same shared holder is returned
     * every time, so a new observer may first receive the result of an earlier request.
     */
    fun getShippingMethods(
        shouldCallDefaultShippingRequest: Boolean = false,
        address: AddressBO?,
        shouldForceRequest: Boolean = true,
        productSizeSku: Long = -1,
    ): LiveData<Resource<List<ShippingMethodBO>>> {
        if (shouldForceRequest || Resource.getData(bunchOfShippingMethodsLiveData) == null) {
            doRequest(shouldCallDefaultShippingRequest, address, productSizeSku)
        }
        return bunchOfShippingMethodsLiveData
    }

    /**
     * Grouped request without an address. When a fast sint store is selected, the COD flag and
     * checkQueuePosition have no effect.
     */
    fun getShippingMethodGroups(
        allowSendCodShippingInUniqueRequest: Boolean? = false,
        checkQueuePosition: Boolean = true
    ): LiveData<Resource<List<ShippingMethodGroupBO>>> {
        callGetWsShippingMethodsUnique(getShippingUniqueRequestValues(null,allowSendCodShippingInUniqueRequest,checkQueuePosition))
        return groupedShippingMethodsLiveData
    }

    /**
     * The zip code is set after the values are built, so it is applied in both fast sint and
     * address mode. The optional callback gets the same loading, success and error states as the
     * shared holder. It also gets an immediate default error when another grouped request is
     * already loading.
     */
    fun getShippingMethodGroupsByZipCode(
        zipCode: String?,
        checkQueuePosition: Boolean = true,
        callback: RepositoryCallback<List<ShippingMethodGroupBO>>? = null
    ): LiveData<Resource<List<ShippingMethodGroupBO>>> {
        val requestValues = getShippingUniqueRequestValues(null,false,checkQueuePosition)
        requestValues.setZipCode(zipCode, true)
        callGetWsShippingMethodsUnique(requestValues,callback)
        return groupedShippingMethodsLiveData
    }

    /**
     * Returns the date holder instead of the groups. The date is published only once the response
     * arrives and is searched for a method with this id. When the request is skipped because
     * another is loading, the date holder is left as it was.
     */
    fun getShippingMethodGroupsById(
        shippingId: Long?,
        checkQueuePosition: Boolean = true
    ): LiveData<Resource<String>> {
        val requestValues = getShippingUniqueRequestValues(null,false,checkQueuePosition)
        requestValues.setShippingId(shippingId)
        callGetWsShippingMethodsUnique(requestValues)
        return shippingDateLiveData
    }


    /**
     * Grouped request with an optional address; in address mode the address supplies the country,
     * the zip code and the delivery data.
     */
    fun getShippingMethodGroups(
        addressBO: AddressBO? = null,
        allowSendCodShippingInUniqueRequest: Boolean? = false,
        checkQueuePosition: Boolean = true
    ): LiveData<Resource<List<ShippingMethodGroupBO>>> {
        callGetWsShippingMethodsUnique(getShippingUniqueRequestValues(addressBO, allowSendCodShippingInUniqueRequest, checkQueuePosition))
        return groupedShippingMethodsLiveData
    }

    /**
     * Creates a MediatorLiveData per call that listens to the shared grouped holder, maps its
     * first success or error to the delivery group's methods and then detaches. Because the holder
     * is shared, the mediator reports the next grouped result to arrive, including one from a
     * request that was already loading when this was called.
     */
    fun getDeliveryMethodsFromGroupLiveData(addressBO: AddressBO): LiveData<Resource<List<ShippingMethodBO>>> {
        val deliveryMethods = MediatorLiveData<Resource<List<ShippingMethodBO>>>()
        deliveryMethods.addSource(groupedShippingMethodsLiveData, object : ResourceObserver<List<ShippingMethodGroupBO>>() {
            override fun success(data: List<ShippingMethodGroupBO>?) {
                // Picks the first group whose shippingTypeName equals the DELIVERY name, ignoring
                // case; null when there is none.
                val deliveryGroup = data?.firstOrNull {
                    ShippingType.DELIVERY.name.equals(it.shippingTypeName, ignoreCase = true)
                }
                // There are three outcomes. If the delivery group has methods, they are published
                // as success. If groups exist but there are no delivery methods, a zip-restricted
                // error with a message is published when the resource flag is on, and a default
                // error otherwise. If there are no groups, a default error is published.
                if (data.isNotEmpty()) {
                    if (deliveryGroup?.shippingMethods.isNotEmpty()) {
                        deliveryMethods.value = Resource.success(deliveryGroup?.shippingMethods)
                    } else if (ResourceUtil.getBoolean(R.bool.show_error_unavailable_shipping_service_for_selected_address)) {
                        deliveryMethods.value = Resource.error(
                            UseCaseErrorBO(
                                UseCaseErrorBO.UnavailableShippingZIPRestricted,
                                ResourceUtil.getString(R.string.unavailable_shipping_service_for_selected_address)
                            ),
                            null
                        )
                    } else {
                        deliveryMethods.value = Resource.defaultError()
                    }
                } else {
                    deliveryMethods.value = Resource.defaultError()
                }
                // Detaching after the first success keeps later grouped results from other callers
                // from overwriting this answer.
                deliveryMethods.removeSource(groupedShippingMethodsLiveData)
            }

            // Loading does not detach, so the mediator keeps waiting for the final result.
            override fun onLoading() {
                deliveryMethods.value = Resource.loading()
            }

            override fun onError(error: UseCaseErrorBO) {
                deliveryMethods.value = Resource.error(error)
                // Detaches on error as well, so each mediator reports at most one final result.
                deliveryMethods.removeSource(groupedShippingMethodsLiveData)
            }
        })
        // Built without the queue check. setDeliveryData is then called again with the address zip
        // code included, in both fast sint and address mode.
        val requestValues = getShippingUniqueRequestValues(addressBO, false, false)
        requestValues.setDeliveryData(
            addressBO.idLong,
            addressBO.zipCode,
            cartRepository.shoppingCartValue.id
        )
        // The source is added before the request starts, so the loading value set synchronously by
        // the request is already observed.
        callGetWsShippingMethodsUnique(requestValues)
        return deliveryMethods
    }

    /**
     * The selected store is read on every call, so changing it switches all later grouped requests
     * between the two modes.
     */
    private fun getShippingUniqueRequestValues(addressBO: AddressBO?,
                                               allowSendCodShippingInUniqueRequest: Boolean?,
                                               checkQueuePosition: Boolean): GetWsShippingMethodsUniqueUC.RequestValues {
        val fastSintStore = StoreUtils.getFastSintStore()
        val fastSintStoreId = fastSintStore?.id
        // A selected fast sint store takes precedence over the address data
        return if (fastSintStoreId != null) {
            prepareRequestValuesForFastSintMode(fastSintStoreId)
        } else {
            prepareRequestValuesWithAddressData(addressBO, allowSendCodShippingInUniqueRequest, checkQueuePosition)
        }
    }

    /**
     * Uses only the cart id and the store id; country, zip code and queue check are not set by
     * this code.
     */
    private fun prepareRequestValuesForFastSintMode(fastSintStoreId: Long): GetWsShippingMethodsUniqueUC.RequestValues {
        return GetWsShippingMethodsUniqueUC.RequestValues(
            cartRepository.shoppingCartValue.id, fastSintStoreId, true)
    }

    /**
     * Combines the cart id, country and zip code from getShippingMethodsUniqueValues with the
     * queue-check flag. When an address is given, it adds delivery data keyed by the address id
     * and the cart id.
     */
    private fun prepareRequestValuesWithAddressData(addressBO: AddressBO? = null, allowSendCodShippingInUniqueRequest: Boolean? = false, checkQueuePosition: Boolean = true): GetWsShippingMethodsUniqueUC.RequestValues {
        val requestValues = getShippingMethodsUniqueValues(addressBO, allowSendCodShippingInUniqueRequest)
        requestValues.setCheckQueuePosition(checkQueuePosition)
        addressBO?.let {
            requestValues.setDeliveryData(
                it.idLong,
                cartRepository.shoppingCartValue.id
            )
        }
        return requestValues
    }

    /**
     * Answers whether moving from zipcodeOld to zipcodeNew changes the delivery methods. Equal zip
     * codes return false at once, with no request. Example: "28001" to "28001" gives
     * success(false); "28001" to "08001" requests groups for "08001" and compares them with the
     * groups held before the call.
     */
    fun haveNewDeliveryShippingMethodsOrHasChanged(
        zipcodeOld: String?,
        zipcodeNew: String
    ): LiveData<Resource<Boolean>> {
        val resultShippingListLiveData = QuaravoLiveData<Resource<Boolean>>()
        if (zipcodeNew == zipcodeOld) {
            resultShippingListLiveData.value =
                Resource.success(false)
        } else {
            // Captured before the request starts, because the request overwrites
            // groupedShippingMethodsLiveData with loading and then with the new groups.
            val oldShippingList = groupedShippingMethodsLiveData.value?.data
            // Uses the callback rather than the shared holder, so the result follows only this
            // request. If another grouped request is loading, the callback receives a default
            // error and the result becomes that error.
            getShippingMethodGroupsByZipCode(zipcodeNew, true,object: RepositoryCallback<List<ShippingMethodGroupBO>>{
                override fun onChange(resource: Resource<List<ShippingMethodGroupBO>>?) {
                    when(resource?.status){
                        Status.SUCCESS -> {
                            val newShippingList = resource?.data
                            compareShippingList(
                                oldShippingList,
                                newShippingList,
                                resultShippingListLiveData
                            )
                        }
                        Status.LOADING -> {
                            resultShippingListLiveData.value = Resource.loading()
                        }
                        Status.ERROR -> {
                            resultShippingListLiveData.value = Resource.error(resource?.error)
                        }
                        else -> {}
                    }
                }
            })

        }
        return resultShippingListLiveData
    }

    /**
     * Compares only the DELIVERY groups. Different method counts mean changed. With equal counts,
     * it is changed when the old list does not contain every new method, using ShippingMethodBO
     * equality. Example: old [A, B], new [A, C] → same count, containsAll false → true. With no
     * delivery group on either side, both counts are null → false. With no old group and three new
     * methods → true.
     */
    private fun compareShippingList(
        oldShippingList: List<ShippingMethodGroupBO>?,
        newShippingList: List<ShippingMethodGroupBO>?,
        resultShippingListLiveData: QuaravoLiveData<Resource<Boolean>>
    ) {
        val groupDelivery = oldShippingList?.firstOrNull { ShippingType.fromName(it.shippingTypeName) == ShippingType.DELIVERY }
        val newGroupDelivery = newShippingList?.firstOrNull { ShippingType.fromName(it.shippingTypeName) == ShippingType.DELIVERY }
        var hasChanged = groupDelivery?.shippingMethods?.size != newGroupDelivery?.shippingMethods?.size
        if (!hasChanged && newGroupDelivery?.shippingMethods != null){
            groupDelivery?.shippingMethods?.let{ hasChanged = !it.containsAll(newGroupDelivery.shippingMethods) }
        }
        resultShippingListLiveData.value = Resource.success(hasChanged)
    }

    /**
     * Picks one of four endpoints, in this order. First, the default request when asked.
     * Otherwise, the non-grouped request when the grouped delivery point flag is off and the sku
     * is -1. Otherwise, the by-product request when that flag is on. Otherwise, the plain request.
     * Example: grouped flag off and sku 123 skips the non-grouped branch; with the by-product flag
     * on it requests sku 123. With that flag off, the sku is not used.
     */
    private fun doRequest(shouldCallDefaultShippingRequest: Boolean, address: AddressBO?, productSizeSku: Long) {
        if (shouldCallDefaultShippingRequest) {
            callGetWsShippingMethodsDefault()
        } else if (!ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list) && productSizeSku == -1L) {            callGetWsNonGrouppedUniqueShippingMethods(address)
        } else if (ResourceUtil.getBoolean(R.bool.use_shipping_methods_by_product_id)) {
            callGetWsShippingMethodsByProductId(productSizeSku)
        } else {
            callGetWsShippingMethods()
        }
    }

    /**
     * The previous list stays as loading data so observers can keep showing it, and the error path
     * keeps it too.
     */
    private fun callGetWsShippingMethodsDefault() {
        bunchOfShippingMethodsLiveData.value =
            Resource.loading(Resource.getData(bunchOfShippingMethodsLiveData))

        useCaseHandler.execute(
            getWsInfoShippingMethodsDefaultUC,
            GetWsInfoShippingMethodsDefaultUC.RequestValues(),
            object : UseCase.UseCaseCallback<GetWsInfoShippingMethodsDefaultUC.ResponseValue> {
                // Publishes the use case's list as it is, with no filtering, promotions or spot
                // preloading.
                override fun onSuccess(response: GetWsInfoShippingMethodsDefaultUC.ResponseValue) {
                    bunchOfShippingMethodsLiveData.value =
                        Resource.success(response.shippingMethods)
                }

                override fun onError(error: UseCaseErrorBO) {
                    bunchOfShippingMethodsLiveData.value = Resource.error(
                        error, Resource.getData(bunchOfShippingMethodsLiveData)
                    )
                }
            })
    }

    /**
     * Same loading and error pattern as the default request, with the product size sku as the only
     * request value.
     */
    private fun callGetWsShippingMethodsByProductId(productSizeSku: Long) {
        bunchOfShippingMethodsLiveData.value =
            Resource.loading(Resource.getData(bunchOfShippingMethodsLiveData))

        useCaseHandler.execute(
            getWsInfoShippingMethodsByProductIdUC,
            GetWsInfoShippingMethodsByProductIdUC.RequestValues(productSizeSku),
            object : UseCase.UseCaseCallback<GetWsInfoShippingMethodsByProductIdUC.ResponseValue> {
                override fun onSuccess(response: GetWsInfoShippingMethodsByProductIdUC.ResponseValue) {
                    bunchOfShippingMethodsLiveData.value =
                        Resource.success(response.shippingMethods)
                }

                override fun onError(error: UseCaseErrorBO) {
                    bunchOfShippingMethodsLiveData.value = Resource.error(
                        error, Resource.getData(bunchOfShippingMethodsLiveData)
                    )
                }
            })
    }

    /**
     * Single path for every grouped request. A call made while the shared holder is LOADING is
     * dropped, and only its callback hears about it. On success the groups go through optional
     * steps in a fixed order: drop empty groups, stamp group ids, sort by the configured order,
     * then attach promotions. The date is resolved next, and the callback and the holder are
     * updated last.
     */
    private fun callGetWsShippingMethodsUnique(values: GetWsShippingMethodsUniqueUC.RequestValues,callback: RepositoryCallback<List<ShippingMethodGroupBO>>? = null) {
        // Skip while a previous request is still loading
        if (groupedShippingMethodsLiveData.value != null && groupedShippingMethodsLiveData.value?.status == Status.LOADING) {
            callback?.onChange(Resource.defaultError())
            return
        }
        // Set before execution starts, so any grouped call made while this one runs finds LOADING
        // and is skipped.
        groupedShippingMethodsLiveData.value = Resource.loading()
        callback?.onChange(Resource.loading())


        useCaseHandler.execute(getWsShippingMethodsUniqueUC,
            values,
            object : UseCase.UseCaseCallback<GetWsShippingMethodsUniqueUC.ResponseValue> {
                override fun onSuccess(response: GetWsShippingMethodsUniqueUC.ResponseValue) {
                    var shippingMethodsResponse = response.shippingMethods

                    if (ResourceUtil.getBoolean(R.bool.should_remove_group_with_empty_shipping_methods)) {
                        // removeAll changes the response's own list in place, so
                        // response.shippingMethods also loses the groups without methods.
                        val shippingMethodGroupBOS =
                            shippingMethodsResponse as MutableList<ShippingMethodGroupBO>
                        shippingMethodGroupBOS.removeAll { it.shippingMethods.isNullOrEmpty() }
                        shippingMethodsResponse = shippingMethodGroupBOS
                    }

                    if (ResourceUtil.getBoolean(R.bool.use_new_address_flow_showing_all_shipment_methods)) {
                        // Runs before sorting and promotions; it sets groupId on the method
                        // objects in place.
                        shippingMethodsResponse = fillShippingGroupIdInShippingMethods(shippingMethodsResponse)
                    }

                    if (ResourceUtil.getBoolean(R.bool.should_order_shipping_methods_by_cms_configuration)) {
                        // sortedWith returns a new list, so the order of the response's list is
                        // left unchanged.
                        shippingMethodsResponse = orderShippingMethodGroup(shippingMethodsResponse)
                    }

                    // Promotions are fetched synchronously inside this callback. Each active
                    // promotion of type "shipping" is attached to every method, in any group,
                    // whose dbcode equals its shippingMethod. A later matching promotion replaces
                    // an earlier one, unlike associateShippingWithPromotions, which tags only the
                    // first match.
                    if (shouldCallShippingMethodsPromotions) {
                        val shippingPromotions = getShippingPromotions()
                        if(!shippingPromotions.isNullOrEmpty()){
                            shippingPromotions.filter { "shipping" == it.type }.forEach { promotionBO ->
                                shippingMethodsResponse.forEach {
                                    it?.shippingMethods?.forEach {
                                        if (it.dbcode == promotionBO.shippingMethod && promotionBO.isActive) {
                                            it.promotionBO = promotionBO
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // shippingId is set by getShippingMethodGroupsById. Methods from all groups
                    // are searched, comparing ids as Long. Example: shippingId 12 matches a method
                    // with id 12 and publishes its delivery date; with no match the date holder
                    // gets an error with no payload.
                    if(values.shippingId != null) {
                        val shippingList = shippingMethodsResponse.flatMap { it.shippingMethods ?: emptyList() }
                        val shipping = shippingList.firstOrNull { values.shippingId == it.id.toLong() }
                        if (shipping != null) {
                            val deliveryInfo = cronosIntegrationManager.getDeliveryDate(shipping.deliveryInfo)
                            shippingDateLiveData.setValue(Resource.success(deliveryInfo))
                        } else {
                            shippingDateLiveData.setValue(Resource.error(null))
                        }
                    }
                    // The callback is told before the shared holder, so callback code that reads
                    // groupedShippingMethodsLiveData still sees LOADING.
                    callback?.onChange(Resource.success(shippingMethodsResponse))
                    groupedShippingMethodsLiveData.value = Resource.success(shippingMethodsResponse)
                }

                // Waiting-room errors also raise an app-wide notification. Both the callback and
                // the holder then get the error together with whatever data the holder currently
                // carries.
                override fun onError(error: UseCaseErrorBO) {
                    if (error is WaitingRoomErrorResponseBO) {
                        notifySmartWaitingRoomError(error)
                    }
                    callback?.onChange(Resource.error(error,Resource.getData(groupedShippingMethodsLiveData)))
                    groupedShippingMethodsLiveData.value = Resource.error(error,Resource.getData(groupedShippingMethodsLiveData))
                }
            })
    }

    /**
     * Marks both the response holder and the flat-list holder as loading, keeping their earlier
     * data. It builds values from the cart id, the country and the heavy-method flag computed from
     * the cart items, adding delivery data when an address is given. It then hands them to
     * fetchNonGrouppedUniqueShippingMethods in a GlobalScope coroutine and returns at once;
     * results arrive later through the holders.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun callGetWsNonGrouppedUniqueShippingMethods(address: AddressBO?)
            : QuaravoLiveData<Resource<ShippingMethodsResponseBO>> {
        defaultShippingMethodsLiveData.value =
            Resource.loading(Resource.getData(defaultShippingMethodsLiveData))
        bunchOfShippingMethodsLiveData.value =
            Resource.loading(Resource.getData(bunchOfShippingMethodsLiveData))

        val values = GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues(
            cartRepository.shoppingCartValue.id,
            getCountryIso(address),
            ShippingMethodUtils.shouldShowHeavyShippingMethodsFiltered(
                cartRepository.shoppingCartValue.items)
        )

        address?.let {
            values.setDeliveryData(
                it.idLong,
                it.zipCode,
                cartRepository.shoppingCartValue.id
            )
        }

        GlobalScope.launch {
            fetchNonGrouppedUniqueShippingMethods(this@ShippingRepository, values)
        }

        return defaultShippingMethodsLiveData
    }

    /**
     * Shows the waiting room through appConfigRepository unless suppressed. A suppressed call only
     * sets the flag back to true, so each false assignment skips exactly one notification.
     */
    internal fun notifySmartWaitingRoomError(error: UseCaseErrorBO) {
        if (shouldNotifySmartWatingError) {
            DIManager.getAppComponent()
                .appConfigRepository
                .notifyStatus(StatusApp(ActionType.SHOW_WAITING_ROOM, data = error))
        } else {
            shouldNotifySmartWatingError = true
        }
    }

    /**
     * Plain flat-list request. The methods are copied into a LinkedList and, when the resource
     * flag is on, run through filterSameDayShippingMethodIfNeeds. Then promotions are attached and
     * the result published, or spots are preloaded and success published. A null response or a
     * null method list leaves the holder in LOADING.
     */
    private fun callGetWsShippingMethods() {
        bunchOfShippingMethodsLiveData.value =
            Resource.loading(Resource.getData(bunchOfShippingMethodsLiveData))

        useCaseHandler.execute(
            getWsShippingMethodsUC,
            GetWsShippingMethodsUC.RequestValues(),
            object : UseCase.UseCaseCallback<GetWsShippingMethodsUC.ResponseValue> {
                override fun onSuccess(response: GetWsShippingMethodsUC.ResponseValue?) {
                    response?.shippingMethods?.let { methods ->
                        val shippingMethods = LinkedList(methods)
                        val responseShippings: List<ShippingMethodBO> =
                            if (ResourceUtil.getBoolean(R.bool.filter_sameday_because_of_standarspecial)) {

                                filterSameDayShippingMethodIfNeeds(shippingMethods)
                            } else {
                                shippingMethods
                            }

                        // With promotions on, the filtered list is first published as loading
                        // data, so observers see it while the promotion call runs.
                        if (shouldCallShippingMethodsPromotions) {
                            bunchOfShippingMethodsLiveData.value =
                                    Resource.loading(responseShippings)

                            val shippingPromotions = getShippingPromotions()
                            val shippingMethodsList = associateShippingWithPromotions(shippingPromotions, responseShippings)
                            bunchOfShippingMethodsLiveData.value =
                                    Resource.success(shippingMethodsList)
                        } else {
                            // This let runs only when the holder has a value, which the loading
                            // assignment at the start of the request provides.
                            bunchOfShippingMethodsLiveData.value?.let {
                                preLoadSpotShipping(responseShippings)
                                bunchOfShippingMethodsLiveData.value =
                                    Resource.success(responseShippings)
                            }
                        }
                    }

                }

                override fun onError(error: UseCaseErrorBO) {
                    bunchOfShippingMethodsLiveData.value = Resource.error(
                        error, Resource.getData(bunchOfShippingMethodsLiveData)
                    )
                }
            })
    }

    /**
     * Blocking call on the calling thread. A null result or any Throwable becomes an empty list,
     * so callers go on without promotions.
     */
    private fun getShippingPromotions() : List<PromotionBO> {
        return try {
            getWsPromotionUC.executeSynchronous(GetWsPromotionUC.RequestValues())?.response?.response
                ?: emptyList()
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            emptyList()
        }
    }

    /**
     * Copies the list, but the method objects are shared and gain promotionBO in place. For each
     * active "shipping" promotion, only the first method with a matching dbcode is tagged. Spots
     * are preloaded only when there are promotions. Example: an active "shipping" promotion for
     * Express with methods [Express, Standard] tags Express alone.
     */
    internal fun associateShippingWithPromotions(shippingPromotions: List<PromotionBO>?, responseShippings: List<ShippingMethodBO>?): List<ShippingMethodBO> {
        val shippingMethod : MutableList<ShippingMethodBO> = mutableListOf<ShippingMethodBO>().apply {
            responseShippings?.let { addAll(it) }
        }

        if(shippingPromotions != null && shippingPromotions.isNotEmpty()) {
            shippingPromotions.filter { "shipping" == it.type }.forEach { promotionBO ->
                for (methods in shippingMethod) {
                    if (methods.dbcode == promotionBO.shippingMethod && promotionBO.isActive) {
                        methods.promotionBO = promotionBO
                        break
                    }
                }
            }
            preLoadSpotShipping(shippingMethod)
        }
        return shippingMethod
    }

    val shippingMethodsLiveData: LiveData<Resource<List<ShippingMethodBO>>>
        get() = bunchOfShippingMethodsLiveData

    fun getShippingDateLiveData(): LiveData<Resource<String>> {
        return shippingDateLiveData
    }

    /**
     * The zip code comes from the address and is null without one; pickup store data is added only
     * when the COD flag allows it.
     */
    private fun getShippingMethodsUniqueValues(addressBO: AddressBO? = null,allowSendCodShippingInUniqueRequest: Boolean? = false): GetWsShippingMethodsUniqueUC.RequestValues {

        val requestValues = GetWsShippingMethodsUniqueUC.RequestValues(
            cartRepository.shoppingCartValue.id,
            getCountryIso(addressBO)
        )
        requestValues.setZipCode(addressBO?.zipCode, true)
        addExtraInfoIfStorePickupRequest(requestValues,allowSendCodShippingInUniqueRequest)

        return requestValues
    }

    /**
     * Adds the pickup store id and the TIENDA code only when shouldSendCodShippingMethodId accepts
     * the checkout request. That check has already confirmed the data is a ShippingPickUpBO with a
     * store id, so the cast below matches.
     */
    private fun addExtraInfoIfStorePickupRequest(requestValues: GetWsShippingMethodsUniqueUC.RequestValues,
                                                 allowSendCodShippingInUniqueRequest: Boolean? = false) {
        val chekoutRequestValue = cartRepository.chekoutRequestValue
        val checkoutRequest = chekoutRequestValue?.takeIf { shouldSendCodShippingMethodId(it, allowSendCodShippingInUniqueRequest) }
        checkoutRequest?.let {
            val shippingPickUpBO = it.shippingBundle.shippingData as ShippingPickUpBO
            requestValues.setStlocId(shippingPickUpBO.physicalStoreId)
            requestValues.setCodShippingMethod(CodShippingMethodEnum.TIENDA.codeValue.toLong())
        }
    }

    /**
     * True only when the flag is exactly true (null counts as false), the bundle kind is "pickup"
     * and its data is a ShippingPickUpBO with a non-null physicalStoreId.
     */
    private fun shouldSendCodShippingMethodId(checkoutRequest: CheckoutRequestBO, allowSendCodShippingInUniqueRequest: Boolean? = false): Boolean {
        if (allowSendCodShippingInUniqueRequest == true){
            val shippingBundleBO = checkoutRequest.shippingBundle
            if ("pickup" == shippingBundleBO?.kind) {
                val shippingPickUpBO = checkoutRequest.shippingBundle.shippingData as? ShippingPickUpBO
                if (shippingPickUpBO?.physicalStoreId != null) {
                    return true
                }
            }
       }
        return false
    }

    /**
     * Null unless world-wide is active for the current store. Then the address's country is used,
     * falling back to the current store's country when there is no address. Example: world-wide
     * on, no address, store country "ES" → "ES"; world-wide off → null even with an address.
     */
    private fun getCountryIso(address: AddressBO? = null): String? {
        var countryIso: String? = null
        if (StoreUtils.isWorldWideActiveForCurrentStore()) {
            if (address != null) {
                countryIso = address.countryCode
            } else {
                val presentCountryIso = StoreUtils.getStore()
                if (presentCountryIso != null) {
                    countryIso = presentCountryIso.countryCode
                }
            }
        }
        return countryIso
    }

    /**
     * Always returns a new mutable list, which filterSameDayShippingMethodIfNeeds later appends
     * to. If any cart item has customizations, methods whose dbcode is in the configured hidden
     * list are dropped. Example: hidden [Express] with one customised item → Express removed; with
     * no customised items, everything is kept.
     */
    private fun filterCustomizableShippingMethods(shippingMethods: List<ShippingMethodBO>): MutableList<ShippingMethodBO> {
        val filteredShippingMethods = shippingMethods.toMutableList()
        val customizableHiddenShippingMethods = AppConfiguration.getCustomizableHiddenShippingMethodsValue()
        val productsList = cartRepository.shoppingCartValue.items
        if(productsList.any { !it.customizations.isNullOrEmpty() }){
            filteredShippingMethods.clear()
            filteredShippingMethods.addAll(shippingMethods.filter { !customizableHiddenShippingMethods.contains(it.dbcode) })
        }
        return filteredShippingMethods
    }

    /**
     * Applies the customisation filter first, then the first branch that matches decides the
     * result. The branches are checked in this order: shutdown-by-CP config, no configured heavy
     * codes, enabled StandardSpecialSecondary or homeassembly with the filter flag, SuperExpress
     * with StandardSpecial, and finally price-based reduction of the StandardSpecial variants.
     */
    internal fun filterSameDayShippingMethodIfNeeds(shippingMethods: List<ShippingMethodBO>): List<ShippingMethodBO> {

        val responseShippings = filterCustomizableShippingMethods(shippingMethods)
        val heavyShippingMethodsValue = AppConfiguration.getHeavyShippingMethodsValue()

        return when {
            // In this branch the outcome depends only on whether an enabled StandardSpecial-like
            // method exists with the filter flag on.
            AppConfiguration.isShutdownShippingMethodsByCpEnabled() -> {
                if (hasEnabledHeavyShippingMethods(responseShippings)) {
                    filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(responseShippings)
                } else {
                    filterEveryHeavyShippingMethodIfHeavyShippingMethodAreDisabled(responseShippings)
                }
            }
            // An empty heavy-code list falls back to the dbcode rules in
            // filterDefaultShippingMethods.
            heavyShippingMethodsValue.isEmpty() -> filterDefaultShippingMethods(responseShippings)
            shouldFilterMethods(responseShippings) -> {
                // Appends the heavy subset to the same list it was taken from. In that subset,
                // StandardSpecial is dropped when StandardSpecialSecondary is also present.
                responseShippings.addAll(
                    filterHeavyShippingMethods(
                        shippingMethods = responseShippings,
                        heavyShippingMethodsCodes = heavyShippingMethodsValue,
                        getHeavyOnes = true
                    )
                )

                if (isThereMoreThanOneHeavyShippingMethod(responseShippings)) {
                    val filteredHeavyShippingMethods = filterHeavyShippingMethodByPrice(responseShippings)
                    filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(filteredHeavyShippingMethods)
                } else {
                    filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(responseShippings)
                }
            }
            // SuperExpress is removed whenever StandardSpecial is also present.
            superExpressAndStandarSpecialIsComing(responseShippings) -> {
                filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(
                    responseShippings.filterNot { "SuperExpress".equals(it.dbcode, ignoreCase = true) }
                )
            }
            else -> {
                if (isThereMoreThanOneHeavyShippingMethod(responseShippings)) {
                    filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(
                        filterHeavyShippingMethodByPrice(responseShippings)
                    )
                } else {
                    filterEveryNonHeavyShippingMethodsIfAHeavyIsPresent(responseShippings)
                }
            }
        }
    }

    /**
     * True only when both dbcodes appear, compared ignoring case; whether the methods are enabled
     * is not checked.
     */
    private fun superExpressAndStandarSpecialIsComing(shippingMethods: List<ShippingMethodBO>?): Boolean {
        val hasSuperExpress = shippingMethods?.any { "SuperExpress".equals(it.dbcode, ignoreCase = true) } == true
        if (hasSuperExpress) {
            val hasStandardSpecial = shippingMethods.any { "StandardSpecial".equals(it.dbcode, ignoreCase = true) }
            if (hasStandardSpecial) {
                return true
            }
        }
        return false
    }

    /**
     * Splits the list by configured heavy codes, using case-insensitive equality on dbcode. true
     * keeps only the heavy methods and false keeps only the rest. Example: codes [StandardSpecial,
     * StandardSpecialSecondary] with methods [Standard, StandardSpecial, StandardSpecialSecondary]
     * → true gives [StandardSpecialSecondary] and false gives [Standard].
     */
    private fun filterHeavyShippingMethods(
        shippingMethods: List<ShippingMethodBO>,
        heavyShippingMethodsCodes: List<String>,
        getHeavyOnes: Boolean
    ): MutableList<ShippingMethodBO> {

        val filteredShippingMethods : MutableList<ShippingMethodBO> = if(getHeavyOnes){
            shippingMethods.filter { heavyShippingMethodsCodes.any { heavyCode -> heavyCode.equals(it.dbcode, true) } }.toMutableList()
        } else {
            shippingMethods.filter { heavyShippingMethodsCodes.none { heavyCode -> heavyCode.equals(it.dbcode, true) } }.toMutableList()
        }
        if (getHeavyOnes) {
            // This value holds the StandardSpecialSecondary method and the next holds
            // StandardSpecial, which is the one removed when both are present.
            val oficialStandardSpecialMethod = filteredShippingMethods.find { "StandardSpecialSecondary".equals(it.dbcode, true) }
            val standardSpecialSecondary = filteredShippingMethods.find { "StandardSpecial".equals(it.dbcode, true) }
            if( oficialStandardSpecialMethod != null && standardSpecialSecondary != null ) {
                filteredShippingMethods.remove(standardSpecialSecondary)
            }
            return filteredShippingMethods
        }
        return filteredShippingMethods

    }

    /**
     * Example: [Standard 3.95, StandardSpecial 20, StandardSpecialSecondary 35] → [Standard,
     * StandardSpecialSecondary]. Matching uses contains, so the secondary variant counts as
     * StandardSpecial, and on equal prices maxByOrNull keeps the first.
     */
    private fun filterHeavyShippingMethodByPrice(shippingMethods: List<ShippingMethodBO>): List<ShippingMethodBO> {
        val newShippingMethods = LinkedList(shippingMethods)
        val normalShippingMethods = newShippingMethods.filterNot { it.dbcode?.contains("StandardSpecial", true) == true }
        // The maximum is taken over the StandardSpecial methods only. Every non-StandardSpecial
        // method is kept as well. distinct() stops a method appearing twice.
        val heavyShippingMethodsMaxPrice = newShippingMethods.filter { it.dbcode?.contains("StandardSpecial", true) == true }.let { getHeavyShippingMethodsMaxPrice(it) }

        return (normalShippingMethods + listOfNotNull(heavyShippingMethodsMaxPrice)).distinct()
    }

    /**
     * Returns null for an empty list, which listOfNotNull then drops.
     */
    private fun getHeavyShippingMethodsMaxPrice(shippingMethods: List<ShippingMethodBO>): ShippingMethodBO? {
        return shippingMethods.maxByOrNull { it.price }
    }

    /**
     * Requires the filter flag plus an enabled method whose dbcode is exactly
     * StandardSpecialSecondary or homeassembly, ignoring case.
     */
    private fun shouldFilterMethods(responseShippings: List<ShippingMethodBO>): Boolean {
        val filterStandardSpecial = ResourceUtil.getBoolean(R.bool.filter_shipping_standard_special)
        return filterStandardSpecial &&
                (responseShippings.any { "StandardSpecialSecondary".equals(it.dbcode, true) && it.isShipMethodEnabled } ||
                        responseShippings.any { "homeassembly".equals(it.dbcode, true) && it.isShipMethodEnabled })
    }

    /**
     * Counts methods whose dbcode contains StandardSpecial, ignoring case, or is null, because
     * contains(...) != false is true for null. Example: flag on with [StandardSpecial,
     * StandardSpecialSecondary] → 2 → true.
     */
    private fun isThereMoreThanOneHeavyShippingMethod(responseShippings: List<ShippingMethodBO>?): Boolean {
        val filterStandardSpecial = ResourceUtil.getBoolean(R.bool.filter_shipping_standard_special)
        return filterStandardSpecial && responseShippings?.count { it.dbcode?.contains("StandardSpecial", true) != false }!! > 1
    }

    /**
     * Checks if there are any enabled [ShippingMethodBO] that match the requirements to be heavy
     *
     * @param responseShippings [List] with the shipping methods that will be validated
     * @return true if it has heavy shipping methods and are enabled
     */
    private fun hasEnabledHeavyShippingMethods(responseShippings: List<ShippingMethodBO>?): Boolean {
        // A method counts when it is enabled and its dbcode contains StandardSpecial, ignoring
        // case, or is null; the filter flag must also be on.
        val filterStandardSpecial = ResourceUtil.getBoolean(R.bool.filter_shipping_standard_special)
        return filterStandardSpecial && responseShippings?.any {
            it.dbcode?.contains("StandardSpecial", true) != false && it.isShipMethodEnabled
        }!!
    }

    /**
     * With the filter flag on and a StandardSpecial or homeassembly method present, the list
     * shrinks to just those two, and StandardSpecialSecondary, when present, replaces
     * StandardSpecial. Otherwise SuperExpress is removed when StandardSpecial was found. Example:
     * flag on with [Standard, StandardSpecial, StandardSpecialSecondary] →
     * [StandardSpecialSecondary]; flag off with [SuperExpress, StandardSpecial] →
     * [StandardSpecial].
     */
    private fun removeOrAddShippingMethodsIfNeeded(standardSpecialShippingMethod: ShippingMethodBO?, homeAssemblyShippingMethod: ShippingMethodBO?, responseShippings: List<ShippingMethodBO>, standardSpecialShippingMethodSecondary: ShippingMethodBO?, samedayShippingMethod: ShippingMethodBO?, isSuperSpecialStandarShipping: Boolean): List<ShippingMethodBO> {
        val filtered = responseShippings.toMutableList()
        if (ResourceUtil.getBoolean(R.bool.filter_shipping_standard_special) && (standardSpecialShippingMethod != null || homeAssemblyShippingMethod != null)) {
            filtered.clear()

            standardSpecialShippingMethod?.let { filtered.add(it) }
            homeAssemblyShippingMethod?.let { filtered.add(it) }

            standardSpecialShippingMethodSecondary?.let {
                standardSpecialShippingMethod?.let { filtered.remove(it) }
                filtered.add(it)
            }
        } else if (samedayShippingMethod != null && isSuperSpecialStandarShipping) {
            filtered.remove(samedayShippingMethod)
        }
        return filtered
    }

    /**
     * Scans once for four dbcodes, ignoring case; the last occurrence of each wins.
     * isSuperSpecialStandarShipping is true exactly when StandardSpecial was found.
     */
    private fun filterDefaultShippingMethods(responseShippings: List<ShippingMethodBO>): List<ShippingMethodBO> {
        var standardSpecialShippingMethod: ShippingMethodBO? = null
        var standardSpecialShippingMethodSecondary: ShippingMethodBO? = null
        var homeAssemblyShippingMethod: ShippingMethodBO? = null
        var samedayShippingMethod: ShippingMethodBO? = null
        var isSuperSpecialStandarShipping = false
        for (responseShipping in responseShippings) {
           // Methods with a null dbcode are skipped and stay in the list unchanged.
           responseShipping.dbcode?.let {
               when {
                   "SuperExpress".equals(responseShipping.dbcode, true) -> samedayShippingMethod = responseShipping
                   "StandardSpecial".equals(responseShipping.dbcode, true) -> {
                       isSuperSpecialStandarShipping = true
                       standardSpecialShippingMethod = responseShipping
                   }
                   "homeassembly".equals(responseShipping.dbcode, true) -> homeAssemblyShippingMethod = responseShipping
                   "StandardSpecialSecondary".equals(responseShipping.dbcode, true) -> { standardSpecialShippingMethodSecondary = responseShipping
                   }
               }
           }
        }
        return removeOrAddShippingMethodsIfNeeded(standardSpecialShippingMethod,
            homeAssemblyShippingMethod,
            responseShippings,
            standardSpecialShippingMethodSecondary,
            samedayShippingMethod,
            isSuperSpecialStandarShipping)
    }

    /**
     * Builds one spot name per method from its dbcode with spaces removed. Example: "Home
     * Assembly" → "App_ZH3_ESpot_Shipping_HomeAssembly". A null dbcode puts the text "null" in the
     * name, and an empty list makes no preload call.
     */
    internal fun preLoadSpotShipping(data: List<ShippingMethodBO>) {
        if (data.isNotEmpty()) {
            val spots = arrayOfNulls<String>(data.size)
            for (i in data.indices) {
                spots[i] = "App_ZH3_ESpot_Shipping_${data[i].dbcode?.replace(" ", "")}"
            }
            mSpotsManager.preloadSpots(*spots)
        }
    }

    /**
     * Sets each method's groupId to its group's shippingTypeId as an Int, or -1 when that id is
     * null. Groups without methods are skipped, and the same list is returned after being changed
     * in place.
     */
    private fun fillShippingGroupIdInShippingMethods(shippingMethods: List<ShippingMethodGroupBO>): List<ShippingMethodGroupBO> {
        for (shippingMethodsGroup in shippingMethods) {
            shippingMethodsGroup.shippingMethods?.let {
                for (shippingMethod in it) {
                    shippingMethod.groupId=shippingMethodsGroup.shippingTypeId?.toInt()?:-1
                }
            }
        }
        return shippingMethods
    }

    /**
     * Sorts with ShippingMethodGroupComparator over the values of the configured order. Without a
     * configured order, the input list is returned unchanged.
     */
    private fun orderShippingMethodGroup(shippingMethodsGroup: List<ShippingMethodGroupBO>
    ): List<ShippingMethodGroupBO> {
        return StoreUtils.getShippingMethodOrder()?.let {
            val comparator = ShippingMethodGroupComparator(ArrayList(it.values))
            return@let shippingMethodsGroup.sortedWith(comparator)
        } ?: run {
            shippingMethodsGroup
        }
    }

    /**
     * Filters only when ShippingMethodUtils says filtering applies and hazardous-item deletion is
     * enabled. In that case it keeps the heavy methods if the cart items call for them, and the
     * non-heavy ones otherwise. In every other case it returns the input list itself.
     */
    internal fun filterShippingMethodsByExclusionReasons(shippingMethods: List<ShippingMethodBO>): List<ShippingMethodBO> {

        var filteredShippingMethodList = shippingMethods

        if (ShippingMethodUtils.shouldShowShippingMethodsFiltered(filteredShippingMethodList)
            && ResourceUtil.getBoolean(R.bool.should_delete_hazardous_items_from_cart)) {
            val heavyShippingMethodsValue = AppConfiguration.getHeavyShippingMethodsValue()
            val shopCartBO = cartRepository.shoppingCartValue
            filteredShippingMethodList = filterHeavyShippingMethods(
                shippingMethods = filteredShippingMethodList,
                heavyShippingMethodsCodes = heavyShippingMethodsValue,
                getHeavyOnes = ShippingMethodUtils.shouldShowHeavyShippingMethodsFiltered(shopCartBO.items)
            )
        }
        return filteredShippingMethodList
    }

    companion object {

        const val UNIQUE_CALL_DELAY_TO_AVOID_CART_CONCURRENCY: Long = 300

        /**
         * Same value as the "shipping" promotion type literal compared when attaching promotions.
         */
        const val SHIPPING_DB_TYPE = "shipping"
    }
}
