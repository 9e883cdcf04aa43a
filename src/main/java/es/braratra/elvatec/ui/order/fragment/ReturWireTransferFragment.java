/*
 * Collects the bank name for a wire-transfer refund on a return and hands it to the presenter, or
 * asks the presenter to open the bank form. Views are found in onViewCreated rather than bound, so
 * each may be null and is checked before use. The loading view starts hidden and then follows
 * setLoading.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Wire transfer step of a return: the bank the refund goes to. Giving the bank name goes on with
 * the return; "add bank account details" opens the full bank form of the country.
 */
public class ReturWireTransferFragment extends QuaravoFragment implements ReturnWireTransferContract.View {

    @Inject
    ReturnWireTransferContract.Presenter presenter;

    /**
     * Both stay null if the layout lacks them.
     */
    private EditText bankNameInput;
    private View loading;

    public static ReturWireTransferFragment newInstance() {
        return new ReturWireTransferFragment();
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
    protected int getLayoutResource() {
        return R.layout.fragment_return_wire_transfer;
    }

    @Override
    protected void initializeView() {
        // Views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bankNameInput = view.findViewById(R.id.return_wire_transfer__input__bank_name);
        loading = view.findViewById(com.quaravo.lefties.R.id.loading);
        ViewUtils.setVisible(false, loading);

        View continueButton = view.findViewById(R.id.return_wire_transfer__button__continue);
        if (continueButton != null) {
            // Missing buttons are simply left without listeners.
            continueButton.setOnClickListener(v -> onContinueClick());
        }
        View bankFormLink = view.findViewById(R.id.return_wire_transfer__label__bank_form);
        if (bankFormLink != null) {
            bankFormLink.setOnClickListener(v -> presenter.navigateToForm());
        }
    }

    private void onContinueClick() {
        // A missing input or missing text counts as empty, and surrounding spaces are trimmed.
        String bankName = bankNameInput != null && bankNameInput.getText() != null ? bankNameInput.getText().toString().trim() : "";
        // An empty name stops here with focus on the input. Past this check the input is known to
        // be non-null, because a null input gives an empty name.
        if (TextUtils.isEmpty(bankName)) {
            if (bankNameInput != null) {
                bankNameInput.requestFocus();
            }
            return;
        }
        KeyboardUtils.hideSoftKeyboard(bankNameInput);
        presenter.navigateBack(bankName);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        if (ViewUtils.canUse(getActivity())) {
            // Shown only while the activity can be used.
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
