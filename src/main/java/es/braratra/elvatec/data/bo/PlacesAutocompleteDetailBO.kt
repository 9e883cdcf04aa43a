/*
 * Flattens a place-detail response into one object holding the place id, status, address, name and
 * coordinates.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.response.PlacesAutocompleteDetailDTO

data class PlacesAutocompleteDetailBO(
    val placeId: String?,
    val status: String?,
    val formattedAddress: String?,
    val name: String?,
    val lat: Double?,
    val lng: Double?
) {

    /**
     * Status is read from the top level of the response; every other field comes from its nested
     * result, with coordinates taken from result.geometry.location.
     */
    constructor(placesAutocompleteDetailDTO: PlacesAutocompleteDetailDTO) : this(
        placesAutocompleteDetailDTO.result.place_id,
        placesAutocompleteDetailDTO.status,
        placesAutocompleteDetailDTO.result.formattedAddress,
        placesAutocompleteDetailDTO.result.name,
        placesAutocompleteDetailDTO.result.geometry.location.lat,
        placesAutocompleteDetailDTO.result.geometry.location.lng
    )
}
