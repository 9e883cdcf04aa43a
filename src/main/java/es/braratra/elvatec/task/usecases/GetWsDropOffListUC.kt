/*
 * Fetches drop-off points from StoreWs and turns the reply into BOs for the callback. When the
 * body or its dropOffPoints list is missing, onError gets the default use-case error. Otherwise
 * onSuccess gets the mapped points as a mutable list.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.response.GetDropOffPointsResponseDTO
import es.braratra.elvatec.data.mapper.DropOffPointMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.StoreWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetWsDropOffListUC @Inject constructor(): UltimateUseCaseWS<GetWsDropOffListUC.RequestValues, GetWsDropOffListUC.ResponseValue, GetDropOffPointsResponseDTO>() {

    @Inject lateinit var storeWs: StoreWs

    override fun createCall(requestValues: RequestValues): Call<GetDropOffPointsResponseDTO> {
        return storeWs.getDropOffList(requestValues.storeId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<GetDropOffPointsResponseDTO>, callback: UseCaseCallback<ResponseValue>) {
        // An empty but present list still counts as success and yields an empty result.
        response.body()?.dropOffPoints?.let {
            callback.onSuccess(ResponseValue(DropOffPointMapper.dtoListToBoList(it).toMutableList()))
        } ?: run {
            // The default error DTO is built and converted to a BO, so callers always get a
            // non-null error object.
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
    }

    class ResponseValue(val dropOffPointProviders: MutableList<DropOffPointBO>) : UseCase.ResponseValue
    class RequestValues : UseCase.RequestValues()
}
