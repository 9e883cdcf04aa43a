/*
 * Turns a delivery window into text. A window that is only tomorrow, or one ending today, gets a
 * fixed resource string. A single other day shows that formatted day, and any other window shows
 * both ends joined by a dash. The class is open, so subclasses can change just the display format.
 */
package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import java.util.Date

open class DefaultDeliveryDatePrinter : DeliveryDatePrinter() {

    override fun getDisplayDateFormat(): String {
        return Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get()
    }

    override fun getDeliveryMessageDependingOnDates(minimumDate: Date, maximumDate: Date, displayDateFormat: String, keepDateFormat: Boolean): String {

        // If formatting with displayDateFormat throws, it retries with the day-and-month template,
        // so a bad pattern from a subclass does not fail the whole message.
        val sMinimumDate = try {
            DateUtils.format(minimumDate, displayDateFormat)
        } catch (e: Exception) {
            DateUtils.format(minimumDate, Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get())
        }

        val sMaximumDate = try {
            DateUtils.format(maximumDate, displayDateFormat)
        } catch (e: Exception) {
            DateUtils.format(maximumDate, Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get())
        }

        // keepDateFormat is ignored here. Any window whose maximum is today reports today, with
        // the maximum's hours, even if the minimum is earlier.
        return when {
            DateFormatter.isTomorrow(maximumDate) && DateFormatter.isSameDay(minimumDate, maximumDate) -> ResourceUtil.getString(R.string.cronos_shipping_time_tomorrow)
            DateFormatter.isToday(maximumDate) -> ResourceUtil.getString(R.string.cronos_shipping_time_today, DateFormatter.getHours(maximumDate))
            DateFormatter.isSameDay(minimumDate, maximumDate) -> sMinimumDate
            else -> "$sMinimumDate - $sMaximumDate"
        }
    }

}
