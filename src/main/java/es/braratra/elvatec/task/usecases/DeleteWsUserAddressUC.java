/*
 * Deletes one saved user address through UserWs. createCall takes the store id from the session's
 * current store, not from the request values, and the address id from the request. onSuccess
 * ignores the empty response body and reports success with an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class DeleteWsUserAddressUC extends UseCaseWS<DeleteWsUserAddressUC.RequestValues, DeleteWsUserAddressUC.ResponseValue, Void> {

    private static final String TAG = "DeleteWsUserAddressUC";

    @Inject
    UserWs userWs;

    @Inject
    SessionData sessionData;

    @Inject
    public DeleteWsUserAddressUC() {
    }

    @Override
    public Call createCall(RequestValues values) {

        // sessionData.getStore() must already hold a store when the call is built, since its id is
        // read directly; any storeId carried by the request values is not used here.
        return userWs.deleteUserAddress(sessionData.getStore().getId(), values.addressId);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<DeleteWsUserAddressUC.ResponseValue> callback) {

        // The response type is Void, so there is nothing to copy; an empty ResponseValue only
        // signals that the delete succeeded.
        ResponseValue responseValue = new ResponseValue();

        callback.onSuccess(responseValue);
    }

    @SuppressWarnings("WeakerAccess")
    public static final class RequestValues extends UseCase.RequestValues {

        public String addressId;

        public RequestValues(String addressId) {
            this.addressId = addressId;
        }
    }

    @SuppressWarnings("NullableProblems")
    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
