/*
 * Rebuilds its children on every setData call: the old rows are removed first, then one full-width
 * TextView is added for each entry, in list order.
 */
package es.braratra.elvatec.ui.widget.simple.verticaltext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a list of texts one under the other, one line each.
 */
public class SimpleVerticalTextView extends LinearLayout {

    public SimpleVerticalTextView(Context context) {
        super(context);
        // Orientation is set in code, so any orientation attribute given in XML is overridden.
        setOrientation(VERTICAL);
    }

    public SimpleVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<? extends CharSequence> texts) {
        // Removal comes before the null check, so setData(null) empties the view instead of
        // keeping the old rows.
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (CharSequence text : texts) {
            TextView textView = new TextView(getContext());
            // A null entry gives an empty row.
            textView.setText(text);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
