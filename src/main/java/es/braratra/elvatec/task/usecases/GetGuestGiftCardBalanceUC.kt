/*
 * Fetches a gift card balance for a user who may not be logged in. When needed it first creates a
 * guest session, then delegates to GetGiftCardBalanceUC through the use case handler. The incoming
 * request is kept in a field, so executeUseCase must set it before either helper reads it. The
 * guest login runs synchronously, and its user is stored in session data before the balance
 * request is delegated. Results and errors from the delegated use case are forwarded to the
 * caller's callback.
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

class GetGuestGiftCardBalanceUC @Inject constructor(private val useCaseHandler: UseCaseHandler,
                                                    private val activateGiftCardUC: GetGiftCardBalanceUC,
                                                    private val userWs: UserWs,
                                                    private val sessionData: SessionData) : UseCase<GetGiftCardBalanceUC.RequestValues, GetGiftCardBalanceUC.ResponseValue>() {
    /**
     * Set at the start of each executeUseCase and read by both helpers; reading it before the
     * first execution throws UninitializedPropertyAccessException.
     */
    private lateinit var request: GetGiftCardBalanceUC.RequestValues

    override fun executeUseCase(requestValues: GetGiftCardBalanceUC.RequestValues, useCaseCallback: UseCaseCallback<GetGiftCardBalanceUC.ResponseValue>?) {
        this.request = requestValues

        if (!sessionData.isUserLogged) {
            requestGuestUser(useCaseCallback)
        } else {
            getGiftCardBalance(useCaseCallback)
        }
    }

    private fun requestGuestUser(useCaseCallback: UseCaseCallback<GetGiftCardBalanceUC.ResponseValue>?) {
        try {
            val responseCall = userWs.guestLogin(request.storeId).execute()

            if (responseCall.isSuccessful) {
                val body = responseCall.body()
                if (body != null) {
                    val userBO = UserMapper.dtoToBO(body)
                    // The guest user is placed in the session before the balance request is
                    // delegated, so it is already there when that use case runs.
                    sessionData.user = userBO
                    getGiftCardBalance(useCaseCallback)
                }
            } else {
                useCaseCallback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
            }
        } catch (e: IOException) {
            Log.e(this.javaClass.simpleName, e.message.orEmpty())
            useCaseCallback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
    }

    private fun getGiftCardBalance(useCaseCallback: UseCaseCallback<GetGiftCardBalanceUC.ResponseValue>?) {
        // A new request is built from the card number, CCV and captcha fields; within this class
        // the store ID is used only for the guest login.
        val requestValues = GetGiftCardBalanceUC.RequestValues(request.num, request.ccv, request.captcha, request.captchaValueId)
        useCaseHandler.execute(activateGiftCardUC, requestValues, object : UseCaseCallback<GetGiftCardBalanceUC.ResponseValue> {
            override fun onSuccess(response: GetGiftCardBalanceUC.ResponseValue?) {
                if (response != null) {
                    useCaseCallback?.onSuccess(response)
                } else {
                    // When the delegated use case reports success without a response object, the
                    // caller still receives the default error.
                    useCaseCallback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
                }
            }

            override fun onError(error: UseCaseErrorBO) {
                useCaseCallback?.onError(error)
            }
        })
    }
}
