/*
 * Return-reason step: both public starters go through start, differing only in the
 * KEY_FROM_RETURN_METHODS flag they write, and onPostCreate sets the title and places
 * SelectReturnReasonFragment on a fresh start.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.SelectReturnReasonFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Return step where a reason is given for each product, reached after choosing the products or the
 * return method.
 */
public class SelectReturnReasonsActivity extends QuaravoActivity {

    /**
     * Boolean extra: false when opened by startActivity, true when opened by
     * startActivityFromReturnMethods.
     */
    private static final String KEY_FROM_RETURN_METHODS = "KEY_FROM_RETURN_METHODS";

    public static void startActivity(Activity activity) {
        start(activity, false);
    }

    public static void startActivityFromReturnMethods(Activity activity) {
        start(activity, true);
    }

    /**
     * Does nothing, neither launch nor transition, when ViewUtils.canUse rejects the activity.
     */
    private static void start(Activity activity, boolean fromReturnMethods) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, SelectReturnReasonsActivity.class);
            intent.putExtra(KEY_FROM_RETURN_METHODS, fromReturnMethods);
            activity.startActivity(intent);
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
        setTitle(R.string.return_reason_title);
        // A recreated activity skips this, so the fragment is created only once per fresh launch.
        if (savedInstanceState == null) {
            setFragment(SelectReturnReasonFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Placed after super.onBackPressed so the reverse slide applies to this exit, mirroring
        // the pair used in start.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
