package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorListResponseDTO
import es.braratra.elvatec.data.mapper.TeenPaySponsorMapper
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Fetches the sponsors for the current store; fields are injected after construction, so none of
 * them may be used before injection runs.
 */
class GetTeenPaySponsorListUC @Inject constructor() : UltimateUseCaseWS<GetTeenPaySponsorListUC.RequestValues, GetTeenPaySponsorListUC.ResponseValue, TeenPaySponsorListResponseDTO>() {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    class RequestValues : UseCase.RequestValues()

    class ResponseValue(val sponsors: List<TeenPaySponsorBO>) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The store id is read when the call is created, so the request follows whichever store
        // the session holds at that moment.
        return mTeenPayWs.getSponsors(mSessionData.store.id)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySponsorListResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        callback.onSuccess(
                if(response.body()!=null) {
                    val sponsors = map(response.body()!!)
                    ResponseValue(sponsors)
                }
                else null
        )
    }

    private fun map(dto: TeenPaySponsorListResponseDTO): List<TeenPaySponsorBO> {
       // Order of sponsors is kept as the service returns it; an empty list maps to an empty
       // result.
       return dto.mTeenSponsorList.map { TeenPaySponsorMapper.dtoToBo(it) }
    }
}
