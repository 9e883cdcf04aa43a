/*
 * Shows a user gallery opened at one chosen media item. The static starter packs the item, its
 * position and a title into the intent. onPostCreate reads them back to set the toolbar title,
 * show or hide the cart entry, and attach a UserGalleryFragment built from the item and position.
 * Boolean resources set the toolbar layout and scroll flags, back closes with the reverse slide,
 * and the cart icon opens the cart. Bound views and injected fields are ready only after
 * ButterKnife.bind and the DI injection in onPostCreate.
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
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.product.contract.ProductListContract;
import es.braratra.elvatec.ui.social.fragment.UserGalleryFragment;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class UserGalleryActivity extends QuaravoActivity implements ProductListContract.ActivityView {

    /**
     * Keys shared by startActivity and onPostCreate; a mismatch makes the reads return null, or 0
     * for the position.
     */
    private static final String EXTRA_MEDIA = "EXTRA_MEDIA";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_cart_container)
    View cartContainer;

    @Inject
    CartManager cartManager;

    @Inject
    SessionData mSessionData;

    public static void startActivity(Activity activity, OlapicMediaBO selected, Integer position, String title) {
        Intent activityIntent = new Intent(activity, UserGalleryActivity.class);
        activityIntent.putExtra(EXTRA_MEDIA, selected);
        // A boxed Integer picks the Serializable overload of putExtra; getInt still reads it back,
        // and a null position reads as 0.
        activityIntent.putExtra(EXTRA_POSITION, position);
        activityIntent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(activityIntent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        builder = super.configureActivityBuilder(builder);
        // The same resource-driven toolbar choice as the category gallery screen.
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
        // Binding must come before toolbarTitle is set and injection before mSessionData is read.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        // The title is taken straight from the intent; updateToolbarTitle can replace it later
        // when it is called with a category.
        String title = getIntent().getExtras().getString(EXTRA_TITLE);
        toolbarTitle.setText(title);
        // The cart entry is visible only when the current store is open for sale.
        ViewUtils.setVisible(mSessionData.getStore().getOpenForSale(), cartContainer);

        // Media and position are passed on unchanged; a missing media extra arrives as null and a
        // missing position as 0.
        setFragment(UserGalleryFragment.newInstance(
                (OlapicMediaBO) getIntent().getExtras().getParcelable(EXTRA_MEDIA),
                getIntent().getExtras().getInt(EXTRA_POSITION)));
    }


    @Override public void updateToolbarTitle(CategoryBO category) {
        // Recurses to the parent while CategoryUtils asks for the parent's name; a null category
        // changes only the width.
        if (category != null && CategoryUtils.shouldShowParentCategoryName(category)) {
            updateToolbarTitle(category.getParentCategory());
        } else if (category != null) {
            toolbarTitle.setText(category.getName());
        }
        // Width is screen width minus a dp offset, e.g. 1080 px minus an offset of 200 px gives
        // 880 px.
        toolbarTitle.setMaxWidth((int) ScreenUtils.width() - (ScreenUtils.dpToPx(AppConstants.TOOLBAR_TEXT_OFFSET)));
    }

    /**
     * Left empty; no toolbar icon setup is done for this screen.
     */
    @Override public void onSetupToolbarIcon() {
    }


    @Override public void onBackPressed() {
        // Finishes without super so the reverse slide below applies.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    @Optional @OnClick(R.id.toolbar_icon) public void onCartIconClick() {
        CartActivity.startActivity(UserGalleryActivity.this);
    }


}
