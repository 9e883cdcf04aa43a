/*
 * Wraps the "returnTypes" JSON array as a list of ReturnTypeDTO elements.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class MSpotReturnTypesDTO (
	@SerializedName("returnTypes") val returnTypes: List<ReturnTypeDTO>,
)
