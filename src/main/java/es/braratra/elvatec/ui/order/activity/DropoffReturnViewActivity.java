/*
 * Shows the drop-off return page from its own layout, with the drop-off points address taken from
 * the intent. The points button appears only when that address is present and opens it with
 * ACTION_VIEW. The return request button continues the return, to the summary or to product
 * selection depending on the brand. Entry and back use the same slide animations as the other
 * order screens.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Static page of the drop-off return, used instead of the web view page where the brand sets
 * droppoff_static_view_page. It links to the drop-off points page and continues the return like the
 * web view page does.
 */
public class DropoffReturnViewActivity extends QuaravoActivity {

    /**
     * Extra holding the address of the drop-off points page, set by startActivity.
     */
    private static final String KEY_SPOT_URL = "KEY_SPOT_URL";

    public static void startActivity(Activity activity, String spotUrl) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, DropoffReturnViewActivity.class);
            intent.putExtra(KEY_SPOT_URL, spotUrl);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.activity_dropoff_return_view);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(R.string.dropoff_return);
        String spotUrl = getIntent().getStringExtra(KEY_SPOT_URL);
        View pointsView = findViewById(R.id.dropoff_return_view__btn__points);
        // A missing or empty address hides the points button. The listener below is still
        // attached, but it cannot be reached while the button is hidden.
        ViewUtils.setVisible(!TextUtils.isEmpty(spotUrl), pointsView);
        if (pointsView != null) {
            // The address is parsed only on click and opened in whichever app handles ACTION_VIEW
            // for it.
            pointsView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spotUrl))));
        }
        View returnRequestView = findViewById(R.id.return_request);
        if (returnRequestView != null) {
            returnRequestView.setOnClickListener(v -> onReturnRequestClick());
        }
    }

    private void onReturnRequestClick() {
        // When BrandsUtils.isPull() holds, the flow goes straight to the return summary; otherwise
        // the user first picks the products to return.
        if (BrandsUtils.isPull()) {
            ReturnSumaryActivity.startActivity(this);
        } else {
            SelectReturnProductsActivity.startActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
