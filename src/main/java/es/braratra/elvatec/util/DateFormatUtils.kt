/*
 * Converts a date string from one SimpleDateFormat pattern to another in the default locale;
 * stringToDate parses the text and hands the resulting Date to dateToString.
 */
package es.braratra.elvatec.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {

    @JvmStatic
    fun stringToDate(dateString: String?, inputDateFormat: String?, outputDateFormat: String?): String? {
        try {
            val sdf = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            sdf.parse(dateString)?.let {
                return dateToString(it, outputDateFormat)
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    @JvmStatic
    fun dateToString(date: Date?, outputDateFormat: String?): String? {
        if (date != null) {
            return SimpleDateFormat(outputDateFormat, Locale.getDefault()).format(date)
        } else {
            return null
        }
    }
}
