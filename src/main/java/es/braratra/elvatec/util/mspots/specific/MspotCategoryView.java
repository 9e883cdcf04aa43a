/*
 * Shows a spot's HTML content with the category layout by changing the settings of the
 * MspotHtmlView parent once inflation has finished.
 */
package es.braratra.elvatec.util.mspots.specific;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

/**
 * M Spot Category view class.
 */
public class MspotCategoryView extends MspotHtmlView{

    public MspotCategoryView(Context context) {
        super(context);
    }

    public MspotCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These are assigned after super.onFinishInflate returns, so the parent's own inflation
        // handling still sees the earlier values.
        layoutRes = R.layout.spots_category_html;
        styleRes = -1;
        // A new TextView, not attached to this layout, replaces any earlier spotTextView.
        spotTextView = new TextView(getContext());
    }
}
