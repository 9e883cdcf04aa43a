/*
 * Shows a free-shipping banner in the cart. The banner either says how much more the order needs
 * to reach a threshold or shows a reached message. The parsed spot's first entry supplies the
 * threshold and both messages. The threshold is then replaced by the app configuration value, or,
 * when that is empty, by the current country's entry in a second spot fetched by
 * callSpotInformation. drawInfo hides the view when the cart holds an excluded product reference
 * and otherwise renders the message, telling an optional listener which it chose. setTotal and
 * onCartUpdated feed the cart total, and mIsLoaded decides which of them acts.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotFreeShippingDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MspotFreeShippingDoubleSpotView extends BaseMspotView {
    /**
     * Key in the second spot's JSON object whose value is an array of product references that hide
     * the banner.
     */
    public static final String REFS_EXCLUDED = "refs_excluded";

    /**
     * Raw cart total; setMessage converts it through StoreUtils before comparing it with
     * mThreshold.
     */
    private float mTotal;
    /**
     * Starts at 0, so until a threshold is read any non-negative converted total counts as
     * reached.
     */
    private Integer mThreshold = 0;
    private String mMessage_reached = "";
    /**
     * Template for the not-reached case; its %@ placeholder receives the bold formatted remaining
     * amount.
     */
    private String mMessage_left = "";
    /**
     * Set only when the DTO carries a free-shipping block; it stops setTotal from loading again
     * and lets onCartUpdated redraw.
     */
    private boolean mIsLoaded = false;

    /**
     * Filled from configuration or from the spot's refs_excluded array; any match in the cart
     * hides the view.
     */
    private List<String> excludedProductReferences = new ArrayList<>();
    private CallbackVisibilityListener callbackVisibilityListener;

    public MspotFreeShippingDoubleSpotView(Context context) {
        super(context);
    }

    public MspotFreeShippingDoubleSpotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotFreeShippingDoubleSpotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotFreeShippingDoubleSpotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String spotKey, String mspotValue) {
        // A null parse result is handled in initView by logging a warning.
        MSpotFreeShippingDTO freeShippingDTO = mSpotsManager.parseValue(mspotValue, MSpotFreeShippingDTO.class);
        initView(freeShippingDTO);
    }

    /**
     * Only calls made before the spot loads store the total and trigger the inherited load();
     * later totals arrive through onCartUpdated.
     */
    public void setTotal(float price){
        if(!mIsLoaded) {
            mTotal = price;
            load();
        }
    }

    /**
     * Acts only on a non-empty spot list; an empty list does nothing and logs nothing, while a
     * null DTO logs a warning.
     */
    private void initView(MSpotFreeShippingDTO data) {
        if (data != null && CollectionExtensions.isNotEmpty(data.getSpots())) {
            // Inflated into this view so setMessage can later find the text child.
            inflate(getContext(), R.layout.spots_freeshipping, this);

            if (data.getSpots().get(0).getFreeShipping() != null) {
                MSpotFreeShippingDTO.FreeShippingDTO freeShipping = data.getSpots().get(0).getFreeShipping();
                mThreshold = freeShipping.getThreshold();
                mMessage_reached = freeShipping.getMessage_reached();
                mMessage_left = freeShipping.getMessage_left();
                mIsLoaded = true;
            }

            // A configured amount overrides the spot's threshold and draws at once; without it the
            // remote spot decides, and drawing waits for its reply.
            if(TextUtils.isEmpty(AppConfiguration.getFreeShippingAmountValue())) {
                callSpotInformation();
            }else{
                // Integer.valueOf throws NumberFormatException when the configured value is not a
                // whole number.
                mThreshold =  Integer.valueOf(AppConfiguration.getFreeShippingAmountValue());
                excludedProductReferences = formatCmsValue(AppConfiguration.getProductReferencesExcludedFromFreeShippingValue());
                drawInfo();
            }
            requestLayout();
        } else if (data == null) {
            TrackingHelper.trackCustomLog(Log.WARN, QuaravoApplication.get().getString(R.string.track_error_title, "63546") ,
                    QuaravoApplication.get().getString(R.string.track_error_object_null));
        }
    }

    /**
     * Turns a bracketed list such as "[A1, B2]" into [A1, B2] by removing spaces and brackets and
     * splitting on commas; an empty string yields one empty entry.
     */
    private List<String> formatCmsValue(String excludedProductReferencesValue){
        String formattedValue = excludedProductReferencesValue.replace(" ","")
                .replace("[","")
                .replace("]","");
        return Arrays.asList(formattedValue.split(","));
    }

    /**
     * Fetches the per-country configuration spot; with no spots manager set nothing is fetched and
     * nothing is drawn.
     */
    public void callSpotInformation() {
        if (mSpotsManager != null) {
            // The spot key is chosen by a brand check.
            String mspotOnlineShopKey = BrandsUtils.isZaraHome() ?
                    "LF2_ESpot_mini_cesta_envio_conf"  : "LF2_Content_mini_cesta_envio_conf";

            mSpotsManager.getMSpotValue(mspotOnlineShopKey,
                    false, new MSpotsManager.MSpotValueListener() {
                        @Override
                        public void onValueReceived(String key, String valueDecode) {
                            //Init threshold
                            String storeCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();

                            JsonParser parser = new JsonParser();
                            // An empty or non-object value leaves the threshold and exclusions as
                            // they were, but drawInfo still runs.
                            if(!TextUtils.isEmpty(valueDecode)) {
                                JsonElement jsonElement = parser.parse(valueDecode);

                                //Is Json object?
                                if (jsonElement.isJsonObject()) {

                                    JsonObject jsonObject = jsonElement.getAsJsonObject();

                                    Set<Map.Entry<String, JsonElement>> jsonObjectSet = jsonObject.entrySet();

                                    // Example: with store code ES, {"es": 30, "refs_excluded":
                                    // ["123"]} sets the threshold to 30 and adds 123 to the
                                    // exclusions; keys match case-insensitively and other keys are
                                    // ignored.
                                    for (Map.Entry<String, JsonElement> entry : jsonObjectSet) {
                                        if (entry.getKey().equalsIgnoreCase(storeCode)) {
                                            mThreshold = entry.getValue().getAsInt();
                                        } else if (entry.getKey().equalsIgnoreCase(REFS_EXCLUDED)) {
                                            fillExcludedProductReferencesList(entry);
                                        }
                                    }
                                }
                            }
                            drawInfo();
                        }

                        // On failure nothing is drawn and the listener is not called, so the
                        // inflated layout stays without a message.
                        @Override
                        public void onCallFailed(String key) {
                        }
                    });

        }
    }

    void drawInfo(){
        // Any cart item whose reference is in the exclusion list hides the banner instead of
        // drawing it.
        if(CartUtils.hasCartAnyItemWithExcludedProductReference(excludedProductReferences)) {
            setVisibility(GONE);

            if(callbackVisibilityListener != null) {
                callbackVisibilityListener.notifySelfVisibility(false);
            }
        }else {
            setMessage();

            if (callbackVisibilityListener != null) {
                callbackVisibilityListener.notifySelfVisibility(true);
            }
        }
    }

    /**
     * Appends each non-empty string in the entry's array to the existing list; empty strings are
     * skipped.
     */
    private void fillExcludedProductReferencesList(Map.Entry<String, JsonElement> entry){
        if(excludedProductReferencesAreNotEmpty(entry)) {
            JsonArray arrayProductReferences = entry.getValue().getAsJsonArray();
            for (int index = 0; index < arrayProductReferences.size(); index++) {
                if (!TextUtils.isEmpty(arrayProductReferences.get(index).getAsString())) {
                    excludedProductReferences.add(arrayProductReferences.get(index).getAsString());
                }
            }
        }
    }

    public void setCallbackVisibilityListener(CallbackVisibilityListener callbackVisibilityListener) {
        this.callbackVisibilityListener = callbackVisibilityListener;
    }

    /**
     * Told true when the message is drawn and false when an excluded reference hides the banner.
     */
    public interface CallbackVisibilityListener{
        void notifySelfVisibility(boolean visible);
    }

    /**
     * Gson's getAsJsonArray throws IllegalStateException when the value is not an array, so such
     * input fails instead of returning false.
     */
    private boolean excludedProductReferencesAreNotEmpty(Map.Entry<String, JsonElement> entry){
        return entry.getValue() != null && entry.getValue().getAsJsonArray() != null&&
                entry.getValue().getAsJsonArray().size() > 0;
    }

    private void setMessage(){
        final TextView shippingTextView = findViewById(es.braratra.elvatec.util.R.id.text);
        if (shippingTextView != null) {
            String message = "";
            // The total is converted by StoreUtils with the true flag, and the remaining amount is
            // converted back with false before it is formatted.
            if(StoreUtils.getTotalWithoutDecimalsByStore(mTotal, true) >= mThreshold) {
                message = mMessage_reached;
            }else{
                message = mMessage_left;
                // The cast truncates: a threshold of 30 and a converted total of 22.5 give 7.
                int difference = (int) (mThreshold - StoreUtils.getTotalWithoutDecimalsByStore(mTotal, true));
                String price = "<b>" + DIManager.getAppComponent().getFormatManager().getFormattedPrice(StoreUtils.getTotalWithoutDecimalsByStore(difference, false)) + "</b>";
                // For example, "Add %@ more" becomes "Add <b>price</b> more" before it is rendered
                // as HTML.
                message = message.replace("%@", price);
            }
            shippingTextView.setText(CompatWrapper.fromHtml(message));
        }else{
            // Without the text child there is nothing to show, so the view hides itself.
            this.setVisibility(GONE);
        }
    }

    /**
     * Always stores the total, but redraws only after loading and does not recheck the exclusion
     * list.
     */
    public void onCartUpdated(float total){
        mTotal = total;
        if(mIsLoaded){
            setMessage();
        }
    }
}
