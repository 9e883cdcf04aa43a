/*
 * Wheel selector whose values are half-hour time slots from 08:00 to 23:00.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet

import java.text.SimpleDateFormat
import java.util.Calendar

class HourSelectorComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractBaseWheelSelectorComponent(context, attrs, defStyleAttr) {

    override fun getInitialValues(): List<String> {
        return dayHoursStringFormat
    }

    private val dayHoursStringFormat: List<String>
        get() {
            val hoursList = ArrayList<String>()
            val calendar = Calendar.getInstance()
            // Setting HOUR together with AM_PM set to 0 fixes the start at 8 in the morning, which
            // is formatted as 08:00.
            calendar.set(Calendar.HOUR, 8)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.AM_PM, 0)
            val dateFormat = SimpleDateFormat("HH:mm")
            // The inclusive range 1..31 gives 31 entries: 08:00 plus 30 steps of 30 minutes ends
            // at 23:00, and the step added after the last entry is never formatted.
            for (i in MIN_HOURS_INTERVALS..MAX_HOURS_INTERVALS) {
                hoursList.add(dateFormat.format(calendar.timeInMillis).toString())
                calendar.add(Calendar.MINUTE, 30)
            }
            return hoursList
        }

    companion object {

        private val MIN_HOURS_INTERVALS = 1
        private val MAX_HOURS_INTERVALS = 31
    }

}
