/*
 * Builds and shows a modal message dialog with an optional title, two option buttons and, when
 * enabled, a policy checkbox that must be ticked before accepting. Callers chain setters on
 * InfoDialog.Builder, call build() to copy every setting into final fields, then call
 * showDialog(). showDialog() inflates R.layout.dialog_info, fills it from those fields, wires both
 * buttons and shows a new AlertDialog. Each button dismisses the dialog before calling the
 * caller's listener, and each showDialog() call builds a fresh view and dialog.
 */
package es.braratra.elvatec.ui.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

public class InfoDialog {

    private final Activity mActivity;
    /**
     * A value of 0 or below hides the title view; the Builder default is 0, so the title stays
     * hidden unless titleRes() is called.
     */
    private final int mTitleRes;
    private final int mTextRes;
    private final boolean mCancelable;

    /**
     * When non-empty, this literal text is shown instead of the resource mTextRes.
     */
    private String mTextStringRes;
    /**
     * Takes effect only when AppConfiguration.isRgpdTextEnabled() is also true; both are checked
     * when the dialog is shown and again on each accept click.
     */
    private final boolean mShowPolicy;

    /**
     * When null, setCmsRgpdTextAndDraw is not called and the policy label is left as inflated.
     */
    private final String mPolicyFromCms;
    /**
     * True puts the accept role on dialog_highlighted_option and cancel on the other view; false
     * swaps the two.
     */
    private final boolean mAcceptButtonHighlighted;
    private final View.OnClickListener mAcceptbuttonlistener;
    private final View.OnClickListener mCancelbuttonlistener;
    /**
     * A null button text falls back to R.string.yes or R.string.no.
     */
    private final String mAcceptButtonText;
    private final String mCancelButtonText;

    /**
     * Each setter stores one value and returns the same Builder; settings never set keep Java
     * defaults (0, false, null).
     */
    public static class Builder {
        private final Activity mActivity;

        private int mTitleRes;
        private int mTextRes;
        private String mTextStringRes;
        private boolean mCancelable;
        private boolean mShowPolicy = false;

        private String mPolicyFromCms;
        private boolean mAcceptButtonHighlighted;
        private View.OnClickListener mAcceptButtonListener;
        private View.OnClickListener mCancelButtonListener;
        private String mAcceptButtonText;
        private String mCancelButtonText;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder titleRes(int res) {
            mTitleRes = res;
            return this;
        }

        public Builder textRes(int res) {
            mTextRes = res;
            return this;
        }

        /**
         * Takes literal text rather than a resource id; a non-empty value wins over any id set
         * with textRes(int).
         */
        public Builder textRes(String res) {
            mTextStringRes = res;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Leaves any policy text stored by an earlier showPolicy(boolean, String) call in place.
         */
        public Builder showPolicy(boolean showPolicy) {
            this.mShowPolicy = showPolicy;
            return this;
        }

        public Builder showPolicy(boolean showPolicy, String policyFromCms) {
            this.mShowPolicy = showPolicy;
            mPolicyFromCms = policyFromCms;
            return this;
        }

        public Builder acceptButtonHighlighted(boolean acceptButtonHighlighted) {
            mAcceptButtonHighlighted = acceptButtonHighlighted;
            return this;
        }

        public Builder acceptButtonListener(View.OnClickListener acceptButtonListener) {
            mAcceptButtonListener = acceptButtonListener;
            return this;
        }

        public Builder acceptButtonText(String acceptButtonText) {
            mAcceptButtonText = acceptButtonText;
            return this;
        }

        public Builder cancelButtonListener(View.OnClickListener cancelButtonListener) {
            mCancelButtonListener = cancelButtonListener;
            return this;
        }

        public Builder cancelButtonText(String cancelButtonText) {
            mCancelButtonText = cancelButtonText;
            return this;
        }

        /**
         * Each call returns a new InfoDialog holding a copy of the current settings, so later
         * Builder changes do not affect it.
         */
        public InfoDialog build() {
            return new InfoDialog(this);
        }
    }

    private InfoDialog(Builder builder) {
        mActivity = builder.mActivity;
        mTitleRes = builder.mTitleRes;
        mTextRes = builder.mTextRes;
        mTextStringRes = builder.mTextStringRes;
        mCancelable = builder.mCancelable;
        mShowPolicy = builder.mShowPolicy;
        mPolicyFromCms = builder.mPolicyFromCms;
        mAcceptButtonHighlighted = builder.mAcceptButtonHighlighted;
        mAcceptbuttonlistener = builder.mAcceptButtonListener;
        mCancelbuttonlistener = builder.mCancelButtonListener;
        mAcceptButtonText = builder.mAcceptButtonText;
        mCancelButtonText = builder.mCancelButtonText;
    }

    public void showDialog() {
        // Shows nothing when there is no activity or it is finishing, because a dialog cannot be
        // attached to a window that is going away.
        if (mActivity == null || mActivity.isFinishing()) return;

        // The null parent is used because setView() on the AlertDialog attaches this view later.
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_info, null);

        TextView title = view.findViewById(R.id.dialog_title);
        // The view is hidden for ids of 0 or below, and setText(int) runs only for positive ids.
        ViewUtils.setVisible(mTitleRes > 0, title);
        if (mTitleRes > 0) {
            title.setText(mTitleRes);
        }
        TextView text = view.findViewById(R.id.dialog_text);
        if (TextUtils.isEmpty(mTextStringRes)) {
            text.setText(mTextRes);
        } else {
            text.setText(mTextStringRes);
        }

        View policyContainer = view.findViewById(R.id.dialog_info__container__policy);
        final CheckBox checkPolicy = view.findViewById(R.id.dialog_info__check__policy);
        // The container is only ever made visible here; otherwise it keeps the visibility set in
        // the layout.
        if (AppConfiguration.isRgpdTextEnabled() && mShowPolicy) {
            policyContainer.setVisibility(View.VISIBLE);
            if (mPolicyFromCms != null) {
                RgpdPolicyComponentView policyComponentView = view.findViewById(R.id.dialog_info__label__policy);
                if (policyComponentView != null) {
                    policyComponentView.setCmsRgpdTextAndDraw(mPolicyFromCms);
                }
            }
        }

        final TextView yesButton;
        final TextView noButton;

        if (mAcceptButtonHighlighted) {
            yesButton = view.findViewById(R.id.dialog_highlighted_option);
            noButton = view.findViewById(R.id.dialog_non_highlighted_option);
        } else {
            yesButton = view.findViewById(R.id.dialog_non_highlighted_option);
            noButton = view.findViewById(R.id.dialog_highlighted_option);
        }

        if (mAcceptButtonText != null) {
            yesButton.setText(mAcceptButtonText);
        } else {
            yesButton.setText(R.string.yes);
        }
        if (mCancelButtonText != null) {
            noButton.setText(mCancelButtonText);
        } else {
            noButton.setText(R.string.no);
        }

        // With cancelable false, back presses and outside touches do not close the dialog, leaving
        // only the two buttons.
        final AlertDialog d = new AlertDialog.Builder(mActivity, R.style.Dialog).setView(view).setCancelable(mCancelable).create();

        d.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // The window width is set to 80% of ScreenUtils.width() once the dialog is shown;
                // for example a width of 1080 gives (int) 864.0 = 864.
                WindowManager.LayoutParams layoutParams = d.getWindow().getAttributes();
                layoutParams.width = (int) (ScreenUtils.width() * 0.8);
                d.getWindow().setAttributes(layoutParams);
            }
        });
        // If the policy is active and the box is unchecked, the click does nothing and the dialog
        // stays open.
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the policy is shown, accepting requires the checkbox to be ticked
                if (!(AppConfiguration.isRgpdTextEnabled() && mShowPolicy) || checkPolicy.isChecked()) {
                    // dismiss() detaches the dialog from the window; the accept
                    // callback runs after the dialog is gone from view.
                    d.dismiss();
                    // The caller's listener receives the clicked button view.
                    if (mAcceptbuttonlistener != null) {
                        mAcceptbuttonlistener.onClick(v);
                    }
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel ignores the checkbox and always closes the dialog before calling the
                // optional listener.
                d.dismiss();
                if (mCancelbuttonlistener != null) {
                    mCancelbuttonlistener.onClick(v);
                }
            }
        });

        d.show();
    }
}
