/*
 * Shipping-method screen with four entry routes that differ only in the extras they write. start
 * either launches with shared-element options or plainly with a slide, and onPostCreate reads the
 * extras back to choose between the wizard and plain fragment factories. On back, a deep-link
 * launch first navigates home before the normal back handling and slide.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.ShippingMethodsFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Shipping methods available for the delivery address of the order. Opened after choosing the
 * address (checkout wizard), from the order summary, or from the edition of a teen's order, which
 * travels as the FROM_EDIT_TEEN extra the fragment reads.
 */
public class ShippingMethodsActivity extends QuaravoActivity {

    /**
     * Keys read back by onPostCreate and onBackPressed; the edit-teen flag is written under a
     * literal name instead.
     */
    private static final String KEY_ADDRESS = "KEY_ADDRESS";
    private static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";
    private static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";
    private static final String KEY_IS_DEEPLINK = "KEY_IS_DEEPLINK";

    /**
     * From the address selection of the checkout wizard.
     */
    public static void startActivity(Activity activity, AddressBO address) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ShippingMethodsActivity.class);
            intent.putExtra(KEY_ADDRESS, address);
            intent.putExtra(KEY_FROM_WIZARD, true);
            start(activity, intent, null);
        }
    }

    /**
     * KEY_FROM_WIZARD mirrors whether address is non-null, so a null address here leads to the
     * plain fragment; a non-null transition replaces the slide.
     */
    public static void startActivity(Activity activity, AddressBO address, boolean isDeepLink, SharedElementsTransition transition) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ShippingMethodsActivity.class);
            intent.putExtra(KEY_ADDRESS, address);
            intent.putExtra(KEY_FROM_WIZARD, address != null);
            intent.putExtra(KEY_IS_DEEPLINK, isDeepLink);
            start(activity, intent, transition);
        }
    }

    public static void startActivityFromSummary(Activity activity, AddressBO address) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ShippingMethodsActivity.class);
            intent.putExtra(KEY_ADDRESS, address);
            intent.putExtra(KEY_FROM_SUMMARY, true);
            start(activity, intent, null);
        }
    }

    /**
     * Writes no address, so onPostCreate takes the plain newInstance branch with fromSummary
     * false.
     */
    public static void startActivityFromEditTeen(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ShippingMethodsActivity.class);
            intent.putExtra("FROM_EDIT_TEEN", true);
            start(activity, intent, null);
        }
    }

    private static void start(Activity activity, Intent intent, SharedElementsTransition transition) {
        // Shared-element options replace the slide; overridePendingTransition is used only on the
        // plain path, right after startActivity.
        if (transition != null) {
            activity.startActivity(intent, transition.getActivityOptions(activity).toBundle());
        } else {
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
        setTitle(R.string.shipping_method);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Null when the route wrote no address, as from startActivityFromEditTeen.
            AddressBO address = intent.getParcelableExtra(KEY_ADDRESS);
            boolean fromSummary = intent.getBooleanExtra(KEY_FROM_SUMMARY, false);
            // Wizard fragment when an address arrived or the wizard flag is set. For example
            // startActivity(activity, null) still sets the flag and gets the wizard fragment with
            // a null address, while startActivityFromSummary(activity, null) falls through to
            // newInstance(false, true, false).
            if (address != null || intent.getBooleanExtra(KEY_FROM_WIZARD, false)) {
                setFragment(ShippingMethodsFragment.newInstanceFromWizard(false, fromSummary, address));
            } else {
                setFragment(ShippingMethodsFragment.newInstance(false, fromSummary, false));
            }
        }
    }

    /**
     * Opened from a deep link there is no checkout behind: back goes home.
     */
    @Override
    public void onBackPressed() {
        // goToHome does not return early: super.onBackPressed and the slide still run after it.
        if (getIntent().getBooleanExtra(KEY_IS_DEEPLINK, false)) {
            navigationManager.goToHome(this);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
