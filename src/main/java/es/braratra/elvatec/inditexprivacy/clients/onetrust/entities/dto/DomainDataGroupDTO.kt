/*
 * One entry of the DomainDataDTO Groups list, with ids, name, type, status and its nested cookie
 * entries.
 */
package es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto

import com.google.gson.annotations.SerializedName

/**
 * A missing FirstPartyCookies key gives null rather than an empty list.
 */
internal data class DomainDataGroupDTO(
    @SerializedName("GroupId")
    val id: String?,
    @SerializedName("CustomGroupId")
    val customId: String?,
    @SerializedName("GroupName")
    val name: String?,
    @SerializedName("Type")
    val type: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("FirstPartyCookies")
    val firstPartyCookies: List<FirstPartyCookieDTO>?
)
