/*
 * Base for chat schedule texts: subclasses build getScheduleText from the shared
 * WorkGroupConfigurationBO and use parseTimeFromUTC to turn stored UTC hour strings into formatted
 * times. That step takes the parsed hour, minute and second into a calendar set to UTC on the
 * current date. When a weekday is given and it has already passed this week, the step moves the
 * calendar one week ahead. It then formats the result with Template.TIME.
 */
package es.braratra.elvatec.ui.chat.presentation_utils

import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.Template
import java.util.Calendar
import java.util.TimeZone

/**
 * Provides the text of the schedule of the chat.
 */
abstract class ChatScheduleFormatter(protected var workGroupConfigurationBO: WorkGroupConfigurationBO) {

    abstract fun getScheduleText(): String

    /**
     * Only the clock fields of the parsed value survive; the date part comes from the current day
     * in the UTC calendar.
     */
    protected fun parseTimeFromUTC(timeUTC: String, dayOfWeek: Int? = null): String {
        Calendar.getInstance().apply localCalendar@{
            timeUTC
                .let { DateFormatterUtil.parseOrCurrent(timeUTC, Template.WORKGROUP_CHAT_HOUR, false) }
                .let { time = it }
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                set(Calendar.HOUR_OF_DAY, this@localCalendar.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, this@localCalendar.get(Calendar.MINUTE))
                set(Calendar.SECOND, this@localCalendar.get(Calendar.SECOND))
            }

            // Without a weekday the time stays on today. With one, a passed weekday is moved a
            // week forward: for example, target Tuesday (3) on a Thursday (5) adds one
            // WEEK_OF_YEAR.
            dayOfWeek?.let { targetWeekDay ->
                return when (targetDayIsANonWeekendNextWeekDay(targetWeekDay)) {
                    true -> {
                        val nextWeekCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                            time = calendar.time
                            add(Calendar.WEEK_OF_YEAR, 1)
                        }
                        formatCalendar(nextWeekCalendar)
                    }
                    false -> formatCalendar(calendar)
                }
            }
            return formatCalendar(calendar)
        }
    }

    /**
     * Checks whether the given week day, other than Sunday, has already passed in the current week.
     */
    private fun targetDayIsANonWeekendNextWeekDay(targetWeekDay: Int): Boolean {
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7). A Sunday target is never shifted, and
        // a target equal to today counts as not passed.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val isAlreadyPassedByDay = targetWeekDay > 1 &&
                (today == 0 || today > targetWeekDay)
        return isAlreadyPassedByDay
    }


    private fun formatCalendar(nextWeekCalendar: Calendar) =
        DateFormatterUtil.format(nextWeekCalendar.time, Template.TIME)
}
