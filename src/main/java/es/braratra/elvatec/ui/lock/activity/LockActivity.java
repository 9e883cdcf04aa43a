package es.braratra.elvatec.ui.lock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.lock.fragment.LockFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Shown while the app is locked (a version no longer supported or a maintenance period). It
 * replaces the whole task, so nothing else can be reached behind it; the launch check unlocks it
 * through QuaravoActivity.onAppUnlocked.
 */
public class LockActivity extends QuaravoActivity {

    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, LockActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).enableToolbar(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setFragment(LockFragment.newInstance());
        }
    }

    /**
     * There is nothing to go back to while locked: back leaves the app.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
