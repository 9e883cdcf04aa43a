/*
 * Shows the order summary's payment section. It lists the applied payment entries and the
 * promotion entries in two RecyclerViews, weighs gift-card amounts against the order total, and
 * toggles the "select payment method" container, the information box and the warning. Two
 * activity-scoped view models feed it through observers. OrderSummaryViewModel's cart drives the
 * promotion list and is subscribed in initializeView; PaymentMethodsViewModel's
 * checkout-request-and-cart pair drives the payment list and is subscribed lazily on the first
 * onResume. The gift-list and summary flags are passed into every adapter and into the launch of
 * the payment methods screen.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.contract.SummaryPaymentView;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.order.viewmodel.PaymentMethodsViewModel;
import es.braratra.elvatec.ui.widget.SummaryHeaderView;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SummaryPaymentFragment extends QuaravoFragment implements SummaryPaymentView {

    /**
     * Argument key written by newInstance and read back in initializeView; when it is absent the
     * gift-list flag stays false.
     */
    public static final String COMING_FROM_GIFTLIST = "COMING_FROM_GIFTLIST";

    /**
     * Boolean to know if the fragment it is needed in coming from Gift List
     */
    private boolean isComingFromGiftList = false;

    /**
     * Boolean to know if the fragment it is needed in coming from Summary
     */
    private boolean isComingFromSummary = false;

    /**
     * Filled during injection(), before any adapter is built from it.
     */
    @Inject
    AdapterProviderManager mAdapterProviderManager;
    @BindView(R.id.order_summary__image__payment_method_error)
    View paymentErrorIcon;
    @BindView(R.id.warning_box_text)
    TextView mPaymentWarningTextView;
    @BindView(R.id.warning_box)
    View mPaymentWarningView;
    @BindView(R.id.order_summary_payment_list)
    RecyclerView mPaymentRecyclerView;
    @BindView(R.id.order_summary_payment__recycler__promotions)
    RecyclerView promotionsRecyclerView;
    @BindView(R.id.order_summary_payment_container)
    View mPaymentContainerView;
    @BindView(R.id.order_summary_payment_price)
    TextView mPaymentPriceView;
    @BindView(R.id.information_box)
    View mPaymentInformationView;
    @BindView(R.id.information_box_text)
    TextView mPaymentInformationText;
    @BindView(R.id.order_summary_payment_view__header)
    SummaryHeaderView summaryHeaderView;
    @BindView(R.id.order_summary_payment_method)
    TextView orderSummaryPaymentText;

    /**
     * When true, onResume neither subscribes to payment methods nor asks for a data refresh.
     */
    private boolean mIsFromEditTeen;

    private PaymentMethodsViewModel mPaymentMethodsViewModel;
    private OrderSummaryViewModel orderSummaryViewModel;
    /**
     * Set only by setPaymentData with a non-null value; a later null call leaves the previous
     * selection in place.
     */
    private PaymentDataBO selectedPaymentData;

    /**
     * Acts only on a successful resource whose pair holds both a checkout request and a cart;
     * loading, error or partial results are ignored and the views keep their current state.
     */
    private Observer<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> mPaymentMethodsObserver = checkoutRequestShopCartBOPair -> {
        if (checkoutRequestShopCartBOPair != null && checkoutRequestShopCartBOPair.data != null &&
                checkoutRequestShopCartBOPair.status == Status.SUCCESS && checkoutRequestShopCartBOPair.data.first != null &&
                checkoutRequestShopCartBOPair.data.second != null) {
            setPaymentMethod(checkoutRequestShopCartBOPair.data.first,
                    checkoutRequestShopCartBOPair.data.second);
        }
    };

    /**
     * Rebuilds the promotion list on each successful cart emission; other statuses or a missing
     * cart are ignored.
     */
    private Observer<Resource<ShopCartBO>> shopCartObserver = shopCartBOResource -> {
        if (shopCartBOResource != null && shopCartBOResource.data != null &&
                shopCartBOResource.status == Status.SUCCESS) {
            setUpPromoList(shopCartBOResource.data);
        }
    };

    /**
     * Interface for communication with its Listener.
     */
    public interface SummaryPaymentFragmentListener {
        /**
         * Queried before the payment methods screen opens; an activity that does not implement
         * this interface is treated as having a shipping method.
         */
        boolean hasSelectedShippingMethod();
    }

    /**
     * Method to create a new instance of this Fragment. Two cases can happen; the Fragment is coming from Gift List or is coming from the normal OrderSummary.
     *
     * @param isComingFromGiftList whether the fragment is opened from the Gift List
     */
    public static SummaryPaymentFragment newInstance(boolean isComingFromGiftList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(COMING_FROM_GIFTLIST, isComingFromGiftList);
        SummaryPaymentFragment summaryPaymentFragment = new SummaryPaymentFragment();
        summaryPaymentFragment.setArguments(bundle);
        return summaryPaymentFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_summary_payment;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Null until setPaymentData receives a non-null entry.
     */
    public PaymentDataBO getSelectedPaymentData() {
        return selectedPaymentData;
    }

    /**
     * Called only from the payment-methods observer, which exists only after onResume has created
     * mPaymentMethodsViewModel, so that model is non-null here.
     */
    private void setPaymentMethod(CheckoutRequestBO checkoutRequest, ShopCartBO shopCart) {
        List<PaymentDataBO> paymentData;

        PaymentBundleBO paymentBundle = checkoutRequest.getPaymentBundle();
        // A missing bundle is handled like an empty list and falls into the branch that clears the
        // list and shows the selection container.
        if (paymentBundle != null) {
            paymentData = paymentBundle.getPaymentData();
        } else {
            paymentData = new ArrayList<>();
        }

        if (CollectionExtensions.isNotEmpty(paymentData)) {
            mPaymentRecyclerView.setVisibility(View.VISIBLE);

            // We received the info to set up an adapter and we show it in the list.
            RecyclerView.Adapter adapter = mAdapterProviderManager.getAppliedPaymentAdapter(CollectionExtensions.reversedList(paymentData), mPaymentMethodsViewModel.podConditionIsChecked(), mPaymentMethodsViewModel, isComingFromGiftList, isComingFromSummary);
            mPaymentRecyclerView.setAdapter(adapter);

            //Getting the amount of the order
            Long totalOrder = shopCart.getTotalOrder();
            // Gift-card amounts are summed into this total; any entry that is not a gift card
            // clears onlyGiftCards.
            Long totalGiftCard = 0L;

            boolean onlyGiftCards = true;

            for (PaymentDataBO dataBO : paymentData) {

                if (dataBO instanceof PaymentGiftCardBO) {
                    totalGiftCard += ((PaymentGiftCardBO) dataBO).getCardAmount();
                } else {
                    onlyGiftCards = false;
                }

                // Each pass overwrites the information box, so after the loop it reflects only the
                // last entry. It is shown with the multibanco text when that entry's kind is
                // "multibanco" and hidden otherwise.
                if ("multibanco".equals(dataBO.getPaymentMethodKind())) {
                    showInformationBox(true, ResourceUtil.getString(R.string.multibank_info_label));
                } else {
                    showInformationBox(false, null);
                }
            }
            //Show payment method section if gift cards don't cover all the order amount and they are only gift cards
            ViewUtils.setVisible(totalOrder != null && totalGiftCard != null && totalGiftCard < totalOrder &&
                            onlyGiftCards,
                    mPaymentContainerView);

            //Setting the price of the payments
            ViewUtils.setVisible(totalGiftCard > 0, mPaymentPriceView);
            // Example: cards summing to 1500 show "-" followed by the formatted price of 1500.
            // With no gift cards the price view is hidden and keeps its old text.
            if (totalGiftCard > 0) {
                if (mPaymentPriceView != null) {
                    mPaymentPriceView.setText(String.format("-%s", FormatManager.getInstance().getFormattedPrice(totalGiftCard.intValue())));
                }
            }
        } else { // We did not receive the info, so the adapter is cleared and the banner to set the payment method is shown.
            if (mPaymentPriceView != null) {
                mPaymentPriceView.setText("");
            }
            mPaymentContainerView.setVisibility(View.VISIBLE);
            mPaymentRecyclerView.setVisibility(View.GONE);
            // Clearing the adapter drops the earlier rows, so no stale entries appear when the
            // list is shown again.
            mPaymentRecyclerView.setAdapter(null);
        }

        // Runs only when the resource flag is on and the layout has the label. A wallet checkout
        // relabels the container to offer another method and forces it visible, overriding the
        // gift-card rule above. Otherwise the default label is restored and visibility is left
        // alone.
        if (ResourceUtil.getBoolean(R.bool.show_another_payment_action_when_wallet_payment_is_selected) && orderSummaryPaymentText != null) {
            if (CheckoutRequestUtils.isWallet(checkoutRequest)) {
                orderSummaryPaymentText.setText(R.string.select_another_payment_method);
                ViewUtils.setVisible(CheckoutRequestUtils.isWallet(checkoutRequest), mPaymentContainerView);
            } else {
                orderSummaryPaymentText.setText(R.string.order_summary_select_payment_method);
            }
        }
    }

    /**
     * Builds display entries from the cart's promotion and adjustment and shows them in the
     * promotion list; the list is hidden when there are none.
     */
    private void setUpPromoList(ShopCartBO shopCart) {
        ArrayList<PaymentDataBO> listPromo = PaymentUtils.buildPaymentDataByPromoCode(shopCart.getPromotion(), shopCart.getAdjustment());
        if (CollectionExtensions.isNotEmpty(listPromo) && promotionsRecyclerView != null) {
            // mPaymentMethodsViewModel can still be null here, because the cart observer is
            // attached in initializeView before onResume creates that model. In that case the
            // condition flag is passed as false.
            RecyclerView.Adapter adapter = mAdapterProviderManager.getAppliedPaymentAdapter(listPromo, mPaymentMethodsViewModel != null && mPaymentMethodsViewModel.podConditionIsChecked(), mPaymentMethodsViewModel, isComingFromGiftList, isComingFromSummary);
            promotionsRecyclerView.setAdapter(adapter);
            // When the order model reports that free shipping and the promo code pay everything,
            // the selection container is hidden. This check runs only when promotions exist.
            if(orderSummaryViewModel.isFreeShippingAndPromoCodePayAll()) {
                ViewUtils.setVisible(false, mPaymentContainerView);
            }
        }
        if (summaryHeaderView != null) {
            // The edit button is hidden in that same pay-all case, whether or not any promotions
            // were listed.
            summaryHeaderView.showEditBtn(!orderSummaryViewModel.isFreeShippingAndPromoCodePayAll());
        }
        ViewUtils.setVisible(CollectionExtensions.isNotEmpty(listPromo), promotionsRecyclerView);
    }

    /**
     * The box is shown only when visible is true and text is non-null, so a null text hides it.
     * Nothing happens when the layout has no information box.
     */
    private void showInformationBox(boolean visible, String text) {
        if (mPaymentInformationView != null) {
            if (visible && text != null) {
                mPaymentInformationView.setVisibility(View.VISIBLE);
                mPaymentInformationText.setText(text);
            } else {
                mPaymentInformationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setIsComingFromSummary(boolean comingFromSummary) {
        // Stored as a primitive, so only adapters built and screens launched after this call see
        // the new value.
        isComingFromSummary = comingFromSummary;
    }

    public void setFromEditTeen(boolean fromEditTeen) {
        mIsFromEditTeen = fromEditTeen;
    }

    public void setPaymentData(PaymentDataBO paymentData) {
        if (paymentData != null) {
            selectedPaymentData = paymentData;
            ViewUtils.setVisible(false, mPaymentContainerView);
            ViewUtils.setVisible(true, mPaymentRecyclerView);

            // We received the info to set up an adapter and we show it in the list.
            RecyclerView.Adapter adapter = mAdapterProviderManager.getAppliedPaymentAdapter(Collections.singletonList(paymentData), false, mPaymentMethodsViewModel, isComingFromGiftList, isComingFromSummary);
            mPaymentRecyclerView.setAdapter(adapter);
        } else { // We did not receive the info, so the adapter is cleared and the banner to set the payment method is shown.
            if (mPaymentPriceView != null) {
                mPaymentPriceView.setText("");
            }
            ViewUtils.setVisible(true, mPaymentContainerView);
            ViewUtils.setVisible(false, mPaymentRecyclerView);
            mPaymentRecyclerView.setAdapter(null);
        }
    }

    @Override
    protected void initializeView() {
        // Checking if there is a boolean to know when this instance it is created from Gift List
        if (getArguments() != null && getArguments().containsKey(COMING_FROM_GIFTLIST)) {
            isComingFromGiftList = getArguments().getBoolean(COMING_FROM_GIFTLIST);
        }
        // The payment list and container are required bindings, so these calls need no null
        // checks, unlike the optional views.
        mPaymentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPaymentRecyclerView.setHasFixedSize(true);
        if (mPaymentWarningTextView != null) {
            mPaymentWarningTextView.setText(R.string.order_summary_payment_warning);
        }

        // The model comes from the activity's store, so it is shared with the activity and its
        // other fragments; the observer is tied to this fragment's lifecycle.
        if (ViewUtils.canUse(getActivity())) {
            orderSummaryViewModel = ViewModelProviders.of(getActivity()).get(OrderSummaryViewModel.class);
            orderSummaryViewModel.getShopCart().observe(this, shopCartObserver);
        }

        if (summaryHeaderView != null) {
            // The header icon opens the payment methods screen with the gift-list flag only. The
            // container click also passes the summary flag and checks the shipping method first.
            summaryHeaderView.setOnIconClickedListener((SummaryHeaderView.OnIconClickedListener) v -> PaymentMethodsActivity.startActivity(getActivity(), isComingFromGiftList));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume creates the model and subscribes; later resumes ask it to recheck its
        // data instead, because the observer is already attached.
        if (getActivity() != null && !mIsFromEditTeen) {
            if (mPaymentMethodsViewModel == null) {
                mPaymentMethodsViewModel = ViewModelProviders.of(getActivity()).get(PaymentMethodsViewModel.class);
                mPaymentMethodsViewModel.getPaymentMethod().observe(this, mPaymentMethodsObserver);
            } else {
                onDataChanged();
            }
        }

        // With this flag on, the warning follows the cart manager's check of the checkout request
        // on each resume; with it off, the warning is always cleared.
        if (ResourceUtil.getBoolean(R.bool.order_summary_show_payment_error_message_at_fragment_initialization_when_not_valid_checkout_request)) {
            boolean isValidCheckoutRequest = DIManager.getAppComponent().getCartManager().validateCheckoutRequestData();
            showPaymentMethodWarning(!isValidCheckoutRequest);
        } else {
            showPaymentMethodWarning(false);
        }
    }

    /**
     * Gift-list flows skip the refresh.
     */
    private void onDataChanged() {
        if (!isComingFromGiftList) {
            mPaymentMethodsViewModel.checkForDataChange();
        }
    }

    @OnClick({R.id.summary_payment_container, R.id.order_summary_payment_container})
    @Optional
    public void onPaymentContainerClick() {
        // The click is tracked before the activity checks, so it is recorded even when no screen
        // opens.
        orderSummaryViewModel.trackModifyPaymentClick();

        FragmentActivity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {
            boolean hasSelectedMethod = true;
            if (activity instanceof SummaryPaymentFragmentListener) {
                hasSelectedMethod = ((SummaryPaymentFragmentListener) activity).hasSelectedShippingMethod();
            }
            // Without a shipping method a long toast asks for one, and the payment screen is not
            // opened.
            if(hasSelectedMethod) {
                PaymentMethodsActivity.startActivity(activity, isComingFromGiftList, isComingFromSummary);
            } else {
                Toast.makeText(getContext(), R.string.select_shipping_method, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows or hides the payment warning and records the error state on the order summary model.
     * The tracker is notified only when the warning is shown.
     */
    @Override
    public void showPaymentMethodWarning(boolean shouldShow) {
        if (shouldShow) {
            if (mPaymentWarningView != null) {
                ViewUtils.setVisible(true, mPaymentWarningView, paymentErrorIcon);
            } else {
                FragmentActivity activity = getActivity();
                if (ViewUtils.canUse(activity)) {
                    DialogUtils.createDialog(activity, ResourceUtil.getString(R.string.must_select_payment_method), ResourceUtil.getString(R.string.ok), false, null).show();
                }
            }
            if (orderSummaryViewModel != null) {
                orderSummaryViewModel.setPaymentLackOfSelectionError(true);
            }
            if (mPaymentMethodsViewModel != null) {
                mPaymentMethodsViewModel.notifyTrackerPaymentWarning();
            }
        } else {
            ViewUtils.setVisible(false, mPaymentWarningView, paymentErrorIcon);
            if (orderSummaryViewModel != null) {
                orderSummaryViewModel.setPaymentLackOfSelectionError(false);
            }
        }
        // This final call overrides the visibility set above. The warning and icon stay visible
        // only if shouldShow is true, the promotion list exists in the layout and the pay-all case
        // does not hold. When shouldShow is false, the condition short-circuits before
        // orderSummaryViewModel is read.
        ViewUtils.setVisible(shouldShow && promotionsRecyclerView != null && !orderSummaryViewModel.isFreeShippingAndPromoCodePayAll(), mPaymentWarningView, paymentErrorIcon);
    }
}
