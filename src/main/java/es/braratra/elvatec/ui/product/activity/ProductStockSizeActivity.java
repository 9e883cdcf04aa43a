/*
 * Shows the stock of a product in physical stores, starting with the choice of size. The size list
 * and an analytics bundle arrive in the intent. onPostCreate injects, binds the toolbar title with
 * ButterKnife and, on a fresh launch, hosts ProductStockSizeFragment with both extras. start and
 * back each use their own pair of transition animations.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.fragment.ProductStockSizeFragment;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock of a product in the physical stores: first the size is picked from the given list. The
 * analytics data of the product travels along for the fragment's tracking.
 */
public class ProductStockSizeActivity extends QuaravoActivity {

    private static final String KEY_SIZES = "KEY_SIZES";
    private static final String KEY_ANALYTICS = "KEY_ANALYTICS";

    @BindView(R.id.toolbar_title)
    TextView title;

    /**
     * Starts nothing when ViewUtils.canUse rejects the activity. A null size list is sent as an
     * empty one, so the fragment always gets a list; the list is placed in an ArrayList because
     * the parcelable list extra needs that type.
     */
    public static void startActivity(Activity activity, List<SizeBO> sizes, Bundle analyticsData) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ProductStockSizeActivity.class);
            intent.putParcelableArrayListExtra(KEY_SIZES, sizes != null ? new ArrayList<>(sizes) : new ArrayList<SizeBO>());
            intent.putExtra(KEY_ANALYTICS, analyticsData);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(R.drawable.toolbar_close);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection and binding happen here rather than in onCreate, so title is null until
        // super.onPostCreate has returned.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);
        title.setText(R.string.stock_in_stores);
        // Only on a fresh launch; after a restore the fragment already hosted is kept.
        if (savedInstanceState == null) {
            // The analytics bundle is null when the caller passed null, and it is handed on as it
            // is.
            ArrayList<SizeBO> sizes = getIntent().getParcelableArrayListExtra(KEY_SIZES);
            setFragment(ProductStockSizeFragment.newInstance(sizes, getIntent().getBundleExtra(KEY_ANALYTICS)));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
