/*
 * Shows a lookbook for one category passed in the Intent. onPostCreate binds views and injects
 * dependencies. It then shows the cart container only when the store is open for sale, records a
 * category view for tracking, sets the toolbar title and installs the lookbook fragment that
 * FragmentProviderManager provides. The toolbar scrolls with the content and the app bar's shadow
 * is removed. The home item and the back key close the screen with a slide, and a tap on the
 * optional toolbar icon goes to the cart.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.contract.ProductListContract;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import javax.inject.Inject;

public class LookbookActivity extends QuaravoActivity implements ProductListContract.ActivityView {

    private static final String DATA_CATEGORY = "data_category";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    public TextView toolbarTitleView;

    @BindView(R.id.toolbar)
    public View toolbar;

    @Inject
    FragmentProviderManager fragmentProviderManager;

    @Inject
    SessionData mSessionData;
    @BindView(R.id.toolbar_cart_container)
    View cartContainer;


    public static void startActivity(Activity activity, CategoryBO categoryBO) {
        Intent intent = new Intent(activity, LookbookActivity.class);
        intent.putExtra(DATA_CATEGORY, categoryBO);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder current = super.configureActivityBuilder(builder);
        current.setToolbar(R.layout.toolbar_text_cart);
        current.setToolbarBack(true);
        // SCROLL lets the toolbar move off screen with the content, ENTER_ALWAYS brings it back on
        // any scroll toward the top, and SNAP settles a partly shown toolbar to fully shown or
        // hidden.
        current.setToolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        return current;
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        // Injection must come before the uses of mSessionData and fragmentProviderManager below,
        // which are null until then.
        DIManager.getAppComponent().inject(this);
        toolbarTitleView = findViewById(com.quaravo.lefties.R.id.toolbar_title);

        ViewUtils.setVisible(mSessionData.getStore().getOpenForSale(), cartContainer);

        // getExtras() is assumed non-null; a missing category extra gives a null category, which
        // updateToolbarTitle tolerates.
        CategoryBO category = (CategoryBO) getIntent().getExtras().get(DATA_CATEGORY);

        TrackingHelper.trackingCategoryView(category, true);

        updateToolbarTitle(category);

        setFragment(fragmentProviderManager.provideLookbookFragment(category));

        // Removes the app bar's shadow: on Lollipop and later by dropping its outline provider,
        // before that by setting its target elevation to 0.
        ViewParent parent = getToolbar().getParent();
        if (parent instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout)parent;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                appBarLayout.setOutlineProvider(null);
            }else {
                appBarLayout.setTargetElevation(0);
            }
        }

        onSetupToolbarIcon();

    }

    @Override
    public void onSetupToolbarIcon() {

    }

    /**
     * Walks up the category tree. While CategoryUtils says the parent's name should be shown, it
     * recurses on the parent, so the title becomes the name of the first ancestor that shows its
     * own name. A null category leaves the text unchanged, and the width cap is reapplied at each
     * level.
     */
    @Override
    public void updateToolbarTitle(CategoryBO categoryBO) {

        if (categoryBO != null && CategoryUtils.shouldShowParentCategoryName(categoryBO)) {
            updateToolbarTitle(categoryBO.getParentCategory());
        } else if (categoryBO != null && toolbarTitleView != null) {
            toolbarTitleView.setText(categoryBO.getName());
        }

        if (toolbarTitleView != null) {
            // Caps the title at the screen width minus the toolbar offset converted from dp to
            // pixels; for instance, a 1080 px screen and a 100 px offset allow 980 px.
            toolbarTitleView.setMaxWidth( (int)ScreenUtils.width() - ScreenUtils.dpToPx(AppConstants.TOOLBAR_TEXT_OFFSET));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Goes through onBackPressed so the home item finishes with the same slide animation as
        // the back key.
        if (itemId == R.id.home) {
            onBackPressed();
            return true;
        }  else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    /**
     * Optional binding: the click is wired only when the toolbar layout contains toolbar_icon, and
     * otherwise no error is raised.
     */
    @Optional
    @OnClick(R.id.toolbar_icon)
    public void onCartIconClick() {
        Managers.navigation().goToCart(getActivity());
    }

}
