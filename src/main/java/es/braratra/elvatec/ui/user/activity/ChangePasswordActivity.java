/*
 * Hosts ChangePasswordFragment under a text toolbar with ok and cancel buttons and no drawer.
 * onPostCreate looks up the toolbar views, sets title and visibility, wires ok to onOkButtonClick
 * and cancel to back, then creates the fragment and keeps it so ok can be forwarded.
 * hiddeCancelButton hides cancel through the stored cancelView.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Change password screen of a logged user. The toolbar ok button submits the form of the hosted
 * fragment and the cancel button closes the screen.
 */
public class ChangePasswordActivity extends QuaravoActivity {

    /**
     * Null until onPostCreate; onOkButtonClick checks for that.
     */
    private ChangePasswordFragment fragment;
    /**
     * Kept so hiddeCancelButton can hide it later; null if the toolbar layout has no cancel view.
     */
    private View cancelView;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_editok_closecancel)
                .enableDrawer(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TextView titleView = findViewById(R.id.toolbar_title);
        View okView = findViewById(R.id.toolbar_ok);
        cancelView = findViewById(R.id.toolbar_cancel);
        if (titleView != null) {
            titleView.setText(R.string.change_pass_title);
        }
        ViewUtils.setVisible(false, findViewById(R.id.toolbar_close), findViewById(R.id.toolbar_edit));
        // A boolean resource decides whether ok is visible; its listener is attached either way.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar), okView);
        ViewUtils.setVisible(true, cancelView);
        if (okView != null) {
            okView.setOnClickListener(v -> onOkButtonClick());
        }
        if (cancelView != null) {
            // Cancel behaves exactly like back, including the slide-out animation.
            cancelView.setOnClickListener(v -> onBackPressed());
        }
        // A click before this point finds fragment null and does nothing.
        fragment = ChangePasswordFragment.newInstance();
        setFragment(fragment);
    }

    /**
     * Submits the password form; once the password is updated the fragment treats it as back.
     */
    public void onOkButtonClick() {
        if (fragment != null) {
            fragment.onOkButtonClick();
        }
    }

    /**
     * Called once the password is updated, when cancelling no longer applies.
     */
    public void hiddeCancelButton() {
        ViewUtils.setVisible(false, cancelView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
