/*
 * Shows the detail screen for one purchase. The static startActivity overloads put the purchase
 * type, purchase number, deeplink flag and analytics origin into an Intent and start it for a
 * result. onPostCreate binds the views, injects dependencies, registers with the presenter, reads
 * the extras back and uses boolean resources to choose the toolbar text and the fragment. Pressing
 * back returns RESULT_OK with the purchase number when the presenter reports changed data. A
 * deeplink launch then goes home before finishing; any other launch finishes with a slide-out
 * animation. The presenter also receives activity results and the destroy call.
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

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PurchaseDetailActivity extends QuaravoActivity implements PurchaseDetailContract.ActivityView {

    /**
     * Extra keys shared by the launcher, onPostCreate and onBackPressed; PURCHASE_NUMBER_KEY is
     * also written into the result Intent.
     */
    public static final String PURCHASE_TYPE_KEY = "PURCHASE_TYPE_KEY";
    public static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";
    public static final String PURCHASE_FROM_DEEPLINK = "PURCHASE_FROM_DEEPLINK";

    @BindView(R.id.toolbar_title)
    TextView title;
    /**
     * Set only by the injection in onPostCreate, so it is null before then.
     */
    @Inject
    PurchaseDetailContract.Presenter presenter;
    @BindView(es.braratra.elvatec.R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    @Inject
    FragmentProviderManager mFragmentProviderManager;

    /**
     * -1 when the launching Intent carries no type extra.
     */
    private int purchaseType;
    private String purchaseNumber;

    /**
     * Launches as a non-deeplink with origin NOT_DEFINED_BY_DEVELOPER by delegating down the
     * overloads; each overload repeats the canUse check, so an unusable activity starts nothing.
     */
    public static void startActivity(Activity activity, int purchaseType, String purchaseNumber) {
        if(ViewUtils.canUse(activity)) {
            startActivity(activity, purchaseType, purchaseNumber, false);
        }
    }

    public static void startActivity(Activity activity, int purchaseType, String purchaseNumber, boolean fromDeeplink) {
        if(ViewUtils.canUse(activity)) {
            startActivity(activity, purchaseType, purchaseNumber, fromDeeplink, ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER);
        }
    }

    /**
     * Request code 100 lets the caller's onActivityResult recognise this screen's result. The
     * origin goes under the literal key that getProcedence reads. The transition override applies
     * to the calling activity straight after the start.
     */
    public static void startActivity(Activity activity, int purchaseType, String purchaseNumber, boolean fromDeeplink, ProcedenceAnalyticsPurchase procedenceAnalyticsPurchase) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, PurchaseDetailActivity.class);
            intent.putExtra(PURCHASE_TYPE_KEY, purchaseType);
            intent.putExtra(PURCHASE_NUMBER_KEY, purchaseNumber);
            intent.putExtra(PURCHASE_FROM_DEEPLINK, fromDeeplink);
            intent.putExtra("key_procedence_analytics", procedenceAnalyticsPurchase);
            activity.startActivityForResult(intent, 100);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // No navigation drawer, and a back arrow in the toolbar.
        return super.configureActivityBuilder(builder).enableDrawer(false).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound and fields injected first because every branch below uses title,
        // presenter or mFragmentProviderManager.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        presenter.setActivityView(this);
        purchaseType = getIntent().getIntExtra(PURCHASE_TYPE_KEY, -1);
        purchaseNumber = getIntent().getStringExtra(PURCHASE_NUMBER_KEY);

        // The two flags are checked in order, so the advance toolbar wins. With both true, the
        // title includes the purchase number and the alternative fragment is used, which is not
        // given the analytics origin.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_advance_toolbar)) {
            title.setText(getString(es.braratra.elvatec.R.string.purchase_detail_advance_title, purchaseNumber));
            setFragment(mFragmentProviderManager.providePurchaseDetailAlternativeFragment(purchaseType, purchaseNumber));
        } else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.need_toolbar_with_order_number_into_purchase_detail)) {
            title.setText(es.braratra.elvatec.R.string.purchase_detail_title);
            toolbarSubtitle.setText(getString(es.braratra.elvatec.R.string.purchase_detail_purchase_number, purchaseNumber));
            toolbarSubtitle.setVisibility(View.VISIBLE);

            setFragment(mFragmentProviderManager.retrievePurchaseDetailFragment(purchaseType, purchaseNumber, getProcedence()));
        } else {

            title.setText(es.braratra.elvatec.R.string.purchase_detail_title);
            setFragment(mFragmentProviderManager.retrievePurchaseDetailFragment(purchaseType, purchaseNumber, getProcedence()));

        }

    }

    @Override
    protected void onDestroy() {
        // Notifies the presenter before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The launch Intent is reused as the result data, so a caller started with request code
        // 100 gets RESULT_OK and the purchase number.
        if (presenter.getDataChanged()){
            Intent intent = getIntent();
            intent.putExtra(PURCHASE_NUMBER_KEY, purchaseNumber);
            setResult(RESULT_OK, intent);
        }
        Activity activity = this.getActivity();
        // A deeplink launch with a usable activity goes home and then falls through to the finish
        // below without the slide animation; every other case finishes here with the slide-out.
        if(getIntent() != null && getIntent().getBooleanExtra(PURCHASE_FROM_DEEPLINK, false) && ViewUtils.canUse(activity)){
            navigationManager.goToHome(activity);
        }else {
            presenter.clearBitmaps();
            finish();
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
            return;
        }
        // Bitmaps are released before finishing, as on the slide-out path above.
        presenter.clearBitmaps();
        finish();
    }

    @Override
    public void setSubtitle(String subtitle, int redirectionText) {
        // Only shown when the advance toolbar is on and the simple toolbar is off; otherwise the
        // call has no effect. Example: subtitle "Shipped" with a redirection string "Track"
        // displays "Shipped - Track".
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_advance_toolbar) &&
            !ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_purchase_detail_simple_toolbar)) {
            toolbarSubtitle.setText(subtitle + " - " + ResourceUtil.getString(redirectionText));
            toolbarSubtitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter is only assigned in onPostCreate, so it is checked before the result is
        // forwarded.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Falls back to NOT_DEFINED_BY_DEVELOPER when there is no Intent or no origin extra.
     */
    private ProcedenceAnalyticsPurchase getProcedence(){
        Intent intent = getIntent();
        if(intent != null){
            if(intent.getSerializableExtra("key_procedence_analytics") != null){
                return (ProcedenceAnalyticsPurchase) intent.getSerializableExtra("key_procedence_analytics");
            }
        }
        return ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER;
    }

}
