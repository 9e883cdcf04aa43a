/*
 * Logs a user in through the social-login web service using a WeChat token code, optionally with a
 * phone number and an SMS code. On success it saves the private-sales flag and clears the cart
 * through the repository. Inside that repository callback it fetches the address book
 * synchronously, then maps the login body into the session user and reports success. Failures from
 * either the login call or the address-book fetch go through onError, which wraps errors keyed as
 * a missing phone number in WeChatErrorUseCase.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.PhoneDTO
import es.braratra.elvatec.data.dto.request.SocialLoginRequestDTO
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO
import es.braratra.elvatec.data.dto.response.LoginResponseDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.mapper.UserMapper
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class CallWsLoginWeChatUC @Inject constructor() :
    UltimateUseCaseWS<CallWsLoginWeChatUC.RequestValues, CallWsLoginWeChatUC.ResponseValue, LoginResponseDTO>() {

    class RequestValues(val wechatSocialTokenCode: String, val phoneNumber: String?, val smsCode: String?) :
        UseCase.RequestValues()

    class ResponseValue : UseCase.ResponseValue

    /**
     * Keeps the key and description of the wrapped error but sets the WeChatMissingPhoneError
     * type, so callers can tell the missing-phone case apart by type rather than by key string.
     */
    class WeChatErrorUseCase(error: UseCaseErrorBO) : UseCaseErrorBO(
        UseCaseErrorBO.WeChatMissingPhoneError,
        error.key,
        error.description
    )

    companion object {
        private const val WE_CHAT_MISSING_PHONE_NUMBER_ERROR_KEY: String = "INVALID_SOCIAL_USER_NEED_PHONE"
    }

    @Inject
    lateinit var userWs: UserWs

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var socialLoginUC: CallWsSocialLoginUC

    @Inject
    lateinit var getWsUserAddressBookUC: GetWsUserAddressBookUC


    override fun createCall(requestValues: RequestValues?): Call<*> {
        // The phone DTO is built only when a phone number was given, otherwise null is sent;
        // storeId comes from the base request values.
        val socialLoginRequestDTO = SocialLoginRequestDTO(requestValues?.wechatSocialTokenCode, buildPhoneDTO(requestValues?.phoneNumber), requestValues?.smsCode, "W")
        return userWs.socialLogin(requestValues?.storeId, socialLoginRequestDTO)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<LoginResponseDTO>?, callback: UseCaseCallback<ResponseValue>?) {
        val loginResponseDTO = response?.body()
        // The private-sales flag is updated only when the response has a body; the cart is cleared
        // either way.
        loginResponseDTO?.let { Session.setShowPrivateSales(loginResponseDTO.showPrivateSale) }
        cartRepository.clearAndGetCart(object : RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                UserLinkedCacheLiveData.setUserSetterTime()
                // requestAddress has already sent an error to the callback when it returns false,
                // so returning here avoids a second callback and leaves the session user unset.
                if (!requestAddress(requestValues, callback)) return
                // loginResponseDTO may be null here if the response had no body; the mapper
                // receives it as is.
                DIManager.getAppComponent().sessionData.user = UserMapper.dtoToBO(loginResponseDTO)
                callback?.onSuccess(ResponseValue())
            }
        })
    }

    override fun onError(requestValues: RequestValues?, callback: UseCaseCallback<ResponseValue>?, retrofitResponse: Response<*>?) {
        val useCaseErrorBO = UseCaseErrorMapper.dtoToBO(getUseCaseError(retrofitResponse))

        // The special wrapper is used only when the mapped error exists and its key equals the
        // missing-phone key; every other case, including a null mapped error, is passed through
        // unchanged.
        if (useCaseErrorBO != null && isMissingPhoneNumberError(useCaseErrorBO)) {
            callback?.onError(WeChatErrorUseCase(useCaseErrorBO))
        } else {
            callback?.onError(useCaseErrorBO)
        }
    }

    private fun requestAddress(requestValues: RequestValues?, callback: UseCaseCallback<ResponseValue>?): Boolean {
        var response: Response<*>? = null
        try {
            // execute() blocks the current thread until the address book arrives; if it throws,
            // response stays null and onError receives null.
            response = userWs.getUserAddressBook(requestValues?.storeId, false).execute()
            if (response.isSuccessful) {
                val addressBookResponseDTO = response.body() as AddressBookResponseDTO?
                getWsUserAddressBookUC.onAddressesReceived(addressBookResponseDTO)
                // Returning true tells the cart callback to go on and store the user.
                return true
            } else {
                onError(requestValues, callback, response)
            }
        } catch (e: Exception) {
            onError(requestValues, callback, response)
        }
        return false
    }

    private fun isMissingPhoneNumberError(useCaseError: UseCaseErrorBO): Boolean {
        return useCaseError.key == WE_CHAT_MISSING_PHONE_NUMBER_ERROR_KEY
    }

    private fun buildPhoneDTO(phoneNumber: String?): PhoneDTO? {
        phoneNumber?.let {
            return PhoneDTO().apply {
                // The country code is fixed, so phoneNumber is expected to hold only the
                // subscriber part.
                this.countryCode = "+86"
                this.subscriberNumber = phoneNumber
            }
        }

        return null
    }
}
