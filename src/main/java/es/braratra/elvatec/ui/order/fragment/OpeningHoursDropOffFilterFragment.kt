/*
 * Hosts the opening-hours filter and the carrier selector as child fragments in two collapsible
 * panels, and drives the shared clear and apply buttons. Setup observes two button-state LiveData
 * values on an activity-scoped OpeningHoursViewModel, empties the carrier selection kept in
 * ReturnManager and then attaches both children. The buttons are enabled from three sources: the
 * view-model values, the carrier selection and the callback from the carrier child. The mustEnable
 * flags keep the last view-model values so that callback can merge them. Clear resets both
 * children, while apply only asks the opening-hours child to filter.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.ReturnManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

/**
 * Show two tabs with the info and filter opening hours for the drop off points.
 */
class OpeningHoursDropOffFilterFragment : BaseFragment(), OpeningHoursFragment.OpeningHoursFragmentListener,
    SelectReturnDropOffPointFragment.SelectReturnDropOffPointFragmentListener {

    companion object {
        const val ANIMATION_TIME: Long = 200

        const val OPENING_HOUR_LATITUDE = "LATITUDE"
        const val OPENING_HOUR_LONGITUDE = "LONGITUDE"
        const val ANY_DAY_TAG = "7"

        const val FILTERED_LIST = "FILTERED_LIST"

        /**
         * The coordinates are kept in the arguments bundle so that initializeView can read them
         * back when it builds the opening-hours child.
         */
        fun newInstance(latitude: Double, longitude: Double): OpeningHoursDropOffFilterFragment {
            val fragment = OpeningHoursDropOffFilterFragment()
            val bundle = Bundle()
            bundle.putDouble(OPENING_HOUR_LATITUDE, latitude)
            bundle.putDouble(OPENING_HOUR_LONGITUDE, longitude)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    @BindView(R.id.opening_dropoff__label__opening_hours_days)
    lateinit var openingHoursLabel: TextView

    @BindView(R.id.opening_dropoff__fragment__opening_hours)
    lateinit var openingHoursView: FrameLayout

    @BindView(R.id.opening_dropoff__fragment__providers)
    lateinit var providersView: FrameLayout

    @BindView(R.id.opening_dropoff__button__clean_filters)
    lateinit var cleanFiltersButton: Button

    @BindView(R.id.opening_dropoff__button__apply_filters)
    lateinit var applyFiltersButton: Button

    @Inject lateinit var returnManager: ReturnManager

    /**
     * These hold the last values from the view-model observers, so that onProviderFilterSelected
     * can combine them with the carrier child's state.
     */
    private var mustEnableClear: Boolean = false
    private var mustEnableApply: Boolean = false

    /**
     * The view-model is scoped to the host activity, so fragments of the same activity get one
     * shared instance. If the fragment has no activity on first access, this is null and lazy
     * keeps that null.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(OpeningHoursViewModel::class.java)
        }
    }

    override fun injection(appComponent: AppComponent?) {
        DIManager.getAppComponent().inject(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_opening_drop_off_filter
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        viewModel?.getCleanButtonValue()?.observe(viewLifecycleOwner, clearFiltersEnabledObserver)
        viewModel?.getFilterButtonValue()?.observe(viewLifecycleOwner, applyFiltersEnabledObserver)
        // The carrier selection is emptied before the children are created. The screen then starts
        // with no carrier filter, and the observers' carrier check sees an empty selection.
        returnManager.getSelectedIdCarriers()?.clear()
        setToolbarTitle(R.string.drop_off_filter_and_opening)
        val transaction = childFragmentManager.beginTransaction()
        val fragment: Fragment = SelectReturnDropOffPointFragment.newInstance(true)
        transaction.replace(R.id.opening_dropoff__fragment__providers, fragment).commit()
        // getDouble already returns 0.0 for a missing key, so the elvis fallback only applies when
        // the arguments bundle is null.
        val latitude: Double = arguments?.getDouble(OPENING_HOUR_LATITUDE) ?: 0.0
        val longitude: Double = arguments?.getDouble(OPENING_HOUR_LONGITUDE) ?: 0.0
        val fragmentOpeningHours: Fragment = OpeningHoursFragment.newInstance(latitude, longitude, true)
        childFragmentManager .beginTransaction()
            .replace(R.id.opening_dropoff__fragment__opening_hours, fragmentOpeningHours)
            .commit()
    }

    override fun onDaysSelected(days: String) {
        openingHoursLabel.text = days
    }

    @OnClick(R.id.opening_dropoff__toggler__opening_hours)
    fun onOpeningHoursShow() {
        // Opening one panel closes the other if it is visible, so a tap does not leave both panels
        // expanded together.
        ViewUtils.toogleVisibility(openingHoursView)
        if (providersView.visibility == View.VISIBLE) {
            ViewUtils.toogleVisibility(providersView)
        }
    }

    @OnClick(R.id.opening_dropoff__toggler__providers)
    fun onProvidersShow() {
        ViewUtils.toogleVisibility(providersView)
        if (openingHoursView.visibility == View.VISIBLE) {
            ViewUtils.toogleVisibility(openingHoursView)
        }
    }

    @OnClick(R.id.opening_dropoff__button__clean_filters)
    fun onClearFilters() {
        // The child is found by its container id, and reset is called only if it has the expected
        // type. If no child is attached yet, nothing happens.
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__opening_hours)
        if (fragment is OpeningHoursFragment) {
            (childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__opening_hours) as OpeningHoursFragment).reset()
        }
        val providersFragment: Fragment? = childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__providers)
        if (providersFragment is SelectReturnDropOffPointFragment) {
            (childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__providers) as SelectReturnDropOffPointFragment).reset()
        }
    }

    @OnClick(R.id.opening_dropoff__button__apply_filters)
    fun onApplyFilters() {
        // Apply is forwarded only to the opening-hours child; the carrier selection is not applied
        // separately here.
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__opening_hours)
        if (fragment is OpeningHoursFragment) {
            (childFragmentManager.findFragmentById(R.id.opening_dropoff__fragment__opening_hours) as OpeningHoursFragment).onFilterDropPoints()
        }
    }

    /**
     * Updates the flag that indicates if the clear filters button must be enabled.
     */
    private val clearFiltersEnabledObserver = Observer<Boolean> { isEnabled ->
        mustEnableClear = isEnabled
        // The button stays enabled while carriers are still selected, even when the view-model
        // reports false. For example, false with one selected carrier still gives enabled.
        cleanFiltersButton.isEnabled = isEnabled || !returnManager.getSelectedIdCarriers().isNullOrEmpty()
    }

    /**
     * Updates the flag that indicates if the apply button must be enabled.
     */
    private val applyFiltersEnabledObserver = Observer<Boolean> { isEnabled ->
        mustEnableApply = isEnabled
        applyFiltersButton.isEnabled = isEnabled || !returnManager.getSelectedIdCarriers().isNullOrEmpty()
    }

    /**
     * Each button is enabled if either this callback or the remembered view-model flag allows it.
     * For example, enableApply false with mustEnableApply true leaves apply enabled. The clear
     * button also follows enableApply.
     */
    override fun onProviderFilterSelected(enableApply: Boolean) {
        applyFiltersButton.isEnabled = enableApply || mustEnableApply
        cleanFiltersButton.isEnabled = enableApply || mustEnableClear
    }
}
