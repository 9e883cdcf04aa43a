/*
 * Opens a size guide screen for a product bundle and hosts a size guide fragment in it. The static
 * start methods put the bundle's family, its section and an optional spot key into the intent, and
 * onPostCreate reads those extras back to build the fragment. The screen slides up from the bottom
 * on entry and slides back down when back is pressed, and the toolbar shows a close icon as its
 * back button.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment;

public class SizeGuideInfoActivity extends QuaravoActivity {
    private static final String KEY_PRODUCT_FAMILY = "KEY_PRODUCT_FAMILY";
    private static final String KEY_PRODUCT_SECTION = "KEY_PRODUCT_SECTION";
    private static final String KEY_SPOT_KEY = "KEY_SPOT_KEY";
	/**
	 * Sent as the family when the bundle has none, so the family extra written by start is never
	 * null.
	 */
	private static final String NO_FAMILY = "undefined";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    public static void start(Activity activity, ProductBundleBO productBundleBO) {
        start(activity, productBundleBO, null);
    }

    public static void start(Activity activity, ProductBundleBO productBundleBO, String spotKey) {
        Intent intent = new Intent(activity, SizeGuideInfoActivity.class);
        // With this flag an instance already at the top of the task is reused instead of stacking
        // a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    String family = productBundleBO.getFamily()==null?NO_FAMILY:productBundleBO.getFamily();
	    intent.putExtra(KEY_PRODUCT_FAMILY, family);
        intent.putExtra(KEY_PRODUCT_SECTION, productBundleBO.getSection());
        // A null or empty spot key adds no extra, and getStringExtra in onPostCreate then returns
        // null for it.
        if (!TextUtils.isEmpty(spotKey)) {
            intent.putExtra(KEY_SPOT_KEY, spotKey);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound only here, so toolbarTitle stays null and setToolbarTitle must not be
        // called before onPostCreate has run.
        ButterKnife.bind(this);

        setFragment(SizeGuideFragment.newInstance(getIntent().getStringExtra(KEY_PRODUCT_FAMILY),
                getIntent().getStringExtra(KEY_PRODUCT_SECTION), getIntent().getStringExtra(KEY_SPOT_KEY)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after the back handling so the exit slides the screen down, mirroring the
        // entry transition set in start.
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }

    public void setToolbarTitle (String title) {
        toolbarTitle.setText(title);
    }
}
