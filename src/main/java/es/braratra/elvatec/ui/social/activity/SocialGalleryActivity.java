/*
 * Shows a gallery screen for one category. The static starter puts the category into the intent.
 * onPostCreate reads it back, titles the toolbar with its name and attaches a
 * SocialGalleryFragment. configureActivityBuilder picks the toolbar layout and scroll behaviour
 * from boolean resources, the cart icon opens the cart, and back closes the screen with the mirror
 * of the opening slide. toolbarTitle, cartContainer and mSessionData are filled by ButterKnife and
 * the DI component inside onPostCreate, so they are usable only from that point on.
 */
package es.braratra.elvatec.ui.social.activity;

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
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.product.contract.ProductListContract;
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class SocialGalleryActivity extends QuaravoActivity
        implements ProductListContract.ActivityView {

    /**
     * Key shared by startActivity and onPostCreate; the category is written with putExtra and read
     * back with getParcelable.
     */
    private static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_cart_container)
    View cartContainer;

    @Inject
    SessionData mSessionData;

    /**
     * Category taken from the launching intent; it stays null when the intent carries no category
     * extra.
     */
    private CategoryBO category;

    public static void startActivity(Activity activity, CategoryBO category) {
        Intent activityIntent = new Intent(activity, SocialGalleryActivity.class);
        activityIntent.putExtra(EXTRA_CATEGORY, category);
        activity.startActivity(activityIntent);
        // Slide-in pair; onBackPressed plays the reverse pair when leaving.
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        builder = super.configureActivityBuilder(builder);
        // Chooses between two toolbar layouts by a boolean resource, so which toolbar views exist
        // depends on resources.
        builder.setToolbar(ResourceUtil.getBoolean(R.bool.activity_product_list_filter_on_toolbar) ?
                R.layout.toolbar_filter_cart : R.layout.toolbar_text_cart);
        builder.setToolbarBack(true);
        if (ResourceUtil.getBoolean(R.bool.activity_product_list_scroll_flags)) {
            // scroll | enterAlways | snap
            builder.setToolbarScrollFlags(21);
        }
        return builder;
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding must come before toolbarTitle is used and injection before mSessionData is read;
        // moving either below its first use would hit a null field.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        // Without a category extra no fragment is attached and the title keeps its layout text,
        // but cart visibility below is still set.
        if (getIntent().getExtras().containsKey(EXTRA_CATEGORY)) {
            category = getIntent().getExtras().getParcelable(EXTRA_CATEGORY);
            toolbarTitle.setText(category.getName());
            setFragment(SocialGalleryFragment.newInstance());
        }

        // The cart entry is visible only when the current store reports it is open for sale.
        ViewUtils.setVisible(mSessionData.getStore().getOpenForSale(), cartContainer);
    }

    @Override public void onBackPressed() {
        // Finishes directly rather than through super so the custom exit slide below applies.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    @Override public void onSetupToolbarIcon() {
    }

    @Override public void updateToolbarTitle(CategoryBO category) {
        // Climbs the parent chain while CategoryUtils says the parent name should be shown, e.g. a
        // child whose parent should be shown titles the bar with the parent's name. A null
        // category leaves the text unchanged but still sets the width.
        if (category != null && CategoryUtils.shouldShowParentCategoryName(category)) {
            updateToolbarTitle(category.getParentCategory());
        } else if (category != null) {
            toolbarTitle.setText(category.getName());
        }
        // Caps the title at screen width minus a dp offset, e.g. a 1080 px wide screen and an
        // offset of 200 px give 880 px; each recursion level sets the same value.
        toolbarTitle.setMaxWidth((int) ScreenUtils.width() - (ScreenUtils.dpToPx(AppConstants.TOOLBAR_TEXT_OFFSET)));
    }

    public CategoryBO getCategory() {
        return category;
    }

    @Optional @OnClick(R.id.toolbar_icon) public void onCartIconClick() {
        CartActivity.startActivity(this);
    }
}
