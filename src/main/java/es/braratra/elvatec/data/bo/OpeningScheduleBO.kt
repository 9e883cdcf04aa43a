/*
 * Holds one weekday's schedule entry; only isToday has a default, false.
 */
package es.braratra.elvatec.data.bo

data class OpeningScheduleBO
 constructor(val weekDay : String?, val schedule: String?, val isClosed : Boolean?, val isToday : Boolean = false, val closeHour: String?)
