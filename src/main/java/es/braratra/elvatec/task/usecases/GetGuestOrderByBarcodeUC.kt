package es.braratra.elvatec.task.usecases

import android.util.Log

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.response.LoginResponseDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.mapper.UserMapper
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.UserUtils

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

/**
 * Use case that gets an order by barcode, first making sure there is a session user; when nobody
 * is logged in it signs in as a guest before asking for the order.
 */
class GetGuestOrderByBarcodeUC @Inject
constructor() : UseCase<GetOrderByBarcodeUC.RequestValues, GetOrderByBarcodeUC.ResponseValue>() {

    @Inject
    lateinit var userWs: UserWs
    @Inject
    lateinit var sessionData: SessionData
    @Inject
    lateinit var useCaseHandler: UseCaseHandler
    @Inject
    lateinit var callWsCurrentUserUC: CallWsCurrentUserUC
    @Inject
    lateinit var getOrderByBarcodeUC: GetOrderByBarcodeUC

    // Kept so the guest-login and barcode steps, which run later from callbacks, can read the
    // store id, barcode and captcha of the current call.
    private lateinit var request: GetOrderByBarcodeUC.RequestValues

    override fun executeUseCase(requestValues: GetOrderByBarcodeUC.RequestValues, callback: UseCaseCallback<GetOrderByBarcodeUC.ResponseValue>?) {
        // Must be set before either branch runs, since both read it; a second execute overwrites
        // it for any call still in flight.
        request = requestValues
        if (!sessionData.isUserLogged) {
            // If there is no user we request a current user callWs and then perform guest_login to obtain a token
            requestCurrentUser(callback)

        } else {
            // In case that user sesssion is already created we can request the order by barcode directly
            getOrderByBarcode(callback)
        }
    }

    // Request the user to know if it is a GUEST of a REGISTERED user
    private fun requestCurrentUser(callback: UseCaseCallback<GetOrderByBarcodeUC.ResponseValue>?) {
        useCaseHandler.execute(callWsCurrentUserUC, CallWsCurrentUserUC.RequestValues(), object : UseCase.UseCaseCallback<CallWsCurrentUserUC.ResponseValue> {
            override fun onSuccess(response: CallWsCurrentUserUC.ResponseValue) {
                // Checked again after the current-user call, because that call may have found a
                // registered user, in which case no guest login is done.
                if (!UserUtils.isLogedUser()) {
                    // Request guest sign in
                    requestGuestUser(callback)

                } else {
                    // We already have a logged user, no need to get another
                    getOrderByBarcode(callback)
                }
            }

            override fun onError(error: UseCaseErrorBO) {
                callback?.onError(error)
            }
        })
    }

    // Call guest_login callWs to create a temporal user that will be able to request the order by barcode.
    private fun requestGuestUser(callback: UseCaseCallback<GetOrderByBarcodeUC.ResponseValue>?) {
        try {
            // Runs synchronously on the calling thread, so this must not be reached from the main
            // thread.
            val response = userWs.guestLogin(request.storeId).execute()
            if (response.isSuccessful) {
                // A successful response is assumed to carry a body; an empty body throws here and
                // is not caught by the IOException handler.
                val dto = response.body()!!

                // Use LoginResponseDTO to create an UserBO
                val bo = UserMapper.dtoToBO(dto)
                // The guest user is stored in the session before asking for the order, so the
                // barcode request goes out with the guest's token.
                sessionData.user = bo

                getOrderByBarcode(callback)

            } else {
                // Any non-2xx answer is reported as the default error; the server's own error body
                // is dropped.
                callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
            }

        } catch (e: IOException) {
            Log.e(javaClass.simpleName, e.message.orEmpty())
            callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))

        }
    }

    private fun getOrderByBarcode(callback: UseCaseCallback<GetOrderByBarcodeUC.ResponseValue>?) {
        val barcode = request.barcode
        val catpcha = request.catpcha
        useCaseHandler.execute(getOrderByBarcodeUC, GetOrderByBarcodeUC.RequestValues(barcode, catpcha), object : UseCaseCallback<GetOrderByBarcodeUC.ResponseValue> {
            override fun onSuccess(response: GetOrderByBarcodeUC.ResponseValue?) {
                // A null response is swallowed, so the caller then gets neither onSuccess nor
                // onError.
                response?.let {
                    callback?.onSuccess(it)
                }
            }

            override fun onError(error: UseCaseErrorBO) {
                callback?.onError(error)
            }
        })
    }
}
