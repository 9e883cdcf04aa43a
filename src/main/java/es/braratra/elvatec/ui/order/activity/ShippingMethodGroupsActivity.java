/*
 * Shipping-method groups screen, launched either plainly or for a result under REQUEST_CODE; both
 * starters share the guard and slide, and onPostCreate titles the screen and places
 * ShippingMethodGroupsFragment on a fresh start.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodGroupsFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Shipping methods grouped by kind (home, store, drop point), for brands that group them. Started
 * for a result, it returns the method picked as SHIPPING_METHOD_SELECTED.
 */
public class ShippingMethodGroupsActivity extends QuaravoActivity {

    /**
     * Passed to startActivityForResult; the caller matches it in onActivityResult to tell this
     * screen's result from others.
     */
    public static final int REQUEST_CODE = 8521;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ShippingMethodGroupsActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Same as startActivity except that the launch reports back to the calling activity under
     * REQUEST_CODE.
     */
    public static void startActivityForResult(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivityForResult(new Intent(activity, ShippingMethodGroupsActivity.class), REQUEST_CODE);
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
        setTitle(R.string.shipping_method);
        // Skipped when restoring from saved state, so only a fresh launch places the fragment.
        if (savedInstanceState == null) {
            setFragment(ShippingMethodGroupsFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverse of the entry slide, applied after super.onBackPressed so it targets this exit.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
