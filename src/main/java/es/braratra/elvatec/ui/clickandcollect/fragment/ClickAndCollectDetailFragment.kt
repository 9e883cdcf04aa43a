/*
 * Reads an order id from the arguments, looks the order up in the activity's
 * ClickAndCollectViewModel and fills in the store, reference and item list when the order arrives.
 * The collect button asks the view model to mark the order as collected. On success it disables
 * the button, requests the order list again and confirms; on error it shows the error description
 * or a default text. Both calls drive the same loading view through their Resource status.
 */
package es.braratra.elvatec.ui.clickandcollect.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel
import es.braratra.elvatec.ui.order.adapter.OrderSummaryConfirmationAdapter
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

/**
 * One click and collect order ready in the store: where to collect it, its number and products,
 * and the button to mark it as collected. The order comes from the list the activity's view
 * model already holds.
 */
class ClickAndCollectDetailFragment : BaseFragment(), OrderSummaryConfirmationAdapter.OnClickListener {

    @BindView(R.id.cc_detail__recycler__items)
    lateinit var recycler: RecyclerView

    @BindView(R.id.cc_detail__label__store)
    lateinit var storeLabel: TextView

    @BindView(R.id.cc_detail__label__ref)
    lateinit var refLabel: TextView

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loading: View

    @BindView(R.id.cc_detail__btn__collect)
    lateinit var collectBtn: View

    private lateinit var viewModel: ClickAndCollectViewModel

    /**
     * -1 means there is no id: missing arguments, a missing key or a null id passed to newInstance
     * all read as -1. Every use checks orderId >= 0, so an id of 0 is still looked up.
     */
    private val orderId: Long
        get() = arguments?.getLong(KEY_ORDER_ID, -1L) ?: -1L

    /**
     * Only SUCCESS with data fills the views. LOADING shows the loading view, and ERROR just hides
     * it without any message.
     */
    private val orderObserver = Observer<Resource<WalletOrderBO>> { resource ->
        ViewUtils.setVisible(resource?.status == Status.LOADING, loading)
        if (resource?.status == Status.SUCCESS) {
            resource.data?.let { showOrder(it) }
        }
    }

    private val collectObserver = Observer<Resource<Void>> { resource ->
        ViewUtils.setVisible(resource?.status == Status.LOADING, loading)
        when (resource?.status) {
            Status.SUCCESS -> {
                // The button is disabled so this screen cannot send a second collect for the same
                // order. The order list is then requested again on the view model shared with the
                // activity.
                collectBtn.isEnabled = false
                viewModel.requestOrderListLiveData()
                showMessage(ResourceUtil.getString(R.string.collect_success_msg))
            }
            Status.ERROR -> showMessage(resource.error?.description ?: ResourceUtil.getString(R.string.collect_error_msg))
            else -> {
            }
        }
    }

    companion object {
        private const val KEY_ORDER_ID = "KEY_ORDER_ID"

        fun newInstance(orderId: Long?): ClickAndCollectDetailFragment {
            val fragment = ClickAndCollectDetailFragment()
            fragment.arguments = Bundle().apply { putLong(KEY_ORDER_ID, orderId ?: -1L) }
            return fragment
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_click_and_collect_detail

    override fun initializeView(savedInstanceState: Bundle?) {
        recycler.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            // Shared with the list screen, which already loaded the orders.
            viewModel = ViewModelProviders.of(it).get(ClickAndCollectViewModel::class.java)
            // With no valid id nothing is observed, and the screen keeps its empty layout.
            if (orderId >= 0) {
                viewModel.getOrderById(orderId).observe(viewLifecycleOwner, orderObserver)
            }
        }
    }

    private fun showOrder(order: WalletOrderBO) {
        val store = order.physicalStoreBO
        // A missing store clears the label, a null id leaves the reference blank, and a null item
        // list shows as an empty list.
        storeLabel.text = if (store != null) ResourceUtil.getString(R.string.collect_in, store.name) else null
        refLabel.text = order.id?.toString()
        recycler.adapter = OrderSummaryConfirmationAdapter(order.items.orEmpty(), this)
    }

    override fun onProductClicked(item: CartItemBO) {
        // The products of the order are only listed here.
    }

    @OnClick(R.id.cc_detail__btn__collect)
    fun onCollectClick() {
        // Skipped when the id is invalid, or when initializeView found no activity and viewModel
        // was never set. Reading an unset lateinit would throw here.
        if (orderId >= 0 && ::viewModel.isInitialized) {
            viewModel.collectOrder(orderId).observe(viewLifecycleOwner, collectObserver)
        }
    }

    @OnClick(R.id.cc_detail__btn__close)
    fun onCloseClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.onBackPressed()
        }
    }

    private fun showMessage(message: String) {
        val activity = activity
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, message, false, null).show()
        }
    }
}
