/*
 * Opens the account screen and keeps it open only while the session reports a logged user. Both
 * static starters choose the enter animation from the same resource flag that
 * configureActivityBuilder reads to choose the toolbar, so the entry effect and the toolbar always
 * match. The session is injected in onCreate, before onResume reads it, and the fragment is
 * attached in onPostCreate.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * My account screen of a logged user. It opens and closes like the login home screen that stands
 * in for it while nobody is logged.
 */
public class MyAccountActivity extends QuaravoActivity {

    /**
     * Read only in onResume; it stays null until the inject call in onCreate.
     */
    @Inject
    SessionData sessionData;

    /**
     * When ViewUtils.canUse rejects the activity this does nothing, so the caller gets neither an
     * error nor a screen.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, MyAccountActivity.class));
            overrideEnterTransition(activity);
        }
    }

    public static void startActivityForResult(Activity activity, boolean clearTop, int requestCode) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, MyAccountActivity.class);
            if (clearTop) {
                // With clear top, if an account screen is already in the task, the activities
                // above it are closed instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            activity.startActivityForResult(intent, requestCode);
            overrideEnterTransition(activity);
        }
    }

    /**
     * Must run right after startActivity, because overridePendingTransition applies to the
     * transition just requested. With the cart flag true the screen fades in; with it false it
     * slides up from the bottom. In both cases the caller stays still under the slow no-animation.
     */
    private static void overrideEnterTransition(Activity activity) {
        if (ResourceUtil.getBoolean(R.bool.activity_my_account_show_cart_icon)) {
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow);
        } else {
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        super.configureActivityBuilder(builder);
        // Uses the same flag as overrideEnterTransition. True gives the logo and cart toolbar with
        // no back arrow; false gives a close icon that acts as back.
        if (ResourceUtil.getBoolean(R.bool.activity_my_account_show_cart_icon)) {
            builder.setToolbarBack(false).setToolbar(R.layout.toolbar_logo_cartview);
        } else {
            builder.setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(true);
        }
        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before the first onResume, so sessionData is already set
        // when onResume checks it.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setFragment(MyAccountFragment.newInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is only shown to a logged user; after a logout the screen closes.
        if (!sessionData.isUserLogged()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit always slides down to the bottom, even when the cart flag made the screen fade
        // in.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
