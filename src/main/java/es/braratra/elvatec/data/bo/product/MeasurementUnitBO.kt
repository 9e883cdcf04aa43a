/*
 * Value holder for a measurement unit: id, optional description and a float type.
 */
package es.braratra.elvatec.data.bo.product

data class MeasurementUnitBO(val id: Long, val description: String?, val type: Float)
