/*
 * Shows the order confirmation screen. Its fragment comes from FragmentProviderManager, the
 * toolbar is set up from boolean resources, and an app-rating dialog may appear. In onPostCreate,
 * views are bound and dependencies injected before the presenter gets this activity as its view,
 * and that order must hold. Leaving the screen, by the back key or the toolbar OK button, first
 * captures the order summary as a bitmap for the presenter and then reports the back click to the
 * presenter. back() is the ActivityView hook that hands navigation to navigationManager.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class OrderConfirmationActivity extends QuaravoActivity implements OrderConfirmationContract.ActivityView {

    /**
     * Intent key under which startActivity stores the order id as a long.
     */
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_CHECKOUT_REQUEST = "extra_checkout_request";

    @BindView(com.quaravo.lefties.R.id.toolbar_title)TextView titleView;
    @BindView(R.id.toolbar_close)View close;
    @BindView(R.id.toolbar_edit)View edit;
    @BindView(R.id.toolbar_ok)View txtOk;

    /**
     * Both injected fields stay null until the DIManager inject call in onPostCreate, so getView
     * and any presenter call must not run earlier.
     */
    @Inject
    FragmentProviderManager mProviderManager;
    @Inject
    OrderConfirmationContract.Presenter presenter;


    /**
     * Stores orderId under EXTRA_ORDER_ID and opens the screen with no visible transition; nothing
     * happens when ViewUtils.canUse rejects the caller.
     */
    public static void startActivity (Activity activity, long orderId, CheckoutRequestBO checkoutRequest ){
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, OrderConfirmationActivity.class);
            intent.putExtra(EXTRA_ORDER_ID, orderId);

            activity.startActivity(intent);
            activity.overridePendingTransition( R.anim.no_animation, R.anim.no_animation);
        }
    }



    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding comes before setupTitle, and injection comes before the presenter call and
        // getView, because each of those reads fields that these two steps fill.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);
        presenter.initializeActivityvView(this);

        // The fragment returned by FragmentProviderManager becomes the screen's content.
        setFragment(getView());
        setupTitle();

        // The rating dialog shows only when all three checks pass: the user has not bought before,
        // the resource flag is true, and CountryUtils.isChina() is false.
        if(!StoreUtils.hasUserBoughtBefore() && ResourceUtil.getBoolean(R.bool.order_confirmation__request_app_rate) && !CountryUtils.isChina()) {


            // The dialog's action gets the navigation manager from the app component instead of
            // using the injected base field.
            DialogUtils.createRatingAppDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launch google play store app page
                    DIManager.getAppComponent().getNavigationManager().goToPlayStoreToRateApp(OrderConfirmationActivity.this.getActivity());
                }
            }).show();
        }

        // Reported on every onPostCreate, so a recreated activity reports the purchase again.
        AnalyticsHelper.INSTANCE.onPurchaseConfirmation();
    }

    @Override
    public QuaravoFragment getView() {
        return mProviderManager.provideOrderConfirmationFragment();
    }

    /**
     * Both branches turn the end drawer off and set the drawer_view layout. If
     * should_show_only_toolbar_close_icon_in_confirmation is true, the toolbar uses the subtitle
     * layout with a back icon. Otherwise the edit/ok/close layout is used only when
     * order_confirmation_with_close_in_toolbar is true, and the base toolbar stays in place when
     * it is false.
     */
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {

        final boolean close = ResourceUtil.getBoolean(R.bool.should_show_only_toolbar_close_icon_in_confirmation);
        final Integer drawerLayout = R.layout.drawer_view;

        if( close )
            return super.configureActivityBuilder(builder)
                    .setToolbar(R.layout.toolbar_text_subtitle)
                    .setToolbarBack(true)
                    .setToolbarBackIcon(R.drawable.toolbar__cart__back_icon)
                    .setEndDrawerCustomLayout(drawerLayout).enableDrawer(false);

        else {
            UnderActivity.Builder result = super.configureActivityBuilder(builder)
                    .setEndDrawerCustomLayout(drawerLayout).enableDrawer(false);
            if (ResourceUtil.getBoolean(R.bool.order_confirmation_with_close_in_toolbar))
                result.setToolbar(R.layout.toolbar_text_editok_closecancel);
            return result;
        }
    }

    protected void setupTitle(){

        // Hides close and edit and shows the OK view. Views absent from the chosen toolbar layout
        // are null here, because the binding looks them up optionally.
        ViewUtils.setVisible ( false , close, edit);
        ViewUtils.setVisible ( true , txtOk);
        ViewUtils.setText ( titleView , ResourceUtil.getString(R.string.order_summary_confirmated));
    }

    @OnClick(R.id.toolbar_ok)
    @Optional
    public void onOkClick(){
        onBackPressed();
    }

    /**
     * Starts a 300 ms fade-out that chains into a 300 ms fade-in of the summary view.
     * saveScreenShot runs right after the fade-out is started, not when it ends.
     */
    @Override
    public void takeScreenShot() {
        final View fragmentView = findViewById(R.id.order_summary_screen);
        final Animation fadeIn = AnimationUtils.fadeIn();
        fadeIn.setDuration(300);
        Animation fadeOut = AnimationUtils.fadeOut();
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                fragmentView.startAnimation(fadeIn);
            }
        });
        fragmentView.startAnimation(fadeOut);

        AnimationUtils.fadeOut();

        saveScreenShot();

    }

    public void saveScreenShot() {
        // The view is used only to reach its root, so the bitmap covers the whole view hierarchy
        // of the window and not just the summary. A missing order_summary_screen view makes
        // getScreenShot throw.
        Bitmap bitmap = getScreenShot(findViewById(R.id.order_summary_screen));

        presenter.onScreenShotTaken(bitmap, false);
    }

    /**
     * Turns the drawing cache on only for the capture and builds the bitmap from it before turning
     * the cache off again.
     */
    public static Bitmap getScreenShot(View view) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onBackPressed(){

        takeScreenShot();

        presenter.onBackClick();
    }

    @Override
    public void back(){
        // ActivityView hook that hands the exit to navigationManager, a base-class field filled by
        // the members injector.
        navigationManager.goBackFromOrderConfirmation(this);
    }
}
