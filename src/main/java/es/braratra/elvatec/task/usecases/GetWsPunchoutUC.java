/*
 * Sends a punchout request through the cart web service, as a POST with form fields when the
 * request has a post body and as a GET otherwise. RequestValues splits the full URL into a bare
 * URL and a query-parameter map when it is built. For a POST, the JSON body is parsed into lists
 * of KCPWebFormBO. The first form whose action, without its query, equals the bare URL supplies
 * the body fields. onSuccess ignores the response content and reports an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.data.bo.KCPWebFormBO;
import es.braratra.elvatec.data.dto.response.PunchoutResponseDTO;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.UrlUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsPunchoutUC extends UseCaseWS<GetWsPunchoutUC.RequestValues, GetWsPunchoutUC.ResponseValue, PunchoutResponseDTO> {

    @Inject
    CartWs cartWs;

    @Inject
    public GetWsPunchoutUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // TextUtils.isEmpty treats null and "" the same, so both send a GET.
        if (!TextUtils.isEmpty(requestValues.postBody)) {
            // The map is null when no form in the JSON has a matching action.
            Map<String, String> body = extractElementsFromJson(requestValues.postBody, requestValues.url);
            return cartWs.punchoutPost(requestValues.url, requestValues.queryParamsMap, body);
        } else {
            return cartWs.punchoutGet(requestValues.url, requestValues.queryParamsMap);
        }
    }

    /**
     * Convert body json to HashMap.
     *
     * @param postBody Json body.
     * @param url      Url.
     */
    private Map<String, String> extractElementsFromJson(String postBody, String url) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds lists of
        // KCPWebFormBO instead of generic maps.
        Type type = new TypeToken<Map<String, List<KCPWebFormBO>>>() {
        }.getType();
        Map<String, List<KCPWebFormBO>> map = new Gson().fromJson(postBody, type);
        Map<String, String> cartPunchoutValueMap = null;

        // Gson can return null, for example when the JSON is the literal null, and the method then
        // returns null.
        if (map != null) {
            for (Map.Entry<String, List<KCPWebFormBO>> entry : map.entrySet()) {
                // Once a form has matched, later entries are skipped, although the loop keeps
                // running. The first match in the map's iteration order wins.
                if (cartPunchoutValueMap == null) {
                    List<KCPWebFormBO> cartPunchoutElementBOList = entry.getValue();
                    KCPWebFormBO cartPunchoutElementBO = getKCPWebFormByUrlAction(cartPunchoutElementBOList, url);
                    if (cartPunchoutElementBO != null) {
                        cartPunchoutValueMap = cartPunchoutElementBO.getElements();
                    }
                }
            }
        }

        return cartPunchoutValueMap;
    }

    /**
     * Get the KCPWebFormBO whose action matches the given url.
     *
     * @param kcpPunchoutWebFormBOList List of KCPWebFormBO.
     * @param url                      Url.
     */
    private KCPWebFormBO getKCPWebFormByUrlAction(List<KCPWebFormBO> kcpPunchoutWebFormBOList, String url) {
        KCPWebFormBO cartPunchoutElementBO = null;
        // An empty list or an empty url returns null without scanning.
        if ((CollectionExtensions.isNotEmpty(kcpPunchoutWebFormBOList))
                && (!TextUtils.isEmpty(url))) {
            int size = kcpPunchoutWebFormBOList.size();
            // The loop ends at the first match because a matching candidate leaves the variable
            // non-null, while each non-matching one is reset to null. An action that differs from
            // url only in its query string still matches, because its query is stripped before the
            // comparison.
            for (int i = 0; i < size && cartPunchoutElementBO == null; i++) {
                cartPunchoutElementBO = kcpPunchoutWebFormBOList.get(i);
                if (!url.equals(UrlUtils.getUrlWithoutQueryParams(cartPunchoutElementBO.getAction()))) {
                    cartPunchoutElementBO = null;
                }
            }
        }

        return cartPunchoutElementBO;
    }

    @Override
    public void onSuccess(Response<PunchoutResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The response body is not read, so callers learn only that the call succeeded.
        ResponseValue responseValues = new ResponseValue();
        callback.onSuccess(responseValues);
    }

    ///
    /// REQUEST VALUES
    ///
    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * This initial empty map is replaced in the constructor by the map derived from the full
         * URL.
         */
        private Map<String, String> queryParamsMap = new HashMap<>();
        private String url;
        private String postBody;
        private String method;

        public RequestValues(String fullUrl, String postBody, String method) {
            // url and queryParamsMap both come from the same full URL. url is also the value that
            // form actions are compared against, after their own queries are stripped the same
            // way.
            this.url = UrlUtils.getUrlWithoutQueryParams(fullUrl);
            this.queryParamsMap = UrlUtils.getQueryParamsMap(fullUrl);
            this.postBody =  postBody;
            this.method = method;
        }
    }

    ///
    /// RESPONSE VALUES
    ///
    public static final class ResponseValue implements UseCase.ResponseValue {
    }

}
