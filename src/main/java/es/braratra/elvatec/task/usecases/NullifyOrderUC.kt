/*
 * Annuls an order, then reloads it. createCall sends nullifyOrder. onSuccess fetches the order
 * detail synchronously and, when configuration and shipping kind allow, sets the order's annulled
 * state from a separate cancelability call. It then maps the order to WalletOrderBO, updates its
 * stored status through WalletOrderDAO and returns it.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.dao.WalletOrderDAO
import es.braratra.elvatec.data.dto.`object`.OrderDTO
import es.braratra.elvatec.data.mapper.WalletOrderMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.ui.cart.util.isShippingKindAnnullable
import es.braratra.elvatec.util.AppUtils

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class NullifyOrderUC @Inject constructor() : UltimateUseCaseWS<NullifyOrderUC.RequestValues, NullifyOrderUC.ResponseValue, Void>() {

    /**
     * Assigned in createCall; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var requestValues: RequestValues

    @Inject lateinit var orderWs: OrderWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        this.requestValues = requestValues
        return orderWs.nullifyOrder(requestValues.storeId, requestValues.orderId)
    }

    /**
     * The Void body is ignored; a successful annulment only triggers the detail reload.
     */
    override fun onSuccess(requestValues: RequestValues, response: Response<Void>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        requestOrderDetail(requestValues, callback)
    }

    private fun requestOrderDetail(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // Declared outside the try so the catch can hand onError the response, which is still null
        // if execute threw.
        var response: Response<OrderDTO?>? = null

        try {
            response = orderWs.getOrderDetail(requestValues.storeId, requestValues.orderId, false).execute()

            if (response.isSuccessful) {
                val orderNullable = response.body()
                // Falls back to an empty string when order or shipping is missing, so the
                // annullable check gets a non-null kind.
                val shippingKind = orderNullable?.shipping?.kind ?: ""

                if (AppConfiguration.isShippingAnnullableEnabled() && isShippingKindAnnullable(shippingKind)) {
                    val isOrderNullified = isOrderNullified(requestValues.storeId, requestValues.orderId)

                    // A failed lookup passes null here.
                    orderNullable?.setOrderNullified(isOrderNullified)
                }

                WalletOrderMapper.dtoToBO(orderNullable)?.let { walletOrderBO ->
                    WalletOrderDAO.updateOrderStatus(walletOrderBO)

                    callback?.run {
                        onSuccess(ResponseValue(walletOrderBO))
                    }
                }
            } else {
                onError(requestValues, callback, response)
            }
        } catch (e: Exception) {
            onError(requestValues, callback, response)
        }
    }

    /**
     * Returns isAnnulled from the body on an HTTP success, or null on an HTTP error or a logged
     * exception.
     */
    private fun isOrderNullified(storeId: Long, orderId: Long): Boolean? {
        return try {
            val annulmentDTO = orderWs.getIfOrderIsCancelable(storeId, orderId).execute()

            return if (annulmentDTO.isSuccessful) {
                annulmentDTO.body()?.isAnnulled
            } else null

        } catch (e: Exception) {
            AppUtils.log(e)
            return null
        }
    }

    class RequestValues(val orderId: Long) : UseCase.RequestValues()

    class ResponseValue(val walletOrder: WalletOrderBO) : UseCase.ResponseValue
}
