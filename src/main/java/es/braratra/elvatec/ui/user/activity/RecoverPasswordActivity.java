/*
 * Hosts password recovery and picks one of three recovery fragments from configuration, keeping
 * the optional NavigationFrom that started it so the fragments can read it through getFrom.
 * startActivity puts the origin in the intent, and onPostCreate restores it, installs the fragment
 * and sets the title.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment;
import es.braratra.elvatec.util.StoreUtils;

public class RecoverPasswordActivity extends QuaravoActivity {

    @BindView(R.id.toolbar_title)
    TextView title;
    private NavigationFrom from;

    /**
     * A null from adds no extra, so getFrom later returns null. The slide animation is applied to
     * the calling activity right after it starts this one.
     */
    public static void startActivity(Activity activity, NavigationFrom from) {
        Intent intent = new Intent(activity, RecoverPasswordActivity.class);
        if(from != null){
            intent.putExtra("INTENT_FROM", from);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super
                .configureActivityBuilder(builder)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getExtras can be null when nothing was added, so it is checked before containsKey.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM")) {
            from = (NavigationFrom) getIntent().getSerializableExtra("INTENT_FROM");
        }

        // The code-based reset wins over the China phone flow. For example, with both enabled,
        // RecoveryCodePasswordFragment is shown; with neither, RecoverPasswordFragment is shown.
        setFragment(AppConfiguration.isResetPasswordByCodeEnabled() ? RecoveryCodePasswordFragment.newInstance() :
                StoreUtils.isPhoneRegisterAndLoginForChina() ? RecoveryPasswordPhoneLogonFragment.newInstance() : new RecoverPasswordFragment());
        title.setText(es.braratra.elvatec.R.string.login_recover_password);
    }

    /**
     * Returns null when the screen was started without an origin.
     */
    public NavigationFrom getFrom() {
        return from;
    }
}
