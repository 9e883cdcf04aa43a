/*
 * Drives a return summary screen. The injected presenter calls the view contract methods to fill
 * in the chosen return address, the refund method, the return cost and the loading state. Click
 * handlers bound from the layout send user actions back to the presenter or open other activities.
 * setupViewVisibility shows or hides the refund rows from the state of the bank row, locks address
 * editing for the USA when there are no refunds, and adds an Israel-only checkbox that gates the
 * confirm button. Every confirm path goes through onNext to confirmReturn, which reaches the
 * presenter only once an address is stored.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.ReturnMiniBankFormActivity;
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter;
import es.braratra.elvatec.ui.order.contract.ReturnSumaryContract;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class ReturnSumaryFragment extends QuaravoFragment implements ReturnSumaryContract.View, RecyclerBaseAdapter.OnItemClickListener<AddressBO> {

    @Inject
    ReturnSumaryContract.Presenter presenter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.my_info_name)
    TextView name;
    @BindView(R.id.my_info_address)
    TextView address;
    @BindView(R.id.my_info_city)
    TextView city;
    @BindView(R.id.my_info_province)
    TextView province;
    @BindView(R.id.my_info_country)
    TextView country;
    @BindView(R.id.my_info_phone)
    TextView phone;
    @BindView(R.id.my_info_phone2)
    TextView phone2;

    @BindView(R.id.payment_title)
    TextView paymentTitle;
    @BindView(R.id.refund_header)
    View refundHeader;
    @BindView(R.id.payment_row_refund)
    View rowRefund;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.row_payment_refund)
    View layoutRefund;
    @BindView(R.id.my_info_edit_address)
    View editAddressIcon;
    @BindView(R.id.return_address)
    View returnAddressRow;
    @BindView(R.id.refund__label__cost_return)
    TextView costReturnLabel;

    @BindView(R.id.return_bank__container__select_bank)
    View selectReturnBank;
    @BindView(R.id.return_bank__label__name_bank)
    TextView nameBank;

    //ISRAEL
    @BindView(R.id.return_summary__container__check_returns)
    RelativeLayout checkReturnsContainer;
    @BindView(R.id.return_summary__label__refund_advice)
    View refundAdviceLabel;
    @BindView(R.id.return_summary__text__check_returns)
    TextView returnConfirmationLabel;
    @BindView(R.id.return_summary__check__check_returns)
    CheckBox checkReturnsCheckbox;
    @BindView(R.id.return_summary__button__confirm)
    View returnButton;

    /**
     * Stays null until setSelectedAddress stores an address; while it is null, confirmReturn does
     * nothing.
     */
    protected AddressBO selectedAddress;

    /**
     * Evaluated once when the fragment object is built and never reassigned, so both
     * setupViewVisibility and setSelectedAddress see the same country format for this instance.
     */
    private boolean useUkraineFormatDirections = CountryUtils.useUkraineFormatDirections();

    public static ReturnSumaryFragment newInstance() {
        // The bundle stays empty; nothing in this class reads arguments.
        Bundle bundle = new Bundle();

        ReturnSumaryFragment fragment = new ReturnSumaryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_return_sumary;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // setupViewVisibility reads this visibility later: the refund rows appear only while the
        // bank data row is hidden.
        ViewExtensions.setVisible(selectReturnBank, presenter.shouldShowReturnBankDataForm());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is created without items and is not kept in a field.
        ReturnSumaryAdapter adapter = new ReturnSumaryAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupViewVisibility(Boolean thereAreRefunds, Boolean hasReturnPoint) {
        // Both parameters are boxed Booleans, so a null argument throws NullPointerException when
        // unboxed.
        if (thereAreRefunds) {
            // Passes the inverse of the bank row's visibility. For example, with refunds and the
            // bank row visible, layoutRefund and refundHeader are set not visible.
            ViewUtils.setVisible(!ViewUtils.isVisible(selectReturnBank), layoutRefund, refundHeader);
        } else if (CountryUtils.isUSA()) {
            // INVISIBLE keeps the icon's space in the layout, and disabling the row blocks address
            // changes for USA returns without refunds.
            editAddressIcon.setVisibility(View.INVISIBLE);
            returnAddressRow.setEnabled(false);
        }

        // Runs after the USA branch, so in every case the address row's visibility comes from
        // hasReturnPoint alone.
        ViewUtils.setVisible(hasReturnPoint, returnAddressRow);
        // Province and country rows exist only in the Ukraine format; setSelectedAddress fills
        // them only in that case.
        ViewUtils.setVisible(useUkraineFormatDirections, province, country);

        // Called last, so the Israel rules decide whether the confirm button ends up enabled.
        setReturnCheckConfirmationViewsForIsrael();
    }

    @Override
    public void showReturnChargeLabelWith(final String cost) {
        // The label is an optional binding; layouts without it skip this step. The cost string is
        // inserted as the format argument of return_cost.
        if (costReturnLabel != null) {
            final String labelMessage = ResourceUtil.getString(R.string.return_cost, cost);
            costReturnLabel.setText(labelMessage);
            ViewUtils.setVisible(true, costReturnLabel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (ResourceUtil.getBoolean(R.bool.next_ok_action_in_return_summary_toolbar)) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        FragmentActivity activity = getActivity();
        switch (item.getItemId()) {
            case R.id.menu_ok:
                // The dialog appears only when all three hold: the country is Russia, the resource
                // flag is on, and the activity can be used. Otherwise the return is confirmed at
                // once.
                if (CountryUtils.isRusia() && ResourceUtil.getBoolean(R.bool.sumary_fragment__show_dialog_return_in_russia) && ViewUtils.canUse(activity)) {
                    // Accepting runs acceptListener, which calls onNext. Cancel has a null
                    // listener, so it only closes the dialog.
                    DialogUtils.createAcceptAndCancelDialog(activity,
                            ResourceUtil.getString(R.string.pop_up_return_request), true,
                            R.string.ok, acceptListener,
                            R.string.cancel, null,
                            R.layout.dialog_accept_and_cancel_return_request, true)
                            .show();
                } else {
                    onNext();
                }
                // The item counts as handled whether or not the dialog was shown.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created with the fragment, so it is already set by the time the menu can be tapped.
     */
    private final View.OnClickListener acceptListener = view -> onNext();

    /**
     * Optional because button_next may be missing from the layout. The menu, the dialog and
     * confirm() also call this method.
     */
    @Optional
    @OnClick(R.id.button_next)
    public void onNext() {
        confirmReturn();
    }

    @Optional
    @OnCheckedChanged(R.id.return_summary__check__check_returns)
    public void onConditionsChecked(final boolean checked) {
        // The checkbox container is shown only for Israel, so in practice only Israel uses this
        // toggle to enable the confirm button.
        ViewUtils.enableDisableView(returnButton, checked);
    }

    protected void confirmReturn() {
        if (selectedAddress != null) {
            presenter.confirmReturn(selectedAddress);
        }
    }

    @OnClick(R.id.return_address)
    public void onSelectAddress() {
        presenter.selectAddress();
    }

    @Optional
    @OnClick(R.id.return_bank__container__select_bank)
    public void onSelectDataBank() {
        ReturnMiniBankFormActivity.startActivity(getActivity());
    }

    /**
     * addressBO must be non-null. Null name parts are joined as the text "null", for example "null
     * B".
     */
    @Override
    public void setSelectedAddress(AddressBO addressBO) {
        selectedAddress = addressBO;
        ViewUtils.setText(name, addressBO.getFirstName() + " " + addressBO.getLastName());
        ViewUtils.setText(address, AddressUtilsKt.getDetailAddressSummary(addressBO));

        // For country code "TR" the city line is "zip, city", for example "08001, X", and the
        // state is left out.
        if ("TR".equalsIgnoreCase(addressBO.getCountryCode())) {
            ViewUtils.setText(city, addressBO.getZipCode() + ", " + addressBO.getCity());
        } else if (useUkraineFormatDirections) {
            // In the Ukraine format the city view shows the colony, and the state and country go
            // to their own rows, which setupViewVisibility made visible.
            ViewUtils.setText(city, addressBO.getMyInfoColony());
            ViewUtils.setText(province, addressBO.getStateName());
            ViewUtils.setText(country, addressBO.getCountryName());
        } else {
            // Default line, for example zip 28001, city X and state Y give "28001, X, Y".
            ViewUtils.setText(city, addressBO.getZipCode() + ", " + addressBO.getCity() + ", " + addressBO.getStateName());
        }

        // Needs at least one phone: an empty list throws IndexOutOfBoundsException here.
        PhoneBO phoneBO = addressBO.getPhones().get(0);
        ViewUtils.setText(phone, phoneBO.getCountryCode() + " " + phoneBO.getSubscriberNumber());
        // A second phone fills phone2; with only one phone, phone2 is hidden.
        if (addressBO.getPhones().size() > 1) {
            PhoneBO phoneBO2 = addressBO.getPhones().get(1);
            ViewUtils.setText(phone2, phoneBO2.getCountryCode() + " " + phoneBO2.getSubscriberNumber());
        } else {
            ViewUtils.setVisible(false, phone2);
        }
    }

    @Override
    public void setRefundData(String method) {
        // paymentTitle is a required binding, while nameBank is optional and may be null.
        paymentTitle.setText(method);
        if (nameBank != null) {
            nameBank.setText(method);
        }
    }

    @OnClick(R.id.payment_row_refund)
    public void selectBank() {
        presenter.navigateToTransfer();
    }

    @Override
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space.
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String error) {
        FragmentActivity activity = getActivity();
        // getActivity() returns null once the fragment is detached; the error is then dropped
        // instead of opening a dialog.
        if (activity != null) {
            DialogUtils.createOkDialog(activity, error, false, null).show();
        }
    }

    @Optional
    @OnClick(R.id.return_summary__button__confirm)
    public void confirm() {
        onNext();
    }

    @Override
    public void onItemClickListener(View view, int position, AddressBO addressBO) {
        // Opens the address editor for the tapped address; the position is not used.
        EditAddressActivity.startActivity(getActivity(), addressBO);
    }

    private void setReturnCheckConfirmationViewsForIsrael() {
        final boolean isIsrael = CountryUtils.isIsrael();

        ViewUtils.setVisible(isIsrael, checkReturnsContainer, refundAdviceLabel);
        // For Israel the button starts disabled until the checkbox is checked; for other countries
        // it is enabled and the checkbox views are hidden.
        ViewUtils.enableDisableView(returnButton, !isIsrael);

        if (isIsrael) {
            if (returnConfirmationLabel != null) {
                // The return cost comes from the app configuration and is formatted as a price
                // through the app component.
                final String returnCost = DIManager.getAppComponent().getFormatManager().getFormattedPrice(AppConfiguration.getReturnCostValue());
                returnConfirmationLabel.setText(getString(R.string.return__confirmation_message, returnCost));
            }
        }
    }
}
