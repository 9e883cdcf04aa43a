/*
 * Subscribes the current user to the club through UserWs and, once the call succeeds, clears the
 * cached products and fetches the current user again before reporting success. The refresh runs
 * inline inside onSuccess, so the callback fires only after the refresh returns or fails.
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

class SubscribeClubFeelUC @Inject constructor() : UltimateUseCaseWS<SubscribeClubFeelUC.RequestValue, SubscribeClubFeelUC.ResponseValue, Void>() {

    @Inject
    lateinit var callWsCurrentUserUC: CallWsCurrentUserUC

    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValue): Call<Void> {
        return userWs.subscribeClubFeel(requestValues.storeId)
    }

    override fun onSuccess(requestValues: RequestValue, response: Response<Void>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        //after subscribe, clear cached products
        DIManager.getAppComponent().productRepository.clear();

        //after subscribe, we have to request current user
        requestCurrentUserSynchronous()

        callback.onSuccess(ResponseValue())
    }

    /**
     * Blocks until the current-user call finishes; an IOException is only logged, so a failed
     * refresh still ends in success, while other exceptions are not caught here.
     */
    private fun requestCurrentUserSynchronous() {
        try {
            callWsCurrentUserUC.executeSynchronous(CallWsCurrentUserUC.RequestValues())
        } catch (e: IOException) {
            AppUtils.log(e)
        }

    }

    /**
     * Has no fields of its own; the storeId read in createCall comes from the base request type.
     */
    class RequestValue : UseCase.RequestValues()


    class ResponseValue : UseCase.ResponseValue
}
