/*
 * Builds one Monday-to-Friday schedule line from Tuesday's opening hours, converting both bounds
 * with parseTimeFromUTC; it returns an empty string when Tuesday has no hours.
 */
package es.braratra.elvatec.ui.chat.presentation_utils

import es.braratra.elvatec.R
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.ChatOpenHour
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO
import es.braratra.elvatec.util.ResourceUtil
import java.util.Calendar

class CommonChatScheduleFormmatter(workGroupConfigurationBO: WorkGroupConfigurationBO) :
    ChatScheduleFormatter(workGroupConfigurationBO) {
    override fun getScheduleText(): String {
        var text: String = ""
        // Tuesday's entry stands for every weekday in the monday_friday string resource.
        val chatOpenHour = workGroupConfigurationBO.getScheduleGivenAday(Calendar.TUESDAY)
        if (chatOpenHour != ChatOpenHour.EMPTY_HOUR) {
            text = ResourceUtil.getString(
                R.string.chat__schedule__monday_friday,
                parseTimeFromUTC(chatOpenHour.fromTime),
                parseTimeFromUTC(chatOpenHour.toTime))
        }
        return text
    }
}
