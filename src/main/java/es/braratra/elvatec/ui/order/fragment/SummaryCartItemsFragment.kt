/*
 * Shows the order summary as a list of cart rows fed by a LiveData of wrapped items from
 * SummaryCartItemsViewModel. initializeView wires the adapter's click listeners, attaches the
 * adapter and a separator decoration, then observes that LiveData. Each emission sets the loading
 * state here and passes the same flag to the activity-scoped OrderSummaryViewModel. Successful
 * data updates the product-count title and the adapter. Tapping a delivery group opens a list
 * screen for those items, and tapping a product opens its preview screen.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.task.events.ShowLoadingEvent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.SummaryDeliveryCartItemListActivity
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel
import es.braratra.elvatec.ui.product.activity.SummaryDetailPreviewActivity
import es.braratra.elvatec.ui.product.adapter.WrapperItemVO
import es.braratra.elvatec.ui.widget.OrderItemDecoration
import es.braratra.elvatec.util.ResourceUtil

class SummaryCartItemsFragment : BaseFragment() {

    @BindView(R.id.summary_cart_items__list__items)
    lateinit var summaryCartItemsRecyclerView: RecyclerView

    @BindView(R.id.summary_cart__label__total_articles)
    @JvmField
    var summaryCartItemsTitle: TextView? = null

    private val adapter by lazy { SummaryCartAdapter() }

    private val summaryCartItemsViewModel by lazy {
        ViewModelProvider(this).get(SummaryCartItemsViewModel::class.java)
    }

    /**
     * Shared with the host activity, so loading events reach other screens of the order summary;
     * null while the fragment has no activity.
     */
    private val orderSummaryViewModel by lazy {
        activity?.let { fragmentActivity -> ViewModelProvider(fragmentActivity).get(OrderSummaryViewModel::class.java) }
    }

    private val cartItemsWrapperObserver = Observer<Resource<List<WrapperItemVO>>> { wrappedCartSummary ->

        val cartItems = wrappedCartSummary.data
        // The spinner shows only on the first load: a LOADING emission while rows are already
        // displayed keeps the current list visible.
        val isLoading = wrappedCartSummary.status == Status.LOADING && adapter.itemCount == 0

        setLoading(isLoading)
        orderSummaryViewModel?.onShowLoadingEvent(ShowLoadingEvent(isLoading))

        when (wrappedCartSummary.status) {
            Status.SUCCESS -> {
                // A list shorter than what the adapter already holds is not applied; with 5 rows
                // shown, a 3-row result leaves the adapter unchanged.
                if (cartItems != null && cartItems.isNotEmpty() && cartItems.size >= adapter.itemCount) {
                    val shouldShowHeader = shouldShowHeader(cartItems)

                    // The count is written only when headers are hidden; with more than one header
                    // the title keeps its previous text.
                    summaryCartItemsTitle?.let { summaryCartItemsTitle ->
                        if (!shouldShowHeader) {
                            // Total units of all child cart items, skipping header rows
                            val amountOfParentProducts = cartItems.filter { it.isHeader.not() }.map {
                                // A row whose children have quantities 2 and 3 adds 5; missing
                                // children, cart items or quantities count as 0.
                                it.childWrapperItemList?.sumBy { it.cartItem?.quantity?.toInt() ?: 0 } ?: 0
                            }.sum()
                            summaryCartItemsTitle.text = ResourceUtil.getString(R.string.order_summary_product_count, amountOfParentProducts)
                        }
                    }
                    // The header flag is set before the new data so the adapter builds its rows
                    // with the right mode.
                    adapter.setShouldShowHeader(shouldShowHeader)
                    adapter.updateData(cartItems)
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_summary_cart_items

    override fun initializeView(savedInstanceState: Bundle?) {
        adapter.setOnDeliveryItemClickListener(object : SummaryCartAdapter.DeliveryClickListener {
            override fun onDeliveryClick(cartItemList: List<CartItemBO>, stockId: String?, pickupPoint: String?) {
                activity?.let { fragmentActivity ->
                    val cartItemListIds = cartItemList.map { it.id.toString() }
                    SummaryDeliveryCartItemListActivity.startActivity(fragmentActivity, cartItemListIds, stockId, pickupPoint)
                }
            }
        })

        adapter.setOnProductItemClickListener(object : SummaryCartAdapter.ProductClickListener {
            override fun onProductClick(cartItem: CartItemBO) {
                activity?.let { activity ->
                    SummaryDetailPreviewActivity.startActivity(activity, cartItem.parentId, cartItem.colorId, cartItem.selectedSize.name)
                }
            }
        })

        summaryCartItemsRecyclerView.adapter = adapter
        // The separator is added only when a context is available.
        context?.let { context ->
            summaryCartItemsRecyclerView.addItemDecoration(OrderItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.order_summary_cart_items_separator, false))
        }

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and
        // resumes on the new view.
        summaryCartItemsViewModel.getOrderSummaryItems().observe(
                viewLifecycleOwner, cartItemsWrapperObserver)
    }

    /**
     * True only for two or more header rows: 2 headers give true, while 0 or 1 give false.
     */
    private fun shouldShowHeader(items: List<WrapperItemVO>) = items.filter { it.isHeader }.size > 1
}
