/*
 * Holds nullable from and to strings; with no SerializedName, Gson keys follow the property names.
 */
package es.braratra.elvatec.data.dto.`object`

data class PrewarmDateDTO(
    val from: String?,
    val to: String?
)
