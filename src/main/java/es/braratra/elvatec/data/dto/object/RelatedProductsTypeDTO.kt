/*
 * Reads the type and max JSON keys into a nullable string and integer.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class RelatedProductsTypeDTO (
        @SerializedName("type")
        val type: String?,
        @SerializedName("max")
        val max: Int?
)
