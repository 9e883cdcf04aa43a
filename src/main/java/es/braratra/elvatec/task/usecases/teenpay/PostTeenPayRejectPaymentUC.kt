/*
 * Rejects a TeenPay payment for one order of the session's store, then reloads that order so the
 * locally stored wallet order gets its new status. createCall builds the reject request. onSuccess
 * ignores the reject body and chains a blocking order-detail request through requestOrderDetail.
 * That request's body is mapped to a WalletOrderBO, written through WalletOrderDAO and handed to
 * the callback. Any failure in the second step goes to onError.
 */
package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dao.WalletOrderDAO
import es.braratra.elvatec.data.dto.`object`.OrderDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PostTeenPayRejectPaymentUC @Inject constructor() : UltimateUseCaseWS<PostTeenPayRejectPaymentUC.RequestValues, PostTeenPayRejectPaymentUC.ResponseValue?, TeenPaySuccessDTO?>() {
    /**
     * Only the order id is supplied by the caller; the store id for the reject request is read
     * from the session.
     */
    class RequestValues(val orderId: Long) : UseCase.RequestValues()
    class ResponseValue(val walletOrderBO: WalletOrderBO) : UseCase.ResponseValue

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    @Inject
    lateinit var mOrderWs: OrderWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        val store = mSessionData.store
        // The store is read from mSessionData each time a call is built, so the injected session
        // must already hold a store.
        return mTeenPayWs.rejectPayment(store.id, requestValues.orderId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO?>, callback: UseCaseCallback<ResponseValue?>) {
        // Once rejected, reload the order so the stored wallet order gets the new status
        requestOrderDetail(requestValues, callback)
    }

    /**
     * execute() is Retrofit's synchronous call, so this blocks the thread that runs onSuccess
     * until the detail response arrives.
     */
    private fun requestOrderDetail(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue?>) {
        // Declared outside the try so the catch can pass on whatever response was obtained; it
        // stays null if execute() itself throws.
        var retrofitResponse: Response<*>? = null
        try {
            val storeId = requestValues.storeId
            retrofitResponse = mOrderWs.getOrderDetail(storeId, requestValues.orderId, false).execute()
            if (retrofitResponse!!.isSuccessful) {
                val walletOrderBO = WalletOrderMapper.dtoToBO(retrofitResponse.body() as OrderDTO?)
                // The status is persisted before the callback fires, so code reacting to onSuccess
                // reads the updated order from the DAO.
                WalletOrderDAO.updateOrderStatus(walletOrderBO)
                callback.onSuccess(ResponseValue(walletOrderBO))
            } else {
                // A failed detail request is reported as an error even though the reject request
                // has already succeeded.
                onError(requestValues, callback, retrofitResponse)
            }
        } catch (e: Exception) {
            // Exceptions from execute(), the cast, the mapper or the DAO all end here.
            onError(requestValues, callback, retrofitResponse)
        }
    }
}
