/*
 * Decides whether the chat bot is available right now. It picks the weekday or Saturday window
 * from the schedule and checks the current time, formatted as UTC, against that window's from and
 * to strings. Sunday and a null schedule give false.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.dataobject.chat.bo.openbot.OpenBotScheduleBO
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.Template
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class ChatScheduleChecker {
    companion object {
        /**
         * @param schedule the schedules for the bot to be available [OpenBotScheduleBO]
         * @return [Boolean], TRUE if open bot is available, FALSE otherwise
         */
        @JvmStatic
        fun isOnline(schedule: OpenBotScheduleBO?): Boolean {
            // The range check uses Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, so
            // MONDAY..FRIDAY covers 2 to 6.
            val currentDay = DateUtils.getCurrentDayOfWeek()
            return when {
                schedule == null -> false
                currentDay in Calendar.MONDAY..Calendar.FRIDAY -> isOnlineInWeeklySchedule(schedule)
                currentDay == Calendar.SATURDAY -> isOnlineForSaturday(schedule)
                else -> false
            }
        }

        private fun isOnlineForSaturday(schedule: OpenBotScheduleBO): Boolean {
            return isOnlineFor(schedule.saturday?.fromUTC, schedule.saturday?.toUTC, Template.UTC_FORMAT.get())
        }

        private fun isOnlineInWeeklySchedule(schedule: OpenBotScheduleBO): Boolean {
            return isOnlineFor(schedule.weekdays?.fromUTC, schedule.weekdays?.toUTC, Template.UTC_FORMAT.get())
        }

        /**
         * A missing or empty bound counts as closed. Otherwise it formats the current Date with
         * the UTC template and passes it, both bounds and the format string to
         * DateUtils.checkIfOnSchedule.
         */
        private fun isOnlineFor(init: String?, end: String?, format: String): Boolean {
            return when {
                init.isNullOrEmpty() || end.isNullOrEmpty() -> false
                else -> {
                    DateUtils.checkIfOnSchedule(init, end, DateFormatterUtil.format(Date(), Template.UTC_FORMAT), format)
                }
            }
        }
    }
}
