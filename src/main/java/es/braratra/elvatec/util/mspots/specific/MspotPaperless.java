/*
 * Shows a text-and-image spot with the paperless layout. All behaviour comes from
 * MspotTextImageView except the layout, which the getLayout override supplies.
 */
package es.braratra.elvatec.util.mspots.specific;

import android.content.Context;
import android.util.AttributeSet;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotTextImageView;

/**
 * M Spot paperless
 */
public class MspotPaperless extends MspotTextImageView {

    public MspotPaperless(Context context) {
        super(context);
    }

    public MspotPaperless(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotPaperless(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MspotPaperless(final Context context, final AttributeSet attrs, final int defStyleAttr, final int styleRes) {
        super(context, attrs, defStyleAttr, styleRes);
    }

    /**
     * Returning a different resource here changes only this spot's layout. The four constructors
     * pass their arguments straight to the parent.
     */
    @Override
    protected int getLayout() {
        return R.layout.spots_paperless;
    }
}
