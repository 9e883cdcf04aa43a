/*
 * Requests one fixed spot, keyed App_LF2_ESpot_DropOff_Instructions, from SpotWs and reports the
 * value of the first spot returned, or null when none came back. UseCaseWS runs the flow:
 * createCall builds the Retrofit call from the request's store and catalog, and onSuccess turns
 * the parsed MSpotResponseDTO into a ResponseValue. RequestValues adds no fields of its own.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetHomeReturnStepsSpotUC extends UseCaseWS<GetHomeReturnStepsSpotUC.RequestValues , GetHomeReturnStepsSpotUC.ResponseValue , MSpotResponseDTO > {

    @Inject
    SpotWs spotWs;

    @Inject
    public GetHomeReturnStepsSpotUC() {

    }

    /**
     * The spot key is fixed, so requests differ only by storeId and catalogId, both read from the
     * parent request type.
     */
    @Override
    public Call createCall(GetHomeReturnStepsSpotUC.RequestValues requestValues) {
        return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "App_LF2_ESpot_DropOff_Instructions");
    }

    /**
     * Only the first spot is used. For example, a response with three spots yields the value at
     * index 0 and ignores the other two.
     */
    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCaseCallback<GetHomeReturnStepsSpotUC.ResponseValue> callback) {
        MSpotResponseDTO mspotResponse = response.body();
        // With no spots a success with a null spot value is reported. A null body would throw here.
        if(CollectionExtensions.isNotEmpty(mspotResponse.getSpots())){
            callback.onSuccess(new GetHomeReturnStepsSpotUC.ResponseValue(mspotResponse.getSpots().get(0).getValue()));
        } else {
            callback.onSuccess(new GetHomeReturnStepsSpotUC.ResponseValue(null));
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

    public static final class RequestValues extends UseCase.RequestValues {

        public RequestValues() {
        }
    }
}
