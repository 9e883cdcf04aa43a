/*
 * Holds a measurement unit's id, description and numeric type; with no annotations, the JSON keys
 * must match the property names.
 */
package es.braratra.elvatec.data.dto.`object`

data class MeasurementUnitDTO(
    val id: Long,
    val description: String,
    val type: Float
)
