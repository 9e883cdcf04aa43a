/*
 * Declares the wallet add-phone contract: the presenter gets the address on view creation and a
 * save click, and the view doubles as an add-phone listener.
 */
package es.braratra.elvatec.ui.wallet.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.phone.contract.AddPhoneContract;

public interface WalletAddPhoneContract {

    interface Presenter {

        void onViewCreate(AddressBO address);

        void onSaveClick();
    }

    interface View extends BaseContract.LoadingView, AddPhoneContract.Listener {
    }

    interface ActivityView {
    }


}
