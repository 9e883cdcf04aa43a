/*
 * Shows the address list for choosing an order address, with a toolbar item that toggles an edit
 * mode. In normal mode a row tap records analytics and hands the address straight to the
 * presenter; in edit mode the same tap opens the address editor instead. The edit flag lives in
 * the AddressAdapter that getAdapter creates, and each replacement adapter copies it, so
 * rebuilding the list keeps the current mode.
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
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.viewmodel.SelectAddressAnalyticsViewModel;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;

import java.util.List;

public class StandardAddressSelector implements AddressSelector {

    protected Activity activity;
    protected AddressAdapter adapter;
    protected SelectAddressContract.Presenter presenter;
    protected boolean isFromWizard;
    protected boolean isFromSummary;
    private SelectAddressAnalyticsViewModel selectAddressAnalyticsViewModel;

    /**
     * Same as the four-argument constructor with both flags false; activity must be a
     * FragmentActivity, or the cast throws ClassCastException.
     */
    public StandardAddressSelector(SelectAddressContract.Presenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
        this.isFromWizard = false;
        this.isFromSummary = false;
        selectAddressAnalyticsViewModel = ViewModelProviders.of((FragmentActivity) activity).get(SelectAddressAnalyticsViewModel.class);
    }

    public StandardAddressSelector(SelectAddressContract.Presenter presenter, Activity activity, boolean isFromWizard, boolean isFromSummary) {
        this.presenter = presenter;
        this.activity = activity;
        this.isFromWizard = isFromWizard;
        this.isFromSummary = isFromSummary;
        selectAddressAnalyticsViewModel = ViewModelProviders.of((FragmentActivity) activity).get(SelectAddressAnalyticsViewModel.class);
    }

    @Override
    public int getMenuLayout() {
        // The edit menu is returned regardless of any resource setting.
        return R.menu.menu_edit;
    }

    @Override
    public void onMenuClick(MenuItem item) {
        if (adapter != null) {
            // The title is chosen from the state before the toggle: leaving edit mode shows
            // toolbar_edit again, entering it shows cancel. item must be non-null whenever an
            // adapter exists.
            item.setTitle(adapter.isEditable() ? R.string.toolbar_edit : R.string.cancel);
            adapter.setEditable(!adapter.isEditable());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, AddressBO obj) {
        // adapter is set here, because only getAdapter registers this object as the click
        // listener.
        if (adapter.isEditable()) {
            selectAddressAnalyticsViewModel.onModifyAddressButtonClicked();
            // isFromSummary from the constructor is forwarded to the editor on this path.
            EditAddressActivity.startActivity(activity, obj, isFromSummary, false, isFromWizard, -1);
        } else {
            selectAddressAnalyticsViewModel.onAddressSelected();
            presenter.selectAddress(obj);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<AddressBO> addresses) {
        // No row is preselected by this class; on the first call adapter is null, so the new one
        // starts outside edit mode.
        AddressAdapter tempAdapter = new AddressAdapter(addresses, false);
        // The new adapter keeps the edit mode of the previous one
        adapter = tempAdapter
                .setEditable(adapter != null && adapter.isEditable());
        adapter.setItemClickListener(this);

        return adapter;
    }

    @Override
    public AddressBO getSelectedAddress() {
        return adapter != null ?
                adapter.getSelectedAddress() :
                null;
    }

    @Override
    public void setSelectedAddress(String addressId) {
        // No effect before getAdapter has run, or when no row ID matches addressId ignoring case.
        int position = searchAddress(addressId);
        if (position != -1 && adapter != null) {
            adapter.setSelectedAddress(position);
        }
    }

    @Override
    public Boolean isEditable() {
        // False until getAdapter has created an adapter.
        return adapter != null
                ?  adapter.isEditable()
                : false;
    }

    /**
     * Returns the index of the first row whose ID matches addressId ignoring case, or -1 with no
     * adapter or no match; addressId must not be null. Example: IDs [x, Y] and addressId y give 1.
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
