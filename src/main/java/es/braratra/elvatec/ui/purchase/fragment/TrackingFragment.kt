/*
 * Shows the tracking screen for an order or for one of its suborders. It reads both ids from the
 * arguments, asks SuborderViewModel to load them, and fills the header labels and a RecyclerView
 * of status rows as LiveData delivers results. The order observer is registered in both modes,
 * while the suborder observer is added only when a suborder id is given. In suborder mode, order
 * data fills just the purchase date and the accessibility text, and suborder data fills the
 * number, delivery date and status list.
 */
package es.braratra.elvatec.ui.purchase.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.OrderTrackingBO
import es.braratra.elvatec.data.bo.StatusTrackingBO
import es.braratra.elvatec.data.bo.SubOrderBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.enumeration.OrderStatus
import es.braratra.elvatec.data.vo.StatusTrackingVO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addNewLine
import es.braratra.elvatec.inditexextensions.view.contains
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.purchase.adapter.TrackingAdapter
import es.braratra.elvatec.ui.purchase.viewmodel.SuborderViewModel
import es.braratra.elvatec.ui.purchase.viewmodel.TrackingAnalyticsViewModel
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver
import es.braratra.elvatec.util.kotlin.drawStimatedDate
import es.braratra.elvatec.util.text.Translations
import java.util.Date

class TrackingFragment : BaseFragment() {

    companion object {
        const val KEY_ORDER = "KEY_ORDER"
        const val KEY_SUBORDER = "KEY_SUBORDER"

        /**
         * Both longs are always stored, so the one-argument default in initializeView never
         * applies to fragments built here; a negative idSuborder is what selects order-only mode.
         */
        fun newInstance(idOrder: Long, idSuborder: Long): TrackingFragment {
            val bundle = Bundle().apply {
                putLong(KEY_ORDER, idOrder)
                putLong(KEY_SUBORDER, idSuborder)
            }

            return TrackingFragment().apply { arguments = bundle }
        }
    }

    lateinit var viewModel: SuborderViewModel
    /**
     * These getters look the view up on every access and use view!!, so they throw if called
     * before the view exists or after it is destroyed.
     */
    val recyclerView get() = view!!.findViewById<RecyclerView>(R.id.tracking__recycler)!!
    var isSuborder: Boolean = false

    @BindView(R.id.tracking__container)
    lateinit var trackingContainer: View

    val titleLabel get() = view!!.findViewById<IndiTextView>(R.id.tracking__label__title)
    val orderNumLabel get() = view!!.findViewById<IndiTextView>(R.id.tracking__label__order_num)!!
    val orderDateLabel get() = view!!.findViewById<IndiTextView>(R.id.tracking__label__order_date)!!
    val deliveryDateLabel get() = view!!.findViewById<IndiTextView>(R.id.tracking__label__delivery_date)!!
    val analyticsViewModel: TrackingAnalyticsViewModel by lazy { ViewModelProviders.of(this).get(TrackingAnalyticsViewModel::class.java) }

    private val orderObserver = object : ResourceObserver<WalletOrderBO>(this) {
        override fun success(data: WalletOrderBO?) {
            // A null payload is ignored, leaving the labels as they were.
            data?.let { loadOrderInfo(it) }
        }
    }

    private val suborderObserver = object : ResourceObserver<SubOrderBO>() {
        override fun success(data: SubOrderBO?) {
            data?.let { loadSuborderInfo(it) }
        }
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(SuborderViewModel::class.java)

        if (arguments.contains(KEY_ORDER)) {

            val args = arguments as Bundle
            val idOrder = args.getLong(KEY_ORDER)
            val idSuOrder = args.getLong(KEY_SUBORDER, -1L)
            // For example, 0 counts as a suborder, while -1 means the whole order is shown.
            isSuborder = idSuOrder >= 0L

            viewModel.requestSuborder(idOrder, idSuOrder)

            // The order is observed in both modes because the purchase date and the accessibility
            // text always come from order data.
            viewModel.orderLiveData.observe(this, orderObserver)

            if (isSuborder) {
                viewModel.suborderLiveData.observe(this, suborderObserver)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If the fragment has no arguments, the analytics call receives null instead of an id.
        analyticsViewModel.onResume(arguments?.getLong(KEY_SUBORDER))
    }

    private fun loadOrderInfo(orderBO: WalletOrderBO) {
        // In suborder mode, loadSuborderInfo owns these labels and the status list, so order-level
        // values are not written here and cannot overwrite the suborder's.
        if (isSuborder.not()) {
            orderNumLabel.text = getString(R.string.purchase_detail_purchase_number, orderBO.getPurchaseNumber())

            drawStimatedDate(deliveryDateLabel, orderBO.orderTrackingBO, true)

            normalizeStatus(orderBO.orderTrackingBO)
        }

        val purchaseDate = formatDate(orderBO.purchaseDate)
        orderDateLabel.text = getString(R.string.purchase_detail_date_format, purchaseDate)

        setupAccessibility(orderBO)
    }

    private fun setupAccessibility(orderBO: WalletOrderBO) {
        val sb = StringBuilder()

        // The delivery date is taken from the order's tracking info even when a suborder is shown.
        val data = DIManager.getAppComponent().cronosIntregationManager.getDeliveryDate(orderBO.orderTrackingBO.deliveryInfo)
        val purchaseDate = formatDate(orderBO.purchaseDate)

        sb.addContent(ResourceUtil.getString(R.string.order_tracking))
        sb.addNewLine()
        sb.addContent(ResourceUtil.getString(R.string.purchase_detail_purchase_number, orderBO.getPurchaseNumber()))
        sb.addNewLine()
        sb.addContent(ResourceUtil.getString(R.string.purchase_detail_date_format, purchaseDate))
        sb.addNewLine()
        sb.addContent(ResourceUtil.getString(R.string.delivery_stimated_date, data))
        sb.addNewLine()

        // Accessibility services read the whole header as one description on the container rather
        // than label by label.
        trackingContainer.contentDescription = sb
    }

    private fun formatDate(purchaseDate: Date?): String {
        // A boolean resource chooses between the day-name or formatter output and the fixed brand
        // date pattern.
        return if (ResourceUtil.getBoolean(R.bool.show_short_format_date_in_order_header_detail)) {
            DateUtils.getDateDayNameOrFormattedDate(purchaseDate, DateUtils.getDateFormatter(this))
        } else {
            BrandConstants.SIMPLE_DATE_FORMAT.format(purchaseDate)
        }
    }

    private fun loadSuborderInfo(suborderBO: SubOrderBO) {
        // In suborder mode, the suborder id is shown in place of the purchase number.
        orderNumLabel.text = getString(R.string.purchase_detail_purchase_number, suborderBO.id.toString())
        deliveryDateLabel.text = ResourceUtil.getString(R.string.delivery_stimated_date, DIManager.getAppComponent().cronosIntregationManager.getDeliveryDate(suborderBO.orderTrackingBO.deliveryInfo))

        normalizeStatus(suborderBO.orderTrackingBO)
    }

    //Esta función convierte la estructura de datos del estado del pedido que genera la respuesta del backend a la que maneja la vista
    private fun normalizeStatus(orderTrackingBO: OrderTrackingBO) {
        // Consecutive entries with the same subStatus are merged into one row that lists all their
        // dates. The outer loop opens a group at counter, and the do-while advances counter while
        // the next entry matches the group's first one. On a mismatch or at the end of the list,
        // it saves the group and leaves counter on the next group's start. For example, A,A,B,A
        // yields rows A(2 dates), B(1), A(1); repeats that are not next to each other are not
        // merged.
        val statuses = orderTrackingBO.statusTracking

        val normalizedStatuses = mutableListOf<StatusTrackingVO>()

        if (statuses.isNotEmpty()) {
            val keys = statuses.toList()
            var counter = 0

            while (counter < keys.size) {
                val key = keys[counter]
                val status = getStatusText(key)

                val values = mutableListOf<String>()

                val normalizedStatus = StatusTrackingVO(status, values, null)

                normalizedStatus.updateList.add(
                    DateUtils.formatPurchaseStatusDateSimple(key.fechaActualizacion)
                )

                do {
                    counter++
                    if (counter < keys.size && key.subStatus == keys[counter].subStatus) {
                        normalizedStatus.updateList.add(
                            DateUtils.formatPurchaseStatusDateSimple(keys[counter].fechaActualizacion)
                        )
                    } else {
                        normalizedStatuses.add(normalizedStatus)
                        break
                    }
                } while (true)
            }
        }

        // An empty list yields just this row. Otherwise, a delivered row with no dates is appended
        // unless the last entry already has the ENTREGADO status.
        if (statuses.isEmpty() || statuses.last().subStatus.getStatus() != OrderStatus.ENTREGADO) {
            normalizedStatuses.add(StatusTrackingVO(getString(R.string.order_sub_status_2_delivered), mutableListOf(), null))
        }

        // Each call installs a new adapter, replacing any list shown earlier.
        recyclerView.adapter = TrackingAdapter(normalizedStatuses)
    }

    private fun getStatusText(status: StatusTrackingBO): String {
        // When no translation resource is mapped for the subStatus, the backend's own description
        // is shown.
        return Translations.getTranslation(status.subStatus)?.let { ResourceUtil.getString(it) } ?: status.descripcion
    }

    override fun getLayoutResource() = R.layout.fragment__tracking_info
}
