/*
 * Shows the user's personal data: the primary address block, an address list, a summary of
 * bookings, and buttons that open the editor screens. The presenter drives it through the
 * MyInfoContract.View callbacks: setPrimaryAddress stores and draws the primary address, and
 * setAddressBook fills the list. When bookings apply, setAddressBook also asks the presenter for
 * booking data, which setBookingData shows. Most bound views are optional, so each step checks for
 * null, and one class serves layouts with or without the address book container, the
 * primary-address block and the booking rows. setAddressBook reads the primaryAddress stored by
 * setPrimaryAddress, so that call must come first.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.data.bo.BookingStoreItemBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.BamStore;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookingListActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.viewmodel.MyInfoAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.info.InfoRowView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for show the user's data. All user address are shown up in a scrollable list. The user can edit his / her data and
 * the addresses. Also the user can add new addresses.
 * */
public class MyInfoFragment extends SecureQuaravoFragment implements MyInfoContract.View, RecyclerBaseAdapter.OnItemClickListener<AddressBO> {

    /**
     * Filled by MyInfoFragment_MembersInjector through direct field assignment, so these fields
     * must stay non-private.
     */
    @Inject SessionData sessionData;
    @Inject MyInfoContract.Presenter presenter;
    @Inject NavigationManager mNavigationManager;

    /**
     * Replaced on every non-empty setAddressBook call and null before the first one, which is why
     * setAddressRowSelector checks it.
     */
    private AddressAdapter addressAdapter;

    /**
     * Bound by MyInfoFragment_ViewBinding. Every view field here except updateEmailLogonButton and
     * loading is looked up as optional and stays null when the layout lacks its id, which is why
     * the code checks before use.
     */
    @BindView(R.id.my_info_add_primary_address) View addPrincipalAddress;
    @BindView(R.id.my_info_update_primary_address) View updatePrimaryAddress;
    @BindView(R.id.my_info_address_book) View addressBook;
    @BindView(R.id.my_info_address_book_recycler) RecyclerView addressBookRecycler;
    @BindView(R.id.my_info_add_address) View addAddress;
    @BindView(R.id.my_info_name) TextView name;
    @BindView(R.id.my_info_address) TextView address;
    @BindView(R.id.my_info_city) TextView city;
    @BindView(R.id.my_info_province) TextView province;
    @BindView(R.id.my_info_country) TextView country;
    @BindView(R.id.my_info_phone) TextView phone;
    @BindView(R.id.my_info_phone2) TextView phone2;
    @BindView(R.id.my_info_bookings) TextView bookingsTitle;
    @BindView(R.id.my_info_last_booking) InfoRowView lastBookingInfoView;
    @BindView(R.id.my_info_all_bookings) InfoRowView allBookingsInfoView;
    @BindView(R.id.my_info_update_email) View updateEmailLogonButton;
    @BindView(R.id.my_info__label__policy) RgpdPolicyComponentView rgpdPolicyComponentView;
    @BindView(R.id.row_address_check) CompoundButton addressCheck;
    @BindView(R.id.my_info_edit_address) View editAddressView;
    /**
     * Required view: setLoading uses it without a null check.
     */
    @BindView(com.quaravo.lefties.R.id.loading) View loading;

    /**
     * Assigned in setBookingData when the last-booking row exists, and passed on when that row is
     * clicked.
     */
    private BookingBO lastBooking;
    /**
     * Kept even when the layout does not draw it, because setAddressBook, onAddPrimaryAddress and
     * updatePrimaryAddress read it.
     */
    private AddressBO primaryAddress;
    /**
     * Cleared by onItemClickListener and set again in onResume.
     */
    private boolean isEditButtonEnabled = true;
    /**
     * Assigned in initializeView; onResume and the click handlers use it without a null check.
     */
    private MyInfoAnalyticsViewModel analyticsViewModel;

    public MyInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of the fragment.
     */
    public static MyInfoFragment newInstance() {
        Bundle args = new Bundle();
        MyInfoFragment fragment = new MyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        isEditButtonEnabled = true;
        analyticsViewModel.onResume();
    }

    @Override
    protected void initializeView() {
        // The update block stays hidden until setPrimaryAddress is called with userChange true.
        if (updatePrimaryAddress != null) updatePrimaryAddress.setVisibility(View.GONE);
        showAddAddressButton(View.GONE);

        if (addressBookRecycler != null) {
            addressBookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            addressBookRecycler.setNestedScrollingEnabled(false);
        }

        // Hides whichever list container the layout has, and setAddressBook makes the same choice
        // when it shows the list again. When an address book container exists, the recycler's own
        // visibility is left alone.
        if (addressBook != null) {
            addressBook.setVisibility(View.GONE);
        } else if (addressBookRecycler != null) {
            //AddressView has been removed in the new edit addresses screen. Instead of this
            //we are going to directly to use the recycler view.
            addressBookRecycler.setVisibility(View.GONE);
        }

        // The label depends on whether the store registers and logs in by phone; the instanceof
        // check skips layouts where this view is not a Button.
        if (updateEmailLogonButton instanceof Button) {
            ((Button) updateEmailLogonButton).setText(StoreUtils.isPhoneRegisterAndLoginForChina() ?
                    R.string.update_phone : R.string.my_info_update_email);
        }

        AccessibilityHelper.simulateElementAsButtonForAccessibility(addAddress);
        // Scoped to this fragment, so later lookups with the same owner return the same view model
        // instance.
        analyticsViewModel = ViewModelProviders.of(this).get(MyInfoAnalyticsViewModel.class);
        ViewUtils.setVisible(false, addressCheck, editAddressView);

        if (rgpdPolicyComponentView != null && ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(LegalUtils.getAccountEditPersonalDataText());
        }
    }

    @Override
    public void setPrimaryAddress(AddressBO primaryAddress, Boolean userChange) {
        this.primaryAddress = primaryAddress;
        // Draws the block only when the layout has it and the change came from the user;
        // primaryAddress must then be non-null, because its getters are called directly.
        if (updatePrimaryAddress != null && userChange) {
            // The add-primary button is swapped for the filled update block, and the
            // showAddAddressButton hook is told to show its button.
            showAddAddressButton(View.VISIBLE);
            ViewUtils.setVisible(false, addPrincipalAddress);
            ViewUtils.setVisible(true, updatePrimaryAddress);
            KotlinCompat.setTextSafely(name, primaryAddress.getMyInfoName());
            KotlinCompat.setTextSafely(address, AddressUtilsKt.getDetailAddressSummary(primaryAddress));
            KotlinCompat.setTextSafely(phone, primaryAddress.getMyInfoPrimaryPhone());
            // In the Ukraine format, the city row shows the colony, and the province and country
            // rows are made visible with the state and country names. Otherwise the city row holds
            // the city, and the province and country rows keep their current visibility.
            if (CountryUtils.useUkraineFormatDirections()) {
                ViewUtils.setVisible(true, province, country);
                KotlinCompat.setTextSafely(city, primaryAddress.getMyInfoColony());
                KotlinCompat.setTextSafely(province, primaryAddress.getStateName());
                KotlinCompat.setTextSafely(country, primaryAddress.getCountryName());
            } else {
                KotlinCompat.setTextSafely(city, primaryAddress.getMyInfoCity());
            }
            // The second phone row is hidden when that phone is null or empty.
            if (!TextUtils.isEmpty(primaryAddress.getMyInfoSecondaryPhone())) {
                KotlinCompat.setTextSafely(phone2, primaryAddress.getMyInfoSecondaryPhone());
                ViewUtils.setVisible(true, phone2);
            } else {
                ViewUtils.setVisible(false, phone2);
            }
        }
    }

    @Override
    public void setAddressBook(List<AddressBO> addresses) {
        // Layouts without the update block show the primary address as the first list entry
        // instead. It is therefore inserted at index 0 of the caller's list, which must be
        // modifiable. Example: two saved addresses become three rows, with the primary first.
        if (updatePrimaryAddress == null){
            addresses.add(0, primaryAddress);
        }
        if (addressBookRecycler != null) {
            if (CollectionExtensions.isNullOrEmpty(addresses)) {
                if (addressBook != null) {
                    addressBook.setVisibility(View.GONE);
                } else {
                    addressBookRecycler.setVisibility(View.GONE);
                }
            } else {
                if (addressBook != null) {
                    addressBook.setVisibility(View.VISIBLE);
                } else {
                    addressBookRecycler.setVisibility(View.VISIBLE);
                }
                // Each call builds a new adapter, so a row selector set earlier through
                // setAddressRowSelector no longer applies and must be set again.
                addressAdapter = new AddressAdapter(addresses, true);
                addressAdapter.setItemClickListener(this);
                addressBookRecycler.setAdapter(addressAdapter);
            }
        }

        // Bookings are requested only when the layout has a bookings section and the store enables
        // booking; setBookingData is the callback that displays them.
        if (bookingsTitle != null && StoreUtils.isBookingEnabled()) {
            presenter.requestBookingData();
        }
    }

    @Override
    public void setAddressRowSelector(AddressAdapter.RowSelector rowSelector) {
        if (addressAdapter != null) {
            addressAdapter.setRowSelector(rowSelector);
        }
    }

    @Override
    public void showMessage(String message) {
        //empty
    }

    @Override
    public void deleteAddressIntoAdapter(AddressBO address, int position) {
    }

    /**
     * Show booking condensed information with the last one, and a booking list.
     *
     * @param bookingDataList List of bookings.
     */
    @Override
    public void setBookingData(List<BookingBO> bookingDataList) {
        // Stops when the fragment is no longer attached, since getString below needs it. Also
        // stops when the list is null or empty, which keeps getLastBooking from indexing an empty
        // list.
        if (!isAttachedToActivity() || !CollectionExtensions.isNotEmpty(bookingDataList)) return;

        if (bookingsTitle != null) {
            bookingsTitle.setVisibility(View.VISIBLE);
        }

        if (lastBookingInfoView != null) {
            // The list's final element is taken as the last booking; with three bookings, that is
            // index 2. The row is shown only if that booking has store items, and only the first
            // item is summarised.
            lastBooking = getLastBooking(bookingDataList);
            if (CollectionExtensions.isNotEmpty(lastBooking.getBookingStoreItems())) {
                lastBookingInfoView.setVisibility(View.VISIBLE);

                BookingStoreItemBO bookingItem = lastBooking.getBookingStoreItems().get(0);
                // The top line joins the formatted unit count and the first ten characters of the
                // start date with " - ". The bottom line formats the pick-up location, which may
                // be empty.
                String formattedUnitsOrdered = FormatManager.getInstance().formatPurchaseArticleCount(bookingItem.getUnitsOrdered());
                String formattedDate = StringUtils.getSecureSubstring(lastBooking.getStartDate(), 0, 10);
                lastBookingInfoView.setTop(formattedUnitsOrdered + " - " + formattedDate);

                String location = getPickupLocation(bookingItem);
                lastBookingInfoView.setBottom(getString(R.string.pick_up_in_, location));
            }
        }

        // The all-bookings row is shown for any non-empty list, even when the last-booking row
        // stays hidden.
        if (allBookingsInfoView != null) {
            allBookingsInfoView.setVisibility(View.VISIBLE);
            allBookingsInfoView.setSingleValue(getString(R.string.view_all_bookings));
            allBookingsInfoView.showDivider(false);
        }
    }

    /**
     * Gets the store address (pick up location).
     *
     * @param bookingItem Booking item.
     * @return Store address.
     */
    protected String getPickupLocation(BookingStoreItemBO bookingItem) {
        // Empty when the booking item has no store or the store has no address lines. Otherwise it
        // is the first address line and the city joined by a comma; for example, lines ["L1",
        // "L2"] and city "C" give "L1, C".
        String location = "";
        BamStore store = bookingItem.getBamStore();
        if (store != null && CollectionExtensions.isNotEmpty(store.getAddressLines())) {
            location = store.getAddressLines().get(0) + ", " + store.getCity();
        }

        return location;
    }

    /**
     * Call NavigationManager to launch an intent to UpdateEmailActivity.
     */
    @OnClick(R.id.my_info_update_email)
    public void updateEmail() {
        // Navigates and records analytics only while the activity exists and is not finishing;
        // otherwise the tap does nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            mNavigationManager.goToUpdateEmail(getActivity());
            analyticsViewModel.onEditMailClicked();
        }
    }

    @OnClick(R.id.my_info_all_bookings)
    @Optional
    public void allBookingsClick() {
        analyticsViewModel.onAllBookingsClicked();
        BookingListActivity.startActivity(getActivity());
    }

    @OnClick(R.id.my_info_last_booking)
    @Optional
    public void lastBookingClick() {
        // Records the tap with PERSONAL_DATA as the source, then hands the same lastBooking to the
        // presenter.
        analyticsViewModel.onBookingDetailClicked(lastBooking, ProcedenceAnalyticsBookings.PERSONAL_DATA);
        presenter.onBookingClick(lastBooking);
    }

    private BookingBO getLastBooking(List<BookingBO> bookingDataList) {
        // The caller must pass a non-empty list; setBookingData checks this before calling.
        return bookingDataList.get(bookingDataList.size() - 1);
    }

    /**
     * Call NavigationManager to launch an intent to ChangePasswordActivity.
     */
    @OnClick(R.id.my_info_update_password)
    public void updatePassword() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            mNavigationManager.goToChangePassword(getActivity());
            analyticsViewModel.onEditPasswordClicked();
        }
    }

    /**
     * Starting the view to add a principal address.
     */
    @OnClick(R.id.my_info_add_primary_address)
    @Optional
    public void onAddPrimaryAddress() {
        Log.d("add address", "add address");
        //add address
        AddressBO primaryAddress = this.primaryAddress;
        // Without a stored primary address, a new AddressBO flagged as primary is built, with its
        // id taken from the current user stored in sessionData. Only the local variable gets this
        // object, so the primaryAddress field stays null.
        if (primaryAddress == null){
            UserBO userBO = sessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
            primaryAddress = new AddressBO();
            primaryAddress.setPrimaryAddress(true);
            primaryAddress.setId(userBO.getPrimaryAddressId());
        }
        EditAddressActivity.startActivity(getActivity(), primaryAddress);
    }

    /**
     * Starting the view to add an address.
     */
    @OnClick(R.id.my_info_add_address)
    @Optional
    public void onAddAddress() {
        // A null address is passed here, unlike the handlers that open an existing address.
        EditAddressActivity.startActivity(getActivity(), null);
        analyticsViewModel.onAddAddressClicked();
    }

    /**
     * Show the view to modify the principal address.
     */
    @OnClick(R.id.my_info_update_primary_address)
    @Optional
    public void updatePrimaryAddress() {
        EditAddressActivity.startActivity(getActivity(), primaryAddress);
        analyticsViewModel.onModifyPersonalDataClicked();

    }

    @Override
    public void setLoading(boolean isVisible) {
        if (getActivity() != null) {
            loading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Function that is called by the presenter when a new error message is available.
     *
     * @param errorDetail the detail message.
     */
    @Override
    public void showErrorMessage(String errorDetail) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), errorDetail, false, null).show();
        }
    }

    /**
     * Callback of the click in one of the addresses of the list to start the edit fragment with the address that has
     * been click it.
     */
    @Override
    public void onItemClickListener(View view, int position, AddressBO address) {
        // The flag is cleared before starting the editor, so further taps are ignored until
        // onResume sets it again. Analytics are recorded only for the tap that opens the editor.
        if (getActivity() != null && isEditButtonEnabled) {
            analyticsViewModel.onModifyPersonalDataClicked();
            isEditButtonEnabled = false;
            EditAddressActivity.startActivity(getActivity(), address);
        }
    }

    @Override
    public void notifyErrorNewCurrentDefaultAddress(AddressBO addressBO) {
        //NOT IMPLEMENTED
    }

    @Override
    public void notifyErrorNewCurrentBillingAddress(AddressBO addressBO) {
        //NOT IMPLEMENTED
    }

    @Override
    public void onServerErrorThrown(String serverErrorCode, String serverErrorMessage) {
        // Server errors are only reported to analytics here; no message is shown.
        analyticsViewModel.onServerErrorThrown(serverErrorCode, serverErrorMessage);
    }

    /**
     * For features when the addAddress button is visible and when not
     *
     * @param visibility visibility to apply to the add address button.
     */
    protected void showAddAddressButton(int visibility) {
    }

}
