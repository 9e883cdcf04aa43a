/*
 * Renders the checkout order summary and drives the confirm-and-pay flow. Observers on an
 * activity-scoped OrderSummaryViewModel receive cart, checkout-request, loading, error and dialog
 * events, and redraw the totals, adjustments, taxes, footer and top banners from them. The confirm
 * path runs from the button, the slider or the conditions dialog into onConfirmButtonClick, then
 * through the optional CVV/PAN check and the NIF invoice check, and ends in the view model's
 * onConfirmButtonClick. The fields shared across these steps are orderTotalPrice, which setPrice
 * writes and the confirm call reads, the shipping flag set by its observer, and
 * adjustmentViewStatus, which guards the adjustments animation. onActivityCreated must assign
 * mViewModel before the lifecycle callbacks and observers that dereference it run.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.android.widget.SliderView;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.AnimationStatusEnum;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.TaxBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.legal_condition.LegalCondition;
import es.braratra.elvatec.data.logic.IndomError;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringBuilderExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.ui.base.SecureBaseFragment;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter;
import es.braratra.elvatec.ui.order.contract.SummaryPaymentView;
import es.braratra.elvatec.ui.order.dialog.PurchaseConditionsRequiredDialog;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper;
import es.braratra.elvatec.ui.widget.CheckAddressDialog;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.ui.widget.SummaryDetailView;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;
import es.braratra.elvatec.ui.widget.TaxController;
import es.braratra.elvatec.ui.widget.TotalTaxView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.advanced_spot.MSpotPagerView;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotLinkMapperKt;
import es.braratra.elvatec.util.mspots.advanced_spot.SpotListener;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the purchase-conditions listener so that PurchaseConditionsRequiredDialog, shown with
 * this fragment as its target, can report the user's choice back through onAccepted and
 * onDeclined.
 */
public class OrderSummaryFragment extends SecureBaseFragment
        implements PurchaseConditionsRequiredDialog.PurchaseConditionsListener {

    /**
     * Scroll threshold in pixels, compared with getScrollY in the scroll listener. At 10 or less
     * the adjustments panel is shown, and above 10 it is hidden.
     */
    private static final int TOP_LIMIT_Y = 10;

    /**
     * Injected through injection(). drawCartTaxesView reads the current store from it to decide
     * which tax label to show.
     */
    @Inject
    SessionData sessionData;
    @BindView(R.id.order_summary_top_panel_price)
    TextView topPanelPrice;
    @BindView(R.id.order_summary_mspot_paperless)
    View mspotPaperless;
    @BindView(R.id.fragment_summary__container__nested_scroll)
    ViewGroup nestedScroll;
    @BindView(R.id.animateContainer)
    ViewGroup animateContainer;
    @BindView(R.id.order_summary_order_price)
    TextView orderPriceView;
    @BindView(R.id.order_summary__view__cart_header)
    SummaryHeaderView viewSummaryHeader;
    @BindView(R.id.order_summary__view__cart_detail)
    SummaryDetailView viewSummaryDetail;
    @BindView(R.id.order_summary_adjustement_recyclerview)
    RecyclerView adjustmentRecycler;
    @BindView(R.id.order_summary_adjustement_container)
    View adjustementContainerView;
    @BindView(R.id.order_summary_confirm_button)
    TextView confirmButtonView;
    @BindView(R.id.order_summary_taxs)
    TextView taxView;
    @BindView(R.id.payment_wizard)
    PaymentWizardView paymentWizardView;
    @BindView(R.id.loading_text)
    TextView loadingTextView;
    /**
     * Bound from a different generated R class than the other views. Both loading observers and
     * updateAddressObserver toggle it.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    @BindView(R.id.summary_taxes_container)
    FrameLayout taxesContainer;
    @BindView(R.id.summary__container__loading_shipping_unique)
    View shippingUniqueLoadingView;
    @BindView(R.id.summary__container__total_delivery_deferred)
    View topBannerContainer;
    @BindView(R.id.summary__label__total_delivery_deferred)
    TextView topBannerLabel;
    @BindView(R.id.order_summary__mspot__top)
    MSpotPagerView topSpot;
    @BindView(R.id.fragment_summary_products)
    View productsContainer;
    @BindView(R.id.summary__btn__review_shop_cart)
    Button topBannerButton;

    @BindView(R.id.summary_detail_order__view__root)
    View footerDetailRootView;
    @BindView(R.id.summary_detail_order__footer__label__shipping_price)
    TextView footerShippingPrice;
    @BindView(R.id.summary_detail_order_footer__label__total_product)
    TextView footerTotalProduct;
    @BindView(R.id.summary_detail_order_footer_label__total_quantity)
    TextView footerTotalQuantity;
    @BindView(R.id.summary_detail_order_footer__label__total_order)
    TextView footerTotalOrder;
    @BindView(R.id.summary__fragment__fast_sint_shipping)
    View fastSintShippingView;
    @BindView(R.id.summary__label__fast_sint_header_info)
    View fastSintShippingHeaderInfoView;
    @BindView(R.id.cart_summary_shipping_label)
    TextView footerShippingLabel;
    @BindView(R.id.order_summary__container__gift_detail)
    View giftDetailContainer;
    @BindView(R.id.summary__container__taxes)
    TotalTaxView footerTotalTax;
    @BindView(R.id.summary_detail__label__not_included_tax_info)
    TextView footerNotIncludedTaxLabel;
    @BindView(R.id.summary_detail__container__discount)
    View footerDiscountContainer;
    @BindView(R.id.summary_detail__label__total_discount)
    TextView footerDiscountLabel;
    @BindView(R.id.summary_detail__list__discounts)
    RecyclerView footerDiscountsList;
    @BindView(R.id.order_summary_policy_container)
    View summaryPolicyContainer;
    @BindView(R.id.order_summary__container__accessibility_total)
    AccessibilityConstraintHelper containerAccessibilityTotal;
    @BindView(R.id.fragment_summary_promotion)
    View promoContainer;

    @Inject
    CartManager cartManager;

    @BindView(R.id.layout_payment_error__container__payment_error)
    View layoutPaymentErrorContainer;
    @BindView(R.id.order_summary__container__total_info)
    View totalInfoContainer;
    @BindView(R.id.order_summary__input__cvv_validation)
    TextInputView inputValidationCvv;
    @BindView(R.id.order_summary__label__taxes_included)
    TextView labelTaxesIncluded;
    @BindView(R.id.order_summary__label__cvv_validation)
    TextView labelValidationCvv;
    @BindView(R.id.order_summary__input__pan_validation)
    TextInputView inputValidationPan;
    @Inject
    FormatManager formatManager;
    /**
     * Looked up in onActivityCreated and used without a null check by the confirm flow and
     * policyCmsTextObserver, so the layout must declare fragment_summary_invoice.
     */
    private SummaryInvoiceFragment invoiceFragment;
    /**
     * Null when prepareSummaryShippingFragment skips the shipping view in fast-sint mode.
     * hasSelectedShippingMethod and unavailableShippingMethod both handle that null case.
     */
    private SummaryShippingFragment summaryShippingFragment;
    private SummaryGiftDetailFragment summaryGiftDetailFragment;
    @Inject
    NavigationManager navigationManager;

    @BindView(R.id.order_summary__scroll__content)
    NestedScrollView scrollContent;

    /**
     * Child fragment cast to SummaryPaymentView in initializeView. showPaymentMethodWarning calls
     * it without a null check.
     */
    private SummaryPaymentView mPaymentMethodView;
    @BindView(R.id.order_summary__slider__slide_to_pay)
    SliderView sliderSlideToPay;

    private OrderSummaryViewModel mViewModel;
    private OrderSummaryAnalyticsViewModel orderSummaryAnalyticsViewModel;
    private CMSLinkViewModel cmsLinkViewModel;
    /**
     * Total shown to the user after gift cards are subtracted and the result is clamped at zero.
     * It stays null until setPrice first runs, and it is passed only on the four-argument confirm
     * call.
     */
    private Long orderTotalPrice;
    /**
     * Read from the session store in initializeView. When true, shouldShowTaxes keeps taxes out of
     * the adjustments list.
     */
    private boolean taxIncludedInTotal;
    /**
     * Kept so that showErrorMessageForIndom can see whether its dialog is still open and avoid
     * stacking a second one.
     */
    private AlertDialog indomErrorDialog;
    /**
     * Kept so that the check-address click listener can dismiss the dialog before continuing the
     * confirm flow.
     */
    private AlertDialog checkAddressDialog;
    /**
     * Written only by shippingToCaritasObserver, and passed to the view model at the start of each
     * confirm attempt.
     */
    private boolean isShippingToCaritas = false;

    @Inject
    MSpotsManager spotsManager;
    /**
     * Starts VISIBLE because the adjustments container starts shown. It is ANIMATED while a scale
     * animation runs, and toggleAdjustmentsVisibility ignores toggles in that state.
     */
    private AnimationStatusEnum adjustmentViewStatus = AnimationStatusEnum.VISIBLE;

    public static OrderSummaryFragment newInstance() {
        return new OrderSummaryFragment();
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    public OrderSummaryViewModel getmViewModel() {
        return mViewModel;
    }

    /**
     * Converts an advanced spot link into a CMS link and hands it to cmsLinkViewModel, which
     * onActivityCreated creates. A click before then would reach a null view model.
     */
    private final SpotListener topSpotListener = new SpotListener() {
        @Override public void onLinkClicked(AdvanceSpotLinkBO linkBO) {
            cmsLinkViewModel.onItemClick(SpotLinkMapperKt.mapToCmsLink(linkBO), getActivity());
        }
    };

    /**
     * Delegates to the view model only when it exists and the activity is usable, so a late
     * callback after teardown does nothing.
     */
    public void onPaymentProcessed() {
        if (mViewModel != null && ViewUtils.canUse(getActivity())) {
            mViewModel.onPaymentProcessed(getActivity());
        }
    }

    /**
     * Creates the view models, subscribes every observer and consumes one-shot intent flags.
     * Nothing happens when the activity cannot be used.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (ViewUtils.canUse(getActivity())) {
            FragmentActivity activity = getActivity();

            // Scoped to the activity, so the activity and sibling fragments share this instance.
            // The analytics and CMS view models below are scoped to this fragment only.
            this.mViewModel = ViewModelProviders.of(activity).get(OrderSummaryViewModel.class);
            orderSummaryAnalyticsViewModel = new ViewModelProvider(this).get(OrderSummaryAnalyticsViewModel.class);
            cmsLinkViewModel = new ViewModelProvider(this).get(CMSLinkViewModel.class);

            // Every observer is bound to the view lifecycle owner, so it detaches when the view is
            // destroyed and is not registered twice when the view is recreated.
            mViewModel.getShopCart().observe(getViewLifecycleOwner(), mShopCartObserver);
            mViewModel.getCleanObservers().observe(getViewLifecycleOwner(), mCleanObserversObserver);
            mViewModel.getCheckoutRequestBO().observe(getViewLifecycleOwner(), mCheckoutRequestObserver);
            mViewModel.getDialogPolicyMessage().observe(getViewLifecycleOwner(), mDialogPolicyMessageObserver);
            mViewModel.getErrorMessage().observe(getViewLifecycleOwner(), mErrorMessageObserver);
            mViewModel.getIndomErrorLiveData().observe(getViewLifecycleOwner(), indomErrorObserver);
            mViewModel.getAcceptRejectMessage()
                    .observe(getViewLifecycleOwner(), acceptRejectPurchaseConditionsMessageObserver);
            mViewModel.getShowPaymentMethodWarning()
                    .observe(getViewLifecycleOwner(), mShowPaymentMethodWarningObserver);
            mViewModel.getLoadingSendingOrder().observe(getViewLifecycleOwner(), mLoadingSendingOrderObserver);
            mViewModel.getLoading().observe(getViewLifecycleOwner(), mLoadingObserver);
            mViewModel.getPaymentLackOfSelectionErrorLiveData()
                    .observe(getViewLifecycleOwner(), paymentLackOfSelectionErrorObserver);
            mViewModel.getCheckAddressLiveData().observe(getViewLifecycleOwner(), checkAddressObserver);
            mViewModel.getConditionsAcceptedLiveData().observe(getViewLifecycleOwner(), conditionsAcceptedObserver);
            mViewModel.getShippingToCaritasLiveData().observe(getViewLifecycleOwner(), shippingToCaritasObserver);
            mViewModel.getUpdateAddressLiveData().observe(getViewLifecycleOwner(), updateAddressObserver);
            mViewModel.getAddressIncompleteErrorLiveData().observe(getViewLifecycleOwner(), addressIncompleteErrorObserver);
            mViewModel.getPaymentProcessedLiveData().observe(getViewLifecycleOwner(), paymentProcessedObserver);
            mViewModel.getPolicyCmsTextLiveData().observe(getViewLifecycleOwner(), policyCmsTextObserver);

            // The gift detail block shows only for mail shipping.
            ViewUtils.setVisible(mViewModel.isMailShipping(), giftDetailContainer);

            // Called after all observers are subscribed, so the values the view model emits while
            // starting reach this fragment.
            mViewModel.onCreate();

            // The extra is reset on the activity's own intent before processing. A recreated
            // fragment then reads false and does not start a second repayment.
            if (activity.getIntent().getBooleanExtra("DIRECT_REPAY", false)) {
                activity.getIntent().putExtra("DIRECT_REPAY", false);
                mViewModel.processPaymentConditionsAccepted(activity);
            }

            // Resolved here rather than in initializeView. The confirm flow and the policy text
            // observer depend on it.
            invoiceFragment = (SummaryInvoiceFragment) getChildFragmentManager().findFragmentById(R.id.fragment_summary_invoice);

            // A null payment type selects the CVV branch of setupWalletCardValidation whenever the
            // view model says card validation is needed. The checkout observer later repeats the
            // call with the real type.
            setupWalletCardValidation(null);
        }
    }

    /**
     * Wires views, child fragments, labels, the slider and scroll behaviour once the layout is
     * inflated.
     */
    @Override protected void initializeView(Bundle savedInstanceState) {
        if (animateContainer != null) {
            // Children fade in over 300 ms but disappear over 50 ms. CHANGING keeps the platform
            // default duration.
            LayoutTransition layoutTransition = new LayoutTransition();

            layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.setDuration(LayoutTransition.APPEARING, 300L);
            layoutTransition.setDuration(LayoutTransition.DISAPPEARING, 50L);

            animateContainer.setLayoutTransition(layoutTransition);
        }

        // The payment child fragment must implement SummaryPaymentView, or this cast throws. It is
        // dereferenced two lines below without a check.
        mPaymentMethodView = (SummaryPaymentView) getChildFragmentManager().findFragmentById(R.id.fragment_summary_payment);

        summaryShippingFragment = prepareSummaryShippingFragment();
        summaryGiftDetailFragment =
                (SummaryGiftDetailFragment) getChildFragmentManager().findFragmentById(R.id.order_summary__fragment__gift_detail);

        if (paymentWizardView != null) {
            paymentWizardView.setInConfirmStatus();
        }
        mPaymentMethodView.setIsComingFromSummary(true);

        // Tax-included state comes from the store. taxView shows only when taxes are included and
        // worldwide mode is off for the store.
        taxIncludedInTotal = DIManager.getAppComponent().getSessionData().getStore().getTaxIncluded();
        ViewUtils.setVisible(taxIncludedInTotal && !StoreUtils.isWorldWideActiveForCurrentStore(), taxView);
        if (ViewUtils.isVisible(taxView)) {
            CountryUtils.setClickToTaxesIsNeeded(taxView, this);
        }
        // Paperless spot shown only for Korea, and only when the layout has the view.
        if (mspotPaperless != null && CountryUtils.isKorea()) {
            mspotPaperless.setVisibility(View.VISIBLE);
        }

        if (topSpot != null) {
            topSpot.setSpotListener(topSpotListener);
        }

        setPolicyContainerVisibility();
        // Alternative confirm-button text for one brand when the country is Belgium.
        if (BrandsUtils.isZaraHome() && CountryUtils.isBelgium()) {
            confirmButtonView.setText(ResourceUtil.getString(R.string.order_summary_confirm_altenative));
        }

        setUpSlider();

        setSummaryViews();
        AnalyticsHelper.INSTANCE.onCheckoutSummary();

        // Hides the products container when the resource flag says suborders are shown in the
        // confirmation screen instead.
        ViewUtils.setVisible(!ResourceUtil.getBoolean(R.bool.show_suborders_in_confirmation_screen), productsContainer);
        if (nestedScroll != null) {
            // Shows or hides the adjustments panel based on scroll position. For example, scrollY
            // 0 with the panel hidden triggers a show, and scrollY 40 with the panel visible
            // triggers a hide. While an exit animation runs the panel is still visible, so the
            // hide condition keeps firing, but the ANIMATED state makes those calls no-ops.
            nestedScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (nestedScroll != null) {
                    int currentPositionY = nestedScroll.getScrollY();
                    boolean show = currentPositionY <= TOP_LIMIT_Y && !ViewUtils.isVisible(adjustementContainerView);
                    boolean hide = currentPositionY > TOP_LIMIT_Y && ViewUtils.isVisible(adjustementContainerView);
                    if (show || hide) {
                        toggleAdjustmentsVisibility();
                    }
                } else {
                    TrackingHelper.trackSimpleLog("OrderSummaryFragment - NestedScroll is null in onScrollChangeListener");
                }
            });
        }
        // Tags the promotion child fragment with the summary origin for analytics. Other fragment
        // types at that id are left alone.
        Fragment promoFragment = getChildFragmentManager().findFragmentById(R.id.fragment_summary_promotion);

        if (promoFragment instanceof SummaryPromotionFragment) {
            SummaryPromotionFragment promo = (SummaryPromotionFragment) promoFragment;
            promo.setProcedencePromotion(ProcedenceAnalyticsPromotion.ORDER_SUMMARY);
        }

        loadSummaryGiftFragment();

        // Both fast-sint views appear only when fast-sint mode is enabled and a fast-sint store is
        // selected.
        ViewUtils.setVisible(AppConfiguration.isFastSintModeEnabled()
                        && StoreUtils.isFastSintStoreSelected(),
                fastSintShippingView, fastSintShippingHeaderInfoView);
    }

    /**
     * Returns null and adds nothing when the brand hides shipping in fast-sint mode and that mode
     * is active with a fast-sint store. Otherwise it adds a new SummaryShippingFragment to the
     * shipping container.
     */
    private SummaryShippingFragment prepareSummaryShippingFragment() {
        SummaryShippingFragment summaryShippingFragment;
        if (!BrandVar.shouldShowShippingViewWhenFastSintIsActive()
                && AppConfiguration.isFastSintModeEnabled()
                && StoreUtils.isFastSintStoreSelected()) {
            summaryShippingFragment = null;
        } else {
            summaryShippingFragment = SummaryShippingFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_summary_shipping, summaryShippingFragment)
                    .commit();
        }
        return summaryShippingFragment;
    }

    /**
     * The gift container is searched for in the activity's view hierarchy. The fragment is added
     * unless fast-sint mode is active with a fast-sint store and the brand hides the gift view.
     */
    private void loadSummaryGiftFragment() {
        if (ViewUtils.canUse(getActivity())
                && getActivity().findViewById(R.id.fragment_summary_gift) != null
                && (BrandVar.shouldShowGiftViewWhenFastSintIsActive()
                || !AppConfiguration.isFastSintModeEnabled()
                || !StoreUtils.isFastSintStoreSelected())) {
            SummaryGiftFragment summaryGiftFragment = SummaryGiftFragment.newInstance();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_summary_gift, summaryGiftFragment)
                    .commit();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_summary;
    }

    /**
     * Index 0 is the purchase-conditions entry, matching purchaseConditionsAcceptedObserver.
     * Accepting marks it and then re-runs the whole confirm flow.
     */
    @Override
    public void onAccepted() {
        mViewModel.setLegalConditionState(0, true);
        onConfirmButtonClick();
    }

    @Override
    public void onDeclined() {
        // Declining only records the rejection. The slider is not reset here.
        mViewModel.setLegalConditionState(0, false);
    }

    /**
     * True when the shipping fragment reports a selection, or when fast-sint mode with a fast-sint
     * store is active, where no shipping selection is needed.
     */
    public boolean hasSelectedShippingMethod() {
        return (summaryShippingFragment != null
                && summaryShippingFragment.hasSelectedShippingMethod())
                || (AppConfiguration.isFastSintModeEnabled()
                && StoreUtils.isFastSintStoreSelected());
    }

    private void setPolicyContainerVisibility() {
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.summary_policy_container_below_product_container),
                summaryPolicyContainer);
    }

    /**
     * Sets the item-count title and the header icon that opens the cart in summary mode. It runs
     * only when both views are bound, and the checkout observer calls it again to refresh the
     * count.
     */
    private void setSummaryViews() {
        if (viewSummaryHeader != null && viewSummaryDetail != null) {

            viewSummaryDetail.setTitle(ResourceUtil.getString(R.string.order_summary__items_in_the_basket,
                    String.valueOf(getShopCart().getCartItemCount())));

            viewSummaryHeader.setOnIconClickedListener((SummaryHeaderView.OnIconClickedListener) view -> CartActivity.startActivityWithSummaryView(getActivity(), true,
                    false,
                    ProcedenceAnalyticsCheckoutStep.SUMMARY));
        }
    }

    /**
     * Enables the slider only when the condition is accepted and the view model holds a valid
     * checkout request. A null condition leaves the slider as it is.
     */
    private Observer<LegalCondition> conditionsAcceptedObserver = condition -> {
        if (condition != null && sliderSlideToPay != null) {
            boolean isEnabled = condition.isAccepted() && mViewModel != null && mViewModel.isValidCheckoutRequest();
            KotlinCompat.setEnabledSafely(isEnabled, sliderSlideToPay);
        }
    };

    /**
     * Payment-button visibility is set up only for brands whose confirm button has specific text.
     * Completing a slide starts confirmation, and a slide released early does nothing.
     */
    private void setUpSlider() {
        if (ResourceUtil.getBoolean(R.bool.order_summary_confirm_button_with_specific_text)) {
            setUpPaymentButtonVisibility();
        }
        if (sliderSlideToPay != null) {
            setUpSliderScrollBlockingBehaviour();
            sliderSlideToPay.addOnSlideFinishedListener(slided -> {
                if (slided) {
                    onConfirmButtonClick();
                }
            });
        }
    }

    /**
     * While the user drags the slider, the scroll view is told not to intercept touches, so a
     * sideways drag is not taken over as a scroll. The lock is released when a slide finishes,
     * whether or not it completed.
     */
    private void setUpSliderScrollBlockingBehaviour() {
        if (sliderSlideToPay != null) {
            sliderSlideToPay.addOnUserStartedTouchingIndicatorListener(() -> {
                if (scrollContent != null) {
                    scrollContent.requestDisallowInterceptTouchEvent(true);
                }
            });

            sliderSlideToPay.addOnSlideFinishedListener(slided -> {
                if (scrollContent != null) {
                    scrollContent.requestDisallowInterceptTouchEvent(false);
                }
            });
        }
    }

    /**
     * Reads the payment data from the cart repository's current checkout request. A payment that
     * needs a web view hides the slider and shows the button as "pay at <title>". Otherwise the
     * slider is shown, and the button remains only as a fallback when the slider is not bound.
     */
    private void setUpPaymentButtonVisibility() {
        List<PaymentDataBO> paymentDataBOList = DIManager.getAppComponent()
                .getCartRepository()
                .getChekoutRequestValue()
                .getPaymentBundle()
                .getPaymentData();

        if (CollectionExtensions.isNotEmpty(paymentDataBOList)) {
            PaymentDataBO paymentRequiringWebView = PaymentUtils.getPaymentMethodsRequiringWebView(paymentDataBOList);

            ViewExtensions.setVisible(sliderSlideToPay, paymentRequiringWebView == null);
            ViewExtensions.setVisible(confirmButtonView, paymentRequiringWebView != null || sliderSlideToPay == null);

            if (paymentRequiringWebView != null) {
                confirmButtonView.setText(ResourceUtil.getString(R.string.order_summary__pay_at,
                        paymentRequiringWebView.getTitle()));
            } else {
                confirmButtonView.setText(ResourceUtil.getString(R.string.order_summary_confirm));
            }

            // The slider is enabled only when the cart manager records accepted conditions and the
            // checkout request is valid.
            boolean isEnabled = cartManager.isConditionsAccepted() && mViewModel != null && mViewModel.isValidCheckoutRequest();

            KotlinCompat.setEnabledSafely(isEnabled, sliderSlideToPay);
        } else {
            // With no payment data, the slider stays usable only when free shipping plus a promo
            // code covers the whole amount. Otherwise it is disabled.
            if (mViewModel != null && mViewModel.isFreeShippingAndPromoCodePayAll()) {
                ViewExtensions.setVisible(sliderSlideToPay, true);
                ViewExtensions.setVisible(confirmButtonView, false);
            } else {
                KotlinCompat.setEnabledSafely(false, sliderSlideToPay);
            }
        }
    }

    /**
     * The view model resolves the policy text asynchronously. It arrives through
     * policyCmsTextObserver and is shown in the invoice fragment.
     */
    private void setupPolicyText(List<PaymentDataBO> paymentDataBOS) {
        mViewModel.getPolicyText(paymentDataBOS);
    }

    /**
     * On each return to the screen, resumes the spot animation, clears any payment-method warning,
     * and redraws the price from the cart manager's current cart and checkout request.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (topSpot != null) {
            topSpot.resumeAnimation();
        }
        // mViewModel is dereferenced here without a check, so onActivityCreated must have assigned
        // it.
        mViewModel.onResume(getActivity());
        showPaymentMethodWarning(false);
        setSummaryPrice(getShopCart(), DIManager.getAppComponent().getCartManager().getCheckoutRequest());
    }

    @Override
    public void onPause() {
        super.onPause();

        if (topSpot != null) {
            topSpot.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }


    /**
     * Forwards to the payment child fragment, which must already be resolved by initializeView.
     */
    private void showPaymentMethodWarning(boolean show) {
        mPaymentMethodView.showPaymentMethodWarning(show);
    }

    /**
     * Single entry point for confirmation, reached from the button, a completed slide, accepted
     * conditions and the purchase-conditions observer. When a CVV or PAN input is visible, it must
     * validate before the order proceeds.
     */
    @OnClick({R.id.order_summary_confirm_button})
    public void onConfirmButtonClick() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if (ViewUtils.isVisible(inputValidationCvv) || ViewUtils.isVisible(inputValidationPan)) {
                setWalletCardValidationCode(activity);
            } else {
                checkIfNeedNifUpdateOrProcessOrder(activity);
            }
        }
    }

    /**
     * The CVV input takes priority when visible. A visible PAN value is also stored through
     * setCvvValidationCode. Any failed validation resets the slider so the user can slide again,
     * and only the CVV failure is reported to analytics.
     */
    private void setWalletCardValidationCode(Activity activity) {
        if (ViewUtils.isVisible(inputValidationCvv)) {
            if (inputValidationCvv.validate()) {
                mViewModel.setCvvValidationCode(inputValidationCvv.getValue());
                checkIfNeedNifUpdateOrProcessOrder(activity);
            } else {
                orderSummaryAnalyticsViewModel.onSummaryFormFieldError(ErrorField.CVV);
                resetSlideButton();
            }
        } else if (ViewUtils.isVisible(inputValidationPan) && inputValidationPan.validate()) {
            mViewModel.setCvvValidationCode(inputValidationPan.getValue());
            checkIfNeedNifUpdateOrProcessOrder(activity);
        } else {
            resetSlideButton();
        }
    }

    /**
     * The shipping flag is pushed to the view model before either branch, so both the NIF path and
     * the direct confirm see it.
     */
    private void checkIfNeedNifUpdateOrProcessOrder(Activity activity) {
        mViewModel.setShippingToCaritas(isShippingToCaritas);
        if (invoiceFragment.needNifInoviceValidation()) {
            updateNifInvoice(activity);
        } else {
            // Only this path passes orderTotalPrice. The NIF, policy-dialog and address paths call
            // the three-argument overload.
            mViewModel.onConfirmButtonClick(activity, unavailableShippingMethod(), true, orderTotalPrice);

            // Checked after the confirm call, so a privacy-policy error is tracked whenever that
            // attempt left conditions unaccepted.
            if (mViewModel.conditionsAreNotAccepted()) {
                orderSummaryAnalyticsViewModel.onSummaryFormFieldError(ErrorField.PRIVACY_POLICY);
            }
        }
    }

    /**
     * Writes the invoice NIF onto the main address and continues only if both exist. When PEC and
     * receiver-code input is enabled, at least one of them must be filled. For example, PEC "a"
     * with an empty code sets the PEC and calls updateAddress, and updateAddressObserver resumes
     * confirmation on success. When both are empty, the slider is reset. With the feature off,
     * confirmation runs directly without an address update.
     */
    private void updateNifInvoice(Activity activity) {
        boolean continueProcess = false;
        AddressBO mainAddress = UserUtils.getMainAddress();
        String inoviceNif = invoiceFragment.getInvoiceNifValue();
        String recipientCode = invoiceFragment.getRecipientCode();
        String pec = invoiceFragment.getPEC();
        boolean needUpdateAddress = false;

        if (mainAddress != null && !TextUtils.isEmpty(inoviceNif)) {
            mainAddress.setVatin(inoviceNif);
            mViewModel.setVatinToCheckoutRequest(mainAddress);
            continueProcess = true;
        } else {
            orderSummaryAnalyticsViewModel.onSummaryFormFieldError(ErrorField.NIF);
        }

        if (continueProcess && AppConfiguration.isPecAndReceiverCodeInputEnabled()) {
            if (!TextUtils.isEmpty(recipientCode)) {
                // Reached only when continueProcess is true, which requires a non-null
                // mainAddress, so these setters have an address to write to.
                mainAddress.setReceiverCode(recipientCode);
            }
            if (!TextUtils.isEmpty(pec)) {
                mainAddress.setPec(pec);
            }
            if (!TextUtils.isEmpty(pec) || !TextUtils.isEmpty(recipientCode)) {
                needUpdateAddress = true;
            }
            // With PEC and receiver code enabled, one of them is required to go on
            continueProcess = needUpdateAddress;
        }

        if (continueProcess && needUpdateAddress) {
            mViewModel.updateAddress(new CallWsAddOrUpdateUserAddressUC.RequestValues(mainAddress), true);
        } else if (continueProcess) {
            mViewModel.onConfirmButtonClick(activity, unavailableShippingMethod(), true);
        } else {
            resetSlideButton();
        }
    }

    /**
     * Optional binding, because not every layout has the add-promotion link.
     */
    @Optional
    @OnClick(R.id.fragment_summary_promotion_add_promotion_link)
    public void onPromotionLinkClick() {
        mViewModel.onPromotionLinkClick(getActivity());
    }

    /**
     * Resets the slider after every error, so a failed attempt never leaves the pay slider stuck
     * in the slid state.
     */
    @Override
    public void showErrorMessage(String message) {
        showErrorMessage(message, null);
        resetSlideButton();
    }

    /**
     * Re-enables the slider and returns its indicator to the start. It does nothing when the
     * layout has no slider.
     */
    private void resetSlideButton() {
        if (sliderSlideToPay != null) {
            sliderSlideToPay.setEnabled(true);
            sliderSlideToPay.setSlided(false);
        }
    }

    /**
     * The message is parsed as HTML before display. A null okListener just closes the dialog.
     * Nothing is shown when the fragment is detached.
     */
    public void showErrorMessage(String message, View.OnClickListener okListener) {
        if (getActivity() != null) {
            AlertDialog dialog = DialogUtils.createOkDialog(getActivity(), CompatWrapper.fromHtml(message), false, okListener);
            dialog.show();
        }
    }

    /**
     * Skips empty messages, and skips showing a second dialog while one is still open. The OK
     * action restarts the cart activity with a cleared stack.
     */
    private void showErrorMessageForIndom(IndomError indomError) {
        String message = indomError.getMessage();

        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(message)) {
            if (indomErrorDialog == null || !indomErrorDialog.isShowing()) {
                indomErrorDialog = DialogUtils.createOkDialog(activity, message, false, okActionForIndomErrorDialog);
                indomErrorDialog.show();
            }
        }
    }

    private View.OnClickListener okActionForIndomErrorDialog = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FragmentActivity activity = getActivity();
            if (ViewUtils.canUse(activity)) {
                CartActivity.startActivityClear(activity, R.anim.slide_from_bottom_enter, R.anim.slide_from_top_exit);
            }
        }
    };

    /**
     * Both inputs are always marked required. When validation is needed, the payment type chooses
     * the input: two specific type names use the PAN input and PAN message, and any other type,
     * including null, uses CVV. Without validation, all three views are hidden, and
     * onConfirmButtonClick then skips the validation step.
     */
    private void setupWalletCardValidation(String paymentTypeName) {
        boolean walletCardValidation = mViewModel.needCvvCardValidation();

        if (inputValidationCvv != null) {
            inputValidationCvv.setRequiredInput(true);
        }
        if (inputValidationPan != null) {
            inputValidationPan.setRequiredInput(true);
        }
        if (walletCardValidation && inputValidationCvv != null && labelValidationCvv != null) {
            if (!"Affinity".equals(paymentTypeName)
                    && !"AffinityMCInstallments".equals(paymentTypeName)) {
                ViewUtils.setVisible(false, inputValidationPan);
                ViewUtils.setVisible(true, inputValidationCvv, labelValidationCvv);
                labelValidationCvv.setText(ResourceUtil.getString(R.string.cvv_validation_need_msg));
            } else {
                ViewUtils.setVisible(true, inputValidationPan, labelValidationCvv);
                ViewUtils.setVisible(false, inputValidationCvv);
                labelValidationCvv.setText(ResourceUtil.getString(R.string.pan_validation_need_msg));
            }
        } else {
            ViewUtils.setVisible(false, inputValidationCvv, labelValidationCvv, inputValidationPan);
        }
    }

    /**
     * Accepting the policy dialog marks legal condition index 3 as accepted and confirms again.
     * The dialog is created as cancelable.
     */
    public void showDialogPolicyMessage(String policyMessage) {

        if (getActivity() != null) {
            AlertDialog dialog = DialogUtils.createDialog(getActivity(), policyMessage, ResourceUtil.getString(R.string.accept_policy), true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.setLegalConditionState(3, true);
                            mViewModel.onConfirmButtonClick(getActivity(), unavailableShippingMethod(), true);
                        }
                    });
            dialog.show();
        }
    }

    /**
     * The loading view follows the LOADING state. SUCCESS with non-empty data continues the
     * confirm flow that updateNifInvoice paused. ERROR with an error shows its description, which
     * also resets the slider.
     */
    private final Observer<Resource<String>> updateAddressObserver = resource -> {
        ViewUtils.setVisible(resource.status == Status.LOADING, loadingView);
        if (resource.status == Status.SUCCESS && !TextUtils.isEmpty(resource.data)) {
            mViewModel.onConfirmButtonClick(getActivity(), unavailableShippingMethod(), true);
        } else if (resource.status == Status.ERROR && resource.error != null) {
            showErrorMessage(resource.error.getDescription());
        }
    };

    /**
     * A null value is stored as false, so the unboxed field never receives null.
     */
    private final Observer<Boolean> shippingToCaritasObserver = isShippingToCaritas -> this.isShippingToCaritas = isShippingToCaritas != null
            ? isShippingToCaritas
            : false;

    /**
     * The OK button opens address editing. For the zip-code/state mismatch key it edits the
     * address from the checkout request or session, and for any other key it edits the main
     * address.
     */
    private final Observer<UseCaseErrorBO> addressIncompleteErrorObserver = new Observer<UseCaseErrorBO>() {
        @Override public void onChanged(UseCaseErrorBO useCaseErrorBO) {
            showErrorMessage(useCaseErrorBO.getDescription(), view -> {
                AddressBO bo = "_ERR_ZIPCODE_NO_RELATED_STATE"
                        .equals(useCaseErrorBO.getKey())
                                ? mViewModel.getAddressFromCheckoutRequestOrSessionData()
                                : UserUtils.getMainAddress();
                EditAddressActivity.startActivity(getActivity(), bo, false, false, false, true, -1);
            });
        }
    };

    /**
     * Forwards the processed payment bundle to analytics only. Navigation after payment is handled
     * elsewhere.
     */
    private final Observer<PaymentBundleBO> paymentProcessedObserver = new Observer<PaymentBundleBO>() {
        @Override public void onChanged(PaymentBundleBO paymentBundleBO) {
            orderSummaryAnalyticsViewModel.onPaymentProcessedSuccessfully(paymentBundleBO);
        }
    };

    /**
     * Assumes invoiceFragment was resolved in onActivityCreated, which happens before this
     * observer is subscribed.
     */
    private final Observer<String> policyCmsTextObserver = policyText -> invoiceFragment.setCmsPolicyText(policyText);

    /**
     * A null value is treated as false.
     */
    private final Observer<Boolean> mShowPaymentMethodWarningObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean show) {
            showPaymentMethodWarning(show != null && show);
        }
    };

    /**
     * Empty or null messages are ignored, so resetting the LiveData to an empty value does not
     * reopen the dialog.
     */
    private final Observer<String> mDialogPolicyMessageObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            if (!TextUtils.isEmpty(message)) {
                showDialogPolicyMessage(message);
            }
        }
    };

    /**
     * Empty or null messages are ignored. Shown errors go through the overload that also resets
     * the slider.
     */
    private final Observer<String> mErrorMessageObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            if (!TextUtils.isEmpty(message)) {
                showErrorMessage(message);
            }
        }
    };

    /**
     * Shows the dialog and tracks the error code, converted to a string, together with its
     * message.
     */
    private final Observer<IndomError> indomErrorObserver = new Observer<IndomError>() {
        @Override
        public void onChanged(IndomError indomError) {
            if (indomError != null) {
                showErrorMessageForIndom(indomError);
                mViewModel.trackOnIndomError(String.valueOf(indomError.getCode()), indomError.getMessage());
            }
        }
    };

    /**
     * The emitted string is not used. The dialog targets this fragment so that its result reaches
     * onAccepted or onDeclined.
     */
    private final Observer<String> acceptRejectPurchaseConditionsMessageObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            if (ViewUtils.canUse(getActivity())) {
                PurchaseConditionsRequiredDialog dialogFragment = new PurchaseConditionsRequiredDialog();
                dialogFragment.setTargetFragment(OrderSummaryFragment.this, 0);
                dialogFragment.show(requireFragmentManager(), PurchaseConditionsRequiredDialog.Companion.getTAG());
            }
        }
    };

    /**
     * Shows the generic loading state through setLoading and the shipping placeholder, and hides
     * the order-sending spinner and its text.
     */
    private final Observer<Boolean> mLoadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLoading) {
            setLoading(isLoading != null && isLoading);
            ViewUtils.setVisible(false, loadingTextView, loadingView);
            ViewUtils.setVisible(isLoading != null && isLoading, shippingUniqueLoadingView);
        }
    };

    /**
     * Shows the spinner while the order is being sent. The "sending order" text is set and made
     * visible on every emission, including false.
     */
    private final Observer<Boolean> mLoadingSendingOrderObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isLoadingShowingOrder) {
            setLoading(isLoadingShowingOrder != null && isLoadingShowingOrder);
            ViewUtils.setVisible(isLoadingShowingOrder != null && isLoadingShowingOrder, loadingView);
            loadingTextView.setText(R.string.order_summary_send_order);
            ViewUtils.setVisible(true, loadingTextView);
        }
    };

    /**
     * A null value leaves the payment-error container as it is.
     */
    private Observer<Boolean> paymentLackOfSelectionErrorObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isPaymentMethodNotSelected) {
            if (isPaymentMethodNotSelected != null) {
                ViewUtils.setVisible(isPaymentMethodNotSelected, layoutPaymentErrorContainer);
            }
        }
    };

    /**
     * A null cart, or a cart with no items, sends the user home whatever the status is. LOADING
     * with items does nothing. SUCCESS redraws prices, banners, taxes, the footer and the confirm
     * state. ERROR only shows a dialog.
     */
    private final Observer<Resource<ShopCartBO>> mShopCartObserver = new Observer<Resource<ShopCartBO>>() {
        @Override
        public void onChanged(Resource<ShopCartBO> shopCartBOResource) {
            ShopCartBO shopCartBO = shopCartBOResource != null ? shopCartBOResource.data : null;
            if (shopCartBO != null && CollectionExtensions.isNotEmpty(shopCartBO.getItems())) {
                if (shopCartBOResource.status.equals(Status.SUCCESS)) {
                    LiveData<CheckoutRequestBO> liveData = mViewModel.getCheckoutRequestBO();
                    // The price and policy text are drawn only when a checkout request already
                    // exists. Otherwise mCheckoutRequestObserver draws them when the request
                    // arrives.
                    if (liveData != null && liveData.getValue() != null) {
                        CheckoutRequestBO request = liveData.getValue();
                        setSummaryPrice(shopCartBO, request);
                        setupPolicyText(request.getPaymentBundle().getPaymentData());
                    }
                    AddressBO selectedAddress = CheckoutRequestUtils.getSelectedAddress();
                    // The invalid-zip banner replaces the deferred or grouped-items banner. It
                    // applies only to an unvalidated selected address with shipping of the
                    // "delivery" kind.
                    if (selectedAddress != null
                            && !selectedAddress.isValidate()
                            && shopCartBO.getShipping() != null
                            && "delivery".equals(CheckoutRequestUtils.getShippingKind())) {
                        setUpZipCodeInvalidate();
                    } else {
                        setUpGroupDeferredCartItemsBanner(shopCartBO);
                    }
                    updateTaxIncluded(shopCartBO);
                    drawCartTaxesView(shopCartBO);
                    // The confirm button follows stock availability on every successful cart
                    // update.
                    confirmButtonView.setEnabled(mViewModel.hasStock());
                    setFooter(shopCartBO);
                    checkIndomError(shopCartBO);
                    // The promotion block is hidden for repayable carts.
                    ViewExtensions.setVisible(promoContainer, !shopCartBO.getRepayable());
                } else if (shopCartBOResource.status.equals(Status.ERROR)) {
                    if (shopCartBOResource.error != null) {
                        // The error dialog is created and shown here.
                        DialogUtils.createOkDialog(getActivity(), shopCartBOResource.error.getDescription(), false, null).show();
                    }
                }
            } else {
                navigationManager.goToHome(getActivity());
            }
        }
    };

    /**
     * Once the activity is finishing, cart updates stop reaching mShopCartObserver, including its
     * redirect home on an empty cart.
     */
    private final Observer<Boolean> mCleanObserversObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean finishActivity) {
            if (finishActivity != null && finishActivity) {
                mViewModel.getShopCart().removeObserver(mShopCartObserver);
            }
        }
    };

    /**
     * The summary price is redrawn only when both the request and the cached cart exist. Button
     * setup, wallet validation and summary views are refreshed on every emission, and a null
     * request means no payment type.
     */
    private final Observer<CheckoutRequestBO> mCheckoutRequestObserver = new Observer<CheckoutRequestBO>() {
        @Override
        public void onChanged(CheckoutRequestBO checkoutRequestBO) {
            LiveData<Resource<ShopCartBO>> liveData = mViewModel.getShopCart();
            ShopCartBO shopCartBO = liveData.getValue() != null ? liveData.getValue().data : null;

            if (checkoutRequestBO != null && shopCartBO != null) {
                setSummaryPrice(shopCartBO, checkoutRequestBO);
            }
            if (ResourceUtil.getBoolean(R.bool.order_summary_confirm_button_with_specific_text)) {
                setUpPaymentButtonVisibility();
            }
            setupWalletCardValidation(checkoutRequestBO != null ? checkoutRequestBO.getPaymentType() : null);
            setSummaryViews();
        }
    };

    /**
     * Maps a null value to false, records condition index 0, and confirms again on acceptance. A
     * rejection is tracked as a privacy-policy form error.
     */
    private final Observer<Boolean> purchaseConditionsAcceptedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean accepted) {
            boolean isAccepted = accepted != null && accepted;
            mViewModel.setLegalConditionState(0, isAccepted);
            if (isAccepted) {
                onConfirmButtonClick();
            } else {
                orderSummaryAnalyticsViewModel.onSummaryFormFieldError(ErrorField.PRIVACY_POLICY);
            }
        }
    };

    /**
     * Keeps the dialog returned by showDialog so its click listener can dismiss it.
     */
    private final Observer<AddressBO> checkAddressObserver = new Observer<AddressBO>() {
        @Override
        public void onChanged(AddressBO addressBO) {
            if (ViewUtils.canUse(getActivity())) {
                checkAddressDialog = CheckAddressDialog.Builder.setAddress(addressBO)
                        .setOnClickListener(checkAddressDialogClickListener).build()
                        .showDialog(getActivity());
            }
        }
    };

    /**
     * Dismisses the dialog if it is still showing, saves the two checkbox choices with the
     * address, and continues confirmation without blocking on the shipping method check.
     */
    private final CheckAddressDialog.OnClickListener checkAddressDialogClickListener = new CheckAddressDialog.OnClickListener() {
        @Override
        public void onClick(boolean firstChecked, boolean secondChecked, AddressBO addressBO) {
            if (checkAddressDialog != null && checkAddressDialog.isShowing()) {
                checkAddressDialog.dismiss();
            }
            mViewModel.updateAddress(firstChecked, secondChecked, addressBO);
            mViewModel.onConfirmButtonClick(getActivity(), unavailableShippingMethod(), false);
        }
    };

    /**
     * Combines the total price and its label. When the taxes label and the accessibility helper
     * are both bound, the taxes text is added and the description goes on the helper. Otherwise
     * only the price view gets it.
     */
    private void setTotalPriceContentDescription() {
        StringBuilder contentDescription = new StringBuilder();
        if(orderPriceView != null){
            StringBuilderExtensions.addPreparedContent(contentDescription, orderPriceView.getText(),
                    getString(R.string.total));
            if (labelTaxesIncluded != null && containerAccessibilityTotal != null) {
                StringBuilderExtensions.addPreparedContent(contentDescription, labelTaxesIncluded.getText());
                containerAccessibilityTotal.setContentDescription(contentDescription);
            } else {
                orderPriceView.setContentDescription(contentDescription);
            }
        }
    }

    /**
     * Subtracts each gift-card payment from the cart total. For example, a total of 5000 with a
     * 2000 card gives 3000. checkoutRequestBO is dereferenced without a check, so callers must
     * pass a non-null request.
     */
    private void setSummaryPrice(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO) {

        setAdjustmentContainer(shopCartBO);

        Long totalPrice = shopCartBO.getTotalOrder();

        boolean isGiftCardApplied = false;

        if (totalPrice != null && checkoutRequestBO.getPaymentBundle() != null && CollectionExtensions.isNotEmpty(checkoutRequestBO.getPaymentBundle().getPaymentData())) {
            for (PaymentDataBO paymentBO : checkoutRequestBO.getPaymentBundle().getPaymentData()) {
                if (paymentBO instanceof PaymentGiftCardBO) {
                    isGiftCardApplied = true;
                    totalPrice -= ((PaymentGiftCardBO) paymentBO).getCardAmount();

                    // An adjustment row is built for each gift card, but it is added to the cart
                    // only for cards that have a number and variant, whose variant is
                    // "EmployeeCard", and whose number is not already present.
                    final AdjustmentCartBO adj = new AdjustmentCartBO();
                    adj.setDescription(paymentBO.getTitle());
                    adj.setAmount(((PaymentGiftCardBO) paymentBO).getCardAmount().toString());

                    if (((PaymentGiftCardBO) paymentBO).getAdjustment().getCardNumber() != null &&
                        ((PaymentGiftCardBO) paymentBO).getAdjustment().getCardVariant() != null) {
                        String emplyeeGiftCardNumber = ((PaymentGiftCardBO) paymentBO).getAdjustment().getCardNumber();
                        adj.setCartNumber(emplyeeGiftCardNumber);
                        boolean emplyeeGiftCardWasAdded = false;

                        // Compares card numbers case-insensitively, so redrawing the same cart
                        // does not append the same employee card twice.
                        for (int i = 0; i < shopCartBO.getAdjustment().size(); i++) {
                            if (emplyeeGiftCardNumber.equalsIgnoreCase(shopCartBO.getAdjustment().get(i).getCartNumber())) {
                                emplyeeGiftCardWasAdded = true;
                            }
                        }

                        if (!emplyeeGiftCardWasAdded) {
                            if ("EmployeeCard".equalsIgnoreCase(((PaymentGiftCardBO) paymentBO).getAdjustment().getCardVariant())) {
                                shopCartBO.getAdjustment().add(adj);
                            }
                        }
                    }
                }
            }
        }

        // A null cart total leaves the previous price on screen.
        if (totalPrice != null) {
            setPrice(totalPrice);
        }

        // When a gift card was applied, the adjustments list is rebuilt from the cart's non-gift
        // adjustments and forced visible. This replaces what setAdjustmentContainer set.
        if (isGiftCardApplied && adjustementContainerView != null) {
            setUpAdjustmentsList(shopCartBO.getAdjustmentWithoutGift());
            adjustementContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clamps at zero, so a 3000 card against a 2500 total shows 0 rather than -500. The value is
     * formatted as an int.
     */
    private void setPrice(Long totalPrice) {
        orderTotalPrice = Math.max(0, totalPrice);

        String formattedPrice = formatManager.getFormattedPrice(orderTotalPrice.intValue());
        if (orderPriceView != null) {
            orderPriceView.setText(formattedPrice);

            setTotalPriceContentDescription();
        }
        setCartPrice(formattedPrice);
    }

    /**
     * Worldwide stores that hide taxes show no label. Tax-included stores show the existing label
     * unless worldwide mode is active. Other stores switch the text to "tax not included" when
     * shouldShowBeforeTaxesText allows it.
     */
    private void drawCartTaxesView(ShopCartBO shopCartBO) {
        if (labelTaxesIncluded != null) {
            if (StoreUtils.isWorldWideActiveAndShouldHideTaxViewForWWCountry()) {
                ViewUtils.setVisible(false, labelTaxesIncluded);
            } else if (sessionData.getStore().getTaxIncluded()) {
                ViewUtils.setVisible(!StoreUtils.isWorldWideActiveForCurrentStore(), labelTaxesIncluded);
                if (ViewUtils.isVisible(labelTaxesIncluded)) {
                    CountryUtils.setClickToTaxesIsNeeded(labelTaxesIncluded, this);
                }
            } else {
                boolean shouldBeVisible = shouldShowBeforeTaxesText(shopCartBO);
                if (shouldBeVisible) {
                    labelTaxesIncluded.setText(R.string.order_summary_tax_not_included);
                }
                ViewUtils.setVisible(shouldBeVisible, labelTaxesIncluded);
            }
        }
    }

    /**
     * True when the cart's no-nexus value is 0, or when a resource flag says to ignore that value.
     */
    private boolean shouldShowBeforeTaxesText(ShopCartBO shopCartBO) {
        return shopCartBO.getIsNoNexus() == 0 || ResourceUtil.getBoolean(R.bool.ignore_is_no_nexus_value_in_cart);
    }

    private void setCartPrice(CharSequence message) {
        if (topPanelPrice != null) {
            topPanelPrice.setText(message);
        }
    }

    /**
     * Shows the container only when there is at least one adjustment. An empty list leaves the
     * current visibility unchanged.
     */
    private void setAdjustmentContainer(ShopCartBO shopCartBO) {
        if (adjustementContainerView != null) {
            List<AdjustmentCartBO> listAdjust = getAdjustments(shopCartBO);

            // With the breakdown flag on and a shipping method selected, the view model expands
            // the list using the shipping name.
            if (ResourceUtil.getBoolean(R.bool.summary_adjustment_breakdown)
                    && CheckoutRequestUtils.getSelectedShippingName() != null) {
                listAdjust = mViewModel.getAdjustmentBreakdown(shopCartBO, listAdjust, CheckoutRequestUtils.getSelectedShippingName());
            }

            if (CollectionExtensions.isNotEmpty(listAdjust)) {
                ViewUtils.setVisible(true, adjustementContainerView);
                setUpAdjustmentsList(listAdjust);
            }
        }
    }

    /**
     * Turns the top banner into a warning to check the address and its zip code. The button text
     * is underlined.
     */
    private void setUpZipCodeInvalidate() {
        if (topBannerButton != null) {
            topBannerButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        ViewUtils.setVisible(true, topBannerContainer);
        ViewUtils.setText(topBannerLabel, ResourceUtil.getString(R.string.validation_zipcode_state_please_check_address));
        ViewUtils.setText(topBannerButton, ResourceUtil.getString(R.string.validation_zipcode_state_button_label));
    }

    /**
     * The banner shows when deferred items exist or the session flag asks for the grouped-items
     * message. The grouped message takes over the text and colours when every view and the context
     * are available.
     */
    private void setUpGroupDeferredCartItemsBanner(ShopCartBO shopCartBO) {
        if (topBannerButton != null) {
            topBannerButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }

        boolean showDeliveryDeferredTotalMessage = showDeliveryDeferredTotalMessage(shopCartBO.getCountDeferredDelivery());
        boolean showGroupCartItemsBannerMessage = showGroupCartItemsBannerMessage();
        boolean showBanner = showDeliveryDeferredTotalMessage || showGroupCartItemsBannerMessage;
        ViewUtils.setVisible(showBanner, topBannerContainer);
        String label = ResourceUtil.getString(R.string.some_items_deferred);

        if (showGroupCartItemsBannerMessage(showGroupCartItemsBannerMessage, getContext())) {
            int color = getContext().getResources().getColor(R.color.black);
            topBannerContainer.setBackgroundColor(getContext().getResources().getColor(R.color.banner_group_cart_items));
            topBannerLabel.setTextColor(color);
            topBannerButton.setTextColor(color);
            label = ResourceUtil.getString(R.string.grouped_item_cart_banner_msg);
        }

        ViewUtils.setText(topBannerLabel, label);
    }

    /**
     * Guards the recolouring against unbound banner views or a detached fragment, where getContext
     * returns null.
     */
    private boolean showGroupCartItemsBannerMessage(boolean showGroupCartItemsBannerMessage, Context context) {
        return showGroupCartItemsBannerMessage
                && topBannerContainer != null
                && topBannerLabel != null
                && topBannerButton != null
                && context != null;
    }

    /**
     * Read from session data on each call, so the flag can change between cart updates.
     */
    private boolean showGroupCartItemsBannerMessage() {
        return DIManager.getAppComponent().getSessionData().getBoolean("SHOW_GROUPED_CART_ITEM_BANNER");
    }

    /**
     * True only when the label is bound, at least one item has deferred delivery, the
     * physical-store stock alert is enabled, and no deferred shipping method is already selected.
     */
    private boolean showDeliveryDeferredTotalMessage(int countDeferredDelivery) {
        return topBannerLabel != null
                && countDeferredDelivery > 0
                && AppConfiguration.isAlertStockFromPhysicalStoreEnabled()
                && !DIManager.getAppComponent().getCartItemDeliveryInfoManager().isDeferredShippingMethodSelected();
    }

    /**
     * Puts the tax row first when applicable, then the non-gift adjustments. For example, a
     * tax-excluded cart with a -300 discount yields [taxes, discount].
     */
    private List<AdjustmentCartBO> getAdjustments(ShopCartBO shopCartBO) {
        final List<AdjustmentCartBO> adjustmentList = new ArrayList<>();

        if (shouldShowTaxes(shopCartBO)) {
            adjustmentList.add(getTaxAdjustment(shopCartBO));
        }

        if (hasAdjustments(shopCartBO)) {
            adjustmentList.addAll(shopCartBO.getAdjustmentWithoutGift());
        }

        return adjustmentList;
    }

    /**
     * Taxes are listed as an adjustment only when the store does not include them in the total and
     * the cart has taxes enabled.
     */
    private boolean shouldShowTaxes(ShopCartBO shopCartBO) {
        return !taxIncludedInTotal && shopCartBO.taxesEnabled();
    }

    /**
     * Only a negative total counts as a discount. For example, -300 gives true, while 0 or null
     * gives false.
     */
    private boolean hasAdjustments(ShopCartBO shopCartBO) {
        return (shopCartBO.getTotalAdjustment() != null) && (shopCartBO.getTotalAdjustment() < 0);
    }

    private AdjustmentCartBO getTaxAdjustment(ShopCartBO shopCartBO) {
        final AdjustmentCartBO discountAdj = new AdjustmentCartBO();

        discountAdj.setDescription(ResourceUtil.getString(R.string.taxes));
        discountAdj.setAmount(shopCartBO.calculateTotalTaxes().toString());

        return discountAdj;
    }

    /**
     * The breakdown fragment is added only when the first tax is positive, the container is bound
     * and the flag is on. The list must be an ArrayList for the cast. Replacing by the
     * "taxFragment" tag keeps repeated updates from stacking fragments.
     */
    private void updateTaxIncluded(ShopCartBO shopCartBO) {
        List<TaxBO> taxes = shopCartBO.getTaxArray();
        if (CollectionExtensions.isNotEmpty(taxes) && taxes.get(0).getPrice().intValue() > 0 && taxesContainer != null &&
                ResourceUtil.getBoolean(R.bool.show_summary_usa_taxes)) {

            String total = mViewModel.getTaxTotalString(shopCartBO);

            SummaryTaxesFragment summaryTaxesFragment =
                    SummaryTaxesFragment.newInstance((ArrayList<TaxBO>) taxes, total);

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.summary_taxes_container, summaryTaxesFragment, "taxFragment")
                    .commit();
        }
    }

    /**
     * A new layout manager and adapter are created on each call. Nested scrolling is off so the
     * list scrolls with the page.
     */
    private void setUpAdjustmentsList(List<AdjustmentCartBO> adjustments) {
        if (adjustmentRecycler != null) {
            adjustmentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            adjustmentRecycler.setNestedScrollingEnabled(false);
            adjustmentRecycler.setAdapter(new AdjustmentAdapter(adjustments));
        }
    }

    /**
     * The view model gets the result first, and the superclass handles it only when the view model
     * returns false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mViewModel.onActivityResult(getActivity(), requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * True when there is no shipping fragment or its selected method is blocked, unless fast-sint
     * mode is active with a fast-sint store, which always yields false.
     */
    private boolean unavailableShippingMethod() {
        return (summaryShippingFragment == null || summaryShippingFragment.getBlockSelectedShippingMethod())
                && (!AppConfiguration.isFastSintModeEnabled()
                || !StoreUtils.isFastSintStoreSelected());
    }

    /**
     * Consumes the PROCESS_PAYMENT flag from the activity intent so that a later onStart does not
     * process the payment again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity().getIntent().getBooleanExtra("PROCESS_PAYMENT", false)) {
            getActivity().getIntent().putExtra("START_CHECKOUT", false);
            mViewModel.processPaymentConditionsAccepted(getActivity());
            getActivity().getIntent().putExtra("PROCESS_PAYMENT", false);
        }
    }

    public boolean isPaymentInProgress() {
        return mViewModel != null && mViewModel.isPaymentInProgress();
    }

    /**
     * Returning true consumes the back press. A null view model or a payment in progress always
     * consumes it, the latter after showing a confirmation dialog. Otherwise the view model
     * handles it unless a resource flag sends the user back to the wizard, in which case false
     * lets default handling run.
     */
    @Override
    public boolean onInterceptBackPressed() {
        if (mViewModel != null) {
            if (mViewModel.isPaymentInProgress()) {
                showQuestionDialogClose();
                return true;
            } else if (!ResourceUtil.getBoolean(R.bool.go_back_to_wizard_in_order_summary)) {
                mViewModel.onBackPressed();
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Accepting cancels through the view model
     * and goes home, and cancelling only closes the dialog.
     */
    private void showQuestionDialogClose() {
        final Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            InfoDialog dialog = new InfoDialog.Builder(activity)
                    .titleRes(R.string.paypal_cancel_title)
                    .textRes(R.string.paypal_cancel_msg)
                    .cancelable(false)
                    .acceptButtonHighlighted(false)
                    .acceptButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.onBackPressed();
                            navigationManager.goToHome(activity);
                        }
                    })
                    .cancelButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Do nothing
                        }
                    }).build();

            dialog.showDialog();
        }
    }

    /**
     * Draws the collapsible footer and builds one accessibility description from the same strings.
     * Missing views are skipped, and their part of the description stays empty.
     */
    public void setFooter(ShopCartBO shopCartBO) {
        if (shopCartBO != null) {
            String formattedTotalOrder = "";
            String formattedShippingPrice = "";
            String formattedProductPrice = "";
            String formattedQuantity = "";
            String descriptionTotalPrice = "";

            int totalOrder = 0;
            int productPrice = 0;

            if (footerTotalQuantity != null && shopCartBO.getCartItemCount() != null) {
                formattedQuantity = ResourceUtil.getString(R.string.purchase_detail_order_footer_total_quantity_label,
                        shopCartBO.getCartItemCount());
                footerTotalQuantity.setText(formattedQuantity);
            }

            if (shopCartBO.getTotalProduct() != null) {
                productPrice = shopCartBO.getTotalProduct().intValue();
            }

            if (footerTotalProduct != null) {
                formattedProductPrice = FormatManager.getInstance().getFormattedPrice(productPrice);
                footerTotalProduct.setText(formattedProductPrice);
            }

            if (viewSummaryDetail != null) {
                viewSummaryDetail.setPrice(FormatManager.getInstance().getFormattedPrice(productPrice));
                setCartSummaryContentDescription(viewSummaryDetail);
            }

            // A zero or negative shipping price is shown as 0.
            int shippingPrice = 0;

            if (shopCartBO.getShippingPrice() > 0) {
                shippingPrice = (int) shopCartBO.getShippingPrice();
            }

            if (footerShippingPrice != null) {
                formattedShippingPrice = FormatManager.getInstance().getFormattedPrice(shippingPrice);
                footerShippingPrice.setText(formattedShippingPrice);
            }

            if (shopCartBO.getTotalOrder() != null) {
                totalOrder = shopCartBO.getTotalOrder().intValue();
            }

            // A bound discount label shows the formatted total discount. Otherwise a bound
            // discounts list shows each non-gift adjustment. Without any discount, both are
            // hidden.
            if (footerDiscountLabel != null && hasAdjustments(shopCartBO)) {
                ViewUtils.setVisible(true, footerDiscountContainer);
                descriptionTotalPrice = FormatManager.getInstance().getFormattedPrice(shopCartBO.getTotalAdjustment());
                descriptionTotalPrice = preparedDescriptionAdjustment(descriptionTotalPrice);
                footerDiscountLabel.setText(descriptionTotalPrice);

            } else if (footerDiscountsList != null && hasAdjustments(shopCartBO)) {

                descriptionTotalPrice = AdjustmentUtils.getAllContentAdjustmentList(shopCartBO.getAdjustment());
                ViewUtils.setVisible(true, footerDiscountContainer, footerDiscountsList);

                footerDiscountsList.setAdapter(
                        new AdjustmentAdapter(shopCartBO.getAdjustmentWithoutGift(), R.layout.row_adjustment_green_text_sumary));
            } else {
                ViewUtils.setVisible(false, footerDiscountContainer, footerDiscountsList);
            }

            if (footerTotalOrder != null) {
                // The footer total subtracts gift-card amounts from the current checkout request.
                // For example, 8000 minus a 3000 card gives 5000.
                formattedTotalOrder = FormatManager.getInstance().getFormattedPrice(Long.valueOf(totalOrder
                        - PaymentUtils.getTotalAdjustmentFromGiftCards(DIManager.getAppComponent().getCartManager()
                        .getCheckoutRequest()).longValue()));
                footerTotalOrder.setText(formattedTotalOrder);
            }

            // Must run before getTotalTax, which reads the labels that TaxController fills.
            setupTaxContainer(shopCartBO);

            String totalTaxDescription = getTotalTax();

            if (footerDetailRootView != null) {
                StringBuilder descriptionContent = addContentDescriptionEndSummary(formattedQuantity, formattedProductPrice, formattedShippingPrice,
                        formattedTotalOrder, descriptionTotalPrice, totalTaxDescription);
                footerDetailRootView.setContentDescription(descriptionContent);
            }
        }
    }

    /**
     * Removes the tax labels from accessibility focus because their text is moved into the
     * footer's combined description. Without this, the tax would be read twice.
     */
    private String getTotalTax() {
        StringBuilder description = new StringBuilder();
        if (footerTotalTax != null && footerTotalTax.summaryTotalTaxesCostLabel != null
                && !TextUtils.isEmpty(footerTotalTax.summaryTotalTaxesCostLabel.getText())) {
            AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO,
                    footerTotalTax.summaryTaxLabel, footerTotalTax.summaryTotalTaxesCostLabel);
            StringBuilderExtensions.addPreparedContent(description,
                    footerTotalTax.summaryTotalTaxesCostLabel.getText().toString(), ResourceUtil.getString(R.string.total_taxes));
        }
        if (ViewUtils.isVisible(footerNotIncludedTaxLabel) && !TextUtils.isEmpty(footerNotIncludedTaxLabel.getText())) {
            StringBuilderExtensions.addPreparedContent(description,
                    footerNotIncludedTaxLabel.getText().toString());
        }
        return description.toString();
    }

    /**
     * Parts are added in reading order: quantity, product price, shipping, discount, total, taxes.
     */
    private StringBuilder addContentDescriptionEndSummary(String formattedQuantity, String formattedProductPrice,
            String formattedShippingPrice, String formattedTotalOrder, String descriptionTotalPrice, String totalTaxDescription) {

        StringBuilder description = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(description,
                formattedQuantity);
        StringBuilderExtensions.addPreparedContent(description,
                formattedProductPrice, ResourceUtil.getString(R.string.price));
        StringBuilderExtensions.addPreparedContent(description,
                formattedShippingPrice, ResourceUtil.getString(R.string.shipping));
        StringBuilderExtensions.addPreparedContent(description,
                descriptionTotalPrice);
        StringBuilderExtensions.addPreparedContent(description,
                formattedTotalOrder, ResourceUtil.getString(R.string.total));
        StringBuilderExtensions.addPreparedContent(description, totalTaxDescription);
        return description;
    }

    /**
     * Pairs the formatted discount with its label resource into one spoken phrase.
     */
    private String preparedDescriptionAdjustment(String descriptionTotalPrice) {
        StringBuilder body = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(body,
                descriptionTotalPrice, ResourceUtil.getString(R.string.purchase_detail_order_footer_shipping_price_label));
        return body.toString();
    }

    /**
     * TaxController fills the tax block and the not-included label using the cart and the total
     * view.
     */
    private void setupTaxContainer(ShopCartBO shopCartBO) {
        TaxController taxController = new TaxController(footerTotalTax,
                shopCartBO,
                footerTotalOrder,
                footerNotIncludedTaxLabel);
        taxController.setupTaxContainer();
    }

    /**
     * Reads the price and title already set on the view, so setPrice must run first.
     */
    private void setCartSummaryContentDescription(SummaryDetailView detailView) {
        StringBuilder description = new StringBuilder();
        StringBuilderExtensions.addPreparedContent(description,
                detailView.getPrice(),
                detailView.getTitle());
        detailView.setContentDescription(description);
    }

    /**
     * The detail block and the total-info container are toggled together, so they should start in
     * opposite states.
     */
    @Optional
    @OnClick({R.id.summary_detail_order__container__header, R.id.fragment_summary__container__footer_header_product})
    public void showOrHideFooterSummaryDetail() {
        if (footerDetailRootView != null) {
            ViewUtils.toogleVisibility(footerDetailRootView);
            ViewUtils.toogleVisibility(totalInfoContainer);
        }
    }

    /**
     * For Spain, when the zip/state check is enabled and the selected address is not validated,
     * the button opens address editing. Otherwise it opens the cart in summary mode.
     */
    @Optional
    @OnClick(R.id.summary__btn__review_shop_cart)
    public void onViewCartClick() {
        AddressBO addressBO = CheckoutRequestUtils.getSelectedAddress();
        if (ResourceUtil.getBoolean(R.bool.should_compare_if_zip_code_and_state_are_compatible)
                && CountryUtils.isSpain()
                && addressBO != null
                && !addressBO.isValidate()) {

            EditAddressActivity.startActivity(getActivity(), addressBO, false, false, false, true, -1);
        } else {
            CartActivity.startActivityWithSummaryView(getActivity(), true, false, ProcedenceAnalyticsCheckoutStep.SUMMARY);
        }
    }

    /**
     * The cart's error data goes through IndomErrorChecker, and the dialog and tracking run only
     * when it reports an error.
     */
    private void checkIndomError(ShopCartBO shopCartBO) {
        if (shopCartBO != null) {
            IndomErrorChecker indomErrorChecker = new IndomErrorChecker(shopCartBO.getIndomError());
            if (indomErrorChecker.hasIndomError()) {
                showErrorMessageForIndom(indomErrorChecker.getIndomError());
                mViewModel.trackOnIndomError(indomErrorChecker.getErrorCode(),
                        indomErrorChecker.getErrorMessage());
            }
        }
    }

    /**
     * Any of the three panel areas toggles the adjustments. Each is optional in the layout.
     */
    @Optional
    @OnClick({
            R.id.order_summary_top_panel_container,
            R.id.order_summary_top_panel_divider,
            R.id.order_summary_bot_panel_container})
    public void onBottomPanelClick() {
        toggleAdjustmentsVisibility();
    }

    /**
     * Two-state animation: INVISIBLE leads to a show animation, and VISIBLE leads to a hide
     * animation, each lasting 500 ms. The state stays ANIMATED until the animation ends, so
     * repeated taps or scroll events in between are ignored.
     */
    private void toggleAdjustmentsVisibility() {
        if (nestedScroll != null) {
            TransitionManager.beginDelayedTransition(nestedScroll,
                    new AutoTransition());
        }
        if (adjustementContainerView != null) {
            switch (adjustmentViewStatus) {
                case INVISIBLE:
                    ViewUtils.setVisible(true, adjustementContainerView);
                    adjustmentViewStatus = AnimationStatusEnum.ANIMATED;
                    Animation enterAnimation =
                            AnimationUtils.scaleHorizontally(500L, 0.0F,
                                    1.0F, true);
                    enterAnimation.setAnimationListener(new AnimationUtils.AnimationEndListener() {
                        @Override public void onAnimationEnd(Animation animation) {
                            adjustmentViewStatus = AnimationStatusEnum.VISIBLE;
                        }
                    });
                    adjustementContainerView.startAnimation(enterAnimation);
                    break;
                case VISIBLE:
                    adjustmentViewStatus = AnimationStatusEnum.ANIMATED;
                    Animation exitAnimation =
                            AnimationUtils.scaleHorizontally(500L, 1.0F, 0.0F, true);
                    exitAnimation.setAnimationListener(new AnimationUtils.AnimationEndListener() {
                        @Override public void onAnimationEnd(Animation animation) {
                            adjustmentViewStatus = AnimationStatusEnum.INVISIBLE;
                            ViewUtils.setVisible(false, adjustementContainerView);
                        }
                    });
                    adjustementContainerView.startAnimation(exitAnimation);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the cart from the cart manager rather than from the LiveData, so it reflects the
     * manager's current cart.
     */
    private ShopCartBO getShopCart() {
        return DIManager.getAppComponent().getCartManager().getShopCart();
    }
}
