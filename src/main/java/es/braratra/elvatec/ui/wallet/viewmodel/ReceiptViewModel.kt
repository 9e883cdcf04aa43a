/*
 * Supplies a QR code and a passbook. The QR image comes from the user repository for the session
 * user, in ticketless or wallet form depending on app configuration. The passbook is downloaded as
 * bytes, saved to a file through the passbook manager and then opened.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.zxing.BarcodeFormat

import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.QRImageBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.manager.PassbookManager
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.ui.user.repository.UserRepository
import es.braratra.elvatec.util.SimpleCallback

import javax.inject.Inject

class ReceiptViewModel : ViewModel() {

    companion object {
        /**
         * Passed as both width and height, so every generated code is square.
         */
        private const val QR_SIZE = 450
    }

    @Inject
    lateinit var useCaseHandler: UseCaseHandler
    @Inject
    lateinit var userRepository: UserRepository
    private val passbookManager = Managers.passbook()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun generateQrCode(): LiveData<Resource<QRImageBO>> {
        // The flag is read on every call, so a configuration change affects the next request.
        return if (AppConfiguration.isTicketLessEnabled()) generateTicketlessQrCode() else generateWalletQrCode()
    }

    fun generateTicketlessQrCode(): LiveData<Resource<QRImageBO>> {
        return userRepository.generateTicketLessQrCode(BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, Session.user())
    }

    fun generateWalletQrCode(): LiveData<Resource<QRImageBO>> {
        return userRepository.generateWalletQrCode(BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, Session.user())
    }

    fun downloadQrPassbook(): LiveData<Resource<ByteArray>> {
        return userRepository.downloadQrPassbook()
    }

    fun saveQRPassbook(data: ByteArray, passbookSavedCallback: SimpleCallback<Resource<String>>) {
        // Every save uses the same file name in the same folder, and the result reaches the caller
        // through the callback.
        passbookManager.savePassbookFile(PassbookManager.PKPASS_FOLDER_PATH, "passbook.pkpass", data, passbookSavedCallback)
    }

    fun viewQRPassbook(filePath: String?, context: Context?) {
        // A null context skips the call silently, while filePath is passed on even when null.
        if (context != null) passbookManager.viewPassbookFile(filePath, context)
    }
}
