/*
 * Wraps the list of countries returned under JSON key countries.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class GetCountriesResponseDTO(
        @SerializedName("countries")
        val countries: List<CountryResponseDTO>
)
