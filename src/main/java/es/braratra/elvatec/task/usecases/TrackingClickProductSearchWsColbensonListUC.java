/*
 * Sends a click-tracking request to the Colbenson web service for a product picked from a search
 * list. The RequestValues constructor works out the target url and the language. createCall passes
 * those, the other search fields and a fixed client label to the service. onSuccess ignores the
 * Void body and reports an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ColbensonUtils;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

@Deprecated
public class TrackingClickProductSearchWsColbensonListUC extends UseCaseWS<TrackingClickProductSearchWsColbensonListUC.RequestValues,
        TrackingClickProductSearchWsColbensonListUC.ResponseValue, Void> {
    private static final String TAG = TrackingClickProductSearchWsColbensonListUC.class.getSimpleName();
    @Inject
    ColbensonWs colbensonWs;

    @Inject
    public TrackingClickProductSearchWsColbensonListUC() {

    }

    @Override
    public Call createCall(TrackingClickProductSearchWsColbensonListUC.RequestValues requestValues) {
        // "mobileappandroid" is sent as a constant argument on every call; storeId is the only
        // value taken from the inherited request type.
        return colbensonWs.trackingClickProductSearchedProductList(requestValues.url, requestValues.query, requestValues.title, requestValues.productUrl, "mobileappandroid",
                requestValues.user, requestValues.session, requestValues.page, requestValues.lang, requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new TrackingClickProductSearchWsColbensonListUC.ResponseValue());
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String url;
        private String query;
        private String title;
        private String productUrl;
        private String user;
        private String session;
        private String page;
        private String lang;

        public RequestValues(String productUrl, String query, String title, String user, String session, String page) {
            // A null or empty productUrl falls back to the Colbenson track-click endpoint built
            // from StoreUtils. Otherwise the product url itself becomes the target once its listed
            // query parameters are removed. The raw productUrl is still kept separately below.
            if (!TextUtils.isEmpty(productUrl)) {
                this.url = getUrlWithoutUnnecessaryParms(productUrl);
            } else {
                this.url = StoreUtils.getColbensonEndpoint() + "/services/track/click";
            }
            this.query = query;
            this.title = title;
            this.productUrl = productUrl;
            this.user = user;
            this.session = session;
            this.page = page;
            // Reads the selected language of the session store through DIManager when the request
            // is built, so the app component and its store must already be set up at that point.
            this.lang = ColbensonUtils.getLanguageForColbenson(DIManager.getAppComponent().getSessionData().getStore().getSelectedLanguage().getLocalCode());

        }

        /**
         * The removed names match values this request also carries as separate fields (query,
         * title, user, session, page, lang, store), along with url and scope.
         */
        private String getUrlWithoutUnnecessaryParms(String urlFromTitan) {
            return StringExtensions.removeUrlParams(urlFromTitan, "q", "title", "url", "scope", "user",
                    "session", "page", "lang", "store");
        }


    }
}
