/*
 * Shows the checkout payment step. It holds a child payment list set to a payment mode, an order
 * summary with item count, product price, discount and total, and a slide-up panel whose arrow
 * rotates as the panel opens or closes. Arguments set by the factory methods are read in onCreate.
 * initializeView may override them with an activity extra, then passes the result to the child
 * list. The presenter fills the summary through setupSummaryView, which also builds spoken
 * descriptions for screen readers. Many bound views are optional, so the code checks them for null
 * before use.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Bus;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.task.events.UpdateToolbarEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.contract.AvoidTalkbackPaymentWorkAround;
import es.braratra.elvatec.ui.base.fragment.PaymentListFragment;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter.PaymentMode;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PaymentMethodSummaryFragment extends QuaravoFragment implements PaymentSummaryContract.View, SlidingUpPanelLayout.PanelSlideListener, AvoidTalkbackPaymentWorkAround {

    /**
     * Bundle keys shared by the factory methods, onCreate and initializeView.
     */
    private static final String KEY_PAYMENT_MODE = "key_payment_mode";
    private static final String KEY_FROM_GIFTLIST = "KEY_FROM_GIFTLIST";
    private static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";

    /**
     * Same as the two-argument factory with the gift-list flag false.
     */
    public static PaymentMethodSummaryFragment newInstance(PaymentMode paymentMode) {
        return newInstance(paymentMode, false);
    }

    public static PaymentMethodSummaryFragment newInstance(PaymentMode paymentMode, boolean inComingFromGiftList) {
        PaymentMethodSummaryFragment paymentMethodFragment = new PaymentMethodSummaryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_PAYMENT_MODE, paymentMode);
        arguments.putBoolean(KEY_FROM_GIFTLIST, inComingFromGiftList);
        paymentMethodFragment.setArguments(arguments);
        return paymentMethodFragment;
    }

    /**
     * getArguments is non-null here because newInstance always attaches a bundle.
     */
    public static PaymentMethodSummaryFragment newInstanceFromWizard(PaymentMode paymentMode) {
        PaymentMethodSummaryFragment paymentMethodFragment = newInstance(paymentMode);
        paymentMethodFragment.getArguments().putBoolean(KEY_FROM_WIZARD, true);
        return paymentMethodFragment;
    }

    @BindView(R.id.payment_total)
    TextView paymentTotalView;
    @BindView(R.id.payment_discount_price)
    TextView paymentDiscountView;
    @BindView(R.id.payment_item_count)
    TextView paymentItemCountView;
    @BindView(R.id.payment_item_price)
    TextView paymentItemPriceView;
    @BindView(R.id.payment_slide_container)
    View slideContainerView;
    @BindView(R.id.payment_sliding)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.payment_slide)
    View slideArrowView;
    @BindView(R.id.payment_bottom_bar)
    View paymentBottomBarView;
    @BindView(R.id.payment_method__label__select_payment_method)
    View selectPaymentMethodView;
    @BindView(R.id.payment_methods__label__title)
    TextView paymentMethodTitleTextView;
    @BindView(R.id.payment_wizard)
    PaymentWizardView paymentWizardView;

    @Inject
    PaymentSummaryContract.Presenter presenter;

    @Inject
    Bus bus;

    @Inject
    FormatManager formatManager;

    /**
     * Default used when the fragment has no arguments. onCreate replaces it with the bundle value,
     * and initializeView may force it to USER_CARDS.
     */
    private PaymentMode paymentMode = PaymentMode.BOTH;
    private PaymentListFragment paymentListFragment;
    private boolean comesFromGiftList = false;
    /**
     * Last settled state handled by onPanelStateChanged. It starts null, so the first drag that
     * settles in any state is handled.
     */
    private SlidingUpPanelLayout.PanelState panelState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The gift-list flag is read only when its key is present. Otherwise the false default
        // stays.
        if (getArguments() != null) {
            this.paymentMode = (PaymentMode) getArguments().getSerializable(KEY_PAYMENT_MODE);
            if (getArguments().containsKey(KEY_FROM_GIFTLIST)) {
                this.comesFromGiftList = getArguments().getBoolean(KEY_FROM_GIFTLIST);
            }
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_payment_method;
    }

    @Override
    protected void initializeView() {
        // The child list is looked up by id in the child fragment manager rather than created
        // here.
        paymentListFragment = (PaymentListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_payment_list);
        // When the activity intent carries FROM_EDIT_TEEN as true, the mode becomes USER_CARDS
        // whatever the arguments said.
        boolean isFromEditTeen = ViewUtils.getBooleanExtraOfIntent(getActivity(), "FROM_EDIT_TEEN");
        if (isFromEditTeen) {
            this.paymentMode = PaymentMode.USER_CARDS;
        }
        paymentListFragment.setIsComingFromWishlist(comesFromGiftList);
        paymentListFragment.onInitialize(this.paymentMode);

        // The sliding panel is an optional view. When present, this fragment receives its state
        // changes.
        if (slidingUpPanelLayout != null) {
            this.slidingUpPanelLayout.addPanelSlideListener(this);
        }

        if (paymentWizardView != null) {
            // getBoolean returns false when the wizard key is absent, so a fragment built without
            // newInstanceFromWizard hides the wizard view.
            boolean fromWizard = getArguments().getBoolean(KEY_FROM_WIZARD);

            if (fromWizard) {
                paymentWizardView.setInPaymentStatus();
            } else {
                paymentWizardView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, including a return to this screen.
        bus.post(new UpdateToolbarEvent());
    }

    @Override
    public void setupSummaryView(ShopCartBO shopCartBO) {
        // Skips the update once the fragment is detached, or when any of the four summary text
        // views is missing from the layout.
        if (getActivity() == null || !isSummaryViewAvailable()) {
            return;
        }

        String itemsCountText = ResourceUtil.getString(R.string.order_summary_items, shopCartBO.getCartItemCount());
        paymentItemCountView.setText(itemsCountText);

        // Each price text stays null when its source value is null, and that null is passed on to
        // the content-description builders.
        String productPriceText = null;
        if (shopCartBO.getTotalProduct() != null) {
            // Converted with intValue before formatting, so any fractional part is dropped.
            productPriceText = formatManager.getFormattedPrice(shopCartBO.getTotalProduct().intValue());
            paymentItemPriceView.setText(productPriceText);
        }

        String totalOrderText = null;
        if (shopCartBO.getTotalOrder() != null) {
            totalOrderText = formatManager.getFormattedPrice(shopCartBO.getTotalOrder().intValue());
            paymentTotalView.setText(totalOrderText);
        }

        String priceAdjustmentText = null;
        // The discount row shows only for a negative adjustment. For example, -500 is formatted
        // and shown, while 0, a positive value or null hides the row and leaves
        // priceAdjustmentText null.
        if (shopCartBO.getTotalAdjustment() != null && shopCartBO.getTotalAdjustment() < 0) {
            paymentDiscountView.setVisibility(View.VISIBLE);
            priceAdjustmentText = formatManager.getFormattedPrice(shopCartBO.getTotalAdjustment().intValue());
            paymentDiscountView.setText(priceAdjustmentText);
        } else {
            paymentDiscountView.setVisibility(View.GONE);
        }

        // Descriptions are rebuilt on every call, so they match the figures just set.
        ViewUtils.setContentDescription(slideContainerView, addPreparedContentDescriptionSlideContainer(itemsCountText, productPriceText, priceAdjustmentText));
        ViewUtils.setContentDescription(paymentBottomBarView, addPreparedContentDescriptionPaymentBottomBar(totalOrderText));
    }

    /**
     * Passes the total text, with the R.string.total label, to addPreparedContent.
     */
    private StringBuilder addPreparedContentDescriptionPaymentBottomBar(String totalOrderText) {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, totalOrderText, ResourceUtil.getString(R.string.total));
        return contentDescription;
    }

    /**
     * Appends the count, then the price with its label, then the discount with its label, in that
     * order.
     */
    private StringBuilder addPreparedContentDescriptionSlideContainer(String itemsCountText, String productPriceText, String priceAdjustmentText) {
        StringBuilder contentDescription = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(contentDescription, itemsCountText);
        StringBuilderExtensions.addPreparedContent(contentDescription, productPriceText, ResourceUtil.getString(R.string.price));
        StringBuilderExtensions.addPreparedContent(contentDescription, priceAdjustmentText, ResourceUtil.getString(R.string.discount));
        return contentDescription;
    }

    /**
     * Only the four text views written by setupSummaryView are checked. The other optional views
     * are not.
     */
    private boolean isSummaryViewAvailable() {
        return paymentItemCountView != null && paymentItemPriceView != null && paymentTotalView != null && paymentDiscountView != null;
    }

    /**
     * Slide offsets are ignored. Only settled states, handled in onPanelStateChanged, change the
     * arrow.
     */
    @Override
    public void onPanelSlide(View view, float offset) {

    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState currentState) {
        // Acts only when a drag ends in a state different from the last one handled. Example:
        // DRAGGING to EXPANDED while panelState is COLLAPSED rotates the arrow from 0 to 180
        // degrees. A later DRAGGING to EXPANDED does nothing until the panel has settled
        // elsewhere.
        if (SlidingUpPanelLayout.PanelState.DRAGGING.equals(previousState) && this.panelState != currentState) {
            if (SlidingUpPanelLayout.PanelState.COLLAPSED.equals(currentState)) {
                // Rotating from 180 to 360 degrees over 600 ms brings the arrow back to its
                // starting orientation. The description switches to the expand action.
                Animation upArrowAnimation = AnimationUtils.rotate(180f, 360f);
                upArrowAnimation.setDuration(600);
                slideArrowView.startAnimation(upArrowAnimation);
                slideArrowView.setContentDescription(ResourceUtil.getString(R.string.expand_summary));

            } else if (SlidingUpPanelLayout.PanelState.EXPANDED.equals(currentState)) {
                Animation downArrowAnimation = AnimationUtils.rotate(0f, 180f);
                downArrowAnimation.setDuration(600);
                slideArrowView.startAnimation(downArrowAnimation);
                slideArrowView.setContentDescription(ResourceUtil.getString(R.string.collapse_summary));
            }

            // States with no arrow branch are still recorded, so the next COLLAPSED or EXPANDED
            // settle is seen as a change.
            this.panelState = currentState;
        }
    }

    @Override
    public void hideForTalkback(boolean isShowing) {
        // true makes the listed views reachable by accessibility services. false hides them and
        // all their descendants.
        int importantForAccessibility = isShowing ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
        // The child payment list gets the same flag before this fragment's own views are updated.
        this.paymentListFragment.hideForTalkback(isShowing);
        AccessibilityHelper.setImportantForAccessibility(importantForAccessibility, slidingUpPanelLayout, paymentBottomBarView, selectPaymentMethodView, paymentMethodTitleTextView);
    }
}
