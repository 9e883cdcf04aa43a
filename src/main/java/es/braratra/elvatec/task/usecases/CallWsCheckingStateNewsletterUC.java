/*
 * Asks the user web service for the newsletter state of the current store and returns the state as
 * a string. createCall builds the Retrofit call, and onSuccess turns the reply body into a
 * ResponseValue. onError adds nothing to the inherited handling.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.response.NewsletterCheckingStateResponseDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsCheckingStateNewsletterUC extends UseCaseWS<CallWsCheckingStateNewsletterUC.RequestValues, CallWsCheckingStateNewsletterUC.ResponseValue, NewsletterCheckingStateResponseDTO> {

    private static final String TAG = CallWsCheckingStateNewsletterUC.class.getSimpleName();

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;

    @Inject
    public CallWsCheckingStateNewsletterUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is read from the shared session when the call is built, so a store must
        // already be set. If getStore returns null, getId throws before any request is made.
        Long storeId = sessionData.getStore().getId();
        return userWs.checkNewsletterState(storeId);
    }

    @Override
    public void onSuccess(Response<NewsletterCheckingStateResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // Reads the body without a null check and keeps only its newsletter field as the state.
        callback.onSuccess(new ResponseValue(response.body().getNewsletter()));
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }


    /**
     * Carries no input, because the store comes from the session.
     */
    public static final class RequestValues extends UseCase.RequestValues {
    }


    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Holds the state text exactly as the server sent it, without parsing.
         */
        String state;

        public ResponseValue(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }


}
