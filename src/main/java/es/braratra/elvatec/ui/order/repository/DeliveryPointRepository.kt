/*
 * Wraps the delivery point and shipping use cases behind callback methods for the order screens.
 * Each public request reports through a RepositoryCallback as a Resource: most first emit loading,
 * then run one use case on the injected UseCaseHandler and emit success or error from its
 * callback. StoreUtils turns store, drop point and pack station responses into DeliveryPointBO
 * lists, and a store search with a part number chains a stock call before its result.
 * buildUniqueRV and getCountryIso prepare shipping method requests from a chosen point, while
 * saving a store in the order also trims the checkout payment data held by the cart manager. The
 * class keeps no state of its own between calls besides the injected collaborators.
 */
package es.braratra.elvatec.ui.order.repository

import android.location.Location
import android.text.TextUtils
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC
import es.braratra.elvatec.task.usecases.GetLocationsFromGeocoderUC
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresByCountryUC
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase.UseCaseCallback
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.CollectionUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.Predicate
import javax.inject.Inject
import kotlin.Pair

class DeliveryPointRepository {

    /**
     * Every request method hands its use case to this handler together with an anonymous callback,
     * and results reach the caller only through that callback.
     */
    @Inject lateinit var useCaseHandler: UseCaseHandler
    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var getWsPhysicalStoresUC: GetWsPhysicalStoresUC
    @Inject lateinit var getWsPhysicalStockUC: GetWsPhysicalStockUC
    @Inject lateinit var getWsDropPointsListUC: GetWsDropPointsListUC
    @Inject lateinit var getWsPhysicalStoresByCountryUC: GetWsPhysicalStoresByCountryUC
    @Inject lateinit var getWsDropPointsUC: GetWsDropPointsUC
    @Inject lateinit var getWsShippingMethodsUniqueUC: GetWsShippingMethodsUniqueUC
    @Inject lateinit var getWsNonGrouppedShippingMethodsUniqueUC: GetWsNonGrouppedShippingMethodsUniqueUC
    @Inject lateinit var getWsPackStationsUC: GetWsPackStationsUC
    @Inject lateinit var getWsDropOffListUC: GetWsDropOffListUC
    @Inject lateinit var getLocationsFromGeocoderUC: GetLocationsFromGeocoderUC
    @Inject lateinit var addOrRemoveWsFavouritePhysicalStoreUC: AddOrRemoveWsFavouritePhysicalStoreUC
    @Inject lateinit var setWsShippingMethodUC: SetWsShippingMethodUC

    /**
     * The members are injected when the repository is constructed, so callers create it with a
     * plain constructor call and need no injection step of their own.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Emits loading once, then either a converted store list or, when a part number is given and
     * stores came back, the result of the chained stock request, which then emits the only
     * success.
     */
    fun requestPhysicalStores(requestValues: GetWsPhysicalStoresUC.RequestValues, partNumber: String?, repositoryCallback: RepositoryCallback<List<DeliveryPointBO>>) {
        // When the BrandsUtils brand check passes and the request is a search, result ordering is
        // switched off on the caller's request values before they are sent.
        if (BrandsUtils.isZaraHome() && requestValues.isSearch()) {
            requestValues.setOrderResult(false)
        }

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(getWsPhysicalStoresUC, requestValues, object : UseCaseUiCallback<GetWsPhysicalStoresUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsPhysicalStoresUC.ResponseValue) {
                val physicalStoreBOs = response.getResponse()
                // The stock lookup needs both stores to query and a non-empty part number; with
                // either missing, every returned store is shown without stock data.
                if (physicalStoreBOs.isNotEmpty() && partNumber.isNullOrEmpty().not()) {
                    // The elvis fallback is never taken here, because the check above has already
                    // ruled out a null part number.
                    getProductStoresStock(partNumber ?: "", physicalStoreBOs, repositoryCallback)
                } else {
                    val deliveryPointBOs = StoreUtils.physicalStoreBOListToDeliveryPointBO(physicalStoreBOs)
                    repositoryCallback.onChange(Resource.success(deliveryPointBOs))
                }
            }

            override fun onUiError(error: UseCaseErrorBO) {
                // An error with an empty description ends in a generic error, so observers
                // leave the loading state that was just emitted.
                if (TextUtils.isEmpty(error.getDescription()).not()) {
                    repositoryCallback.onChange(Resource.error(error))
                } else {
                    repositoryCallback.onChange(Resource.defaultError())
                }
            }
        })
    }

    /**
     * Unlike the plain store request, this one has no search or stock step and converts the
     * country's stores directly.
     */
    fun requestPhysicalStoresByCountry(countryName: String, repositoryCallback: RepositoryCallback<List<DeliveryPointBO>>) {
        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(getWsPhysicalStoresByCountryUC, GetWsPhysicalStoresByCountryUC.RequestValues(countryName), object : UseCaseCallback<GetWsPhysicalStoresByCountryUC.ResponseValue> {
            override fun onSuccess(response: GetWsPhysicalStoresByCountryUC.ResponseValue) {
                val deliveryPointBOs = StoreUtils.physicalStoreBOListToDeliveryPointBO(response.response)
                repositoryCallback.onChange(Resource.success(deliveryPointBOs))
            }

            // As in the plain store request, an error with an empty description still ends in a
            // generic error here, so the loading state is always closed.
            override fun onError(error: UseCaseErrorBO) {
                if (TextUtils.isEmpty(error.getDescription()).not()) {
                    repositoryCallback.onChange(Resource.error(error))
                } else {
                    repositoryCallback.onChange(Resource.defaultError())
                }
            }
        })
    }

    /**
     * Loading is emitted before the null check, so it is sent even when no request values are
     * given.
     */
    fun requestDefaultDropPoints(requestValues: GetWsDropPointsUC.RequestValues?, repositoryCallback: RepositoryCallback<List<DeliveryPointBO>>) {
        repositoryCallback.onChange(Resource.loading())

        if (requestValues != null) {
            useCaseHandler.execute(getWsDropPointsUC, requestValues, object : UseCaseUiCallback<GetWsDropPointsUC.ResponseValue>() {
                override fun onUiSuccess(response: GetWsDropPointsUC.ResponseValue?) {
                    if (response != null) {
                        // The false flag passed to the conversion is shared with the list request
                        // below, while the pack station request passes true.
                        val deliveryPointBOs = StoreUtils.dropPointBOListToDeliveryPointBO(response.getDropPointBOs(), false)
                        repositoryCallback.onChange(Resource.success(deliveryPointBOs))
                    }
                }

                override fun onUiError(error: UseCaseErrorBO) {
                    // Drop point errors are passed on unchanged, without the empty-description
                    // fallback the store requests use.
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        }
    }

    /**
     * Same flow as requestDefaultDropPoints, but backed by the drop point list use case.
     */
    fun requestDropPointsSolrs(requestValues: GetWsDropPointsListUC.RequestValues?, repositoryCallback: RepositoryCallback<List<DeliveryPointBO>>) {
        repositoryCallback.onChange(Resource.loading())

        if (requestValues != null) {
            useCaseHandler.execute(getWsDropPointsListUC, requestValues, object : UseCaseUiCallback<GetWsDropPointsListUC.ResponseValue>() {
                override fun onUiSuccess(response: GetWsDropPointsListUC.ResponseValue?) {
                    if (response != null) {
                        val deliveryPointBOs = StoreUtils.dropPointBOListToDeliveryPointBO(response.getDropPointBOs(), false)

                        repositoryCallback.onChange(Resource.success(deliveryPointBOs))
                    }
                }

                override fun onUiError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        }
    }

    /**
     * Same flow as the drop point requests, except that the conversion below is called with true.
     */
    fun requestLegacyDropBox(requestValues:GetWsPackStationsUC.RequestValues?, repositoryCallback: RepositoryCallback<List<DeliveryPointBO>>) {
        repositoryCallback.onChange(Resource.loading())

        if (requestValues != null) {
            useCaseHandler.execute(getWsPackStationsUC, requestValues, object : UseCaseUiCallback<GetWsPackStationsUC.ResponseValue>() {
                override fun onUiSuccess(response: GetWsPackStationsUC.ResponseValue?) {
                    if (response != null) {
                        val deliveryPointBOs = StoreUtils.dropPointBOListToDeliveryPointBO(response.getDropPointBOs(), true)

                        repositoryCallback.onChange(Resource.success(deliveryPointBOs))
                    }
                }

                override fun onUiError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        }
    }

    /**
     * The grouped shipping methods are passed on as the use case returns them, with no conversion.
     */
    fun requestUnique(requestValues: GetWsShippingMethodsUniqueUC.RequestValues?, repositoryCallback: RepositoryCallback<List<ShippingMethodGroupBO>>) {
        repositoryCallback.onChange(Resource.loading())
        if (requestValues != null) {
            useCaseHandler.execute(getWsShippingMethodsUniqueUC, requestValues, object : UseCaseCallback<GetWsShippingMethodsUniqueUC.ResponseValue> {
                override fun onSuccess(response: GetWsShippingMethodsUniqueUC.ResponseValue) {
                    repositoryCallback.onChange(Resource.success(response.getShippingMethods()))
                }

                // Errors are passed on, so the caller can leave the loading state. The same holds
                // for the non-grouped request below.
                override fun onError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        }
    }

    fun requestNonGrouppedUniqueShippingMethods(requestValues: GetWsNonGrouppedShippingMethodsUniqueUC.RequestValues?, repositoryCallback: RepositoryCallback<List<ShippingMethodBO>>) {
        repositoryCallback.onChange(Resource.loading())
        if (requestValues != null) {
            useCaseHandler.execute(getWsNonGrouppedShippingMethodsUniqueUC, requestValues, object : UseCaseCallback<GetWsNonGrouppedShippingMethodsUniqueUC.ResponseValue> {
                override fun onSuccess(response: GetWsNonGrouppedShippingMethodsUniqueUC.ResponseValue) {
                    // Only the method list inside the response wrapper is emitted, so the caller
                    // receives plain ShippingMethodBO items.
                    repositoryCallback.onChange(Resource.success(response.getShippingMethodsResponse().shippingMethodBOList))
                }

                override fun onError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        }
    }

    /**
     * Pick-up type 4 is sent as store data, any other type as drop point data.
     */
    fun buildUniqueRV(dpBo: DeliveryPointBO, orderId: Long?): GetWsShippingMethodsUniqueUC.RequestValues {
        // The country code is set only in worldwide mode (see getCountryIso); otherwise the
        // request carries null.
        val requestValues = GetWsShippingMethodsUniqueUC.RequestValues(orderId, getCountryIso(dpBo))
        if (dpBo.pickUpType == 4) {
            // The store branch sends 0 as its first value and the point's own id, while the drop
            // point branch sends the session address id instead, or 0 when there is no address.
            requestValues.setStoreData(
                    0,
                    dpBo.pickUpType.toLong(),
                    dpBo.getAddressBO().getZipCode(),
                    dpBo.getId().toLong(),
                    orderId)
        } else {
            requestValues.setDroppointData(
                    sessionData.address?.idLong ?: 0,
                    dpBo.pickUpType.toLong(),
                    dpBo.getAddressBO().getZipCode(),
                    orderId)
        }
        return requestValues
    }

    /**
     * The geocoder is asked for at most one result. A null response, a null address list or an
     * empty list emits success with a null location.
     */
    fun getLocationFromGeocode(name: String? = null, location: Location? = null, callback: RepositoryCallback<Location>) {
        // Either name or location may be given; the use case receives both as they are, together
        // with the result limit of 1.
        val requestValues = GetLocationsFromGeocoderUC.RequestValues(name, location, 1)

        useCaseHandler.execute(getLocationsFromGeocoderUC, requestValues, object : UseCaseCallback<GetLocationsFromGeocoderUC.ResponseValue> {
            override fun onSuccess(response: GetLocationsFromGeocoderUC.ResponseValue?) {
                // The trailing elvis is reached whenever this let chain yields null, which happens
                // for a null response and for a null address list.
                response?.let {
                    it.getAddressList()?.let { list ->
                        if (list.isNotEmpty()) {
                            val address = list.first()
                            // An explicit name wins over the geocoder's locality, so a search by
                            // name keeps the text the user typed as the provider of the Location.
                            val locationName = name ?: address.locality
                            // This local location shadows the parameter; only latitude and
                            // longitude are copied from the address.
                            val location = Location(locationName).apply {
                                latitude = address.latitude
                                longitude = address.longitude
                            }

                            callback.onChange(Resource.success(location))
                        } else {
                            callback.onChange(Resource.success(null))
                        }
                    }
                } ?: callback.onChange(Resource.success(null))
            }

            override fun onError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }
        })
    }

    /**
     * Emits no loading of its own, as it is meant to run after requestPhysicalStores has already
     * emitted loading.
     */
    fun getProductStoresStock(partNumber: String, stores: List<PhysicalStoreBO>, callback: RepositoryCallback<List<DeliveryPointBO>>) {
        // One physicalStoreId parameter per store that has an id
        var queryString = "?"
        // Stores without an id are left out of the query; if none has an id, the query is just
        // "?".
        val filteredStores = stores.filter { it.getId() != null }
        filteredStores.forEach {
            // With ids 10 and 20 the query becomes "?&physicalStoreId=10&physicalStoreId=20".
            queryString += STORE_QUERY + it.getId()
        }

        val requestValues = GetWsPhysicalStockUC.RequestValues(partNumber, queryString)
        useCaseHandler.execute(getWsPhysicalStockUC, requestValues, object : UseCaseUiCallback<GetWsPhysicalStockUC.ResponseValue>() {
            override fun onUiSuccess(response: GetWsPhysicalStockUC.ResponseValue) {
                // Stock entries whose size stock list is null or empty are dropped, so stores with
                // no sizes in stock never reach the result.
                val filteredStocks = response.getStocks().filter { it.getSizeStocks()?.isNotEmpty() ?: false }

                val storesWithStock: MutableList<PhysicalStoreBO> = mutableListOf()
                filteredStocks.forEach { stockPhysicalBO ->
                    val physicalStoreBO = stores.find { it.getId() == stockPhysicalBO.getPhysicalStoreId() }
                    // The size stocks are written onto the caller's store objects, so the input
                    // list also carries the stock after this call.
                    physicalStoreBO?.sizeStocksBOs = stockPhysicalBO.getSizeStocks()
                    physicalStoreBO?.let { storesWithStock.add(it) }
                }

                callback.onChange(Resource.success(StoreUtils.physicalStoreBOListToDeliveryPointBO(storesWithStock)))
            }

            override fun onUiError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }

        })
    }

    /**
     * The response body is not used; success returns the same store and list position that were
     * passed in, so the caller can update that row.
     */
    fun onAddOrRemoveFavouriteStore(physicalStoreBO: PhysicalStoreBO, position: Int, callback: RepositoryCallback<Pair<PhysicalStoreBO, Int>>) {
        callback.onChange(Resource.loading())

        useCaseHandler.execute(addOrRemoveWsFavouritePhysicalStoreUC, AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO), object : UseCaseUiCallback<AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue>() {
            override fun onUiSuccess(response: AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue) {
                callback.onChange(Resource.success(Pair(physicalStoreBO, position)))
            }

            override fun onUiError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }
        })
    }

    /**
     * Success carries no data, so observers only learn that the store was saved as the order's
     * shipping choice.
     */
    fun savePhysicalStoreInOrder(physicalStoreBO: PhysicalStoreBO, callback: RepositoryCallback<Void>) {
        callback.onChange(Resource.loading())

        useCaseHandler.execute(setWsShippingMethodUC, SetWsShippingMethodUC.RequestValues(physicalStoreBO), object : UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
            override fun onUiSuccess(response: ShopCartUseCaseWS.ResponseValue) {
                // The payment data is adjusted before success is emitted, so observers reacting to
                // success already see the trimmed payment list.
                validatePaymentWithShippingMethod(physicalStoreBO)
                callback.onChange(Resource.success())
            }

            override fun onUiError(error: UseCaseErrorBO) {
                callback.onChange(Resource.error(error))
            }

        })
    }

    /**
     * Works on the payment data of the cart manager's current checkout request; if there is no
     * payment bundle or data list, nothing happens.
     */
    private fun validatePaymentWithShippingMethod(physicalStoreBO: PhysicalStoreBO) {
        DIManager.getAppComponent().cartManager.getCheckoutRequest().getPaymentBundle()?.getPaymentData()
                    ?.let { paymentDataList ->
                        CollectionUtils.removeIf(paymentDataList, object : Predicate<PaymentDataBO> {
                            override fun test(bo: PaymentDataBO): Boolean {
                                // A payment entry matches only when its kind is "cod" and the
                                // chosen store is for employees only; for any other store no entry
                                // matches.
                                return ("cod" == bo.getPaymentMethodKind() && physicalStoreBO.getOnlyEmployees())
                            }
                        })
                    }
            }

    /**
     * Returns the point's country code only when worldwide mode is active for the current store,
     * and null otherwise, also when the point has no address.
     */
    private fun getCountryIso(deliveryPoint: DeliveryPointBO): String? {
        if (StoreUtils.isWorldWideActiveForCurrentStore()) {
            return deliveryPoint.getAddressBO()?.getCountryCode()
        }
        return null
    }

    companion object {
        /**
         * Each store id is appended after this prefix, which is why the finished query starts with
         * "?&".
         */
        private const val STORE_QUERY = "&physicalStoreId="
    }
}
