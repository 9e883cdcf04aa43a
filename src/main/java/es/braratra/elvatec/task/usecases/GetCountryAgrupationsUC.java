/*
 * Looks up a store's country groupings through the store web service and reports a single grouping
 * id. Dagger fills storeWs and sessionData. createCall turns the store id in RequestValues into a
 * Retrofit call. onSuccess reads the CountryAgrupationDTO body and picks an id from the first
 * group's list of agrupations.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.dataobject.countrygroup.dto.CountryAgrupation;
import es.braratra.elvatec.dataobject.countrygroup.dto.CountryAgrupationDTO;
import es.braratra.elvatec.dataobject.countrygroup.dto.Group;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetCountryAgrupationsUC extends UltimateUseCaseWS<GetCountryAgrupationsUC.RequestValues, GetCountryAgrupationsUC.ResponseValue, CountryAgrupationDTO> {

    @Inject
    StoreWs storeWs;
    @Inject
    SessionData sessionData;

    @Inject
    public GetCountryAgrupationsUC() {
    }

    @Override
    public Call<CountryAgrupationDTO> createCall(RequestValues values) {
        // Only the store id is sent; sessionData plays no part in building the call.
        return storeWs.getCountryAgrupations(values.storeId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<CountryAgrupationDTO> response, UseCaseCallback<ResponseValue> callback) {

        // The callback is not called when the response or its body is null, when the group list is
        // empty, or when the first group is null or has no agrupations. In those cases this method
        // reports neither success nor failure.
        if (response != null) {
            CountryAgrupationDTO dto = response.body();
            if (dto != null && CollectionExtensions.isNotEmpty(dto.getGroups())) {
                Group group = dto.getGroups().get(0);
                // The second entry wins over the first. For agrupations [id 10, id 20] the result
                // is 20, and for [id 10] alone it is 10. Only groups.get(0) is examined; any later
                // groups are ignored.
                if (group != null && CollectionExtensions.hasAtLeast(group.getXagrupations(), 2)) {
                    callback.onSuccess(new ResponseValue(group.getXagrupations().get(1).getId()));
                } else if (group != null && CollectionExtensions.hasAtLeast(group.getXagrupations(), 1)) {
                    callback.onSuccess(new ResponseValue(group.getXagrupations().get(0).getId()));
                }
            }
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Passed unchanged to getCountryAgrupations; it may be null.
         */
        private Long storeId;

        public RequestValues(Long storeId) {
            this.storeId = storeId;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Id of the chosen agrupation, fixed at construction.
         */
        private final Long agrupationId;

        public ResponseValue(Long agrupationId) {
            this.agrupationId = agrupationId;
        }

        public Long getAgrupationId() {
            return agrupationId;
        }
    }
}
