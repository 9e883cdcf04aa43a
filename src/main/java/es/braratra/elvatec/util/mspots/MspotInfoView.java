/*
 * Renders the texts of the first info spot as a list of TextViews. The value is parsed into an
 * info list and the first spot is taken. When that spot has texts, the spots_info layout is
 * inflated and one TextView per text is appended to its container in list order. Each TextView is
 * built by MSpotInfoTextFactory from the mapped text and given a fixed direction matching the
 * app-level layout direction.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotInfoDTO;
import es.braratra.elvatec.data.dto.object.MSpotInfoListDTO;
import es.braratra.elvatec.data.dto.object.MSpotInfoTextDTO;
import es.braratra.elvatec.data.mapper.MSpotInfoTextMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ViewUtils;

public class MspotInfoView extends BaseMspotView {

    public MspotInfoView(Context context) {
        super(context);
    }

    public MspotInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MspotInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            MSpotInfoListDTO spotInfoDTO = mSpotsManager.parseValue(value, MSpotInfoListDTO.class);
            if (spotInfoDTO != null && CollectionExtensions.isNotEmpty(spotInfoDTO.getSpots())) {
                initView(spotInfoDTO.getSpots().get(0));
            }
        }
    }

    /**
     * Nothing is inflated when the spot has no texts, so the view keeps no children.
     */
    private void initView(MSpotInfoDTO infoDTO) {
        if (CollectionExtensions.isNotEmpty(infoDTO.getTexts())) {
            inflate(getContext(), R.layout.spots_info, this);
            LinearLayout container = (LinearLayout) findViewById(R.id.spot_container);

            for (MSpotInfoTextDTO infoTextDTO : infoDTO.getTexts()) {
                TextView textView = MSpotInfoTextFactory.createTextView(MSpotInfoTextMapper.dtoToBO(infoTextDTO), getContext());
                // The direction is forced on every text, so paragraphs follow the app's RTL or LTR
                // setting rather than the characters they contain.
                if (ViewUtils.isRtlDirectionApplicationLevel()) {
                    textView.setTextDirection(TextView.TEXT_DIRECTION_RTL);
                } else {
                    textView.setTextDirection(TextView.TEXT_DIRECTION_LTR);
                }
                container.addView(textView);
            }
        }
    }
}
