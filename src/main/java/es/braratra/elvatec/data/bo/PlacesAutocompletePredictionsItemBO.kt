/*
 * Holds one autocomplete prediction's id, description and place id, copied one-to-one from its
 * response item.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.response.PlacesAutocompletePredictionsItemDTO

data class PlacesAutocompletePredictionsItemBO(val id: String?, val description: String?, val placeId: String?) {

    /**
     * Builds the same object as fromDTO, field for field.
     */
    constructor(placesAutocompletePredictionsItemDTO: PlacesAutocompletePredictionsItemDTO) : this(
        placesAutocompletePredictionsItemDTO.id,
        placesAutocompletePredictionsItemDTO.description,
        placesAutocompletePredictionsItemDTO.placeId
    )

    companion object{
        // Used by PlacesAutocompleteResponseBO to convert each prediction as it maps the response
        // list.
        fun fromDTO(placesAutocompletePredictionsItemDTO: PlacesAutocompletePredictionsItemDTO): PlacesAutocompletePredictionsItemBO{
            return PlacesAutocompletePredictionsItemBO(
                placesAutocompletePredictionsItemDTO.id,
                placesAutocompletePredictionsItemDTO.description,
                placesAutocompletePredictionsItemDTO.placeId
            )
        }
    }
}
