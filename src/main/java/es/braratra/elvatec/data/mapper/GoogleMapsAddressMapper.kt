package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.CheckAddressBO
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.data.dto.response.GoogleMapsAddressApiResponseDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.levenshteinDistance
import java.util.Locale

/**
 * Translate Google Maps API response into the domain layer
 */
object GoogleMapsAddressMapper {

    /**
     * A state name may list several variants separated by this, and each variant is scored on its
     * own so the best-matching spelling counts.
     */
    private const val SLASH_VARIANT_DELIMITER = "/"
    private const val SPACE_PART_DELIMITER = " "
    private const val HYPHEN_PART_DELIMITER = "-"
    private const val APOSTROPHE_PART_DELIMITER = "'"

    fun dtoToBO(
        googleMapsAddressApiResponseDTO: GoogleMapsAddressApiResponseDTO?, stateList: List<NameCodeDTO>
    ): CheckAddressBO? {

        // Stays null unless route, postal code, locality and a matched state are all found.
        var checkAddressBO: CheckAddressBO? = null

        // Check the API response status is "Ok"
        if (googleMapsAddressApiResponseDTO != null && googleMapsAddressApiResponseDTO.status == "OK") {
            // Parse the response to the current BO response
            var route: String = ""
            var streetNumber: String = ""
            var subpremise: String = ""
            var postalCode: String = ""
            var locality: String = ""
            var myNameCodeDTO: NameCodeDTO? = null

            val results: List<GoogleMapsAddressApiResponseDTO.ResultDTO>? = googleMapsAddressApiResponseDTO.results
            val cmsStateType = AppConfiguration.getCMSStateType()

            // Only the first result returned by Google Maps is parsed
            val result = results?.firstOrNull()
            val addressComponents = result?.addressComponents

            // Only the first result's components are read, so later results never fill gaps left
            // by the first.
            if (results != null && result != null && addressComponents != null) {
                for (addressComponent in addressComponents) {
                    addressComponent.types?.let {
                        typesLoop@ for (type in it) {
                            if (type == "route") {
                                // Check if the first route exists (due to google api data)
                                route =
                                    if (route.isEmpty()) {
                                        addressComponent.longName ?: ""
                                    } else {
                                        // A component type seen again keeps the first value, since
                                        // a later component of the same type is skipped here.
                                        continue@typesLoop
                                    }
                            } else if (type == "street_number") {
                                // Check if the first street number exists (due to google api data)
                                streetNumber =
                                    if (streetNumber.isEmpty()) addressComponent.longName ?: ""
                                    else {
                                        continue@typesLoop
                                    }
                            } else if (type == "subpremise") {
                                // Check if the apartment number exists (due to google api data)
                                subpremise =
                                    if (subpremise.isEmpty()) addressComponent.longName ?: ""
                                    else {
                                        continue@typesLoop
                                    }
                            } else if (type == "postal_code") {
                                // Check if the first postal code exists (due to google api data)
                                postalCode =
                                    if (postalCode.isEmpty()) addressComponent.longName ?: ""
                                    else {
                                        continue@typesLoop
                                    }
                            } else if (type == "locality") {
                                // Check if the first locality exists (due to google api data)
                                locality =
                                    if (locality.isEmpty()) addressComponent.longName ?: ""
                                    else {
                                        continue@typesLoop
                                    }
                            } else if (type == cmsStateType) {
                                // If there is a State type from CMS, check if the type exists on the component
                                if (cmsStateType.isNotEmpty()) {
                                    // Match the state country, if exists (due to google api data)
                                    myNameCodeDTO = getState(addressComponent, stateList)
                                }
                            } else if (type == "administrative_area_level_2") {
                                // If CMS state type is empty and no state was matched yet, use alternative state type (administrative_area_level_2)
                                if (cmsStateType.isNullOrEmpty() && myNameCodeDTO == null) {
                                    myNameCodeDTO = getState(addressComponent, stateList)
                                }
                            }
                        }
                    }
                }
            }

            // Street number and subpremise are optional; without a street number the address is
            // the route alone.
            if (route.isNotEmpty() &&
                postalCode.isNotEmpty() &&
                locality.isNotEmpty() &&
                myNameCodeDTO != null
            ) {
                val fullAddress = when {
                    // For example route "Main St" and number "12" give "Main St, 12".
                    streetNumber.isNotEmpty() -> "$route, $streetNumber"
                    else -> route
                }

                checkAddressBO = CheckAddressBO(
                    address = fullAddress,
                    moreInfo = subpremise,
                    zipCode = postalCode,
                    city = locality,
                    stateName = myNameCodeDTO!!.name,
                    stateCode = myNameCodeDTO!!.code
                )
            }
        }
        return checkAddressBO
    }

    /**
     * Try to match the state from google api with the list of states from API
     * It will tries to match each word combination individually and stores the results based on the proximity of the match
     * @param googleState - State from google to match
     * @param states - State list from API
     * @return State that matches best the google state
     */
    private fun wordByWordMatchGoogleStateWithStoreStates(
        googleState: String, states: List<NameCodeDTO>
    ): NameCodeDTO? {
        // Hyphens and apostrophes become spaces so "Saint-Denis" splits into "Saint" and "Denis";
        // repeated delimiters leave empty parts that still take part in matching.
        val stateParts: List<String> =
            googleState.replace(HYPHEN_PART_DELIMITER, SPACE_PART_DELIMITER)
                .replace(APOSTROPHE_PART_DELIMITER, SPACE_PART_DELIMITER)
                .split(SPACE_PART_DELIMITER)
        var bestMatchState: NameCodeDTO? = null
        // Starts at the maximum so the first state always wins the comparison; ties keep the
        // earlier state in the list.
        var lowestDistance = Integer.MAX_VALUE

        // Recorremos los countryStates en búsqueda del mejor resultado~
        for (state in states) {
            val stateName = state.name
            val stateVariants: List<String> =
                stateName?.split(SLASH_VARIANT_DELIMITER)
                    ?: emptyList()
            val totalStateDistance = calculateAddressAffinity(stateVariants, stateParts)

            if (totalStateDistance < lowestDistance) {
                bestMatchState = state
                lowestDistance = totalStateDistance
            }
        }
        return bestMatchState
    }

    /**
     * @param stateVariants - List with all the variants defined in State. Separated
     * @param stateParts - List of Each one of the parts of the state address to analyse
     * @return Separate by words analyse of the word proximity of both state's names and Averages it.
     * The fewer points the better result is
     */
    private fun calculateAddressAffinity(
        stateVariants: List<String>, stateParts: List<String>
    ): Int {
        // Stays at the maximum when the state has no variants, so a state with a null name never
        // beats one that scored.
        var bestResultStateVariant = Integer.MAX_VALUE

        for (type in stateVariants) {
            val trimmedState = type.replace(HYPHEN_PART_DELIMITER, SPACE_PART_DELIMITER)
                .replace(APOSTROPHE_PART_DELIMITER, SPACE_PART_DELIMITER).trim()
                .split(SPACE_PART_DELIMITER)

            // Only the best N word distances are averaged, with N the smaller word count, so extra
            // words on either side do not add cost.
            val minWordsToAnalyze =
                if (trimmedState.size < stateParts.size) trimmedState.size else stateParts.size

            val distancesWordsClosest = ArrayList<Int>()
            for (stateWord in trimmedState) {
                val stateDistance: Int = calculateWordAffinity(stateParts, stateWord)
                distancesWordsClosest.add(stateDistance)
            }
            // Sorted ascending so the sum below takes the closest words first.
            distancesWordsClosest.sort()

            var separateRatioResults = 0

            for (i in 0 until minWordsToAnalyze) {
                separateRatioResults += distancesWordsClosest[i]
            }
            // Integer division truncates: distances 1 and 2 over two words average to 1. An empty
            // parts list would make this a division by zero, but splitting always yields at least
            // one part.
            separateRatioResults /= minWordsToAnalyze

            if (separateRatioResults < bestResultStateVariant) {
                bestResultStateVariant = separateRatioResults
            }
        }

        return bestResultStateVariant
    }

    /**
     * @param stateParts - Word parts from the google state
     * @param variantPart - Individual word from a state variant
     * @return Lowest distance between the variant word and any of the state parts
     */
    private fun calculateWordAffinity(stateParts: List<String>, variantPart: String): Int {
        var bestResult = Integer.MAX_VALUE
        for (statePart in stateParts) {
            // Both sides are lowercased so case differences cost nothing in the edit distance.
            val currentDistance: Int = levenshteinDistance(
                statePart.lowercase(Locale.getDefault()), variantPart.lowercase(Locale.getDefault())
            )

            if (currentDistance < bestResult) {
                bestResult = currentDistance
            }
        }
        return bestResult
    }

    /**
     * Parse the DTO Address Component to find the correct State on the API states
     * @param addressComponent API Address Component Data to get from
     * @return State correctly set from API that matches the address component
     */
    private fun getState(
        addressComponent: GoogleMapsAddressApiResponseDTO.AddressComponentDTO,
        states: List<NameCodeDTO>
    ): NameCodeDTO? {
        // A missing name is matched as an empty string, which still returns the closest state when
        // the list is not empty.
        val name: String = addressComponent.longName ?: ""
        return wordByWordMatchGoogleStateWithStoreStates(name, states)
    }
}
