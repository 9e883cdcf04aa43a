/*
 * Lists drop-off providers for a return and records the user's choice in ReturnManager. With
 * FROM_RETURNS false, it asks SelectReturnViewModel for providers and renders them through
 * providerListObserver, which shows a loader while loading and an OK dialog on error. With
 * FROM_RETURNS true, it reads the list straight from ReturnManager and hides the separators. Each
 * render builds a new DropoffProviderAdapter with three callbacks. A multi-selection updates the
 * selected carriers and tells an OpeningHoursDropOffFilterFragment parent. A URL opens in an
 * external viewer. A single pick stores the carrier id, sets the DROPOFFRETURN type and opens
 * product selection.
 */
package es.braratra.elvatec.ui.order.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity
import es.braratra.elvatec.ui.order.adapter.DropoffProviderAdapter
import es.braratra.elvatec.ui.order.viewmodel.SelectReturnViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class SelectReturnDropOffPointFragment : BaseFragment() {

    /**
     * Assigned only in initializeView when fromReturns is false; the returns path never touches
     * it.
     */
    private lateinit var viewModel: SelectReturnViewModel

    private var fromReturns = false

    @BindView(R.id.wallet_credit_card_success__label__description)
    lateinit var descriptionLabel: TextView

    @BindView(R.id.select_return_type__list__drop_off_point)
    lateinit var dropOffProvidersRecylerView: RecyclerView

    @BindView(R.id.select_return_type__view__loader)
    lateinit var loaderView: ProgressBar

    @BindView(R.id.select_return_type__group__separators)
    lateinit var groupSeparatorViews: Group

    @Inject
    lateinit var returnManager: ReturnManager

    /**
     * Keeps the last non-empty list so reset can rebuild the adapter without another request.
     */
    private var providersList: List<DropOffPointBO> = mutableListOf()

    override fun getLayoutResource(): Int {
        return R.layout.fragment_return_drop_off_points
    }

    override fun getFragmentBase(): Int {
        return R.layout.fragment_base_wrap_content
    }

    val providerListObserver: Observer<Resource<List<DropOffPointBO>>> =
            Observer { resource ->
                resource?.apply {
                    // Separators appear only after loading ends, and never in the returns flow.
                    groupSeparatorViews.setVisible(status != Status.LOADING && !fromReturns)
                    loaderView.setVisible(status == Status.LOADING)
                    this.data?.also {
                        // Null or empty data leaves the current list and adapter as they are, so
                        // an empty response does not blank the screen.
                        if (it.isNotEmpty()) {
                            providersList = it
                            setDropPointList(providersList)
                        }
                    }
                    error?.also {
                        // Errors become a non-cancelable OK dialog, shown only when
                        // ViewUtils.canUse accepts the activity.
                        if (ViewUtils.canUse(activity)) {
                            DialogUtils.createOkDialog(activity, it.description, false, null).show()
                        }
                    }
                }
            }

    private fun setDropPointList(providers: List<DropOffPointBO>) {
        // A fresh adapter is built on every call; its three lambdas route multi-selection, web
        // links and single selection back into this fragment.
        dropOffProvidersRecylerView.adapter = DropoffProviderAdapter(providers,
            fromReturns, { providersSelected -> onMultipleSelection(providersSelected) },
            { providerUrl -> onProviderWebVisit(providerUrl) },
            { providerId -> onProviderSelected(providerId) })
    }

    override fun injection(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // Absent arguments mean the network-backed flow.
        fromReturns = arguments?.getBoolean(FROM_RETURNS) ?: false
        dropOffProvidersRecylerView.layoutManager = LinearLayoutManager(activity?.applicationContext)
        if(!fromReturns) {
            viewModel = ViewModelProviders.of(this).get(SelectReturnViewModel::class.java)
            // The observer is registered before the request so the response is delivered. Binding
            // it to viewLifecycleOwner stops updates once the view is destroyed.
            viewModel.getDropOffProviderListLiveData().observe(viewLifecycleOwner, providerListObserver)
            viewModel.requestDropOffProvider()
        }else{
            // In the returns flow the list is taken synchronously from ReturnManager, so no loader
            // or error handling applies.
            providersList = returnManager.getDropPoints()
            setDropPointList(providersList)
        }
        setToolbarTitle(R.string.locate_your_dropoff)
        ViewUtils.setVisible(!fromReturns, groupSeparatorViews)
    }

    private fun onProviderWebVisit(providerUrl: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(providerUrl)))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.default_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onProviderSelected(providerId: Long) {
        returnManager.setIdCarrier(providerId)
        // The return type is stored as this fixed string alongside the carrier id before product
        // selection starts.
        returnManager.setReturnType("DROPOFFRETURN")
        SelectReturnProductsActivity.startActivity(activity)
    }

    private fun onMultipleSelection(providersSelected: List<DropOffPointBO>) {
        returnManager.setSelectedIdCarriers(providersSelected)
        val parent = parentFragment
        // Only a parent of this exact type is notified; the flag is true when at least one
        // provider is selected.
        if (parent is OpeningHoursDropOffFilterFragment) {
            parent.onProviderFilterSelected(providersSelected.isNotEmpty())
        }
    }

    fun reset() {

        // If there is no selected-carrier list, nothing is cleared. The carrier id is then reset
        // to 0 and the adapter rebuilt from the kept list.
        returnManager.getSelectedIdCarriers()?.clear()
        returnManager.setIdCarrier(0)
        setDropPointList(providersList)
    }

    companion object {

        const val FROM_RETURNS = "FROM_RETURNS"
        fun newInstance(
            fromReturns: Boolean = false
        ): SelectReturnDropOffPointFragment {
            val fragment = SelectReturnDropOffPointFragment()
            val bundle = Bundle()
            bundle.putBoolean(FROM_RETURNS, fromReturns)
            fragment.arguments = bundle
            return fragment
        }
    }

   interface SelectReturnDropOffPointFragmentListener{
        fun onProviderFilterSelected(enableApply: Boolean)
    }

}
