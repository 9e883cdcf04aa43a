/*
 * Renders a home footer spot with a background colour, top and bottom HTML texts and even padding,
 * all from the parsed spot. The layout defaults in onFinishInflate and can be overridden by
 * setSpotKey. Content is filled only for the default footer layout.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotHomeFooterDTO;
import es.braratra.elvatec.util.CompatWrapper;

public class MspotHomeFooterView extends BaseMspotView {

    protected int layoutRes;
    protected int styleRes;

    protected TextView spotTopTextView;
    protected TextView spotBottomTextView;

    public MspotHomeFooterView(Context context) {
        super(context);
    }

    public MspotHomeFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotHomeFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotHomeFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        layoutRes = R.layout.spots_home_footer_view;
        styleRes = -1;
    }

    @Override
    public void onValueReceived(String spotKey, String mspotValue) {
        MSpotHomeFooterDTO data = mSpotsManager.parseValue(mspotValue, MSpotHomeFooterDTO.class);
        initView(layoutRes, data);
    }

    private void initView(int layout, MSpotHomeFooterDTO data) {
        // Inflated before the null check; a null spot leaves the bare layout in place, and
        // visibility is not changed.
        inflate(getContext(), layout, this);

        if (data != null) {
            LinearLayout container = (LinearLayout) findViewById(R.id.spot_container);
            if (layout == R.layout.spots_home_footer_view) {
                if (!TextUtils.isEmpty(data.getBackground())) {
                    try {
                        setBackgroundColor(Color.parseColor(data.getBackground()));
                    } catch (IllegalArgumentException ex) {
                        // An invalid color is ignored
                    }
                }
                // Each text is set only when its view exists and its value is non-empty; otherwise
                // the label keeps its layout text and the field stays null.
                if (container.findViewById(R.id.tv_spot_top_text) != null) {
                    if (!TextUtils.isEmpty(data.getTextoTop())) {
                        spotTopTextView = (TextView) container.findViewById(R.id.tv_spot_top_text);
                        spotTopTextView.setText(CompatWrapper.fromHtml(data.getTextoTop()));
                    }
                }
                if (container.findViewById(R.id.tv_spot_bottom_text) != null) {
                    if (!TextUtils.isEmpty(data.getTextoBottom())) {
                        spotBottomTextView = (TextView) container.findViewById(R.id.tv_spot_bottom_text);
                        spotBottomTextView.setText(CompatWrapper.fromHtml(data.getTextoBottom()));
                    }
                }
                // One value, in pixels, is applied to all four sides.
                container.setPadding(data.getPadding(),data.getPadding(),data.getPadding(),data.getPadding());
            }
        }
    }

    /**
     * Stores the layout before passing the key on, so onValueReceived inflates the chosen layout.
     */
    public void setSpotKey(String spotKey, int layout, int style) {
        this.layoutRes = layout;
        this.styleRes = style;
        super.setSpotKey(spotKey);
    }
}
