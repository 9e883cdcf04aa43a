/*
 * Resolves a teen payment setup into a TeenDetailBO: an optional shipping bundle built from the
 * teen's ship mode, and the wallet card that matches the teen's card hash. executeUseCase picks a
 * shipping-methods source, filterShippingMethods matches the ship mode by id and branches by kind
 * into a store or address lookup, and each branch ends in getWalletCard, which emits the single
 * ResponseValue. Every step runs asynchronously through mUseCaseHandler, so the chain continues
 * inside UI callbacks instead of returning values. A failed shipping-methods lookup falls back to
 * a result without shipping, while failed store, address or card lookups are passed on as errors.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.PaymentCardBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingDataBO
import es.braratra.elvatec.data.bo.ShippingDeliveryBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.teenpay.TeenDetailBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.mapper.AddressMapper
import es.braratra.elvatec.data.ws.AddressWs
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback
import es.braratra.elvatec.util.AppUtils
import javax.inject.Inject

/**
 * Dependencies are field-injected, so the lateinit fields must be populated by the DI graph before
 * executeUseCase is called.
 */
class GetWsTeenDetailUC @Inject constructor() : UseCase<GetWsTeenDetailUC.RequestValues, GetWsTeenDetailUC.ResponseValue>() {

    @Inject lateinit var mUseCaseHandler: UseCaseHandler

    @Inject lateinit var mGetWsCardsUC: GetWsCardsUC
    @Inject lateinit var mGetWsUserAddressUC: GetWsUserAddressUC
    @Inject lateinit var mGetWsPhysicalStoreDetailUC: GetPhysicalStoreDetailUC
    @Inject lateinit var mGetWsShippingMethodsUC: GetWsShippingMethodsUC
    @Inject lateinit var mGetWsShippingMethodsDefaultUC: GetWsInfoShippingMethodsDefaultUC

    @Inject lateinit var addressWs: AddressWs
    @Inject lateinit var walletWs: WalletWs
    @Inject lateinit var orderWs: OrderWs

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>) {
        // isInOrder only decides which use case supplies the shipping methods; everything after
        // filterShippingMethods is shared by both paths.
        if (requestValues.isInOrder) {
                getTeenDetailsInOrder(requestValues.mTeen, callback)
            } else {
                getTeenDetails(requestValues.mTeen, callback)
            }
    }

    /**
     * Without a ship mode, no shipping lookup happens and the result carries a null shipping
     * bundle. If the default-methods call fails, the error is dropped and the card-only path runs
     * instead.
     */
    fun getTeenDetails(teen: TeenPayTeenagerBO, callback: UseCaseCallback<ResponseValue>?) {
        if (teen.mShipMode != null) {
            //call shipping methods
            val requestValuesS = GetWsInfoShippingMethodsDefaultUC.RequestValues()
                mUseCaseHandler.execute(mGetWsShippingMethodsDefaultUC, requestValuesS,
                    object : UseCaseUiCallback<GetWsInfoShippingMethodsDefaultUC.ResponseValue>() {
                        override fun onUiSuccess(response: GetWsInfoShippingMethodsDefaultUC.ResponseValue) {
                            filterShippingMethods(response.shippingMethods, teen, callback)
                        }

                        override fun onUiError(error: UseCaseErrorBO) {
                            getWalletCard(teen.mCardGuid, null, callback)
                        }
                    })
        } else {
                getWalletCard(teen.mCardGuid, null, callback)
        }
    }

    /**
     * Mirrors getTeenDetails, but the methods come from GetWsShippingMethodsUC; a failure there
     * also degrades to the card-only result rather than an error.
     */
    fun getTeenDetailsInOrder(teen: TeenPayTeenagerBO, callback: UseCaseCallback<ResponseValue>?) {
        if (teen.mShipMode != null) {
            //call shipping methods
            val requestValuesS = GetWsShippingMethodsUC.RequestValues()
            mUseCaseHandler.execute(mGetWsShippingMethodsUC, requestValuesS,
                    object : UseCaseUiCallback<GetWsShippingMethodsUC.ResponseValue>() {
                        override fun onUiSuccess(response: GetWsShippingMethodsUC.ResponseValue) {
                            filterShippingMethods(response.shippingMethods, teen, callback)
                        }

                        override fun onUiError(error: UseCaseErrorBO) {
                            getWalletCard(teen.mCardGuid, null, callback)
                        }
                    })
        } else {
            getWalletCard(teen.mCardGuid, null, callback)
        }
    }

    /**
     * The first method whose id equals the teen's ship mode wins. If none matches, or its kind is
     * neither "delivery" nor "pickup", the result is built with no shipping bundle.
     */
    private fun filterShippingMethods(shippingList: List<ShippingMethodBO>, teen: TeenPayTeenagerBO, callback: UseCaseCallback<ResponseValue>?) {
        val optShippingMethod = shippingList.firstOrNull {
            it.id == teen.mShipMode
        }

        if (optShippingMethod != null) { //Found
            when (optShippingMethod.kind) {
                "delivery" -> getDeliveryDetails(teen.mCardGuid, teen.mShippingData?.mAddressId, optShippingMethod, callback)
                "pickup" -> {
                    getPickupDetails(teen.mCardGuid, teen.mShippingData?.mPhysicalStoreId, optShippingMethod, callback)
                }
                else -> getWalletCard(teen.mCardGuid, null, callback)
            }
        } else {
            getWalletCard(teen.mCardGuid, null, callback)
        }
    }

    private fun getPickupDetails(hash: String?, physicalStoreId: String?, method: ShippingMethodBO, callback: UseCaseCallback<ResponseValue>?) {

        // The store id must parse as a Long. For example, "42" looks up store 42, while a null or
        // non-numeric value reports the default error without calling the store lookup.
        val storeId = physicalStoreId?.toLongOrNull()

        storeId?.let {
                val requestValues = GetPhysicalStoreDetailUC.RequestValues(it)
                mUseCaseHandler.execute(mGetWsPhysicalStoreDetailUC, requestValues,
                        object : UseCaseUiCallback<GetPhysicalStoreDetailUC.ResponseValue>() {
                            override fun onUiSuccess(response: GetPhysicalStoreDetailUC.ResponseValue) {
                                val shippingBundleBO = buildShippingBundle(response.physicalStore, method)
                                getWalletCard(hash, shippingBundleBO, callback)
                            }

                            // Unlike the shipping-methods lookup, a store failure ends the chain
                            // with an error and no card is fetched.
                            override fun onUiError(error: UseCaseErrorBO) {
                                callback?.onError(error)
                            }
                        })
            } ?: run {
                callback?.onError(AppUtils.getUseCaseErrorDefault())
        }
    }

    private fun getDeliveryDetails(hash: String?, addressId: String?, method: ShippingMethodBO, callback: UseCaseCallback<ResponseValue>?) {

        // A null address id reports the default error. Otherwise the returned DTO is mapped to an
        // AddressBO before the bundle is built.
        addressId?.let {

                val requestValues = GetWsUserAddressUC.RequestValues(addressId)
                mUseCaseHandler.execute(mGetWsUserAddressUC, requestValues,
                        object : UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                            override fun onUiSuccess(response: GetWsUserAddressUC.ResponseValue) {
                                val bo = AddressMapper.dtoToBO(response.addressDTO)
                                val shippingBundleBO = buildShippingBundle(bo, method)
                                getWalletCard(hash, shippingBundleBO, callback)
                            }

                            override fun onUiError(error: UseCaseErrorBO) {
                                callback?.onError(error)
                            }
                        })
            } ?: run {
                callback?.onError(AppUtils.getUseCaseErrorDefault())
        }
    }

    private fun getWalletCard(cardHash: String?, shippingBundleBO: ShippingBundleBO?, callback: UseCaseCallback<ResponseValue>?) {

        // With a null card hash, the card lookup is skipped and success is reported at once with a
        // null payment. With a hash, all cards are fetched and searched, and a missing match still
        // counts as success with a null payment.
        cardHash?.let {
                mUseCaseHandler.execute(mGetWsCardsUC, GetWsCardsUC.RequestValues(),
                    object : UseCaseUiCallback<GetWsCardsUC.ResponseValue>() {
                        override fun onUiSuccess(response: GetWsCardsUC.ResponseValue) {
                            callback?.onSuccess(ResponseValue(TeenDetailBO(shippingBundleBO, getWalletCardByHash(it, response.paymentMethods))))
                        }

                        override fun onUiError(error: UseCaseErrorBO) {
                            callback?.onError(error)
                        }
                    })
        } ?: run {
            callback?.onSuccess(ResponseValue(TeenDetailBO(shippingBundleBO, null)))
        }
    }

    /**
     * Returns a PaymentCardBO copied from the first payment method with an equal hash, carrying
     * its display text, image path, payment modes and trusted stores and addresses; returns null
     * if no method matches.
     */
    private fun getWalletCardByHash(hash: String?, paymentMethods: List<PaymentMethodBO>): PaymentDataBO? {
        val paymentMethod = paymentMethods.firstOrNull { it.hash == hash }
        paymentMethod?.let { paymentMethodBO ->
            return PaymentCardBO(paymentMethodBO.hash, paymentMethodBO.type).apply {

                title = paymentMethodBO.name
                description = paymentMethodBO.printablePan
                image = DIManager.getAppComponent().multimediaManager.getPaymentMethodImagePath(paymentMethodBO)
                availablePaymentModes = paymentMethodBO.paymentModes
                trustedPhysicalStores = paymentMethodBO.trustedPhysicalStores
                trustedAddresses = paymentMethodBO.trustedAddresses

            }
        }
        return null
    }

    /**
     * Completes a pickup bundle by setting the store's description and its id on both storeId and
     * the pickup-specific physicalStoreId.
     */
    fun buildShippingBundle(physicalStoreBO: PhysicalStoreBO, shipMethod: ShippingMethodBO): ShippingBundleBO {
        val pair = buildShippingBundle(shipMethod)
        val shippingData = pair.second
        shippingData.description = ShippingDataBO.ShippingDataDescription.build(physicalStoreBO)
        // The cast below succeeds only if shipMethod.kind is "pickup", because only then does the
        // private builder create a ShippingPickUpBO; getPickupDetails is reached only for that
        // kind.
        shippingData.storeId = physicalStoreBO.id
        (shippingData as ShippingPickUpBO).physicalStoreId = physicalStoreBO.id
        return pair.first
    }

    /**
     * Completes a delivery bundle by setting the address description, the AddressBO itself, and
     * the delivery-specific addressId.
     */
    fun buildShippingBundle(addressBO: AddressBO, shipMethod: ShippingMethodBO): ShippingBundleBO {
        val pair = buildShippingBundle(shipMethod)
        val shippingData = pair.second
        shippingData.description = ShippingDataBO.ShippingDataDescription.build(addressBO)
        // The cast below needs shipMethod.kind to be "delivery", because only then is the data a
        // ShippingDeliveryBO; getDeliveryDetails is reached only for that kind.
        shippingData.addressBO = addressBO
        (shippingData as ShippingDeliveryBO).addressId = addressBO.id
        return pair.first
    }

    /**
     * Creates the bundle and its shipping data, choosing the data subtype by kind: "delivery"
     * gives ShippingDeliveryBO, "pickup" gives ShippingPickUpBO, and anything else gives a plain
     * ShippingDataBO. Both objects are returned so the public overloads can fill in the data
     * directly.
     */
    private fun buildShippingBundle(shipMethod: ShippingMethodBO): Pair<ShippingBundleBO, ShippingDataBO> {
        val shippingBundleBO = ShippingBundleBO()
        val shippingData = if ("delivery" == shipMethod.kind) ShippingDeliveryBO() else {
            if ("pickup" == shipMethod.kind) ShippingPickUpBO() else ShippingDataBO()
        }
        shippingBundleBO.dbcode = shipMethod.dbcode
        shippingBundleBO.description = shipMethod.description
        shippingBundleBO.kind = shipMethod.kind
        shippingBundleBO.name = shipMethod.name
        shippingBundleBO.shippingMethodId = shipMethod.id.toLong()
        // The title copies the name assigned just above, so it must come after that assignment.
        shippingData.title = shippingBundleBO.name
        shippingBundleBO.shippingData = shippingData
        return Pair(shippingBundleBO, shippingData)
    }

    /**
     * mTeen supplies the ship mode, shipping data ids and card hash; isInOrder selects the
     * shipping-methods source.
     */
    class RequestValues(val mTeen: TeenPayTeenagerBO, val isInOrder: Boolean) : UseCase.RequestValues()

    class ResponseValue(val teenDetailBO: TeenDetailBO) : UseCase.ResponseValue
}
