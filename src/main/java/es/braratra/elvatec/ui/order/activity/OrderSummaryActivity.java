/*
 * Hosts the order summary screen. Static starters open it with slide animations, either above the
 * caller or by navigating up to it, and can carry a pending-payment flag or a WeChat response.
 * After creation it injects dependencies, binds the toolbar views, shapes them from boolean
 * resources and installs OrderSummaryFragment as the content. Back presses, activity results,
 * shipping-method checks and WeChat outcomes go to that fragment when it fills R.id.main_content.
 * The toolbar layout chosen in configureActivityBuilder decides which bound views exist, so they
 * are null-checked before direct use.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.WeChatRespBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryPaymentFragment;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import javax.inject.Inject;

public class OrderSummaryActivity extends QuaravoActivity implements SummaryPaymentFragment.SummaryPaymentFragmentListener {


    @BindView(R.id.toolbar_cancel)
    View cancelView;

    @BindView(R.id.toolbar_ok)
    View okView;

    @BindView(R.id.toolbar_edit)
    View editView;

    @BindView(R.id.toolbar_close)
    View closeView;

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;

    @BindView(R.id.toolbar_logo)
    View logoView;

    /**
     * Starts false and nothing in this class sets it; setToolbarEditionViews reads it to choose
     * between the ok/close pair and the edit button.
     */
    private boolean isEditing = false;

    public static final String DIRECT_REPAY = "DIRECT_REPAY";

    public static final int SMS_REQUEST_CODE = 10023;

    /**
     * Set by DIManager injection in onPostCreate; used to reset the checkout request when leaving
     * from the logo, or to clear the cart after a WeChat error.
     */
    @Inject CartRepository mCartRepository;

    /**
     * Boolean extra that startAutoProcessActivity sets to true; onNewIntent copies it onto the
     * activity's current intent so later getIntent() readers see it.
     */
    public static final String PROCESS_PAYMENT = "PROCESS_PAYMENT";
    /**
     * Extra carrying a WeChatRespBO; when a new intent arrives with it, onNewIntent passes it to
     * onResp.
     */
    public static final String PROCESS_PAYMENT_WE_CHAT = "PROCESS_PAYMENT_WE_CHAT";

    /**
     * Launches through start() and then applies the right-to-left slide; a null or finishing
     * caller gets neither the launch nor the animation.
     */
    public static void startActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        start(activity);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    public static void startActivity(Activity activity, boolean isDirectRepay) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, OrderSummaryActivity.class);
        // With CLEAR_TOP, any activities stacked above an existing summary in the task are removed
        // rather than a second summary being pushed over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The repay choice travels only as this extra under DIRECT_REPAY.
        intent.putExtra(DIRECT_REPAY, isDirectRepay);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    public static void startAutoProcessActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, OrderSummaryActivity.class);
        intent.putExtra(PROCESS_PAYMENT, true);
        // navigateUpTo returns from the caller to the summary with the reverse slide, instead of
        // pushing a new screen on top of it.
        NavUtils.navigateUpTo(activity, intent);
        activity.overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    public static void startWeChatConfirmation(Activity activity, WeChatRespBO resp) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, OrderSummaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(OrderSummaryActivity.PROCESS_PAYMENT_WE_CHAT, resp);
        // Same return path as startAutoProcessActivity, but the intent carries the WeChat response
        // instead of the payment flag.
        NavUtils.navigateUpTo(activity, intent);
        activity.overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    /**
     * Shared launcher with no animation, so callers add their own transition; it repeats the
     * null/finishing check so direct callers are guarded as well.
     */
    protected static void start(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, OrderSummaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.startActivity(intent);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        int toolbarLayout = getToolbarLayout();
        // The back arrow starts from
        // show_back_icon_instead_of_cancel_view_in_order_summary_toolbar, the same flag
        // setupToolbar uses to hide the cancel view.
        UnderActivity.Builder build = super.configureActivityBuilder(builder).setToolbar(toolbarLayout).enableDrawer(false).setToolbarBack(ResourceUtil.getBoolean(R.bool.show_back_icon_instead_of_cancel_view_in_order_summary_toolbar));
        // checkout_steps overrides the back arrow to off; only without it can
        // should_show_toolbar_icon_in_summary swap in the cart back drawable.
        if (ResourceUtil.getBoolean(R.bool.checkout_steps)) {
            build.setToolbarBack(false);
        } else if (ResourceUtil.getBoolean(R.bool.should_show_toolbar_icon_in_summary)) {
            build.setToolbarBackIcon(R.drawable.toolbar__cart__back_icon);
        }
        return build;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection and binding must come before setupToolbar and setFragment, because
        // setupToolbar reads the bound views and the logo listener later uses mCartRepository.
        DIManager.getAppComponent().inject(this);

        ButterKnife.bind(this);

        setupToolbar();

        // Installs a fresh OrderSummaryFragment; onBackPressed and hasSelectedShippingMethod later
        // find it by type in R.id.main_content.
        setFragment(OrderSummaryFragment.newInstance());
    }

    /**
     * Hides edit, ok and close first, then shows either the cancel button and title (non-editable
     * summary) or the logo (editable summary).
     */
    private void setupToolbar() {
        if (editView != null){
            editView.setVisibility(View.GONE);
        }

        if (okView != null){
            okView.setVisibility(View.GONE);
        }

        if(closeView != null) {
            closeView.setVisibility(View.GONE);
        }

        if(!ResourceUtil.getBoolean(R.bool.activity_summary_order_editable)){

            // When the back arrow stands in for cancel, both close and cancel are hidden, but only
            // if closeView exists in the chosen layout.
            if(ResourceUtil.getBoolean(R.bool.show_back_icon_instead_of_cancel_view_in_order_summary_toolbar)) {
                if (closeView != null) {
                    ViewUtils.setVisible(false, closeView, cancelView);
                }
            } else {
                ViewUtils.setVisible(true, cancelView);
            }

            ViewUtils.setVisible(false, logoView);
            if (titleView != null) {
                titleView.setText(R.string.order_summary_toolbar_title);
            }

        }else{
            ViewUtils.setVisible(false, cancelView);

            if(logoView != null){
                ViewUtils.setVisible(true, logoView);
                // The logo opens the leave-purchase dialog only when this flag is on; otherwise it
                // has no listener here.
                if(ResourceUtil.getBoolean(R.bool.enable_leave_purchase_process_from_toolbar_logo)){
                    logoView.setOnClickListener(mOnToolBarLogoClick);
                }
            }

            ViewExtensions.setVisible(titleView, false);
        }

        // Runs in both branches, so cancelView is presented to accessibility services as a button
        // even when it was hidden above.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(cancelView);
    }

    /**
     * Example: checkout_steps false, divider false and editable false gives
     * toolbar_logo_without_divider; if divider or editable is true,
     * uses_logo_toolbar_in_last_summary_screen picks between the main logo toolbar and the
     * text/edit/ok/close/cancel toolbar.
     */
    private int getToolbarLayout() {

        if (ResourceUtil.getBoolean(R.bool.checkout_steps)) {
            return R.layout.toolbar_checkout_tabs_summary;

        } else {
            if (!ResourceUtil.getBoolean(R.bool.activity_summary_order_toolbar_divider) && !ResourceUtil.getBoolean(R.bool.activity_summary_order_editable)) {
                return R.layout.toolbar_logo_without_divider;
            } else {
                if (ResourceUtil.getBoolean(R.bool.uses_logo_toolbar_in_last_summary_screen)) {
                    return R.layout.toolbar_main_logo;
                } else {
                    return R.layout.toolbar_text_editok_closecancel;
                }
            }
        }

    }

    /**
     * Hides all three edit-mode views whatever isEditing holds; cancel, logo and title are left
     * unchanged.
     */
    public void hideToolbarEditionViews(){
        if ( okView != null )
            okView.setVisibility( View.GONE );
        if ( editView != null )
            editView.setVisibility( View.GONE );
        if ( closeView != null )
            closeView.setVisibility( View.GONE );
    }

    public void setToolbarEditionViews() {
        // While editing, ok and close are shown and edit hidden; otherwise only edit is shown.
        if(isEditing) {
            if (okView != null) {
                okView.setVisibility(View.VISIBLE);
            }
            if (editView != null) {
                editView.setVisibility(View.GONE);
            }
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
            }

        }else{
            if (okView != null) {
                okView.setVisibility(View.GONE);
            }
            if (editView != null) {
                editView.setVisibility(View.VISIBLE);
            }
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }
        }
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onCancelClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The fragment decides first: if it intercepts, the activity stops while a payment is
        // running or else navigates up with the reverse slide; if not, default back handling runs.
        // When another fragment fills main_content, nothing happens.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (fragment instanceof OrderSummaryFragment) {
            if (((OrderSummaryFragment) fragment).onInterceptBackPressed()) {
                // While a payment is in progress the fragment only asks for confirmation.
                if (((OrderSummaryFragment) fragment).isPaymentInProgress()) {
                    return;
                }
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
            } else {
                super.onBackPressed();
            }
        }
    }

    private final View.OnClickListener mOnToolBarLogoClick = new View.OnClickListener() {

        @Override public void onClick(View v) {
            // Asks before abandoning the purchase; mLeavePurchaseProcess is the listener passed
            // alongside the return_home label.
            DialogUtils.createAcceptAndCancelDialog(OrderSummaryActivity.this,
                R.string.leave_purchase_process, true, R.string.return_home, mLeavePurchaseProcess, R.string.keep_here)
                .show();
        }
    };

    private final View.OnClickListener mLeavePurchaseProcess = new View.OnClickListener() {

        @Override public void onClick(View v) {
            // Replaces the checkout request with an empty CheckoutRequestBO before going home, so
            // the abandoned checkout's choices are not kept in the repository.
            mCartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
            navigationManager.goToHome(OrderSummaryActivity.this);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getFragment();
        if (fragment != null) {
            // Every result is passed on to the current fragment after the base class sees it; with
            // no fragment it is dropped.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // PROCESS_PAYMENT is checked first, so an intent with both extras only updates the
            // flag; it is written onto getIntent() because onNewIntent does not replace the
            // activity's stored intent.
            if (intent.hasExtra(PROCESS_PAYMENT)) {
                getIntent().putExtra(PROCESS_PAYMENT, intent.getBooleanExtra(PROCESS_PAYMENT, false));
            } else if (intent.hasExtra(PROCESS_PAYMENT_WE_CHAT)) {
                onResp(((WeChatRespBO) intent.getExtras().get(PROCESS_PAYMENT_WE_CHAT)));
            }
        }
    }

    /**
     * Delegates to OrderSummaryFragment; with any other fragment, or none, a shipping method
     * counts as selected and true is returned.
     */
    @Override public boolean hasSelectedShippingMethod() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (fragment instanceof OrderSummaryFragment) {
            return ((OrderSummaryFragment) fragment).hasSelectedShippingMethod();
        }

        return true;
    }

    private void onResp(WeChatRespBO resp) {
        if (resp != null) {
            // Every non-null response is logged with its code before branching; a null response
            // does nothing at all.
            TrackingHelper.trackSimpleLog("Response from WeChat OK with error code: " + resp.getErrCode() + "on OrderSummaryActivity");
            // Code 0 with OrderSummaryFragment showing completes the payment in the fragment;
            // codes -1 to -6 each show their own message and end the flow; any other code, or 0
            // without that fragment, matches no case and does nothing.
            if (resp.getErrCode() == 0 && getFragment() != null && getFragment() instanceof OrderSummaryFragment) {
                ((OrderSummaryFragment) getFragment()).onPaymentProcessed();
            } else {
                switch (resp.getErrCode()) {
                    case -6:
                        notifyErrorAndGoToHome(R.string.wechat_account_error);
                        break;
                    case -5:
                        notifyErrorAndGoToHome(R.string.wechat_unsupported_error);
                        break;
                    case -4:
                        notifyErrorAndGoToHome(R.string.wechat_order_has_been_denied);
                        break;
                    case -3:
                        notifyErrorAndGoToHome(R.string.wechat_request_has_failed);
                        break;
                    case -2:
                        notifyErrorAndGoToHome(R.string.wechat_order_has_been_canceled);
                        break;
                    case -1:
                        notifyErrorAndGoToHome(R.string.wechat_generic_error_problem);
                        break;
                }
            }
        }
    }

    /**
     * Shows the toast, clears the cart and opens home, then finishes so the failed summary is
     * closed as well.
     */
    private void notifyErrorAndGoToHome(@StringRes int errorRes) {
        Toast.makeText(this, errorRes, Toast.LENGTH_LONG).show();
        mCartRepository.clear();
        navigationManager.goToHome(this);
        finish();
    }
}
