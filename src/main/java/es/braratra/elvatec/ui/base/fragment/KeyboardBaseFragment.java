/*
 * Lets the user type a code by hand. It wires whichever text input the layout provides, a
 * BulletInput or a plain EditText, so each edit reaches the fragment's own afterTextChanged, and
 * on resume it refocuses that input and shows the soft keyboard. Every bound view may be absent
 * from the layout, so each use is null-checked. The warning and not-found panels are shown or
 * hidden together, and errors appear as an OK dialog. The camera button hides the keyboard, then
 * hands control to the hosting ScanBaseActivity.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.activity.ScanBaseActivity;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.BulletInput;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

public abstract class KeyboardBaseFragment extends QuaravoFragment implements ScanBaseContract.KeyboardBaseView {

    /**
     * Each bound view is optional: a layout may omit it, leaving the field null.
     */
    @Nullable
    @BindView(R.id.scan_bullet_input)
    BulletInput bulletInput;

    @Nullable
    @BindView(R.id.scan_input)
    EditText normalInput;

    @Nullable
    @BindView(R.id.scan_keyboard_wrong_code_container)
    LinearLayout wrongCodeContainerView;

    @Nullable
    @BindView(R.id.scan_result_not_found)
    LinearLayout resultNotFoundView;

    @Nullable
    @BindView(R.id.scan_bottom_bar)
    BottomBarView bottomBarView;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_keyboard;
    }

    @Override
    protected void initializeView() {
        // BulletInput takes precedence; the plain EditText is wired only when no BulletInput is
        // bound, so text events come from one source.
        if (bulletInput != null) {
            bulletInput.getInputView().requestFocus();
            // The number of hint slots is read from the scan_keyboard_characters integer resource
            // rather than fixed in code.
            bulletInput.setHintLength(getActivity(), ResourceUtil.getInteger(R.integer.scan_keyboard_characters));
            bulletInput.setListener(new BulletInput.Listener() {
                @Override
                public void afterTextChanged(String text) {
                    // The call is qualified because an unqualified afterTextChanged inside the
                    // anonymous listener would resolve to the listener's own method and recurse.
                    KeyboardBaseFragment.this.afterTextChanged(text);
                }
            });
        } else if (normalInput != null){
            normalInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The qualification is needed here for the same reason; the Editable becomes a
                    // String, so both input kinds pass the handler the same type.
                    KeyboardBaseFragment.this.afterTextChanged(editable.toString());
                }
            });
        }

        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            // Marks the scan tab as current, because this screen belongs to the scan flow.
            bottomBarView.setOnTabClickListener(getOnTabClickListener()).setTabSelected(BottomBarAction.SCAN);
        }
    }

    //region LIFECYCLE
    @Override
    public void onResume() {
        super.onResume();
        // When the should_show_new_design_scanner flag is true, the BulletInput is skipped here
        // and only a bound plain EditText gets the keyboard.
        if (bulletInput != null && !ResourceUtil.getBoolean(R.bool.should_show_new_design_scanner)) {
            bulletInput.getInputView().requestFocus();
            // Showing the keyboard is posted to the view's queue so it runs after the focus
            // request has been processed, not during onResume itself.
            bulletInput.getInputView().post(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftKeyboard(bulletInput.getInputView());
                }
            });
        } else if (normalInput != null){
            normalInput.requestFocus();
            normalInput.post(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftKeyboard(normalInput);
                }
            });
        }
    }
    //endregion

    //region SCAN BASE VIEW
    @Override
    public void setLoading(boolean loading) {
        //Nothing to do
    }

    public void hideWargingLabel() {
        // Both panels must be bound; if either is missing, neither is touched.
        if (wrongCodeContainerView == null || resultNotFoundView == null) { return; }
        wrongCodeContainerView.setVisibility(View.GONE);
        resultNotFoundView.setVisibility(View.GONE);
    }

    @Override
    public void showWarningLabel() {
        if (wrongCodeContainerView == null || resultNotFoundView == null) { return; }
        wrongCodeContainerView.setVisibility(View.VISIBLE);
        resultNotFoundView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        // Errors can arrive while the fragment is detached, and the dialog needs a live activity.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(),
                    errorMsg, false, null).show();
        }
    }

    @Optional
    @OnClick(R.id.scan_go_to_camera)
    public void goToCameraClicked() {
        // Only a ScanBaseActivity host can switch to the camera; otherwise the click does nothing,
        // not even hide the keyboard.
        if (getActivity() != null && getActivity() instanceof ScanBaseActivity) {
            // Unlike initializeView, this checks the plain EditText first.
            if (normalInput != null){
                KeyboardUtils.hideSoftKeyboard(normalInput);
            }else if (bulletInput != null){
                KeyboardUtils.hideSoftKeyboard(bulletInput);
            }
            ((ScanBaseActivity) getActivity()).onActionCameraClick();
        }
    }

    public abstract String getHintCharacter();

    /**
     * Returns null if the layout has no BulletInput or after the views are unbound.
     */
    public BulletInput getBulletInput(){
        return bulletInput;
    }
    //endregion
}
