/*
 * Sends the chosen newsletter section for the current store to the server, wrapping the single
 * string in a SubscribeNewsletterDTO. createCall builds the Retrofit call that the UseCaseWS base
 * runs. A success reply yields an empty ResponseValue, and onError leaves all handling to the base
 * class. The m-prefixed fields are filled by injection before use.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.request.SubscribeNewsletterDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsUpdateSectionNewsletterUC extends UseCaseWS<CallWsUpdateSectionNewsletterUC.RequestValues, CallWsUpdateSectionNewsletterUC.ResponseValue, Void> {
    private static final String TAG = CallWsUpdateSectionNewsletterUC.class.getSimpleName();

    public static final String NEWSLETTER_GENERAL = "generalNewsletter";

    @Inject
    UserWs mUserWs;
    @Inject
    SessionData mSessionData;

    @Inject
    public CallWsUpdateSectionNewsletterUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is looked up when the call is built, so it follows the session's current
        // store.
        Long storeId = mSessionData.getStore().getId();
        return mUserWs.updateSectionNewsletter(storeId, new SubscribeNewsletterDTO(requestValues.newsletter));
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }

    public static final class RequestValues extends UseCase.RequestValues {


        /**
         * This field is private yet read directly by createCall, which is allowed because
         * RequestValues is nested in this class.
         */
        private String newsletter;

        public RequestValues(String newsletter) {
            this.newsletter = newsletter;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public ResponseValue() {
        }
    }
}
