/*
 * Runs the user's CRM actions through injected use cases on a UseCaseHandler: sharing data,
 * paperless billing, newsletter state and subscription, club join and leave, and QR and barcode
 * image generation. Most methods first send a loading Resource to the caller's RepositoryCallback,
 * then turn the use case's onSuccess or onError into Resource.success or Resource.error. QR
 * generation and club membership state go out through two LiveData fields held by this instance
 * instead. Some successful calls also change the session user and store it back through
 * SessionData. init asks the app component to inject this object, so the lateinit fields are
 * filled during construction.
 */
package es.braratra.elvatec.ui.user.repository

import android.net.Uri

import androidx.lifecycle.LiveData

import com.google.zxing.BarcodeFormat

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AcceptShowClubFeelBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.UserQRClubFeelBO
import es.braratra.elvatec.data.mapper.AcceptShowClubFeelMapper
import es.braratra.elvatec.data.mapper.UserQRClubFeelMapper
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC
import es.braratra.elvatec.task.usecases.CallWsCheckingStateNewsletterUC
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC
import es.braratra.elvatec.task.usecases.GetQRCrm360UC
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO

import javax.inject.Inject

class UserCrmRepository {

    /**
     * One LiveData instance is shared by every generateClubFeelQrCode call, and each call
     * overwrites its value. Observers from an earlier call therefore also see the results of later
     * calls.
     */
    val qrImageUriLiveData: QuaravoLiveData<Resource<Uri>> = QuaravoLiveData<Resource<Uri>>()
    /**
     * Holds no value until a subscribe or unsubscribe call succeeds. It then becomes true after
     * subscribeClubFeel and false after unsubscribeClubFeel.
     */
    val isUserActiveInClubFeelLiveData: QuaravoLiveData<Boolean> = QuaravoLiveData()

    @Inject
    lateinit var callWsSubscribeNewsletterWithSectionAndAddressUC : CallWsSubscribeNewsletterWithSectionAndAddressUC

    @Inject
    lateinit var callWsCheckingStateNewsletterUC :CallWsCheckingStateNewsletterUC

    @Inject
    lateinit var callWsPaperlessEnabledUC : CallWsPaperlessEnabledUC

    @Inject
    lateinit var callEnabledCrmUC : CallEnabledCrmUC

    @Inject
    lateinit var sessionData : SessionData

    @Inject
    lateinit var unsubscribeClubFeelUC : UnsubscribeClubFeelUC

    @Inject
    lateinit var subscribeClubFeelUC : SubscribeClubFeelUC

    @Inject
    lateinit var getQRCrm360UC : GetQRCrm360UC

    @Inject
    lateinit var generateBarCodeUC : GenerateBarCodeUC

    @Inject
    lateinit var useCaseHandler : UseCaseHandler

    init {

        // This must run before any method uses a lateinit use case. Reading one that was never
        // injected throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)
    }

    fun setShareDataCrm(acceptShowClubFeelBO: AcceptShowClubFeelBO, repositoryCallback: RepositoryCallback<Void>) {

        repositoryCallback.onChange(Resource.loading())

        // A null main address makes the safe call below return null, which is not equal to true.
        // Both a missing address and an address without a phone therefore take the error branch,
        // and no request is made.
        val mainAddress = UserUtils.getMainAddress()
        if (mainAddress?.existsPhone() == true) {
            // The BO is mapped to a DTO before the request. A successful response carries no data,
            // so the callback receives an empty success.
            useCaseHandler.execute(callEnabledCrmUC, CallEnabledCrmUC.RequestValue(AcceptShowClubFeelMapper.boToDTO(acceptShowClubFeelBO)), object : UseCase.UseCaseCallback<CallEnabledCrmUC.ResponseValue> {
                override fun onSuccess(response: CallEnabledCrmUC.ResponseValue) {
                    repositoryCallback.onChange(Resource.success())
                }

                override fun onError(error: UseCaseErrorBO) {
                    repositoryCallback.onChange(Resource.error(error))
                }
            })
        } else {
            // The caller gets the loading state and then this local error straight away, with no
            // network call in between.
            repositoryCallback.onChange(Resource.error(buildMainAddressHasNoPhoneError()))
        }
    }


    /**
     * The requested paperless flag is sent as it is. Success carries no payload, and errors are
     * passed through unchanged.
     */
    fun setPaperlessActive(isPaperless: Boolean, repositoryCallback: RepositoryCallback<Void>) {

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(callWsPaperlessEnabledUC, CallWsPaperlessEnabledUC.RequestValue(isPaperless), object : UseCase.UseCaseCallback<CallWsPaperlessEnabledUC.ResponseValue> {
            override fun onSuccess(response: CallWsPaperlessEnabledUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success())
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    fun generateClubFeelQrCode(userClubFeelBO: UserQRClubFeelBO, barcodeFormat: BarcodeFormat, width: Int, height: Int): LiveData<Resource<Uri>> {

        // Loading is set before the cache check, so observers see loading even when a cached image
        // is returned at once.
        qrImageUriLiveData.value = Resource.loading()

        val user = Session.user()

        // When there is no session user, nothing is requested and the returned LiveData stays in
        // the loading state.
        if (user != null) {
            val qrImageUriPath = user.qrImageUriPath

            // Reuse the cached QR image when the user already has one
            if (qrImageUriPath.isNullOrEmpty()) {

                requestToGenerateQrCode(userClubFeelBO, barcodeFormat, width, height, user)

            } else {
                qrImageUriLiveData.value = Resource.success(Uri.parse(user.qrImageUriPath))
            }
        }

        return qrImageUriLiveData
    }

    /**
     * This call has no cache, unlike the QR method. Every call runs the use case, and the image
     * Uri is returned through the callback.
     */
    fun generateBarCode(hashCode : String, barcodeFormat: BarcodeFormat, width: Int, height: Int, repositoryCallback: RepositoryCallback<Uri>) {

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(generateBarCodeUC, GenerateBarCodeUC.RequestValues(hashCode,barcodeFormat,width,height), object : UseCase.UseCaseCallback<GenerateBarCodeUC.ResponseValue> {
            override fun onSuccess(response: GenerateBarCodeUC.ResponseValue) {
                repositoryCallback.onChange(Resource.success(response.imageUri))
            }

            override fun onError(error: UseCaseErrorBO) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    fun checkStateNewsletter(repositoryCallback: RepositoryCallback<String>) {

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(callWsCheckingStateNewsletterUC, CallWsCheckingStateNewsletterUC.RequestValues(), object : UseCase.UseCaseCallback<CallWsCheckingStateNewsletterUC.ResponseValue> {
            override fun onSuccess(response: CallWsCheckingStateNewsletterUC.ResponseValue?) {
                // A null response still reports success, with a null state.
                repositoryCallback.onChange(Resource.success(response?.state))
            }

            override fun onError(error: UseCaseErrorBO?) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    fun subscribeClubFeel(repositoryCallback: RepositoryCallback<Void>) {

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(subscribeClubFeelUC, SubscribeClubFeelUC.RequestValue(), object : UseCase.UseCaseCallback<SubscribeClubFeelUC.ResponseValue> {
            override fun onSuccess(response: SubscribeClubFeelUC.ResponseValue?) {
                // The session user is updated before the callback fires, so a listener that reads
                // Session.user() already sees is360 set to true.
                updateUserIsFeelInCache()
                repositoryCallback.onChange(Resource.success())

                // The LiveData is changed only after the callback has been notified.
                isUserActiveInClubFeelLiveData.value = true
            }

            override fun onError(error: UseCaseErrorBO?) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })
    }

    fun unsubscribeClubFeel(repositoryCallback: RepositoryCallback<Void>) {

        repositoryCallback.onChange(Resource.loading())

        useCaseHandler.execute(unsubscribeClubFeelUC, UnsubscribeClubFeelUC.RequestValue(), object : UseCase.UseCaseCallback<UnsubscribeClubFeelUC.ResponseValue> {
            override fun onSuccess(response: UnsubscribeClubFeelUC.ResponseValue?) {
                repositoryCallback.onChange(Resource.success())

                // Only the LiveData is cleared here. The session user's is360 flag is left as it
                // was.
                isUserActiveInClubFeelLiveData.value = false
            }

            override fun onError(error: UseCaseErrorBO?) {
                repositoryCallback.onChange(Resource.error(error))
            }
        })

    }

    /**
     * No loading, success or error is reported to anyone, and both callbacks are empty.
     */
    fun subscribeNewsletter(email: String, accept: Boolean, section: String, newsletterOriginBO: NewsletterOriginBO) {
        useCaseHandler.execute(callWsSubscribeNewsletterWithSectionAndAddressUC, CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues(email, accept, section, newsletterOriginBO), object : UseCase.UseCaseCallback<CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue> {
            override fun onSuccess(response: CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue?) {

            }

            override fun onError(error: UseCaseErrorBO?) {

            }
        })
    }

    /**
     * Marks the session user with is360 set to true. It does nothing when there is no session
     * user.
     */
    private fun updateUserIsFeelInCache() {
        val user = Session.user()

        if (user != null) {
            user.setIs360(true)

            // Stores the changed user back through the app component's SessionData, not through
            // the injected sessionData field.
            DIManager.getAppComponent().sessionData.setUser(user)
        }
    }

    /**
     * The user read when the request started is the object that receives the image path once the
     * call succeeds.
     */
    private fun requestToGenerateQrCode(userClubFeelBO: UserQRClubFeelBO, barcodeFormat: BarcodeFormat, width: Int, height: Int, user: UserBO) {
        useCaseHandler.execute<GetQRCrm360UC.RequestValue, GetQRCrm360UC.ResponseValue>(getQRCrm360UC,
            GetQRCrm360UC.RequestValue(UserQRClubFeelMapper.boToDto(userClubFeelBO), barcodeFormat, width, height), object : UseCase.UseCaseCallback<GetQRCrm360UC.ResponseValue> {
            override fun onSuccess(response: GetQRCrm360UC.ResponseValue) {
                // The cache is written before the LiveData is set, so a later
                // generateClubFeelQrCode call reuses this image.
                updateQrImageUriInUserCache(user, response.imageUri)
                qrImageUriLiveData.value = Resource.success(response.imageUri)
            }

            override fun onError(error: UseCaseErrorBO) {
                qrImageUriLiveData.value = Resource.error(error)
            }
        })
    }

    private fun updateQrImageUriInUserCache(user: UserBO?, qrImageUri: Uri?) {
        if (user != null) {
            // Only the Uri's path is stored. A null Uri stores a null path, and the next QR
            // request then generates the image again.
            user.setQrImageUriPath(qrImageUri?.path)

            DIManager.getAppComponent().sessionData.setUser(user)
        }
    }

    private fun buildMainAddressHasNoPhoneError() : UseCaseErrorBO {
        // Combines the MainAddressWithNoPhone error code with a localized message that asks the
        // user to add a phone.
        return UseCaseErrorBO(UseCaseErrorBO.MainAddressWithNoPhone, ResourceUtil.getString(R.string.must_add_phone_to_activate_identification_without_qr))
    }
}
