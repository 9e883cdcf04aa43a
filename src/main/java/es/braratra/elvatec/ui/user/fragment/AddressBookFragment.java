/*
 * Shows the client's addresses in a RecyclerView and forwards list actions to the injected
 * presenter, which sends data back through the MyInfoContract view methods. setPrimaryAddress must
 * run before setAddressBook for the primary address to be put first in the list. Each non-empty
 * setAddressBook call builds a new AddressAdapter. The row selector, delete and rollback callbacks
 * then act on that adapter and do nothing while no adapter is set. Adding, editing or tapping a
 * row opens EditAddressActivity. onResume reports the screen to the view model that initializeView
 * created.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.adapter.AddressAdapter;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment that shows a list of the client addresses and allows to add a new one.
 */
public class AddressBookFragment extends QuaravoFragment implements MyInfoContract.View,
        RecyclerBaseAdapter.OnItemClickListener<AddressBO>, AddressAdapter.AlternativeEditButtonClickListener {

    @BindView(R.id.address_book_recycler)
    RecyclerView addressBookRecycler;
    @BindView(R.id.address_book_recycler_container)
    View recyclerContainer;
    @BindView(R.id.address_book_add_address)
    View addAddress;
    /**
     * Optional binding: the layout may lack this view, so it can stay null and setupPolicyText
     * checks it before use.
     */
    @Nullable
    @BindView(R.id.address_book__label__policy)
    RgpdPolicyComponentView rgpdPolicyComponentView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @Inject
    MyInfoContract.Presenter presenter;

    private AddressAdapter addressAdapter;

    /**
     * Created in initializeView; onResume calls it, so the view must be initialized before the
     * fragment resumes.
     */
    private AddressViewModel addressViewModel;

    /**
     * Set only when setPrimaryAddress receives isPrimary true and never cleared here. It decides
     * whether the primary address is prepended and whether onAddAddress passes the session
     * address.
     */
    private AddressBO primaryAddress;

    /**
     * Arguments are an empty Bundle, so the fragment needs nothing passed in to start.
     */
    public static AddressBookFragment newInstance() {
        Bundle b = new Bundle();
        AddressBookFragment fragment = new AddressBookFragment();
        fragment.setArguments(b);
        return fragment;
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
    protected void initializeView() {
        addressBookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        addressBookRecycler.setNestedScrollingEnabled(false);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the view.
        addressViewModel = ViewModelProviders.of(this).get(AddressViewModel.class);

        setupAccessibilityView();
        setupPolicyText();
    }

    private void setupAccessibilityView() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(addAddress);
    }

    private void setupPolicyText() {
        // Draws the CMS legal text only when the policy view exists and the
        // should_use_cms_legal_texts flag is true; otherwise the view keeps its layout content.
        if (rgpdPolicyComponentView != null && ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            rgpdPolicyComponentView.setCmsRgpdTextAndDraw(LegalUtils.getAccountEditPersonalDataText());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_address_book;
    }

    /*              MyInfoContract Methods              */

    @Override
    public void setPrimaryAddress(AddressBO primaryAddress, Boolean isPrimary) {
        // isPrimary is a boxed Boolean and is unboxed here, so it must not be null.
        if (isPrimary) {
            this.primaryAddress = primaryAddress;
        }
    }

    @Override
    public void setBookingData(List<BookingBO> bookings) {

    }

    @Override
    public void setAddressBook(List<AddressBO> addressBOS) {
        // Inserts into the caller's list itself. For example, with primary address P, the flag on
        // and input [A, B], the adapter receives [P, A, B].
        if (primaryAddress != null && ResourceUtil.getBoolean(R.bool.address_book_show_primary)) {
            addressBOS.add(0, primaryAddress);
        }

        // An empty or null list only hides the container; the adapter already set on the recycler
        // is left in place.
        if (CollectionExtensions.isNullOrEmpty(addressBOS)) {
            recyclerContainer.setVisibility(View.GONE);
        } else {
            recyclerContainer.setVisibility(View.VISIBLE);
            // A fresh adapter replaces any earlier one, so row selector settings from a previous
            // list are not carried over.
            addressAdapter = new AddressAdapter(addressBOS, true);
            addressAdapter.setItemClickListener(this);
            // Edit and delete buttons report back to this fragment only when this resource flag is
            // on.
            if (ResourceUtil.getBoolean(R.bool.activity_address_book_edit_and_delete_actions)) {
                addressAdapter.setAlternativeEditButtonClickListener(this);
            }
            addressBookRecycler.setAdapter(addressAdapter);
        }
    }

    @Override
    public void setAddressRowSelector(AddressAdapter.RowSelector rowSelector) {
        // A selector sent before any non-empty address list arrives is dropped, not stored for
        // later.
        if (addressAdapter != null) {
            addressAdapter.setRowSelector(rowSelector);
        }
    }

    @Override
    public void onServerErrorThrown(@Nullable String exceptionClassname, @Nullable String errorMessage) {
    }

    /*              Ui Events               */

    @OnClick(R.id.address_book_add_address)
    public void onAddAddress() {
        // The session address is passed to the edit screen only when no primary address is held;
        // otherwise null is passed.
        AddressBO address = null;
        if (primaryAddress == null) {
            address = DIManager.getAppComponent().getSessionData().getAddress();
        }
        EditAddressActivity.startActivity(getActivity(), address);
        presenter.onAddAddressClick();
    }

    @Override
    public void deleteAddressIntoAdapter(AddressBO addressBO, int errorCode) {
        // Reads the adapter from the recycler, not from the field, so it does nothing once views
        // are unbound or the adapter is of another type.
        if (addressBookRecycler != null && addressBookRecycler.getAdapter() != null) {
            if (addressBookRecycler.getAdapter() instanceof AddressAdapter) {
                AddressAdapter addressAdapter = (AddressAdapter) addressBookRecycler.getAdapter();
                addressAdapter.deleteItem(addressBO);
            }
        }
    }

    @Override
    public void notifyErrorNewCurrentBillingAddress(AddressBO addressBO) {
        // Calls the adapter's cancelNewCurrentBillingAddress for this address; it is a no-op
        // without a bound AddressAdapter.
        if (addressBookRecycler != null && addressBookRecycler.getAdapter() != null) {
            if (addressBookRecycler.getAdapter() instanceof AddressAdapter) {
                AddressAdapter addressAdapter = (AddressAdapter) addressBookRecycler.getAdapter();
                addressAdapter.cancelNewCurrentBillingAddress(addressBO);
            }
        }
    }

    @Override
    public void notifyErrorNewCurrentDefaultAddress(AddressBO addressBO) {
        // Same guard as the billing case, but calls cancelNewCurrentDefaultAddress for this
        // address.
        if (addressBookRecycler != null && addressBookRecycler.getAdapter() != null) {
            if (addressBookRecycler.getAdapter() instanceof AddressAdapter) {
                AddressAdapter addressAdapter = (AddressAdapter) addressBookRecycler.getAdapter();
                addressAdapter.cancelNewCurrentDefaultAddress(addressBO);
            }
        }
    }

    @Override
    public void setLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the dialog only while attached to an activity. It differs from showMessage only in
        // the third argument to createOkDialog.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onItemClickListener(View v, int position, AddressBO element) {
        // Row taps open the editor without notifying the presenter, unlike
        // onAlternativeEditButtonClick.
        EditAddressActivity.startActivity(getActivity(), element);
    }

    @Override
    public void onAlternativeEditButtonClick(AddressBO addressBO) {
        // Both the editor launch and the presenter notification are skipped when the fragment is
        // detached.
        if (getActivity() != null) {
            EditAddressActivity.startActivity(getActivity(), addressBO);
            presenter.onEditAddressClick();
        }
    }

    @Override
    public void onAlternativeDeleteButtonClick(AddressBO addressBO, int position) {
        // The position is forwarded along with the address, so the presenter gets both the item
        // and where it sits in the list.
        presenter.deleteAddressEventClick(addressBO, position);
    }

    @Override
    public void onAlternativeModifyCurrentBillingAddressButtonClick(AddressBO addressBO, AddressBO currentBillingAddress) {
        // Both the chosen address and the current billing address go to the presenter in one call.
        presenter.setAsCurrentBillingAddressEventClick(addressBO, currentBillingAddress);
    }

    @Override
    public void onAlternativeSendToAddress(AddressBO addressBO) {

    }

    @Override
    public void onAlternativeSetAsDefaultAddress(AddressBO addressBO) {
        presenter.setAsCurrentDefaultAddressEventClick(addressBO);
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, true, null).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so each return to the screen is reported
        // again.
        addressViewModel.onScreenAddressBookShown();
    }
}
