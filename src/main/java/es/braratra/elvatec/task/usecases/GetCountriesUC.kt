/*
 * Fetches the country list for the current store from StoreWs and passes it on as DTOs, with no
 * mapping to business objects. onSuccess unwraps the body and then its countries field before
 * building the ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.response.CountryResponseDTO
import es.braratra.elvatec.data.dto.response.GetCountriesResponseDTO
import es.braratra.elvatec.data.ws.StoreWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class GetCountriesUC @Inject constructor() : UltimateUseCaseWS<GetCountriesUC.RequestValues, GetCountriesUC.ResponseValue, GetCountriesResponseDTO>() {
    @Inject lateinit var storeWs: StoreWs

    class RequestValues: UseCase.RequestValues()

    class ResponseValue(val countries: List<CountryResponseDTO>): UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<GetCountriesResponseDTO> = storeWs.getCountries(requestValues.storeId)

    override fun onSuccess(requestValues: RequestValues, response: Response<GetCountriesResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val countriesDTO = response.body()
        val countries = countriesDTO?.countries
        // If either the body or its countries list is null, the callback still gets onSuccess but
        // with a null ResponseValue, so consumers must check for null rather than expect onError.
        // An empty list still produces a non-null ResponseValue.
        val responseValue = if (countries != null) {
            ResponseValue(countries)
        } else null

        callback.onSuccess(responseValue)
    }
}
