/*
 * Compares a Date with the current moment. Each helper turns the date into a Calendar in the
 * default time zone and compares its year, and for the day and week checks also the day or week of
 * the year.
 */
package es.braratra.elvatec.inditexextensions.view.utils

import java.util.Calendar
import java.util.Date

/**
 * Calendar.getInstance uses the device's default time zone and locale, so "today" follows the
 * device clock.
 */
private fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

fun Date.isToday(): Boolean {
    val now = Calendar.getInstance()
    val date = toCalendar()
    return now.get(Calendar.YEAR) == date.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
}

/**
 * Same week of the same year as today, weeks starting as the device's locale says.
 */
fun Date.isThisWeek(): Boolean {
    val now = Calendar.getInstance()
    val date = toCalendar()
    return now.get(Calendar.YEAR) == date.get(Calendar.YEAR) && now.get(Calendar.WEEK_OF_YEAR) == date.get(Calendar.WEEK_OF_YEAR)
}

/**
 * Only the year is compared, so any date in the current calendar year is true.
 */
fun Date.isThisYear(): Boolean = Calendar.getInstance().get(Calendar.YEAR) == toCalendar().get(Calendar.YEAR)
