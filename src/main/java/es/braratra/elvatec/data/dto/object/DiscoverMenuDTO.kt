/*
 * Wraps the JSON "tabs" array as a nullable list of DiscoverDTO entries.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DiscoverMenuDTO(
    @SerializedName("tabs")
    val tabs: List<DiscoverDTO>?
)
