/*
 * Opens the screen with the user's own data and shows MyInfoFragment in it, with a back arrow in
 * the toolbar. It enters from the right and, on back, leaves to the right with the paired slide
 * animations. The activity keeps no state of its own.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Shows the user's own data and addresses, opened from my account.
 */
public class MyInfoActivity extends QuaravoActivity {

    /**
     * When ViewUtils.canUse rejects the activity nothing starts, and the transition is not
     * overridden.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, MyInfoActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setFragment(MyInfoFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the entry: the previous screen slides back in from the left while this one
        // leaves to the right.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
