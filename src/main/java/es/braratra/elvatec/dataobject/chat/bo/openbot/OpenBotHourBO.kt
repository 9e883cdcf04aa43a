/*
 * Holds a from/to pair in local and UTC form; every field is nullable.
 */
package es.braratra.elvatec.dataobject.chat.bo.openbot

data class OpenBotHourBO(
    val from: String?,
    val to: String?,
    val fromUTC: String?,
    val toUTC: String?
)
