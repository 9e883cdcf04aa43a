/*
 * Reports a search query to the Colbenson tracking service. RequestValues picks the URL, collects
 * the optional values into a parameter map and then reconciles that map with the query string
 * already in the URL. createCall sends the URL and map through ColbensonWs, and onSuccess answers
 * with an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import android.net.Uri;

import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ColbensonUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class TrackingSearchWsColbensonListUC extends UseCaseWS<TrackingSearchWsColbensonListUC.RequestValues, TrackingSearchWsColbensonListUC.ResponseValue, Void> {

  @Inject
  ColbensonWs colbensonWs;

  private static final String TAG = TrackingSearchWsColbensonListUC.class.getSimpleName();
  /**
   * Keys of the params map; they are matched against the parameter names in the URL's own query
   * string.
   */
  private static final String QUERY_PARAMETER = "q";
  private static final String SCOPE_PARAMETER = "scope";
  private static final String TOTAL_HITS_PARAMETER = "totalHits";
  private static final String REFERRER_PARAMETER = "referrer";
  private static final String USER_PARAMETER = "user";
  private static final String SESSION_PARAMETER = "session";
  private static final String PAGE_PARAMETER = "page";
  private static final String LANG_PARAMETER = "lang";
  private static final String STORE_PARAMETER = "store";
  private static final String DEFAULT_VALUE = "default";

  @Inject
  public TrackingSearchWsColbensonListUC() {
  }

  @Override public Call<Void> createCall(RequestValues requestValues) {
    return colbensonWs.trackingSearchProductList(requestValues.url, requestValues.params);
  }

  @Override public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
    callback.onSuccess(new ResponseValue());
  }

  public static final class RequestValues extends UseCase.RequestValues {

    private String url;
    private Map<String, String> params;


    public RequestValues(String query, Integer totalHit, String referrer, String user, String session, String page, String urlTrack) {
      // A non-empty urlTrack is used as given; a null or empty one falls back to the store's
      // Colbenson endpoint plus "/services/track/query".
      if (StringExtensions.isNotEmpty(urlTrack)) {
        this.url = urlTrack;
      } else {
        this.url = StoreUtils.getColbensonEndpoint() + "/services/track/query";
      }

      // The language comes from the session's selected store language and is read at construction,
      // not when the call runs.
      String lang = ColbensonUtils.getLanguageForColbenson(DIManager.getAppComponent().getSessionData().getStore().getSelectedLanguage().getLocalCode());
      String storeIdString = String.valueOf(storeId);
      // A null totalHit leaves totalHitsString null, so the totalHits parameter is not added.
      String totalHitsString = totalHit != null ? String.valueOf(totalHit) : null;

      // Only non-empty values enter the map, except scope, which is always "mobileappandroid". For
      // example, totalHit 25 is stored as "25" under totalHits, while an empty query adds no q
      // entry.
      this.params = new HashMap<>();
      if (StringExtensions.isNotEmpty(query)) this.params.put(QUERY_PARAMETER, query);
      if (StringExtensions.isNotEmpty(totalHitsString)) this.params.put(TOTAL_HITS_PARAMETER, totalHitsString);
      if (StringExtensions.isNotEmpty(referrer)) this.params.put(REFERRER_PARAMETER, referrer);
      this.params.put(SCOPE_PARAMETER, "mobileappandroid");
      if (StringExtensions.isNotEmpty(user)) this.params.put(USER_PARAMETER, user);
      if (StringExtensions.isNotEmpty(session)) this.params.put(SESSION_PARAMETER, session);
      if (StringExtensions.isNotEmpty(page)) this.params.put(PAGE_PARAMETER, page);
      if (StringExtensions.isNotEmpty(lang)) this.params.put(LANG_PARAMETER, lang);
      if (StringExtensions.isNotEmpty(storeIdString)) this.params.put(STORE_PARAMETER, storeIdString);

      // The URI is parsed once from the chosen URL, so the loop walks the original parameter names
      // even while this.url is shortened below.
      Uri uri = Uri.parse(this.url);
      for (String paramName: uri.getQueryParameterNames()) {
        // A name already in the URL is dropped from the map, so it is not sent twice and the URL's
        // value wins. Together with the "default" cut, such a parameter is sent neither way.
        // Example: URL "track?q=default&page=2" with query "shoes" and page "3" drops q and page
        // from the map, so page=2 goes out from the URL and no q is sent.
        this.params.remove(paramName);
        // A URL value of "default" marks a parameter to remove. Its "name=default&" segment is
        // cut, for example "track?q=default&page=2" becomes "track?page=2". A "default" parameter
        // at the end of the URL is cut together with the "&" or "?" before it.
        if (DEFAULT_VALUE.equals(uri.getQueryParameter(paramName))) { // default sent in tag to remove
          this.url = this.url.replace(String.format("%s=%s&", paramName, DEFAULT_VALUE), "");
          String lastSegment = String.format("%s=%s", paramName, DEFAULT_VALUE);
          if (this.url.endsWith("&" + lastSegment) || this.url.endsWith("?" + lastSegment)) {
            this.url = this.url.substring(0, this.url.length() - lastSegment.length() - 1);
          }
        }
      }
    }
  }

  public static final class ResponseValue implements UseCase.ResponseValue {
  }
}
