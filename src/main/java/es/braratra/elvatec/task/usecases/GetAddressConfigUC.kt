/*
 * Loads the address configuration of the current session's store. createCall takes the store id
 * from SessionData rather than from the request. onSuccess maps the nested address config DTO to
 * an AddressConfigBO. When the body is null, it instead sends a default error mapped to a business
 * error.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressConfigBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.response.StoreAddressConfigDTO
import es.braratra.elvatec.data.mapper.AddressConfigMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.AddressWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetAddressConfigUC @Inject constructor() : UltimateUseCaseWS<GetAddressConfigUC.RequestValues, GetAddressConfigUC.ResponseValue, StoreAddressConfigDTO>() {

    @Inject
    lateinit var addressWs: AddressWs
    /**
     * This must be injected before createCall, which reads the current store from it.
     */
    @Inject
    lateinit var sessionData: SessionData

    override fun createCall(requestValues: RequestValues): Call<StoreAddressConfigDTO> = addressWs.getConfigAddress(sessionData.getStore().id)

    override fun onSuccess(requestValues: RequestValues, response: Response<StoreAddressConfigDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {

        // Inside run, this is the nullable body, so the when branches on whether a body arrived.
        response.body().run {
            when (this) {
                null -> callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
                else -> callback.onSuccess(ResponseValue(AddressConfigMapper.dtoToBo(this.addressConfigDTO)))
            }
        }
    }

    class RequestValues : UseCase.RequestValues()
    class ResponseValue(val addressConfigBO: AddressConfigBO) : UseCase.ResponseValue
}
