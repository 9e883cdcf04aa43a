/*
 * Hosts a phone-entry child fragment and a warning child fragment, and passes work between them
 * and a presenter. The address given to newInstance travels in the arguments bundle and reaches
 * the presenter in onCreate. initializeView finds both children and registers this fragment as the
 * phone child's text watcher and validation listener. After that, typing hides the warning, a
 * validation error sets its text, and onValidateFields shows or hides it. The contract methods
 * that use phoneFragment or warningFragment depend on initializeView having already run.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.wallet.contract.WalletAddPhoneContract;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.phone.contract.AddPhoneContract;
import es.braratra.elvatec.ui.widget.warning.contract.WarningContract;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class WalletAddPhoneFragment extends QuaravoFragment implements WalletAddPhoneContract.View, TextWatcher, ValidationListener, AddPhoneContract.Listener {

    public static WalletAddPhoneFragment newInstance(AddressBO addressBO) {
        WalletAddPhoneFragment fragment = new WalletAddPhoneFragment();
        Bundle args = new Bundle();
        // The address is stored under this key and read back with the same key in onCreate, so
        // both places must change together.
        args.putParcelable("DATA_ADDRESS", addressBO);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.loading)
    View loader;
    @Inject
    WalletAddPhonePresenter presenter;

    WarningContract.View warningFragment;
    AddPhoneContract.View phoneFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the address that newInstance put into the arguments and hands it to the
        // presenter. A null address passed to newInstance arrives here as null.
        AddressBO address = getArguments().getParcelable("DATA_ADDRESS");
        presenter.onViewCreate(address);
    }

    @Override
    protected int getLayoutResource() {
        // The layout comes from the es.braratra.elvatec R class, while the loader id bound above
        // comes from the other R class.
        return es.braratra.elvatec.R.layout.fragment_wallet_add_phone;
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
        // Both children are declared in this fragment's layout and found by id through the child
        // fragment manager. The casts assume they implement the contracts and fail with
        // ClassCastException otherwise.
        this.phoneFragment = (AddPhoneContract.View)getChildFragmentManager().findFragmentById(es.braratra.elvatec.R.id.fragment_add_phone);
        // Registering here sends the phone field's text changes to onTextChanged and its
        // validation messages to validationError below.
        phoneFragment.setTextWatcher(this);
        phoneFragment.setValidatorListener(this);

        this.warningFragment = (WarningContract.View) getChildFragmentManager().findFragmentById(es.braratra.elvatec.R.id.fragment_warning);
    }

    @Override
    public void setLoading(boolean b) {
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        if (b) {
            loader.setVisibility(View.VISIBLE);
        }
        else {
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Skipped when the fragment has no activity, since the dialog is built with an Activity
        // context.
        if (getActivity()!=null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onAddressReceived(AddressBO addressBO) {
        phoneFragment.onAddressReceived(addressBO);
    }

    @Override
    public boolean onValidateFields() {
        // The warning's visibility is the inverse of the result: a false result shows the warning
        // and also returns false to the caller.
        Boolean value = phoneFragment.onValidateFields();
        warningFragment.showWarningView(!value);
        return value;
    }

    @Override
    public String getPhoneValue() {
        return phoneFragment.getPhoneValue();
    }

    @Override
    public String getCountryValue() {
        return phoneFragment.getCountryValue();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides the warning, so a stale message does not stay on screen while the user
        // corrects the number.
        warningFragment.showWarningView(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void validationError(String validationMessage) {
        // Only sets the message text; whether it is visible is decided by onValidateFields and
        // onTextChanged.
        warningFragment.setWarningMessage(validationMessage);
    }
}
