/*
 * Parses and formats dates with SimpleDateFormat in the default locale, using either the default
 * time zone or UTC. The Template overloads pass template.get() as the pattern, and every path
 * builds a new formatter through getSetUpDateFormat on each call.
 */
package es.braratra.elvatec.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatterUtil {

    const val TIME_ZONE_UTC = "UTC"

    @JvmStatic
    fun parseOrCurrent(dateString: String?, template: Template, inUtc: Boolean): Date = parseOrCurrent(dateString, template.get(), inUtc)

    @JvmStatic
    fun parseOrCurrent(dateString: String?, format: String, inUtc: Boolean): Date {
        val dateParsed = parse(dateString, format, inUtc)
        return if (dateParsed != null) {
            dateParsed
        } else {
            Date()
        }
    }

    @JvmStatic
    fun parseOrNull(dateString: String?, template: Template) = parse(dateString, template.get(), false)

    @JvmStatic
    fun parse(dateString: String?, format: String, inUtc: Boolean): Date? {
        dateString?.run {
            if (this.isNotBlank()) {
                val sdf = getSetUpDateFormat(format, if (inUtc) TIME_ZONE_UTC else null)
                return parse(dateString, sdf)
            }
        }
        return null
    }

    /**
     * Only ParseException is turned into null. An invalid pattern throws from the SimpleDateFormat
     * constructor and is not caught here.
     */
    private fun parse(dateString: String?, simpleDateFormat: SimpleDateFormat): Date? {
        return try {
            simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun format(date: Date?, template: Template) = this.format(date, template.get(), false)

    @JvmStatic
    fun format(date: Date?, template: Template, inUtc: Boolean) = this.format(date, template.get(), inUtc)

    @JvmStatic
    fun format(date: Date?, format: String, inUtc: Boolean): String {
        // A null date gives an empty string, never null.
        return if (date == null) {
            ""
        } else {
            getSetUpDateFormat(format, if (inUtc) TIME_ZONE_UTC else null).format(date)
        }
    }

    @JvmStatic
    fun getSetUpDateFormat(format: String, timeZone: String?): SimpleDateFormat {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        timeZone?.run {
            if (this.isNotBlank()) {
                sdf.timeZone = TimeZone.getTimeZone(timeZone)
            }
        }
        return sdf
    }

    @JvmStatic
    fun isAfterOrEqualDateThanNow(dateOffset: Date): Boolean {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis >= dateOffset.time
    }

}
