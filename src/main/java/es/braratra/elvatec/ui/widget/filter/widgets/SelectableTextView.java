/*
 * Shows a title with a check mark; while the view is checked, the mark is visible and the title is
 * bold. Taps go through performClick to toggle. Only toggle reports the new state to the
 * registered OnCheckedChangeListener, because plain click listeners are refused.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Implements Checkable, so code that uses that interface can read and set the state.
 */
public class SelectableTextView extends ConstraintLayout implements Checkable {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(final View checkableView, final boolean isChecked);
    }

    @BindView(R.id.selectablable_textview__check__checked_element)
    ImageView mCheckMarkView;
    @BindView(R.id.selectablable_textview__label__title)
    TextView mTitleView;

    @Nullable
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Starts false and is changed only through setChecked.
     */
    private boolean mIsChecked;


    public SelectableTextView(final Context context) {
        this(context, null);
    }

    public SelectableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initalizeWidgets(context);
    }


    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so the checked listener has already seen the
        // new value when the click is reported.
        toggle();
        return super.performClick();
    }

    /**
     * Click listeners are not supported, use an OnCheckedChangeListener instead
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener onClickListener) {
        // Registering any click listener, null included, throws.
        throw new UnsupportedOperationException("SetOnClickListener not permitted, you should manage the click action with own OnCheckedChangeListener");
    }

    /**
     * Set View text
     */
    public void setText(final String text) {
        // Null or empty text keeps the current title instead of clearing it.
        if (!TextUtils.isEmpty(text)) {
            mTitleView.setText(text);
        }
    }

    /**
     * Set a listener for check changes
     */
    public void setOnCheckedChangeListener(@Nullable final OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    private void initalizeWidgets(final Context context) {
        // The layout is inflated into this view itself, and the bindings then resolve against it.
        inflate(context, R.layout.selectable_text_view, this);
        ButterKnife.bind(this);

        //by default
        setClickable(true);
        mIsChecked = false;
        ViewUtils.setVisible(false, mCheckMarkView);
    }

    /**
     * The mark follows the argument while the typeface follows mIsChecked; setChecked passes the
     * value it has just stored, so both agree.
     */
    private void refreshViewState(final boolean isSelected) {
        ViewUtils.setVisible(isSelected, mCheckMarkView);
        if (mIsChecked) {
            mTitleView.setTypeface(null, Typeface.BOLD);
        } else {
            mTitleView.setTypeface(null, Typeface.NORMAL);
        }
    }

    private void triggerCheckedChangeListener() {
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mIsChecked);
        }
    }

    /**********************************************************************************************************/
    /*---------------------------------------------CHECKABLE METHODS------------------------------------------*/
    /**********************************************************************************************************/
    @Override
    public void setChecked(final boolean checked) {
        // Setting the current value again does nothing, so the views are refreshed only on a real
        // change.
        if (mIsChecked != checked) {
            mIsChecked = checked;
            refreshViewState(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public void toggle() {
        // The listener fires only here, never from setChecked alone, so setting the state in code
        // stays silent.
        setChecked(!isChecked());
        triggerCheckedChangeListener();
    }
}
