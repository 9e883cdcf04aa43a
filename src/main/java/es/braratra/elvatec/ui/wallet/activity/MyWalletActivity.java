/*
 * Wallet screen that picks one of two wallet fragments by a resource flag, shapes its toolbar by
 * how it was launched, and shows a wallet intro once. startActivity stores a slide flag as an
 * extra and picks the enter animation. configureActivityBuilder injects dependencies and reads the
 * same extra to choose the toolbar set-up. onPostCreate copies the flag into slideAnimation, which
 * later selects the exit animation in onBackPressed. onPostCreate also binds views, sets the
 * fragment and title, and checks a session flag before opening the intro. Foreground events go to
 * the presenter, and a cart icon, when present, opens the cart.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletCardFragment;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class MyWalletActivity extends QuaravoActivity {
    public static final String EXTRA_ANIMATION_SLIDE = "EXTRA_ANIMATION_SLIDE";
    @Inject
    MyWalletContract.Presenter presenter;
    @Inject
    SessionData sessionData;

    @BindView(R.id.toolbar_title)
    TextView titleView;
    @BindView(es.braratra.elvatec.R.id.toolbar_edit)
    View toolbarEdit;
    @BindView(es.braratra.elvatec.R.id.toolbar_close)
    View toolbarClose;

    /**
     * Starts false and is overwritten in onPostCreate; onBackPressed unboxes it.
     */
    private Boolean slideAnimation = false;


    /**
     * Defaults to no slide, so the activity fades in and closes without a custom exit animation.
     */
    public static void startActivity(Activity activity) {
        startActivity(activity, false);
    }

    public static void startActivity(Activity activity, Boolean slideAnimation) {
        Intent i = new Intent(activity, MyWalletActivity.class);
        i.putExtra(EXTRA_ANIMATION_SLIDE, slideAnimation);
        activity.startActivity(i);
        // Unboxes the argument, so passing null throws a NullPointerException after the activity
        // has already been started.
        if(slideAnimation)
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        else
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.fade_transition_in, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    /**
     * Injection does not happen in either onCreate but in configureActivityBuilder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getBoolean yields false when the key is absent, but getExtras is null if there are no
        // extras at all, which would throw here.
        slideAnimation =  getIntent().getExtras().getBoolean(EXTRA_ANIMATION_SLIDE);
        // Must precede setupTitle, which reads the bound views; setupTitle still null-checks each
        // one.
        ButterKnife.bind(this);

        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.wallet__use_new_card_wallet_fragment)) {
            setFragment(MyWalletCardFragment.newInstance());
        } else {
            setFragment(MyWalletFragment.newInstance());
        }

        setupTitle();

        boolean showIntro = ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_wallet_intro_show_first_time);
        // Null means the flag was never stored and is treated the same as false.
        Boolean wasWalletIntroShowed = sessionData.getData("WAS_WALLET_INTRO_SHOWED", Boolean.class);

        // Example: with showIntro true and no stored value, the flag is persisted as true before
        // navigating, so the next onPostCreate reads true and skips the intro.
        if (showIntro && (wasWalletIntroShowed == null || !wasWalletIntroShowed)) {
            sessionData.setDataPersist("WAS_WALLET_INTRO_SHOWED", true);
            navigationManager.goToWalletIntro(this);
        }
    }

    private void setupTitle() {
        if(titleView != null) {
            titleView.setText(es.braratra.elvatec.R.string.bottom_bar_wallet);
        }
        if(toolbarEdit != null) {
            toolbarEdit.setVisibility(View.GONE);
        }
        if(toolbarClose != null) {
            toolbarClose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onForeground() {
        super.onForeground();
        presenter.onForeground();
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // presenter, sessionData and the inherited navigationManager are set only here, and
        // onPostCreate, onForeground and onCartIconClick all read them.
        DIManager.getAppComponent().inject(this);

        // Local variable shadowing the field, read independently of onPostCreate with false as the
        // default.
        boolean slideAnimation = Boolean.valueOf(getIntent().getExtras().getBoolean(EXTRA_ANIMATION_SLIDE, false));
        // A slide launch always gets a back icon and a disabled drawer, with the toolbar itself
        // enabled only by resource.
        if (slideAnimation) {
            return super.configureActivityBuilder(builder).setToolbar(es.braratra.elvatec.R.layout.toolbar_text_editok_closecancel).setEndDrawerCustomLayout(es.braratra.elvatec.R.layout.drawer_view).setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back).enableDrawer(false).enableToolbar(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_wallet_show_toolbar));
        }
        // Example: with no slide launch, the custom-toolbar flag true and the cart-icon flag true,
        // the builder is configured with the edit/close layout and then given the logo-and-cart
        // layout.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.wallet__need_custom_toolbar)) {
            UnderActivity.Builder builderToReturn =  super.configureActivityBuilder(builder).setToolbar(es.braratra.elvatec.R.layout.toolbar_text_editok_closecancel).setEndDrawerCustomLayout(es.braratra.elvatec.R.layout.drawer_view)
                    .enableDrawer(false).setToolbarBack(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.wallet_has_back_toolbar_back)).enableToolbar(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_wallet_show_toolbar));
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_my_wallet_show_cart_icon)) {
                // Calls setToolbar a second time on the same builder, after the other options are
                // already applied.
                builderToReturn.setToolbar(es.braratra.elvatec.R.layout.toolbar_logo_cartview);
            }
            return builderToReturn;

        } else {
            return super.configureActivityBuilder(builder).setToolbarBack(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Skips super; without a slide launch no transition is overridden, so the default one
        // plays.
        finish();
        if(slideAnimation) {
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
        }
    }

    @Optional
    @OnClick(R.id.toolbar_cart_icon)
    public void onCartIconClick() {
        navigationManager.goToCart(getActivity());
    }

}
