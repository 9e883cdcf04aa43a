/*
 * Fetches one of the user's return requests through OrderWs and hands it back as a SodBO.
 * createCall sends the store id, inherited from UseCase.RequestValues, together with the sod id.
 * onSuccess checks the body, runs SodMapper over it, and reports either a sod or one of two
 * separate errors. This lets callers tell an empty answer from one that could not be mapped.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.mapper.rmareq.SodMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnDetail
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO
import es.braratra.elvatec.dataobject.rmareq.dto.SodResponseDTO
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Detail of one return request (sod) of the user, by its id.
 */
class GetSodByIdUC @Inject constructor() : UltimateUseCaseWS<GetSodByIdUC.RequestValues, GetSodByIdUC.ResponseValue, SodResponseDTO>() {

    class RequestValues(val sodId: Long) : UseCase.RequestValues()

    class ResponseValue(val sod: SodBO) : UseCase.ResponseValue {
        /**
         * Same object as sod, exposed as a ReturnDetail; no copy is made.
         */
        val returnDetail: ReturnDetail
            get() = sod
    }

    /**
     * Filled by field injection; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var orderWs: OrderWs

    override fun createCall(requestValues: RequestValues): Call<SodResponseDTO> =
        orderWs.getUserReturnRequestDetail(requestValues.storeId, requestValues.sodId)

    /**
     * The detail comes as a list holding the one sod; an empty list or one that can't be mapped is
     * an error.
     */
    override fun onSuccess(requestValues: RequestValues, response: Response<SodResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseBody = response.body()
        if (responseBody == null || responseBody.sods.isNullOrEmpty()) {
            callback.onError(UseCaseErrorBO(UseCaseErrorBO.EmptySodDetail, "No detail has been retrieved for sod \"${requestValues.sodId}\""))
            return
        }
        // Only the first mapped sod is used. An empty mapper result gives null here and ends as
        // SodMappingFailed.
        val sod = SodMapper().map(responseBody).firstOrNull()
        if (sod != null) {
            callback.onSuccess(ResponseValue(sod))
        } else {
            callback.onError(UseCaseErrorBO(UseCaseErrorBO.SodMappingFailed, "The detail of sod \"${requestValues.sodId}\" could not be mapped"))
        }
    }
}
