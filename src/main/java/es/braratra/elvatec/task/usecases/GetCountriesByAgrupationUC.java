/*
 * Loads the countries for an agrupation id from the store web service. createCall reads the
 * current store id from the injected SessionData and sends it with the id from the request values.
 * onSuccess turns the body into a CountriesBO and passes it on. A null body or an empty store list
 * still counts as success and yields an empty CountriesBO.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.dto.object.CountriesDTO;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetCountriesByAgrupationUC extends UltimateUseCaseWS<GetCountriesByAgrupationUC.RequestValues, GetCountriesByAgrupationUC.ResponseValue, CountriesDTO> {

    @Inject
    StoreWs storeWs;
    @Inject
    SessionData sessionData;

    @Inject
    public GetCountriesByAgrupationUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // A store must already be set on the session; a null store here throws a
        // NullPointerException before any request is made.
        Long storeId = sessionData.getStore().getId();
        // agrupationId is private to the nested RequestValues, but Java lets the outer class read
        // it directly.
        return storeWs.getCountriesByAgrupation(storeId, requestValues.agrupationId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<CountriesDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        // When response is null, neither onSuccess nor onError is called, so the caller's callback
        // never fires.
        if (response != null) {
            CountriesDTO countriesDTO = response.body();
            // The empty default means a missing body or an empty store list gives success with an
            // empty CountriesBO rather than an error.
            CountriesBO countries = new CountriesBO();
            // The presence check looks at getStores(); only when it is non-empty is the DTO
            // converted.
            if (countriesDTO != null && CollectionExtensions.isNotEmpty(countriesDTO.getStores())) {
                countries = CountriesBO.fromDTO(countriesDTO);
            }

            callback.onSuccess(new ResponseValue(countries));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * This is the only request input; storeId and catalogId on the base request values are not
         * used by createCall.
         */
        private Long agrupationId;

        public RequestValues(Long agrupationId) {
            this.agrupationId = agrupationId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * The field is public and mutable, so callers read and may reassign it without a getter.
         */
        public CountriesBO countries;

        public ResponseValue(CountriesBO countries) {
            this.countries = countries;
        }
    }
}
