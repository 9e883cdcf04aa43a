/*
 * Shows extra detail for one product: opened through start with the product, a color id and a page
 * number in its intent. onCreate injects dependencies and reads the product from the intent.
 * onPostCreate sets the title and, only on a fresh launch, uses the page extra to choose which
 * fragment to host. The hosted fragments receive only the color id and read the product back
 * through getProductDetail.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.fragment.ProductDetailInfoFragment;
import es.braratra.elvatec.ui.product.fragment.ProductSizeDetailFragment;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * More information about a product: its composition and care (page 0) or its sizes and measures
 * (page 1). The hosted fragments read the product from this screen.
 */
public class ProductDetailInfoActivity extends QuaravoActivity {

    /**
     * Values for the page extra read in onPostCreate; any value other than PAGE_SIZES falls back
     * to the info fragment.
     */
    public static final int PAGE_INFO = 0;
    public static final int PAGE_SIZES = 1;

    private static final String KEY_PRODUCT = "KEY_PRODUCT";
    private static final String KEY_COLOR = "KEY_COLOR";
    private static final String KEY_PAGE = "KEY_PAGE";

    @Inject
    AdapterProviderManager adapterProviderManager;

    private ProductBundleBO productDetail;

    /**
     * Starts nothing when ViewUtils.canUse rejects the activity. withAnimation only changes the
     * transition animations used for this start; the extras are the same either way.
     */
    public static void start(Activity activity, ProductBundleBO product, String colorId, boolean withAnimation, int page) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ProductDetailInfoActivity.class);
            intent.putExtra(KEY_PRODUCT, product);
            intent.putExtra(KEY_COLOR, colorId);
            intent.putExtra(KEY_PAGE, page);
            activity.startActivity(intent);
            if (withAnimation) {
                activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
            }
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // Null when the intent carries no product, so onPostCreate and every caller of
        // getProductDetail must cope with null.
        productDetail = getIntent().getParcelableExtra(KEY_PRODUCT);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (productDetail != null) {
            setTitle(productDetail.getName());
        }
        // After a restore the system recreates the fragments that were already hosted, so a new
        // fragment is created only on a fresh launch.
        if (savedInstanceState == null) {
            String colorId = getIntent().getStringExtra(KEY_COLOR);
            // A missing page extra counts as PAGE_INFO; for example page 1 hosts the size
            // fragment, while 0 or 7 host the info fragment.
            if (getIntent().getIntExtra(KEY_PAGE, PAGE_INFO) == PAGE_SIZES) {
                setFragment(ProductSizeDetailFragment.Companion.newInstance(colorId));
            } else {
                setFragment(ProductDetailInfoFragment.Companion.newInstance(colorId));
            }
        }
    }

    public ProductBundleBO getProductDetail() {
        return productDetail;
    }
}
