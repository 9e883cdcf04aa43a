package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Response DTO for the Google Maps address API.
 */
data class GoogleMapsAddressApiResponseDTO(
    @SerializedName("results") val results: List<ResultDTO>?,
    @SerializedName("status") val status: String?,
) {

    /**
     * Compared against status; any other value means results should not be read as a successful
     * lookup.
     */
    companion object {
        const val STATUS_OK = "OK"
    }

    /**
     * Object with the address components data.
     */
    data class ResultDTO(
        @SerializedName("address_components") val addressComponents: List<AddressComponentDTO>?,
    )

    /**
     * Object with all the components and the
     * needed data from them.
     */
    data class AddressComponentDTO(
        @SerializedName("long_name") val longName: String?,
        @SerializedName("short_name") val shortName: String?,
        @SerializedName("types") val types: List<String>?,
    ) {
        /**
         * Values matched against entries of types; one component can carry several types, so a
         * match means the list contains the constant.
         */
        companion object {
            const val MORE_INFO_TYPE = "subpremise"
            const val STREET_NUMBER_TYPE = "street_number"
            const val STREET_TYPE = "route"
            const val CITY_TYPE = "locality"
            const val STATE_TYPE = "administrative_area_level_2"
            const val POSTAL_CODE_TYPE = "postal_code"
        }
    }
}
