/*
 * Turns order and suborder status codes, receipts and return states into the string, color and
 * drawable resource ids that purchase screens show, and adds helpers for repay URLs, payment
 * amounts, taxes, tickets and receipts. All the status checks go through the isX predicates and
 * then checkOrderStatus, so the order of branches in each when decides which resource wins when a
 * code matches more than one check. A color lookup that finds nothing yields FALLBACK_COLOR, which
 * getBackgroundRecyclingColor and getTextRecyclingColor turn into real colors. For returns,
 * setupReturnStatus first builds the localized status text and then looks up its color by
 * comparing against that same text. The object keeps no mutable state of its own; it reads the
 * session, the DI graph and app resources.
 */
package es.braratra.elvatec.util.purchase

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.StatusColorLocation
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.ReceiptBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StatusTrackingBO
import es.braratra.elvatec.data.bo.SubOrderBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.constant.OrderStatus
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.dto.PaymentMethodDTO
import es.braratra.elvatec.data.enumeration.OrderSubStatus
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.BrandsUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.TintUtils
import es.braratra.elvatec.util.formatPrice
import es.braratra.elvatec.util.wallet.WalletUtils

object PurchaseUtils {

    /**
     * Sentinel color meaning that no status matched; getColorForStatusCode returns it, and the
     * recycling helpers swap it for a usable color.
     */
    const val FALLBACK_COLOR = 0
    /**
     * Receipt type codes that getReceiptType compares against; any other value, including null, is
     * treated as a purchase.
     */
    const val RECEIPT_RETURN_TYPE = 1L
    const val RECEIPT_CHANGE_TYPE = 2L
    val BACKGROUND_FALLBACK_COLOR = R.color.transparent
    val TEXT_FALLBACK_COLOR = R.color.black
    val UNKNOWN_ORDER_STATUS = R.string.my_purchases_status_unknown

    /**
     * The checks run in this order and the first one that matches wins. A null or unmatched code
     * gives the unknown text. For an in-store code, the shipping kind picks the wording:
     * "delivery" or "definedDeliveryDate" give the pending home delivery text, and any other kind,
     * including null, gives the in-store text.
     */
    @JvmStatic fun getOrderStatusStringIdByCode(statusCode: String?, shippingKind: String?): Int {
        return when {
            isDelivered(statusCode) -> {
                R.string.my_purchases_status_delivered
            }

            isInStore(statusCode) -> {
                if (shippingKind == "delivery" || shippingKind == "definedDeliveryDate") {
                    R.string.statuspendingdeliveryhome
                } else {
                    R.string.my_purchases_status_in_store
                }
            }

            isInTransit(statusCode) -> {
                R.string.my_purchases_status_in_transit
            }

            isInTransport(statusCode) -> {
                R.string.my_purchases_status_in_transport
            }

            isPartialDelivery(statusCode) -> {
                R.string.my_purchases_status_partial_delivery
            }

            isInProcess(statusCode) -> {
                R.string.my_purchases_status_in_process
            }

            isRejected(statusCode) -> {
                R.string.my_purchases_status_rejected
            }

            isCancelled(statusCode) -> {
                R.string.my_purchases_status_cancelled
            }

            isNullified(statusCode) -> {
                R.string.nullified_order_status
            }

            else -> {
                R.string.my_purchases_status_unknown
            }
        }
    }

    /**
     * Only delivered codes get their own long text; every other code falls back to the short text
     * from getOrderStatusStringIdByCode.
     */
    @StringRes
    @JvmStatic fun getOrderStatusLongStringIdByCode(statusCode: String, shippingKind: String?): Int {
        return if (isDelivered(statusCode)) {
            R.string.purchase_status_delivered_long
        } else {
            this.getOrderStatusStringIdByCode(statusCode, shippingKind)
        }
    }

    /**
     * An empty list counts as same status and then reads index 0, so callers must pass at least
     * one suborder. When the statuses differ, the loop keeps the most advanced status seen. A
     * delivered result becomes the partially delivered text, since mixed suborders cannot all be
     * delivered. Example: suborders in process and in transit reduce to in transit.
     */
    @JvmStatic fun getGeneralStatusOfSuborders(subOrderBOList: List<SubOrderBO>, shippingKind: String): Int {
        var status: Int
        var generalStatus: String? = null
        if (this.isSameStatus(subOrderBOList)) {
            status = this.getOrderStatusStringIdByCode(subOrderBOList[0].status, shippingKind)
        } else {
            for (subOrderBO in subOrderBOList) {
                // Seeds the running status with the first suborder's status, which the next line
                // then compares with itself and leaves unchanged.
                if (generalStatus == null) {
                    generalStatus = subOrderBO.status
                }
                generalStatus = this.isAdvanceStatus(generalStatus, subOrderBO.status)
            }
            status = if (isDelivered(generalStatus)) {
                R.string.partially_delivered
            } else {
                this.getOrderStatusStringIdByCode(generalStatus, shippingKind)
            }
        }
        return status
    }

    /**
     * Compares "pickup" case-sensitively, unlike isPickup, and also requires the order to be in
     * store.
     */
    fun isClickAndCollectOrder(order: WalletOrderBO): Boolean{
        return order.shippingKind == "pickup" && isInStore(order.status)
    }

    /**
     * Mixed statuses get the partial suffix appended, except when the result is already the
     * partially delivered text. Example: in process plus in transit gives the in-transit text
     * followed by the parcial string.
     */
    @JvmStatic fun getStatusSuborderText(subOrderBOS: List<SubOrderBO>, shippingKind: String): String {
        val status = this.getGeneralStatusOfSuborders(subOrderBOS, shippingKind)
        var text = ResourceUtil.getString(status)
        if (!this.isSameStatus(subOrderBOS) && R.string.partially_delivered != status) {
            text += ResourceUtil.getString(R.string.parcial)
        }
        return text
    }

    /**
     * Compares each suborder's status with the first one and stops at the first difference. An
     * empty or one-element list returns true.
     */
    @JvmStatic fun isSameStatus(subOrderBOList: List<SubOrderBO>): Boolean {
        var status: String? = null
        var isSameState = true
        for (subOrderBO in subOrderBOList) {
            if (status == null) {
                status = subOrderBO.status
            } else {
                if (status != subOrderBO.status) {
                    isSameState = false
                    break
                }
            }
        }
        return isSameState
    }

    /**
     * Returns statusTwo only when it is strictly further along the chain in process, in transit,
     * in transport, in store, delivered; otherwise it keeps statusOne. Cancelled, rejected and
     * unknown codes never win, and a null statusOne is never replaced. Example: (in transport,
     * delivered) gives delivered, while (delivered, in transit) gives delivered.
     */
    fun isAdvanceStatus(statusOne: String?, statusTwo: String): String? {
        return if (isInProcess(statusOne) && (isInTransit(statusTwo) || isInTransport(statusTwo) || isInStore(
                statusTwo
            ) || isDelivered(statusTwo))
            || (isInTransit(statusOne) && (isInTransport(statusTwo) || isInStore(statusTwo) || isDelivered(
                statusTwo
            )))
            || (isInTransport(statusOne) && (isInStore(statusTwo) || isDelivered(statusTwo))) || (isInStore(
                statusOne
            ) && isDelivered(statusTwo))
        ) {
            statusTwo
        } else {
            statusOne
        }
    }
    
    /**
     * Every progressing or finished status shares the done color, rejected and cancelled share the
     * cancelled color, and anything else, including nullified and null, gets the unknown color.
     */
    @JvmStatic fun getOrderStatusColorIdByCodeToStradivarius(statusCode: String?): Int {
        return when {
            isDelivered(statusCode) || isInStore(statusCode) || isInTransport(statusCode) || isPartialDelivery(statusCode) || isInTransit(statusCode) || isInProcess(statusCode) -> {
                R.color.my_purchases_order_status_done
            }

            isRejected(statusCode) || isCancelled(statusCode) -> {
                R.color.my_purchases_order_status_cancelled
            }

            else -> {
                R.color.my_purchases_order_status_unknown
            }
        }
    }

    /**
     * Chooses the branch from the purchase type reported by WalletUtils, not from the runtime
     * class. The movement branch casts to ReceiptBO, so movement items must be receipts. Items of
     * neither type get the brand's cancel icon.
     */
    @DrawableRes
    @JvmStatic fun getPurchaseStatusIcon(item: MyPurchaseItem): Int =
        when {
            isOrderType(item) -> {
                getPurchaseStatusIconToOrders(item)
            }

            isMovementType(item) -> {
                getPurchaseStatusIconToReceipt(item as ReceiptBO)
            }

            else -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_cancel else R.drawable.ic_purchase_cancel
            }
        }

    @DrawableRes
    private fun getPurchaseStatusIconToOrders(item: MyPurchaseItem): Int {
        val purchaseStatus = WalletUtils.getPurchaseStatus(item)
        return when {
            isDelivered(purchaseStatus) || isInStore(purchaseStatus) -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_sent else R.drawable.ic_purchase_sent
            }

            isCancelled(purchaseStatus) -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_cancel else R.drawable.ic_purchase_cancel
            }

            isRejected(purchaseStatus) -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_returned else R.drawable.ic_purchase_returned
            }

            isInTransport(purchaseStatus) || isPartialDelivery(purchaseStatus) || isInTransit(purchaseStatus) || isInProcess(purchaseStatus) -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_transit else R.drawable.ic_purchase_transit
            }

            else -> {
                if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_cancel else R.drawable.ic_purchase_cancel
            }
        }
    }

    @DrawableRes
    private fun getPurchaseStatusIconToReceipt(receipt: ReceiptBO): Int =
        when {
            BrandsUtils.isPull() -> R.drawable.cuenta_compras
            receipt.isRefundMevementType -> R.drawable.ic_purchase_store_returned
            else -> R.drawable.ic_purchase_store_sent
        }

    /**
     * Branches on the runtime class alone: receipts get one icon and every other item gets the box
     * icon.
     */
    @DrawableRes
    @JvmStatic fun getPurchaseAdapterStatusIcon(item: MyPurchaseItem): Int =
        when (item) {
            is ReceiptBO -> {
                R.drawable.cuenta_compras
            }

            else -> {
                R.drawable.ic_purchase_box
            }
        }

    @Suppress("DuplicatedCode")
    @JvmStatic fun getPurchaseIconStatusIconByPurchaseItem(context: Context, item: MyPurchaseItem): Drawable? {
        var iconStatusDrawableRes = R.drawable.ic_status_cancel_tint
        var tintStatusIcon = false
        if (isOrderType(item)) {
            val pair: Pair<Int, Boolean> = getPurchaseSuborderStatusIcon(WalletUtils.getPurchaseStatus(item))
            iconStatusDrawableRes = pair.first
            tintStatusIcon = pair.second
            if(!tintStatusIcon) {
                (item as? WalletOrderBO)?.let { order ->
                    tintStatusIcon = (order.isReturned || order.isHasReturnRequest)
                }
            }
        } else if (isMovementType(item) && !(item as ReceiptBO).isRefundMevementType) {
            iconStatusDrawableRes = if (BrandsUtils.isPull()) R.drawable.ic_pull_purchase_store_sent else R.drawable.ic_purchase_store_sent
        }
        val iconStatusDrawable = ContextCompat.getDrawable(context, iconStatusDrawableRes)
        return if(tintStatusIcon) {
            TintUtils.tintDrawableResource(context, iconStatusDrawableRes, getPurchaseStatusColorIdToStradivarius(item))
        } else iconStatusDrawable
    }

    @SuppressLint("Range")
    fun getPurchaseSuborderStatusIcon(statusCode: String?): Pair<Int, Boolean> {
        var iconStatus: Int
        var tintStatusIcon = false
        when {
            isInStore(statusCode) -> {
                iconStatus = R.drawable.ic_my_by
            }

            isDelivered(statusCode) -> {
                iconStatus = R.drawable.ic_status_ok_tint
            }

            isCancelled(statusCode) || isRejected(statusCode) -> {
                iconStatus = R.drawable.ic_status_cancel_tint
                tintStatusIcon = true
            }

            else -> {
                iconStatus = if (isInTransport(statusCode) || isPartialDelivery(statusCode) || isInTransit(statusCode) || isInProcess(statusCode)) {
                    R.drawable.ic_status_in_progress_tint
                } else if (BrandsUtils.isPull()) {
                    R.drawable.ic_pull_purchase_cancel
                } else {
                    R.drawable.ic_purchase_cancel
                }
                tintStatusIcon = true
            }
        }
        return Pair(iconStatus, tintStatusIcon)
    }

    @Suppress("DuplicatedCode")
    @SuppressLint("Range")
    @ColorRes
    @JvmStatic fun getPurchaseStatusColorIdToStradivarius(item: MyPurchaseItem): Int = when {
        (item as? WalletOrderBO)?.let {
            it.isReturned || it.isHasReturnRequest } ?: false -> {
            R.color.my_purchases_order_status_unknown
        }

        isOrderType(item) -> getPurchaseSuborderCode(R.color.black, WalletUtils.getPurchaseStatus(item))

        isMovementType(item) -> if ((item as ReceiptBO).isRefundMevementType) {
            R.color.my_purchases_order_status_cancelled
        } else {
            R.color.my_purchases_order_status_done
        }

        else -> R.color.black
    }

    /**
     * Delivered, in-store and unmatched codes all get black; only cancelled/rejected and
     * progressing codes get a status color.
     */
    fun getPurchaseSuborderCode(resId: Int, statusCode: String?): Int = when {
        isDelivered(statusCode) || isInStore(statusCode) -> {
            R.color.black
        }

        isCancelled(statusCode) || isRejected(statusCode) -> {
            R.color.my_purchases_order_status_cancelled
        }

        isInTransport(statusCode) || isPartialDelivery(statusCode) || isInTransit(statusCode) || isInProcess(statusCode) -> {
            R.color.my_purchases_order_status_done
        }

        else -> R.color.black
    }

    /**
     * Uses the status code from WalletUtils.getPurchaseStatusCode rather than getPurchaseStatus.
     */
    @JvmStatic fun getPurchaseStatusColorId(item: MyPurchaseItem): Int {
        val statusCode: String = WalletUtils.getPurchaseStatusCode(item)
        return getColorForStatusCode(statusCode)
    }

    @Suppress("DuplicatedCode")
    @ColorRes
    fun getColorForStatusCode(statusCode: String): Int = when {
        isDelivered(statusCode) || isInStore(statusCode) -> {
            R.color.my_purchases_order_status_done
        }

        isCancelled(statusCode) || isRejected(statusCode) || isNullified(statusCode) || isRefunded(statusCode) -> {
            R.color.my_purchases_order_status_cancelled
        }

        isInTransport(statusCode) || isPartialDelivery(statusCode) || isInTransit(statusCode) || isInProcess(statusCode) -> {
            R.color.my_purchases_order_status_partial
        }

        else -> FALLBACK_COLOR
    }

    @ColorRes
    private fun getStatusColorForMovementType(item: MyPurchaseItem): Int {
        return (item as? ReceiptBO)?.let {
            when {
                it.isRefundMevementType -> R.color.my_purchases_order_status_cancelled
                else -> R.color.my_purchases_order_status_done
            }
        } ?: R.color.my_purchases_order_status_done
    }

    /** Devuelve el color correspondiente al texto del estado de devolución que se pase como argumento. */
    @ColorRes
    fun getReturnsStatusColorId(status: String): Int {
        // Matching compares localized strings, so the argument must come from the same string
        // resources; getReturnStatusText supplies such text. The unknown-state text matches no
        // branch and gets the unknown color.
        return when (status) {
            ResourceUtil.getString(R.string.state_completed) -> {
                R.color.my_purchases_order_status_done
            }
            ResourceUtil.getString(R.string.state_cancelled) -> {
                R.color.my_purchases_order_status_cancelled
            }
            ResourceUtil.getString(R.string.state_requested), ResourceUtil.getString(R.string.state_running) -> {
                R.color.my_purchases_order_status_partial
            }
            else -> {
                R.color.my_purchases_order_status_unknown
            }
        }
    }

    /**
     * Maps the 0 sentinel to transparent so an unmatched status draws no background; any real
     * color id passes through unchanged.
     */
    @JvmStatic fun getBackgroundRecyclingColor(color: Int) =
    if (color == FALLBACK_COLOR)
        R.color.transparent
    else
        color

    @ColorRes()
    @JvmStatic fun getTextRecyclingColor(color: Int) =
    if (color == FALLBACK_COLOR)
        R.color.black
    else
        color

    /**
     * Each predicate returns false for null and otherwise defers to checkOrderStatus for one
     * OrderStatus group.
     */
    @JvmStatic fun isDelivered(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.DELIVERED)
    @JvmStatic fun isInStore(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.IN_STORE)
    @JvmStatic fun isRejected(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.REJECTED)
    @JvmStatic fun isCancelled(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.CANCELLED)
    @JvmStatic fun isInTransport(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.IN_TRANSPORT)
    fun isPartialDelivery(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.PARTIAL_DELIVERY)
    @JvmStatic fun isInTransit(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.IN_TRANSIT)
    fun isInProcess(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.IN_PROCESS)
    fun isRejectedCOD(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.REJECTED_COD)
    @JvmStatic fun isInRepay(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.IN_REPAY)
    fun isRefunded(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.REFUNDED)
    @JvmStatic fun isNullified(statusCode: String?): Boolean = checkOrderStatus(statusCode, OrderStatus.NULLIFIED)

    /**
     * True only for a non-null TeenPay order whose purchase status is in repay.
     */
    @JvmStatic fun isTeenPayPendingStatus(orderBO: MyPurchaseItem?): Boolean {
        return orderBO != null && isInRepay(WalletUtils.getPurchaseStatus(orderBO)) && orderBO.isTeenpayOrder
    }

    /**
     * Takes a vararg so one call could test several groups, though each predicate here passes one.
     * Null is rejected before any group is asked whether it contains the status.
     */
    private fun checkOrderStatus(status: String?, vararg orderStatusList: OrderStatus): Boolean {
        return if (status == null) false
        else orderStatusList.any { it.contains(status) }
    }

    /**
     * Returns an empty string, never null, when the order is null, has no payments, is not in
     * repay or lacks a redirect URL. Only the first payment method is considered.
     */
    @JvmStatic fun getRepayWebViewUrl(order: WalletOrderBO?): String {
        order?.let {
            if (!it.payment.isNullOrEmpty()) {
                val paymentMethod: PaymentMethodDTO = it.payment[0]
                if (isValidRepayWebView(it, paymentMethod)) {
                    return paymentMethod.redirectURL
                }
            }
        }
        return ""
    }

    private fun isValidRepayWebView(order: WalletOrderBO, paymentMethod: PaymentMethodDTO) =
        isInRepay(order.status) && paymentMethod.redirectURL != null

    /**
     * Purchase type 1 marks a movement (receipt) and 0 an order. A null type makes both
     * isMovementType and isOrderType false.
     */
    @JvmStatic fun isMovementType(item: MyPurchaseItem): Boolean {
        val purchaseType = WalletUtils.getPurchaseType(item)
        return purchaseType != null && purchaseType == 1
    }

    @JvmStatic fun isOrderType(item: MyPurchaseItem): Boolean {
        val purchaseType = WalletUtils.getPurchaseType(item)
        return purchaseType != null && purchaseType == 0
    }

    /**
     * Resolves the order's status through WalletUtils and reuses the string overload.
     */
    fun getStepIndex(order: WalletOrderBO): Int {
        return this.getStepIndex(WalletUtils.getPurchaseStatus(order))
    }

    /**
     * Maps a status to a tracking step: 1 for in process; 2 for in transit, in transport or in
     * store; 3 for delivered. Null, cancelled and all other codes stay at 0.
     */
    fun getStepIndex(order: String?): Int {
        var stepIndex = 0
        order?.let {
            if (isInProcess(order)) {
                stepIndex = 1
            } else if (isInTransit(order) || isInTransport(order) || isInStore(order)) {
                stepIndex = 2
            } else if (isDelivered(order)) {
                stepIndex = 3
            }
        }
        return stepIndex
    }

    /**
     * Returns null when there is no payment method. The amount goes through toInt, so a decimal
     * string such as "12.5" throws and takes the fallback. The fallback prefers defaultValue over
     * the raw amount and appends the store's currency symbol, which requires a store in the
     * session.
     */
    @JvmStatic fun getFormattedAmount(paymentMethod: PaymentMethodDTO?, defaultValue: String?) : String? {
        return paymentMethod?.let {
            try {
                // The amount may not be numeric
                DIManager.getAppComponent().formatManager.getFormattedPrice(it.amount.toInt().toLong())
            } catch (e: NumberFormatException) {
                val value = if(defaultValue.isNullOrEmpty()) it.amount else defaultValue
                "$value ${DIManager.getAppComponent().sessionData.store!!.locale.currencySymbol}"
            }

        }
    }

    /**
     * Groups suborders only by whether they are delivered, so the result is true only when some
     * are delivered and some are not. Example: in process plus in transit gives false, while
     * delivered plus in transit gives true.
     */
    fun subordersInDifferentStatus(order: WalletOrderBO): Boolean {
        if(!order.subOrders.isNullOrEmpty()) {
            return order.subOrders
                    .distinctBy { isDelivered(it.status) }
                    .size > 1
        }
        return false
    }

    /**
     * Exact string match against the order's own status or any suborder's status.
     */
    fun hasStatus(walletOrder: WalletOrderBO, statuses: List<String>) = statuses.contains(walletOrder.status) || this.hasSuborderStatus(walletOrder, statuses)

    /**
     * Returns on the first suborder whose status is in the list; an order with no suborders
     * returns false.
     */
    fun hasSuborderStatus(walletOrder: WalletOrderBO, statuses: List<String>) : Boolean {
        walletOrder.subOrders.forEach { suborderBO ->
            if(statuses.contains(suborderBO.status)) {
                return true
            }
        }
        return false
    }

    fun hasStatus(suborder: SubOrderBO, statuses: List<String>) = statuses.contains(suborder.status)

    /**
     * Only wallet orders carry a shipping kind; every other item yields an empty string.
     */
    @JvmStatic fun getShippingKindFromPurchaseItem(item: MyPurchaseItem): String = when (item) {
        is WalletOrderBO -> {
            item.shippingKind
        }
        else -> {
            ""
        }
    }

    /**
     * Sets the label text and colors either its background or its text, depending on the
     * resource-configured location; other locations leave the color untouched. Returns the text so
     * callers can reuse it.
     */
    fun setupReturnStatus(productLabelStatus: TextView, status: ReturnStatus): String {
        val returnStatusText = getReturnStatusText(status)

        productLabelStatus.text = returnStatusText

        // The color is looked up from the text just set, which keeps the text and color
        // consistent.
        val statusColor = ResourceUtil.getColor(getReturnsStatusColorId(returnStatusText))

        when(getStatusColorLocation()) {
            StatusColorLocation.CONTAINER -> productLabelStatus.setBackgroundColor(statusColor)
            StatusColorLocation.LABEL_TEXT -> productLabelStatus.setTextColor(statusColor)
            else -> {
                // Do nothing
            }
        }

        return returnStatusText
    }

    /**
     * Folds both RMA and SOD return states into four shared labels: requested, running, completed
     * and cancelled. Any other state gets the unknown label.
     */
    private fun getReturnStatusText(status: ReturnStatus) = when {
        status == ReturnStatus.RmaStatus.Pending || status == ReturnStatus.RmaStatus.PendingVoucherReturn || status == ReturnStatus.SodStatus.Requested -> {
            ResourceUtil.getString(R.string.state_requested)
        }
        status == ReturnStatus.RmaStatus.Approved || status == ReturnStatus.RmaStatus.AwaitingPayment || status == ReturnStatus.RmaStatus.InProgress
                || status == ReturnStatus.RmaStatus.Edition || status == ReturnStatus.RmaStatus.Refunding || status == ReturnStatus.SodStatus.Sent || status == ReturnStatus.SodStatus.CheckedIn -> {
            ResourceUtil.getString(R.string.state_running)
        }
        status == ReturnStatus.RmaStatus.Done || status == ReturnStatus.SodStatus.Done -> {
            ResourceUtil.getString(R.string.state_completed)
        }
        status == ReturnStatus.RmaStatus.Cancelled || status == ReturnStatus.SodStatus.Cancelled -> {
            ResourceUtil.getString(R.string.state_cancelled)
        }
        else -> {
            ResourceUtil.getString(R.string.state_unknown)
        }
    }

    /**
     * Only ever makes the container visible and never hides it, so its hidden state must be set
     * elsewhere. A zero or negative total tax leaves the views untouched.
     */
    @JvmStatic fun setTaxData(shopCartBO: ShopCartBO, taxesContainer: ViewGroup, taxAmountLabel: TextView) {
        if (shouldShowTaxes(shopCartBO) && shopCartBO.calculateTotalTaxes() > 0L) {
            taxAmountLabel.text = shopCartBO.calculateTotalTaxes().formatPrice()
            taxesContainer.setVisible(true)
        }
    }

    /**
     * False when no store is in the session, when the store's prices already include tax, or when
     * the cart has taxes disabled.
     */
    fun shouldShowTaxes(shopCartBO: ShopCartBO): Boolean {
        val store = Session.store()

        return store != null && !store.taxIncluded && shopCartBO.taxesEnabled()
    }

    /**
     * The location id is read from a string resource, so each build can configure it;
     * StatusColorLocation.getById maps the id to a value.
     */
    @JvmStatic fun getStatusColorLocation(): StatusColorLocation {
        val locationId: String = ResourceUtil.getString(R.string.element_to_apply_status_color_in_my_purchase_and_return_list)

        return StatusColorLocation.getById(locationId)
    }

    fun isCancelledOrRejected(purchaseStatus: String?): Boolean {
        return isCancelled(purchaseStatus) || isRejected(purchaseStatus)
    }

    fun isInTransitOrInTransport(purchaseStatus: String?): Boolean {
        return isInTransit(purchaseStatus) || isInTransport(purchaseStatus)
    }

    /**
     * Case-insensitive; "pickup" and "droppoint" both count, and null gives false.
     */
    fun isPickup(shippingKind: String?): Boolean {
        return "pickup".equals(shippingKind, true) || "droppoint".equals(shippingKind, true)
    }

    /**
     * Returns the update date of the first tracking entry whose sub-status belongs to the given
     * enumeration OrderStatus, which is a different type from the constant OrderStatus used above.
     * A null list or no match gives null.
     */
    fun getStatusTrackingStateDate(statusTracking: List<StatusTrackingBO>?, orderStatus: es.braratra.elvatec.data.enumeration.OrderStatus): String? =
            statusTracking?.firstOrNull { it.subStatus.status == orderStatus }?.fechaActualizacion
    /**
     * Same lookup, but compares the whole sub-status value instead of its parent status.
     */
    fun getSubStatusInStoreTrackingStateDate(statusTracking: List<StatusTrackingBO>?, orderStatus: OrderSubStatus): String? =
            statusTracking?.firstOrNull { it.subStatus == orderStatus }?.fechaActualizacion

    /**
     * Checks only the first character, ignoring case: A, D or L mean an invoice. An empty string
     * matches neither this check nor isTicketType.
     */
    @JvmStatic fun isInvoiceType(invoiceNumber: String):Boolean {
        return invoiceNumber.startsWith("A", true) || invoiceNumber.startsWith(
            "D",
            true
        ) || invoiceNumber.startsWith("L", true)
    }

    /**
     * C or E as the first character, ignoring case, mark a ticket; other prefixes are neither a
     * ticket nor an invoice.
     */
    @JvmStatic fun isTicketType(invoiceNumber: String):Boolean {
        return invoiceNumber.startsWith("C", true) || invoiceNumber.startsWith("E", true)
    }

    /**
     * Both substring bounds come from integer resources, so the ticket number's position inside
     * the QR can differ per build.
     */
    @JvmStatic fun getTicketNumberFromQrCode(qr: String?): String {
        val startDivider = ResourceUtil.getInteger(R.integer.tickeless__ticket_number_digit_start)
        val endDivider = ResourceUtil.getInteger(R.integer.tickeless__ticket_number_digit_end)
        // The QR must be at least as long as the end index, so the substring fits; shorter codes
        // return an empty string.
        return if (qr != null && qr.length >= endDivider) {
            qr.substring(startDivider, endDivider)
        } else {
            ""
        }
    }

    /**
     * Null and any unlisted type both fall through to the purchase label.
     */
    @JvmStatic fun getReceiptType(type: Long?): String {
        return when (type) {
            RECEIPT_RETURN_TYPE -> ResourceUtil.getString(R.string.receipt_return)
            RECEIPT_CHANGE_TYPE -> ResourceUtil.getString(R.string.receipt_exchange)
            else -> ResourceUtil.getString(R.string.receipt_purchase)
        }
    }

    /**
     * Fast-sint orders always show the fixed fast-sint label instead of their own shipping method.
     */
    fun getShippingMethod(order: WalletOrderBO, context: Context): String = if (order.isFastSint) context.getString(R.string.fast_sint_purchase_detail_method) else order.shippingMethod
}
