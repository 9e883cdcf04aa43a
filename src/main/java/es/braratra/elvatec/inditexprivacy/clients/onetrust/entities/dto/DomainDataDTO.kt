/*
 * Root JSON object read by Gson, holding the group list and a consent model string.
 */
package es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto

import com.google.gson.annotations.SerializedName

internal data class DomainDataDTO(
    @SerializedName("Groups")
    val groups: List<DomainDataGroupDTO>?,
    @SerializedName("ConsentModel")
    val consentModel: String?
)
