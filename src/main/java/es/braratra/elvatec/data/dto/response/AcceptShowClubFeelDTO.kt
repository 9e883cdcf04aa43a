/*
 * Response with one nullable accepted flag, which defaults to false when built in Kotlin.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class AcceptShowClubFeelDTO (
    @SerializedName("accepted")
    val accepted: Boolean? = false
)
