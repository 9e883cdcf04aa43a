/*
 * Geocodes an address and turns the result into a checked address that carries the store's states.
 * createCall builds the query from the address lines, zip code, city and state, limited to the
 * address's country. onSuccess then fetches the states list for the store held in sessionData. It
 * maps the geocoding body together with those states, so the caller's callback fires only after
 * both requests finish.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckAddressBO
import es.braratra.elvatec.data.dto.response.GoogleMapsAddressApiResponseDTO
import es.braratra.elvatec.data.mapper.GoogleMapsAddressMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.execute
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ResourceUtil

import java.util.Locale

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

class CallWsGetGoogleMapsAddressUC @Inject constructor(
        private val googleMapsAPIWs: GoogleMapsAPIWs
) : UltimateUseCaseWS<CallWsGetGoogleMapsAddressUC.RequestValues, CallWsGetGoogleMapsAddressUC.ResponseValue, GoogleMapsAddressApiResponseDTO>() {

    @Inject
    lateinit var getWsStatesListUC: GetWsStatesListUC

    @Inject
    lateinit var sessionData: SessionData

    public override fun createCall(requestValues: RequestValues): Call<*> {
        val address = requestValues.address
        // A missing part becomes an empty string, and trim strips only the outer spaces: lines
        // "Main St 1", null zip, city "Madrid" and null state give "Main St 1  Madrid", with a
        // double space inside.
        val zipCode = address.zipCode ?: ""
        val city = address.city ?: ""
        val state = address.stateName ?: ""
        val searchQuery = "${address.addressLinesToString} $zipCode $city $state".trim()
        // The region hint is the lowercased country code, so "ES" becomes "es".
        val regionCode = address.countryCode.toLowerCase(Locale.getDefault())
        // Needs a store in the session, because the !! throws if getStore returns null.
        val language = sessionData.getStore()!!.selectedLanguageCode
        // Restricts results to one country, for example "country:ES".
        val componentValue = "country:" + address.countryCode
        return googleMapsAPIWs.getGeocodingAddress("https://maps.googleapis.com/maps/api/geocode/json", searchQuery, getApiKey(), regionCode, language, componentValue)
    }

    // Uses the remotely configured key when enabled and present, otherwise the bundled one
    private fun getApiKey(): String? {
        val keyValue = AppConfiguration.getGoogleMapsApiKeyValue()
        // The configured key is used only when it is non-empty and the boolean resource is true;
        // otherwise the string resource key is used.
        return if (keyValue.isNotEmpty() && ResourceUtil.getBoolean(R.bool.should_get_google_map_api_key_from_xconf)){
            keyValue
        } else {
            ResourceUtil.getString(R.string.google_map_ws_key)
        }
    }

    /**
     * The geocoding body may be null and is passed to the mapper unchanged. An error from the
     * states request goes to the callback instead of a result.
     */
    override fun onSuccess(requestValues: RequestValues, response: Response<GoogleMapsAddressApiResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>) {
        // The store id for the states request comes from the current session store through
        // CountryUtils.
        val store = CountryUtils.buildSingleCurrentCountry(sessionData.getStore())
        val idStore = store.storeId
        getWsStatesListUC.execute(GetWsStatesListUC.RequestValues(idStore), { responseValue ->
            val addressDTOResponse = response?.body()
            val result = GoogleMapsAddressMapper.dtoToBO(addressDTOResponse, responseValue.states)
            callback.onSuccess(ResponseValue(result))
        }, { ubo ->
            callback.onError(ubo)
        })
    }

    class RequestValues(val address: AddressBO) : UseCase.RequestValues()

    /**
     * Nullable because it holds whatever GoogleMapsAddressMapper.dtoToBO returns.
     */
    class ResponseValue(val response: CheckAddressBO?) : UseCase.ResponseValue
}
