/*
 * Shows the checkout or profile payment screen: the list of available payment methods, the payment
 * data already applied to the cart, an NFC prompt and a link to deactivate the user's wallet.
 * newInstance stores the payment mode in the arguments, onCreate reads it back, initializeView
 * wires the presenter, view models and LiveData observers, and onActivityCreated asks the
 * presenter for data, which comes back through onPaymentMethodReceived. onResume reloads the
 * applied payment data from the cart repository into the gift card list. googlePaymentMethod is
 * captured while the method list is processed and read later when the Google Pay availability
 * observer fires. The NFC view model is scoped to the activity, so its state is shared with other
 * screens of the same activity.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dao.WalletCardsByDeviceBundleDAO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.GooglePayQuaravoActivity;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.contract.AvoidTalkbackPaymentWorkAround;
import es.braratra.elvatec.ui.base.viewmodel.PaymentListAnalyticsViewModel;
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentMethodsAdapter;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.order.viewmodel.GooglePayViewModel;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.ui.widget.CartCheckoutView;
import es.braratra.elvatec.ui.widget.DividerItemDecoration;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotRussiaUnboundDiscountView;
import es.braratra.elvatec.util.mspots.MspotHtmlWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, receives remove clicks from applied payment rows, and hides its
 * content from accessibility when asked.
 */
public class PaymentListFragment extends QuaravoFragment implements PaymentListContract.View,
        AppliedPaymentAdapter.AppliedPaymentAdapterListener,
        AvoidTalkbackPaymentWorkAround {

    /**
     * Read as a boolean extra from the hosting activity's intent; when it is true, gift card
     * methods are kept in the list.
     */
    public static final String KEY_FROM_WALLET = "key_from_wallet";

    /**
     * Argument key under which newInstance stores the serializable payment mode.
     */
    protected static final String KEY_PAYMENT_MODE = "key_payment_mode";

    /**
     * Filled by injection(); onInitialize throws IllegalStateException if it is still null.
     */
    @Inject
    PaymentListContract.Presenter presenter;

    /**
     * Cleared after a successful wallet deletion so that no stale cards remain cached.
     */
    @Inject
    WalletManager mWalletManager;

    /**
     * Gives the current user, whose wallet flag decides whether the deactivation link is offered.
     */
    @Inject
    SessionData mSessionData;

    /*PAYMENT*/
    @BindView(R.id.payment_recycler)
    RecyclerView paymentRecyclerView;

    /**
     * Shown exactly when the payment recycler is hidden; see setEmptyView.
     */
    @BindView(R.id.payment_empty)
    View emptyView;

    @BindView(R.id.payment_list_container)
    View paymentListContainer;

    /**
     * Hidden in initializeView whenever a payment mode was given.
     */
    @BindView(R.id.payment_wizard)
    PaymentWizardView paymentWizardView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    @BindView(R.id.payment_list__label__header_info)
    View topHeaderInfoLabel;

    /**
     * Left as the layout sets it until its initialization listener makes it visible in
     * onActivityCreated.
     */
    @BindView(R.id.payment_header__spot)
    MspotHtmlWebView topHeaderSpot;

    @BindView(R.id.payment_list__vies_spot_shipping)
    View shippingSpot;

    @BindView(R.id.payment_list__label__header)
    TextView labelHeader;

    /**
     * Holds the clickable deactivation sentence built by generateLabelSpanWithAction.
     */
    @BindView(R.id.payment_list__label__delete_user_wallet)
    TextView mLabelDeleteUserWallet;

    @BindView(R.id.payment_list__label__rgpd)
    TextView mRgpdLabel;

    @BindView(R.id.payment_list__container__payments)
    View paymentsListContainer;

    /**
     * Lists the applied payment data in reverse order, with a single divider decoration.
     */
    @BindView(R.id.payment_list__recyclerview__cards)
    RecyclerView giftCardsList;

    @BindView(R.id.payment_list__label__quantity)
    TextView paymentQuantityDifferenceLabel;

    @BindView(R.id.payment_list__label__title_current_methods)
    TextView currentMethodsTitle;

    @BindView(R.id.payment_list__container__price_difference)
    View paymentContainerPriceDifference;
    @BindView(R.id.payment_method__view__cart_summary)
    CartCheckoutView checkoutView;
    @BindView(R.id.payment_method__container__content)
    NestedScrollView scrollview;
    @BindView(R.id.order_summary_payment_mspot_unbound_discount)
    MSpotRussiaUnboundDiscountView mSpotRussiaUnboundDiscountView;
    /**
     * Taken from the activity's ViewModelProvider, so NFC state, loading, the selected payment
     * method and the price difference are shared with the activity.
     */
    protected NfcPaymentMethodViewModel mNfcPaymentMethodViewModel;
    /* NFC */
    @BindView(R.id.payment_list_fragment__container__nfc)
    View nfcContainer;
    @BindView(R.id.payment_list_fragment__img__nfc_animated)
    ImageView imageNfcAnimated;
    @BindView(R.id.payment_list_fragment__img__nfc)
    ImageView imageNfcDisabled;
    @BindView(R.id.payment_list_fragment__label__nfc)
    TextView nfcLabel;
    /**
     * Set only when the nfc_payment_list flag is on and the animated image exists; while it is
     * null both NFC observers do nothing.
     */
    AnimationDrawable nfcAnimation;

    /**
     * Set through setIsComingFromWishlist and reported to the presenter through
     * isComingFromGiftList.
     */
    private boolean isComingFromGiftList = false;

    /**
     * Stays null until onPaymentMethodReceived finds a method of kind googlePay;
     * setGooglePayAvailable needs it to be non-null.
     */
    private PaymentMethodBO googlePaymentMethod = null;
    private PaymentListAnalyticsViewModel analyticsViewModel;

    /**
     * Null when the fragment was created without the argument; with a null mode the wizard stays
     * visible, the checkout summary is shown and onActivityCreated requests no data.
     */
    private PaymentListPresenter.PaymentMode paymentMode;

    /**
     * The mode goes into the arguments Bundle rather than a field, so it is restored when the
     * system recreates the fragment; onCreate reads it back.
     */
    public static PaymentListFragment newInstance(PaymentListPresenter.PaymentMode paymentMode) {
        PaymentListFragment fragment = new PaymentListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_PAYMENT_MODE, paymentMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called after the method list arrives and again each time a wallet deactivation finishes, so
     * the link appears or disappears with the wallet state.
     */
    private void initWalletDeactivationTextAndVisibility() {
        if (mLabelDeleteUserWallet != null) {
            if (isWalletUserWithActivePaymentCard()) {
                mLabelDeleteUserWallet.setVisibility(View.VISIBLE);
                mLabelDeleteUserWallet.setText(generateLabelSpanWithAction());
            } else {
                mLabelDeleteUserWallet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * All three session and resource conditions must hold before the wallet manager from the app
     * component is asked for an active card; a missing user or a null wallet flag counts as not a
     * wallet user.
     */
    private boolean isWalletUserWithActivePaymentCard() {
        final boolean isWalletUser = mSessionData.getUser() != null &&
                Boolean.TRUE.equals(mSessionData.getUser().getWalletUser()) &&
                ResourceUtil.getBoolean(R.bool.wallet__show_user_wallet_deactivation);
        return isWalletUser && DIManager.getAppComponent().getWalletManager().hasActiveCard();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the key, paymentMode keeps its null default.
        if (getArguments() != null && getArguments().containsKey(KEY_PAYMENT_MODE)) {
            this.paymentMode = (PaymentListPresenter.PaymentMode) getArguments().getSerializable(KEY_PAYMENT_MODE);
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
        return R.layout.fragment_payment_list;
    }

    @Override
    protected void initializeView() {

        // The layout manager is set before the recycler is handed to the presenter.
        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The checkout summary and shipping spot are hidden only in PAYMENT_METHODS mode; any
        // other mode, or a null mode, shows them.
        ViewUtils.setVisible(!PaymentListPresenter.PaymentMode.PAYMENT_METHODS.equals(paymentMode), checkoutView, shippingSpot);

        presenter.initializeView(this, paymentMode, paymentRecyclerView);

        /*ANALYTICS*/
        this.analyticsViewModel = ViewModelProviders.of(this).get(PaymentListAnalyticsViewModel.class);
        analyticsViewModel.setPaymentMode(paymentMode);
        analyticsViewModel.setProcedence(getProcedence());
        // The same procedence from the activity intent goes to both the analytics view model and
        // the presenter; it is null when the extra is absent.
        presenter.setProcedence(getProcedence());

        /* NFC */
        this.mNfcPaymentMethodViewModel = ViewModelProviders.of(getActivity()).get(NfcPaymentMethodViewModel.class);

        // Marks the cart summary as being shown at the payment step for analytics.
        if (checkoutView != null) {
            checkoutView.setProcedenceStep(ProcedenceAnalyticsCheckoutStep.PAYMENT);
        }

        // Registered with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        mNfcPaymentMethodViewModel.getDeleteUserWalletLiveData().observe(this, mWalletDeactivationObserver);

        // The applied-method list reacts to selection changes only when this resource flag is on;
        // otherwise it is refreshed only from onResume.
        if (ResourceUtil.getBoolean(R.bool.show_gift_list_info_in_payment_list)){
            mNfcPaymentMethodViewModel.getSelectPaymentMethodLiveData().observe(this, selectedPaymentObserver);
        }

        // Any non-null mode hides the wizard; it stays visible only when no mode was given.
        if (paymentMode!=null) {
            ViewUtils.setVisible(false, paymentWizardView);
        }

        // The drawable is read back from the background right after being set, because the
        // AnimationDrawable instance is the one created for the view. The loading and NFC
        // observers are registered only here, so with the flag off nfcAnimation stays null and the
        // NFC observers never run.
        if (getActivity()!=null && !getActivity().isFinishing() && ResourceUtil.getBoolean(R.bool.nfc_payment_list)) {
            if (imageNfcAnimated != null) {
                imageNfcAnimated.setBackgroundResource(R.drawable.nfc_animation);
                nfcAnimation = (AnimationDrawable) imageNfcAnimated.getBackground();
            }
            mNfcPaymentMethodViewModel.getLoading().observe(this, mLoadingObserver);
            mNfcPaymentMethodViewModel.getNfcAnimating().observe(this, mNfcLoadingObserver);
            mNfcPaymentMethodViewModel.getNfcEnabled().observe(this, mNfcEnabledObserver);
        }

        // With the minimum RGPD flag on, the RGPD label is hidden.
        if (mRgpdLabel != null && ResourceUtil.getBoolean(R.bool.minimun_rgpd)) {
            ViewUtils.setVisible(false, mRgpdLabel);
        }

        // Sets the unbound discount view's visibility from the app configuration.
        checkRussianUnboundDiscount();

        // Availability comes from the activity-scoped GooglePayViewModel and is applied through
        // setGooglePayAvailable.
        if (ResourceUtil.getBoolean(R.bool.google_pay_active_in_payment_list_by_local_configuration)){
            ViewModelProviders.of(getActivity()).get(GooglePayViewModel.class).isGooglePayAvailableLiveData().observe(this, isGooglePayAvailableObserver);
        }
    }

    /**
     * A null value is ignored so the loader keeps its last state.
     */
    private final Observer<Boolean> mLoadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean show) {
            if (show!=null){
                setLoading(show);
            }
        }
    };

    /**
     * On true, starts the animation and shows the animated image instead of the disabled one; on
     * false, swaps them back without stopping the animation.
     */
    private final Observer<Boolean> mNfcLoadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean show) {
            if (nfcAnimation!=null && show!=null) {
                if (show) {
                    nfcAnimation.start();
                }
                ViewUtils.setVisible(show, imageNfcAnimated);
                ViewUtils.setVisible(!show, imageNfcDisabled);
            }
        }
    };

    /**
     * A null availability is ignored; true or false is passed to setGooglePayAvailable.
     */
    private final Observer<Boolean> isGooglePayAvailableObserver = isGooglePayAvailable -> {
        if (isGooglePayAvailable!=null) {
            setGooglePayAvailable(isGooglePayAvailable);
        }
    };

    /**
     * Besides swapping the two images, changes the label between the prompt to use NFC and the
     * prompt to activate it.
     */
    private final Observer<Boolean> mNfcEnabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean enabled) {
            if (nfcAnimation!=null && enabled!=null) {
                if (enabled){
                    imageNfcDisabled.setVisibility(View.GONE);
                    imageNfcAnimated.setVisibility(View.VISIBLE);
                    nfcLabel.setText(R.string.use_nfc);
                } else {
                    imageNfcAnimated.setVisibility(View.GONE);
                    imageNfcDisabled.setVisibility(View.VISIBLE);
                    nfcLabel.setText(R.string.active_nfc);
                }
            }
        }
    };

    /**
     * Rebuilds the applied list only on SUCCESS with a payment bundle; the loader is shown only
     * while LOADING, so both SUCCESS and ERROR hide it.
     */
    private final Observer<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> selectedPaymentObserver = resource -> {

        if (resource.status == Status.SUCCESS && resource.data != null
                && resource.data.first.getPaymentBundle() != null) {
            inflateCardsLayout(resource.data.first.getPaymentBundle().getPaymentData());
        }
        setLoading(resource.status == Status.LOADING);
    };

    /**
     * Follows the wallet deletion started from the confirmation dialog; a null resource is
     * ignored.
     */
    private final Observer<Resource> mWalletDeactivationObserver = new Observer<Resource>() {

        @Override
        public void onChanged(@Nullable Resource resource) {

            if (resource != null) {
                if (Status.LOADING == resource.status) {
                    setLoading(true);
                } else {
                    setLoading(false);
                    //update the content of the wallet user delete info
                    initWalletDeactivationTextAndVisibility();

                    // Only on success is the method list requested again and the cached wallet
                    // data cleared, both in the wallet manager and in the DAO's per-device cards.
                    if (Status.SUCCESS == resource.status) {
                        //update the payment list
                        presenter.requestData(paymentMode);
                        //flush the wallet data
                        mWalletManager.clear();
                        WalletCardsByDeviceBundleDAO.clearCardsByDevice();
                    }

                    // An error description is shown in a dialog whatever the status, once loading
                    // has ended.
                    if (resource.error != null) {
                        showErrorMessage(resource.error.getDescription());
                    }
                }
            }
        }
    };

    /**
     * Scrolls to the top first so that the applied list is in view. Gift cards are counted
     * separately, but the adapter gets the whole list reversed, e.g. [card A, gift card B] is
     * shown as [B, A]. The panel stays visible only with at least one gift card and a difference
     * price above zero; one gift card with a difference of 0 hides the list, its title and the
     * difference container.
     */
    private void inflateCardsLayout(List<PaymentDataBO> list){

        if (scrollview != null) {
            scrollview.scrollTo(0, 0);
        }

        // An empty or null list goes straight to the else branch and hides the panel.
        if (CollectionExtensions.isNotEmpty(list)){
            List<PaymentGiftCardBO> giftCardBOS = new ArrayList<>();

            for (PaymentDataBO paymentDataBO : list) {

                if (paymentDataBO instanceof PaymentGiftCardBO && giftCardsList != null) {
                    giftCardBOS.add((PaymentGiftCardBO) paymentDataBO);
                }
            }

            if (giftCardsList != null) {
                giftCardsList.setLayoutManager(new LinearLayoutManager(getContext()));
                giftCardsList.setAdapter(new AppliedPaymentAdapter(CollectionExtensions.reversedList(list), false, this, false, false));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), R.drawable.divider);
                // The decoration is added only once. onResume calls this method each time, so
                // later calls keep the existing divider.
                if (giftCardsList.getItemDecorationCount() == 0) {
                    giftCardsList.addItemDecoration(dividerItemDecoration);
                }

                // The amount still to pay comes from the shared NFC view model and is formatted by
                // the app's format manager.
                int differencePrice = mNfcPaymentMethodViewModel.getDifferencePrice();

                ViewUtils.setVisible(true, giftCardsList, currentMethodsTitle);

                if (paymentQuantityDifferenceLabel != null && giftCardBOS.size() > 0 && differencePrice > 0) {
                    ViewUtils.setVisible(true, paymentContainerPriceDifference);

                    paymentQuantityDifferenceLabel.setText(DIManager.getAppComponent()
                            .getFormatManager().getFormattedPrice(differencePrice));
                } else {
                    ViewUtils.setVisible(false, giftCardsList, currentMethodsTitle, paymentContainerPriceDifference);
                }
            }
        } else {
            ViewUtils.setVisible(false, giftCardsList, currentMethodsTitle, paymentContainerPriceDifference);
        }
    }

    /**
     * Visibility follows only AppConfiguration.isUnboundPaymentsEnabled().
     */
    private void checkRussianUnboundDiscount() {
        ViewExtensions.setVisible(mSpotRussiaUnboundDiscountView,
                AppConfiguration.isUnboundPaymentsEnabled());
    }

    /**
     * Creates the new label spannable with the action that shows the wallet deactivation confirmation dialog
     *
     * @return Spannable
     */
    private CharSequence generateLabelSpanWithAction() {
        // The label is the question, a space, then the click text. The clickable span starts at
        // the end of the question, so it covers the space as well, while the colour span starts
        // one character later. For a 10-character question and a 5-character click text the total
        // length is 16: clickable 10 to 16, coloured 11 to 16.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final String fullLabel = getString(R.string.do_you_want_to_deactivate_fast_buy) + " " + getString(R.string.click_here);
        final String firstPartLabel = getString(R.string.do_you_want_to_deactivate_fast_buy);
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showWalletDeactivationDialogDialog();
            }
        };
        spannableStringBuilder.append(fullLabel);
        spannableStringBuilder.setSpan(clickableSpan, firstPartLabel.length(), fullLabel.length(), 0);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(R.color.buy_later_bg)), firstPartLabel.length() + 1, fullLabel.length(), 0);
        // LinkMovementMethod is what lets the TextView deliver touches to the ClickableSpan.
        if (mLabelDeleteUserWallet != null) {
            mLabelDeleteUserWallet.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return spannableStringBuilder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With no mode, no data is requested here; the host must call onInitialize itself.
        if (paymentMode != null) {
            onInitialize(paymentMode);
        }

        if (topHeaderSpot != null) {
            // The header spot becomes visible only once its content reports that it has been
            // initialized.
            topHeaderSpot.setOnViewInitializationListener(() -> ViewUtils.setVisible(true, topHeaderSpot));
        }

    }

    /**
     * Public, so the host can request data for a given mode; calling it before injection throws
     * IllegalStateException.
     */
    public void onInitialize(PaymentListPresenter.PaymentMode paymentMode) {

        if (presenter != null) {
            presenter.requestData(paymentMode);
        } else {
            throw new IllegalStateException("Payment List Fragment View is not rendered.");
        }

    }

    @Override
    public boolean isComingFromGiftList() {
        return isComingFromGiftList;
    }

    /**
     * Returns the result of getting list payment method service
     *
     * @param paymentMethodList list of payment method
     */
    @Override
    public void onPaymentMethodReceived(List<PaymentMethodBO> paymentMethodList) {

        FragmentActivity fragmentActivity = getActivity();

        // Nothing is rendered if the activity is missing or unusable.
        if (ViewUtils.canUse(fragmentActivity)) {

            // remove the giftcard that comes in payment method list
            for (int i = paymentMethodList.size() - 1; i >= 0; i--) {

                // Iterating from the end lets remove(i) run without shifting entries not yet
                // visited. Each method keeps its original index, e.g. for [card, wallet GiftCard,
                // googlePay] the card keeps position 0 and googlePay keeps 2, while index 1 is
                // removed.
                PaymentMethodBO paymentMethod = paymentMethodList.get(i);
                String kind = paymentMethod.getKind();
                String type = paymentMethod.getType();
                paymentMethod.setPosition(i);

                // A GiftCard is always dropped when its kind is walletcard; other gift cards are
                // dropped only when shouldRemoveGiftCard holds.
                if ("GiftCard".equals(type) && ("walletcard".equals(kind) || shouldRemoveGiftCard())) {
                    paymentMethodList.remove(i);

                } else if ("googlePay".equalsIgnoreCase(kind)) {
                    // The googlePay method stays in the list and is also kept for
                    // setGooglePayAvailable.
                    googlePaymentMethod = paymentMethod;
                }
            }
            // The adapter gets the list passed through filterPaymentByKind with the googlePay
            // kind, while the empty view is decided from the unfiltered list.
            paymentRecyclerView.setAdapter(new PaymentMethodsAdapter(PaymentUtils.filterPaymentByKind(paymentMethodList, "googlePay"), false));
            setEmptyView(paymentMethodList.isEmpty());
            initWalletDeactivationTextAndVisibility();

            // Activities that support Google Pay are given the chance to show their button once
            // the list is ready.
            if (fragmentActivity instanceof GooglePayQuaravoActivity) {
                ((GooglePayQuaravoActivity) fragmentActivity).possiblyShowGooglePayButton();
            }
        }
    }

    /**
     * The gift card is removed only when:
     * 1st) the payment does not allow adding gift cards,
     * 2nd) it is not called from the wallet,
     * 3rd) a payment mode is set
     */
    private boolean shouldRemoveGiftCard() {
        // Any of the three failing keeps the gift card; a null mode always keeps it.
        return !allowsAddingGiftCards() && !isFromWallet() && paymentMode != null;
    }

    /**
     * Returns null when the activity is unusable or its intent lacks key_procedence; the extra is
     * cast directly to ProcedenceAnalyticsPayment.
     */
    private ProcedenceAnalyticsPayment getProcedence() {
        ProcedenceAnalyticsPayment procedence = null;
        FragmentActivity fragmentActivity = getActivity();
        if (ViewUtils.canUse(fragmentActivity)) {
            Intent intent = fragmentActivity.getIntent();
            if (intent != null && intent.hasExtra("key_procedence")) {
                procedence = (ProcedenceAnalyticsPayment) fragmentActivity.getIntent().getExtras().get("key_procedence");
            }
        }

        return procedence;
    }

    /**
     * Defaults to false when there is no usable activity, no intent, or no such extra.
     */
    private boolean isFromWallet() {
        FragmentActivity fragmentActivity = getActivity();
        if (ViewUtils.canUse(fragmentActivity)) {
            Intent intent = fragmentActivity.getIntent();
            return intent != null && intent.getBooleanExtra(KEY_FROM_WALLET, false);
        }
        return false;
    }

    @Override
    public void onCardDeleted(String hash) {
        // The adapter is cast to PaymentMethodsAdapter, the type set in onPaymentMethodReceived.
        // After the hash is deleted, the empty view follows the remaining item count.
        if (getActivity() != null && paymentRecyclerView.getAdapter() != null) {

            PaymentMethodsAdapter adapter = (PaymentMethodsAdapter) paymentRecyclerView.getAdapter();

            adapter.deleteByHash(hash);
            setEmptyView(adapter.getItemCount() == 0);
        }
    }

    /**
     * The recycler and the empty view are always in opposite states. The top info label shows only
     * in PAYMENT_METHODS mode with a non-empty list and the resource flag on.
     */
    private void setEmptyView(Boolean state) {
        ViewUtils.setVisible(!state, paymentRecyclerView);
        ViewUtils.setVisible(paymentMode != null &&
                        paymentMode.equals(PaymentListPresenter.PaymentMode.PAYMENT_METHODS) &&
                        !state &&
                        ResourceUtil.getBoolean(R.bool.payment_list_show_top_header_label),
                topHeaderInfoLabel);

        ViewUtils.setVisible(state, emptyView);
    }

    @Override
    public void setLoading(boolean state) {
        // Calls arriving after the activity is gone are ignored.
        if (ViewUtils.canUse(getActivity())) {
            ViewUtils.setVisible(state, loadingView);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // No dialog is shown when the fragment is detached.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loader left over from a previous visit before the applied data is reloaded
        // from the cart repository.
        setLoading(false);
        // Refresh the applied payment data on every resume
        List<PaymentDataBO> paymentDataBO = DIManager.getAppComponent().getCartRepository().getPaymentData();
        inflateCardsLayout(paymentDataBO);
        // Lets the analytics view model record the screen each time it is shown again.
        analyticsViewModel.onResume();
    }

    @Override
    public void hideNfc() {
        // Besides hiding the container, NFC is stopped through the shared view model for this
        // activity.
        if (nfcContainer != null) {
            nfcContainer.setVisibility(View.GONE);
        }

        if (mNfcPaymentMethodViewModel!=null) {
            mNfcPaymentMethodViewModel.stopNfc(getActivity());
        }
    }

    @Override
    public void showNfc() {
        // Needs the container, the resource flag and a device NFC adapter; on devices without NFC,
        // getDefaultAdapter returns null and the block is skipped.
        if (nfcContainer != null && ResourceUtil.getBoolean(R.bool.nfc_payment_list) &&
                NfcAdapter.getDefaultAdapter(getContext()) != null) {

            ViewUtils.setVisible(true, nfcContainer, imageNfcAnimated);

            if (imageNfcDisabled!=null){
                imageNfcDisabled.setBackgroundResource(R.drawable.nfc_disabled);
            }
            nfcContainer.setOnClickListener(view -> {
                // A tap opens the NFC settings only while the view model reports NFC as disabled.
                if (ViewUtils.canUse(getActivity()) && (!mNfcPaymentMethodViewModel.getNfcEnabled().getValue())){
                    mNfcPaymentMethodViewModel.navigateToNfcSettings(getActivity());
                }
            });
        }
    }

    /**
     * Accepting starts the wallet deletion, whose progress and result come back through
     * mWalletDeactivationObserver.
     */
    private void showWalletDeactivationDialogDialog() {
        DialogUtils.createAcceptAndCancelDialog(getActivity(), R.string.do_you_want_to_deactivate_fast_buy, true,
                R.string.accept, view -> mNfcPaymentMethodViewModel.deleteUserWalletData(), R.string.cancel).show();
    }

    public void setIsComingFromWishlist(boolean isComingFromWishlist) {
        this.isComingFromGiftList = isComingFromWishlist;
    }

    @Override
    public void onPodConditionClick(boolean selected) {

    }

    @Override
    public void hideForTalkback(boolean isTalkbackEnable) {
        // With talkback on, the main views are marked important for accessibility; otherwise they
        // and their descendants are hidden from it.
        AccessibilityHelper.setImportantForAccessibility(isTalkbackEnable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS,
                paymentRecyclerView, paymentsListContainer, nfcContainer, paymentWizardView, topHeaderSpot, checkoutView, labelHeader);
    }

    @Override
    public void onRemovePaymentDataClick(PaymentDataBO paymentDataBO) {
        // Removal of applied payment data is handled by the shared NFC view model.
        mNfcPaymentMethodViewModel.onRemovePaymentDataClick(paymentDataBO);
    }

    @Override
    public void notifyPaymentModifySelected() {
        analyticsViewModel.notifyPaymentModifySelected();
    }

    /**
     * Does nothing until onPaymentMethodReceived has captured a googlePay method and an adapter
     * exists; then that method is passed to the adapter's updateData.
     */
    private void setGooglePayAvailable(boolean isAvailable){
        if(googlePaymentMethod != null && isAvailable){
            PaymentMethodsAdapter paymentList = (PaymentMethodsAdapter) this.paymentRecyclerView.getAdapter();
            if (paymentList != null){
                paymentList.updateData(googlePaymentMethod);
            }
        }
    }

    /**
     * Reads the resource flag that shouldRemoveGiftCard uses to decide whether gift cards stay in
     * the list.
     */
    private boolean allowsAddingGiftCards(){
        return ResourceUtil.getBoolean(R.bool.allows_adding_gift_cards_as_payment_method_in_user_profile_payment_data);
    }
}
