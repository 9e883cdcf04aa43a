/*
 * Gson-mapped tab entry with a name and page slug; visible is mutable and starts false.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DiscoverDTO(
    @SerializedName("name")
    val name: String?,

    @SerializedName("pageSlug")
    val pageSlug: String?,

    @SerializedName("visible")
    var visible: Boolean = false
)
