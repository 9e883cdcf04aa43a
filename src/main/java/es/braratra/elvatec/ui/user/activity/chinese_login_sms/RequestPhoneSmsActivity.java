/*
 * Opens a screen that hosts RequestPhoneSmsForLoginFragment and forwards an email, a password and
 * a purpose to it through intent extras. startActivityForResult stores the purpose as its int id.
 * onPostCreate reads the extras back, and Purpose.getById turns the id into the enum again, so the
 * ids and getById must stay in step. The toolbar icon is chosen from a boolean resource while the
 * activity builder is configured.
 */
package es.braratra.elvatec.ui.user.activity.chinese_login_sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class RequestPhoneSmsActivity extends QuaravoActivity {

    public static final String KEY_EMAIL = "KEY_EMAIL";
    public static final String KEY_PASSWORD = "KEY_PASSWORD";
    public static final String KEY_PURPOSE = "KEY_PURPOSE";

    public enum Purpose {

        ATTEMPTING_TO_LOG_IN(0),
        GETTING_WE_CHAT_PHONE_AND_SMS(1);

        private final int id;

        /**
         * Searches values() for a constant with the matching id and falls back to
         * ATTEMPTING_TO_LOG_IN, so it never returns null; for example getById(1) gives the second
         * constant and getById(7) gives ATTEMPTING_TO_LOG_IN.
         */
        public static Purpose getById(final int id) {
            Purpose purpose = KotlinCompat.firstOrNull(Purpose.values(), value -> value.getId() == id);
            return purpose != null ? purpose : ATTEMPTING_TO_LOG_IN;
        }

        public int getId() {
            return id;
        }

        Purpose(final int id) {
            this.id = id;
        }
    }

    public static final String RESULT_KEY_PHONE_NUMBER = "RESULT_KEY_PHONE_NUMBER";
    public static final String RESULT_KEY_SMS_CODE = "RESULT_KEY_SMS_CODE";

    /**
     * Does nothing when ViewUtils.canUse rejects the activity; otherwise the caller later receives
     * the result under requestCode, and purpose must be non-null because its id is read.
     */
    public static void startActivityForResult(final Activity activity,
                                              final String email,
                                              final String password,
                                              final int requestCode,
                                              final Purpose purpose) {

        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, RequestPhoneSmsActivity.class);
            intent.putExtra(KEY_EMAIL, email);
            intent.putExtra(KEY_PASSWORD, password);
            intent.putExtra(KEY_PURPOSE, purpose.getId());
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Dependencies are injected before the base builder is configured, so injected members are
        // already set when super.configureActivityBuilder runs.
        DIManager.getAppComponent().inject(this);
        // When home_login is true the toolbar shows a back arrow, otherwise a close icon; back
        // navigation is enabled in both cases.
        final int iconId = ResourceUtil.getBoolean(R.bool.home_login)
                ? R.drawable.toolbar_back
                : R.drawable.toolbar_close;
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(iconId)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // With no extras at all no fragment is set; missing keys default to empty strings and to
        // id 0, which getById maps to the log-in purpose.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            setFragment(RequestPhoneSmsForLoginFragment.newInstance(bundle.getString(KEY_EMAIL, ""),
                    bundle.getString(KEY_PASSWORD, ""),
                    Purpose.getById(bundle.getInt(KEY_PURPOSE, 0))));
        }
    }
}
