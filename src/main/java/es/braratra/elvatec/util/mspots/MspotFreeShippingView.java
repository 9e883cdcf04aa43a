/*
 * Shows a single-spot free-shipping banner. The parsed spot's first entry gives the threshold and
 * both messages, and the message is drawn at once, coloured by whether the converted cart total
 * reaches the threshold. setTotal triggers the first load, and onCartUpdated redraws once isLoaded
 * is set.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotFreeShippingDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

public class MspotFreeShippingView extends BaseMspotView {

    private float total;
    /**
     * Defaults to 0, so any non-negative total counts as reached until the spot supplies a
     * threshold.
     */
    private Integer freeThreshold = 0;
    private String message_reached = "";
    private String message_left = "";
    private boolean isLoaded = false;


    public MspotFreeShippingView(Context context) {
        super(context);
    }

    public MspotFreeShippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotFreeShippingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotFreeShippingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String spotKey, String mspotValue) {
        MSpotFreeShippingDTO freeShippingDTO = mSpotsManager.parseValue(mspotValue, MSpotFreeShippingDTO.class);
        initView(freeShippingDTO);
    }

    /**
     * Stores the total and loads only until the spot has loaded; later totals come through
     * onCartUpdated.
     */
    public void setTotal(float price){
        if(!isLoaded) {
            total = price;
            load();
        }
    }

    private void initView(MSpotFreeShippingDTO data) {
        // A null DTO logs a warning; an empty spot list does nothing.
        if (data != null && CollectionExtensions.isNotEmpty(data.getSpots())) {
            inflate(getContext(), R.layout.spots_freeshipping, this);

            if (data.getSpots().get(0).getFreeShipping() != null) {
                MSpotFreeShippingDTO.FreeShippingDTO freeShipping = data.getSpots().get(0).getFreeShipping();
                freeThreshold = freeShipping.getThreshold();
                message_reached = freeShipping.getMessage_reached();
                message_left = freeShipping.getMessage_left();
                isLoaded = true;
                // Drawn right away because no other configuration is fetched; it depends on the
                // layout just inflated holding the text id.
                setMessage();
            }
            requestLayout();
        } else if (data == null) {
            TrackingHelper.trackCustomLog(Log.WARN, QuaravoApplication.get().getString(R.string.track_error_title, "63546") ,
                    QuaravoApplication.get().getString(R.string.track_error_object_null));
        }
    }

    private void setMessage(){
        final TextView shippingTextView = findViewById(es.braratra.elvatec.util.R.id.text);
        String message;
        // Converted once and used both for the comparison and for the remaining amount.
        float rawtotal = StoreUtils.getTotalWithoutDecimalsByStore(total, true);
        int colorRes;
        if(rawtotal >= freeThreshold) {
            message = message_reached;
            colorRes = R.color.mspot_free_shipping_reached_color;
        }else{
            message = message_left;
            // Math.round rounds to the nearest whole number: a threshold of 30 and a converted
            // total of 22.5 give 8, and 22.6 gives 7.
            int difference = Math.round(freeThreshold - rawtotal);
            String price = "<b>" + DIManager.getAppComponent().getFormatManager().getFormattedPrice(StoreUtils.getTotalWithoutDecimalsByStore(difference, false)) + "</b>";
            message = message.replace("%@", price);
            colorRes = R.color.mspot_free_shipping_not_reached_color;
        }
        shippingTextView.setText(CompatWrapper.fromHtml(message));
        // The reached and not-reached colours make the two states look different.
        shippingTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Always stores the total, but redraws only after the spot has set isLoaded.
     */
    public void onCartUpdated(float total){
        this.total = total;
        if(isLoaded){
            setMessage();
        }
    }
}
