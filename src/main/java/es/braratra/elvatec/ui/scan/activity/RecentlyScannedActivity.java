/*
 * Screen of recently scanned products with the same launch check, close icon and animations as the
 * scan screen, but its fragment comes from FragmentProviderManager, which is injected in
 * onPostCreate.
 */
package es.braratra.elvatec.ui.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Products scanned lately.
 */
public class RecentlyScannedActivity extends QuaravoActivity {

    @Inject
    FragmentProviderManager fragmentProviderManager;

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, RecentlyScannedActivity.class));
            // Applies to the launch just made: the new screen slides in from the bottom.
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
        // Must run before the fragment is requested below; it runs on every creation, restores
        // included, so the field is set even when no fragment is added.
        DIManager.getAppComponent().inject(this);
        // Skipped after recreation, when the fragment manager already restores the earlier
        // fragment.
        if (savedInstanceState == null) {
            setFragment(fragmentProviderManager.retrieveRecentlyScannedFragment());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing transition slides the screen down instead of using the
        // default.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
