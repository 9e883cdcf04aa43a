/*
 * Sends a conversion-tracking call for a searched product to the Colbenson web service.
 * RequestValues works out the target URL and the language when it is built; createCall passes its
 * fields to ColbensonWs, and onSuccess answers the callback with an empty ResponseValue without
 * reading the response.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ColbensonUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class TrackingConversionProductWsColbensonListUC extends UseCaseWS<TrackingConversionProductWsColbensonListUC.RequestValues,
    TrackingConversionProductWsColbensonListUC.ResponseValue, Void> {

  @Inject
  ColbensonWs colbensonWs;

  private static final String TAG = TrackingConversionProductWsColbensonListUC.class.getSimpleName();

  @Inject
  public TrackingConversionProductWsColbensonListUC() {
  }

  @Override
  public Call<Void> createCall(RequestValues requestValues) {
    // The scope argument is fixed to "mobileappandroid" and the tenth argument is always false;
    // every other value comes from requestValues.
    return colbensonWs.trackingConversionProductSearchedProductList(requestValues.url, requestValues.query, requestValues.title,
        requestValues.urlTrack, "mobileappandroid", requestValues.user, requestValues.session, requestValues.page,
        requestValues.type, false, requestValues.lang, requestValues.storeId);
  }

  @Override
  public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
    callback.onSuccess(new ResponseValue());
  }

  public static final class RequestValues extends UseCase.RequestValues {


    private String url;
    private String query;
    private String title;
    private String urlTrack;
    private String user;
    private String session;
    private String page;
    private Integer type;
    private String lang;

    public RequestValues(String query, String title, String urlTrack, String user, String session, String page, Integer type) {
      // Under either switch, the URL is urlTrack with every "default&" substring deleted, and a
      // null urlTrack leaves url null. Otherwise the fixed conversion path on the store's
      // Colbenson endpoint is used, and urlTrack is still sent as its own argument.
      if (ResourceUtil.getBoolean(R.bool.use_colbenson_tagging_endpoints) || BrandConstants.NEW_COLBENSON) {
        if (urlTrack != null) this.url = urlTrack.replace("default&", "");
      } else {
        this.url = StoreUtils.getColbensonEndpoint() + "/services/track/conversion";
      }
      this.query = query;
      this.title = title;
      this.urlTrack = urlTrack;
      this.user = user;
      this.session = session;
      this.page = page;
      this.type = type;
      // The language is read from the session's selected store language here, so the value sent is
      // the one current when RequestValues is built, not when the call runs.
      this.lang = ColbensonUtils.getLanguageForColbenson(DIManager.getAppComponent().getSessionData().getStore().getSelectedLanguage().getLocalCode());
    }
  }

  public static final class ResponseValue implements UseCase.ResponseValue {
  }
}
