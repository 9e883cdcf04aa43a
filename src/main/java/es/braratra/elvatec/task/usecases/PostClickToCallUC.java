/*
 * Sends a click-to-call request. createCall picks a language code from the session's store, builds
 * a parameter map with the caller's optional name, phone and email, and asks CartWs for a call to
 * the URL carried in RequestValues. On success nothing is read from the response, and the callback
 * gets an empty ResponseValue. Both injected fields must be set before createCall runs, because it
 * reads each of them.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PostClickToCallUC extends UseCaseWS<PostClickToCallUC.RequestValues, PostClickToCallUC.ResponseValue, Void> {

    private static final String TAG = PostClickToCallUC.class.getSimpleName();

    private static final String URL_CLICK_TO_CALL = "https://clicktocall.example/CCPROCTC/ClickToCallRequest_Test.jsp";


    @Inject
    CartWs mCartWs;
    @Inject
    SessionData mSessionData;


    @Inject
    public PostClickToCallUC() {
    }

    @Override
    public Call createCall(RequestValues callParams) {

        // The selected language's code wins if it is non-null and non-empty, then the default
        // language's, else "en". For example, a selected language with an empty code and a default
        // language coded "es" sends "es". The session must hold a store, since getStore() is read
        // without a check.
        String language = null;

        if (mSessionData.getStore().getSelectedLanguage() != null && !TextUtils.isEmpty(mSessionData.getStore().getSelectedLanguage().getCode())) {
            language = mSessionData.getStore().getSelectedLanguage().getCode();
        } else if (mSessionData.getStore().getDefaultLanguage() != null && !TextUtils.isEmpty(mSessionData.getStore().getDefaultLanguage().getCode())) {
            language = mSessionData.getStore().getDefaultLanguage().getCode();
        } else {
            // in case something went wrong here we force to English
            language = "en";
        }

        // "type" and "language" are always sent. The other keys are added only when
        // TextUtils.isEmpty is false, so null or empty contact fields are left out of the map
        // rather than sent blank.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", "1");
        parameters.put("language", language);

        if (!TextUtils.isEmpty(callParams.mName)) {
            parameters.put("name", callParams.mName);
        }
        if (!TextUtils.isEmpty(callParams.mPhoneNumber)) {
            parameters.put("phoneNumber", callParams.mPhoneNumber);
        }
        if (!TextUtils.isEmpty(callParams.mEmail)) {
            parameters.put("email", callParams.mEmail);
        }

        // The target is the URL the caller passed in RequestValues, with the map as the request's
        // parameters.
        return mCartWs.postClickToCall(callParams.url, parameters);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        // The Void body carries no data, so the callback only learns that this success path was
        // reached.
        ResponseValue responseValues = new ResponseValue();
        callback.onSuccess(responseValues);
    }

    /**
     * Carries the contact fields, any of which may be null or empty, and a destination URL marked
     * non-null. createCall reads the fields directly.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String mName;
        private String mPhoneNumber;
        private String mEmail;
        private String url;

        public RequestValues(String name, String phoneNumber, String email, @Nonnull String url) {
            super();
            this.mName = name;
            this.mPhoneNumber = phoneNumber;
            this.mEmail = email;
            this.url = url;
        }

        public String getName() {
            return mName;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public String getEmail() {
            return mEmail;
        }
    }

    /**
     * Has no fields; it only signals completion.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
