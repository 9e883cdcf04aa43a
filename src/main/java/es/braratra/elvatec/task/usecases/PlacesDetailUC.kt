/*
 * Fetches the details of one place by its id from the Places Details endpoint and delivers them
 * through the use-case callback. The base UltimateUseCaseWS runs the call built by createCall and
 * passes the result to onSuccess. Each request sends the Maps API key and the current store's
 * language code.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.PlacesAutocompleteDetailBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.PlacesAutocompleteDetailDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PlacesDetailUC @Inject constructor(): UltimateUseCaseWS<PlacesDetailUC.RequestValues, PlacesDetailUC.ResponseValue, PlacesAutocompleteDetailDTO>() {

    private val URL_PLACES_DETAIL = "https://maps.googleapis.com/maps/api/place/details/json"

    //region WS
    @Inject
    lateinit var userWs: UserWs
    //endregion

    override fun createCall(requestValues: RequestValues): Call<*> {
        return userWs.getPlacesDetail(URL_PLACES_DETAIL, requestValues.idPlace, AppConfiguration.getGoogleMapsApiKeyValue(), StoreUtils.getStore().selectedLanguageCode)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<PlacesAutocompleteDetailDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseDTO = response?.body()

        // Only a non-null body becomes a PlacesAutocompleteDetailBO; a null response or body
        // yields an empty UseCaseErrorBO, so this method calls exactly one of onSuccess or
        // onError.
        if (responseDTO != null) {
            callback.onSuccess(ResponseValue(PlacesAutocompleteDetailBO(responseDTO)))
        }
        else {
            val useCaseError = UseCaseErrorBO()
            callback.onError(useCaseError)
        }
    }

    /**
     * idPlace is passed unchanged as the place identifier for the details request.
     */
    class RequestValues(val idPlace: String) : UseCase.RequestValues()

    class ResponseValue(val placesAutocompleteDetailBO: PlacesAutocompleteDetailBO) : UseCase.ResponseValue
}
