/*
 * Opens a purchases screen in one of three modes read from the launch intent, sets up the toolbar
 * and title for that mode, and shows a MyPurchasesTabFragment built from the mode and an analytics
 * origin value. Every static startActivity overload ends in the five-argument one, which also
 * records whether the launch came from a deep link. purchaseMode is assigned only in
 * configureActivityBuilder, and onPostCreate reads it from there. On back, a deep-link launch goes
 * to home instead of simply finishing.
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

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase;
import es.braratra.elvatec.ui.base.QuaravoLoggedActivity;
import es.braratra.elvatec.ui.purchase.fragment.MyPurchasesTabFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class MyPurchasesActivity extends QuaravoLoggedActivity{

    /**
     * PURCHASE_MODE_KEY holds the mode; the literal key "PURCHASE_FROM_DEEPLINK" is used alongside
     * IS_FROM_DEEPLINK.
     */
    public static final String PURCHASE_MODE_KEY = "PURCHASE_MODE_KEY";
    /**
     * This binding is optional, so title is null when the layout has no toolbar_title;
     * onPostCreate checks for that.
     */
    @BindView(R.id.toolbar_title)
    TextView title;
    public static final String IS_FROM_DEEPLINK = "IS_FROM_DEEPLINK" ;

    public static final int PURCHASE_REQUEST = 100 ;

    private int purchaseMode;


    /**
     * A plain launch: no clear-top, not from a deep link, and the origin NOT_DEFINED_BY_DEVELOPER.
     */
    public static void startActivity(Activity activity, int purchaseMode) {
        startActivity(activity, purchaseMode, false, false);
    }

    /**
     * If ViewUtils.canUse rejects the activity, this overload launches nothing.
     */
    public static void startActivity(Activity activity, int purchaseMode, ProcedenceAnalyticsPurchase procedenceAnalyticsPurchase) {
        if (ViewUtils.canUse(activity)) {
            startActivity(activity, purchaseMode, false, false, procedenceAnalyticsPurchase);
        }
    }

    public static void startActivity(Activity activity, int purchaseMode, boolean clearTop, boolean isFromDeeplink) {
        startActivity(activity, purchaseMode, clearTop, isFromDeeplink, ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER);
    }

    public static void startActivity(Activity activity, int purchaseMode, boolean clearTop, boolean isFromDeeplink,
                                     ProcedenceAnalyticsPurchase procedenceAnalyticsPurchase) {
        Intent intent = new Intent(activity, MyPurchasesActivity.class);
        // PURCHASE_FROM_DEEPLINK stores the flag as passed. When that flag is false,
        // IS_FROM_DEEPLINK instead takes the value ViewUtils.getBooleanExtraOfIntent returns for
        // the launching activity and the "PURCHASE_FROM_DEEPLINK" key.
        intent.putExtra("PURCHASE_FROM_DEEPLINK", isFromDeeplink);
        intent.putExtra(PURCHASE_MODE_KEY, purchaseMode);
        if(!isFromDeeplink){
            intent.putExtra(IS_FROM_DEEPLINK, ViewUtils.getBooleanExtraOfIntent(activity, "PURCHASE_FROM_DEEPLINK"));
        }else{
            intent.putExtra(IS_FROM_DEEPLINK, isFromDeeplink);
        }
        if (clearTop) {
            // setFlags replaces any flags already on this intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Stored as a Serializable extra, which getProcedence reads back with a fallback.
        intent.putExtra("key_procedence_analytics", procedenceAnalyticsPurchase);

        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    public NavigationFrom getNavigationFrom() {
        return NavigationFrom.MY_PURCHASES;
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // The mode defaults to 1 when the extra is missing.
        UnderActivity.Builder ub = super.configureActivityBuilder(builder).enableDrawer(false);
        // 0: online, 1: all, 2: returns
        purchaseMode = getIntent().getIntExtra(PURCHASE_MODE_KEY, 1);

        // Modes 0 and 2 always get a toolbar with a back control. Mode 1 follows the
        // purchase_has_toolbar_including_filters resource. Any other value leaves the builder as
        // the superclass set it, with the drawer disabled.
        switch (purchaseMode) {
            case 0:
            case 2:
                ub = ub.enableToolbar(true)
                        .setToolbarBack(true);
                break;

            case 1:
                boolean purchaseHasToolbar = ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.purchase_has_toolbar_including_filters);
                ub = ub.enableToolbar(purchaseHasToolbar);
                if (purchaseHasToolbar) {
                    ub.setToolbarBack(true);
                }
                break;
        }

        return ub;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        if (title != null) {
            // A mode outside 0 to 2 leaves the title text as the layout set it.
            if (purchaseMode == 0) {
                title.setText(es.braratra.elvatec.R.string.my_purchases_title_mode_online);
            } else if (purchaseMode == 1) {
                title.setText(es.braratra.elvatec.R.string.my_purchases_title_mode_all);
            }
            else if( purchaseMode == 2 ){
                title.setText(es.braratra.elvatec.R.string.request_return);
            }
        }

        // purchaseMode comes from configureActivityBuilder; if that method has not run yet, the
        // field still holds its default of 0.
        setFragment(MyPurchasesTabFragment.newInstance(purchaseMode, getProcedence()));
    }

    @Override
    public void onBackPressed() {
        Activity activity = getActivity();
        // Goes home only when the launch was flagged as a deep link and the activity is usable.
        // That path finishes without the slide-out animation used in the else branch.
        if (getIntent() !=null && getIntent().getBooleanExtra(IS_FROM_DEEPLINK, false) && ViewUtils.canUse(activity)) {
            navigationManager.goToHome(activity);
            finish();
        } else {
            finish();
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
        }
    }

    /**
     * Returns the origin stored by startActivity, or NOT_DEFINED_BY_DEVELOPER when there is no
     * intent or no such extra. The extra is read twice: once to test it and once to cast it.
     */
    private ProcedenceAnalyticsPurchase getProcedence(){
        Intent intent = getIntent();
        if(intent != null && intent.getSerializableExtra("key_procedence_analytics") != null){
            return (ProcedenceAnalyticsPurchase) intent.getSerializableExtra("key_procedence_analytics");
        }
        return ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER;
    }
}
