/*
 * Contract for address-list strategies: each supplies the RecyclerView adapter, tracks the chosen
 * address, names a toolbar menu and handles its clicks, and also receives row clicks as the
 * adapter's item listener.
 */
package es.braratra.elvatec.ui.order.strategy.address;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;

import java.util.List;

/**
 * Common methods for the address selection strategies
 */

public interface AddressSelector extends RecyclerBaseAdapter.OnItemClickListener<AddressBO> {

    /**
     * Returned by getMenuLayout when no toolbar menu should be shown.
     */
    int NO_MENU = 0;

    RecyclerView.Adapter getAdapter(List<AddressBO> addresses);

    void setSelectedAddress(String addressId);

    AddressBO getSelectedAddress();

    int getMenuLayout();

    void onMenuClick(MenuItem item);


    Boolean isEditable();
}
