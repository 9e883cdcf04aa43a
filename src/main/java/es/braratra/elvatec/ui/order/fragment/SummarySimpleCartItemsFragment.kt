/*
 * Lists the order summary's cart items in a RecyclerView and binds its views with ButterKnife
 * itself. onViewCreated binds the views, then initializeView attaches the adapter and observes the
 * view model's items on the view lifecycle, and onDestroyView unbinds them. The adapter and view
 * model are lazy properties of the fragment, so the same instances are reused when the view is
 * recreated.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.cart.adapter.SimpleCartItemAdapter
import es.braratra.elvatec.ui.order.viewmodel.SummaryCartItemsViewModel
import es.braratra.elvatec.ui.product.adapter.WrapperItemVO

class SummarySimpleCartItemsFragment : Fragment() {

    @BindView(R.id.summary_cart_items__list__items)
    lateinit var summaryCartItemsRecyclerView: RecyclerView

    private lateinit var unbinder: Unbinder

    private val adapter : SimpleCartItemAdapter by lazy { SimpleCartItemAdapter(arrayListOf()) }

    private val summaryCartItemsViewModel : SummaryCartItemsViewModel by lazy { ViewModelProvider(this).get(SummaryCartItemsViewModel::class.java) }

    private val cartItemsWrapperObserver: Observer<Resource<List<WrapperItemVO>>> = Observer { resource ->

        val data = resource.data

        when {
            resource.status == Status.SUCCESS -> when {
                // Failed, loading, null or empty results are ignored, so an empty success leaves
                // the previous rows in place.
                !data.isNullOrEmpty() -> {

                    // Wrappers without a cart item are dropped: three wrappers with one null
                    // cartItem give two rows.
                    adapter.updateData(data.map { it.cartItem }.filterNotNull())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_summary_cart_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must come before initializeView, which reads the lateinit RecyclerView.
        unbinder = ButterKnife.bind(this, view)

        initializeView(savedInstanceState)
    }

    fun initializeView(savedInstanceState: Bundle?) {
        summaryCartItemsRecyclerView.adapter = adapter

        summaryCartItemsViewModel.getOrderSummaryItems().observe(viewLifecycleOwner, cartItemsWrapperObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }
}
