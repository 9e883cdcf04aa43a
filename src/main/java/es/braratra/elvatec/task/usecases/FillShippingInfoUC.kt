/*
 * Completes a shipping choice with a readable description. For a pickup it loads the physical
 * store, and for a delivery it loads the user address, each with a blocking request. It then
 * builds the description from that result and returns the same shipping object. The web calls run
 * synchronously on whichever thread executes the use case. Any exception is logged, reported
 * through onError and tracked as non-fatal.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.ShippingDataBO
import es.braratra.elvatec.data.bo.ShippingDeliveryBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.dto.`object`.AddressDTO
import es.braratra.elvatec.data.dto.`object`.PhysicalStoreDTO
import es.braratra.elvatec.data.ws.AddressWs
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.tracking.TrackingHelper
import javax.inject.Inject

class FillShippingInfoUC @Inject constructor() : UseCase<FillShippingInfoUC.RequestValue, FillShippingInfoUC.ResponseValue>() {

    @Inject
    lateinit var addressWs: AddressWs
    @Inject
    lateinit var userWs: UserWs

    override fun executeUseCase(requestValues: RequestValue, callback: UseCaseCallback<ResponseValue>?) {

        try {
            storeInitialRequestToken()
            // The roque label lets the inner run blocks, where this is the fetched DTO, still
            // reach the shipping object.
            requestValues.shipping.run roque@{
                // A ShippingDataBO of any other subtype matches neither branch, so the callback is
                // not called.
                when (this) {

                    is ShippingPickUpBO -> this@FillShippingInfoUC.getPhysicalStore(requestValues.storeId, this.physicalStoreId.toString()).run {
                        // The lookup has already run even when there is no callback; only the
                        // description update and the result are skipped. If the lookup failed,
                        // build receives null.
                        if (callback != null) {
                            this@roque.description = ShippingDataBO.ShippingDataDescription.build(this)
                            callback.onSuccess(ResponseValue(this@roque))
                        }
                    }
                    is ShippingDeliveryBO -> this@FillShippingInfoUC.getAddress(requestValues.storeId, this.addressId).run {
                        if (callback != null) {
                            this@roque.description = ShippingDataBO.ShippingDataDescription.build(this)
                            callback.onSuccess(ResponseValue(this@roque))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.log(e)
            // onError receives a null error here.
            onError(requestValues, callback, null)
            TrackingHelper.trackNonFatalException(e)
        }
    }

    /**
     * Returns the body only for a successful HTTP status and null otherwise. Network failures
     * thrown by execute() end in the catch of executeUseCase.
     */
    private fun getPhysicalStore(storeId: Long, physicalStoreId: String): PhysicalStoreDTO? {

        val response = addressWs.getPhysycalStore(storeId, physicalStoreId).execute()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    /**
     * Follows the same rule as getPhysicalStore: a body only on a successful status, null
     * otherwise, and exceptions propagate to the caller.
     */
    private fun getAddress(storeId: Long, addressId: String): AddressDTO? {

        val response = userWs.getUserAddress(storeId, addressId).execute()
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    class RequestValue(val shipping: ShippingDataBO) : UseCase.RequestValues()
    class ResponseValue(val shipping: ShippingDataBO) : UseCase.ResponseValue
}
