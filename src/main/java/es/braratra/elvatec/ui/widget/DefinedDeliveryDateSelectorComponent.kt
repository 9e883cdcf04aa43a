package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AllowedDayBO
import es.braratra.elvatec.data.dto.AllowedDateRangeBO
import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO

/**
 * Wheel selector of the defined delivery date screen. The same component works in one of two
 * modes: the days allowed by the shipping methods ([initDaySelectionMode]) or the hour ranges of
 * a chosen day ([initHourRangeSelectionMode]). The chosen item goes to the matching callback.
 */
class DefinedDeliveryDateSelectorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractBaseWheelSelectorComponent(context, attrs, defStyleAttr) {

    private var days: List<AllowedDayBO> = emptyList()
    private var hourRanges: List<AllowedDateRangeBO> = emptyList()
    private var daySelectionMode = true

    private var onDaySelectedCallback: ((AllowedDayBO) -> Unit)? = null
    private var onHourSelectedCallback: ((AllowedDateRangeBO) -> Unit)? = null

    override fun getInitialValues(): List<String> = emptyList()

    fun setOnDaySelectedCallback(callback: (AllowedDayBO) -> Unit) {
        onDaySelectedCallback = callback
    }

    fun setOnHourSelectedCallback(callback: (AllowedDateRangeBO) -> Unit) {
        onHourSelectedCallback = callback
    }

    /**
     * Shows the allowed days of every delivery date info, in order, without repeating a day.
     */
    fun initDaySelectionMode(dateInfoList: List<DefinedDeliveryDateInfoBO>) {
        daySelectionMode = true
        setHint(R.string.ddd_delivery_day)
        days = dateInfoList.flatMap { it.allowedDays.orEmpty() }.distinctBy { it.dateTime }
        setValues(days.map { getDayText(it) })
    }

    /**
     * Shows the hour ranges allowed for the given day.
     */
    fun initHourRangeSelectionMode(day: AllowedDayBO) {
        daySelectionMode = false
        setHint(R.string.ddd_delivery_hour)
        hourRanges = day.allowedRanges.orEmpty()
        setValues(hourRanges.map { it.rangeDescription.orEmpty() })
    }

    override fun onValueSelected(position: Int) {
        if (daySelectionMode) {
            days.getOrNull(position)?.let { onDaySelectedCallback?.invoke(it) }
        } else {
            hourRanges.getOrNull(position)?.let { onHourSelectedCallback?.invoke(it) }
        }
    }

    private fun getDayText(day: AllowedDayBO): String {
        return listOfNotNull(day.weekDayDescription, day.dateTime)
            .filter { it.isNotBlank() }
            .joinToString(" ")
    }
}
