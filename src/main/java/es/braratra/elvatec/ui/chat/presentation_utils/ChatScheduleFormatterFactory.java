/*
 * Chooses the schedule formatter for a work group configuration from a boolean app resource. The
 * daily formatter is used when the flag is true, and the common one otherwise.
 */
package es.braratra.elvatec.ui.chat.presentation_utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.dataobject.chat.bo.workgroup_config.WorkGroupConfigurationBO;
import es.braratra.elvatec.util.ResourceUtil;

public class ChatScheduleFormatterFactory {

    public static ChatScheduleFormatter create(WorkGroupConfigurationBO workGroupConfigurationBO) {
        ChatScheduleFormatter formatter = new CommonChatScheduleFormmatter(workGroupConfigurationBO);
        // The common formatter is built first as the default and replaced only when this resource
        // is true.
        boolean shouldUseDaylyFormatter = ResourceUtil.getBoolean(R.bool.should__show__chat__dayly_schedule_format);
        if (shouldUseDaylyFormatter) {
            formatter = new DaylyChatScheduleFormatter(workGroupConfigurationBO);
        }
        return formatter;
    }
}
