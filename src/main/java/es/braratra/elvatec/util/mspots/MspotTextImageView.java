/*
 * Draws the texts of the first generic spot on the spot's background color. The value is parsed
 * into a spot list and the first spot is taken. When that spot has texts, the layout from
 * getLayout is inflated and one text view per text is appended to its container in list order.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotImageTextDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueDTO;
import es.braratra.elvatec.data.mapper.HomeSlideTextMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

public class MspotTextImageView extends BaseMspotView {

    public MspotTextImageView(Context context) {
        super(context);
    }

    public MspotTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotTextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MspotTextImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String key, String value) {
        // The value is parsed without an emptiness check; a null result or an empty spot list
        // leaves the view unchanged.
        MSpotValueDTO genericDTO = mSpotsManager.parseValue(value, MSpotValueDTO.class);
        if (genericDTO != null && CollectionExtensions.isNotEmpty(genericDTO.getSpots())) {
            initView(genericDTO.getSpots().get(0));
        }
    }

    private void initView(MSpotGenericDTO genericDTO) {
        if (CollectionExtensions.isNotEmpty(genericDTO.getTexts())) {
            inflate(getContext(), getLayout(), this);
            LinearLayout container = (LinearLayout) findViewById(R.id.spot_container);

            // Background color
            if (!TextUtils.isEmpty(genericDTO.getBackgroundColor())) {
                // The color must be in a form Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB; nothing here catches the exception it throws otherwise.
                setBackgroundColor(Color.parseColor(genericDTO.getBackgroundColor()));
            }

            for (MSpotImageTextDTO textDTO : genericDTO.getTexts()) {
                container.addView(MSpotTextFactory.createTextView(HomeSlideTextMapper.dtoToBO(textDTO), getContext()));
            }
        }
    }

    /**
     * Subclasses can override this. Any replacement layout must contain a LinearLayout with id
     * spot_container, which initView casts and fills.
     */
    protected int getLayout() {
        return R.layout.spots_text_images;
    }
}
