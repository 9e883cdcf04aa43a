/*
 * Builds the logged-out account screen by hand in onViewCreated. Each button or item gets a click
 * listener that either calls the presenter directly or starts another screen and then tells the
 * presenter. While resumed, the fragment is registered on the event bus, so wish cart updates
 * reach the presenter, which answers through updateWishCartTabBadget. Presenter results come back
 * through onLoginSuccessful, setLoading and showErrorMessage.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.events.WishCartReceivedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.ConfigurationActivity;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * "My account" for a user who has not logged in: log in, create an account (or use Facebook /
 * Naver when enabled), and the app entries that need no account: contact, region and language,
 * share and rate the app.
 */
public class LoginHomeFragment extends QuaravoFragment implements LoginHomeContract.View {

    /**
     * Package name used both in the share text and in the store links for rating.
     */
    private static final String APP_PACKAGE = "com.quaravo.lefties";

    @Inject
    NavigationManager navigationManager;
    @Inject
    LoginHomeContract.Presenter presenter;
    @Inject
    WalletManager walletManager;
    @Inject
    SessionData mSessionData;
    @Inject
    Bus bus;

    /**
     * Found in onViewCreated and may stay null when the layout lacks it; bottomBarView is checked
     * for null before each use.
     */
    private View loading;
    private BottomBarView bottomBarView;

    public static LoginHomeFragment newInstance() {
        return new LoginHomeFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_login_home;
    }

    @Override
    protected void initializeView() {
        // Views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loading = view.findViewById(com.quaravo.lefties.R.id.loading);
        bottomBarView = view.findViewById(R.id.category_list_bottom_bar);
        // Hidden at start; only setLoading shows it again.
        ViewUtils.setVisible(false, loading);
        if (bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
        }

        // setClick skips ids missing from the layout, so every entry is optional. The login button
        // passes the current origin to the presenter.
        setClick(view, R.id.login_home__button__login, v -> presenter.login(getFrom()));
        setClick(view, R.id.login_home__button__register, v -> presenter.register());
        setClick(view, R.id.login_home__button__facebook, v -> presenter.facebookLogin());
        setClick(view, R.id.login_home__button__naver, v -> presenter.naverLogin());
        setClick(view, R.id.login_home__item__contact, v -> onContactClick());
        setClick(view, R.id.login_home__item__configuration, v -> onConfigurationClick());
        setClick(view, R.id.login_home__item__share, v -> onShareClick());
        setClick(view, R.id.login_home__item__rate, v -> onRateClick());

        // Each social button shows only while its login is enabled in AppConfiguration.
        ViewUtils.setVisible(AppConfiguration.isFacebookLoginEnabled(), view.findViewById(R.id.login_home__button__facebook));
        ViewUtils.setVisible(AppConfiguration.isNaverLoginEnabled(), view.findViewById(R.id.login_home__button__naver));
    }

    private static void setClick(View root, int id, View.OnClickListener listener) {
        // A missing view is skipped silently instead of causing a null dereference.
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events arrive only while the fragment is
        // resumed. The direct call right after refreshes the badge at once, without waiting for an
        // event to be posted.
        bus.register(this);
        onWishCartReceivedEvent(new WishCartReceivedEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Called both by the bus and by onResume. The event's content is never read; it only triggers
     * the presenter refresh.
     */
    @Subscribe
    public void onWishCartReceivedEvent(WishCartReceivedEvent event) {
        presenter.onWishCartReceivedEvent();
    }

    private void onContactClick() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            navigationManager.goToHelpAndContact(activity);
            // The presenter is told only after navigation has started, and neither happens when
            // the activity can no longer be used.
            presenter.onConctactClick();
        }
    }

    private void onConfigurationClick() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            ConfigurationActivity.startActivity(activity);
            presenter.onConfigurationClick();
        }
    }

    private void onShareClick() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The package name fills the share text's placeholder, and the chooser lets the user pick
        // the app that sends it.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.account_share_text, APP_PACKAGE));
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.share)));
        presenter.onShareClick();
    }

    private void onRateClick() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE));
        // These flags open the store in a new task, and the store activity is not kept in the
        // history stack.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PACKAGE)));
        }
        // The presenter hears of the rating tap whichever link was used.
        presenter.onRateClick();
    }

    //region LoginHomeContract.View

    @Override
    public NavigationFrom getFrom() {
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null
                && activity.getIntent().getSerializableExtra("INTENT_FROM") instanceof NavigationFrom) {
            return (NavigationFrom) activity.getIntent().getSerializableExtra("INTENT_FROM");
        }
        return null;
    }

    /**
     * A social login from here leaves for My Account, as the regular login does.
     */
    @Override
    public void onLoginSuccessful() {
        Activity activity = getActivity();
        if (!ViewUtils.canUse(activity)) {
            return;
        }
        // A cart origin goes back to cart and checkout without finishing; any other origin, null
        // included, goes to My Account and closes this activity.
        if (NavigationFrom.CART.equals(getFrom())) {
            navigationManager.backToCartAndCheckout(this);
        } else {
            navigationManager.goToMyAccount(this);
            activity.finish();
        }
    }

    @Override
    public void updateWishCartTabBadget(boolean enableWishCart, String itemsCountWishCart) {
        if (bottomBarView != null) {
            // The count string is passed on as given, and the flag decides whether the wish list
            // badge is enabled.
            bottomBarView.setTabBadget(BottomBarAction.WISHLIST, enableWishCart, itemsCountWishCart);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        // Unlike LoginFragment, there is no announcer label here, and an empty message still gets
        // a dialog.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    //endregion
}
