/*
 * Lets the user pick one address from a list for an order step, with rows that are not editable in
 * place. getAdapter builds the AddressAdapter, registers this object for row and edit-button
 * clicks and preselects the first row; from then on the selection lives in that adapter, which the
 * other methods read. Depending on a boolean resource, a row tap either only marks the row or also
 * confirms it at once, through the same path to the presenter that the Next menu item uses.
 */
package es.braratra.elvatec.ui.order.strategy.address;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.viewmodel.SelectAddressAnalyticsViewModel;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class AlternativeAddressSelector implements AddressSelector, AddressAdapter.AlternativeEditButtonClickListener {

    protected Activity activity;
    /**
     * Null until getAdapter runs and replaced on each call, so the null checks below cover calls
     * made before the list is built.
     */
    protected AddressAdapter adapter;
    protected SelectAddressContract.Presenter presenter;
    protected boolean isFromWizard;
    protected boolean isFromSummary;
    /**
     * Taken from the activity's ViewModel scope, so it is the same instance other code in that
     * activity gets for this class.
     */
    private SelectAddressAnalyticsViewModel selectAddressAnalyticsViewModel;


    public AlternativeAddressSelector(SelectAddressContract.Presenter presenter, FragmentActivity activity, boolean isFromWizard, boolean isFromSummary) {
        this.presenter = presenter;
        this.activity = activity;
        this.isFromWizard = isFromWizard;
        this.isFromSummary = isFromSummary;
        selectAddressAnalyticsViewModel = ViewModelProviders.of(activity).get(SelectAddressAnalyticsViewModel.class);
    }

    @Override
    public int getMenuLayout() {
        // With the resource off, a Next menu confirms the marked row; with it on, no menu is
        // needed because onItemClickListener already confirms on tap.
        return !ResourceUtil.getBoolean(R.bool.should_go_next_step_when_clicked_row_address) ? R.menu.menu_next : NO_MENU;
    }

    @Override
    public void onMenuClick(MenuItem item) {
        // The analytics event fires before the presenter call, even when no adapter exists and
        // null is passed on.
        selectAddressAnalyticsViewModel.onAddressSelected();
        if (adapter == null) {
            presenter.selectAddress(null);
        } else {
            presenter.selectAddress(adapter.getSelectedAddress());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, AddressBO obj) {
        // The clicked row is selected first so that onMenuClick reads it; passing a null MenuItem
        // works because onMenuClick never uses its argument.
        adapter.setSelectedAddress(position);
        if (ResourceUtil.getBoolean(R.bool.should_go_next_step_when_clicked_row_address)) {
            onMenuClick(null);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<AddressBO> addresses) {
        // A fresh non-editable adapter replaces any earlier one, so a selection made on the old
        // adapter is not carried over.
        adapter = new AddressAdapter(addresses, false)
                .setEditable(false);
        adapter.setItemClickListener(this);
        adapter.setAlternativeEditButtonClickListener(this);

        // Example: for three addresses the row at position 0 starts selected; an empty list leaves
        // nothing selected.
        if (CollectionExtensions.isNotEmpty(addresses)) {
            adapter.setSelectedAddress(0);
        }

        return adapter;
    }

    @Override
    public AddressBO getSelectedAddress() {
        return adapter != null
                ?  adapter.getSelectedAddress()
                : null;
    }

    @Override
    public void setSelectedAddress(String addressId) {
        // Has an effect only after getAdapter has run; an ID that matches no row leaves the
        // current selection as it is.
        int position = searchAddress(addressId);
        if (position != -1 && adapter != null) {
            adapter.setSelectedAddress(position);
        }
    }

    @Override
    public void onAlternativeSetAsDefaultAddress(AddressBO addressBO) {

    }

    @Override
    public void onAlternativeModifyCurrentBillingAddressButtonClick(AddressBO addressBO, AddressBO addressBOBillingAddress) {

    }

    @Override
    public void onAlternativeEditButtonClick(AddressBO addressBO) {
        // Records the modify event, then opens the address editor for that address, passing on
        // isFromWizard from the constructor.
        selectAddressAnalyticsViewModel.onModifyAddressButtonClicked();
        EditAddressActivity.startActivity(activity, addressBO, false, false, isFromWizard, true, -1);
    }

    @Override
    public void onAlternativeDeleteButtonClick(AddressBO addressBO, int position) {

    }

    @Override
    public void onAlternativeSendToAddress(AddressBO addressBO) {

    }

    @Override
    public Boolean isEditable() {
        // False before getAdapter has run; this class itself only ever sets the adapter's edit
        // mode to false.
        return adapter != null && adapter.isEditable();
    }

    /**
     * Linear scan for the first row whose ID equals addressId ignoring case; returns -1 when there
     * is no adapter or no match. addressId must not be null, since equalsIgnoreCase is called on
     * it. Example: IDs [a1, B2, b2] with addressId b2 give 1, and the !found test ends the loop
     * there.
     */
    private int searchAddress(String addressId) {
        if (adapter == null) {
            return -1;
        }

        boolean found = false;
        int position = -1;
        List<AddressBO> addresses = adapter.getItems();
        for (int index = 0, size = addresses.size(); index < size && !found; index++) {
            if (addressId.equalsIgnoreCase(addresses.get(index).getId())) {
                found = true;
                position = index;
            }
        }

        return position;
    }
}
