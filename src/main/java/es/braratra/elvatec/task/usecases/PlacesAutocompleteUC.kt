/*
 * Builds a Places Autocomplete web-service call for a search term and hands the parsed result to
 * the use-case callback. The base UltimateUseCaseWS drives the flow: createCall supplies the
 * Retrofit call, and onSuccess turns the response body into a business object or an error. Each
 * request carries the Maps API key, the geocode type, the current store's language and, when a
 * country code is known, a country restriction.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.PlacesAutocompleteResponseBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.PlacesAutocompleteResponseDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PlacesAutocompleteUC @Inject constructor(): UltimateUseCaseWS<PlacesAutocompleteUC.RequestValues, PlacesAutocompleteUC.ResponseValue, PlacesAutocompleteResponseDTO>() {

    private val TYPE_GEOCODE = "geocode"
    private val URL_PLACES_AUTOCOMPLETE = "https://maps.googleapis.com/maps/api/place/autocomplete/json"

    //region WS
    @Inject
    lateinit var userWs: UserWs
    //endregion

    override fun createCall(requestValues: RequestValues): Call<*> {
        return userWs.getPlacesAutocomplete(URL_PLACES_AUTOCOMPLETE, requestValues.searchTerm, AppConfiguration.getGoogleMapsApiKeyValue(), TYPE_GEOCODE, StoreUtils.getStore().selectedLanguageCode, getComponentCountry())
    }

    /**
     * Formats the current store's country as a component filter, so code ES gives country:ES; with
     * no country code it returns null and no restriction is built.
     */
    fun getComponentCountry(): String? {

        val countryCode = StoreUtils.getCountryCodeForCurrentStore()

        return if (countryCode != null) {
            """country:$countryCode"""
        }
        else {
            null
        }
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<PlacesAutocompleteResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseDTO = response?.body()

        // A missing response or a null body is reported as a generic UseCaseErrorBO rather than as
        // success.
        if (responseDTO != null) {
            callback.onSuccess(ResponseValue(PlacesAutocompleteResponseBO(responseDTO)))
        }
        else {
            val useCaseError = UseCaseErrorBO()
            callback.onError(useCaseError)
        }
    }

    class RequestValues(val searchTerm: String) : UseCase.RequestValues()

    class ResponseValue(val placesAutocompleteResponseBO: PlacesAutocompleteResponseBO) : UseCase.ResponseValue
}
