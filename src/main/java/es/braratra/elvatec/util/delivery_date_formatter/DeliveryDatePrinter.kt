package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import java.util.Date

abstract class DeliveryDatePrinter {

    abstract fun getDisplayDateFormat(): String

    /**
     * Tomorrow is checked before the seven-day window, so a date tomorrow never gets the full-date
     * format.
     */
    open fun getDeliveryMessageDependingOnDate(date: Date, displayDateFormat: String): String {
        var message = DateUtils.format(date, displayDateFormat)
        if (DateFormatter.isTomorrow(date)) {
            message = ResourceUtil.getString(R.string.cronos_shipping_time_tomorrow)
        } else if (DateFormatter.isNextSevenDays(date)) {
            message = DateUtils.format(date, Template.FULL_DATE.get())
        }
        return message
    }

    /**
     * This method returns a String representing the resulting delivery message. This string is a formatted date or replaced by a different text
     * depending on several criteria.
     */
    abstract fun getDeliveryMessageDependingOnDates(minimumDate: Date, maximumDate: Date, displayDateFormat: String, keepDateFormat: Boolean): String
}
