/*
 * Maps the upper-case JSON keys IDS, COLOR and KEY onto store ids, color and text.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class StoreStatusPropertiesDTO(
	@SerializedName("IDS") val sotoreIds: List<Long>?,
	@SerializedName("COLOR") val color: String?,
	@SerializedName("KEY") val keyText: String?
)
