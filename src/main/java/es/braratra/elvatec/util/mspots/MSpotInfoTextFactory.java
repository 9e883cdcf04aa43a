/*
 * Builds a styled TextView for one info text entry: a bold font for the title style and the normal
 * font otherwise, with a fixed size, color and bottom spacing.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.MSpotInfoTextBO;
import es.braratra.elvatec.ui.widget.FontUtils;

/**
 * Factory for creating TextViews from MSpot info texts
 */
public class MSpotInfoTextFactory {

    public static TextView createTextView(MSpotInfoTextBO infoText, Context context) {
        TextView textView = new TextView(context);
        int mSpotTextFont;

        // The constant is compared first, so a null style gives the normal font instead of
        // throwing.
        if ("title".equals(infoText.getStyle())) {
            mSpotTextFont = R.string.font_bold;
        } else {
            mSpotTextFont = R.string.font_normal;
        }
        // getDimension returns pixels already scaled for the screen, so the size is set in px
        // units to avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.sp12));
        textView.setText(infoText.getDescription());
        textView.setTypeface(FontUtils.getTypeface(context.getString(mSpotTextFont), textView.getContext()));
        textView.setTextColor(ContextCompat.getColor(context, R.color.text));
        textView.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.normal_small));
        return textView;
    }
}
