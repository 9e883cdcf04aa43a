/*
 * Opens an activity that shows NotifyProductStockFragment for one product. The static
 * startActivity overloads pack product details into Intent extras and slide the screen up from the
 * bottom. onPostCreate reads them back, picks toolbar text from resource flags and hands every
 * value to the fragment. configureActivityBuilder chooses the back icon and whether the toolbar
 * shows, and onBackPressed closes with the reverse slide.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.fragment.NotifyProductStockFragment;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Notify product stock activity
 *
 */
public class NotifyProductStockActivity extends QuaravoActivity {

    /**
     * These are keys for the Intent extras, and the 11- and 12-argument overloads write different
     * subsets. PRODUCT_IMAGE and PRODUCT_PRICE are set only by the 12-argument overload, and
     * PRODUCT_DISPLAY_REFERENCE only by the 11-argument one.
     */
    public static final String PRODUCT_CATEGORY_ID_EXTRA_NAME = "PRODUCT_CATEGORY_ID_EXTRA_NAME";
    public static final String PRODUCT_ID_EXTRA_NAME = "PRODUCT_ID_EXTRA_NAME";
    public static final String PRODUCT_SKU_EXTRA_NAME = "PRODUCT_SKU_EXTRA_NAME";
    public static final String PRODUCT_IS_COMMING = "PRODUCT_IS_COMMING";
    public static final String PRODUCT_IS_BACK = "PRODUCT_IS_BACK";
    public static final String PRODUCT_SIZE_SELECTED = "PRODUCT_SIZE_SELECTED";
    public static final String PRODUCT_NAME = "PRODUCT_NAME";
    public static final String PRODUCT_COLOR = "PRODUCT_COLOR";
    public static final String PRODUCT_IMAGE = "PRODUCT_IMAGE";
    public static final String PRODUCT_REF = "PRODUCT_REF";
    public static final String PRODUCT_PRICE = "PRODUCT_PRICE";
    public static final String PRODUCT_DISPLAY_REFERENCE = "PRODUCT_DISPLAY_REFERENCE";

    /**
     * Both views are bound as optional, so either may be null, and onPostCreate checks them before
     * use.
     */
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView title;

    @BindView(R.id.toolbar_subtitle)
    TextView mSubTitle;

    public static void startActivity(Activity from, Long categoryId, Long productId, Long sku, boolean isComing, boolean isBack) {
        startActivity(from, categoryId, productId, sku, isComing, isBack, null, null, null, null);
    }

    public static void startActivity(Activity from, Long categoryId, Long productId, Long sku, boolean isComing, boolean isBack, final String productSizeSelected) {
        startActivity(from, categoryId, productId, sku, isComing, isBack, productSizeSelected, null, null, null);
    }

    /**
     * Fills in a null productName and forwards to the 11-argument overload. Because the name is
     * null, screens opened through this path, or through the two shorter ones that chain here,
     * never reach the subtitle branch in onPostCreate.
     */
    public static void startActivity(Activity from, Long categoryId, Long productId, Long sku, boolean isComing, boolean isBack, final String productSizeSelected, String displayReference, String productColor, String productRef) {
        startActivity(from, categoryId, productId, sku, isComing, isBack, productSizeSelected, null, displayReference, productColor, productRef);
    }

    /**
     * The flags are boxed, so a null isComing or isBack is stored as a null extra that getBoolean
     * later reads as false; a null Long likewise reads back as 0 through getLong.
     */
    public static void startActivity(Activity from, Long categoryId, Long productId, Long sku, Boolean isComing, Boolean isBack, final String productSizeSelected, String productName, String displayReference, String productColor, String productRef) {
        Intent intent = new Intent(from, NotifyProductStockActivity.class);
        intent.putExtra(PRODUCT_CATEGORY_ID_EXTRA_NAME, categoryId);
        intent.putExtra(PRODUCT_ID_EXTRA_NAME, productId);
        intent.putExtra(PRODUCT_SKU_EXTRA_NAME, sku);
        intent.putExtra(PRODUCT_IS_COMMING, isComing);
        intent.putExtra(PRODUCT_IS_BACK, isBack);
        intent.putExtra(PRODUCT_SIZE_SELECTED, productSizeSelected);
        intent.putExtra(PRODUCT_NAME, productName);
        intent.putExtra(PRODUCT_DISPLAY_REFERENCE, displayReference);
        intent.putExtra(PRODUCT_COLOR, productColor);
        intent.putExtra(PRODUCT_REF, productRef);

        from.startActivity(intent);
        // Pairs the new screen's slide-in with a held, non-animating exit for the caller;
        // onBackPressed uses the mirrored pair.
        from.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    public static void startActivity(Activity from, Long categoryId, Long productId, Long sku, Boolean isComing, Boolean isBack,
                                     final String productSizeSelected, String productName, String productColor, String productRef, String productImage, String productPrice) {
        Intent intent = new Intent(from, NotifyProductStockActivity.class);
        intent.putExtra(PRODUCT_CATEGORY_ID_EXTRA_NAME, categoryId);
        intent.putExtra(PRODUCT_ID_EXTRA_NAME, productId);
        intent.putExtra(PRODUCT_SKU_EXTRA_NAME, sku);
        intent.putExtra(PRODUCT_IS_COMMING, isComing);
        intent.putExtra(PRODUCT_IS_BACK, isBack);
        intent.putExtra(PRODUCT_SIZE_SELECTED, productSizeSelected);
        intent.putExtra(PRODUCT_NAME, productName);
        intent.putExtra(PRODUCT_COLOR, productColor);
        intent.putExtra(PRODUCT_IMAGE, productImage);
        intent.putExtra(PRODUCT_REF, productRef);
        intent.putExtra(PRODUCT_PRICE, productPrice);

        from.startActivity(intent);
        from.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Must run before the title logic below, since title and mSubTitle are only assigned by
        // this bind.
        ButterKnife.bind(this);

        // I get product id and category id from extras
        Long productCategoryId = getIntent().getExtras().getLong(PRODUCT_CATEGORY_ID_EXTRA_NAME);
        Long productId = getIntent().getExtras().getLong(PRODUCT_ID_EXTRA_NAME);
        Long sku = getIntent().getExtras().getLong(PRODUCT_SKU_EXTRA_NAME);
        Boolean isComing = getIntent().getExtras().getBoolean(PRODUCT_IS_COMMING);
        Boolean isBack = getIntent().getExtras().getBoolean(PRODUCT_IS_BACK);
        String productName = getIntent().getExtras().getString(PRODUCT_NAME);
        String productSizeSelected = getIntent().getExtras().getString(PRODUCT_SIZE_SELECTED);
        String productColor = getIntent().getExtras().getString(PRODUCT_COLOR);
        String productRef = getIntent().getExtras().getString(PRODUCT_REF);
        String productImage = getIntent().getExtras().getString(PRODUCT_IMAGE);
        String productPrice = getIntent().getExtras().getString(PRODUCT_PRICE);
        String displayReference = getIntent().getExtras().getString(PRODUCT_DISPLAY_REFERENCE);

        // With the coming-or-back flag on, isComing wins over isBack, and if neither is true the
        // title keeps its layout text. With that flag off, the coming-soon-only flag gives an
        // upper-cased coming-soon string, and with both flags off the generic notify title is
        // used.
        if (title != null) {
            if (ResourceUtil.getBoolean(R.bool.activity_notify_product_show_comming_soon_or_back_soon_in_toolbar)) {

                if (Boolean.TRUE.equals(isComing)) {
                    title.setText(R.string.coming_soon);
                } else if (Boolean.TRUE.equals(isBack)) {
                    title.setText(R.string.back_soon);
                }
            } else {
                if (ResourceUtil.getBoolean(R.bool.activity_notify_product_show_only_comming_soon_in_toolbar)) {
                    title.setText(getResources().getString(R.string.coming_soon).toUpperCase());
                } else {
                    title.setText(R.string.notify_product_stock_title_toolbar);
                }
            }
        }

        // Without a product reference but with a name, the name becomes the subtitle and the title
        // is reset from isComing or isBack regardless of the flags above. For example, isComing
        // false and isBack true yields back_soon even if the generic title was just set.
        if (productRef == null && productName != null && mSubTitle != null && title != null) {
            mSubTitle.setText(productName);
            mSubTitle.setVisibility(View.VISIBLE);
            if (Boolean.TRUE.equals(isComing)) {
                title.setText(R.string.coming_soon);
            } else if (Boolean.TRUE.equals(isBack)) {
                title.setText(R.string.back_soon);
            }
        }

        // Image, price and display reference arrive as null whenever the overload that opened the
        // screen did not write them, since getString returns null for a missing key.
        setFragment(NotifyProductStockFragment.newInstance(productCategoryId, productId, sku, isComing, isBack, productSizeSelected, productName, productColor, productImage, productRef, productPrice, displayReference));
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder vBuilder = super.configureActivityBuilder(builder);
        // The flag swaps the back arrow for a close icon; either way, setToolbarBack(true) below
        // turns the back control on.
        if (ResourceUtil.getBoolean(R.bool.activity_notify_product_uses_toolbar_close)) {
            vBuilder.setToolbarBackIcon(R.drawable.toolbar_close);
        } else {
            vBuilder.setToolbarBackIcon(R.drawable.toolbar_back);
        }
        // The toolbar is enabled only when both flags are false; either one being true hides it.
        return vBuilder.setToolbarBack(true).enableToolbar(!ResourceUtil.getBoolean(R.bool.activity_notify_product_popup_style_and_shortcut_logged_user)
                && !ResourceUtil.getBoolean(R.bool.uses_size_and_color_in_cs_bc_toolbar));
    }

    @Override
    public void onBackPressed() {
        // Override transitions: we don't want the normal window animation in addition to our custom one

        finish();
        // Runs after finish() and in place of super.onBackPressed(), reversing the opening pair:
        // the caller holds still while this screen slides down.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
