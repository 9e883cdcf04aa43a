/*
 * Builds a drop-point filter from selected weekdays and an hour range, sends it with a location to
 * an activity-scoped view model, and returns the matching drop points to the calling activity.
 * Each day button click toggles that button and updates two lists in step: raw day tags and
 * translated day names. Day clicks and hour changes both recompute whether the clean and apply
 * buttons are enabled, and mirror those states into the view model. The location is built in
 * initializeView, which must run before apply sends it. When the host is
 * OpeningHoursDropOffFilterFragment, every day click also pushes a readable summary to that
 * parent.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel
import es.braratra.elvatec.ui.widget.HourSelectorComponent
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse

open class OpeningHoursFragment : BaseFragment() {

    companion object {
        const val OPENING_HOUR_LATITUDE = "LATITUDE"
        const val OPENING_HOUR_LONGITUDE = "LONGITUDE"
        const val FILTERED_LIST = "FILTERED_LIST"
        const val FROM_RETURNS = "FROM_RETURNS"
        /**
         * Compared against each day view's tag as a string, so the any-day button's tag must be
         * "7"; the weekday tags go through convertDayToInt instead.
         */
        const val ANY_DAY_TAG = "7"
        const val ANIMATION_TIME = 200L

        /**
         * Only the coordinates and the returns flag travel in the arguments; FILTERED_LIST is used
         * later as a result extra on the activity intent.
         */
        fun newInstance(latitude: Double, longitude: Double, fromReturns: Boolean) =
            OpeningHoursFragment().apply {
                arguments = Bundle().apply {
                    putDouble(OPENING_HOUR_LATITUDE, latitude)
                    putDouble(OPENING_HOUR_LONGITUDE, longitude)
                    putBoolean(FROM_RETURNS, fromReturns)
                }
            }
    }

    interface OpeningHoursFragmentListener {
        fun onDaysSelected(days: String)
    }

    @BindView(R.id.opening_hour__scrollview__hours)
    lateinit var scrollView: NestedScrollView

    @BindView(R.id.opening_hour__input__from_hour)
    lateinit var inputFromHour: HourSelectorComponent

    @BindView(R.id.opening_hour__input__to_hour)
    lateinit var inputToHour: HourSelectorComponent

    @BindView(R.id.opening_hour__button__apply_filters)
    lateinit var applyFiltersButton: View

    @BindView(R.id.opening_hour__button__clean_filters)
    lateinit var cleanFiltersButton: View

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.opening_hour__button__any_day)
    lateinit var anyDayButton: View

    @BindView(R.id.opening_hour__button__monday)
    lateinit var mondayButton: View

    @BindView(R.id.opening_hour__button__friday)
    lateinit var fridayButton: View

    @BindView(R.id.opening_hour__button__tuesday)
    lateinit var tuesdayButton: View

    @BindView(R.id.opening_hour__button__wednesday)
    lateinit var wednesdayButton: View

    @BindView(R.id.opening_hour__button__thursday)
    lateinit var thursdayButton: View

    @BindView(R.id.opening_hour__button__saturday)
    lateinit var saturdayButton: View

    @BindView(R.id.opening_hour__button__sunday)
    lateinit var sundayButton: View
    /**
     * Both lists are added to, removed from and cleared together, so the tag list and the
     * translated-name list hold matching entries.
     */
    val selectedDaysList: MutableList<String> = mutableListOf()
    val selectedDaysStringList: MutableList<String> = mutableListOf()
    private lateinit var location: Location
    /**
     * Falls back to false when the fragment has no arguments.
     */
    private val fromReturns: Boolean by lazy { arguments?.getBoolean(FROM_RETURNS) ?: false }

    /**
     * Scoped to the activity, so other fragments of that activity share this instance; it is null
     * while the fragment is detached, and every call through it is skipped then.
     */
    private val viewModel: OpeningHoursViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(OpeningHoursViewModel::class.java) }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_opening_hour

    override fun initializeView(savedInstanceState: Bundle?) {
        // The provider name is empty; coordinates become 0.0 when arguments are null.
        location = Location("").apply {
            latitude = arguments?.getDouble(OPENING_HOUR_LATITUDE) ?: 0.0
            longitude = arguments?.getDouble(OPENING_HOUR_LONGITUDE) ?: 0.0
        }
        setToolbarTitle(R.string.filter_by_opening_hours)
        viewModel?.getFilteredHoursLiveData()?.observe(this, openingHoursObserver)
        initListeners()
        // When opened from returns, both filter buttons are hidden.
        ViewUtils.setVisible(!fromReturns, cleanFiltersButton, applyFiltersButton)
    }

    private fun initListeners() {
        // Opening one selector closes the other, then waits ANIMATION_TIME (200 ms) before
        // scrolling to the opened selector's y position.
        inputFromHour.setOnSelectorOpeningListener {
            inputToHour.close()
            LooperUtils.runOnUiDelayed(Runnable { scrollView.smoothScrollTo(it.scrollX, it.y.toInt()) }, ANIMATION_TIME)
        }
        inputToHour.setOnSelectorOpeningListener {
            inputFromHour.close()
            LooperUtils.runOnUiDelayed(Runnable { scrollView.smoothScrollTo(it.scrollX, it.y.toInt()) }, ANIMATION_TIME)
        }
        inputFromHour.setOnCurrentValueChangedListener(onHourComponentValueChanged)
        inputToHour.setOnCurrentValueChangedListener(onHourComponentValueChanged)
    }

    /**
     * Any hour change only re-evaluates button enablement; no filter is sent until apply is
     * pressed.
     */
    val onHourComponentValueChanged: (String) -> Unit = { checkButtonsEnabled() }

    private val openingHoursObserver: Observer<Resource<MutableList<DropPointBO>>> = Observer {
        // The loading view is shown only in the LOADING state and hidden for SUCCESS and ERROR.
        loadingView.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE

        when {
            // A non-empty result is put into the activity's own intent as a parcelable list under
            // FILTERED_LIST, returned with RESULT_OK, and the activity finishes; null or empty
            // data shows a no-results dialog and keeps the screen open.
            activity.canUse() && Status.SUCCESS == it.status -> {
                val dropPoints = it.data
                if (!dropPoints.isNullOrEmpty()) {
                    val intent = activity?.intent
                    intent?.putParcelableArrayListExtra(FILTERED_LIST, ArrayList(dropPoints))
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                } else {
                    DialogUtils.createDialog(activity,
                        ResourceUtil.getString(R.string.giftlist_search_no_results),
                        ResourceUtil.getString(R.string.no_collection_points_found_by_search),
                        ResourceUtil.getString(R.string.close), false, null).show()
                }
            }

            // Errors are shown even when the success branch would be skipped because the activity
            // cannot be used.
            Status.ERROR == it.status -> showErrorMessage(it.error?.description)

        }
    }

    private val applyFiltersObserver: Observer<Unit> = Observer { onFilterDropPoints() }

    protected fun goBack() {
        if (activity.canUse()) {
            activity?.onBackPressed()
        }
    }

    @OnClick(R.id.opening_hour__button__clean_filters)
    fun reset() {
        // Clears the view states, both lists and both hour selectors, then recomputes the buttons
        // and pushes their new states to the view model.
        deactivateAllDayViews()
        selectedDaysList.clear()
        selectedDaysStringList.clear()
        inputFromHour.reset()
        inputToHour.reset()
        checkButtonsEnabled()
    }

    @OnClick(R.id.opening_hour__button__apply_filters)
    fun onFilterDropPoints() {
        // The response arrives asynchronously through openingHoursObserver, registered in
        // initializeView.
        viewModel?.getFilteredDropPoints(location, buildFilter())
    }

    // Format: comma-separated day tags, '@', then the "from-to" hour range
    private fun buildFilter(): String {
        // For example, tags "0" and "2" with hours "09:00" and "14:00" give "0,2@09:00-14:00".
        return selectedDaysList.joinToString(",") + '@' + inputFromHour.getCurrentValue() + '-' + inputToHour.getCurrentValue()
    }

    private fun buildDaysOfTheWeekFilter(): String {
        // Same shape as buildFilter but with translated day names and a space instead of '@'; used
        // only for the parent's summary.
        return selectedDaysStringList.joinToString(",") + ' ' + inputFromHour.getCurrentValue() + '-' + inputToHour.getCurrentValue()
    }

    @OnClick(R.id.opening_hour__button__any_day,
            R.id.opening_hour__button__monday,
            R.id.opening_hour__button__friday,
            R.id.opening_hour__button__tuesday,
            R.id.opening_hour__button__wednesday,
            R.id.opening_hour__button__thursday,
            R.id.opening_hour__button__saturday,
            R.id.opening_hour__button__sunday)
    fun onDayClick(view: View) {
        // The toggle happens first, so the branch below acts on the new state.
        view.isActivated = !view.isActivated

        if (view.isActivated) {
            selectActivatedView(view)
        } else {
            selectDisabledView(view)
        }

        checkButtonsEnabled()

        // The parent is notified on deselection too, so its summary follows every change.
        if (parentFragment is OpeningHoursDropOffFilterFragment) {
            (parentFragment as OpeningHoursDropOffFilterFragment).onDaysSelected(buildDaysOfTheWeekFilter())
        }
    }

    private fun selectDisabledView(view: View) {
        // Turning off any-day clears the whole selection, since any-day had filled the lists with
        // all seven days.
        if (isSelectingAnyDay(view)) {
            selectedDaysList.clear()
            selectedDaysStringList.clear()
        } else {
            // List.remove drops only the first matching entry from each list.
            selectedDaysList.remove(view.tag as String)
            selectedDaysStringList.remove(DateUtils.getTranslateDayOfWeek(convertDayToInt(view.tag as String)))
        }
    }

    private fun selectActivatedView(view: View) {
        if (isSelectingAnyDay(view)) {
            // Any-day turns off the individual buttons and stores all seven weekday tags; the "7"
            // tag itself is never added to the lists.
            deactivateAllDayViewsButThis(anyDayButton)
            selectedDaysList.clear()
            selectedDaysStringList.clear()
            addEveryDayTag()
        } else {
            // Choosing a single day while any-day is active turns any-day off and discards its
            // seven entries, so only this day remains selected.
            if (anyDayButton.isActivated) {
                deactivateAllDayViewsButThis(view)
                selectedDaysList.clear()
                selectedDaysStringList.clear()
            }
            selectedDaysList.add(view.tag as String)
            val translateDayOfWeek = DateUtils.getTranslateDayOfWeek(convertDayToInt(view.tag as String))
            selectedDaysStringList.add(translateDayOfWeek)
        }
    }

    private fun isSelectingAnyDay(view: View) =
            view.tag.toString() == ANY_DAY_TAG

    /**
     * Shifts the zero-based tag by one, for example "0" gives 1 and "6" gives 7; 0 is the fallback
     * passed to NumberUtils.asInteger for text it cannot read.
     */
    private fun convertDayToInt(day: String): Int {
        return NumberUtils.asInteger(day, 0) + 1
    }

    private fun addEveryDayTag() {
        // Reads the tags from the views in Monday-to-Sunday order, so the filter lists days in
        // that order.
        listOf<View>(mondayButton, tuesdayButton, wednesdayButton, thursdayButton, fridayButton, saturdayButton, sundayButton).forEach {
            selectedDaysList.add(it.tag.toString())
            val translateDayOfWeek = DateUtils.getTranslateDayOfWeek(convertDayToInt(it.tag as String))
            selectedDaysStringList.add(translateDayOfWeek)
        }
    }

    private fun deactivateAllDayViews() {
        listOf(anyDayButton, mondayButton, tuesdayButton, wednesdayButton, thursdayButton, fridayButton, saturdayButton, sundayButton).forEach {
            it.isActivated = false
        }
    }

    private fun deactivateAllDayViewsButThis(view: View) {
        listOf(anyDayButton, mondayButton, tuesdayButton, wednesdayButton, thursdayButton, fridayButton, saturdayButton, sundayButton).forEach {
            // Matches views by id, so the view passed in keeps its current activated state.
            if (it.id != view.id) {
                it.isActivated = false
            }
        }
    }

    private fun checkButtonsEnabled() {
        // Clean is enabled when a day or either hour is set; apply needs at least one day and both
        // hours. For example, one day with only the from hour enables clean but not apply.
        cleanFiltersButton.isEnabled = (selectedDaysList.isEmpty() && inputFromHour.getCurrentValue().isNullOrEmpty() && inputToHour.getCurrentValue().isNullOrEmpty()).not()
        viewModel?.setCleanButtonValue(cleanFiltersButton.isEnabled)
        applyFiltersButton.isEnabled = selectedDaysList.isNotEmpty() && inputFromHour.getCurrentValue().isNullOrEmpty().not() && inputToHour.getCurrentValue().isNullOrEmpty().not()
        viewModel?.setFilterButtonValue(applyFiltersButton.isEnabled)
    }
}
