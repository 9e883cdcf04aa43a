/*
 * Produces a barcode image for a user, plus a passbook byte payload, and exposes both through two
 * shared LiveData fields. Both generate methods post loading, then either reuse the image path
 * (and code) cached on the user object or run a use case. On a fresh result they store it back on
 * the user and into sessionData. downloadQrPassbook reads the code from the current image LiveData
 * value, so it only sends a real code after a ticketless generation has produced one. Each public
 * method returns the same LiveData instance on every call.
 */
package es.braratra.elvatec.ui.user.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import com.google.zxing.BarcodeFormat
import es.braratra.elvatec.data.bo.QRImageBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.dao.KeyDAO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.WalletManager
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class UserRepository {

    /**
     * The app component fills the lateinit use case fields here, so they are ready before any
     * public method runs.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var getTicketLessQrCodeUC: GetTicketLessQrCodeUC

    @Inject
    lateinit var getTicketlessQrPassbookUC: GetTicketlessQrPassbookUC

    @Inject
    lateinit var generateBarCodeUC: GenerateBarCodeUC

    /**
     * Shared by both generate methods, so a later call overwrites an earlier result;
     * downloadQrPassbook also reads its current value.
     */
    val qrImageUriLiveData = QuaravoLiveData<Resource<QRImageBO>>()
    val qrPassbookLiveData = QuaravoLiveData<Resource<ByteArray>>()


    /**
     * With a null user only loading is posted, and it is never replaced. Both path and code must
     * be non-empty to reuse the cache: a path with a null code still triggers a new request.
     */
    fun generateTicketLessQrCode(barcodeFormat: BarcodeFormat, width: Int, height: Int, user: UserBO?): LiveData<Resource<QRImageBO>> {
        qrImageUriLiveData.value = Resource.loading()
        if (user != null) {
            if (user.qrImageUriPath.isNullOrEmpty() || user.qrImageCode.isNullOrEmpty()) {
                requestToGenerateQrCode(barcodeFormat, width, height, user)
            } else {
                val qrImageUri = Uri.parse(user.qrImageUriPath)
                qrImageUriLiveData.value = Resource.success(
                    QRImageBO(
                        qrImageUri,
                        user.qrImageCode
                    )
                )
            }
        }

        return qrImageUriLiveData
    }

    /**
     * Unlike the ticketless method, a null user does not stop the request, because
     * user?.qrImageUriPath is then null and counts as empty; the later cache update simply does
     * nothing.
     */
    fun generateWalletQrCode(
        barcodeFormat: BarcodeFormat,
        width: Int,
        height: Int,
        user: UserBO?
    ): LiveData<Resource<QRImageBO>> {
        qrImageUriLiveData.value = Resource.loading()

        if (user?.qrImageUriPath.isNullOrEmpty()) {

            // The barcode is generated only after a single device registration finishes, from the
            // key stored under "purchaseToken".
            DIManager.getAppComponent().walletManager.registerDevice(
                WalletManager.SyncType.SINGLE,
                object : WalletManager.SyncCallback {
                    override fun onError(networkError: Boolean, errorDesc: String) {
                        qrImageUriLiveData.setValue(
                            Resource.error(
                                UseCaseErrorBO(
                                    UseCaseErrorBO.UnknownError,
                                    errorDesc
                                )
                            )
                        )
                    }

                    override fun onFinish() {
                        val key = KeyDAO.getKey("purchaseToken")
                        useCaseHandler.execute(
                            generateBarCodeUC,
                            GenerateBarCodeUC.RequestValues(key, barcodeFormat, width, height),
                            object :
                                UseCase.UseCaseCallback<GenerateBarCodeUC.ResponseValue> {
                                override fun onSuccess(responseValue: GenerateBarCodeUC.ResponseValue?) {
                                    // A null response posts nothing, so observers keep seeing
                                    // loading.
                                    if (responseValue != null) {
                                        updateQrImageUriInUserCache(user, responseValue.imageUri)
                                        qrImageUriLiveData.value = Resource.success(
                                            QRImageBO(
                                                responseValue.imageUri
                                            )
                                        )
                                    }
                                }

                                // A null error is replaced by UnknownError with an empty
                                // description, so observers always get a non-null error.
                                override fun onError(useCaseError: UseCaseErrorBO?) {
                                    AppUtils.log(useCaseError)
                                    qrImageUriLiveData.value = Resource.error(
                                        useCaseError ?: UseCaseErrorBO(
                                            UseCaseErrorBO.UnknownError,
                                            ""
                                        )
                                    )
                                }
                            }
                        )
                    }

                }

            )


        } else {
            // The cached branch builds QRImageBO from the uri alone, without a code.
            val qrImageUri = Uri.parse(user?.qrImageUriPath)
            qrImageUriLiveData.value = Resource.success(QRImageBO(qrImageUri))
        }

        return qrImageUriLiveData
    }


    fun downloadQrPassbook(): LiveData<Resource<ByteArray>> {
        qrPassbookLiveData.value = Resource.loading()

        // Without a current image code, for example after the wallet path, an empty string is
        // sent.
        val code = qrImageUriLiveData.value?.data?.qrImageCode ?: ""
        getTicketlessQrPassbookUC.execute(
            GetTicketlessQrPassbookUC.RequestValues(code),
            {
                // A null response posts success with null data rather than an error.
                qrPassbookLiveData.value = Resource.success(it?.data)
            },
            {
                qrPassbookLiveData.value = Resource.error(it)
            }
        )

        return qrPassbookLiveData
    }

    private fun requestToGenerateQrCode(
        format: BarcodeFormat,
        qrWidth: Int,
        qrHeight: Int,
        user: UserBO?
    ) {
        useCaseHandler.execute(
            getTicketLessQrCodeUC,
            GetTicketLessQrCodeUC.RequestValues(format, qrWidth, qrHeight),
            object : UseCase.UseCaseCallback<GetTicketLessQrCodeUC.ResponseValue> {

                override fun onSuccess(response: GetTicketLessQrCodeUC.ResponseValue?) {
                    // The user cache and sessionData are updated before the LiveData is set, so
                    // observers reacting to success already find the stored values. A null
                    // response throws here.
                    updateQrImageUriInUserCache(user, response!!.imageUri)
                    updateQrImageCodeInUserCache(user, response.code)
                    qrImageUriLiveData.setValue(
                        Resource.success(
                            QRImageBO(
                                response.imageUri!!,
                                response.code
                            )
                        )
                    )
                }

                override fun onError(useCaseError: UseCaseErrorBO?) {
                    // A null error throws instead of being posted.
                    qrImageUriLiveData.setValue(Resource.error(useCaseError!!))
                }
            }
        )
    }

    private fun updateQrImageUriInUserCache(user: UserBO?, qrImageUri: Uri?) {
        if (user != null) {
            user.qrImageUriPath = qrImageUri?.path
            // The mutated user is written back so the session holds the new value.
            DIManager.getAppComponent().sessionData.user = user
        }
    }

    private fun updateQrImageCodeInUserCache(user: UserBO?, qrImageCode: String?) {
        if (user != null) {
            user.qrImageCode = qrImageCode
            DIManager.getAppComponent().sessionData.user = user
        }
    }

}
