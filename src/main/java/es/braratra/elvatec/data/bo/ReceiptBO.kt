/*
 * Models a purchase receipt as a MyPurchaseItem. Receipt fields are mapped onto the interface
 * getters, and every teen-pay, repay, event and sub-order query gets a fixed neutral answer.
 * Refund status is derived from movementType, and equality depends only on receiptUID.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.contract.XMediaProduct
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO

import java.util.Date

class ReceiptBO : MyPurchaseItem {
    /**
     * Stays -1 until set. numberOfArticles starts at 1 and is what getUnitsCount reports.
     */
    var type = -1
    var numberOfArticles = 1
    var date: Date? = null
    var receiptUID: String? = null
    var qrCode: String? = null

    var storeInfo: ReceiptStoreInfoBO? = null

    var totalAmount: Double? = null
    var currency: String? = null

    var movementType: Long? = null

    /**
     * True when movementType is any of the three companion codes, for example 2 or 4. A null or
     * any other code gives false.
     */
    val isRefundMevementType: Boolean
        get() = if (movementType == REFUND_MOVEMENT_TYPE || movementType == REFUND_RECEIPT_TYPE || movementType == EXCHANGE_RECEIPT_TYPE) {
            true
        } else false

    override fun getRepay() = false

    override fun getRepayable() = false

    override fun getTeen(): TeenPayTeenagerBO? = null

    override fun getEventId() = 0L

    override fun getFirstXMediaProduct(): XMediaProduct? = null

    override fun getPurchaseDate() = date

    /**
     * Sorts by the purchase date, so an undated receipt sorts with a null date.
     */
    override fun getSortingDate() = purchaseDate

    override fun getPurchaseNumber() = receiptUID

    override fun getUnitsCount() = numberOfArticles

    override fun getLastUpdate(): Date? = null

    override fun isTeenpayOrder() = false

    override fun getSubOrders(): List<SubOrderBO>? = null

    override fun setTeen(teen: TeenPayTeenagerBO) {
        //do nothing
    }

    override fun getTeenUserDisplayName(): String? = null

    override fun setTeenUserDisplayName(displayName: String) {
        //do nothing
    }

    override fun getTeenUserId(): Long = -1

    /**
     * Receipts are equal when their receiptUID values match, including both being null. All other
     * fields are ignored, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReceiptBO

        if (receiptUID != other.receiptUID) return false

        return true
    }

    override fun hashCode(): Int {
        return receiptUID?.hashCode() ?: 0
    }

    companion object {
        private const val REFUND_MOVEMENT_TYPE = 4L
        private const val REFUND_RECEIPT_TYPE = 1L
        private const val EXCHANGE_RECEIPT_TYPE = 2L
    }
}
