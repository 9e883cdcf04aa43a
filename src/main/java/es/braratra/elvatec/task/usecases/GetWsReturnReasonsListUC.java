/*
 * Fetches the return reasons for the session's current store and passes them on as the response's
 * DTO list, without mapping. createCall reads the store id and selected language from the injected
 * SessionData and sends the fixed string "9" as the second argument. When no language is selected,
 * it sends a null language id. RequestValues carries nothing, so every input comes from the
 * session.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.data.dto.response.ReturnReasonListResponseDTO;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsReturnReasonsListUC extends UseCaseWS<GetWsReturnReasonsListUC.RequestValues,
                                                        GetWsReturnReasonsListUC.ResponseValue,
                                                        ReturnReasonListResponseDTO> {

    private static final String TAG = "GetWsReturnReasonsListUC";

    @Inject
    StoreWs storeWs;
    @Inject
    SessionData sessionData;

    @Inject
    public GetWsReturnReasonsListUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        Long languageId = null;
        // sessionData.getStore() is dereferenced without a check here and below, so a store must
        // be present in the session before the call is built.
        if (sessionData.getStore().getSelectedLanguage() != null)
            languageId = sessionData.getStore().getSelectedLanguage().getId();

        return storeWs.getReturnReasons(sessionData.getStore().getId(), "9", languageId);
    }

    @Override
    public void onSuccess(Response<ReturnReasonListResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        ReturnReasonListResponseDTO responseDTO = response.body();

        // The reasons are passed on as ReturnReasonDTO objects, so consumers work with the
        // transfer type directly.
        ResponseValue responseValue = new ResponseValue(responseDTO.getReturnReasons());
        callback.onSuccess(responseValue);
    }

    ///
    /// REQUEST VALUES
    ///
    public static final class RequestValues extends UseCase.RequestValues {
    }

    ///
    /// RESPONSE VALUES
    ///
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<ReturnReasonDTO> returnReasons;

        public ResponseValue( List<ReturnReasonDTO> returnReasons) {
            this.returnReasons = returnReasons;
        }

        public List<ReturnReasonDTO> getReturnReasons() {
            return returnReasons;
        }
    }

}
