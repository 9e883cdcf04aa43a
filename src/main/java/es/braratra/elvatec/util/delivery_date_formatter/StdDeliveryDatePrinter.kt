/*
 * Produces pickup and delivery texts that include an hour when one is set. For a single date,
 * hours 0 and 23 count as unset. Such dates fall through to the full date within the next seven
 * days or to the base class wording. Otherwise the text is a today, tomorrow or dated message with
 * HH:mm. For a range, the start omits month and year when both ends share a month, and the text is
 * one of the tomorrow, arrive-before, today, single-day or between strings.
 */
package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import java.util.Calendar
import java.util.Date

class StdDeliveryDatePrinter : DeliveryDatePrinter() {

    override fun getDisplayDateFormat(): String {
        return Template.HUMAN_FRIENDLY_WITH_DAY_AND_MONTH.get()
    }

    override fun getDeliveryMessageDependingOnDate(date: Date, displayDateFormat: String): String {
        val message: String
        val sDate = DateUtils.format(date, displayDateFormat)
        val hour = DateUtils.format(date, HOUR_DATE_FORMAT)
        val calendar = Calendar.getInstance()
        calendar.time = date
        message = when {
            DateFormatter.isTomorrow(date) && isHourDefined(calendar) -> ResourceUtil.getString(R.string.order_ready_tomorrow, hour)
            DateFormatter.isToday(date) && isHourDefined(calendar) -> ResourceUtil.getString(R.string.order_pickup_today, hour)
            // Any other day with a set hour gets both the date and the hour; only hourless dates
            // reach the next two branches.
            !DateFormatter.isToday(date) && !DateFormatter.isTomorrow(date) && isHourDefined(calendar) -> ResourceUtil.getString(R.string.order_ready_date_hour, sDate, hour)
            DateFormatter.isNextSevenDays(date) -> DateUtils.format(date, Template.FULL_DATE.get())
            else -> super.getDeliveryMessageDependingOnDate(date, displayDateFormat)
        }
        return message
    }

    // Hours 0 and 23 are treated as "no specific hour"
    private fun isHourDefined(calendar: Calendar): Boolean {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return hour != HOUR_ZERO && hour != HOUR_TWENTY_THREE
    }

    override fun getDeliveryMessageDependingOnDates(minimumDate: Date, maximumDate: Date, displayDateFormat: String, keepDateFormat: Boolean): String {

        val minDownloadDate = Calendar.getInstance()
        minDownloadDate.time = minimumDate
        val maxDownloadDate = Calendar.getInstance()
        maxDownloadDate.time = maximumDate
        val sMinimumDate: String
        val sMaximumDate = DateUtils.format(maximumDate, displayDateFormat)
        // Compares the month field alone; when it matches, the start prints just weekday and day
        // (EEEE dd), since the end already carries the month.
        if (minDownloadDate.get(Calendar.MONTH) == maxDownloadDate.get(Calendar.MONTH)) {
            sMinimumDate = DateUtils.format(minimumDate, "EEEE dd")
        } else {
            sMinimumDate = DateUtils.format(minimumDate, displayDateFormat)
        }

        return when {
            DateFormatter.isTomorrow(maximumDate) && DateFormatter.isSameDay(minimumDate, maximumDate) -> ResourceUtil.getString(R.string.cronos_shipping_time_tomorrow)
            // A window starting tomorrow and ending less than three whole days later reads as
            // arrive before the end date, even when the two ends fall on different days.
            DateFormatter.isTomorrow(minimumDate) && maximunDateIsLessThanThreeDaysOfMinimun(minimumDate, maximumDate) -> ResourceUtil.getString(R.string.arrive_before_of_X, sMaximumDate)
            // Unlike DefaultDeliveryDatePrinter, this today string gets no hour argument.
            DateFormatter.isToday(maximumDate) -> ResourceUtil.getString(R.string.cronos_shipping_time_today)
            DateFormatter.isSameDay(minimumDate, maximumDate) -> ResourceUtil.getString(R.string.will_arrive_on_the_x, sMaximumDate)
            else -> ResourceUtil.getString(R.string.it_will_arrive_between, sMinimumDate, sMaximumDate)
        }
    }

    private fun maximunDateIsLessThanThreeDaysOfMinimun(minimumDate: Date, maximumDate: Date): Boolean {
        // Integer division of the elapsed milliseconds by 86,400,000 truncates, so a gap of 71
        // hours gives 2 and passes, while 72 hours gives 3 and fails.
        val daysBetween: Long = (maximumDate.time - minimumDate.time) / (24 * 3600 * 1000)
        return daysBetween < 3
    }

    companion object {

        private val HOUR_DATE_FORMAT = "HH:mm"
        private val HOUR_TWENTY_THREE = 23
        private val HOUR_ZERO = 0
    }

}
