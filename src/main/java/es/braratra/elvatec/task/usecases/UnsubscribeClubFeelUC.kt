/*
 * Unsubscribes the current user from the club through UserWs and, once the call succeeds, clears
 * the cached products and fetches the current user again before reporting success. The refresh
 * runs inline inside onSuccess, so the callback fires only after it returns or fails.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UnsubscribeClubFeelUC @Inject constructor() : UltimateUseCaseWS<UnsubscribeClubFeelUC.RequestValue, UnsubscribeClubFeelUC.ResponseValue, Void>() {

    @Inject
    lateinit var callWsCurrentUserUC: CallWsCurrentUserUC

    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValue): Call<Void> {
        return userWs.unsubscribeClubFeel(requestValues.storeId)
    }

    override fun onSuccess(requestValues: RequestValue, response: Response<Void>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        //after unsubscribe, clear cached products
        DIManager.getAppComponent().productRepository.clear()

        //after unsubscribe, we have to request current user
        requestCurrentUserSynchronous()

        callback.onSuccess(ResponseValue())
    }

    /**
     * Blocks until the current-user call finishes; an IOException is only logged and success is
     * still reported, while any other exception escapes.
     */
    private fun requestCurrentUserSynchronous() {
        try {
            callWsCurrentUserUC.executeSynchronous(CallWsCurrentUserUC.RequestValues())
        } catch (e: IOException) {
            AppUtils.log(e)
        }

    }

    class RequestValue : UseCase.RequestValues()


    class ResponseValue : UseCase.ResponseValue
}
