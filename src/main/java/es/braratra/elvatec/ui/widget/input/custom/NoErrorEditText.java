package es.braratra.elvatec.ui.widget.input.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text input that never shows the framework error popup and icon: TextInputView shows the message
 * in its own label instead.
 */
public class NoErrorEditText extends TextInputEditText {

    public NoErrorEditText(Context context) {
        super(context);
    }

    public NoErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoErrorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
    }
}
