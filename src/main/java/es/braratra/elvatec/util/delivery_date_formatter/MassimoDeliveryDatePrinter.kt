/*
 * Builds delivery texts whose wording depends on the store mode and the country. The two message
 * methods pick a case (today, tomorrow, near date, range) and delegate to the today and tomorrow
 * helpers. When the fast mode flag and the selected store both allow it, these read a CMS
 * translation plus a time. Otherwise they use a resource word followed by a country-specific date.
 * getDateFormatByCountry is the one place where Canada/USA, China/Korea and all other countries
 * get different templates. displayDateFormat is used directly only by the single-date method, as
 * its fallback text.
 */
package es.braratra.elvatec.util.delivery_date_formatter

import es.braratra.elvatec.R
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.Template
import java.util.Date

class MassimoDeliveryDatePrinter : DeliveryDatePrinter() {

    override fun getDisplayDateFormat(): String {
        return Template.HUMAN_FRIENDLY_OTHER_DAY_DEFAULT.get()
    }

    override fun getDeliveryMessageDependingOnDates(minimumDate: Date, maximumDate: Date, displayDateFormat: String, keepDateFormat: Boolean): String {
        // With keepDateFormat, both ends use the country date template, skipping the today and
        // tomorrow wording entirely.
        return when {
            keepDateFormat -> getFormattedDate(minimumDate, displayDateFormat, keepDateFormat) + " - " + getFormattedDate(maximumDate, displayDateFormat, keepDateFormat)
            DateFormatter.isTomorrow(maximumDate) && DateFormatter.isSameDay(minimumDate, maximumDate) -> getTomorrowDateMessage(minimumDate)
            // Reached only if the window is not a single tomorrow day; a maximum of today yields
            // the today wording built from minimumDate, not maximumDate.
            DateFormatter.isToday(maximumDate) -> getTodayDateMessage(minimumDate)
            // A single day other than today or tomorrow shows just the country-formatted day, with
            // no range.
            DateFormatter.isSameDay(minimumDate, maximumDate) -> getDateFormatByCountry(true, minimumDate)
            else -> getFormattedDate(minimumDate, displayDateFormat, keepDateFormat) + " - " + getFormattedDate(maximumDate, displayDateFormat, keepDateFormat)
        }
    }

    /**
     * Used for range ends; displayDateFormat is not read. Today and tomorrow get their wording,
     * and any other date gets the country template.
     */
    private fun getFormattedDate(date: Date, displayDateFormat: String, keepDateFormat: Boolean): String {
        return when {
            keepDateFormat -> getDateFormatByCountry(true, date)
            DateFormatter.isToday(date) -> getTodayDateMessage(date)
            DateFormatter.isTomorrow(date) -> getTomorrowDateMessage(date)
            DateUtils.getDaysFromNow(date) <= 7 && DateUtils.getDaysFromNow(date) >= 0 -> getDateFormatByCountry(true, date)
            else -> getDateFormatByCountry(true, date)
        }
    }

    /**
     * Checks tomorrow before today, then the next-seven-days window; any other date keeps the
     * plain displayDateFormat text computed first.
     */
    override fun getDeliveryMessageDependingOnDate(date: Date, displayDateFormat: String): String {
        var message = DateUtils.format(date, displayDateFormat)

        if (DateFormatter.isTomorrow(date)) {
            message = getTomorrowDateMessage(date)
        } else if (DateFormatter.isToday(date)) {
            message = getTodayDateMessage(date)
        } else if (DateFormatter.isNextSevenDays(date)) {
            message = getDateFormatByCountry(true, date)
        }

        return message
    }

    private fun getTomorrowDateMessage(date: Date): String {
        // The fast mode flag and the selected store must both be true; then the CMS translation
        // for the tomorrow-at key is joined to the time of day by a space.
        return if (AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected()) {
            DIManager.getAppComponent().cMSTranslationsRepository.getTranslations("dev.general.date.tomorrow-at", "") + " " + DateFormatterUtil.format(date, Template.TIME)
        } else {
            // No separator is added here: getDateFormatByCountry(false, …) supplies the leading
            // comma and space, giving the tomorrow word + ", " + date.
            ResourceUtil.getString(R.string.tomorrow) + getDateFormatByCountry(false, date)
        }
    }

    private fun getTodayDateMessage(date: Date): String {
        return if (AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected()) {
            DIManager.getAppComponent().cMSTranslationsRepository.getTranslations("dev.general.date.today-at", "") + " " + DateFormatterUtil.format(date, Template.TIME)
        } else {
            ResourceUtil.getString(R.string.today) + getDateFormatByCountry(false, date)
        }
    }

    /**
     * isDefaultDay selects the standalone-day template; false selects the today/tomorrow template
     * with a ", " prefix for appending after a word. Canada and USA are checked before China and
     * Korea.
     */
    private fun getDateFormatByCountry(isDefaultDay: Boolean, date: Date): String {
        return when {
            CountryUtils.isCanada() || CountryUtils.isUSA() -> {
                if (isDefaultDay) DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_OTHER_DAY_CA_USA.get())
                else ", " + DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_TODAY_TOMORROW_CA_USA.get())
            }
            CountryUtils.isChina() || CountryUtils.isKorea() -> {
                if (isDefaultDay) DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_OTHER_DAY_ZH_KO.get())
                else ", " + DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_TODAY_TOMORROW_ZH_KO.get())
            }
            else -> {
                if (isDefaultDay) DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_OTHER_DAY_DEFAULT.get())
                else ", " + DateUtils.getGlobalDateFormatResult(date, Template.HUMAN_FRIENDLY_TODAY_TOMORROW_DEFAULT.get())
            }
        }
    }
}
