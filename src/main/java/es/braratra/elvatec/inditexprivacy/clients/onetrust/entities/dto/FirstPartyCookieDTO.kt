/*
 * One entry of a group's FirstPartyCookies list; a missing key leaves its field null.
 */
package es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto

import com.google.gson.annotations.SerializedName

internal data class FirstPartyCookieDTO(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SdkId")
    val sdkId: String?,
    @SerializedName("Description")
    val description: String?
)
