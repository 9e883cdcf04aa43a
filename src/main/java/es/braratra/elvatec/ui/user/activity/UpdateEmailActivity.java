/*
 * Opens the screen for changing the account's contact and picks its fragment in onPostCreate. It
 * uses UpdatePhoneLogonFragment when StoreUtils.isPhoneRegisterAndLoginForChina returns true and
 * UpdateEmailFragment otherwise. Around that choice the activity adds only a back arrow and the
 * right-side slide animations.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment;
import es.braratra.elvatec.ui.user.fragment.UpdatePhoneLogonFragment;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Form to change the email of the account; in the Chinese store that logs in by phone (where MyInfoFragment
 * labels its button "update phone"), the logon phone.
 */
public class UpdateEmailActivity extends QuaravoActivity {

    /**
     * There is no start and no transition when ViewUtils.canUse rejects the activity.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            activity.startActivity(new Intent(activity, UpdateEmailActivity.class));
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
        // The store check runs each time onPostCreate runs, so a recreated activity makes the
        // choice again.
        setFragment(StoreUtils.isPhoneRegisterAndLoginForChina() ? UpdatePhoneLogonFragment.newInstance()
                : UpdateEmailFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reverses the entry, so the previous screen slides back from the left.
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
