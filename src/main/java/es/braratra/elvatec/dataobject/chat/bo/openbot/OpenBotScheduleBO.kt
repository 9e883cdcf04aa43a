package es.braratra.elvatec.dataobject.chat.bo.openbot

/**
 * Open schedule
 */

data class OpenBotScheduleBO(
    val weekdays: OpenBotHourBO?,
    val saturday: OpenBotHourBO?
)
