/*
 * A two-option selector built on a LinearLayout. It inflates a layout with a left and a right
 * TextView, either of which may be a CompoundButton, and binds them with ButterKnife. Taps arrive
 * through onLeft and onRight, which call selectLeft and selectRight. Those methods mark one
 * option, clear the other, swap the underline views and then notify the DualSelectorListener.
 * Whether an option counts as chosen is read from its checked state for CompoundButtons and from
 * its selected flag otherwise. validate combines that with the required flag and whether the view
 * is on screen.
 */
package es.braratra.elvatec.ui.widget.selector;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.ViewUtils;

public class DualSelectorView extends LinearLayout {

    @BindView(R.id.register_right)
    TextView registerRight;
    @BindView(R.id.register_left)
    TextView registerLeft;
    @BindView(R.id.register_right_underscore)
    View registerRightUndescore;
    @BindView(R.id.register_left_underscore)
    View registerLeftUndescore;
    @BindView(R.id.selector_error_message)
    TextView errorMessageView;

    /**
     * Optional. When it is null, selections still update the views but nobody is told.
     */
    DualSelectorListener listener;
    private boolean canUnmarkSelectedButton;

    private boolean mRequiredInput;
    private ValidationListener mValidationListener;

    public void setListener(DualSelectorListener listener) {
        this.listener = listener;
    }

    public DualSelectorView(Context context) {
        super(context);
        initializeView(context, null);
    }

    public DualSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public DualSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }

    public DualSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeView(context, attrs);
    }

    /**
     * Without attributes the default layout is inflated and bound, with no texts applied.
     */
    private void initializeView(Context context, AttributeSet attrs) {

        if(attrs != null) {
            // Attribute indices within R.styleable.DualSelectorView
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DualSelectorView);
            String leftText = a.getString(3);
            String rightText = a.getString(4);

            String mErrorMessageText = a.getString(1);
            // Defaults to true when the attribute is absent, so tapping the option already chosen
            // runs the selection and the listener again.
            canUnmarkSelectedButton = a.getBoolean(0, true);

            // A layout attribute can swap in another layout. It must still contain register_left
            // and register_right, which the binding treats as required. The underline and error
            // views may be missing, which is why they are null-checked throughout.
            int viewLayout = a.getResourceId(2, R.layout.widget_dual_selector);
            View view = inflate(context, viewLayout, this);
            // Binding must come before the setText calls below, because the view fields stay null
            // until it runs.
            ButterKnife.bind(view);


            if (!TextUtils.isEmpty(leftText)) {
                registerLeft.setText(leftText);
            }
            if (!TextUtils.isEmpty(rightText)) {
                registerRight.setText(rightText);
            }
            if (!TextUtils.isEmpty(mErrorMessageText) && this.errorMessageView != null) {
                this.errorMessageView.setText(mErrorMessageText);
            }
            // Recycled only after every attribute has been read; the TypedArray must not be
            // touched afterwards.
            a.recycle();
        } else {
            // Without attributes canUnmarkSelectedButton keeps its Java default of false, unlike
            // the true default used when attributes exist but omit it. Tapping the chosen option
            // is then ignored.
            View view = inflate(context, R.layout.widget_dual_selector, this);
            ButterKnife.bind(view);
        }
    }

    @OnClick(R.id.register_right)
    public void onRight() {
        selectRight();
    }

    @OnClick(R.id.register_left)
    public void onLeft() {
        selectLeft();
    }

    public TextView getRegisterRight() {
        return registerRight;
    }

    public TextView getRegisterLeft() {
        return registerLeft;
    }

    /**
     * The guard reads the selected flag, which this method sets for every kind of child: a tap on
     * a CompoundButton child has already flipped its checked state before this runs.
     */
    public void selectRight() {
        //If canUnmarkSelectedButton is false, this method will invocate onSelectRight only if the
        // rightButton is not marked.
        if(canUnmarkSelectedButton || !registerRight.isSelected()){
            boolean isSelected = registerRight  != null ? registerRight.isSelected() : false;
            if(registerRight instanceof CompoundButton) {
                ((CompoundButton)registerRight).setChecked(true);
            }
            // Setting the selected flag alongside the checked state keeps both in step, so
            // isRightOptionSelected gives the same answer whichever of the two it reads.
            registerRight.setSelected(true);

            if(registerLeft instanceof CompoundButton) {
                ((CompoundButton)registerLeft).setChecked(false);
            }
            registerLeft.setSelected(false);

            // The underlines are swapped only when the layout provides both of them.
            if (registerLeftUndescore != null && registerRightUndescore != null) {
                ViewUtils.setVisible(false, registerLeftUndescore);
                ViewUtils.setVisible(true, registerRightUndescore);
            }

            // The listener runs after all state changes, so a callback that queries
            // isRightOptionSelected already sees true.
            if (listener != null) {
                listener.onSelectRight();
            }
        } else if (registerRight instanceof CompoundButton) {
            // A tap on the chosen button has unchecked it; the choice stays.
            ((CompoundButton) registerRight).setChecked(true);
        }
    }

    /**
     * Mirror of selectRight with the sides swapped: left becomes checked and selected, right is
     * cleared, the left underline is shown and onSelectLeft is called last.
     */
    public void selectLeft() {
        //If canUnmarkSelectedButton is false, this method will invocate onSelectLeft only if the
        // leftButton is not marked.
        if(canUnmarkSelectedButton || !registerLeft.isSelected()){
            boolean isSelected = registerLeft != null ? registerLeft.isSelected() : false;
            if(registerRight instanceof CompoundButton) {
                ((CompoundButton)registerRight).setChecked(false);
            }
            registerRight.setSelected(false);

            if(registerLeft instanceof CompoundButton) {
                ((CompoundButton)registerLeft).setChecked(true);
            }
            registerLeft.setSelected(true);

            if (registerLeftUndescore != null && registerRightUndescore != null) {
                ViewUtils.setVisible(true, registerLeftUndescore);
                ViewUtils.setVisible(false, registerRightUndescore);
            }
            if (listener != null) {
                listener.onSelectLeft();
            }
        } else if (registerLeft instanceof CompoundButton) {
            // A tap on the chosen button has unchecked it; the choice stays.
            ((CompoundButton) registerLeft).setChecked(true);
        }
    }

    /**
     * textId is a string resource id, passed to TextView.setText(int).
     */
    public void setLeftText(int textId) {
        registerLeft.setText(textId);
    }

    public void setRightText(int textId) {
        registerRight.setText(textId);
    }

    /**
     * A null argument leaves the current text unchanged. An empty string does replace it, unlike
     * in initializeView, which skips empty attribute texts.
     */
    public void setLeftText(String text) {
        if (text != null) {
            registerLeft.setText(text);
        }
    }

    public void setRightText(String text) {
        if (text != null) {
            registerRight.setText(text);
        }
    }

    public void setAllCaps(boolean allCaps){
        registerLeft.setAllCaps(allCaps);
        registerRight.setAllCaps(allCaps);
    }

    public void setVisibleLeft(boolean visible) {
        ViewUtils.setVisible(visible, registerLeft);
    }

    public void setVisibleRight(boolean visible) {
        ViewUtils.setVisible(visible, registerRight);
    }

    /**
     * A CompoundButton child answers with isChecked, any other TextView with isSelected, matching
     * the flag that selectRight sets for each kind.
     */
    public boolean isRightOptionSelected() {
        boolean isRightOptionSelected;
        if (registerRight instanceof CompoundButton) {
            isRightOptionSelected = ((CompoundButton) registerRight).isChecked();
        } else {
            isRightOptionSelected = registerRight.isSelected();
        }
        return isRightOptionSelected;
    }

    public boolean isLeftOptionSelected() {
        boolean isLeftOptionSelected;
        if (registerLeft instanceof CompoundButton) {
            isLeftOptionSelected = ((CompoundButton) registerLeft).isChecked();
        } else {
            isLeftOptionSelected = registerLeft.isSelected();
        }
        return isLeftOptionSelected;
    }


    /**
     * True once either option is marked. False only while neither is, for example before the first
     * tap.
     */
    public boolean validateSelectedOptions(){
        return isRightOptionSelected() || isLeftOptionSelected();
    }

    /**
     * Passes when the view is not shown or not required. For example, a visible required selector
     * with nothing chosen fails, but the same selector hidden passes.
     */
    public boolean validate() {
        return !isShown() || !mRequiredInput || validateSelectedOptions();
    }

    /**
     * Uses only the selection, ignoring the required flag and visibility. It shows the error while
     * neither option is chosen and removes it with GONE otherwise. It does nothing when the layout
     * has no error view.
     */
    public void showOrHideErrorMessageBySelectedOptionValdiation(){
        if(this.errorMessageView != null){
            this.errorMessageView.setVisibility(!validateSelectedOptions() ? View.VISIBLE : View.GONE);
        }
    }

    public void setRequiredInput(boolean requiredInput) {
        this.mRequiredInput = requiredInput;
    }

    public void setRequiredValidationListener(ValidationListener validationListener) {
        this.mValidationListener = validationListener;
    }

    /**
     * Called from selectRight and selectLeft after both options have been updated.
     */
    public interface DualSelectorListener {
        void onSelectRight();
        void onSelectLeft();
    }

}
