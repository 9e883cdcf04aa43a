/*
 * Opens a size guide screen for one product. The launcher stores the product id, color and section
 * in the Intent. onPostCreate reads the id and color back and places an
 * AlternativeSizeGuideFragment for them. The toolbar shows a back arrow, and entering and leaving
 * use matching slide animations.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.product.fragment.AlternativeSizeGuideFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Activity that loads the Alternative Size Guide
 *
 */
public class AlternativeSizeGuideActivity extends QuaravoActivity {

    public static final String KEY_SECTION = "SECTION";

    public static void startActivity(Activity activity, Long productId, String section, String color) {
        // The launch is skipped entirely when ViewUtils.canUse rejects the activity.
        if(ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, AlternativeSizeGuideActivity.class);
            intent.putExtra(KEY_SECTION, section);
            // productId is a Long object, so this overload stores it as a Serializable;
            // getLongExtra still reads it back as a long.
            intent.putExtra("KEY_PRODUCT_ID", productId);
            intent.putExtra("COLOR_SELECTED_EXTRA", color);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_back);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        String colorSelected = getIntent().getStringExtra("COLOR_SELECTED_EXTRA");
        // An absent or null product id reads as 0.
        Long productId = getIntent().getLongExtra("KEY_PRODUCT_ID", 0L);
        setFragment(AlternativeSizeGuideFragment.newInstance(colorSelected, productId, false));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Finishing explicitly lets the reverse slide animations run on the way out.
        overridePendingTransition(R.anim.slide_from_left_enter, R.anim.slide_from_right_exit);
    }
}
