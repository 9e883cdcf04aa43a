package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Second step of the password recovery: the code sent by SMS and the new password. The origin of
 * the flow travels as INTENT_FROM, where the fragment reads it.
 */
public class ValidateSMSCodeActivity extends QuaravoActivity {

    private static final String KEY_EMAIL = "KEY_EMAIL";
    private static final String KEY_TOKEN = "KEY_TOKEN";

    @BindView(R.id.toolbar_title)
    TextView title;

    public static void startActivity(Activity activity, String email, String token, NavigationFrom from) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ValidateSMSCodeActivity.class);
            intent.putExtra(KEY_EMAIL, email);
            intent.putExtra(KEY_TOKEN, token);
            if (from != null) {
                intent.putExtra("INTENT_FROM", from);
            }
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
        ButterKnife.bind(this);
        title.setText(R.string.login_recover_password);
        // Callers (RecoverPasswordFragment.validateCode) pass the phone the code was sent to as the
        // email and the account's email as the token.
        setFragment(ValidateSMSCodeFragment.newInstance(getIntent().getStringExtra(KEY_EMAIL),
                getIntent().getStringExtra(KEY_TOKEN)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
