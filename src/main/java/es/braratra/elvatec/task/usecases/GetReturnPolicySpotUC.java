/*
 * Loads the return policy text, kept as a content spot, from the spot web service. createCall asks
 * for a single fixed spot key using the store and catalog ids, and onSuccess passes the first
 * spot's value to the callback inside a ResponseValue. When no spot is present it reports the
 * default use case error instead.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetReturnPolicySpotUC
        extends UseCaseWS<GetReturnPolicySpotUC.RequestValues, GetReturnPolicySpotUC.ResponseValue, MSpotResponseDTO> {

    @Inject
    SpotWs spotWs;

    @Inject
    public GetReturnPolicySpotUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The spot key is fixed, so every request fetches the same content entry; storeId and
        // catalogId come from the inherited request values because RequestValues declares no
        // fields.
        return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "App_LF2_ESpot_DropOff_Instructions");
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        MSpotResponseDTO spotResponseDTO = response.body();
        // When the body or the list is empty the default error is reported: the screen can't
        // show a missing spot.
        if (spotResponseDTO != null && CollectionExtensions.isNotEmpty(spotResponseDTO.getSpots())) {
            // Only the first spot's value is used; any further spots in the list are ignored.
            String content = spotResponseDTO.getSpots().get(0).getValue();
            callback.onSuccess(new ResponseValue(content));
        } else {
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        String spot;

        public ResponseValue(String spot) {
            this.spot = spot;
        }

        public String getSpot() {
            return spot;
        }
    }

    /**
     * Declares nothing of its own; the store and catalog ids read in createCall are fields of the
     * base request values.
     */
    public static final class RequestValues extends UseCase.RequestValues {

    }
}
