/*
 * Binds the fragment's view fields to views found by id under a root view, and clears them again
 * on unbind. Ten fields are required; japanInfo is looked up as optional.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ReturnJapanBankFormFragment_ViewBinding implements Unbinder {
  private ReturnJapanBankFormFragment target;

  /**
   * Each required lookup throws, naming the field, when the view is missing or has the wrong type,
   * so the layout must contain every one of these ids; only japanInfo may end up null.
   */
  public ReturnJapanBankFormFragment_ViewBinding(ReturnJapanBankFormFragment target, View source) {
    this.target = target;

    target.accountCodeView = Utils.findRequiredViewAsType(source, R.id.japan_bank_account_code, "field 'accountCodeView'", TextInputView.class);
    target.accountTypeView = Utils.findRequiredViewAsType(source, R.id.japan_bank_account_type, "field 'accountTypeView'", TextInputView.class);
    target.bankCodeView = Utils.findRequiredViewAsType(source, R.id.japan_bank_bank_code, "field 'bankCodeView'", TextInputView.class);
    target.bankNameView = Utils.findRequiredViewAsType(source, R.id.japan_bank_bank_name, "field 'bankNameView'", TextInputView.class);
    target.beneficiaryNameView = Utils.findRequiredViewAsType(source, R.id.japan_bank_beneficiary_name, "field 'beneficiaryNameView'", TextInputView.class);
    target.beneficiaryLastNameView = Utils.findRequiredViewAsType(source, R.id.japan_bank_beneficiary_last_name, "field 'beneficiaryLastNameView'", TextInputView.class);
    target.branchCodeView = Utils.findRequiredViewAsType(source, R.id.japan_bank_branch_code, "field 'branchCodeView'", TextInputView.class);
    target.branchNameView = Utils.findRequiredViewAsType(source, R.id.japan_bank_branch_name, "field 'branchNameView'", TextInputView.class);
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.warningView = Utils.findRequiredView(source, R.id.warning_view, "field 'warningView'");
    target.japanInfo = Utils.findOptionalViewAsType(source, R.id.japan_validator_info, "field 'japanInfo'", TextView.class);
  }

  /**
   * Works once: target is cleared before the fields, so a second call throws
   * IllegalStateException. Nulling every field keeps the fragment from holding views of a
   * hierarchy that is gone.
   */
  @Override
  public void unbind() {
    ReturnJapanBankFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountCodeView = null;
    target.accountTypeView = null;
    target.bankCodeView = null;
    target.bankNameView = null;
    target.beneficiaryNameView = null;
    target.beneficiaryLastNameView = null;
    target.branchCodeView = null;
    target.branchNameView = null;
    target.warningTextView = null;
    target.warningView = null;
    target.japanInfo = null;
  }
}
