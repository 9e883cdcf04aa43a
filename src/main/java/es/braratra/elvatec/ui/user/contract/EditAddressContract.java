/*
 * Ties an address edit view to a presenter that saves, deletes and tracks addresses and manages
 * newsletter subscription for an email and an address. Checkout mode and new-address mode are set
 * through separate setters. Two of the save overloads also take the checkout flag directly. The
 * view reports success through onUpdateAddressSuccess with a fromAddress flag.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface EditAddressContract {

    interface View extends BaseContract.LoadingView{

        void checkIfShippingMethodsChange(String zipcode);
        void onUpdateAddressSuccess(AddressBO userAddressBO, boolean fromAddress);
        boolean isVatin();
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void setIsFromCheckout(boolean isFromCheckout);
        void setIsNewAddress(boolean isNewAddress);
        void trackOnUseMyCurrentPositionToFillAddressButtonClicked();


        /**
         * There are three overloads: a single address, a list, and a single address with overwrite
         * and fromCheckout flags. The last two take the checkout flag on each call as well as
         * through the setter.
         */
        void updateAddress(AddressBO address);
        void updateAddress(List<AddressBO> addressList, boolean overwrite, boolean fromCheckout);
        void updateAddress(AddressBO addressBO, boolean overwrite, boolean fromCheckout);
        void deleteAddress(String id);
        void setCurrentAddress(AddressBO fieldsToPersist);

        /**
         * The three newsletter methods share one signature: email, address and an onboarding flag.
         */
        void subscribeNewsletter(String email, AddressBO address, boolean isOnboarding);
        void updateNewsletter(String email, AddressBO address, boolean isOnboarding);
        void dropOutNewsletter(String email, AddressBO address, boolean isOnboarding);
    }
}
