/*
 * Holds an optional list of SKU strings read from the skus key.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class PickupResponseDTO(
	@SerializedName("skus")
	var skus: List<String>? = null)
