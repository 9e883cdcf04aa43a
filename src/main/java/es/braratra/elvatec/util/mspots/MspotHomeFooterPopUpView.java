/*
 * Shows a home footer pop-up from a parsed spot: a background colour, a title, a description and
 * an optional shared text colour. The layout defaults in onFinishInflate, and setSpotKey can
 * override it before the key goes to the base view. Content is filled only when the default pop-up
 * layout is used, and a null spot hides the view.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.MSpotHomeFooterPopUpDTO;
import es.braratra.elvatec.util.CompatWrapper;

public class MspotHomeFooterPopUpView extends BaseMspotView {

    protected int mLayoutRes;
    protected int mStyleRes;

    protected TextView mSpotTitle;
    protected TextView mSpotDescription;

    public MspotHomeFooterPopUpView(Context context) {
        super(context);
    }

    public MspotHomeFooterPopUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotHomeFooterPopUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotHomeFooterPopUpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Defaults used when the view is inflated from XML; a later setSpotKey replaces them.
        mLayoutRes = R.layout.spots_home_footer_pop_up_view;
        mStyleRes = -1;
    }

    @Override
    public void onValueReceived(String spotKey, String mspotValue) {
        MSpotHomeFooterPopUpDTO data = mSpotsManager.parseValue(mspotValue, MSpotHomeFooterPopUpDTO.class);
        initView(mLayoutRes, data);
    }

    private void initView(int layout, MSpotHomeFooterPopUpDTO data) {
        // Inflated even for a null spot, which then only hides the view.
        inflate(getContext(), layout, this);

        if (data != null) {
            setVisibility(VISIBLE);
            LinearLayout container = (LinearLayout) findViewById(R.id.home_popup_spot__container);
            // Any other layout given through setSpotKey is inflated and shown but left unfilled.
            if (layout == R.layout.spots_home_footer_pop_up_view) {
                if (!TextUtils.isEmpty(data.getBackgroundColor())) {
                    // A malformed background colour is ignored, like the text colour below.
                    try {
                        setBackgroundColor(Color.parseColor(data.getBackgroundColor()));
                    } catch (IllegalArgumentException ex) {
                        // An invalid color is ignored
                    }
                }

                mSpotTitle = (TextView) container.findViewById(R.id.home_popup_spot__label__title);
                // Marks whether a colour was parsed; unparsable or empty strings leave it false,
                // so the labels keep their layout colour.
                boolean validColor = false;
                String tvColor = data.getColor();
                if(!TextUtils.isEmpty(tvColor)){
                    try {
                        // Writes the parsed colour into the inherited textColor field.
                        textColor = Color.parseColor(tvColor);
                        validColor = true;
                    }catch (Throwable ex){
                        // An invalid color is ignored
                    }
                }
                if(mSpotTitle != null) {
                    // An empty title hides its label; the description follows the same rule.
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        mSpotTitle.setText(CompatWrapper.fromHtml(data.getTitle()));
                        mSpotTitle.setVisibility(VISIBLE);
                        if(validColor) {
                            mSpotTitle.setTextColor(textColor);
                        }
                    } else {
                        mSpotTitle.setVisibility(GONE);
                    }
                }

                mSpotDescription = (TextView) container.findViewById(R.id.home_popup_spot__label__description);
                if(mSpotDescription != null){
                    if(!TextUtils.isEmpty(data.getDescription())){
                        mSpotDescription.setVisibility(VISIBLE);
                        mSpotDescription.setText(CompatWrapper.fromHtml(data.getDescription()));
                        if(validColor) {
                            mSpotDescription.setTextColor(textColor);
                        }
                    }else{
                        mSpotDescription.setVisibility(GONE);
                    }
                }
            }
        }else{
            setVisibility(GONE);
        }
    }

    /**
     * The layout is stored before the key is passed on, so it is in place when onValueReceived
     * inflates it.
     */
    public void setSpotKey(String spotKey, int layout, int style) {
        this.mLayoutRes = layout;
        this.mStyleRes = style;
        super.setSpotKey(spotKey);
    }
}
