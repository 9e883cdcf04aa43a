/*
 * Loads the banks available for a payment method on the current shopping cart. createCall combines
 * the request's store id and payment method name with the cart id held by the app's cart
 * repository. onSuccess maps the bank list, or reports the default error when there are no banks.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.PaymentBankBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.response.PaymentBankResponseDTO
import es.braratra.elvatec.data.mapper.PaymentBankMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetPaymentBanksUC @Inject constructor() : UltimateUseCaseWS<GetPaymentBanksUC.RequestValues,
        GetPaymentBanksUC.ResponseValue, PaymentBankResponseDTO>() {

    @Inject
    lateinit var orderWs: OrderWs

    class ResponseValue(val banks: List<PaymentBankBO>) : UseCase.ResponseValue
    class RequestValues(val paymentMethodName: String) : UseCase.RequestValues()

    override fun createCall(requestValues: RequestValues): Call<PaymentBankResponseDTO> {
        val store = requestValues.storeId
        /**
         * Read from the cart repository when the call is built, so the banks match the cart that
         * is current at that moment.
         */
        val carId = DIManager.getAppComponent().cartRepository.shoppingCartValue.id
        val paymentMethodName = requestValues.paymentMethodName
        return orderWs.getBanks(store, carId, paymentMethodName)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<PaymentBankResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val paymentBankList: PaymentBankResponseDTO? = response.body()
        // A null body, a null banks list and an empty list all fall through to the default error,
        // so a success always carries at least one bank.
        paymentBankList?.banks?.takeIf { it.isNotEmpty() }?.let {
            callback.onSuccess(ResponseValue(PaymentBankMapper.dtoToBo(paymentBankList.banks)))
        } ?: run {
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
    }
}
