/*
 * Lists the user's click-and-collect orders from a ClickAndCollectViewModel scoped to the hosting
 * activity, and lets the user open an order, go shopping or close. initializeView obtains the view
 * model and subscribes walletOrderObserver. The observer rebuilds the recycler on each non-empty
 * successful result and toggles the empty and loading views. Tapping a WalletOrderBO row removes
 * the observer and asks ClickAndCollectActivity to swap in the detail fragment for that order's
 * id.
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
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.clickandcollect.activity.ClickAndCollectActivity
import es.braratra.elvatec.ui.clickandcollect.viewmodel.ClickAndCollectViewModel
import es.braratra.elvatec.ui.purchase.adapter.MyPurchasesAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class ClickAndCollectListFragment : BaseFragment(), RecyclerBaseAdapter.OnItemClickListener<MyPurchaseItem> {

    @BindView(com.quaravo.lefties.R.id.loading) lateinit var loading: View
    @BindView(R.id.cc_list__label__num_orders) lateinit var numOrdersLabel: TextView
    @BindView(R.id.cc_list__recycler__orders) lateinit var recycler: RecyclerView
    @BindView(R.id.cc_list__container__empty) lateinit var emptyContainer: View

    private lateinit var viewModel: ClickAndCollectViewModel

    /**
     * Only a successful, non-empty result rebuilds the list. LOADING and other statuses leave the
     * previous count and rows on screen.
     */
    private val walletOrderObserver = Observer<Resource<List<WalletOrderBO>>> { resources ->
        if (resources.status == Status.SUCCESS && resources.data.isNotEmpty()) {
            setOrders(resources.data!!)
        }

        // The empty view appears only for a successful, non-null, empty list. A successful result
        // with null data shows neither the list nor the empty view.
        ViewUtils.setVisible(resources.status == Status.SUCCESS && resources.data?.isEmpty() == true, emptyContainer)
        // Every status other than LOADING hides the spinner.
        ViewUtils.setVisible(resources.status == Status.LOADING, loading)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_click_and_collect_list
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        activity?.let {
            // Scoping to the activity instead of the fragment lets fragments of the same activity
            // share this view model, and keeps it alive across fragment swaps.
            viewModel = ViewModelProviders.of(it ).get(ClickAndCollectViewModel::class.java)
            // The fragment is the lifecycle owner, so LiveData stops delivering once the fragment
            // is destroyed.
            viewModel.getOrderListLiveData().observe(this, walletOrderObserver)

            // create layout manager
            recycler.layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * For three orders, numOrdersLabel shows you_have_x_orders formatted with 3, and a new adapter
     * replaces any previous one.
     */
    fun setOrders(data: List<WalletOrderBO>) {
        // set num orders label
        numOrdersLabel.text = ResourceUtil.getString(R.string.you_have_x_orders, data.size)

        // set orders recycler
        val adapter = MyPurchasesAdapter(data, false)
        // Row taps come back to onItemClickListener on this fragment.
        adapter.setItemClickListener(this)
        recycler.adapter = adapter
    }

    @OnClick(R.id.cc_list__btn__buy)
    fun onBuyClick() {
        if (ViewUtils.canUse(activity)) {
            DIManager.getAppComponent().navigationManager.goToHome(activity)
        }
    }

    @OnClick(R.id.cc_list__btn__close)
    fun onCloseClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.onBackPressed()
        }
    }

    override fun onItemClickListener(rowView: View?, position: Int, item: MyPurchaseItem?) {
        // Taps on items that are not WalletOrderBO, or taps when the host is not
        // ClickAndCollectActivity, are ignored.
        if (ViewUtils.canUse(activity) && activity is ClickAndCollectActivity && item is WalletOrderBO) {
            // stop observing the order list before leaving this screen
            viewModel.getOrderListLiveData().removeObserver(walletOrderObserver)

            (activity as ClickAndCollectActivity).setMyFragment(ClickAndCollectDetailFragment.newInstance(item.id))
        }
    }

    companion object {
        fun newInstance(): ClickAndCollectListFragment {
            return ClickAndCollectListFragment()
        }
    }

}
