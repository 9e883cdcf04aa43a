/*
 * Serves the receipt-detail screen: the receipt detail, the PDF ticket bytes and a QR image come
 * as repository LiveData, while a stored receipt is read directly from ReceiptDAO.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ReceiptBO
import es.braratra.elvatec.data.bo.ReceiptDetailBO
import es.braratra.elvatec.data.dao.ReceiptDAO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository
import es.braratra.elvatec.util.ResourceUtil

import javax.inject.Inject

class ReceiptDetailViewModel : ViewModel() {

    @Inject
    lateinit var purchaseRepository: MyPurchaseRepository

    /**
     * Injection must run here, before any method is called, since each repository call reads the
     * lateinit field.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getReceiptDetail(receiptUID: String): LiveData<Resource<ReceiptDetailBO>> {
        return purchaseRepository.getReceiptDetail(receiptUID)
    }

    fun getReceiptTicketPdf(receiptUID: String?): LiveData<Resource<ByteArray>> {
        return purchaseRepository.getReceiptPdfTicket(receiptUID)
    }

    fun requestGenerateQr(qrCode: String): LiveData<Resource<Uri>> {
        return purchaseRepository.requestGenerateQR(qrCode, QR_SQUARE_DIMENSION, QR_SQUARE_DIMENSION)
    }

    /**
     * Returns synchronously, with no LiveData or Resource wrapping, unlike the other getters.
     */
    fun getReceiptById(receiptUID: String): ReceiptBO? {
        return ReceiptDAO.getReceipt(receiptUID)
    }

    companion object {
        /**
         * Read once, on the first QR request, and shared by all instances; it is used as both
         * width and height, so the QR is square.
         */
        private val QR_SQUARE_DIMENSION by lazy { ResourceUtil.getInteger(R.integer.qr_receipt_size) }
    }
}
