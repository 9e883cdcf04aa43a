/*
 * Reads a shipping method id from the fragment arguments, asks an activity-scoped view model for
 * that method's allowed delivery dates, and shows them in a day selector. Choosing a day refills
 * the hour selector from that day. The chosen day and hour range are kept in two fields until the
 * accept click. That click packs them into a result intent for the hosting activity and finishes
 * it. The view model's list is observed before the fetch is requested, and opening either selector
 * closes the other.
 */
package es.braratra.elvatec.ui.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AllowedDayBO
import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.AllowedDateRangeBO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel
import es.braratra.elvatec.ui.widget.DefinedDeliveryDateSelectorComponent
import es.braratra.elvatec.util.LooperUtils

/**
 * Lets the user choose a delivery day and hour range for the defined delivery date shipping method and
 * returns the selection to the hosting activity.
 */
class ShippingDefinedDeliveryDateFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the view model instance is shared with other users of that
     * activity. It yields null if first read while the fragment has no activity, and every safe
     * call on it is then skipped.
     */
    private val viewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(DefinedDeliveryDateViewModel::class.java) }
    }

    @BindView(R.id.defined_delivery_date__input__day)
    lateinit var dayWheelView: DefinedDeliveryDateSelectorComponent
    @BindView(R.id.defined_delivery_date__input__hour)
    lateinit var hourWheelView: DefinedDeliveryDateSelectorComponent
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View
    @BindView(R.id.defined_delivery_date__scrollview)
    lateinit var scrollView: NestedScrollView

    /**
     * Stays null until the day selector reports a pick. If it is still null on accept, the result
     * intent carries no request info extra.
     */
    private var selectedDay: AllowedDayBO? = null
    private var selectedHourRange: AllowedDateRangeBO? = null

    companion object {

        const val DDD_REQUEST_INFO = "DDD_REQUEST_INFO"
        const val DDD_SHIPPING_METHOD_ID = "DDD_SHIPPING_METHOD_ID"

        /**
         * A null id is still stored in the bundle, but initializeView then neither observes nor
         * fetches, so both selectors stay empty.
         */
        fun newInstance(shippingMethodId: String?): ShippingDefinedDeliveryDateFragment {
            val fragment = ShippingDefinedDeliveryDateFragment()

            val args = Bundle()
            args.putString(DDD_SHIPPING_METHOD_ID, shippingMethodId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_defined_delivery_date
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.ddd_delivery_date))

        initListeners()

        // Without a shipping method id, nothing is observed or requested.
        arguments?.getString(DDD_SHIPPING_METHOD_ID)?.let { shippingMethodId ->
            viewModel?.definedDeliveryDateListLiveDate?.observe(viewLifecycleOwner, dateListObserver)
            viewModel?.getDefinedDeliveryDateRanges(shippingMethodId)
        }
    }

    private fun initListeners() {
        // Each opening closes the other selector. After 200 ms on the UI thread, it scrolls to the
        // opened view's y position, with x taken from that view's scrollX.
        dayWheelView.setOnSelectorOpeningListener { openedView ->
            hourWheelView.close()
            LooperUtils.runOnUiDelayed(Runnable { scrollView.smoothScrollTo(openedView.scrollX, openedView.y.toInt()) }, 200)
        }

        hourWheelView.setOnSelectorOpeningListener { openedView ->
            dayWheelView.close()
            LooperUtils.runOnUiDelayed(Runnable { scrollView.smoothScrollTo(openedView.scrollX, openedView.y.toInt()) }, 200)
        }

        dayWheelView.setOnDaySelectedCallback(this::onDaySelected)
        hourWheelView.setOnHourSelectedCallback(this::onHourRangeSelected)
    }

    /**
     * Every emission updates the loader. A success with a null or empty list leaves the day
     * selector untouched. An error shows its description, which may itself be null.
     */
    val dateListObserver = Observer<Resource<List<DefinedDeliveryDateInfoBO>>> { resource ->
        setLoading(resource.status)
        if (Status.SUCCESS == resource.status) {
            resource.data?.takeIf {
                it.isNotEmpty()
            }?.let {
                dayWheelView.initDaySelectionMode(it)
            }
        } else if (Status.ERROR == resource.status) {
            val useCaseErrorBO: UseCaseErrorBO? = resource.error
            showErrorMessage(useCaseErrorBO?.description)
        }
    }

    private fun onDaySelected(selectedDay: AllowedDayBO) {
        this.selectedDay = selectedDay
        // Picking a new day rebuilds the hour selector from that day and clears the previous
        // selectedHourRange until a new range is chosen.
        this.selectedHourRange = null
        hourWheelView.initHourRangeSelectionMode(selectedDay)
    }

    private fun onHourRangeSelected(selectedHourRange: AllowedDateRangeBO) {
        this.selectedHourRange = selectedHourRange
    }

    /**
     * Always sets RESULT_OK and finishes, even when no day was chosen. The range code and
     * description are null when no range was picked after the latest day.
     */
    @OnClick(R.id.save_fiscal_address__add_button)
    fun onAccept() {
        val resultIntent = Intent()
        selectedDay?.let { selectedDay ->
            resultIntent.putExtra(DDD_REQUEST_INFO, RequestDeliveryInfoBO(requestDeliveryDate = selectedDay.dateTime,
                    requestDeliveryDateFormat = selectedDay.dateTimeFormat,
                    requestDeliveryDateRangeCode = selectedHourRange?.rangeCode,
                    requestDeliveryDateRangeDescription = selectedHourRange?.rangeDescription))
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Only LOADING shows the loader; SUCCESS and ERROR both hide it with GONE, so it takes no
     * layout space.
     */
    private fun setLoading(status: Status) {
        if (Status.LOADING == status) {
            loadingView.visibility = View.VISIBLE
        } else {
            loadingView.visibility = View.GONE
        }
    }
}
