/*
 * Shows the wish cart screen. After creation it binds views, injects dependencies, attaches a new
 * WishCartFragment and sets the toolbar title when a title view exists. The static startActivity
 * overloads build the intent, sometimes with the back-enabled extra, and each one launches through
 * start with a fade transition. configureActivityBuilder reads that extra and two boolean
 * resources to choose the toolbar layout and back icon. Share and back requests are passed to the
 * fragment. The share button is visible only while the last list given to updateWishCartItemList
 * is non-empty.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.ui.wishCart.fragment.WishCartFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class WishCartActivity extends QuaravoActivity implements WishCartContract.ActivityView {

    //region Variables
    public static final String IS_BACK_ENABLED_KEY = "IS_BACK_ENABLED_KEY";

    private WishCartFragment wishCartFragment;
    /**
     * Bound optionally, so it stays null when the current toolbar layout has no toolbar_title.
     */
    @BindView(com.quaravo.lefties.R.id.toolbar_title) TextView titleView;
    @BindView(R.id.toolbar_share) View mShareButton;
    //endregion

    //region Lifecycle
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding happens here, in onPostCreate, so the toolbar views are looked up only after the
        // builder-configured layout exists.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        this.wishCartFragment = WishCartFragment.newInstance();

        setFragment(wishCartFragment);

        // Guards against the optional title view being absent from the chosen toolbar layout.
        if (this.titleView != null) {
            this.titleView.setText(R.string.wish_cart_title);
        }
    }

    public static void startActivity(final Activity activity) {
        start(activity, new Intent(activity, WishCartActivity.class));
    }

    public static void startActivity(final Activity activity, boolean isBackEnabled) {
        final Intent intent = new Intent(activity, WishCartActivity.class);
        if (isBackEnabled) {
            // The extra is written only when true; leaving it out gives the same result, because
            // configureActivityBuilder reads it with a default of false.
            intent.putExtra(IS_BACK_ENABLED_KEY, isBackEnabled);
        }
        start(activity, intent);
    }

    public static void startActivity(final boolean isLogged, final Activity activity) {
        // Nothing is launched when ViewUtils.canUse rejects the activity.
        if (ViewUtils.canUse(activity)) {
            if (isLogged) {
                final Intent wishListIntent = new Intent(activity, WishCartActivity.class);
                // CLEAR_TOP brings an existing wish cart instance in the task to the front and
                // clears the activities above it, instead of stacking a new copy.
                wishListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                wishListIntent.putExtra(IS_BACK_ENABLED_KEY, true);
                start(activity, wishListIntent);
            } else {
                final Intent wishListIntent = new Intent(activity, WishCartActivity.class);
                start(activity, wishListIntent);
            }
        }
    }

    /**
     * Shared by every startActivity overload, so all entry paths get the same fade-in, slow
     * no-animation transition.
     */
    private static void start(final Activity activity, final Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(final UnderActivity.Builder builder) {
        final boolean isBackEnabled = getIntent().getBooleanExtra(IS_BACK_ENABLED_KEY, false);

        // The base configuration is applied first, so the toolbar settings below override it.
        super.configureActivityBuilder(builder);

        // Three cases: the share toolbar with a close icon; the edit-cart toolbar with no back
        // setup; otherwise the default toolbar with a close icon only.
        if (ResourceUtil.getBoolean(R.bool.activity_wishcart_share_in_toolbar)) {
            builder.setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(isBackEnabled);
            builder.setToolbar(R.layout.toolbar_wish_share);
        } else if (ResourceUtil.getBoolean(R.bool.activity_wishcart_has_edit_cart_toolbar)) {
            builder.setToolbar(R.layout.toolbar_wish_cart);
        } else {
            builder.setToolbarBackIcon(R.drawable.toolbar_close).setToolbarBack(isBackEnabled);
        }

        return builder;
    }

    @Override
    public void onBackPressed() {
        // Back navigation runs only when the fragment allows it; otherwise the press is consumed
        // and nothing happens.
        if (wishCartFragment != null && wishCartFragment.canGoBack()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_animation_slow, R.anim.fade_transition_out);
        }
    }

    @Optional
    @OnClick(R.id.toolbar_icon)
    public void onCartIconClick() {
        navigationManager.goToCart(getActivity());
    }

    @Optional
    @OnClick(R.id.toolbar_share)
    public void onShare() {
        // wishCartFragment is assigned in onPostCreate, which comes before any click can reach
        // this handler.
        this.wishCartFragment.onShareWishlist();
    }
    //endregion

    //region View
    @Override
    public void updateWishCartItemList(final List<CartItemBO> wishItemBOList) {
        boolean hasItems = CollectionExtensions.isNotEmpty(wishItemBOList);
        // Hides the share button for an empty list.
        ViewUtils.setVisible(hasItems, this.mShareButton);
    }
    //endregion
}
