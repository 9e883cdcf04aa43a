/*
 * Opens the confirmation screen with a slide from the right. It hosts
 * ActivateCardConfirmationFragment under the title set in onPostCreate, and its toolbar shows no
 * back arrow.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardConfirmationFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Confirms that a payment card was activated for paying in stores with the app.
 */
public class ActivateCardConfirmationActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        // When canUse rejects the caller, nothing opens and no transition runs.
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ActivateCardConfirmationActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        setTitle(R.string.wallet_activate);
        // A restored instance keeps the fragment the system recreated. Adding one only on a fresh
        // start avoids two copies.
        if (savedInstanceState == null) {
            setFragment(ActivateCardConfirmationFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the reverse slide after the default back handling, mirroring the one startActivity
        // uses.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
