/*
 * Shows the barcode screen for one purchase. startActivity puts the purchase number into the
 * intent. onPostCreate binds the toolbar views, reads the number back (falling back to "-"), sets
 * the toolbar text from two boolean resources, and then hosts a BarcodeDetailFragment built with
 * that same number. Opening and leaving the screen use mirrored slide animations.
 */
package es.braratra.elvatec.ui.purchase.oxxo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.purchase.oxxo.fragment.BarcodeDetailFragment;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Oxxo Barcode detail activity
 */

public class BarcodeDetailActivity extends QuaravoActivity {

    /**
     * Extra key that startActivity writes and getPurchaseNumber reads.
     */
    private static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";
    /**
     * Used when the intent has no extras or no usable value under the key. The view model cannot
     * parse it as a long, so the screen then receives an error state.
     */
    private static final String DEFAULT_PURCHASE_NUMBER = "-";

    /**
     * Both toolbar views stay null until ButterKnife.bind runs in onPostCreate.
     */
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(es.braratra.elvatec.R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    private String mPurchaseNumber;

    /**
     * Returns without doing anything if the caller is null or already finishing.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of this screen in
     * the task.
     */
    public static void startActivity(Activity activity, String purchase_number) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, BarcodeDetailActivity.class);
        intent.putExtra(PURCHASE_NUMBER_KEY, purchase_number);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Must come straight after startActivity so the slide replaces the default transition for
        // this launch.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Turns off the navigation drawer and shows a toolbar back arrow instead.
        return super.configureActivityBuilder(builder)
                .enableDrawer(false)
                .setToolbarBack(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding has to happen before setupToolbar, which writes to title and toolbarSubtitle.
        ButterKnife.bind(this);
        mPurchaseNumber = getPurchaseNumber();
        setupToolbar();
        // The fragment gets the same string, which can be the "-" default.
        setFragment(BarcodeDetailFragment.newInstance(mPurchaseNumber));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the activity, so these slides
        // reverse the ones used in startActivity.
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    private void setupToolbar() {
        // There are three outcomes. If the advance flag is true, the title has the number
        // formatted into it. If it is false, a plain title is shown, and the subtitle is added
        // only when the second flag is also true.
        if (!ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_advance_toolbar)) {
            title.setText(es.braratra.elvatec.R.string.purchase_detail_title);
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.need_toolbar_with_order_number_into_purchase_detail)) {
                setupToolbarSubtitle();
            }
        } else {
            title.setText(getString(es.braratra.elvatec.R.string.purchase_detail_advance_title, mPurchaseNumber));
        }
    }

    private void setupToolbarSubtitle() {
        String subtitle = getString(es.braratra.elvatec.R.string.purchase_detail_purchase_number, mPurchaseNumber);
        toolbarSubtitle.setText(subtitle);
        // The subtitle view starts hidden in its layout and is shown only on this path.
        toolbarSubtitle.setVisibility(View.VISIBLE);
    }

    /**
     * For example, with no extras, or with extras that have no value under the key, this returns
     * "-". Bundle.getString with a default also returns "-" when the stored value is null.
     */
    private String getPurchaseNumber(){
        String purchaseNumber;

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            purchaseNumber = bundle.getString(PURCHASE_NUMBER_KEY,DEFAULT_PURCHASE_NUMBER);
        }else{
            purchaseNumber = DEFAULT_PURCHASE_NUMBER;
        }
        return purchaseNumber;
    }
}
