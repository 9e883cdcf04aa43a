/*
 * Shows a dismissible banner from a spot value, in one of two forms. A JSON value is parsed, and
 * its first spot's texts are drawn on the spot's own background color; tapping them opens the
 * spot's popup URL or HTML in WebViewPhotoActivity. Any other value becomes a single styled text
 * on the accent color. Both forms inflate spots_popup and wire its close button to hide the close
 * button and the text container.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.HomeSlideTextBO;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotImageTextDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueDTO;
import es.braratra.elvatec.data.mapper.HomeSlideTextMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.WebViewPhotoActivity;
import es.braratra.elvatec.util.ResourceUtil;

public class MspotPopupView extends BaseMspotView {

    public MspotPopupView(Context context) {
        super(context);
    }

    public MspotPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotPopupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MspotPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String key, String value) {
        // JSON values are parsed as spots, anything else is shown as plain text
        if (value.startsWith("{")) {
            // Only the first parsed spot is shown; a null result or an empty list shows nothing.
            MSpotValueDTO genericDTO = mSpotsManager.parseValue(value, MSpotValueDTO.class);
            if (genericDTO != null && CollectionExtensions.isNotEmpty(genericDTO.getSpots())) {
                initView(genericDTO.getSpots().get(0));
            }
        } else {
            initView(value);
        }
    }

    /**
     * Nothing is inflated when the spot has no texts.
     */
    private void initView(final MSpotGenericDTO spot) {
        if (CollectionExtensions.isNotEmpty(spot.getTexts())) {
            inflate(getContext(), R.layout.spots_popup, this);
            final LinearLayout container = (LinearLayout) findViewById(R.id.spot_container);

            // Background color
            if (!TextUtils.isEmpty(spot.getBackgroundColor())) {
                try {
                    // Color.parseColor throws IllegalArgumentException for a value it cannot read,
                    // for example 12345; the background then stays as it was.
                    setBackgroundColor(Color.parseColor(spot.getBackgroundColor()));
                } catch (IllegalArgumentException ex) {
                    // An invalid color is ignored
                }
            }

            for (MSpotImageTextDTO textDTO : spot.getTexts()) {
                // Texts are mapped to the home-slide text model and appended in list order.
                container.addView(MSpotTextFactory.createTextView(HomeSlideTextMapper.dtoToBO(textDTO), getContext()));
            }

            // The tap handler is added only when the popup spot has a URL or HTML. Inside the
            // handler the URL wins, so a spot with both opens the URL.
            if (spot.getPopupSpot() != null && (!TextUtils.isEmpty(spot.getPopupSpot().getHtml()) || !TextUtils.isEmpty(spot.getPopupSpot().getUrl()))) {
                container.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(spot.getPopupSpot().getUrl())) {
                            WebViewPhotoActivity.startUrl(getContext(), spot.getPopupSpot().getUrl(), spot.getPopupSpot().getTitle());
                        } else {
                            WebViewPhotoActivity.startHtml(getContext(), spot.getPopupSpot().getHtml(), spot.getPopupSpot().getTitle(), false);
                        }
                    }
                });
            }

            //close button
            final View close = findViewById(R.id.spot_close);
            // Closing hides the button and the texts but leaves this view and its background in
            // place.
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close.setVisibility(GONE);
                    container.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * Plain-text form: there is no JSON parsing and no tap handler, and the text is shown as
     * given, even when empty.
     */
    private void initView(String value) {
        inflate(getContext(), R.layout.spots_popup, this);
        final LinearLayout container = (LinearLayout) findViewById(R.id.spot_container);

        //background color
        setBackgroundColor(ResourceUtil.getColor(R.color.accent));

        HomeSlideTextBO homeSlideTextBO = new HomeSlideTextBO();
        // Fixed style for plain text, set through chained setters: alignment 1, white color, the
        // normal font and size 12.
        homeSlideTextBO.setText(value).setAlignment(1).setColor(ResourceUtil.getColor(R.color.white)).setFontName(ResourceUtil.getString(R.string.font_normal)).setSize(12);
        container.addView(MSpotTextFactory.createTextView(homeSlideTextBO, getContext()));

        //close button
        final View close = findViewById(R.id.spot_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close.setVisibility(GONE);
                container.setVisibility(GONE);
            }
        });
    }
}
