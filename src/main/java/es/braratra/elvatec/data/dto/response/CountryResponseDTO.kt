/*
 * Describes a country by code, name and phone prefix, and exposes it as a selector item.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

data class CountryResponseDTO(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phonePrefix")
    val phonePrefix: String
): InputSelectorItem {
    /**
     * The name is returned for display and the code for sending; phonePrefix is not exposed
     * through this interface.
     */
    override fun getVisualName(): String = name
    override fun getSendCode(): String = code
}
