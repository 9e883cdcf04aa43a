/*
 * Groups a list of countries under one id, type and name, as decoded from JSON by Gson.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class CountryGroupDTO (
        @SerializedName("id") val id: Long?,
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("countries") val countries: List<CountryDTO>?
)
