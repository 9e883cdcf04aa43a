/*
 * Lets the user pick which order items to return and how many boxes to send, and shows the return
 * address and refund details before the return is confirmed. The reason presenter's reply reaches
 * setReasons, which wraps the reasons and attaches the adapter to the list. From then on, adapter
 * callbacks to updateTotalPrice keep the total label and the confirm button in step with the
 * selection. The injected ReturnManager holds the shared state: the selected address, box count,
 * bank data and order. It receives the selected products before presenter.onNext or
 * presenter.confirmReturn is called. Many bound views are null-checked before use, so each refresh
 * step can skip views that are null.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.object.ReturnReasonDTO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnLineDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.SelectAddressActivity;
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnProductContract;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows the user the order to request a merch return
 */

public class SelectReturnProductsFragment extends QuaravoFragment implements SelectReturnProductContract.View, ReturnReasonListContract.View, ReturnAdapter.IReturnAdapter {

    @BindView(R.id.cart_return__label__total_return) TextView totalReturnLabel;
    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    @BindView(com.quaravo.lefties.R.id.loading) View loadingView;
    @BindView(R.id.cart_return__view__return_warning) ReturnCostsWarningView viewReturnWarning;
    @BindView(R.id.return_product__container__address) View addressContainer;
    @BindView(R.id.return_product__label__address__value) TextView addressLabel;
    @BindView(R.id.return_product__label__address__title) TextView addressTitle;
    @BindView(R.id.return_product__label__email__value) TextView emailLabel;
    @BindView(R.id.return_product__label__email__title) TextView emailTitle;
    @BindView(R.id.return_product__container__bank_refund) View refundContainer;
    @BindView(R.id.cart_return__label__refund_type) TextView refundTypeLabel;
    @BindView(R.id.return_product__label__top_info) TextView returnProductTopInfoTextView;
    @BindView(R.id.cart_return__label__user_name) TextView userNameLabel;
    @BindView(R.id.cart_return__label__bank_name) TextView bankNameLabel;
    @BindView(R.id.cart_return__label__bank_number) TextView bankNumberLabel;
    @BindView(R.id.cart_return__input__box) TextInputView boxInput;
    @BindView(R.id.cart_return__btn__confirm) TextView btnConfirm;

    /**
     * Fields 81 to 84 are assigned by appComponent.inject in injection(), so they are null until
     * that call has run.
     */
    @Inject SelectReturnProductContract.Presenter presenter;
    @Inject ReturnReasonListContract.Presenter reasonPresenter;
    @Inject ReturnManager mReturnManager;
    @Inject ReturnAdapter adapter;

    /**
     * The argument Bundle is left empty and nothing reads it; all screen data comes from the
     * injected ReturnManager.
     */
    public static SelectReturnProductsFragment newInstance() {
        Bundle args = new Bundle();
        SelectReturnProductsFragment fragment = new SelectReturnProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Re-reads address, refund data and button state from ReturnManager each time the fragment
     * becomes visible again, so values changed while another screen was on top are shown.
     */
    @Override public void onResume() {
        super.onResume();
        setSelectedAddress();
        setRefundContainer();
        setConfirmButtonVisibility();
    }

    /**
     * With the bank data form shown, confirming also needs a non-empty account number; otherwise a
     * positive total and a box count are enough.
     */
    private void setConfirmButtonVisibility() {
        if (shouldShowReturnBankDataForm()) {
            ViewUtils.enableDisableView(btnConfirm, isReturnInfoCompleted() && StringUtils.isNotEmpty(mReturnManager.getAccountNumber()));
        } else {
            ViewUtils.enableDisableView(btnConfirm, isReturnInfoCompleted());
        }
    }

    /**
     * A zero total (nothing selected) or a zero box count keeps the confirm button disabled.
     */
    private boolean isReturnInfoCompleted() {
        return adapter.getTotalPriceReturn() > 0 && mReturnManager.getNumBoxes() > 0;
    }

    @Override protected void initializeView() {
        // The reason presenter's answer arrives through setReasons, and the adapter is only
        // attached to the list there.
        reasonPresenter.initializeView(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The selected item's send code is the decimal string built in getBoxOptions, parsed back
        // into the count; choosing "3" stores 3 boxes and re-evaluates the confirm button.
        if (boxInput != null) {
            boxInput.setSelectionItems(getBoxOptions(), getFragmentManager());
            boxInput.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
                @Override public void onItemSelected(InputSelectorItem item) {
                    mReturnManager.setNumBoxes(Integer.valueOf(item.getSendCode()));
                    setConfirmButtonVisibility();
                }
            });
        }

        setRefundContainer();
        setSelectedAddress();
        setUpReturnWarningView();
        setUpViewsVisibility();
        AnalyticsHelper.INSTANCE.onReturnPurchase();
    }

    /**
     * Checks whether to show or hide "click here to personalized return explanation" TextView
     */
    private void setUpViewsVisibility() {
        // With no selected products the top info text keeps whatever visibility it already has.
        if (adapter != null && adapter.getReturnProducts() != null && !adapter.getReturnProducts().isEmpty()) {
            boolean shouldBeVisible = shouldBeCustomizeProducts(adapter.getReturnProducts());
            ViewUtils.setVisible(shouldBeVisible, returnProductTopInfoTextView);
        }
    }

    /**
     * Stops at the first customizable item and skips null keys; an empty map gives false.
     */
    private boolean shouldBeCustomizeProducts(Map<CartItemBO, ReturnLineDTO> returnProducts) {
        boolean shouldBeCustomize = false;
        for (Iterator<CartItemBO> iterator = returnProducts.keySet().iterator(); iterator.hasNext() && !shouldBeCustomize; ) {
            CartItemBO cartItemBO = iterator.next();
            if (cartItemBO != null && cartItemBO.isCustomizableProduct()) {
                shouldBeCustomize = true;
            }
        }
        return shouldBeCustomize;
    }

    private void setSelectedAddress() {
        ReturnManager returnMgr = DIManager.getAppComponent().getReturnManager();
        AddressBO selectedAddress = mReturnManager.getSelectedAddress();

        // Nothing changes unless all four labels exist, an address is selected and the return is a
        // gift-ticket or home return.
        if (emailLabel != null && addressLabel != null && addressTitle != null &&
            emailTitle != null && selectedAddress != null &&
            (returnMgr.isGiftTicket() || returnMgr.isHomeReturn())) {

            String email = selectedAddress.getEmail();
            String completeAddress = selectedAddress.getCompleteAddress();

            ViewUtils.setVisible(!TextUtils.isEmpty(email), emailLabel, emailTitle);
            ViewUtils.setVisible(!TextUtils.isEmpty(completeAddress), addressLabel, addressTitle);

            addressLabel.setText(completeAddress);
            emailLabel.setText(email);

            // The container shows if either value is present; with an empty email and a non-empty
            // address, only the address rows appear in it.
            ViewUtils.setVisible(!TextUtils.isEmpty(email) || !TextUtils.isEmpty(completeAddress), addressContainer);
        }
    }

    private void setBankAccountDetails() {
        CashReturnFormDTO cashReturnFormDTO = mReturnManager.getCashReturnFormDTO();
        if (cashReturnFormDTO != null) {
            // The name row needs both first and last name, and the number row needs an account
            // number; the bank name row's visibility is set in setRefundContainer instead.
            ViewUtils.setVisible(StringExtensions.isNotEmpty(cashReturnFormDTO.getFirstName()) && StringExtensions.isNotEmpty(cashReturnFormDTO.getLastName()), userNameLabel);
            ViewUtils.setVisible(StringExtensions.isNotEmpty(mReturnManager.getAccountNumber()), bankNumberLabel);

            ViewUtils.setText(userNameLabel, cashReturnFormDTO.getFirstName() + " " + cashReturnFormDTO.getLastName());
            ViewUtils.setText(bankNameLabel, mReturnManager.getBankName());
            ViewUtils.setText(bankNumberLabel, mReturnManager.getAccountNumber());
        }
    }

    private void setUpReturnWarningView() {
        if (viewReturnWarning != null) {
            viewReturnWarning.setUp(mReturnManager.getOrder(), mReturnManager.getOrderDate());
        }
    }

    /**
     * The adapter reports back through IReturnAdapter, which this fragment implements.
     */
    private void setupProductsAdapter(List<InputSelectorItem> returnReasonList) {
        adapter.init(returnReasonList);
        adapter.setIReturnAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Ten fixed choices, 1 to 10, each using the same text for display and send code.
     */
    private List<InputSelectorItem> getBoxOptions() {
        List<InputSelectorItem> list = new LinkedList<>();

        for (int i = 1; i <= 10; ++i) {
            final int value = i;
            list.add(new InputSelectorItem() {
                @Override public String getVisualName() {
                    return String.valueOf(value);
                }

                @Override public String getSendCode() {
                    return String.valueOf(value);
                }
            });
        }

        return list;
    }

    /**
     * The && binds tighter than ||, so this reads ((voucher disabled or China) and COD/POD
     * payment) or the Colombian bank-transfer case; e.g. a COD/POD order with vouchers disabled
     * shows the form in any country.
     */
    private boolean shouldShowReturnBankDataForm() {
        return (!AppConfiguration.returnCodVoucherEnabled() || CountryUtils.isChina()) && mReturnManager.isCodPodPayment() || isNotFirstColombianReturn();
    }

    private boolean isNotFirstColombianReturn() {
        ShopCartBO shopCartBO = mReturnManager.getOrder();
        // A null order never counts as the Colombian bank-transfer case.
        return CountryUtils.isColombia() && shopCartBO != null && shopCartBO.isRequestBankTransfer();
    }

    private void setRefundContainer() {
        if (refundContainer != null) {
            ViewUtils.setVisible(shouldShowReturnBankDataForm(), refundContainer);
            // A stored cash form swaps the generic refund type label for the three bank detail
            // labels.
            boolean hasCashForm = mReturnManager.getCashReturnFormDTO() != null;
            ViewUtils.setVisible(hasCashForm, userNameLabel, bankNameLabel, bankNumberLabel);
            ViewUtils.setVisible(!hasCashForm, refundTypeLabel);
            setBankAccountDetails();

            // A new listener replaces the previous one each time this runs, so repeated resumes do
            // not stack handlers.
            refundContainer.setOnClickListener(
                view -> presenter.navigateToWireTransfer()
            );
        }
    }

    @Override public void hideReturnHome(Boolean bool) {

    }

    @Override public void hideReturnStore(Boolean bool) {

    }

    @Override public void hideReturnDrop(Boolean bool) {

    }

    @Override public void setResult(Long aLong, ReturnLineDTO returnLineDTO) {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The next action is only added to the toolbar when the boolean resource enables it;
        // otherwise onNext is reached through the bound app bar button.
        boolean nextOkActionInToolbar = ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar);
        if (nextOkActionInToolbar) {
            inflater.inflate(R.menu.menu_next, menu);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_next) {
            onNext();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Optional
    @OnClick(R.id.appbar_next_button)
    public void onNext() {
        // Only checks that something is selected; reasons and quantities are validated in
        // onConfirm.
        Map<CartItemBO, ReturnLineDTO> returnProducts = adapter.getReturnProducts();

        if (!returnProducts.isEmpty()) {
            mReturnManager.setReturnProducts(returnProducts);
            presenter.onNext();
        } else {
            FragmentActivity activity = getActivity();
            // The dialog is skipped if the fragment is detached or its activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                DialogUtils.createOkDialog(activity, getString(R.string.select_items_to_return), true, null).show();
            }
        }
    }

    @Optional
    @OnClick(R.id.return_product__container__address)
    public void onAddressContainerClick() {
        if (ViewUtils.canUse(getActivity())) {
            // For a home return this opens address selection; otherwise it goes back one screen.
            if (mReturnManager.isHomeReturn()) {
                SelectAddressActivity.startActivityFromReturn(getActivity());
            } else {
                getActivity().onBackPressed();
            }
        }
    }

    @Optional
    @OnClick(R.id.cart_return__btn__confirm)
    public void onConfirm() {
        Map<CartItemBO, ReturnLineDTO> returnProducts = adapter.getReturnProducts();
        // The selection is stored before validation, so the manager holds it even when the dialog
        // is shown instead.
        mReturnManager.setReturnProducts(returnProducts);

        boolean valid = true;
        for (Map.Entry<CartItemBO, ReturnLineDTO> entry : returnProducts.entrySet()) {
            // Each line needs a non-empty reason description and a quantity of at least 1; the
            // first failing line ends the scan.
            if (TextUtils.isEmpty(entry.getValue().getReasonDescription()) || entry.getValue().getQuantity() < 1) {
                valid = false;
                break;
            }
        }

        // An empty selection gets the same reason dialog as an incomplete line.
        if (!valid || returnProducts.isEmpty()) {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                DialogUtils.createOkDialog(activity, getString(R.string.return_reason), true, null).show();
            }
        } else {
            presenter.confirmReturn();
        }
    }

    @Optional
    @OnClick(R.id.cart_return__btn__cancel)
    public void onCancelClick() {
        Intent intent = mReturnManager.getIntent();
        if (intent != null) {
            // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the
            // activities above it are closed; nothing happens when the manager has no intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_return_products;
    }

    @Override
    public void updateTotalPrice() {
        // The total feeds isReturnInfoCompleted, so the button state is recomputed along with the
        // label.
        if (adapter != null && totalReturnLabel != null) {
            int totalPriceReturn = adapter.getTotalPriceReturn();
            totalReturnLabel.setText(DIManager.getAppComponent().getFormatManager().getFormattedPrice(totalPriceReturn));

            setConfirmButtonVisibility();
        }
    }

    @Override
    public void setReasons(List<ReturnReasonDTO> reasonDTOS) {
        List<InputSelectorItem> returnReasonList = new LinkedList<>();
        // Each reason is wrapped so its description is shown and its id is sent; the id is
        // converted to text when the send code is read, not here.
        for (final ReturnReasonDTO returnReason : reasonDTOS) {
            returnReasonList.add(new InputSelectorItem() {
                @Override
                public String getVisualName() {
                    return returnReason.getDescription();
                }

                @Override
                public String getSendCode() {
                    return returnReason.getId().toString();
                }
            });
        }
        setupProductsAdapter(returnReasonList);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Only toggles visibility of the loading view.
        ViewUtils.setVisible(isLoading, loadingView);
    }

    @Override
    public void showErrorMessage(String message) {
        // Unlike the other dialogs, this one is created with false for its third argument.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
