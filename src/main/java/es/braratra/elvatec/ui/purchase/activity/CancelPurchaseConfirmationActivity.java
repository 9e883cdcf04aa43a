/*
 * Shows the screen for annulling a purchase or a suborder of it. A caller launches it for a
 * result, passing the purchase type, number and suborder id. onPostCreate reads these back, sets
 * the toolbar title and an optional subtitle, and hands the same three values to a
 * CancelPurchaseConfirmationFragment. On back, it asks the injected presenter whether data
 * changed; if so, it returns RESULT_OK with the suborder id or purchase number before finishing.
 * setSubtitle lets the presenter change the subtitle later.
 */
package es.braratra.elvatec.ui.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class CancelPurchaseConfirmationActivity extends QuaravoActivity implements CancelPurchaseConfirmationContract.ActivityView {

    /**
     * Intent extra keys. onBackPressed reuses PURCHASE_NUMBER_KEY on the returned intent to carry
     * the result identifier.
     */
    public static final String PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";
    public static final String SUBORDER_ID_KEY = "SUBORDER_ID_KEY";

    /**
     * Both views are required lookups in the binding, so binding fails if the layout lacks either
     * id; note they come from two different R classes.
     */
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(es.braratra.elvatec.R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    /**
     * Filled by the injection call in onPostCreate and null before it, which is why onBackPressed
     * tests it for null.
     */
    @Inject
    CancelPurchaseConfirmationContract.Presenter presenter;

    private int purchaseType;
    private String purchaseNumber;
    /**
     * 0 doubles as the default when no suborder id was passed. onBackPressed compares it with
     * SubOrderBO.INVALID_SUBORDER_ID to choose what to send back.
     */
    private long suborderId = 0;

    /**
     * Uses request code 100, so the caller must match that code in onActivityResult to see the
     * result set in onBackPressed. onBackPressed plays the mirrored pair of these slide
     * animations.
     */
    public static void startActivity(Activity activity, int purchaseType, String purchaseNumber, long suborderId) {
        Intent intent = new Intent(activity, CancelPurchaseConfirmationActivity.class);
        intent.putExtra(PURCHASE_TYPE_KEY, purchaseType);
        intent.putExtra(PURCHASE_NUMBER_KEY, purchaseNumber);
        intent.putExtra(SUBORDER_ID_KEY, suborderId);
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);

    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .enableDrawer(false)
                .setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Views must be bound before the setText calls below; otherwise title and toolbarSubtitle
        // are still null.
        ButterKnife.bind(this);

        DIManager.getAppComponent().inject(this);

        // Missing extras fall back to -1 for the type, null for the number and 0 for the suborder
        // id, and these defaults reach the fragment unchanged.
        purchaseType = getIntent().getIntExtra(PURCHASE_TYPE_KEY, -1);
        purchaseNumber = getIntent().getStringExtra(PURCHASE_NUMBER_KEY);
        suborderId = getIntent().getLongExtra(SUBORDER_ID_KEY, 0);

        title.setText(es.braratra.elvatec.R.string.annul_order);

        // With this flag off, the subtitle keeps whatever visibility and text the layout gave it.
        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.need_toolbar_with_order_number_into_purchase_detail)) {
            toolbarSubtitle.setText(getString(es.braratra.elvatec.R.string.purchase_detail_purchase_number, purchaseNumber));
            toolbarSubtitle.setVisibility(View.VISIBLE);
        }

        setFragment(CancelPurchaseConfirmationFragment.newInstance(purchaseType, purchaseNumber, suborderId));
    }

    @Override
    public void onBackPressed() {
        // The result is set only when the presenter reports a change. Otherwise the caller gets
        // whatever result was set before, RESULT_CANCELED by default on Android.
        if(presenter != null && presenter.getDataChanged()) {
            Intent intent = getIntent();
            // Example: if suborderId is 42 and that exceeds INVALID_SUBORDER_ID, the string "42"
            // is returned; otherwise the purchase number goes back. The launching intent is
            // reused, so its other extras go back with it.
            intent.putExtra(PURCHASE_NUMBER_KEY, suborderId > SubOrderBO.INVALID_SUBORDER_ID ? String.valueOf(suborderId) : purchaseNumber);

            setResult(RESULT_OK, intent);
        }
        finish();
        // The exit animation mirrors the pair used in startActivity.
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    public void setSubtitle(String purchaseNumber, int message) {
        // This uses a different boolean resource from the one checked in onPostCreate, so either,
        // both or neither may show the subtitle. The text is the number, " - ", then the message
        // string; for example, "1234 - " followed by that resource's text.
        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_advance_toolbar)) {
            toolbarSubtitle.setText(purchaseNumber + " - " +ResourceUtil.getString(message));
            toolbarSubtitle.setVisibility(View.VISIBLE);
        }
    }
}
