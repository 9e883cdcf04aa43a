/*
 * Hosts the social-login email step or, for a new registration, a brand policy screen. The static
 * starters pass the origin and either HAS_EMAIL or NEW_USER_REGISTRATION. The presence of the
 * NEW_USER_REGISTRATION key chooses the toolbar in configureActivityBuilder, while its value
 * chooses the fragment in onPostCreate. The OK button goes to the policy fragment when it is shown
 * and to the injected presenter otherwise. Back and close both finish the screen and log out of
 * Google through the presenter.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment;
import es.braratra.elvatec.ui.user.viewmodel.SocialLoginAnalyticsViewModel;
import es.braratra.elvatec.util.AnalyticsUtil;

import javax.inject.Inject;

public class FacebookEmailActivity extends QuaravoActivity {

    @BindView(R.id.toolbar_title)
    TextView title;
    public static final String HAS_EMAIL = "HAS_EMAIL";
    public static final String NEW_USER_REGISTRATION = "NEW_USER_REGISTRATION";
    /**
     * The tag the policy fragment is added under; onOkButtonClick looks it up to decide where the
     * OK click goes.
     */
    public static final String POLICY_FRAGMENT_TAG = "POLICY_FRAGMENT_TAG";

    @Inject
    FacebookEmailContract.Presenter presenter;

    /**
     * Stays null when INTENT_FROM was not sent; the CART check in onOkButtonClick is then false.
     */
    private NavigationFrom from;
    private boolean hasEmail;
    private boolean newUserRegistration = false;

    private SocialLoginAnalyticsViewModel socialLoginAnalyticsViewModel;

    public static void startActivity(Activity context, NavigationFrom from, boolean hasEmail) {
        Intent intent = new Intent(context, FacebookEmailActivity.class);
        intent.putExtra("INTENT_FROM", from);
        intent.putExtra(HAS_EMAIL, hasEmail);
        context.startActivity(intent);
        context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityNewRegister(Activity context, NavigationFrom from, boolean newUser) {
        Intent intent = new Intent(context, FacebookEmailActivity.class);
        intent.putExtra("INTENT_FROM", from);
        intent.putExtra(NEW_USER_REGISTRATION, newUser);
        context.startActivity(intent);
        context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Fills presenter, which onBackPressed and onOkButtonClick use.
        DIManager.getAppComponent().inject(this);
        // Only the key's presence is checked, so startActivityNewRegister with newUser=false still
        // gets the log-in toolbar, even though onPostCreate then shows the email fragment.
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey(NEW_USER_REGISTRATION)
                ? super.configureActivityBuilder(builder).setToolbar(es.braratra.elvatec.R.layout.toolbar_log_in)
                : super.configureActivityBuilder(builder).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back).setToolbarBack(true);

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        socialLoginAnalyticsViewModel = new ViewModelProvider(this).get(SocialLoginAnalyticsViewModel.class);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM")) {
            from = (NavigationFrom) getIntent().getExtras().getSerializable("INTENT_FROM");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(NEW_USER_REGISTRATION)) {
            newUserRegistration = getIntent().getExtras().getBoolean(NEW_USER_REGISTRATION);
        }
        // Defaults to false when the extra is missing, as it always is for
        // startActivityNewRegister.
        hasEmail = getIntent().getExtras().getBoolean(HAS_EMAIL);

        if (title != null) {
            title.setText(es.braratra.elvatec.R.string.profile);
        }

        // The profile title set above is replaced by "create an account" only on the registration
        // path.
        if (newUserRegistration) {
            if (title != null) {
                title.setText(es.braratra.elvatec.R.string.create_an_account);
            }
            setFragment(new FacebookBrandPolicyFragment(), POLICY_FRAGMENT_TAG);
        } else {
            // HAS_EMAIL reaches the email fragment as an argument rather than being read from the
            // activity.
            Bundle bundle = new Bundle();
            bundle.putBoolean(HAS_EMAIL, hasEmail);
            FacebookEmailFragment facebookEmailFragment = new FacebookEmailFragment();
            facebookEmailFragment.setArguments(bundle);
            setFragment(facebookEmailFragment);
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
        // Logging out after finish drops the social session whenever the screen is left by back or
        // close.
        presenter.logoutGoogle();
    }

    public NavigationFrom getFrom() {
        return from;
    }

    @Optional
    @OnClick(R.id.btnOk)
    public void onOkButtonClick() {

        // The analytics event is logged on every OK press, before the click is routed.
        socialLoginAnalyticsViewModel.onSocialLoginAccountBindingClicked(AnalyticsUtil.isInCheckout(from), AnalyticsUtil.getLoginType(presenter.getSocialType()));

        // A policy fragment found under the tag takes the click; if the tag resolves to another
        // type, the click is dropped.
        if (getSupportFragmentManager().findFragmentByTag(POLICY_FRAGMENT_TAG) != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(POLICY_FRAGMENT_TAG);
            if (fragment instanceof FacebookBrandPolicyFragment) {
                ((FacebookBrandPolicyFragment) fragment).onLoginClick();
            }
        } else {
            // Tells the presenter whether the flow started from the cart; false when from is null.
            presenter.onLoginButtonClick(NavigationFrom.CART.equals(getFrom()));
        }
    }

    @Optional
    @OnClick(R.id.cancel_button)
    public void onCloseClick() {
        onBackPressed();
    }
}
