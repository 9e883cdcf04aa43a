/*
 * Submits a gift list checkout through GiftListWs and turns the returned payment status into a
 * callback result. createCall supplies the request to the base class, and onSuccess and onError
 * handle the response. onSuccess maps the body to a PaymentStatusBO and reports success when the
 * status is not NOOK. Otherwise it picks one error code and text through the private helpers,
 * trying the phone validation key first, then an Indom error, then a localised message. After
 * every outcome the purchase repository cache is invalidated.
 */
package es.braratra.elvatec.task.usecases.wl

import android.text.TextUtils
import es.braratra.elvatec.constants.enums.PaymentStatus
import es.braratra.elvatec.data.bo.PaymentStatusBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.`object`.PaymentStatusDTO
import es.braratra.elvatec.data.dto.`object`.wishlist.GiftListCheckoutRequestDTO
import es.braratra.elvatec.data.logic.IndomErrorChecker
import es.braratra.elvatec.data.mapper.PaymentStatusMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.GiftListWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PostWsGiftListCheckoutUC @Inject constructor() : UltimateUseCaseWS<PostWsGiftListCheckoutUC.RequestValues, PostWsGiftListCheckoutUC.ResponseValue, PaymentStatusDTO?>() {

    @Inject
    lateinit var giftListWs: GiftListWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        return giftListWs.checkoutGiftList(requestValues.storeId, requestValues.giftListCheckoutRequestDto)
    }

    override fun onSuccess(requestValues: RequestValues, result: Response<PaymentStatusDTO?>, callback: UseCaseCallback<ResponseValue?>) {
        // result.body() is passed to the mapper unchanged, so the mapper decides what a null body
        // becomes; this line sits outside the try below.
        val paymentStatusBO = PaymentStatusMapper.dtoToBO(result.body())
        try {
            if (PaymentStatus.NOOK == paymentStatusBO.paymentStatus) {
                if (trustedPaymentChallengeNeeded(paymentStatusBO)) {
                    // Error code reported when a trusted payment challenge is required
                    handleNookError(callback, 11, "TRUSTED_PAYMENT_DESCRIPTION_ERROR")
                } else if (isPhoneNoValidatedError(paymentStatusBO)) {
                    // The raw error key becomes the error description, with code -1 rather than a
                    // specific number.
                    handleNookError(callback, -1, paymentStatusBO.errorKey)
                } else {
                    // The error key is checked for an Indom error, whose own code and message
                    // replace the generic text when present.
                    val indomErrorChecker = getIndomErrorChecker(paymentStatusBO)
                    if (indomErrorChecker.hasIndomError()) {
                        handleNookError(callback, indomErrorChecker.indomError.code, indomErrorChecker.indomError.message)
                    } else {
                        // Last resort: code -1 with a message resolved from the error key, or the
                        // server's own errorMessage when no string resource matches.
                        handleNookError(callback, -1, buildNookErrorMsg(paymentStatusBO))
                    }
                }
            } else {
                callback.onSuccess(ResponseValue(paymentStatusBO))
            }
            if (!result.isSuccessful) {
                onError(requestValues, callback, result)
            }
        } catch (e: Exception) {
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
        // Runs after success, error and caught exception alike, so the purchase cache is cleared
        // whichever result was sent.
        DIManager.getAppComponent().myPurchaseRepository.invalidateAllCache()
    }

    private fun handleNookError(callback: UseCaseCallback<ResponseValue?>, trustedPaymentCodeError: Int, trustedPaymentDescriptionError: String) {
        callback.onError(UseCaseErrorBO(trustedPaymentCodeError, trustedPaymentDescriptionError))
    }

    private fun buildNookErrorMsg(paymentStatusBO: PaymentStatusBO): String {
        // The resource name is the prefix followed by the key lowercased with the default locale,
        // e.g. key "ERR_CARD" looks up the prefix plus "err_card".
        val klarnaErrorResourceId = ResourceUtil.getStringResourceByName(KLARNA_RES_PREFIX + paymentStatusBO.errorKey.lowercase(Locale.getDefault()))
        var nookErrorMsg = paymentStatusBO.errorMessage
        // A zero id is taken as no matching resource, which keeps the server's errorMessage.
        if (klarnaErrorResourceId != 0) {
            nookErrorMsg = ResourceUtil.getString(klarnaErrorResourceId)
        }
        return nookErrorMsg
    }

    /**
     * Copies the HTTP status code and reason message of the response into the error, e.g. 500 with
     * its message text.
     */
    override fun onError(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue?>, retrofitResponse: Response<*>) {
        val error = UseCaseErrorBO()
        error.code = retrofitResponse.code()
        error.description = retrofitResponse.message()
        callback.onError(error)
    }

    /**
     * True only for the two challenge statuses; identity comparison is the same as equality for
     * enum constants.
     */
    private fun trustedPaymentChallengeNeeded(paymentStatusBO: PaymentStatusBO): Boolean {
        return (paymentStatusBO.paymentStatus === PaymentStatus.ERR_INVALID_PARAM
                || paymentStatusBO.paymentStatus === PaymentStatus.ERR_CHALLENGE_NEEDED)
    }

    private fun isPhoneNoValidatedError(paymentStatusBO: PaymentStatusBO?): Boolean {
        var isErrorValidation = false
        // A null status or an empty key is never a phone validation error, and the key match
        // ignores case.
        if ((paymentStatusBO != null) && !TextUtils.isEmpty(paymentStatusBO.errorKey)
            && paymentStatusBO.errorKey.equals("_ERR_PHONE_NO_VALIDATE", ignoreCase = true)
        ) {
            isErrorValidation = true
        }
        return isErrorValidation
    }

    private fun getIndomErrorChecker(paymentStatus: PaymentStatusBO?): IndomErrorChecker {
        // A null status still yields a checker, built over an empty key, so the caller needs no
        // null check.
        var getIndomErrorChecker = IndomErrorChecker("")
        if (paymentStatus != null) {
            getIndomErrorChecker = IndomErrorChecker(paymentStatus.errorKey)
        }
        return getIndomErrorChecker
    }

    class RequestValues(val giftListCheckoutRequestDto: GiftListCheckoutRequestDTO) : UseCase.RequestValues()
    class ResponseValue(val response: PaymentStatusBO) : UseCase.ResponseValue

    companion object {
        private val TAG: String = "PostWsGiftListCheckout"
        /**
         * Joined to the lowercased error key in buildNookErrorMsg to form a string resource name.
         */
        private val KLARNA_RES_PREFIX: String = "klarna"
    }
}
