/*
 * Pings the Colbenson endpoint through ColbensonWs and returns the ColbensonUserSessionDTO it
 * answers with. RequestValues fixes the URL from StoreUtils when it is constructed, createCall
 * passes that URL to createPing, and onSuccess wraps the parsed body in a ResponseValue for the
 * callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePingWsColbensonUC extends UseCaseWS<CreatePingWsColbensonUC.RequestValues, CreatePingWsColbensonUC.ResponseValue, ColbensonUserSessionDTO> {

    private final static String TAG = CreatePingWsColbensonUC.class.getSimpleName();

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Evaluated each time a RequestValues is constructed, so a changed endpoint in StoreUtils
         * applies only to request objects created afterwards.
         */
        String url = StoreUtils.getColbensonEndpoint() + "/services/ping";

        public RequestValues() {
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private ColbensonUserSessionDTO colbensonUserSessionDTO;

        public ResponseValue(ColbensonUserSessionDTO colbensonUserSessionDTO) {
            this.colbensonUserSessionDTO = colbensonUserSessionDTO;
        }

        public ColbensonUserSessionDTO getColbensonUserSessionDTO() {
            return colbensonUserSessionDTO;
        }
    }

    @Inject
    ColbensonWs colbensonWs;

    @Inject
    public CreatePingWsColbensonUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // Passes the stored URL and two fixed true flags; callers cannot change the flags.
        return colbensonWs.createPing(requestValues.url, true, true);

    }

    @Override
    public void onSuccess(Response<ColbensonUserSessionDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The body is handed over as-is, so the response value may hold null if the response
        // carried none.
        callback.onSuccess(new ResponseValue(response.body()));
    }

}
