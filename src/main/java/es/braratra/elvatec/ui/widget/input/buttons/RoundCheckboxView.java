/*
 * Wraps a compound button and a label, inflated from a layout, into one frame, and reads the label
 * text and an all-switch flag from XML attributes. Construction inflates the layout and reads the
 * attributes. onFinishInflate then binds the child views through ButterKnife, copies the text and
 * content description, and registers this view as the button's listener. Check changes flow from
 * the button to onCheckedChanged, which forwards them to an optional outside listener and mirrors
 * the state on the label.
 */
package es.braratra.elvatec.ui.widget.input.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;

public class RoundCheckboxView extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.widget_round_checkbox_cb)
    CompoundButton compoundButton;

    @BindView(R.id.widget_round_checkbox_text)
    TextView textView;

    private String text;

    OnCheckedChangeListener listener;

    private boolean isAllSwitch = false;

    public RoundCheckboxView(Context context) {
        super(context);
        initialize(null);
        // When the view is built in code, no inflater calls onFinishInflate, so it is called here
        // to bind the children; the two XML constructors rely on the inflater calling it.
        onFinishInflate();
    }

    public RoundCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public RoundCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_round_checkbox, this);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundCheckboxView);
            // Styleable indices 0 and 1 are read as the text and the all-switch flag. A missing
            // flag defaults to false, and a missing text leaves text null.
            this.text = typedArray.getString(0);
            isAllSwitch = typedArray.getBoolean(1, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this bind runs, compoundButton and textView are null, so setText, setChecked and
        // isChecked must not be called before onFinishInflate.
        ButterKnife.bind(this);
        textView.setText(text);
        // The frame's own content description is passed to the inner button, so it is the button
        // that carries the description.
        compoundButton.setContentDescription(getContentDescription());
        compoundButton.setOnCheckedChangeListener(this);
    }

    public CompoundButton getCompoundButton() {
        return compoundButton;
    }

    public void setCompoundButton(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        this.textView.setText(text);
    }

    public void setChecked(boolean checked) {
        getCompoundButton().setChecked(checked);
    }

    public boolean isChecked() {
        return getCompoundButton().isChecked();
    }

    public boolean isAllSwitch() {
        return isAllSwitch;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }

        // The label's selected state follows the button: checking the box sets textView selected
        // to true, and unchecking sets it back to false.
        getTextView().setSelected(isChecked);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }
}
