/*
 * Gson reads a tag and its query, both declared as non-null strings.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class RelatedTagsDTO(
    @SerializedName("tag") val tag: String,
    @SerializedName("query") val query: String
)
