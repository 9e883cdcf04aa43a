/*
 * Turns stock-notification emails for a store on or off through the user web service. The caller
 * builds RequestValues with the on/off flag, the email and, for turning off, a hash. The
 * UltimateUseCaseWS base asks createCall for the Retrofit call and, when it succeeds, calls
 * onSuccess. onSuccess reports an empty ResponseValue, because the endpoint body is typed Void.
 * storeId is not declared in RequestValues, so it is inherited from UseCase.RequestValues.
 */
package es.braratra.elvatec.task.usecases.legal;

import es.braratra.elvatec.data.dto.request.EmailRequestDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ComingBackSoonSubscriptionUC
        extends UltimateUseCaseWS<ComingBackSoonSubscriptionUC.RequestValues, ComingBackSoonSubscriptionUC.ResponseValue, Void> {

    /**
     * Set by field injection after the constructor runs, so createCall dereferences it only once a
     * factory or injector has assigned it.
     */
    @Inject UserWs mUserWs;

    @Inject
    public ComingBackSoonSubscriptionUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The flag picks the endpoint. When it is true, only the email is sent, wrapped in an
        // EmailRequestDTO, and the hash is never read. When it is false, the email and the hash go
        // to the disable call as separate arguments.
        if (requestValues.mActiveSubscription) {
            return mUserWs.enableStockNotificationSubscription(requestValues.storeId, new EmailRequestDTO(requestValues.mEmail));
        } else {
            return mUserWs.disableStockNotificationSubscription(requestValues.storeId, requestValues.mEmail, requestValues.mHash);
        }
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<Void> response, UseCase.UseCaseCallback<ResponseValue> callback) {
        // The Void response carries nothing to map, so every success produces the same empty
        // ResponseValue.
        callback.onSuccess(new ResponseValue());
    }

    public class ResponseValue implements UseCase.ResponseValue {
    }

    public static class RequestValues extends UseCase.RequestValues {

        boolean mActiveSubscription;
        String mEmail;
        String mHash;

        /**
         * Form without a hash argument, meant for the enabling case, where createCall never reads
         * mHash.
         */
        public RequestValues(String email, boolean activeSubscription) {
            this.mEmail = email;
            this.mHash = mHash;
            this.mActiveSubscription = activeSubscription;
        }

        /**
         * Full form for disabling, where createCall forwards this hash together with the email.
         */
        public RequestValues(boolean activeSubscription, String email, String hash) {
            this.mActiveSubscription = activeSubscription;
            this.mEmail = email;
            this.mHash = hash;
        }
    }
}
