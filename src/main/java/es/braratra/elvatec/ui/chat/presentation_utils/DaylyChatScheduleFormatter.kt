/*
 * Produces the chat opening-hours text either for today alone or for the whole week, chosen by a
 * boolean resource. For the week, each entry of the workgroup's weekly schedule, sorted by key,
 * becomes a line "DayName | from - to", or an empty string when closed. A reduce pass then merges
 * runs of consecutive days with identical hours into one line naming the first and last day. Other
 * days are separated by blank lines.
 */
package es.braratra.elvatec.ui.chat.presentation_utils

import android.text.format.DateFormat
import es.braratra.elvatec.R
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.ChatOpenHour
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO
import es.braratra.elvatec.util.ResourceUtil
import java.util.Calendar

class DaylyChatScheduleFormatter(workGroupConfigurationBO: WorkGroupConfigurationBO) :
    ChatScheduleFormatter(workGroupConfigurationBO) {
    override fun getScheduleText(): String {
        val displayFullWeekOpeningHours = ResourceUtil.getBoolean(R.bool.should_show_chat_schedule_of_every_day_of_the_week)
        return if (displayFullWeekOpeningHours) getGrouppedDaysWithSameOpeningHours(getFormattedSortedWeeklyDays())
        else getScheduleTextForIndicatedDay(dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
    }

    /**
     * reduceIndexed takes the first element unchanged as the start value, so that day is not
     * capitalized and the list must not be empty; a null list gives an empty string. Empty
     * closed-day entries are skipped and break a run.
     */
    private fun getGrouppedDaysWithSameOpeningHours(weeklySortedDaysList: List<String>?) =
        weeklySortedDaysList?.reduceIndexed { iterationIndex, acc, currentDay ->
            if (currentDay.isEmpty()) return@reduceIndexed acc
            if (iterationIndex > 0) {
                return@reduceIndexed when (hasBothDaysSameOpeningHours(weeklySortedDaysList[iterationIndex - 1], currentDay)) {
                    // replaceBeforeLast rewrites only the day range before the accumulator's last
                    // separator and keeps the shared hours. For example, with Monday to Wednesday
                    // all at 09:00 - 18:00, Tuesday keeps "Monday" and Wednesday appends the
                    // R.string.to text with "Wednesday".
                    true -> acc.replaceBeforeLast(
                        SEPARATOR,
                        getValueForCurrentDay(
                            acc,
                            weeklySortedDaysList[iterationIndex - 1],
                            currentDay,
                            getNextDayOrEmptyStringIfLast(iterationIndex, weeklySortedDaysList))
                    )
                    false -> appendCurrentDayFullValueToAccumulator(acc, currentDay)
                }
            }
            return@reduceIndexed appendCurrentDayFullValueToAccumulator(acc, currentDay)
        } ?: ""

    /**
     * returns the nextDay or an empty string if last!
     */
    private fun getNextDayOrEmptyStringIfLast(index: Int, weeklySortedDaysList: List<String>): String {
        // The last day gets an empty next day, which never matches, so a run reaching the end of
        // the list is closed there.
        return if (index < weeklySortedDaysList.size - 1) {
            weeklySortedDaysList[index + 1]
        } else {
            ""
        }
    }


    /**
     * Adds a blank line before the day unless the accumulator is still empty, as happens when the
     * first day is closed.
     */
    private fun appendCurrentDayFullValueToAccumulator(acc: String, currentDay: String): String {
        return StringBuilder(acc)
            .append(if (acc.isNotEmpty()) "\n\n" else "")
            .append(currentDay.capitalize()).toString()
    }


    /**
     * Returns the accumulated text before its last separator, extended with the current day name
     * unless the current day also shares the opening hours of the next day.
     */
    private fun getValueForCurrentDay(acc: String, beforeDay: String, currentDay: String, nextDay: String): String {
        // A middle day of a run leaves just the trimmed range start, while the run's last day
        // appends its name through R.string.to.
        return if (hasCurrentDaySameOpeningHoursThanContiguousDays(beforeDay, currentDay, nextDay)) {
            acc.substringBeforeLast(SEPARATOR).trim()
        } else {
            acc.substringBeforeLast(SEPARATOR) + " " +
                    ResourceUtil.getString(
                        R.string.to,
                        getDayNameOnly(currentDay.capitalize()))
        }
    }

    /**
     * Returns just the day name, without the schedule.
     */
    private fun getDayNameOnly(currentDay: String): String {
        // The name keeps the space before the separator: "Wednesday | 09:00 - 18:00" gives
        // "Wednesday ".
        return if (currentDay.contains(SEPARATOR)) {
            currentDay.split(SEPARATOR)[0]
        } else
            currentDay
    }

    private fun hasCurrentDaySameOpeningHoursThanContiguousDays(
        beforeDay: String,
        currentDay: String,
        nextDay: String
    ): Boolean {
        return (hasBothDaysSameOpeningHours(beforeDay, currentDay) && hasBothDaysSameOpeningHours(
            currentDay,
            nextDay
        ))
    }

    /**
     * Null when no workgroup matches the language or it has no weekly schedule; each key is used
     * as a Calendar day-of-week number.
     */
    private fun getFormattedSortedWeeklyDays(): List<String>? {
        return workGroupConfigurationBO
            .getWorkgroupMatchingLanguage()
            ?.weeklySchedule
            ?.toSortedMap()
            ?.map { getScheduleTextForIndicatedDay(it.key.toInt()) }
    }

    /**
     * Compares only the text after the first separator, so closed days, being empty, never equal
     * anything.
     */
    private fun hasBothDaysSameOpeningHours(dayBefore: String?, currentDay: String?) =
        currentDay?.contains(SEPARATOR) == true &&
                dayBefore?.let {
                    it.contains(SEPARATOR) == true && (it.split(SEPARATOR)[1] ==
                            currentDay.split(SEPARATOR)[1])
                } == true

    companion object {
        const val SEPARATOR = "|"
    }

    private fun getScheduleTextForIndicatedDay(dayOfWeek: Int): String {
        // Moving the current calendar to the requested weekday serves only to get its localized
        // full name through the EEEE pattern.
        val calendar = Calendar
            .getInstance()
            .apply {
                set(Calendar.DAY_OF_WEEK, dayOfWeek)
            }
        val dayOfTheWeek = DateFormat.format("EEEE", calendar.time)
        val day = workGroupConfigurationBO.getScheduleGivenAday(dayOfWeek)
        // This is an identity comparison with EMPTY_HOUR. Passing dayOfWeek lets parseTimeFromUTC
        // move days already past into next week.
        return if (day !== ChatOpenHour.EMPTY_HOUR) {
            val openFromString = parseTimeFromUTC(day.fromTime, dayOfWeek)
            val openToString = parseTimeFromUTC(day.toTime, dayOfWeek)
            "$dayOfTheWeek $SEPARATOR $openFromString - $openToString"
        } else {
            ""
        }
    }
}
