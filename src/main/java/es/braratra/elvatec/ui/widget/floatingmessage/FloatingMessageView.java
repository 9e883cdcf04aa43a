/*
 * A LinearLayout that shows a text message and, if its layout has one, an arrow, both in one
 * background color. The constructors call initialize, which inflates the layout from getLayout,
 * binds the child views through ButterKnife and reads the XML attributes into fields.
 * onFinishInflate then applies those fields to the text and arrow. Subclasses change the look by
 * overriding getLayout and the two default-color hooks.
 */
package es.braratra.elvatec.ui.widget.floatingmessage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

/*
        This view shows a floating message, optionally with an arrow.
*/
public class FloatingMessageView extends LinearLayout {


    @BindView(R.id.floating_message_container)
    View fContainerView;

    @BindView(R.id.floating_message_text)
    TextView fTextView;

    @BindView(R.id.floating_message_arrow)
    ImageView fArrowView;


    /**
     * Filled only from XML attributes in initialize. When the view is built without attributes
     * they keep Java defaults: 0 for the colors and null for the message.
     */
    private int backgroundColor;
    private int textColor;
    private String message;


    public FloatingMessageView(Context context) {
        super(context);
        initialize(context, null);
    }

    public FloatingMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);

    }

    public FloatingMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }


    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the child views by id
     * inside this view. The overridable getLayout and color hooks run from the superclass
     * constructor, so subclass overrides must not rely on subclass fields.
     */
    private void initialize(Context context, AttributeSet attrs) {
        inflate(context, getLayout(), this);
        ButterKnife.bind(this);

        if(attrs!=null) {
            // Styleable indices: 0 background color, 1 text, 2 text color
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FloatingMessageView);
            // The message stays null when the attribute is missing, and onFinishInflate then
            // leaves the layout's own text untouched.
            if(a.hasValue(1)) {
                message = a.getString(1);
            }
            // The styleable indices here must stay in step with the order noted above. A missing
            // attribute falls back to the overridable default color.
            backgroundColor = a.getColor(0, getDefaultBackgroundColor());
            textColor = a.getColor(2, getDefaultTextColor());
            a.recycle();
        }
    }

    /**
     * Hook for subclasses, used only when the XML gives no text color.
     */
    protected int getDefaultTextColor() {
        return getResources().getColor(R.color.red);
    }

    protected int getDefaultBackgroundColor() {
        return getResources().getColor(R.color.white);
    }

    /**
     * The framework calls this after the view is inflated from XML. Colors and message read in
     * initialize reach the child views only here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        fTextView.setBackgroundColor(backgroundColor);
        // The arrow is bound as optional, so a layout without it leaves the field null.
        if (fArrowView != null) {
            fArrowView.setColorFilter(backgroundColor);
        }
        fTextView.setTextColor(textColor);
        if (!TextUtils.isEmpty(message)) {
            fTextView.setText(message);
        }
    }


    /**
     * Stores the text and applies it at once. The null check covers calls made while the text view
     * is not bound.
     */
    public void setMessage(String message) {
        this.message = message;
        if (fTextView != null) {
            fTextView.setText(message);
        }
    }

    public View getfContainerView() {
        return fContainerView;
    }

    public void setTypeface(Typeface typeface) {
        fTextView.setTypeface(typeface);
    }

    /**
     * Layout that initialize inflates; it must contain the ids the binding looks up.
     */
    protected int getLayout() {
        return R.layout.layout_floating_message;
    }
}
