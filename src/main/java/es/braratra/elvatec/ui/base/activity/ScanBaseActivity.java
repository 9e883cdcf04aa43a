/*
 * Abstract base for the scan screens: it puts the activity_scan layout in place, lets each
 * subclass inject itself from the app component, binds the views, and keeps the saved state for
 * later reads. Two optional buttons switch between camera and keyboard input. The disabled button
 * always marks the current mode: the handlers swap enabled state and alpha, then call the mode
 * hooks. setFragment swaps what is shown in main_content, and leaving the screen finishes the
 * activity with an optional slide-down exit.
 */
package es.braratra.elvatec.ui.base.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

public abstract class ScanBaseActivity extends QuaravoActivity implements ScanProductContract.ActivityView {

    /**
     * Both buttons are optional in the binding, so either may be null when a layout leaves it out;
     * the toggle helpers check for this.
     */
    @BindView(R.id.scan_action_camera) protected ImageView actionCamera;
    @BindView(R.id.scan_action_keyboard) ImageView actionKeyboard;

    /**
     * Kept from onCreate so getSavedInstanceState can hand it out later; it is null on a first
     * launch.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each subclass supplies its own component injection; it runs once per onCreate, before
        // the views are bound.
        injection(DIManager.getAppComponent());
        ButterKnife.bind(this);

        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_scan);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onCreateView is put off until onPostCreate, which Android calls after onStart and
        // onRestoreInstanceState, so the whole create and restore chain has finished first.
        onCreateView();
    }

    protected abstract void injection(AppComponent appComponent);

    @Override
    public Bundle getSavedInstanceState() {
        return this.savedInstanceState;
    }

    @Optional
    @OnClick(R.id.scan_action_keyboard)
    public void onActionKeyboardClick() {
        enableCameraButton();
        onKeyboardClick();
    }

    @Optional
    @OnClick(R.id.scan_action_camera)
    public void onActionCameraClick() {
        // The keyboard button is used only as the view whose window the soft keyboard is hidden
        // from, before the switch to camera mode.
        KeyboardUtils.hideSoftKeyboard(actionKeyboard);
        enableKeyboardButton();
        onCameraClick();
    }

    /**
     * Does nothing when the fragment is null. With animation false it fades; with animation true a
     * ScanBaseFragment slides in from the left and any other fragment from the right.
     */
    protected void setFragment(Fragment fragment, String tag, boolean backStack, boolean animation) {
        if (fragment == null || getSupportFragmentManager() == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (!animation) {
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        } else {
            if (fragment instanceof ScanBaseFragment) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit);
            }
        }

        // replace removes whatever fragment currently sits in main_content.
        fragmentTransaction.replace(R.id.main_content, fragment, tag);

        if (backStack) {
            // The back stack entry is named with the same tag as the fragment, so it can later be
            // popped by that name.
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commit();
    }

    private void enableKeyboardButton() {
        // Both buttons must be bound, otherwise neither is touched; the selected mode's button
        // ends up disabled at full alpha and the other enabled at half alpha.
        if (actionKeyboard != null && actionCamera != null) {
            actionKeyboard.setEnabled(true);
            actionKeyboard.setAlpha(0.5f);
            actionCamera.setEnabled(false);
            actionCamera.setAlpha(1f);
        }
    }

    private void enableCameraButton() {
        if (actionKeyboard != null && actionCamera != null) {
            actionCamera.setEnabled(true);
            actionCamera.setAlpha(0.5f);
            actionKeyboard.setEnabled(false);
            actionKeyboard.setAlpha(1f);
        }
    }

    @Override
    public void onBackPressed() {
        finish();

        // The bottom slide-out is used only when the resource flag is false; otherwise the default
        // finish transition stays.
        if (!ResourceUtil.getBoolean(R.bool.enter_scan_activity_sliding_right)) {
            overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
        }
    }
}
