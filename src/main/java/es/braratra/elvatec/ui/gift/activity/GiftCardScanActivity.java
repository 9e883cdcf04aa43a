/*
 * Screen for adding a gift card by scanning it or typing its number, started with an optional
 * payment method and an analytics procedence as extras. onCreateView puts in the first fragment,
 * chosen by a resource flag. onPostCreate reads the extras, sets the title, triggers the base
 * activity's keyboard action when the payment method rules out the camera, and tracks the screen.
 * Camera and keyboard clicks swap the fragment under one shared tag, and canUseCamera decides both
 * the fallback and whether camera clicks are honoured.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.activity.ScanBaseActivity;
import es.braratra.elvatec.ui.gift.fragment.GiftCardKeyboardFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardScanFragment;
import es.braratra.elvatec.ui.widget.barcode.ScanTabLayoutFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Gift cards scan screen
 *
 */

public class GiftCardScanActivity extends ScanBaseActivity implements BaseContract.TrackScreen {

    private static final String DATA_PAYMENT_METHOD = "DATA_PAYMENT_METHOD";
    private static final String GIFT_FRAGMENT = "gift_fragment";
    private static final String SCAN_TAB_LAYOUT_FRAGMENT = "scan_tab_layout_fragment";

    public static final String KEY_PROCEDENCE = "key_procedence";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitleView;

    private PaymentMethodBO paymentMethodBO;

    private ProcedenceAnalyticsPayment procedenceAnalyticsPayment;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Does nothing when ViewUtils.canUse rejects the caller; otherwise the screen slides up from
     * the bottom, matching the close icon set in the toolbar.
     */
    public static void startActivity(Activity activity, PaymentMethodBO paymentMethodBO, ProcedenceAnalyticsPayment procedenceAnalyticsPayment) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, GiftCardScanActivity.class);
            intent.putExtra(DATA_PAYMENT_METHOD, paymentMethodBO);
            intent.putExtra(KEY_PROCEDENCE, procedenceAnalyticsPayment);
            activity.startActivity(intent);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentMethodBO = bundle.getParcelable(DATA_PAYMENT_METHOD);

            if (bundle.containsKey(KEY_PROCEDENCE)) {
                procedenceAnalyticsPayment = (ProcedenceAnalyticsPayment) bundle.getSerializable(KEY_PROCEDENCE);
            }
        }

        setupToolbar();
        // Hides the camera action and moves to keyboard entry right away when the camera is ruled
        // out for this payment method.
        if (!canUseCamera(paymentMethodBO)) {
            ViewUtils.setVisible(false, actionCamera);
            //noinspection ConstantConditions
            ((ScanBaseActivity) getActivity()).onActionKeyboardClick();
        }

        trackScreen();
    }

    private void setupToolbar() {
        toolbarTitleView.setText(es.braratra.elvatec.R.string.gift_cards_add_new_gift_card);
    }

    @Override
    public void onCameraClick() {
        // Re-checks the rule, so a camera click is ignored when the camera is ruled out.
        if (canUseCamera(paymentMethodBO)) {
            setFragment(GiftCardScanFragment.newInstance(procedenceAnalyticsPayment), GIFT_FRAGMENT, true, true);
        }
    }

    @Override
    public void onKeyboardClick() {
        setFragment(GiftCardKeyboardFragment.newInstance(procedenceAnalyticsPayment), GIFT_FRAGMENT, true, true);
    }

    @Override
    public void onCreateView() {
        // Reads the procedence here itself rather than relying on the field set in onPostCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_PROCEDENCE)) {
            procedenceAnalyticsPayment = (ProcedenceAnalyticsPayment) bundle.getSerializable(KEY_PROCEDENCE);
        }

        // The new-design flag shows a tabbed scan layout for the gift card type under its own tag.
        // Otherwise the plain scan fragment goes in under the same tag the click handlers use.
        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_show_new_design_scanner)){
            setFragment(ScanTabLayoutFragment.newInstance("GIFT_CARD_TYPE", procedenceAnalyticsPayment), SCAN_TAB_LAYOUT_FRAGMENT, true, false);
        } else {
            setFragment(GiftCardScanFragment.newInstance(procedenceAnalyticsPayment), GIFT_FRAGMENT, true, false);
        }
    }

    public PaymentMethodBO getPaymentMethodBO() {
        return paymentMethodBO;
    }

    @Override
    public void trackScreen() {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("pago");
        analyticsManager.trackScreen("gift_card");
        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("pago");
    }

    /**
     * Returns false only when all five conditions hold: a payment method is present, the discount
     * camera is disabled in the app configuration, the kind is gift_card, the type is Discount
     * (both compared ignoring case), and the restrict_camera_discount resource is true. For
     * example, kind GIFT_CARD and type discount with both switches on give false; turning either
     * switch off gives true. The null check comes first, so getKind is never called on null.
     */
    private boolean canUseCamera(PaymentMethodBO paymentMethodBO) {
        return paymentMethodBO == null || !AppConfiguration.isDiscountCameraDisabled() || !"gift_card".equalsIgnoreCase(paymentMethodBO.getKind())
                || !"Discount".equalsIgnoreCase(paymentMethodBO.getType())
                || !ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.restrict_camera_discount);
    }

}
