/*
 * Carries a hash string from the caller to UnsubscribeCsbsFragment. startActivity stores it under
 * KEY_HASH in the intent, and onPostCreate reads it back and passes it to the fragment's factory.
 * Entry and back use the right-side slide pair.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Unsubscribes an email from the notifications it receives; opened from the link of those emails,
 * whose identifier is handed to the fragment.
 */
public class UnsubscribeCsbsNotificationsActivity extends QuaravoActivity {

    private static final String KEY_HASH = "KEY_HASH";

    /**
     * When ViewUtils.canUse rejects the activity nothing happens, and the hash is dropped.
     */
    public static void startActivity(Activity activity, String hash) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, UnsubscribeCsbsNotificationsActivity.class);
            // A null hash is stored as is, and the fragment then receives null.
            intent.putExtra(KEY_HASH, hash);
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
        // getStringExtra returns null when the screen was started without KEY_HASH, for example by
        // an intent not built through startActivity.
        setFragment(UnsubscribeCsbsFragment.newInstance(getIntent().getStringExtra(KEY_HASH)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
