/*
 * Runs the user's address-book screen. On every resume it reloads the address book, shows the
 * entry of type "SB" as the primary address with the rest as a list, and pushes analytics for the
 * section. Deleting an address, making one the default and swapping the billing address each send
 * a web-service use case through UseCaseHandler, with the results coming back on
 * UseCaseUiCallback. Every callback checks isFinished() before touching view, because the screen
 * may be gone by the time a reply arrives. When a change to the default or billing address
 * succeeds, it ends by calling getAddressBook again, and that reload is what turns the loading
 * indicator off.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.List;

import javax.inject.Inject;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {

    /**
     * All of these are filled by Dagger field injection after the object is built, so none of them
     * can be used from a constructor.
     */
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    SessionData sessionData;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject
    DeleteWsUserAddressUC deleteWsUserAddressUC;
    @Inject
    protected CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    GetWsUserBookingsUC getWsUserBookingsUC;
    @Inject
    StockManager stockManager;

    /**
     * Reloads on every resume, not only the first, so the list is fetched again each time the
     * screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAddressBook();
        onResumeEvent();
    }

    /**
     * Turns the loading indicator on and fetches the address book. Both callbacks turn it off
     * again, so any caller that switched loading on can rely on this reload to clear it.
     */
    private void getAddressBook() {
        if(!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(true), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
                if(!isFinished()) {
                    view.setLoading(false);
                    processAddressBook(response.getAddressList());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if(!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(useCaseError.getDescription());
                    view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());
                }
            }
        });
    }

    /**
     * Takes the first entry of type "SB" out of the list itself, so the caller's list is changed,
     * and passes what remains as the book. For [A, B(SB), C] the primary is B and the book is [A,
     * C]. Removing inside the loop skips no elements because the loop breaks right after. With no
     * "SB" entry, or with an empty list, neither view method is called and the screen keeps what
     * it showed before.
     */
    protected void processAddressBook(List<AddressBO> addressBOList) {
        sessionData.getUser();

        // The "SB" address is shown as the primary one, the rest as the address book
        for (int i = 0; i < addressBOList.size(); i++) {
            if ("SB".equals(addressBOList.get(i).getAddressType())) {
                view.setPrimaryAddress(addressBOList.remove(i), StoreUtils.isFullAddressMask());
                view.setAddressBook(addressBOList);
                break;
            }
        }
    }

    /**
     * Shows no loading indicator. A failure reaches the user only when the show_booking_error
     * resource flag is true; otherwise it is dropped without any message.
     */
    @Override
    public void requestBookingData() {
        useCaseHandler.execute(getWsUserBookingsUC, new GetWsUserBookingsUC.RequestValues(), new UseCaseUiCallback<GetWsUserBookingsUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsUserBookingsUC.ResponseValue response) {
                 if(!isFinished()) {
                     view.setBookingData(response.getBookings());
                 }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if(!isFinished()) {
                    if(ResourceUtil.getBoolean(R.bool.show_booking_error)) {
                        view.showErrorMessage(useCaseError.getDescription());
                        view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());
                    }
                }
            }
        });
    }

    /**
     * A null booking is ignored. The booking is stored in stockManager even when the screen has
     * finished, but the detail-mode BookConfirmationActivity is started only while the view is
     * still live.
     */
    @Override
    public void onBookingClick(BookingBO bookingBO) {
        if (bookingBO != null) {

            stockManager.setBookingToDisplay(bookingBO);
            if(!isFinished()) {
                BookConfirmationActivity.startActivityDetailMode(view.getActivity());
            }
        }
    }

    /**
     * position is handed back unchanged, so the view can drop the row at that index of its adapter
     * once the server confirms the delete.
     */
    @Override
    public void deleteAddressEventClick(final AddressBO address, final int position) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(deleteWsUserAddressUC, new DeleteWsUserAddressUC.RequestValues(address.getId()), new UseCaseUiCallback<DeleteWsUserAddressUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(DeleteWsUserAddressUC.ResponseValue response) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.deleteAddressIntoAdapter(address, position);
                }
                // Sits outside the isFinished check, so the delete is tracked even after the
                // screen has closed.
                onDeleteAddressSuccess();
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // An error with an empty description shows nothing and is not reported through
                    // onServerErrorThrown either.
                    if (!TextUtils.isEmpty(useCaseError.getDescription())) {
                        view.showErrorMessage(useCaseError.getDescription());
                        view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());
                    }
                }
            }
        });
    }

    /**
     * Swaps two saved addresses by exchanging their ids. First the new billing address is saved
     * under the old one's id. Only after that succeeds is the old address saved under the new
     * one's id. With new id 7 and old id 3, the first request writes the new data to record 3 and
     * the second writes the old data to record 7. Loading is cleared by the final getAddressBook
     * reload on success, or by onSwitchBillingAddressError after either failure.
     */
    public void switchBillingAddressesWorkaround(final AddressBO newBillingAddress, final AddressBO oldBillingAddress) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        // Kept before the next line overwrites it, because the second request needs this id.
        final String newBillingAddressId = newBillingAddress.getId();
        newBillingAddress.setId(oldBillingAddress.getId());

        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(newBillingAddress), new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {

                // Both objects are changed in place, so after this line the caller's two AddressBO
                // instances carry each other's ids.
                oldBillingAddress.setId(newBillingAddressId);
                useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(oldBillingAddress), new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {

                        getAddressBook();

                        if (!isFinished()) {
                            view.showMessage(ResourceUtil.getString(R.string.dialog_modify_current_billing_address_title));
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO useCaseError) {
                        if (!isFinished()) {
                            onSwitchBillingAddressError(useCaseError, newBillingAddress);
                            view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());
                        }
                    }
                });
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if (!isFinished()) {
                    onSwitchBillingAddressError(useCaseError, newBillingAddress);
                    view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());
                }
            }
        });
    }

    /**
     * Clears loading, tells the view that the new billing address failed, and then picks the
     * message. Code 3 with a description starting with "_" shows the generic default_error_2 text;
     * any other non-empty description is shown as it is; an empty one shows nothing. So code 3
     * with "_X" gives the generic text, while code 3 with "Bad" shows "Bad".
     */
    private void onSwitchBillingAddressError(UseCaseErrorBO useCaseError, AddressBO address) {
        view.setLoading(false);
        view.notifyErrorNewCurrentBillingAddress(address);

        if ((useCaseError.getCode().intValue() == 3) && !TextUtils.isEmpty(useCaseError.getDescription()) && (String.valueOf(useCaseError.getDescription().charAt(0)).equalsIgnoreCase("_"))) {
            view.showErrorMessage(ResourceUtil.getString(R.string.default_error_2));
        } else if (!TextUtils.isEmpty(useCaseError.getDescription())) {
            view.showErrorMessage(useCaseError.getDescription());
        }
    }

    /**
     * Delegates, so both billing-address entry points share the same two-step swap.
     */
    @Override
    public void setAsCurrentBillingAddressEventClick(final AddressBO newBillingAddress, final AddressBO oldBillingAddress) {
        switchBillingAddressesWorkaround(newBillingAddress, oldBillingAddress);
    }

    /**
     * Sets preferred on the passed object before sending it, so the flag stays set on that object
     * even if the request fails. On failure the view gets the same object back through
     * notifyErrorNewCurrentDefaultAddress.
     */
    @Override
    public void setAsCurrentDefaultAddressEventClick(final AddressBO address) {
        if (!isFinished()) {
            view.setLoading(true);
        }
        address.setPreferred(true);
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(address), new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                getAddressBook();

                if (!isFinished()) {
                    view.showMessage(ResourceUtil.getString(R.string.dialog_modify_current_default_address_title));
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO useCaseError) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.notifyErrorNewCurrentDefaultAddress(address);
                    view.onServerErrorThrown(String.valueOf(useCaseError.getCode()), useCaseError.getKey());

                    // Uses the same message rule as onSwitchBillingAddressError, but here
                    // onServerErrorThrown has already been called before the message, whatever the
                    // description.
                    if ((useCaseError.getCode().intValue() == 3) && !TextUtils.isEmpty(useCaseError.getDescription()) && (String.valueOf(useCaseError.getDescription().charAt(0)).equalsIgnoreCase("_"))) {
                        view.showErrorMessage(ResourceUtil.getString(R.string.default_error_2));
                    } else if (!TextUtils.isEmpty(useCaseError.getDescription())) {
                        view.showErrorMessage(useCaseError.getDescription());
                    }
                }
            }
        });

    }

    /**
     * Sets the section and page type on both analyticsManager and AnalyticsHelper.INSTANCE. On
     * analyticsManager they are pushed before trackScreen is called.
     */
    private void onResumeEvent() {
        analyticsManager.pushSection("perfil_usuario");
        analyticsManager.pushPageType("libro_direcciones");
        analyticsManager.trackScreen("");

        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("libro_direcciones");
    }

    /**
     * Only records an analytics event with category, screen and action labels; no address is
     * changed here.
     */
    @Override
    public void onAddAddressClick() {
        analyticsManager.trackEvent("perfil_comprador","libro_direcciones", "anadir_direccion",null);
    }

    @Override
    public void onEditAddressClick() {
        analyticsManager.trackEvent("perfil_comprador","libro_direcciones", "modificar_direccion",null);
    }

    private void onDeleteAddressSuccess() {
        analyticsManager.trackEvent("perfil_comprador","libro_direcciones", "eliminar_direccion",null);
    }
}
