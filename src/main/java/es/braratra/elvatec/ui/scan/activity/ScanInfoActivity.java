/*
 * Hosts ScanInfoFragment in a screen that slides up from the bottom and slides back down when
 * closed with back. startActivity opens it, and configureActivityBuilder swaps the toolbar's back
 * arrow for a close icon. onPostCreate adds the fragment only on a fresh start.
 */
package es.braratra.elvatec.ui.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.scan.fragment.ScanInfoFragment;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Explains what can be scanned and how.
 */
public class ScanInfoActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        // Nothing is started or animated when ViewUtils.canUse rejects the activity.
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, ScanInfoActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(R.drawable.toolbar_close);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On a restore the fragment manager brings back the fragment that was already added, so
        // adding it again would put a second one on screen.
        if (savedInstanceState == null) {
            setFragment(ScanInfoFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that the slide-down exit replaces the default transition of the
        // closing screen.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
