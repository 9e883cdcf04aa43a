/*
 * Opens the delivery-point list. The shipping kind, the store and drop-point prices, the set of
 * tabs and the starting tab travel as intent extras. On first creation they are handed to a
 * DeliveryPointTabSearchFragment, which then sets the toolbar title through updateToolbarTitle.
 * Entering and leaving use matching slide animations, unless a shared-element transition replaces
 * the entry animation.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.DeliveryPointTabSearchFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Lists the delivery points of a shipping kind (stores and drop points), in tabs when both are
 * offered, with the price of each.
 */
public class DeliveryPointListActivity extends QuaravoActivity {

    /**
     * Keys carry the full class name so they do not clash with other extras. The tab extras use
     * the fragment's own constants, since the same keys name its arguments.
     */
    private static final String KEY_SHIPPING_KIND = "es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_SHIPPING_KIND";
    private static final String KEY_STORE_PRICE = "es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_STORE_PRICE";
    private static final String KEY_DROPPOINT_PRICE = "es.braratra.elvatec.ui.order.activity.DeliveryPointListActivity.KEY_DROPPOINT_PRICE";

    /**
     * Short form: opens on the default tab, with the slide animation and no shared-element
     * transition.
     */
    public static void startActivity(Activity activity, String shippingKind, int storePrice, int droppointPrice, int tabs) {
        startActivity(activity, shippingKind, storePrice, droppointPrice, tabs, false, null);
    }

    /**
     * With showDroppointList the drop point tab opens first. The transition carries the shared
     * elements of the row that was tapped; it may be empty or null.
     */
    public static void startActivity(Activity activity, String shippingKind, int storePrice, int droppointPrice, int tabs,
                                     boolean showDroppointList, SharedElementsTransition transition) {
        // Nothing starts when ViewUtils.canUse rejects the activity.
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, DeliveryPointListActivity.class);
            intent.putExtra(KEY_SHIPPING_KIND, shippingKind);
            intent.putExtra(KEY_STORE_PRICE, storePrice);
            intent.putExtra(KEY_DROPPOINT_PRICE, droppointPrice);
            intent.putExtra(DeliveryPointTabSearchFragment.KEY_TABS, tabs);
            intent.putExtra(DeliveryPointTabSearchFragment.KEY_IS_DROPPOINT_SELECTED, showDroppointList);
            // A shared-element transition brings its own animation, so the slide override applies
            // only without one.
            if (transition != null) {
                activity.startActivity(intent, transition.getActivityOptions(activity).toBundle());
            } else {
                activity.startActivity(intent);
                // overridePendingTransition has to follow startActivity to affect that launch.
                activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
            }
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // After recreation the fragment manager restores the existing fragment. Adding a new one
        // only when there is no saved state keeps two from stacking.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing extras fall back to 0 for both prices and the tabs, and to false (store list
            // first) for the starting tab.
            setFragment(DeliveryPointTabSearchFragment.newInstance(intent.getStringExtra(KEY_SHIPPING_KIND),
                    intent.getIntExtra(KEY_STORE_PRICE, 0),
                    intent.getIntExtra(KEY_DROPPOINT_PRICE, 0),
                    intent.getIntExtra(DeliveryPointTabSearchFragment.KEY_TABS, 0),
                    intent.getBooleanExtra(DeliveryPointTabSearchFragment.KEY_IS_DROPPOINT_SELECTED, false)));
        }
    }

    /**
     * Shows the name the list fragment gives for the tab on screen.
     */
    public void updateToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        // If the layout has no toolbar title view, the call does nothing.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation mirrors the entry one: the list slides out to the right and the
        // previous screen slides back in from the left.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
