/*
 * Holds a from and to pair of strings; both are non-null and reassignable.
 */
package es.braratra.elvatec.data.bo

data class DateRangeBO(var from: String, var to:String)
