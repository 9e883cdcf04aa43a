/*
 * Reads the VIP and Black Friday sale ranges from AppConfiguration, where each is stored as a JSON
 * string. It answers whether a given time falls inside a range, or how far that time is from a
 * range bound. parseDate turns the range strings into DateRangeBO. The bounds are parsed with the
 * full date-hour-minute-second template, and the given time with the UTC template. A missing or
 * unparseable range makes the checks return false and the differences return 0.
 */
package es.braratra.elvatec.data.logic

import com.google.gson.Gson

import es.braratra.elvatec.data.bo.DateRangeBO
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.Template

import java.util.Date

class SpecialSalesChecker {

    fun shouldActivateSyncProcess(): Boolean = AppConfiguration.isReloadConfigInBlackFridayEnabled()

    fun getMinutesToReloadBlackFridayConfig(): Int = AppConfiguration.getMinutesToReloadConfigInBlackFridayValue() ?: 0

    fun hasVipSalesPeriod(): Boolean = AppConfiguration.getVipRangeDateValue().isNotEmpty()

    fun hasBlackFridaySalesPeriod(): Boolean = AppConfiguration.getBlackFridayRangeValue().isNotEmpty()

    /**
     * The result is positive when the period starts after the given time. A value of 0 also stands
     * for a missing range, so callers can't tell that apart from being exactly at the start.
     */
    fun getDifferenceInMillisFromStartOfVipPeriod(time: String?): Long {
        val vipDateRange = getVipDateRange()
        return if (vipDateRange != null) getDifferenceInMillis(time, vipDateRange.from) else 0L
    }

    fun getDifferenceInMillisFromStartOfBlackFridayPeriod(time: String?): Long {
        val blackFridayRangeDate = getBlackFridayRangeDate()
        return if (blackFridayRangeDate != null) {
            getDifferenceInMillis(time, blackFridayRangeDate.from)
        } else 0L
    }

    /**
     * Uses the same helper as the start variants, so the result is the end bound minus the given
     * time.
     */
    fun getDifferenceInMillisFromEndOfBlackFridayPeriod(time: String?): Long {
        val blackFridayRangeDate = getBlackFridayRangeDate()
        return if (blackFridayRangeDate != null) {
            getDifferenceInMillis(time, blackFridayRangeDate.to)
        } else 0L
    }

    fun getVipDateRange(): DateRangeBO? = parseDate(AppConfiguration.getVipRangeDateValue())

    fun getBlackFridayRangeDate(): DateRangeBO? = parseDate(AppConfiguration.getBlackFridayRangeValue())

    fun isInBlackFridayPeriod(time: String?, countryCodeTimeZone: String?): Boolean =
            isInSalesPeriod(time, getBlackFridayRangeDate(), countryCodeTimeZone)

    fun isInVipPeriod(time: String?, countryCodeTimeZone: String?): Boolean =
            isInSalesPeriod(time, getVipDateRange(), countryCodeTimeZone)

    private fun isInSalesPeriod(currentDateStr: String?, salesDateRange: DateRangeBO?, countryTimeZone: String?): Boolean {
        val dateFormat = Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS.get()
        val utcFormat = Template.UTC_FORMAT.get()
        var result = false
        salesDateRange?.let {
            val from = it.from
            val to = it.to
            if(from.isNotEmpty() && to.isNotEmpty()) {
                val vipDateStartRange = DateFormatterUtil.parseOrCurrent(from, dateFormat, false)
                val vipDateEndRange = DateFormatterUtil.parseOrCurrent(to,dateFormat, false)
                val currentDate: Date = DateFormatter.parseOrCurrentDate(currentDateStr, utcFormat, "GMT")
                // The given time is first read as GMT, then re-expressed in the country's zone
                // before the range test.
                val currentDateInTimeZone: Date = DateFormatter.parseOrCurrentDate(currentDate, utcFormat, countryTimeZone)
                result = DateUtils.isDateInRange(vipDateStartRange,
                        vipDateEndRange,
                        currentDateInTimeZone)
            }
        }
        return result
    }

    /**
     * Returns the bound minus now, in milliseconds; a bound one hour after now gives 3,600,000.
     * Unlike isInSalesPeriod, now is read in UTC with no country zone.
     */
    private fun getDifferenceInMillis(nowDateStr: String?, specialSalesStartDateStr: String): Long {
        val dateFormat = Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS.get()
        val utcDateStr = Template.UTC_FORMAT.get()
        val now: Date = DateFormatter.parseOrCurrentDate(nowDateStr, utcDateStr, TIMEZONE)
        val vipStart = DateFormatterUtil.parseOrCurrent(specialSalesStartDateStr, dateFormat, false)
        return vipStart.time - now.time
    }

    /**
     * An empty or null value and malformed JSON both give null, the latter after logging, so
     * callers see no range rather than an exception.
     */
    private fun parseDate(dateRangeValue: String?): DateRangeBO? {
        return if(dateRangeValue.isNullOrEmpty()) {
            null
        } else {
            try {
                Gson().fromJson(dateRangeValue, DateRangeBO::class.java)
            } catch (t: Throwable) {
                AppUtils.log(t)
                null
            }
        }
    }

    companion object {
        private const val TIMEZONE = "UTC"
    }
}
