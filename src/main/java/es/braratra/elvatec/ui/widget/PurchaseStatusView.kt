/*
 * Renders an order's progress as a tracker of confirmed, in transit, in store and delivered steps
 * over a progress bar, where each step has an icon, a label, a date and a connecting line. The
 * init block inflates the layout and binds the views. setData then stores the order and its flags,
 * picks a status and tracking list for the whole order or for one sub-order, and routes to a
 * single state method. Each state method colors every step through the drawStatus methods, which
 * share setStateColor, and sets the bar to a fraction that depends on whether three or four steps
 * are shown. The pickup and fast flags decide which optional steps are visible and counted.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StatusTrackingBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.enumeration.OrderStatus
import es.braratra.elvatec.data.enumeration.OrderSubStatus
import es.braratra.elvatec.inditexextensions.view.hasAtMost
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.purchase.PurchaseUtils
import es.braratra.elvatec.util.wallet.WalletUtils
import java.util.Locale

/**
 * implements a state machine for change the state of purchase.
 */
class PurchaseStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Progress values in percent: 0 and 100 for the two ends, thirds for three-step trackers and
     * quarters for four-step ones. For example, an in-process order on a four-step tracker gets
     * 25.
     */
    companion object {
        private const val STATE_0 = 0
        private const val STATE_100 = 100
        private const val STATE_1_OF_3 = 33
        private const val STATE_2_OF_3 = 66
        private const val STATE_1_OF_4 = 25
        private const val STATE_2_OF_4 = 50
        private const val STATE_3_OF_4 = 75
    }

    /**
     * These bindings are declared nullable and are only used through safe calls, so the code also
     * runs when the layout lacks them.
     */
    @JvmField @BindView(R.id.purchase_status__progress_bar__current_status) var statusProgressBar: ProgressBar? = null
    @JvmField @BindView(R.id.purchase_status__view__line_confirmed) var statusConfirmedLineView: View? = null
    @JvmField @BindView(R.id.purchase_status__view__line_in_transit) var statusInTransitLineView: View? = null
    @JvmField @BindView(R.id.purchase_status__view__line_in_store) var statusInStoreLineView: View? = null

    /**
     * ButterKnife.bind in init fills these lateinit views, and reading one before that throws.
     */
    @BindView(R.id.purchase_status__img__confirmed) lateinit var statusConfirmedIconImage: ImageView
    @BindView(R.id.purchase_status__img__in_transit) lateinit var statusInTransitIconImage: ImageView
    @BindView(R.id.purchase_status__img__in_store) lateinit var statusInStoreIconImage: ImageView
    @BindView(R.id.purchase_status__img__delivered) lateinit var statusDeliveredIconImage: ImageView

    @BindView(R.id.purchase_status__label__state_confirmed) lateinit var statusConfirmedStateLabel: TextView
    @BindView(R.id.purchase_status__label__state_in_transit) lateinit var statusInTransitStateLabel: TextView
    @BindView(R.id.purchase_status__label__state_in_store) lateinit var statusInStoreStateLabel: TextView
    @BindView(R.id.purchase_status__label__state_delivered) lateinit var statusDeliveredStateLabel: TextView

    @BindView(R.id.purchase_status__label__date_confirmed) lateinit var statusConfirmedDateLabel: TextView
    @BindView(R.id.purchase_status__label__date_in_transit) lateinit var statusInTransitDateLabel: TextView
    @BindView(R.id.purchase_status__label__date_in_store) lateinit var statusInStoreDateLabel: TextView
    @BindView(R.id.purchase_status__label__date_delivered) lateinit var statusDeliveredDateLabel: TextView

    @BindView(R.id.purchase_status__group__in_transit) lateinit var statusInTransitGroup: Group
    @BindView(R.id.purchase_status__group__in_store) lateinit var statusInStoreGroup: Group

    /**
     * Colors are resolved from the view's context on first use. setStateColor also treats
     * colorCancel and colorEnabled as markers: an icon color equal to either one counts as a
     * reached step.
     */
    private val colorCancel: Int by lazy { ContextCompat.getColor(context, R.color.purchase_status_cancel) }
    private val colorEnabled: Int by lazy { ContextCompat.getColor(context, R.color.purchase_status_enabled) }
    private val colorDisabledIcon: Int by lazy { ContextCompat.getColor(context, R.color.purchase_status_disable_icon) }
    private val colorDisabledDotText: Int by lazy { ContextCompat.getColor(context, R.color.purchase_status_disable_text) }

    /**
     * Set only by setData, and read by the has* helpers that decide which steps exist.
     */
    private var isPickupOrder: Boolean = false
    private var isFastSintOrder: Boolean = false
    /**
     * Lateinit, so setData must run before any draw method touches the order.
     */
    private lateinit var order: WalletOrderBO
    /**
     * -1 means no sub-order was chosen, so the status comes from the whole order.
     */
    private var subOrderId: Long = -1

    /**
     * Fixes the order of steps: the flags are set first because the state and visibility methods
     * read them. Then the status is drawn, the in-store label is set, and the in-transit group is
     * shown or hidden.
     */
    fun setData(order: WalletOrderBO, subOrderId: Long = -1L) {
        this.order = order
        this.subOrderId = subOrderId
        isPickupOrder = PurchaseUtils.isPickup(order.shippingKind)
        isFastSintOrder = order.isFastSint
        setOrderStatus()
        setTrackingPickupLabel()
        setInTransitVisibility()
    }

    private fun setOrderStatus() {
        // Resets the tint and the in-transit label on every call, because setCancelState replaces
        // both. Without this, a view reused for another order would keep the red bar and the
        // canceled text.
        statusProgressBar?.progressTintList = ContextCompat.getColorStateList(context, R.color.pull_green)
        statusInTransitStateLabel.setText(R.string.purchase__purchase_state_in_transit)

        // The status of a single sub-order is shown only when the order has several and one was requested
        val (orderStatus, statusTrackingList) = if (order.subOrders.isNullOrEmpty() || order.subOrders.hasAtMost(1) || subOrderId == -1L) {
            // Whole-order path: the status comes from WalletUtils and the tracking list from the
            // order itself.
            Pair(WalletUtils.getPurchaseStatus(order), order.orderTrackingBO?.statusTracking)
        } else {
            // If no sub-order has the requested id, both values are null, so no state method draws
            // anything.
            order.subOrders.firstOrNull { it.id == subOrderId }.run {
                Pair(this?.status, this?.orderTrackingBO?.statusTracking)
            }
        }

        // For an empty status no state method runs, and the views keep whatever the layout or an
        // earlier call left, apart from the reset above.
        if (orderStatus.isNotEmpty()) {
            // The first matching branch wins, so a cancelled status beats teen-pay pending. The
            // teen-pay check reads the whole order, not the chosen sub-order. A status that
            // matches none of the branches leaves the steps undrawn.
            when {
                PurchaseUtils.isCancelledOrRejected(orderStatus) -> setCancelState(statusTrackingList)
                PurchaseUtils.isTeenPayPendingStatus(order) -> setTeenPayPendingState()
                PurchaseUtils.isInProcess(orderStatus) -> setInProcessState()
                PurchaseUtils.isInTransitOrInTransport(orderStatus) -> setInTransitState(statusTrackingList)
                PurchaseUtils.isInStore(orderStatus) -> setInStoreStatus(statusTrackingList)
                PurchaseUtils.isDelivered(orderStatus) -> setDeliveredStatus(statusTrackingList)
            }
        }
    }

    /**
     * The confirmed and in-transit steps take the cancel color, and the in-transit date comes from
     * the CANCELADO tracking entry. Later steps are disabled. The in-transit step is drawn even
     * for fast orders, whose in-transit group is hidden.
     */
    private fun setCancelState(statusTracking: List<StatusTrackingBO>?) {
        drawStatusConfirmed(colorCancel, colorCancel)
        drawStatusInTransit(colorCancel, colorCancel, PurchaseUtils.getStatusTrackingStateDate(statusTracking, OrderStatus.CANCELADO))
        if (hasInStoreGroup()) {
            drawStatusInStore(colorDisabledIcon, colorDisabledDotText)
        }
        drawStatusDelivered(colorDisabledIcon, colorDisabledDotText)
        // The bar turns red and stops midway: 50 on four steps, 66 on three.
        statusProgressBar?.progressTintList = ContextCompat.getColorStateList(context, R.color.favorite_red)
        if (hasInTransitGroup()) {
            // When the boolean resource is false, takeIf yields null and the elvis picks the raw
            // canceled string. When it is true, the date label is recolored and the string is
            // lowercased and then capitalised, so "CANCELED" becomes "Canceled".
            statusInTransitStateLabel.text = ResourceUtil.getBoolean(R.bool.should_change_icon_when_change_purchase_status).takeIf { it }?.run {
                statusInTransitDateLabel.setTextColor(colorCancel)
                ResourceUtil.getString(R.string.purchase__purchase_state_canceled).lowercase(Locale.getDefault())
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } ?: ResourceUtil.getString(R.string.purchase__purchase_state_canceled)
        }

        statusProgressBar?.progress = if (hasFourStates()) STATE_2_OF_4 else STATE_2_OF_3
    }

    /**
     * Every step is disabled and the bar is empty. The confirmed step still shows the order date,
     * because drawStatusConfirmed always writes it.
     */
    private fun setTeenPayPendingState() {
        drawStatusConfirmed(colorDisabledIcon, colorDisabledDotText)
        if (hasInTransitGroup()) {
            drawStatusInTransit(colorDisabledIcon, colorDisabledDotText)
        }
        if (hasInStoreGroup()) {
            drawStatusInStore(colorDisabledIcon, colorDisabledDotText)
        }
        drawStatusDelivered(colorDisabledIcon, colorDisabledDotText)
        statusProgressBar?.progress = STATE_0
    }

    /**
     * Only the confirmed step counts as reached, giving 25 on four steps or 33 on three.
     */
    private fun setInProcessState(){
        drawStatusConfirmed(colorEnabled, colorEnabled)
        if (hasInTransitGroup()) {
            drawStatusInTransit(colorDisabledIcon, colorDisabledDotText)
        }
        if (hasInStoreGroup()) {
            drawStatusInStore(colorDisabledIcon, colorDisabledDotText)
        }
        drawStatusDelivered(colorDisabledIcon, colorDisabledDotText)
        statusProgressBar?.progress = if (hasFourStates()) STATE_1_OF_4 else STATE_1_OF_3
    }

    /**
     * The in-transit date is read from the EN_TRANSITO tracking entry, and the bar ends at 50 or
     * 66.
     */
    private fun setInTransitState(statusTracking: List<StatusTrackingBO>?){
        drawStatusConfirmed(colorEnabled, colorEnabled)
        if (hasInTransitGroup()) {
            drawStatusInTransit(colorEnabled, colorEnabled, PurchaseUtils.getStatusTrackingStateDate(statusTracking, OrderStatus.EN_TRANSITO))
        }
        if (hasInStoreGroup()) {
            drawStatusInStore(colorDisabledIcon,colorDisabledDotText)
        }
        drawStatusDelivered(colorDisabledIcon, colorDisabledDotText)
        statusProgressBar?.progress = if (hasFourStates()) STATE_2_OF_4 else STATE_2_OF_3
    }

    /**
     * Here the in-store step is drawn without a group check, and its date comes from the ENTREGADO
     * sub-status. With three steps this is a fast order: confirmed, in store, delivered. In store
     * is then the second step, so the bar shows 66; on four steps it shows 75.
     */
    private fun setInStoreStatus(statusTracking: List<StatusTrackingBO>?){
        drawStatusConfirmed(colorEnabled, colorEnabled)
        if (hasInTransitGroup()) {
            drawStatusInTransit(colorEnabled, colorEnabled, PurchaseUtils.getStatusTrackingStateDate(statusTracking, OrderStatus.EN_TRANSITO))
        }
        drawStatusInStore(colorEnabled, colorEnabled, PurchaseUtils.getSubStatusInStoreTrackingStateDate(statusTracking, OrderSubStatus.ENTREGADO))
        drawStatusDelivered(colorDisabledIcon, colorDisabledDotText)
        statusProgressBar?.progress = if (hasFourStates()) STATE_3_OF_4 else STATE_2_OF_3
    }

    /**
     * Every step counts as reached, each with the date of its own tracking entry, and the bar is
     * full.
     */
    private fun setDeliveredStatus(statusTracking: List<StatusTrackingBO>?){
        drawStatusConfirmed(colorEnabled, colorEnabled)
        if (hasInTransitGroup()) {
            drawStatusInTransit(colorEnabled, colorEnabled, PurchaseUtils.getStatusTrackingStateDate(statusTracking, OrderStatus.EN_TRANSITO))
        }
        if (hasInStoreGroup()) {
            drawStatusInStore(colorEnabled, colorEnabled, PurchaseUtils.getSubStatusInStoreTrackingStateDate(statusTracking, OrderSubStatus.ENTREGADO))
        }
        drawStatusDelivered(colorEnabled, colorEnabled, PurchaseUtils.getStatusTrackingStateDate(statusTracking, OrderStatus.ENTREGADO))
        statusProgressBar?.progress = STATE_100
    }

    /**
     * The in-store group is shown for pickup or fast orders. Its label is replaced only when
     * shippingKind equals "pickup" or "droppoint", ignoring case; otherwise the layout's text
     * stays.
     */
    private fun setTrackingPickupLabel() {
        val shippingKind = order.shippingKind;

        if (hasInStoreGroup()) {
            statusInStoreGroup.setVisible(true)
            when {
                "pickup".equals(shippingKind, ignoreCase = true) -> statusInStoreStateLabel.setText(R.string.shipping_method_pickup)
                "droppoint".equals(shippingKind, ignoreCase = true) -> statusInStoreStateLabel.setText(R.string.status_order_at_droppoint)
            }
        } else {
            statusInStoreGroup.setVisible(false)
        }
    }

    private fun setInTransitVisibility() {
        // Hidden only for fast orders.
        statusInTransitGroup.setVisible(hasInTransitGroup())
    }

    /**
     * The boolean resource picks one of two modes. In icon mode the drawable is swapped, with the
     * enabled check for reached steps (cancel or enabled color) and the disabled check otherwise,
     * and the label's current text is recased. In the other mode the icon is only tinted. In both
     * modes the label and the connecting line take colorDotText; the delivered step passes no
     * line.
     */
    private fun setStateColor(iconImage: ImageView, stateLabel: TextView, stateLineView: View?,
                              colorIcon: Int, colorDotText: Int) {
        if (ResourceUtil.getBoolean(R.bool.should_change_icon_when_change_purchase_status)) {
            iconImage.setImageResource(when (colorIcon) {
                in listOf(colorCancel, colorEnabled) -> R.drawable.check_black
                else -> R.drawable.check_black_disabled
            })
            stateLabel.text = stateLabel.text.toString().lowercase(Locale.getDefault())
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        } else {
            iconImage.setColorFilter(colorIcon)
        }
        stateLabel.setTextColor(colorDotText)
        stateLineView?.setBackgroundColor(colorDotText)
    }

    private fun drawStatusConfirmed(colorIcon: Int, colorDotText: Int) {
        setStateColor(statusConfirmedIconImage, statusConfirmedStateLabel, statusConfirmedLineView, colorIcon, colorDotText)
        // The confirmed date is always the order date as dd/MM/yyyy, or empty when formatting
        // returns null.
        statusConfirmedDateLabel.text = DateUtils.format(order.date, "dd/MM/yyyy").orEmpty()
    }

    private fun drawStatusInTransit(colorIcon: Int, colorDotText: Int, date: String? = null) {
        setStateColor(statusInTransitIconImage, statusInTransitStateLabel, statusInTransitLineView, colorIcon, colorDotText)
        // Falls back to the order date when the tracking date can't be formatted or the icon mode is active
        val formatDate = date?.run{
            DateUtils.formatPurchaseStatusDateSimple(this).let {
                if (it == null || ResourceUtil.getBoolean(R.bool.should_change_icon_when_change_purchase_status)) {
                    DateUtils.format(order.date, "dd/MM/yyyy")
                } else it
            }
        }

        statusInTransitDateLabel.text =  formatDate.orEmpty()
    }

    private fun drawStatusInStore(colorIcon: Int, colorDotText: Int, date: String? = null) {
        setStateColor(statusInStoreIconImage, statusInStoreStateLabel, statusInStoreLineView, colorIcon, colorDotText)
        // No fallback here: a null or unformattable date leaves the label empty.
        statusInStoreDateLabel.text = date?.run { DateUtils.formatPurchaseStatusDateSimple(this) }.orEmpty()
    }

    private fun drawStatusDelivered(colorIcon: Int, colorDotText: Int, date: String? = null) {
        setStateColor(statusDeliveredIconImage, statusDeliveredStateLabel, null, colorIcon, colorDotText)
        statusDeliveredDateLabel.text = date?.run { DateUtils.formatPurchaseStatusDateSimple(this) }.orEmpty()
    }

    /**
     * The flags give these layouts. Pickup without fast shows four steps. A fast order, pickup or
     * not, shows confirmed, in store and delivered. Any other order shows confirmed, in transit
     * and delivered.
     */
    private fun hasInStoreGroup(): Boolean = (isPickupOrder || isFastSintOrder)

    private fun hasInTransitGroup(): Boolean = !isFastSintOrder

    private fun hasFourStates(): Boolean = (isPickupOrder && !isFastSintOrder)

    /**
     * inflate with this as the root attaches the layout to this ConstraintLayout and returns it,
     * so ButterKnife binds the fields against the inflated children.
     */
    init {
        View.inflate(context, R.layout.widget_purchase_status, this).run {
            ButterKnife.bind(this)
        }
    }
}
