/*
 * Asks the web service whether private sales should be shown for the session's store and stores
 * the answer in Session. When the user is in private sales or is a feel user, it also clears the
 * CMS repository's cached data.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.dto.response.ShowPrivateSaleDTO
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.UserUtils

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class CallWsShowPrivateSalesUC @Inject constructor() : UltimateUseCaseWS<CallWsShowPrivateSalesUC.RequestValues, CallWsShowPrivateSalesUC.ResponseValue, ShowPrivateSaleDTO>() {

    class RequestValues : UseCase.RequestValues()

    class ResponseValue : UseCase.ResponseValue

    @Inject
    lateinit var userWs: UserWs

    @Inject
    lateinit var cmsRepository: CMSRepository

    override fun createCall(requestValues: RequestValues?): Call<*> {
        // Session.store() may be null, in which case a null store id is passed to the service.
        return userWs.showPrivateSales(Session.store()?.id)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<ShowPrivateSaleDTO>?, callback: UseCaseCallback<ResponseValue>?) {
        // The flag and cache are touched only when both the body and its showPrivateSales value
        // are non-null.
        response?.body()?.showPrivateSales?.let {
            Session.setShowPrivateSales(it)
            if (UserUtils.isInPrivateSales() || UserUtils.isFeelUser()) {
                cmsRepository.clearCachedData()
            }
        }
        // Success is reported even when the body or flag was missing and nothing was updated.
        callback?.onSuccess(ResponseValue())
    }
}
