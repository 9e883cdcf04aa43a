/*
 * Shows the stores near the user for fast-sint checkout, lets the user narrow them with a text
 * search and handles picking one. Loading starts in onResume. If a fast-sint store is already
 * selected, out-of-stock items are restored first, and the restore observer then forces a reload;
 * otherwise stores are requested directly. requestData turns the coordinates in the arguments into
 * a Location for the view model, and its stores LiveData switches between the list and the empty
 * group. Tapping a store saves it and filters the cart, and a successful save navigates to the
 * cart.
 */
package es.braratra.elvatec.ui.fastsint.fragment

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.quaravo.searchview.SearchView

import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.contracts.ISearchViewContract
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.fastsint.adapter.FastSintCheckoutStoreAdapter
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresAnalyticsViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.tracking.TrackingHelper

class FastSintCheckoutStoresFragment : BaseFragment() {

    companion object {

        /**
         * Milliseconds during which further store taps are ignored after one has been handled.
         */
        private const val INTERACTION_DISABLE_DURATION: Long = 350

        private const val KEY_USER_LATITUDE = "KEY_USER_LATITUDE"
        private const val KEY_USER_LONGITUDE = "KEY_USER_LONGITUDE"

        /**
         * The coordinates stored here are read back on every requestData call. A fragment built
         * without this factory has no arguments, so requestData does nothing.
         */
        fun newInstance(userLatitude: Double, userLongitude: Double): FastSintCheckoutStoresFragment {

            val arguments = Bundle()

            arguments.putDouble(KEY_USER_LATITUDE, userLatitude)
            arguments.putDouble(KEY_USER_LONGITUDE, userLongitude)

            val fragment = FastSintCheckoutStoresFragment()

            fragment.arguments = arguments

            return fragment
        }
    }

    @BindView(R.id.fragment_fast_sint_checkout_stores__recyclerview__fast_sint_stores)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.fragment_fast_sint_checkout_stores__group__not_found)
    lateinit var emptyView: Group

    @BindView(R.id.fragment_fast_sint_checkout_stores__component__search)
    lateinit var search: SearchView

    @BindView(R.id.fragment_fast_sint_checkout_stores__label__total_results)
    lateinit var totalResultsLabel: TextView

    @BindView(R.id.fragment_fast_sint_checkout_stores__container__total_results_divider1)
    lateinit var resultDivider1: View

    @BindView(R.id.fragment_fast_sint_checkout_stores__container__total_results_divider2)
    lateinit var resultDivider2: View

    /**
     * Lazy, so the view model is only fetched on first use; it is scoped to this fragment.
     */
    internal val viewModel: FastSintCheckoutStoresViewModel by lazy {
        ViewModelProvider(this).get(FastSintCheckoutStoresViewModel::class.java)
    }

    internal val analyticsViewModel: FastSintCheckoutStoresAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(FastSintCheckoutStoresAnalyticsViewModel::class.java)
    }

    /**
     * A null list and an empty list both hide the results and show the empty group. For example,
     * three stores make the label show a count of 3 and pass all three to the adapter, which is
     * created on this first non-empty result.
     */
    private val storesObserver = Observer<Resource<List<FastSintStoreVO>>> { resource ->
        val stores = resource.data

        if (stores.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            setNumResultsVisibility(false)
            emptyView.setVisible(true)
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView.setVisible(false)
            setNumResultsVisibility(true)
            totalResultsLabel.text = ResourceUtil.getString(R.string.product_results_count, stores.size)
            getFastSintCheckoutStoreAdapter()?.swapData(stores)
        }
    }

    /**
     * Only SUCCESS and ERROR are handled, so LOADING updates do nothing. Navigation happens only
     * while the activity is still usable.
     */
    private val selectStoreAndSaveOutOfStockObserver = Observer<AsyncResult<Boolean>> {
        if (it.status == AsyncResult.Status.SUCCESS) {
            activity?.let { activity ->
                if (ViewUtils.canUse(activity)) {
                    Managers.navigation().toCartOnFastSintStoreSelected(activity)
                }
            }
        } else if (it.status == AsyncResult.Status.ERROR) {
            showErrorMessage(ResourceUtil.getString(R.string.default_error))
        }
    }

    /**
     * Any finished state, success or error, forces a fresh store request, so the list reloads
     * whatever the restore outcome was.
     */
    private val restoreOutOfStockObserver = Observer<AsyncResult<Int>> {
        if (it.status != AsyncResult.Status.LOADING) {
            requestData(forceUpdate = true)
        }
    }

    // To avoid double click
    var enableInteractionFlag = true

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_fast_sint_checkout_stores
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Stores are observed with the view lifecycle because the observer touches views; the
        // other two results are observed with the fragment's own lifecycle.
        viewModel.stores.observe(viewLifecycleOwner, storesObserver)
        viewModel.getRestoreOutOfStockResultLiveData().observe(this, restoreOutOfStockObserver)
        viewModel.saveOutOfStockResultLiveData.observe(this, selectStoreAndSaveOutOfStockObserver)

        initializeSearchView()
    }

    private fun initializeSearchView() {
        search.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && textView.text.toString().isNotEmpty()) {
                KeyboardUtils.hideSoftKeyboard(textView)
                searchText(textView.text.toString())
                true
            } else {
                false
            }
        }

        // Cancel drops any filter: it shows the list again and reloads all stores, forcing the
        // update.
        search.setOnCancelButtonClickListener(object : ISearchViewContract.OnCancelButtonClickListener {
            override fun onCancelButtonClick() {
                recyclerView.setVisible(true)
                emptyView.setVisible(false)
                KeyboardUtils.hideSoftKeyboard(search)
                requestData(forceUpdate = true)
            }
        })

        // The cancel button is visible only while the input field has focus.
        search.inputSearchView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                search.setCancelViewVisibility(hasFocus)
            }
        }
    }

    private fun searchText(stringToSearch: String) {
        requestData(stringToSearch, forceUpdate = true)
    }

    /**
     * A null search means no text filter and no analytics event; forceUpdate is passed straight to
     * the view model. Any exception is reported as non-fatal instead of propagating.
     */
    private fun requestData(search: String? = null, forceUpdate: Boolean = false) {
        try {
            arguments?.let { arguments ->
                val userLocation = Location("").apply {
                    latitude = arguments.getDouble(KEY_USER_LATITUDE)
                    longitude = arguments.getDouble(KEY_USER_LONGITUDE)
                }

                viewModel.findNearbyStores(userLocation, forceUpdate, search)

                search?.let(analyticsViewModel::onStoreSearch)
            }
        } catch (exception: Exception) {
            TrackingHelper.trackNonFatalException(exception)
        }
    }

    /**
     * The adapter is created on the first call with the click interaction attached. The safe cast
     * yields null if a different adapter type is set.
     */
    private fun getFastSintCheckoutStoreAdapter(): FastSintCheckoutStoreAdapter? {
        if (recyclerView.adapter == null) {
            recyclerView.adapter = FastSintCheckoutStoreAdapter(buildInteraction())
        }

        return recyclerView.adapter as? FastSintCheckoutStoreAdapter
    }

    /**
     * The first tap clears the flag, starts the save and the analytics event, and posts a reset
     * after 350 ms. For example, taps at 0 ms and 200 ms trigger only one save, while a tap at 400
     * ms is accepted again.
     */
    private fun buildInteraction(): FastSintCheckoutStoreAdapter.Interaction {
        return object : FastSintCheckoutStoreAdapter.Interaction {
            override fun onItemClickListener(store: FastSintStoreVO) {
                if (enableInteractionFlag) {
                    enableInteractionFlag = false

                    viewModel.saveStoreAndFilterCart(store.source)
                    analyticsViewModel.onStoreSelected(store.source)

                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            enableInteractionFlag = true
                        }
                    }, INTERACTION_DISABLE_DURATION)
                }
            }
        }
    }

    /**
     * The count label and both dividers are always shown or hidden together.
     */
    private fun setNumResultsVisibility(visible: Boolean) {
        ViewUtils.setVisible(visible, totalResultsLabel, resultDivider1, resultDivider2)
    }

    /**
     * This runs on every resume, so returning to the screen either restores out-of-stock items,
     * whose observer then reloads stores, or requests stores without forcing an update.
     */
    override fun onResume() {
        super.onResume()
        if (StoreUtils.isFastSintStoreSelected()) {
            viewModel.restoreOutOfStockFastSintItems()
        } else {
            requestData()
        }
    }
}
