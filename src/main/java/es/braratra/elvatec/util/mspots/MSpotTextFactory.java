/*
 * Builds a TextView from a slide text entry, taking its text, gravity, color and size from the
 * entry and choosing its font.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.HomeSlideTextBO;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.util.ResourceUtil;

public class MSpotTextFactory {

    public static TextView createTextView(HomeSlideTextBO text, Context context) {
        TextView textView = new TextView(context);
        textView.setText(text.getText());
        textView.setGravity(text.getAlignment());

        textView.setTextColor(text.getColor());
        // The entry size is read as scaled sp, so it follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getSize());
        // An empty or null font name falls back to the app's normal font.
        if (!TextUtils.isEmpty(text.getFontName())) {
            textView.setTypeface(FontUtils.getTypeface(text.getFontName(), textView.getContext()));
        } else {
            textView.setTypeface(FontUtils.getTypeface(ResourceUtil.getString(R.string.font_normal), textView.getContext()));
        }
        return textView;
    }
}
