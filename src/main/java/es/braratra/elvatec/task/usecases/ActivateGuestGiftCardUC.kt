/*
 * Activates a gift card for a shopper who may not be signed in. If the session has no logged user,
 * it first does a blocking guest login for the request's store, saves the mapped user in the
 * session, and only then hands off to the injected activation use case through the handler. The
 * delegate's results pass through to the caller's callback. Every failure path (HTTP error, empty
 * body, IOException, null success response) reports the default error. The request is kept in a
 * field so both helpers read the same values.
 */
package es.braratra.elvatec.task.usecases

import android.util.Log
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.mapper.UserMapper
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import java.io.IOException
import javax.inject.Inject

// TODO: Revisar todo lo neceario de UC cuando se hagan requests a WS
class ActivateGuestGiftCardUC @Inject constructor(private val useCaseHandler: UseCaseHandler, private val activateGiftCardUC: ActivateGiftCardUC, private val userWs: UserWs, private val sessionData: SessionData) : UseCase<ActivateGiftCardUC.RequestValues, ActivateGiftCardUC.ResponseValue>() {

    /**
     * Set at the start of each executeUseCase call before either helper runs, since both helpers
     * read it and would throw if it were still uninitialized.
     */
    private lateinit var request: ActivateGiftCardUC.RequestValues

    override fun executeUseCase(requestValues: ActivateGiftCardUC.RequestValues, callback: UseCase.UseCaseCallback<ActivateGiftCardUC.ResponseValue>?) {
        request = requestValues

        if (!sessionData.isUserLogged()) {
            requestGuestUser(callback)
        } else {
            activateGiftCard(callback)
        }
    }

    private fun requestGuestUser(callback: UseCase.UseCaseCallback<ActivateGiftCardUC.ResponseValue>?) {
        try {
            // execute() is synchronous, so this blocks the thread that runs executeUseCase until
            // the guest login answers or fails.
            var response = userWs.guestLogin(request.storeId).execute()

            if (response.isSuccessful) {
                val dto = response.body()

                // When the body is empty, the default error is reported so the caller always gets
                // an answer.
                if (dto != null) {
                    val bo = UserMapper.dtoToBO(dto)
                    // Activation starts only after the guest user has been stored in the session.
                    sessionData.setUser(bo)
                    activateGiftCard(callback)
                } else {
                    callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
                }
            } else {
                // TODO -> Crear método para emitir la respuesta de error cuando se transforme el Use Case a Ultimate.
                callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
            }
        } catch (e: IOException) {
            Log.e(javaClass.simpleName, e.message.orEmpty())
            callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
    }

    private fun activateGiftCard(callback: UseCase.UseCaseCallback<ActivateGiftCardUC.ResponseValue>?) {
        val number = request.num
        val ccv = request.ccv
        val code = request.code
        val captcha = request.captcha
        val captchaValueId = request.captchaValueId
        // Builds a fresh request from five fields of the stored one; storeId is only read by the
        // guest login above.
        val activateGiftCardRequestValues = ActivateGiftCardUC.RequestValues(number, ccv, code, captcha, captchaValueId)

        useCaseHandler.execute(activateGiftCardUC, activateGiftCardRequestValues, object : UseCase.UseCaseCallback<ActivateGiftCardUC.ResponseValue> {
            override fun onSuccess(response: ActivateGiftCardUC.ResponseValue?) {
                // A null success is turned into the default error, so the caller never gets
                // onSuccess with null.
                if (null != response) {
                    callback?.onSuccess(response)
                } else {
                    callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
                }
            }

            override fun onError(error: UseCaseErrorBO) {
                callback?.onError(error)
            }
        })
    }

}
