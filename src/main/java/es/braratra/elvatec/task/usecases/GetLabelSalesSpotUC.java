/*
 * Loads a single spot value from the spot web service, using a fixed spot name and the store and
 * catalog ids carried by the request. onSuccess passes the first spot's raw value string to the
 * callback without parsing it. When the body or the spot list is empty it still reports success,
 * with a null value, so callers must check getSpot for null rather than expect an error.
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

public class GetLabelSalesSpotUC extends UseCaseWS<GetLabelSalesSpotUC.RequestValues, GetLabelSalesSpotUC.ResponseValue, MSpotResponseDTO> {

        @Inject
        SpotWs spotWs;
        @Inject
        public GetLabelSalesSpotUC() {

        }

        @Override
        public Call createCall(RequestValues requestValues) {
                // The spot name is fixed here, so RequestValues adds no fields of its own.
                return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "ZH4_ESpot_SalesLabel");
        }

        @Override
        public void onSuccess(Response<MSpotResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
                MSpotResponseDTO mSpotResponseDTO = response.body();

                // With an empty body or an empty or null spot list the callback receives a
                // response without a spot value.
                if (mSpotResponseDTO != null && CollectionExtensions.isNotEmpty(mSpotResponseDTO.getSpots())){
                        String json = mSpotResponseDTO.getSpots().get(0).getValue();
                        callback.onSuccess(new ResponseValue(json));
                } else {
                        callback.onSuccess(new ResponseValue(null));
                }
        }

        public static final class RequestValues extends UseCase.RequestValues {

        }


        public static final class ResponseValue implements UseCase.ResponseValue {


                /**
                 * Null when the response had no body or no spots.
                 */
                String spot;


                public ResponseValue(String spot) {
                        this.spot = spot;
                }

                public String getSpot() {
                        return spot;
                }
        }
}
