/*
 * Immutable pairing of a datatype string with a Long id.
 */
package es.braratra.elvatec.data.bo.product

data class XMediaExtraInfoLinkBO(val datatype: String, val id: Long)
