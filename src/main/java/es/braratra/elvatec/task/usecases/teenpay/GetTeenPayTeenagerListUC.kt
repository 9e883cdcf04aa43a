package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerListResponseDTO
import es.braratra.elvatec.data.mapper.teenpay.TeenPayTeenagerMapper
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Fetches the teenagers sponsored in the current store; fields are injected after construction, so
 * none may be used before injection runs.
 */
class GetTeenPayTeenagerListUC @Inject constructor() : UltimateUseCaseWS<GetTeenPayTeenagerListUC.RequestValues, GetTeenPayTeenagerListUC.ResponseValue, TeenPayTeenagerListResponseDTO>() {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    class RequestValues : UseCase.RequestValues()

    class ResponseValue(val teens: List<TeenPayTeenagerBO>) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The store id is read when the call is created, so the request targets the store the
        // session holds at that moment.
        return mTeenPayWs.getSponsoredTeenagers(mSessionData.store.id)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPayTeenagerListResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        callback.onSuccess(
                if(response.body()!=null) {
                    val teens = map(response.body()!!)
                    ResponseValue(teens)
                }
                else null
        )
    }

    private fun map(dto: TeenPayTeenagerListResponseDTO) : List<TeenPayTeenagerBO> {
       // Teenagers keep the order the service returns; an empty list yields an empty result.
       return dto.mTeenagerList.map { TeenPayTeenagerMapper.dtoToBo(it) }
    }
}
