/*
 * Shows a captcha image with a text field for the user's answer and a refresh button, all backed
 * by the activity-scoped CaptchaViewModel. Each constructor inflates the layout, binds the child
 * views and, for a FragmentActivity context, fetches the shared model. observeModel then
 * subscribes to the model's bitmap, loading flag and error message, and hooks the field's edit and
 * focus events. Loading starts only through refreshCaptcha or the refresh button. Editing resets
 * the field to its normal style, while validation or gaining focus marks an empty field red.
 */
package es.braratra.elvatec.ui.widget.captcha.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.captcha.listener.CaptchaListener;
import es.braratra.elvatec.ui.widget.captcha.viewmodel.CaptchaViewModel;
import es.braratra.elvatec.util.DialogUtils;

/**
 * View in chage of show the captcha. Flow will be:
 * 1.- Show view.
 * 2.- Load Captcha.
 * 3.- User edit Capcha field and trigger the event beforeTextChanged (captchaValidationStyle).
 * 4.- Validate the Captcha field when the edit Capcha field gets the focus (onFocusChange).
 */
public class CaptchaView extends LinearLayout {

    @BindView(R.id.captcha_view__code_label) EditText codeLabel;
    @BindView(R.id.captcha_view__image) ImageView image;
    @BindView(R.id.captcha_view__progress_bar) ProgressBar progressBar;
    @BindView(R.id.captcha_view__refresh_btn) View refreshButton;
    @BindView(R.id.captcha_view__divider) View divider;

    /**
     * Optional, and replaced rather than added to by setListener; while null, edits are reported
     * to no one.
     */
    private CaptchaListener listener;
    /**
     * Null unless the context is a FragmentActivity; every dereference is guarded by that same
     * check or by a null test.
     */
    private CaptchaViewModel model;

    public CaptchaView(Context context) {
        super(context);
        initialize();
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // isInEditMode is true in the layout editor, where there is no activity or model, so
        // observation is skipped there.
        if(!isInEditMode()) {
            observeModel();
        }
    }

    /**
     * Called from every constructor, so the child views and the model already exist by the time
     * onFinishInflate calls observeModel.
     */
    private void initialize() {
        inflate(getContext(), R.layout.widget_captcha_view, this);
        ButterKnife.bind(this);

        // The model is only obtained when the view is inflated with a FragmentActivity context;
        // otherwise it stays null. The ViewModel is scoped to the activity, so every CaptchaView in the
        // same activity shares one instance.
        if (getContext() instanceof FragmentActivity) {
            this.model = ViewModelProviders.of((FragmentActivity)getContext()).get(CaptchaViewModel.class);
        }
    }

    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */
    /*                                           PUBLIC METHODS                                          */
    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */

    public void setListener(CaptchaListener captchaListener) {
        this.listener = captchaListener;
    }

    public void refreshCaptcha() {
        // Without a model this does nothing; the new bitmap reaches the image only through the
        // observer that observeModel registers.
        if (this.model != null) {
            this.model.requestCaptcha();
        }
    }

    public void observeModel() {

        // A FragmentActivity context also guarantees that model is non-null. A view that is not
        // VISIBLE registers nothing, and nothing in this class retries when it later becomes
        // visible. Each call adds another set of observers and another text watcher.
        if( (getContext() instanceof FragmentActivity) && getVisibility() == VISIBLE) {
            final FragmentActivity activity = (FragmentActivity)getContext();

            setupCaptcha(activity);
            setupProgressBar(activity);
            setupErrorMessage(activity);
        }
    }

    /**
     * @return the component to manage the Captcha code.
     */
    public EditText getCodeLabel() {
        return codeLabel;
    }

    /**
     * Validate the Capcha form and shows the correct Capcha style.
     *
     * @param focusLabel indicate if you must put the focus on the label if it's not valid.
     *
     * @return true if valid. False otherwise.
     */
    public Boolean validateCapcha(Boolean focusLabel) {
        // Valid means only that the field is non-empty: "a" gives true and "" gives false, and the
        // text is not checked against the image.
        Boolean valid = !TextUtils.isEmpty(codeLabel.getText().toString());

        captchaValidationStyle(valid);

        // focusLabel is unboxed only when the field is empty, so a null argument throws there;
        // focusing a field that lacked focus also runs the focus listener.
        if(!valid && focusLabel) {
            codeLabel.requestFocus();
            valid = false;
        }

        return valid;
    }

    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */
    /*                                         PRIVATE METHODS                                       */
    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */

    private void setupCaptcha(final FragmentActivity activity) {

        this.model.getCaptcha().observe(activity, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                // A new bitmap clears the typed answer, and that setText runs the text watcher,
                // which restores the normal style and notifies the listener.
                image.setImageBitmap(bitmap);
                codeLabel.setText("");
            }
        });

        this.codeLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit, including the clear on a new bitmap, removes the red error style
                // before the listener is told.
                captchaValidationStyle(true);
                if (listener != null) {
                    listener.beforeTextChanged();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.codeLabel.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus validates, so focusing an empty field turns it red at once;
                // losing focus does nothing.
                if (hasFocus) {
                    validateCapcha(true);
                }
            }
        });
    }

    private void setupProgressBar(FragmentActivity activity) {
        this.model.isLoading().observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // A null or unset value counts as not loading and hides the bar.
                if(Boolean.TRUE.equals(isLoading)) {
                    progressBar.setVisibility(VISIBLE);
                } else {
                    progressBar.setVisibility(GONE);
                }
            }
        });
    }

    private void setupErrorMessage(final FragmentActivity activity) {
        this.model.getErrorMessage().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String errorMessage) {
                // Each message opens its own dialog. The model is shared across the activity, so a
                // newly registered observer receives the last stored message and shows it again.
                DialogUtils.createOkDialog(activity, errorMessage, false, null)
                        .show();
            }
        });
    }

    /**
     * true restores the grey divider and the normal hint colour, and false paints both red.
     */
    private void captchaValidationStyle(Boolean validField) {
        if (validField) {
            divider.setBackgroundResource(R.color.gray_light);
            codeLabel.setHintTextColor(getContext().getResources().getColor(R.color.input_hint_inside));
        } else {
            divider.setBackgroundResource(R.color.red);
            codeLabel.setHintTextColor(getContext().getResources().getColor(R.color.red));
        }
    }

    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */
    /*                                       CLICK DEFINITIONS                                       */
    /* <~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ */

    @OnClick(R.id.captcha_view__refresh_btn)
    public void onClickRefresh(View view) {
        this.refreshCaptcha();
    }
}
