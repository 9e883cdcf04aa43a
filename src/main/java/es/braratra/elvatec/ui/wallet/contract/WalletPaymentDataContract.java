/*
 * Declares the contract for the wallet payment data list. The presenter keeps an edit mode flag
 * with a getter and setter, and handles resume, add, edit, ok, clear and default-card clicks. It
 * receives an ActivityView through initializeActivityView, whose updateToolbar shows whether the
 * list is editable. The view shows the cards, the edit state, a default-card swap given the
 * previous and current cards, deletions, and whether the screen came from the wallet.
 */
package es.braratra.elvatec.ui.wallet.contract;

import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface WalletPaymentDataContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void onResume();

        void onAddCardClick();

        void setEditMode(Boolean value);

        Boolean getEditMode();

        void onEditButtonClick();

        void onOkButtonClick();

        void defaultCardClicked(WalletCardByDeviceBO cardSelected, WalletCardByDeviceBO previousCardViewed);

        void onClearButtonClick(WalletCardByDeviceBO cardSelected);

        void initializeActivityView(ActivityView activityView);

        void onAddGiftCardClick();
    }

    interface View extends BaseContract.LoadingView {

        void setData(List<WalletCardByDeviceBO> walletCards);

        void onEdit(Boolean enableAction);

        void onDefaultCardChange(WalletCardByDeviceBO previousDefaultMasked, WalletCardByDeviceBO currentDefaultMasked);

        void setUpWalletIcon(Gender gender);

        void showActiveCardInfoIfIsNeeded(boolean show);

        void onCardDeleted(WalletCardByDeviceBO cardSelected);

        boolean isFromWallet();
    }

    interface ActivityView {

        void updateToolbar(Boolean isEditable);
    }
}
