/*
 * Collects the bank transfer details for a cash return in eight required TextInputView fields and,
 * when the next menu item is tapped with every field valid, packs them into a CashReturnFormDTO
 * for the presenter. initializeView gives every field the same JapanCODValidator and registers
 * this fragment as both its required-validation listener and its text watcher. Validation failures
 * fill the warning text and show the warning view, and any later keystroke in any field hides it
 * again through onTextChanged. The account type choices are the only values supplied from outside,
 * delivered by the presenter through onAccountTypeListReceived.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.MSpotAccountTypeBO;
import es.braratra.elvatec.data.dto.request.CashReturnFormDTO;
import es.braratra.elvatec.data.dto.request.ReturnMethodFormDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.ReturnJapanBankFormActivity;
import es.braratra.elvatec.ui.order.contract.ReturnJapanBankFormContract;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.JapanCODValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ReturnJapanBankFormFragment extends QuaravoFragment implements ReturnJapanBankFormContract.View, TextWatcher, ValidationListener {

    /**
     * Holds the message for the warning banner; showWarningMessage only shows warningView when
     * this text is non-empty.
     */
    @BindView(R.id.warning_text)
    TextView warningTextView;

    @BindView(R.id.warning_view)
    View warningView;

    @Inject
    ReturnJapanBankFormPresenter presenter;

    @BindView(R.id.japan_bank_bank_code)
    TextInputView bankCodeView;

    @BindView(R.id.japan_bank_bank_name)
    TextInputView bankNameView;

    @BindView(R.id.japan_bank_branch_code)
    TextInputView branchCodeView;

    @BindView(R.id.japan_bank_branch_name)
    TextInputView branchNameView;

    @BindView(R.id.japan_bank_account_type)
    TextInputView accountTypeView;

    @BindView(R.id.japan_bank_account_code)
    TextInputView accountCodeView;

    @BindView(R.id.japan_bank_beneficiary_name)
    TextInputView beneficiaryNameView;

    @BindView(R.id.japan_bank_beneficiary_last_name)
    TextInputView beneficiaryLastNameView;


    /**
     * Bound as optional, so it stays null when the layout has no view with this id; initializeView
     * makes it visible only when CountryUtils.isJapan() returns true.
     */
    @Nullable
    @BindView(R.id.japan_validator_info)
    TextView japanInfo;

    public static ReturnJapanBankFormFragment newInstance() {
        return new ReturnJapanBankFormFragment();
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
        return R.layout.fragment_return_japan_bank_form;
    }

    /**
     * Runs once the views are bound. The length caps are 4 characters for bank code, 3 for branch
     * code, 7 for account code, 15 for bank and branch names and 30 for each beneficiary name;
     * account type is a selection field and gets no length filter.
     */
    @Override
    protected void initializeView() {
        if (CountryUtils.isJapan()) {
            japanInfo.setVisibility(View.VISIBLE);
        }
        //!< Validators
        JapanCODValidator japanValidator = new JapanCODValidator();
        japanValidator.setValidationListener(this);
        //!< Bank code
        bankCodeView.setRequiredInput(true);
        bankCodeView.setRequiredValidationListener(this);
        bankCodeView.setInputWatcher(this);
        bankCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        bankCodeView.setInputValidator(japanValidator);
        //!< Bank name
        bankNameView.setRequiredInput(true);
        bankNameView.setRequiredValidationListener(this);
        bankNameView.setInputWatcher(this);
        bankNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        bankNameView.setInputValidator(japanValidator);
        //!< Account code
        accountCodeView.setRequiredInput(true);
        accountCodeView.setRequiredValidationListener(this);
        accountCodeView.setInputWatcher(this);
        accountCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        accountCodeView.setInputValidator(japanValidator);
        //!< Account type
        accountTypeView.setRequiredInput(true);
        accountTypeView.setRequiredValidationListener(this);
        accountTypeView.setInputWatcher(this);
        accountTypeView.setInputValidator(japanValidator);
        //!< Beneficiary name
        beneficiaryNameView.setRequiredInput(true);
        beneficiaryNameView.setRequiredValidationListener(this);
        beneficiaryNameView.setInputWatcher(this);
        beneficiaryNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        beneficiaryNameView.setInputValidator(japanValidator);
        //!< Beneficiary last name
        beneficiaryLastNameView.setRequiredInput(true);
        beneficiaryLastNameView.setRequiredValidationListener(this);
        beneficiaryLastNameView.setInputWatcher(this);
        beneficiaryLastNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        beneficiaryLastNameView.setInputValidator(japanValidator);
        //!< Branch code
        branchCodeView.setRequiredInput(true);
        branchCodeView.setRequiredValidationListener(this);
        branchCodeView.setInputWatcher(this);
        branchCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        branchCodeView.setInputValidator(japanValidator);
        //!< Branch name
        branchNameView.setRequiredInput(true);
        branchNameView.setRequiredValidationListener(this);
        branchNameView.setInputWatcher(this);
        branchNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        branchNameView.setInputValidator(japanValidator);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_next, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for the next item even when validation fails, so the tap is consumed; in that
     * case validateFields has already focused the first invalid field and requested the warning.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.menu_next:
                CashReturnFormDTO nextCashReturnDTO = new CashReturnFormDTO();
                if (validateFields()) {
                    nextCashReturnDTO.setFirstName(beneficiaryNameView.getValue());
                    nextCashReturnDTO.setLastName(beneficiaryLastNameView.getValue());
                    nextCashReturnDTO.setAssociatedPaymentMethod(1);
                    ReturnMethodFormDTO returnMethodDTO = new ReturnMethodFormDTO();
                    // Only the account number is upper-cased, so "ab12345" is sent as "AB12345";
                    // the other fields are sent as typed.
                    returnMethodDTO.setAccountNumber(accountCodeView.getValue().toUpperCase());
                    returnMethodDTO.setBankName(bankNameView.getValue());
                    // Account type is copied only when an item is selected; otherwise the DTO
                    // keeps whatever default it has for that field.
                    if (accountTypeView.getItemSelected() != null)
                        returnMethodDTO.setAccountType(accountTypeView.getItemSelected().getSendCode());
                    returnMethodDTO.setBranchCode(branchCodeView.getValue());
                    returnMethodDTO.setBranchName(branchNameView.getValue());
                    // The bank code entered by the user is sent in the innCode field of the return
                    // method.
                    returnMethodDTO.setInnCode(bankCodeView.getValue());
                    nextCashReturnDTO.setReturnMethodFormDTO(returnMethodDTO);
                    presenter.onNextClick(nextCashReturnDTO);
                    // After the presenter has the data, the host activity is notified through
                    // resultSucess, but only when the activity is usable, the return_inverted_flow
                    // resource flag is true and the host is a ReturnJapanBankFormActivity.
                    if (ViewUtils.canUse(getActivity()) && ResourceUtil.getBoolean(R.bool.return_inverted_flow) &&
                            getActivity() instanceof ReturnJapanBankFormActivity) {
                        ((ReturnJapanBankFormActivity) getActivity()).resultSucess();
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Any edit in any field hides the warning; the other two watcher callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        showWarningMessage(false);
    }

    /**
     * The message passed in is ignored; the warning always shows the generic invalid_format
     * string.
     */
    @Override
    public void validationError(String errorMessage) {
        warningTextView.setText(getContext().getString(R.string.invalid_format));
        showWarningMessage(true);
    }

    @Override
    public void setLoading(boolean show) { }

    @Override
    public void showErrorMessage(String message) { }

    /**
     * Copies the typed list into a raw List and hands it, with the child fragment manager, to the
     * account type field as its selectable items.
     */
    @Override
    public void onAccountTypeListReceived(List<MSpotAccountTypeBO> mSpotAccountTypeBOList) {
        List accountlist = new ArrayList<>();
        accountlist.addAll(mSpotAccountTypeBOList);
        accountTypeView.setSelectionItems(accountlist, getChildFragmentManager());
    }

    /**
     * The banner appears only when show is true and the warning text is non-empty, so a failure in
     * validateFields before any validationError has set the text leaves it hidden.
     */
    private void showWarningMessage(boolean show) {
        if (show && !TextUtils.isEmpty(warningTextView.getText().toString())) {
            warningView.setVisibility(View.VISIBLE);
        } else {
            warningView.setVisibility(View.GONE);
        }
    }

    /**
     * Validates every field even after one fails, so each field can show its own error state, but
     * moves focus only to the first failure in the order bank code, bank name, branch code, branch
     * name, account type, account code, beneficiary name, last name. For example, if branch code
     * and account code both fail, focus goes to branch code and the result is false. The warning
     * is then shown on failure and hidden on success.
     */
    private Boolean validateFields() {
        Boolean result = true;
        boolean isValid = bankCodeView.validate();
        if (!isValid && result) {
            bankCodeView.requestInputFocus();
            result = false;
        }
        isValid = bankNameView.validate();
        if (!isValid && result) {
            bankNameView.requestInputFocus();
            result = false;
        }
        isValid = branchCodeView.validate();
        if (!isValid && result) {
            branchCodeView.requestInputFocus();
            result = false;
        }
        isValid = branchNameView.validate();
        if (!isValid && result) {
            branchNameView.requestInputFocus();
            result = false;
        }
        isValid = accountTypeView.validate();
        if (!isValid && result) {
            accountTypeView.requestInputFocus();
            result = false;
        }
        isValid = accountCodeView.validate();
        if (!isValid && result) {
            accountCodeView.requestInputFocus();
            result = false;
        }
        isValid = beneficiaryNameView.validate();
        if (!isValid && result) {
            beneficiaryNameView.requestInputFocus();
            result = false;
        }
        isValid = beneficiaryLastNameView.validate();
        if (!isValid && result) {
            beneficiaryLastNameView.requestInputFocus();
            result = false;
        }
        showWarningMessage(!result);
        return result;
    }

}
