/*
 * Fetches one country's physical stores from the address web service and hands them to the caller
 * as business objects. The base class builds the call through createCall and passes a successful
 * response to onSuccess, which maps the store DTOs and reports success even when no stores come
 * back.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.dto.response.PhysicalStoresResponseDTO
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper
import es.braratra.elvatec.data.ws.AddressWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsPhysicalStoresByCountryUC @Inject
constructor() : UltimateUseCaseWS<GetWsPhysicalStoresByCountryUC.RequestValues, GetWsPhysicalStoresByCountryUC.ResponseValue, PhysicalStoresResponseDTO>() {

    // Only the country code is declared here; the storeId used in createCall comes from the base
    // request values.
    class RequestValues(val countryCode: String): UseCase.RequestValues()

    class ResponseValue(val response: List<PhysicalStoreBO>): UseCase.ResponseValue

    @Inject
    lateinit var addressWs: AddressWs


    override fun createCall(requestValues: RequestValues): Call<PhysicalStoresResponseDTO> {
        return addressWs.getPhysicalStoresByCountry(requestValues.storeId, requestValues.countryCode)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<PhysicalStoresResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val physicalStoreBO = mutableListOf<PhysicalStoreBO>()
        // A null body, a null store list or an empty list skips mapping, so the callback gets an
        // empty list rather than an error.
        response.body()?.stores?.takeIf { it.isNotEmpty() }?.let {
            physicalStoreBO.addAll(PhysicalStoreMapper.dtoToBo(it, false, true))
        }

        callback.onSuccess(ResponseValue(physicalStoreBO))
    }

}
