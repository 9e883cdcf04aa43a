/*
 * Wraps one TextView, either new or supplied by the caller, and styles it through chained setters.
 * Each setter changes the view immediately and returns the builder, so call order only matters
 * when two calls touch the same property. build() returns that same TextView. setText, setSize and
 * setStyle leave the property untouched on empty or null input, while setColor falls back to an
 * app-wide default color and setGravityByString falls back to left alignment.
 */
package es.braratra.elvatec.ui.widget.home.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.FontUtils;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;

public class TextViewBuilder {

    private Context context;
    private TextView textView;

    public TextViewBuilder(Context context) {
        this.context = context;
        this.textView = new TextView(context);
    }

    public TextViewBuilder(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public TextViewBuilder setText(String text) {

        // An empty or null string keeps whatever text the view already has, so this setter cannot
        // clear text.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        return this;
    }

    public TextViewBuilder setLineSpacing(Float lineSpacing) {

        // Adds 1 pixel of extra spacing and uses lineSpacing as the multiplier. The Float is
        // unboxed, so null throws NullPointerException.
        textView.setLineSpacing(1, lineSpacing);

        return this;
    }

    public TextViewBuilder setColor(String textColorHexa) {

        if (!TextUtils.isEmpty(textColorHexa)) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for text it cannot parse.
            textView.setTextColor(Color.parseColor(textColorHexa));
        } else {
            textView.setTextColor(QuaravoApplication.get().getResources().getColor(R.color.textwidget_default_color));
        }

        return this;
    }

    public TextViewBuilder setSize(Integer textSizeDp) {

        // The size is applied as SP and shrunk to 85%, then rounded: 20 gives 17, and 15 gives
        // 12.75, which rounds to 13. Null, zero and negative sizes keep the current size.
        if (textSizeDp != null && textSizeDp > 0) {

            // Escalamos un poco el texto.
            Long newSize = Math.round(textSizeDp * 0.85);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize.intValue());
        }

        return this;
    }

    public TextViewBuilder setGravity(int gravity) {

        this.textView.setGravity(gravity);
        return this;
    }

    public TextViewBuilder setGravityByString(String CenterDirection) {

        // Left is used for null, empty and any value other than the exact, case-sensitive strings
        // center and right. Vertical centering is added in every case.
        int gravityFactor = Gravity.LEFT;

        if (!TextUtils.isEmpty(CenterDirection)) {
            switch (CenterDirection) {
                case "center":
                    gravityFactor = Gravity.CENTER_HORIZONTAL;
                    break;
                case "right":
                    gravityFactor = Gravity.RIGHT;
                    break;
            }
        }
        this.textView.setGravity(gravityFactor | Gravity.CENTER_VERTICAL);

        return this;
    }

    public TextViewBuilder setStyle(WidgetTextStyle style) {


        if (null != style) {

            switch (style) {
                case NORMAL:
                    textView.setTypeface(FontUtils.getTypeface(context.getString(R.string.font_normal),
                            textView.getContext()));
                    break;
                case ITALIC:
                    textView.setTypeface(FontUtils.getTypeface(context.getString(R.string.font_italic),
                            textView.getContext()));
                    break;
                case BOLD:
                    textView.setTypeface(FontUtils.getTypeface(context.getString(R.string.font_bold),
                            textView.getContext()));
                    break;
                // Any style without its own case gets the normal font, while a null style leaves
                // the typeface as it is.
                default:
                    textView.setTypeface(FontUtils.getTypeface(context.getString(R.string.font_normal),
                            textView.getContext()));
                    break;
            }
        }

        return this;
    }

    public TextView build() {
        return textView;
    }
}
