/*
 * Links the address book and bookings screen to a presenter that loads booking data and handles
 * default, billing and delete actions for addresses. The view receives an
 * AddressAdapter.RowSelector, the address list, the bookings and the primary address. It is told
 * separately when setting a default or a billing address fails, and is given the address involved.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;

import java.util.List;

import javax.annotation.Nullable;

public interface MyInfoContract {

    interface View extends BaseContract.LoadingView {

        void setAddressRowSelector(AddressAdapter.RowSelector rowSelector);

        void setAddressBook(List<AddressBO> addressBookEntries);
        void setBookingData(List<BookingBO> bookingData);

        void setPrimaryAddress(AddressBO addressBO, Boolean isDefault);

        /**
         * Takes the list position together with the address, the same pair that
         * deleteAddressEventClick receives.
         */
        void deleteAddressIntoAdapter(AddressBO addressBO, int position);

        void notifyErrorNewCurrentDefaultAddress(AddressBO currentDefaultAddress);
        void notifyErrorNewCurrentBillingAddress(AddressBO billingAddress);

        void showMessage(String message);

        /**
         * Both error fields are Nullable.
         */
        void onServerErrorThrown(@Nullable String errorCode, @Nullable String errorName);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void requestBookingData();

        void setAsCurrentDefaultAddressEventClick(AddressBO addressBO);
        /**
         * Takes the clicked address and the current default address, while the default-address
         * action takes only the clicked one.
         */
        void setAsCurrentBillingAddressEventClick(AddressBO clikedAddressBO, AddressBO currentDefaultAddress);
        void deleteAddressEventClick(AddressBO addressBO, int position);

        void onAddAddressClick();
        void onEditAddressClick();
        void onBookingClick(BookingBO bookingBO);
    }
}
