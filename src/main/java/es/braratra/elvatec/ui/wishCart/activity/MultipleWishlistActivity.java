/*
 * Hosts the gift wishlist fragment for a logged-in user, with a share component that copies a list
 * link to the clipboard or opens the e-mail share screen. Setup happens in onPostCreate: views are
 * bound, dependencies injected, and the fragment and share view model attached before the share
 * callbacks are installed, so those callbacks can use the view model. configureActivityBuilder
 * picks the toolbar layout from a boolean resource. Opening the screen and going back use paired
 * fade animations.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.android.project.features.wishlist.ui.activity.GiftlistShareActivity;
import es.braratra.android.project.features.wishlist.ui.viewmodel.ShareComponentViewModel;
import es.braratra.android.project.model.wishlist.WishlistBO;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoLoggedActivity;
import es.braratra.elvatec.ui.widget.GiftListShareComponent;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;
import es.braratra.elvatec.ui.wishCart.fragment.GiftWishListFragment;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;

public class MultipleWishlistActivity extends QuaravoLoggedActivity {

    private ShareComponentViewModel shareComponentViewModel;

    /**
     * These four bindings are optional: a view missing from the layout leaves its field null
     * instead of failing, hence the null checks before each use. The title id comes from the
     * com.quaravo.lefties R class, not this module's R.
     */
    @Nullable
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitleView;

    @Nullable
    @BindView(R.id.wishlistViewLoadingFullScreen)
    CartLoadingView fullScreenLoadingView;

    @Nullable
    @BindView(R.id.wishlistToolbar)
    View toolbarView;

    @Nullable
    @BindView(R.id.toolbar__view__cart)
    CartView cartView;

    /**
     * Required binding: binding throws if the layout lacks this view, and setShareOptions uses it
     * without a null check.
     */
    @BindView(R.id.wishlist__component__share)
    GiftListShareComponent shareComponentSelector;

    public static void startActivity(Activity activity) {

        Intent intent = new Intent(activity, MultipleWishlistActivity.class);

        start(activity, intent);
    }

    private static void start(Activity activity, Intent intent) {

        activity.startActivity(intent);
        // Fades in over a slow exit animation; onBackPressed plays the reverse pair.
        activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding must come before setShareOptions, which uses shareComponentSelector. The view
        // model must also be assigned before the copy-link callback can fire.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        setFragment(GiftWishListFragment.newInstance());
        shareComponentViewModel = ViewModelProviders.of(this).get(ShareComponentViewModel.class);
        if (toolbarTitleView != null) {
            toolbarTitleView.setText(getResources().getString(R.string.wishlist_literal));
        }

        setShareOptions();

        if (toolbarView != null) {
            ViewUtils.setVisible(false, toolbarView);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        boolean isBackButtonAvailable =
                ResourceUtil.getBoolean(R.bool.wishlist_has_toolbar_back_button_in_wishlist_selection_activity);

        // The chain's return value is discarded, and the layout calls below go to builder itself.
        super.configureActivityBuilder(builder)
                .setToolbarBackIcon(R.drawable.toolbar_close)
                .setToolbarBack(isBackButtonAvailable);

        if (ResourceUtil.getBoolean(R.bool.activity_wishcart_share_in_toolbar)) {
            builder.setToolbar(R.layout.toolbar_wish_share);
        } else {
            builder.setToolbar(R.layout.toolbar_text_subtitle);
        }

        builder.setContentLayout(R.layout.activity_wishlist);

        return builder;
    }

    public void setShareOptions() {
        if (ViewUtils.canUse(this)) {
            shareComponentSelector.setOptionSelected(new GiftListShareComponent.OptionSelectInterface() {
                @Override
                public void onCopyLink(String link) {
                    // The clip gets an empty label with the link as its text. The share view model
                    // is closed before the confirmation is shown.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(MultipleWishlistActivity.this.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", link);
                    cmb.setPrimaryClip(clip);
                    shareComponentViewModel.close();
                    showInfoView();
                }

                @Override
                public void onEmailShare(WishlistBO wishlist) {
                    GiftlistShareActivity.startActivity(MultipleWishlistActivity.this, wishlist.getName());
                }
            });
        }
    }

    public void showInfoView() {
        if (fullScreenLoadingView != null) {
            // Reuses the full-screen loading view as a message: the progress indicator is hidden
            // and the link-copied text shown. LooperUtils then calls setLoading(false, false) on
            // the UI thread after 2000 ms.
            fullScreenLoadingView.setLoading();

            fullScreenLoadingView.setProgress(false);
            fullScreenLoadingView.setLoadingText(ResourceUtil.getString(R.string.giftlist_link_copied));
            LooperUtils.runOnUiDelayed(() ->
                    fullScreenLoadingView.setLoading(false,false), 2000);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.fade_transition_out);
    }

    @Override
    public NavigationFrom getNavigationFrom() {
        return NavigationFrom.WISHLIST;
    }
}
