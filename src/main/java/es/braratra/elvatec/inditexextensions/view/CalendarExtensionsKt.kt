@file:JvmName("CalendarExtensionsKt")

package es.braratra.elvatec.inditexextensions.view

import java.util.Calendar

/**
 * Same year and day of the year; false when either side is null.
 */
fun Calendar?.sameDay(other: Calendar?): Boolean =
    this != null && other != null &&
        get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
