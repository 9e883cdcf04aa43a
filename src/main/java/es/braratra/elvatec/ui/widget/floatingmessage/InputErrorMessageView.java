/*
 * A FloatingMessageView for input errors. It swaps in its own layout and a transparent default
 * background, and reuses all of the parent's inflating, binding and attribute handling.
 */
package es.braratra.elvatec.ui.widget.floatingmessage;

import android.content.Context;
import android.util.AttributeSet;

import es.braratra.elvatec.R;

public class InputErrorMessageView extends FloatingMessageView {

    public InputErrorMessageView(Context context) {
        super(context);
    }

    public InputErrorMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputErrorMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Used only when the XML gives no background color. The same color also tints the arrow, if
     * the layout has one.
     */
    @Override
    protected int getDefaultBackgroundColor() {
        return getResources().getColor(android.R.color.transparent);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_floating_message_input_error;
    }
}
