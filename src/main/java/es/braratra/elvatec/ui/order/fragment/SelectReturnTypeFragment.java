/*
 * Runs the screen where the user picks how to return an order: at a store, from their own address,
 * or at a drop-off point. Row clicks either select a return type in place, checking its box and
 * showing its details and action view, or, when the selectable-address flag is off, call the
 * matching action handler directly, which forwards to the injected presenter. The presenter calls
 * back through the view methods to hide rows, fill in the address and hand over drop-off
 * providers. The chosen drop-off point lives in one field that the list click listener sets and
 * that the enable logic, the return-points button and getSelectedDropOffPoint read.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropOffPointBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.order.activity.SelectReturnDropoffProviderActivity;
import es.braratra.elvatec.ui.order.adapter.SelectDropOffPointAdapter;
import es.braratra.elvatec.ui.order.contract.SelectReturnTypeContract;
import es.braratra.elvatec.ui.widget.ReturnCostsWarningView;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the View side of the return-type contract, so the presenter drives visibility and data
 * through the overridden view methods below.
 */
public class SelectReturnTypeFragment extends QuaravoFragment implements SelectReturnTypeContract.View {

    /**
     * Set by the members injector before the fragment uses it; every user action on this screen
     * ends in a call on it.
     */
    @Inject
    protected SelectReturnTypeContract.Presenter presenter;

    @BindView(R.id.return_address_desc)
    protected View returnAddressDesc;
    @BindView(R.id.return_store_desc)
    protected View returnStoreDesc;
    @BindView(R.id.return_dropoff_desc)
    protected TextView returnDropoffDesc;
    @BindView(R.id.return_store)
    View returnStore;
    @BindView(R.id.return_address)
    View returnAddress;
    @BindView(R.id.return_dropoff)
    View returnDropoff;

    @BindView(R.id.return_store_check)
    CompoundButton returnStoreCheck;
    @BindView(R.id.return_address_check)
    CompoundButton returnAddressCheck;
    @BindView(R.id.return_dropoff_check)
    CompoundButton returnDropoffCheck;

    @BindView(R.id.return_address_row)
    View returnAdressRow;

    @BindView(R.id.return_store_qr)
    View returnStoreQr;

    @BindView(R.id.return_dropoff_row)
    View returnDropRow;

    @BindView(R.id.return_store_row)
    View returnStoreRow;
    @BindView(R.id.return_address_container)
    View mAddressContainerView;
    @BindView(R.id.select_return_type__button__select_points)
    View selectDroppointBtn;

    // Address
    @BindView(R.id.my_info_name)
    TextView mAddressName;
    @BindView(R.id.my_info_address)
    TextView mAddressAddress;
    @BindView(R.id.my_info_city)
    TextView mAddressCity;
    @BindView(R.id.my_info_phone)
    TextView mAddressPhone;
    @BindView(R.id.my_info_phone2)
    TextView mAddressPhone2;
    @BindView(R.id.address_edit_text)
    View mAddressEditTextView;
    @BindView(R.id.row_address__default_address_container)
    View mCheckDefaultAddress;
    @BindView(R.id.row_address__billing_address_container)
    View mCheckBillingAddress;
    @BindView(R.id.select_return_type__container__return_certificate)
    View returnCertificateContainerView;
    @BindView(R.id.select_return_type__btn__return_certificate)
    Button returnCertificateBtn;
    @BindView(R.id.select_return_type__label__return_certificate)
    TextView returnCertificateTextView;

    @BindView(R.id.return_dropoff_costs_warning)
    ReturnCostsWarningView viewReturnWarningDropOff;
    @BindView(R.id.return_address_costs_warning)
    ReturnCostsWarningView viewReturnWarningAddress;
    @BindView(R.id.returns_cost_warning_container)
    ViewGroup containerReturnCostWarningDropOff;
    @BindView(R.id.return_address_costs_warning_container)
    ViewGroup containerReturnCostWarningAddress;
    @BindView(R.id.select_return_type__label__drop_off_point)
    TextView dropOffPointLabel;
    @BindView(R.id.select_return_type__list__drop_off_point)
    RecyclerView dropOffPointRecycler;
    @BindView(R.id.select_return_type__view__selection_exit)
    View dropOffPointExit;
    @BindView(R.id.select_return_type__selector__drop_off_point)
    View dropOffPointSelector;
    @BindView(R.id.select_return_type__button__return_points)
    TextView dropOffPointsButton;

    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoadingView;

    /**
     * These three codes only tell showInfoDialog which presenter action its confirm button should
     * run.
     */
    private static int STORE_RETURN = 1000;
    private static int DROPPPOINT_RETURN = 1001;
    private static int ADDRESS_RETURN = 1002;

    /**
     * Turns true once setDropOffPointsProviders receives at least one point and is never reset
     * here; onDropoffRowClic reads it to decide whether the point selector and return-points
     * button appear.
     */
    private boolean showDropOffPointsControls = false;
    private List<DropOffPointBO> dropOffPointsList;
    private DropOffPointBO dropOffPointSelected;
    private RecyclerBaseAdapter.OnItemClickListener itemClickListener = new RecyclerBaseAdapter.OnItemClickListener() {
        @Override
        public void onItemClickListener(View view, int position, Object item) {
            // The reference comparison makes a click on the point already selected do nothing. Any
            // other point closes the list, shows its description in the label, becomes the
            // selection and re-enables the drop-off buttons.
            if (dropOffPointSelected != item) {
                onExitSelection();
                DropOffPointBO dropOffPoint = (DropOffPointBO) item;
                dropOffPointLabel.setText(dropOffPoint.getDescription());
                dropOffPointSelected = dropOffPoint;
                enableButtons();
            }
        }
    };

    public static SelectReturnTypeFragment newInstance() {
        // The arguments bundle is empty; the fragment takes all of its data from the presenter and
        // the ReturnManager.
        Bundle args = new Bundle();
        SelectReturnTypeFragment fragment = new SelectReturnTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Providers are fetched at start only when this resource flag is set, and the result comes
        // back through setDropOffPointsProviders.
        if (ResourceUtil.getBoolean(R.bool.return_screen_need_to_call_drop_providers_at_starting)) {
            presenter.getDropOffPointProviders();
        }
        // Runs after the base onViewCreated so the warning views are already bound.
        setUpReturnWarningView();
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_return_type;
    }

    @Override
    protected void initializeView() {
        // Only for Ukraine, the certificate block is shown, and the same HTML text is placed on
        // both the button and the label, either of which opens the certificate.
        if(CountryUtils.isUkraine()) {
            Spanned descriptionReturnCertificateText = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.remember_that_to_request_a_return_you_must_deliver_the_return_certificate));
            ViewUtils.setVisible(true, returnCertificateContainerView, returnCertificateBtn, returnCertificateTextView);
            ViewUtils.setText(
                    descriptionReturnCertificateText,
                    returnCertificateBtn,
                    returnCertificateTextView);
        }
    }

    // Download the return certificate pdf file
    @Optional
    @OnClick({R.id.select_return_type__btn__return_certificate,
            R.id.select_return_type__label__return_certificate})
    public void onReturnCertificatePdfDownload() {
        DIManager.getAppComponent().getNavigationManager().goToReturnCertificate(getActivity());
    }

    @Optional
    @OnClick(R.id.return_store)
    public void returnStore() {
        // The info dialog takes priority for Ukraine with the flag set; the presenter runs the
        // shop return only after the user confirms. Colombia with its flag goes to the Colombian
        // store flow instead.
        if(CountryUtils.isUkraine() && ResourceUtil.getBoolean(R.bool.should_show_extra_info_when_select_return_types)) {
            showInfoDialog(R.string.store_return_info, STORE_RETURN);
        }else if (isColombiaAndUsesAddressFlowReturn()) {
            this.presenter.onColombiaStoreReturn();
        }else {
            this.presenter.onShopReturn();
        }
    }

    @Optional
    @OnClick(R.id.select_return_type__button__return_points)
    public void gotToWeb() {
        // Sends the URL of the point picked in the list; enableButtons keeps this button disabled
        // until a point is chosen.
        this.presenter.onReturnPointsClick(dropOffPointSelected.getUrl());
    }

    @Optional
    @OnClick(R.id.return_address)
    public void returnAddress() {
        if(CountryUtils.isUkraine() && ResourceUtil.getBoolean(R.bool.should_show_extra_info_when_select_return_types)) {
            showInfoDialog(R.string.home_droppoint_return_info, ADDRESS_RETURN);
        }else {
            this.presenter.onAddressReturn();
        }
    }

    @Optional
    @OnClick(R.id.return_dropoff)
    public void returnDropoff() {
        // The direct drop-off return runs only when no drop-off check box is bound and the flag
        // requiring product selection is off. Otherwise the user goes on to choose a provider or
        // products.
        if (returnDropoffCheck == null
                && !ResourceUtil.getBoolean(
                R.bool.return_screen_has_to_select_product_on_dropoff_return)) {
            if(CountryUtils.isUkraine() && ResourceUtil.getBoolean(R.bool.should_show_extra_info_when_select_return_types)) {
                showInfoDialog(R.string.home_droppoint_return_info, DROPPPOINT_RETURN);
            }else {
                this.presenter.onDropoffReturn();
            }
        } else {

            if (ResourceUtil.getBoolean(
                    R.bool.return_screen_need_to_call_drop_providers_at_choosing_droppoint_option)) {
                // The return type is stored in the shared ReturnManager before the provider
                // activity starts.
                DIManager.getAppComponent()
                        .getReturnManager()
                        .setReturnType("DROPOFFRETURN");

                SelectReturnDropoffProviderActivity.startActivity(getActivity());

            } else {
                this.presenter.onDropoffSelectProductReturn();
            }
        }
    }

    @Override
    public void hideReturnHome(boolean hide) {
        // The default, billing and edit controls of the address row are hidden whatever the
        // argument is.
        if (mCheckDefaultAddress != null) {
            mCheckDefaultAddress.setVisibility(View.GONE);
        }

        if (mCheckBillingAddress != null) {
            mCheckBillingAddress.setVisibility(View.GONE);
        }

        if (mAddressEditTextView != null) {
            mAddressEditTextView.setVisibility(View.GONE);
        }

        // Only the row and its container depend on the argument; passing false leaves them as they
        // are rather than showing them.
        if (hide) {
            returnAdressRow.setVisibility(View.GONE);
            if (mAddressContainerView != null) {
                mAddressContainerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDropOffPointsProviders(List<DropOffPointBO> dropOffPoints) {
        // The list is kept even when it is empty, but the controls are set up only with at least
        // one point.
        this.dropOffPointsList = dropOffPoints;

        if (CollectionExtensions.hasAtLeast(dropOffPoints, 1)) {
            showDropOffPointsControls = true;
            if (returnDropoffDesc != null) {
                returnDropoffDesc.setText(ResourceUtil.getString(R.string.return_collection_point));
            }
            if (dropOffPointRecycler != null) {
                // Called before any point is chosen, so the drop-off button and the return-points
                // button start disabled with gray text.
                enableButtons();
                dropOffPointRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                dropOffPointRecycler.setHasFixedSize(true);

                // The adapter shares this fragment's click listener, so a tap in the list updates
                // the label and the selection.
                if (this.presenter != null && CollectionExtensions.isNotEmpty(this.dropOffPointsList)) {
                    SelectDropOffPointAdapter adapter = new SelectDropOffPointAdapter(
                            this.dropOffPointsList, itemClickListener);
                    dropOffPointRecycler.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void setSelectedAddress(AddressBO address) {
        if (mAddressName != null) {
            // Joins first and last name with one space, e.g. "Ana" and "Ruiz" give "Ana Ruiz".
            String name = address.getFirstName() + " " + address.getLastName();
            mAddressName.setText(name);
        }

        if (mAddressAddress != null) {
            mAddressAddress.setText(address.getCompleteAddress());
        }

        if (mAddressPhone != null && mAddressPhone2 != null) {
            // The first phone is always written as country code, space, subscriber number; the
            // second line is shown only when there are two or more phones and hidden otherwise.
            PhoneBO phone = address.getPhones().get(0);
            mAddressPhone.setText(phone.getCountryCode() + " " + phone.getSubscriberNumber());
            if (address.getPhones().size() > 1) {
                phone = address.getPhones().get(1);
                mAddressPhone2.setText(phone.getCountryCode() + " " + phone.getSubscriberNumber());
                mAddressPhone2.setVisibility(View.VISIBLE);
            } else {
                mAddressPhone2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean hasAddress() {
        // Reports whether the layout holds an address container, not whether the user has saved an
        // address.
        return (mAddressContainerView != null);
    }

    @Override
    public void hideReturnStore(boolean hide) {
        // Hides only; false does not bring back a row hidden before.
        if (hide) {
            this.returnStoreRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideReturnDrop(boolean hide) {
        // Same one-way rule as the store row: false leaves the row unchanged.
        if (hide) {
            this.returnDropRow.setVisibility(View.GONE);
        }
    }

    @Override
    public DropOffPointBO getSelectedDropOffPoint() {
        return dropOffPointSelected;
    }

    @OnClick(R.id.return_address_row)
    @Optional
    public void onAddressRowClic() {
        // Closes any open drop-off list first so it does not stay over the newly chosen row.
        onExitSelection();
        if (ResourceUtil.getBoolean(R.bool.on_return_type_set_selectable_address)) {
            // Acts only when the box is not already checked: hideButtons clears every type, then
            // this one is checked and its views shown. The description appears only for Ukraine.
            if (returnAddressCheck != null && !returnAddressCheck.isChecked()) {
                hideButtons();
                returnAddressCheck.setChecked(true);
                ViewUtils.setVisible(CountryUtils.isUkraine(),returnAddressDesc);
                ViewUtils.setVisible(true, returnAddress, mAddressContainerView, containerReturnCostWarningAddress);
            }
        } else {
            returnAddress();
        }
    }

    @OnClick(R.id.return_store_row)
    public void onStoreRowClic() {
        // Colombia with the address-flow flag skips the selection logic and opens its store flow
        // straight away.
        if (isColombiaAndUsesAddressFlowReturn()) {
            this.presenter.onColombiaStoreReturn();
        }else {
            onExitSelection();
            if (ResourceUtil.getBoolean(R.bool.on_return_type_set_selectable_address)) {
                if (returnStoreCheck != null && !returnStoreCheck.isChecked()) {
                    hideButtons();
                    returnStoreCheck.setChecked(true);
                    ViewUtils.setVisible(true, returnStoreDesc, returnStore);
                    // The QR button appears only when the presenter says a code is available.
                    ViewUtils.setVisible(presenter.showQRCode(), returnStoreQr);
                }
            } else {
                returnStore();
            }
        }
    }

    private boolean isColombiaAndUsesAddressFlowReturn() {
        return CountryUtils.isColombia() && ResourceUtil.getBoolean(
                R.bool.colombia_store_return_should_behave_as_address_return);
    }

    @OnClick(R.id.return_dropoff_row)
    public void onDropoffRowClic() {
        onExitSelection();
        if (ResourceUtil.getBoolean(R.bool.on_return_type_set_selectable_address)) {
            // A second click on an already checked drop-off row changes nothing.
            if (returnDropoffCheck != null && !returnDropoffCheck.isChecked()) {
                hideButtons();
                returnDropoffCheck.setChecked(true);
                ViewUtils.setVisible(true, returnDropoffDesc, returnDropoff, containerReturnCostWarningDropOff);
                // The selector and return-points button appear only once providers have arrived.
                ViewUtils.setVisible(showDropOffPointsControls, dropOffPointSelector, dropOffPointsButton);
                boolean isDroppointV2Enabled = AppConfiguration.isDroppoffV2Enabled();
                // With drop-off V2 enabled, the select-points button replaces the old selector,
                // the return-points button and the main drop-off action, which are hidden again
                // just after being shown.
                if (selectDroppointBtn != null && isDroppointV2Enabled) {
                    ViewUtils.setVisible(true, selectDroppointBtn);
                    ViewUtils.setVisible(false, dropOffPointsButton, dropOffPointSelector, returnDropoff);
                }
            }
        } else {
            returnDropoff();
        }
    }

    @Optional
    @OnClick(R.id.return_store_qr)
    public void onQR() {
        presenter.ticketButtonPressed();
    }

    @Optional
    @OnClick(R.id.select_return_type__button__select_points)
    public void onSelectDroppointClick() {
        DIManager.getAppComponent().getNavigationManager().goToSelectDroppoint(getActivity());
    }

    private void hideButtons() {
        // Hides every per-type detail and action view and unchecks all three boxes, so the rows
        // behave like one radio group; callers check the new type only after this.
        ViewUtils.setVisible(false, returnAddress, returnStore, returnDropoff, returnDropoffDesc, returnStoreDesc, returnStoreQr,
                mAddressContainerView, dropOffPointSelector, dropOffPointsButton, returnAddressDesc,
                containerReturnCostWarningDropOff,containerReturnCostWarningAddress);
        returnStoreCheck.setChecked(false);
        returnDropoffCheck.setChecked(false);
        returnAddressCheck.setChecked(false);
    }

    private void enableButtons() {
        // Both buttons stay disabled until a point is selected, and the return-points text goes
        // from gray_mid to black once one is chosen.
        returnDropoff.setEnabled(dropOffPointSelected != null);
        dropOffPointsButton.setEnabled(dropOffPointSelected != null);
        dropOffPointsButton.setTextColor(ResourceUtil.getColor(dropOffPointSelected != null ? R.color.black
                : R.color.gray_mid));
    }

    private void setUpReturnWarningView(){
        // Needs both warning views; the drop-off view is set up from the current order and its
        // date, and its text is then copied into the address view so both show the same warning.
        if(viewReturnWarningDropOff != null && viewReturnWarningAddress != null) {
            ReturnManager returnManager = DIManager.getAppComponent().getReturnManager();
            viewReturnWarningDropOff.setUp(returnManager.getOrder(), returnManager.getOrderDate());
            viewReturnWarningAddress.setText(viewReturnWarningDropOff.getText());
        }
    }

    @Override
    public void setLoading(boolean loadingVisible) {
        ViewUtils.setVisible(loadingVisible, mLoadingView);
    }

    @Override
    public void showErrorMessage(String message) {
        FragmentActivity activity = getActivity();
        // No dialog is built when the fragment is detached or its activity is finishing.
        if (activity != null && !activity.isFinishing()) {
            DialogUtils.createOkDialog(activity, message, true, null).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only on first creation.
        AnalyticsHelper.INSTANCE.onScreenReturnShown();
    }

    @Optional
    @OnClick({R.id.row_address__button_address_select})
    public void onSelectAddress() {
        presenter.selectAddress();
    }

    @OnClick(R.id.select_return_type__button__drop_off_point)
    @Optional
    public void onSelectDropOffPoint() {
        // Opens the drop-off list together with the exit view that covers the screen behind it.
        ViewUtils.setVisible(true, dropOffPointExit, dropOffPointRecycler);
    }

    @OnClick(R.id.select_return_type__view__selection_exit)
    @Optional
    public void onExitSelection() {
        // Also called before each row selection and each list pick, so the list never stays open
        // across a change of type.
        ViewUtils.setVisible(false, dropOffPointExit, dropOffPointRecycler);
    }

    private void showInfoDialog(int stringResource, final int type){
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)){
            // Cancel has no action. Only the OK button runs the presenter, picked by type:
            // STORE_RETURN runs the shop return, ADDRESS_RETURN the address return, and any other
            // code, DROPPPOINT_RETURN included, falls through to the drop-off return.
            Dialog dialog = DialogUtils.createDialogWithTitleAndTwoButtons(activity, false, "",
                    activity.getString(stringResource),
                    activity.getString(R.string.cancel),
                    activity.getString(R.string.ok), null, v -> {
                        if (type == STORE_RETURN){
                            presenter.onShopReturn();
                        } else if (type == ADDRESS_RETURN){
                            presenter.onAddressReturn();
                        }else{
                            presenter.onDropoffReturn();
                        }

                    });
            dialog.show();
        }
    }
}
