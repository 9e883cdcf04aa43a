/*
 * Only title is nullable. Type, description and price are non-null strings, so price is text, not
 * a number.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ReturnTypeDTO (
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: String
)
