/*
 * Shows the order's gift cards as a list, and shows the whole container only when the view model
 * reports mail shipping. initializeView gets a view model scoped to this fragment, sets that
 * visibility and subscribes an observer on the view lifecycle. Each successful emission with data
 * installs a new adapter on the RecyclerView.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.GiftCardRequestBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.adapter.SummaryGiftDetailAdapter
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel
import es.braratra.elvatec.util.ViewUtils

class SummaryGiftDetailFragment : BaseFragment() {

    /**
     * Lookups need the fragment view to exist; touching these before the view is created or
     * after it is destroyed throws on view!!.
     */
    private val rootView: LinearLayout
        get() = view!!.findViewById<LinearLayout>(R.id.summary_gift_detail__container__root)!!
    private val recyclerView: RecyclerView
        get() = view!!.findViewById<RecyclerView>(R.id.summary_gift_detail__recyclerView__cards)!!

    private lateinit var viewModel: SummaryGiftDetailViewModel

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(SummaryGiftDetailViewModel::class.java)
        // Observing on viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never reaches the view!! lookups without a view.
        viewModel.cartItemLiveData.observe(viewLifecycleOwner, cartItemObserver)

        ViewUtils.setVisible(viewModel.isMailShipping(), rootView)
    }

    private val cartItemObserver: Observer<Resource<List<GiftCardRequestBO>>> = Observer { giftCards ->
        giftCards?.let {
            // Loading, error or null-data emissions are ignored and leave any earlier list on
            // screen.
            if (it.status == Status.SUCCESS && it.data != null) {
                initGiftCardList(it)
            }
        }
    }

    private fun initGiftCardList(giftCards: Resource<List<GiftCardRequestBO>>) {
        // The layout manager and adapter are replaced on every call, and data!! holds because the
        // observer checks it first.
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SummaryGiftDetailFragment.context)
            adapter = SummaryGiftDetailAdapter(giftCards.data!!)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_summary_gift_detail
    }

    companion object {

        fun newInstance() = SummaryGiftDetailFragment()
    }
}
