/*
 * Shows the order status of one purchase. startActivity puts the type and number under
 * package-qualified keys and starts the screen without requesting a result. onPostCreate binds the
 * toolbar title, reads both extras back, sets the title text and installs PurchaseStatusFragment
 * with them. Unlike the detail screen, nothing is injected here.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment;

public class PurchaseStatusActivity extends QuaravoActivity {

    /**
     * These keys differ from PurchaseDetailActivity's, so an Intent built for one screen does not
     * supply the other's extras.
     */
    public static final String PURCHASE_TYPE_KEY = "es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity.PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity.PURCHASE_NUMBER_KEY";


    @BindView(R.id.toolbar_title)
    TextView title;

    private int purchaseType;
    private String purchaseNumber;

    /**
     * Uses plain startActivity, so the caller gets no result back; the slide transition is applied
     * to the calling activity.
     */
    public static void startActivity(Activity activity, int purchaseType, String purchaseNumber) {
        Intent intent = new Intent(activity, PurchaseStatusActivity.class);
        intent.putExtra(PURCHASE_TYPE_KEY, purchaseType);
        intent.putExtra(PURCHASE_NUMBER_KEY, purchaseNumber);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).enableDrawer(false).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The type defaults to -1 and the number is null when the extras are missing; both are
        // passed to the fragment unchanged.
        purchaseType = getIntent().getIntExtra(PURCHASE_TYPE_KEY, -1);
        purchaseNumber = getIntent().getStringExtra(PURCHASE_NUMBER_KEY);

        title.setText(getString(es.braratra.elvatec.R.string.order_status));
        setFragment(PurchaseStatusFragment.newInstance(purchaseType, purchaseNumber));
    }
}
