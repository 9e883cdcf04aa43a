/*
 * Searches Chinese bank names by building a full search URL from the session store's language and
 * country plus the URL-encoded query, then sends that URL through the order web service. A route
 * from the app configuration replaces the default URL, but only when it is non-empty and the brand
 * check passes. The response body is wrapped unchanged and passed to the callback.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.ChinaListDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.BrandsUtils;

import android.net.Uri;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Get the list of Chinese banks whose name matches the given query.
 */
public class GetWsChineseBanksUC extends UseCaseWS<GetWsChineseBanksUC.RequestValues, GetWsChineseBanksUC.ResponseValue, ChinaListDTO> {

    @Inject
    OrderWs orderWs;

    @Inject
    Gson gson;

    @Inject
    public GetWsChineseBanksUC() {

    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // The store and its selected language come from the app component's session rather than an
        // injected field, and both must be non-null here.
        StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
        String countryCode = storeBO.getCountryCode();
        String language = storeBO.getSelectedLanguage().getCode();
        // Strips the REST path segment from the endpoint so the search path hangs directly off the
        // host root. When a specific host fragment is present, it is swapped for another one.
        String apiBase = BrandConstants.ENDPOINT.replace("itxrest/","");
        if (apiBase.contains("axdeseccwpslb")){
            apiBase = apiBase.replace("axdeseccwpslb","axpreprueccwpslb1");
        }
        // The query is URL-encoded before concatenation. Example: language "zh", country "CN", query "abc"
        // gives fl=name_zh_CN&q=name_zh_CN:abc.
        String escapedQuery = Uri.encode(requestValues.query);
        String routeUrl = apiBase + "data/sfi/select?wt=json&fl=name_" + language + "_" + countryCode + "&q=name_" + language + "_" + countryCode + ":" + escapedQuery;

        // In the configured route, commas act as parameter separators, $1 stands for
        // language_country and *$2* for the encoded query. Example: route "a,b=$1,q=*$2*" with
        // "zh", "CN" and "abc" becomes "a&b=zh_CN&q=abc". An empty route keeps the default URL.
        String baseRoute = AppConfiguration.getSfiUrlValue();

        if (!baseRoute.isEmpty()) {
            if (BrandsUtils.isZaraHome()) {
                baseRoute = baseRoute.replace(",", "&").replace("$1",language + "_" + countryCode).replace("*$2*", escapedQuery);
                routeUrl = baseRoute;
            }
        }

        return orderWs.getChineseBanks(routeUrl);

    }

    @Override
    public void onSuccess(Response<ChinaListDTO> response, UseCaseCallback<ResponseValue> callback) {
        response.body().getName();
        callback.onSuccess(new ResponseValue(response.body()));
    }

    /**
     * The query is URL-encoded into the URL and must not be null, or the configured route's replace throws.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String query;

        public RequestValues(String query) {
            this.query = query;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        ChinaListDTO chinaListDTO;

        public ResponseValue(ChinaListDTO chinaListDTO) {
            this.chinaListDTO = chinaListDTO;
        }

        public ChinaListDTO getChinaListDTO() {
            return chinaListDTO;
        }
    }
}
