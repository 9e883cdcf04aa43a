/*
 * Asks the server, through userWs, to drop an email address from the newsletter of a store, and
 * reports success with an empty ResponseValue. The base UseCaseWS runs the call built by
 * createCall and routes a successful response to onSuccess; userWs and sessionData must be
 * injected before createCall runs.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case to drop out on the newsletter.
 *
 */
public class DeleteWsDropOutNewsletterUC extends UseCaseWS<DeleteWsDropOutNewsletterUC.RequestValues, DeleteWsDropOutNewsletterUC.ResponseValue,Void> {

    private static final String TAG = DeleteWsDropOutNewsletterUC.class.getSimpleName();

    @Inject
    UserWs userWs;

    @Inject
    SessionData sessionData;


    @Inject
    public DeleteWsDropOutNewsletterUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        // storeId is not set by this RequestValues constructor, so the value sent is whatever the
        // inherited RequestValues field holds at this point.
        return userWs.dropOutNewsletter(values.storeId, values.email);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        // The response body type is Void, so nothing from the server reply is read; success only
        // means the call came back through the success path.
        callback.onSuccess(new ResponseValue());
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Stored exactly as given, with no null or empty check before it reaches the web service.
         */
        String email;

        public RequestValues(String email) {
            this.email = email;
        }


    }

    public static final class ResponseValue implements UseCase.ResponseValue{

    }

}
