/*
 * Turns a delivery date, or a minimum and maximum date, into delivery text for the user, and hands
 * cases it does not handle to the parent printer. For a single date it branches on whether the
 * time has a real hour and on whether the date is today, tomorrow or within the next seven days.
 * For a range it branches on today, tomorrow and whether both ends fall on the same day.
 */
package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import java.util.Calendar
import java.util.Date

class ZHDeliveryDatePrinter : DeliveryDatePrinter() {

    override fun getDisplayDateFormat() = Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get()

    override fun getDeliveryMessageDependingOnDate(date: Date, displayDateFormat: String): String {
        val dateStr = DateUtils.format(date, displayDateFormat)
        val hourStr = DateUtils.format(date, HOUR_DATE_FORMAT)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hourDefined = isHourDefined(calendar)

        return when {
            // The first three arms together cover every date with a defined hour, so the seven-day
            // and parent arms below run only for hours 0 and 23. Example: tomorrow at 14:30 gives
            // tomorrow_at filled with "14:30".
            DateFormatter.isTomorrow(date) && hourDefined -> ResourceUtil.getString(R.string.tomorrow_at, hourStr)
            DateFormatter.isToday(date) && hourDefined -> ResourceUtil.getString(R.string.today_at, hourStr)
            !DateFormatter.isToday(date) && !DateFormatter.isTomorrow(date) && hourDefined -> ResourceUtil.getString(R.string.order_ready_date_hour, dateStr, hourStr)
            DateFormatter.isNextSevenDays(date) -> DateUtils.format(date, Template.FULL_DATE.get())
            else -> super.getDeliveryMessageDependingOnDate(date, displayDateFormat)
        }
    }

    override fun getDeliveryMessageDependingOnDates(minimumDate: Date, maximumDate: Date, displayDateFormat: String, keepDateFormat: Boolean): String {
        // If formatting with the given pattern throws, the day-and-month template is used instead
        // of failing.
        var minimumDay = try {
            DateUtils.format(minimumDate, displayDateFormat)
        } catch (e: Exception) {
            DateUtils.format(minimumDate, Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get())
        }
        val maximumDay = try {
            DateUtils.format(maximumDate, displayDateFormat)
        } catch (e: Exception) {
            DateUtils.format(maximumDate, Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get())
        }

        when {
            // Order matters: a range within tomorrow gets a fixed text, any range ending today
            // shows the maximum date's hours, a range within another single day prints that day
            // once, and any other range reads "min - max".
            DateFormatter.isTomorrow(maximumDate) && DateFormatter.isSameDay(minimumDate, maximumDate) ->
                minimumDay = ResourceUtil.getString(R.string.cronos_shipping_time_tomorrow)
            DateFormatter.isToday(maximumDate) ->
                minimumDay = ResourceUtil.getString(R.string.cronos_shipping_time_today, DateFormatter.getHours(maximumDate))
            DateFormatter.isSameDay(minimumDate, maximumDate) -> {
            }
            else -> minimumDay = "$minimumDay - $maximumDay"
        }
        return minimumDay
    }

    // Hours 0 and 23 count as no specific hour
    private fun isHourDefined(calendar: Calendar): Boolean {
        // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so 23:45 counts as having no
        // defined hour.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return hour != HOUR_ZERO && hour != HOUR_TWENTY_THREE
    }

    companion object {
        private const val HOUR_DATE_FORMAT = "HH:mm"
        private const val HOUR_ZERO = 0
        private const val HOUR_TWENTY_THREE = 23
    }
}
