/*
 * Declares the address-selection contract. The presenter receives add, edit, select and delete
 * actions and a validity check on an AddressBO. The view gets the address book, messages,
 * suggestions and adapter removals. The parameters of checkForValidAddress, showAddressSuggestion
 * and updateAddressAfterValidation line up around the same AddressBO and CheckAddressBO pair.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckAddressBO;
import es.braratra.elvatec.data.bo.CheckAddressType;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectAddressContract {

    interface Navigator {
        void openArticle(int articleId);

        void openFavoriteArticles();

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void notifyOnAddAddressEventClick();

        void notifyOnEditAddressEventClick();

        void checkForValidAddress(AddressBO addressDTO);

        void updateAddressAfterValidation(AddressBO addressDTO, CheckAddressBO checkAddressDTO, CheckAddressType checkAddressType);

        void selectAddress(AddressBO addressDTO);

        void navigateOnAddressSelected();

        /**
         * The position is passed on so it can reach deleteAddressIntoAdapter, which takes the
         * address and a position in the same order.
         */
        void deleteAddressEventClick(AddressBO addressDTO, int deletePos);
    }

    interface View extends BaseContract.LoadingView {

        /**
         * isError is a boxed Boolean, so null is a possible value for implementations to handle.
         */
        void setAddressBook(List<AddressBO> addressDTOList, Boolean isError);

        void showMessage(String message);

        void onAddressReturnSelected();

        void goToCartDeferredItemConfirmation();

        void getUniqueShippingMethodsWithDeliveryInfo(AddressBO selectedAddress);

        void showAddressSuggestion(AddressBO addressDTO, CheckAddressBO checkAddressDTO);

        void checkIfShippingMethodsChange(String shippingMethodSelectedPos);

        void deleteAddressIntoAdapter(AddressBO address, int pos);
    }
}
