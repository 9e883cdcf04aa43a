/*
 * Sends a contact message for the current store through the user web service and reports only
 * success, because the reply type is Void. The caller supplies a ContactBO, which RequestValues
 * maps to a ContactDTO when it is constructed, before the call is built.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ContactBO;
import es.braratra.elvatec.data.dto.request.ContactDTO;
import es.braratra.elvatec.data.mapper.ContactMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsContactUC extends UseCaseWS<CallWsContactUC.RequestValues ,CallWsContactUC.ResponseValue, Void> {

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;

    private static final String TAG = "callWsContactUC";

    @Inject
    public CallWsContactUC(){

    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is read from the session when the call is built. A null store throws here
        // before the request is sent.
        Long storeId = sessionData.getStore().getId();

        return userWs.contact(storeId,requestValues.contactDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        // Nothing is read from the response; reaching this method is the whole result.
        callback.onSuccess(new ResponseValue());
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private ContactDTO contactDTO;

        /**
         * The mapping runs eagerly, so a failure in ContactMapper shows up when the request object
         * is created, not when the call is sent.
         */
        public RequestValues(ContactBO contactBO){
            this.contactDTO = ContactMapper.boToDTO(contactBO);
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
