package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads spots for the current store and catalog, either as a list or as a single string for one
 * key.
 */
@Singleton
public class GetWsValueMSpotUC extends UseCaseWS<GetWsValueMSpotUC.RequestValues, GetWsValueMSpotUC.ResponseValue, MSpotResponseDTO> {

    private static final String TAG = "GetWsValueMSpotUC";

    @Inject
    SpotWs spotWs;

    @Inject
    SessionData sessionData;

    /**
     * A spot value that does not contain this text counts as incomplete HTML.
     */
    private static final String HTML_MINIMUM_WELL_FORMED_SPOT_LABEL_REQUIRED = "<!DOCTYPE html>";
    private static final String HTML_MISSING_CLOSING_LABELS = "</body> </html>";
    /**
     * Prepended together with the closing labels to an incomplete spot, so it is wrapped in a full
     * document with a viewport meta tag.
     */
    private static final String HTML_MISSING_STARTER_LABELS = "<!DOCTYPE html> <html> <head> <meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0\" /> </head> <body>";

    @Inject
    public GetWsValueMSpotUC() {
    }

    @Override
    public void executeUseCase(final RequestValues requestData, final UseCase.UseCaseCallback<ResponseValue> callback) throws IOException {
        Long storeId = sessionData.getStore().getId();
        Long catalogId = StoreUtils.getCatalogId();
        String mSpotKeys = requestData.mspotSingleKey;
        // A single key has priority; the key list is used only when no single key is set, joined
        // with commas, e.g. ["a","b"] becomes "a,b".
        if(TextUtils.isEmpty(requestData.mspotSingleKey) && CollectionExtensions.isNotEmpty(requestData.mspotKeys)) {
            mSpotKeys = TextUtils.join(",", requestData.mspotKeys);
        }
        Call<MSpotResponseDTO> callMSpot = spotWs.getMSpot(storeId, catalogId, mSpotKeys);
        try {
            Response<MSpotResponseDTO> response = callMSpot.execute();
            if(response.isSuccessful()) {
                MSpotResponseDTO mSpotDto = response.body();
                GetWsValueMSpotUC.ResponseValue responseValues = new GetWsValueMSpotUC.ResponseValue();
                // With a null body or no spots, success is still reported, with spots and
                // singleValue both null.
                if(mSpotDto != null && CollectionExtensions.isNotEmpty(mSpotDto.getSpots()) ) {
                    if (TextUtils.isEmpty(requestData.mspotSingleKey)) {
                        //General Case
                        responseValues.spots = mSpotDto.getSpots();
                    } else {
                        //MSpotSingleKey
                        //Take all values Option [OPTIONAL]. Takes all String values
                        // received from the server and joins them into a single String (Returned in the singleValue field of the ResponseObject)
                        if (requestData.takeAllSpotValues) {
                            StringBuilder aggregatedSpotsBuilder = new StringBuilder();
                            for (MSpotItemDTO currentMSpotItem : response.body().getSpots()) {
                                String currentMSpotItemValue = currentMSpotItem.getValue();
                                // Wrapping happens only when the resource flag is on; values that
                                // are empty or already contain the doctype are left as they are.
                                if (spotValueIsIncomplete(currentMSpotItemValue) && ResourceUtil.getBoolean(R.bool.should_append_missing_html_labels_to_incomplete_html_spots)) {
                                    currentMSpotItemValue = embedHtmlFormat(currentMSpotItemValue);
                                }
                                // Each value gets a trailing newline, so two spots "x" and "y"
                                // give "x\ny\n".
                                aggregatedSpotsBuilder.append(currentMSpotItemValue).append("\n");
                            }
                            //We add a linebreak (\n) after each spot so the next one is not concatenated
                            responseValues.singleValue = aggregatedSpotsBuilder.toString();
                        } else {
                            //MSpotSingleKey (Default Mode)
                            responseValues.singleValue = mSpotDto.getSpots().get(0).getValue();
                        }
                    }
                }
                callback.onSuccess(responseValues);
            }else{
                onError(requestData, callback, response);
            }
        } catch (Exception error){
            onError(requestData, callback, null);
            Log.i(TAG, "WsError", error);
        }

    }

    @Override
    public Call createCall(RequestValues requestData) {
        return null;
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {

    }

    /**
     * Check is the spot string is incomplete (Returns True if the spot's string is not empty
     * and lacks the HTML doctype declaration)
     *
     * @param htmlSpot The String that is to be verified.
     */
    private boolean spotValueIsIncomplete(String htmlSpot) {
        // Null or empty values are never counted as incomplete, so they are never wrapped.
        return StringExtensions.isNotEmpty(htmlSpot) && !htmlSpot.contains(HTML_MINIMUM_WELL_FORMED_SPOT_LABEL_REQUIRED);
    }


    /**
     * Adds the necessary HTML headers and tags (<html> </html>) so that the spot passes through the Android render as
     * valid HTML format (thus showing out correctly)
     *
     * @param htmlSpot The spot String that is to be "embedded" in a valid html format.
     */
    private String embedHtmlFormat(String htmlSpot) {

        // For example, "<p>a</p>" becomes the starter labels, then "<p>a</p>", then "</body>
        // </html>".
        return String.format("%s%s%s", HTML_MISSING_STARTER_LABELS, htmlSpot, HTML_MISSING_CLOSING_LABELS);
    }

    /**
     * Only one of the two fields is filled: spots when no single key is given, singleValue
     * otherwise.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<MSpotItemDTO> spots;
        private String singleValue;

        public List<MSpotItemDTO> getSpots() {
            return spots;
        }

        public String getSingleValue() { return singleValue; }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        String mspotSingleKey;
        List<String> mspotKeys;

        /**
         * Only has an effect together with a single key; with a key list it is ignored.
         */
        boolean takeAllSpotValues = false;

        public RequestValues(String mspotKey) {
            mspotSingleKey = mspotKey;
        }

        public RequestValues(String mSpotKey, boolean takeAllSpotValues) {
            mspotSingleKey = mSpotKey;
            this.takeAllSpotValues = takeAllSpotValues;
        }

        public RequestValues(List<String> mspotKeys) {
            this.mspotKeys = mspotKeys;
        }

    }
}
