/*
 * Fetches the home-return spot text from the spot web service and hands the first spot's value to
 * the caller. createCall builds the request through the injected SpotWs with the store and catalog
 * ids from the request values and a fixed spot key. onSuccess reads the response body, and onError
 * reports a generic UseCaseErrorBO.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetReturnSpotUC extends UseCaseWS<GetReturnSpotUC.RequestValues, GetReturnSpotUC.ResponseValue, MSpotResponseDTO> {

    /**
     * Fixed key passed to getMSpot to select which spot is read.
     */
    private static final String SPOT_HOME_RETURN = "App_LF2_ESpot_Home_Return";

    @Inject
    SpotWs spotWs;

    @Inject
    public GetReturnSpotUC() {
    }

    @Override
    public Call createCall(RequestValues param) {
        // storeId and catalogId come from the request values passed in; this class adds no fields
        // of its own to RequestValues.
        return spotWs.getMSpot(param.storeId, param.catalogId, SPOT_HOME_RETURN);
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> responseRetrofit, UseCaseCallback<ResponseValue> callback) {
        MSpotResponseDTO response = responseRetrofit.body();

        // Only the first spot's value is used. For example, spots [A, B] give A's value. An empty
        // list yields "" rather than an error, so callers must treat "" as no spot.
        if (CollectionExtensions.isNotEmpty(response.getSpots())) {
            callback.onSuccess(new ResponseValue(response.getSpots().get(0).getValue()));
        } else {
            callback.onSuccess(new ResponseValue(""));
        }
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response responseRetrofit) {
        // Every failed response maps to the same empty UseCaseErrorBO; status and body are not
        // inspected.
        callback.onError(new UseCaseErrorBO());
    }

    public static final class RequestValues extends UseCase.RequestValues {
    }

    /**
     * Holds the spot text, which is "" when no spot came back.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        String spot;

        public ResponseValue(String spot) {
            this.spot = spot;
        }

        public String getSpot() {
            return spot;
        }
    }

}
