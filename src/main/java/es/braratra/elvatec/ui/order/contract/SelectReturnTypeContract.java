/*
 * Declares the return-type contract. The presenter handles the address, shop, drop-off and store
 * return choices, loads drop-off providers and can be switched to info mode. The view shows or
 * hides the three return options, holds the selected address and provider list, and reports the
 * selected DropOffPointBO.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DropOffPointBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectReturnTypeContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void setInfoMode(boolean isComingFromInfo);

        void onAddressReturn();

        void onShopReturn();

        void onDropoffReturn();

        void onDropoffSelectProductReturn();

        void selectAddress();

        void getDropOffPointProviders();

        void ticketButtonPressed();

        void onReturnPointsClick(String clickTrackerTag);

        void onColombiaStoreReturn();

        boolean showQRCode();
    }

    interface View extends BaseContract.LoadingView {

        void hideReturnDrop(boolean show);

        void hideReturnHome(boolean show);

        void hideReturnStore(boolean show);

        boolean hasAddress();

        void setSelectedAddress(AddressBO selectedAddress);

        void setDropOffPointsProviders(List<DropOffPointBO> sbVendorBOList);

        DropOffPointBO getSelectedDropOffPoint();

    }

}
