/*
 * Drives the return flow for one order and reports each step as a Resource, first loading and then
 * success or error, through a RepositoryCallback or a LiveData. The calls run injected use cases
 * through the UseCaseHandler, or read a remote mspot value. ReturnManager holds the shared state:
 * getReturnOrderData fills its order, date, ids and intent, callReturnRequest stores the rmaId,
 * and setReturnType records the chosen type. filterReturnTypes reads the first payment of the
 * order in ReturnManager. Before getReturnOrderData has succeeded that order is null, so the
 * cash-on-delivery rule does not apply.
 */
package es.braratra.elvatec.ui.order.repository

import android.content.Intent

import androidx.lifecycle.LiveData

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.data.bo.ReturnTypeBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dao.WalletOrderDAO
import es.braratra.elvatec.data.dto.request.RefundDTO
import es.braratra.elvatec.data.dto.request.ReturnRequestDTO
import es.braratra.elvatec.data.dto.response.MSpotReturnTypesDTO
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.data.mapper.dtoToBo
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.purchase.presenter.filterNonReturnableItems
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.mspots.MSpotsManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

/**
 * Each lateinit field below is filled by the app component's inject call in init, so the fields
 * can be used as soon as the constructor returns.
 */
class ReturnRepository {

    @Inject
    lateinit var getWsDropOffListUC: GetWsDropOffListUC

    @Inject
    lateinit var callWsReturnOrderUC: CallWsReturnOrderUC

    @Inject
    lateinit var callWsRefundDataNeededUC: CallWsRefundDataNeededUC

    @Inject
    lateinit var returnManager: ReturnManager

    @Inject
    lateinit var getWsUserRmaReqByOrderUC: GetWsUserRmaReqByOrderUC

    @Inject
    lateinit var getWsCompleteOrderUC: GetWsCompleteOrderUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var mspotManager: MSpotsManager

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Sends loading right away, then either the use case's dropOffPointProviders or its error,
     * unchanged.
     */
    fun getDropOffPointProviders(repositoryCallback: RepositoryCallback<List<DropOffPointBO>>) {
        repositoryCallback.onChange(Resource.loading())

        val requestValues = GetWsDropOffListUC.RequestValues()
        useCaseHandler.execute(getWsDropOffListUC, requestValues,
            object : UseCase.UseCaseCallback<GetWsDropOffListUC.ResponseValue> {
                override fun onSuccess(response: GetWsDropOffListUC.ResponseValue) {
                    repositoryCallback.onChange(
                        Resource.success(
                            response.dropOffPointProviders
                        )
                    )
                }

                override fun onError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
    }

    fun getReturnTypes(repositoryCallback: RepositoryCallback<List<ReturnTypeBO>>) {

        repositoryCallback.onChange(Resource.loading())

        // The mspot key comes from a string resource, and the answer arrives through the listener
        // rather than as a return value.
        mspotManager.getMSpotValue(ResourceUtil.getString(R.string.mspot_return_types), false,
            object : MSpotsManager.MSpotValueListener {
                override fun onValueReceived(key: String, value: String) {
                    // Line breaks are removed from the raw value before it is parsed into
                    // MSpotReturnTypesDTO.
                    val returnTypes = value.replace("\n", "")
                    val dto = mspotManager.parseValue(returnTypes, MSpotReturnTypesDTO::class.java)
                    // Store returns are free; every other type takes the store's return charge
                    val returnTypeList =
                        dtoToBo(dto).map {
                            when (it.type) {
                                STORE_RETURN -> it.copy(price = FREE)
                                else -> {
                                    it.copy(price = getNonStoreReturnPrice())
                                }
                            }
                        }

                    // Prices are set before filtering, and filterReturnTypes reads
                    // returnManager.order at the moment this value arrives, not when
                    // getReturnTypes was called.
                    repositoryCallback.onChange(
                        Resource.success(filterReturnTypes(returnTypeList))
                    )
                }

                // A failed read gives only the default error; the spot key is not passed on.
                override fun onCallFailed(spotKey: String) {
                    repositoryCallback.onChange(Resource.defaultError())
                }
            })
    }

    /**
     * Any negative sign is dropped, so a negative charge is shown as its positive amount. If there
     * is no store, no returnCharge or no charge, the price is FREE. The return inside also leaves
     * the whole method, because also is inline.
     */
    private fun getNonStoreReturnPrice(): String {
        Session.store()?.returnCharge?.charge?.also {
            return abs(it).toString()
        }
        return FREE
    }

    /**
     * Sends the return request for orderId and reports the RMA id the service gives back.
     */
    fun callReturnRequest(
        orderId: Long,
        requestDTO: ReturnRequestDTO,
        repositoryCallback: RepositoryCallback<Long>
    ) {
        repositoryCallback.onChange(Resource.loading())

        val requestValues = CallWsReturnOrderUC.RequestValues(orderId, requestDTO)
        useCaseHandler.execute(
            callWsReturnOrderUC,
            requestValues,
            object : UseCase.UseCaseCallback<CallWsReturnOrderUC.ResponseValue> {
                override fun onSuccess(response: CallWsReturnOrderUC.ResponseValue) {
                    // The rmaId is stored in the manager before success is reported, so code that
                    // reacts to success can already read it there.
                    returnManager.rmaId = response.rmaId
                    repositoryCallback.onChange(Resource.success(response.rmaId))

                }

                // A null error becomes the default error, so the callback always gets a non-null
                // error Resource.
                override fun onError(error: UseCaseErrorBO?) {
                    error?.also {
                        repositoryCallback.onChange(Resource.error(it))
                    } ?: repositoryCallback.onChange(Resource.defaultError())
                }

            })
    }

    /**
     * Without a store in sessionData this reports the default error at once and stops, so the
     * callback never sees a loading state in that case.
     */
    fun callRefundDataNeeded(orderId: Long, refund: RefundDTO, repositoryCallback: RepositoryCallback<Void>) {
        sessionData.store ?: run {
            repositoryCallback.onChange(Resource.defaultError())
            return
        }

        repositoryCallback.onChange(Resource.loading())
        val requestValues = CallWsRefundDataNeededUC.RequestValues(orderId, refund)
        useCaseHandler.execute(callWsRefundDataNeededUC, requestValues, object :
            UseCase.UseCaseCallback<CallWsRefundDataNeededUC.ResponseValue> {
            override fun onSuccess(response: CallWsRefundDataNeededUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success())
            }

            override fun onError(error: UseCaseErrorBO?) {
                // A null error becomes the default error, the same as in callReturnRequest.
                val errorAction = error?.let { Resource.error<Void>(it) } ?: Resource.defaultError()
                repositoryCallback.onChange(errorAction)
            }
        }) ?: repositoryCallback.onChange(Resource.defaultError())
    }

    /**
     * Loads the SodBO list of the user's RMA requests for the order; a null error becomes the
     * default error.
     */
    fun callReturnRequestRma(
        orderId: Long,
        repositoryCallback: RepositoryCallback<List<SodBO>>
    ) {
        repositoryCallback.onChange(Resource.loading())
        useCaseHandler.execute(getWsUserRmaReqByOrderUC,
            GetWsUserRmaReqByOrderUC.RequestValues(orderId),
            object : UseCase.UseCaseCallback<GetWsUserRmaReqByOrderUC.ResponseValue> {
                override fun onSuccess(response: GetWsUserRmaReqByOrderUC.ResponseValue) {
                    repositoryCallback.onChange(Resource.success(response.sods))
                }

                override fun onError(error: UseCaseErrorBO?) {
                    error?.also {
                        repositoryCallback.onChange(Resource.error(it))
                    } ?: repositoryCallback.onChange(Resource.defaultError())
                }
            })
    }

    /**
     * The allowed-types setting is matched by substring. For example, "STORERETURN,HOMERETURN"
     * removes DROPOFFRETURN entries, and a null setting removes all three known types. The filters
     * run in order, so a COD order in a country without the exemption, where store returns are
     * also disabled, ends with an empty list.
     */
    fun filterReturnTypes(returnTypes: List<ReturnTypeBO>): List<ReturnTypeBO> {
        val returnTypesAllowed = AppConfiguration.getReturnTypesAllowedValue()
        // Both values come from the first payment entry only and are null when no order has been
        // loaded into the manager.
        val paymentKind = returnManager.order?.payment?.firstOrNull()?.kind
        val paymentType = returnManager.order?.payment?.firstOrNull()?.type
        var returnTypesList = returnTypes
        if (!isStoreReturnPermited(returnTypesAllowed)) {
            returnTypesList = returnTypesList.filterNot { it.type == STORE_RETURN }
        }
        if (!isHomeReturnPermited(returnTypesAllowed)) {
            returnTypesList = returnTypesList.filterNot { it.type == HOME_RETURN }
        }
        if (!isDropOffReturnPermited(returnTypesAllowed)) {
            returnTypesList = returnTypesList.filterNot { it.type == DROPOFFRETURN }
        }
        // Cash on delivery orders may only be returned in store, except in some countries
        if (!canReturnHomeWithCODPayment() && isCashOnDelivery(paymentKind, paymentType)) {
            returnTypesList = returnTypesList.filter { it.type == STORE_RETURN }
        }
        return returnTypesList
    }

    /**
     * Uses contains, not an exact match on a list entry, and null gives false; the two checks
     * below work the same way.
     */
    private fun isStoreReturnPermited(returnType: String?): Boolean {
        return returnType?.contains(STORE_RETURN) == true
    }

    private fun isHomeReturnPermited(returnType: String?): Boolean {
        return returnType?.contains(HOME_RETURN) == true
    }

    private fun isDropOffReturnPermited(returnType: String?): Boolean {
        return returnType?.contains(DROPOFFRETURN) == true
    }

    /**
     * If true, cash-on-delivery orders keep every type the configuration allows.
     */
    private fun canReturnHomeWithCODPayment(): Boolean {
        return CountryUtils.isRusia() || CountryUtils.isChina() || StoreUtils.countriesRefundWithCodAvailable()
    }

    /**
     * The comparisons are exact and case-sensitive; null kind and null type give false.
     */
    private fun isCashOnDelivery(paymentKind: String?, paymentType: String?): Boolean {
        return "POD" == paymentKind ||
            "cod" == paymentKind ||
            "POSODITX" == paymentType
    }

    /**
     * The LiveData already holds loading when it is returned, and the use case result replaces
     * that value later.
     */
    fun getReturnOrderData(order: WalletOrderBO, intent: Intent?): LiveData<Resource<Unit>> {
        val returnDataSaved = QuaravoLiveData<Resource<Unit>>()
        returnDataSaved.setValue(Resource.loading())

        val requestValues = GetWsCompleteOrderUC.RequestValues(order.id, false, false)
        useCaseHandler.execute(
            getWsCompleteOrderUC, requestValues,
            object : UseCase.UseCaseCallback<GetWsCompleteOrderUC.ResponseValue> {
                override fun onSuccess(response: GetWsCompleteOrderUC.ResponseValue?) {
                    // A success with no shopCartDTO is reported as the default error.
                    if (response?.shopCartDTO != null) {

                        // The order is mapped from response.orderDTO and saved to Realm before the
                        // non-returnable items are filtered out.
                        val selectedCart = mapCartAndCopyToRealm(response)

                        // After this, only returnable items stay in the cart that the manager
                        // receives.
                        selectedCart?.items = filterNonReturnableItems(selectedCart)

                        // The manager is filled before success is posted, so observers of success
                        // see the order, date and ids already set.
                        addReturnDataToReturnManager(selectedCart, order, intent)

                        returnDataSaved.setValue(Resource.success())
                    } else {
                        returnDataSaved.setValue(Resource.defaultError())
                    }
                }

                override fun onError(error: UseCaseErrorBO) {
                    returnDataSaved.setValue(Resource.error(error))
                }
            }
        )

        return returnDataSaved
    }

    /**
     * The delivery date is taken from the loaded cart, or from the passed order if the cart has
     * none, and is null if both are missing. The Sfi flag is false when the cart is null. orderId
     * always comes from the passed order.
     */
    private fun addReturnDataToReturnManager(shopCart: WalletOrderBO?, order: WalletOrderBO, intent: Intent?) {
        returnManager.order = shopCart
        returnManager.orderDate =
            (shopCart?.deliveryDate ?: order.deliveryDate)?.let { DateFormatter.formatDeliveryDate(it) }
        returnManager.setSfiOrder(shopCart != null && shopCart.isSfiCreditEnabled)
        returnManager.orderId = order.id
        returnManager.intent = intent
    }

    private fun mapCartAndCopyToRealm(response: GetWsCompleteOrderUC.ResponseValue): WalletOrderBO? {
        val cartBO = WalletOrderMapper.dtoToBO(response.orderDTO)
        WalletOrderDAO.copyOrderToRealm(WalletOrderMapper.boToRealm(cartBO))
        return cartBO
    }

    /**
     * The selected address is cleared on every type change, even when the same type is set again.
     */
    fun setReturnType(type: String?) {
        returnManager.returnType = type
        clearSelectedAddress()
    }

    private fun clearSelectedAddress() {
        returnManager.selectedAddress = null
    }

    /**
     * Returns null until getReturnOrderData has stored an order in the manager.
     */
    fun getReturnShopcart(): ShopCartBO? {
        return returnManager.order
    }

    companion object {

        /**
         * Ten minutes in nanoseconds, which is 600,000,000,000.
         */
        val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(10)

        /**
         * The price string used for store returns and whenever the store has no return charge.
         */
        const val FREE = "0"
        /**
         * These codes are compared exactly with ReturnTypeBO.type, and by substring with the
         * allowed-types setting.
         */
        const val DROPOFFRETURN = "DROPOFFRETURN"
        const val HOME_RETURN = "HOMERETURN"
        const val STORE_RETURN = "STORERETURN"
    }
}
