/*
 * Wraps the list of autocomplete predictions returned by a place search.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.response.PlacesAutocompleteResponseDTO

data class PlacesAutocompleteResponseBO(val predictions: List<PlacesAutocompletePredictionsItemBO>?) {

    /**
     * map keeps the predictions in the response's order, one item per entry.
     */
    constructor(placesAutocompleteResponseDTO: PlacesAutocompleteResponseDTO) : this(
        placesAutocompleteResponseDTO.predictions.map { PlacesAutocompletePredictionsItemBO.fromDTO(it) }
    )
}
