/*
 * Hosts FacebookPasswordFragment under a toolbar whose OK button submits the social login and
 * whose close button leaves. startActivity passes the origin screen as the serializable extra
 * "INTENT_FROM". onPostCreate binds the views, injects the presenter, creates the analytics view
 * model, reads the origin, sets the title and installs the fragment. The click and back handlers
 * use the presenter and view model, so they rely on onPostCreate having run first.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment;
import es.braratra.elvatec.ui.user.viewmodel.SocialLoginAnalyticsViewModel;
import es.braratra.elvatec.util.AnalyticsUtil;

import javax.inject.Inject;

public class FacebookPasswordActivity extends QuaravoActivity {

    @Inject FacebookPasswordContract.Presenter presenter;

    @BindView(R.id.toolbar_title) TextView title;

    /**
     * Stays null when the extra is absent. Every comparison calls equals on the CART constant, so
     * a null origin simply counts as not coming from the cart.
     */
    private NavigationFrom from;
    private SocialLoginAnalyticsViewModel socialLoginAnalyticsViewModel;

    public static void startActivity(Activity activity, NavigationFrom from) {
        Intent intent = new Intent(activity, FacebookPasswordActivity.class);
        intent.putExtra("INTENT_FROM", from);
        activity.startActivity(intent);
        // The enter and exit slide animations must be set right after startActivity to replace the
        // default transition.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);

        //Dependency Injection
        DIManager.getAppComponent().inject(this);

        // The view model is scoped to this activity, so it is kept across configuration changes.
        socialLoginAnalyticsViewModel = new ViewModelProvider(this).get(SocialLoginAnalyticsViewModel.class);

        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM")) {
            from = (NavigationFrom) getIntent().getExtras().getSerializable("INTENT_FROM");
        }
        // The binding looks up the title as optional, so it can be null here.
        if (title != null) {
            if (title != null) {
                title.setText(es.braratra.elvatec.R.string.profile);
            }
        }
        setFragment(new FacebookPasswordFragment());
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
        // Closing this screen, by back or by the close button, also asks the presenter to sign out
        // of Google.
        presenter.logoutGoogle();
    }

    public NavigationFrom getFrom(){
        return from;
    }

    @Optional
    @OnClick(R.id.toolbar_ok)
    public void onOkButtonClick() {
        // The same cart flag goes to both the presenter and the analytics event, together with the
        // login type derived from the presenter's social type.
        presenter.onLoginButtonClick(NavigationFrom.CART.equals(from));
        socialLoginAnalyticsViewModel.onSocialLoginAccountBindingClicked(NavigationFrom.CART.equals(from), AnalyticsUtil.getLoginType(presenter.getSocialType()));
    }

    @Optional
    @OnClick(R.id.toolbar_close)
    public void onCloseClick (){
        // Close shares the back path, so both give the same exit animation and sign-out.
        onBackPressed();
    }
}
