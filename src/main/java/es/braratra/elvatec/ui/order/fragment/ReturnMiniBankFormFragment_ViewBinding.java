/*
 * Binds the input fields and description header of ReturnMiniBankFormFragment on top of the
 * bindings made by BaseFragment_ViewBinding. Eight views are required and four, for account type,
 * document type, SBIF code and RUT code, are optional and stay null when the layout lacks them, so
 * code using them must check for null.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class ReturnMiniBankFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReturnMiniBankFormFragment target;

  /**
   * The base constructor runs first, so the base class fields are bound before these.
   */
  public ReturnMiniBankFormFragment_ViewBinding(ReturnMiniBankFormFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ibanCode = Utils.findRequiredViewAsType(source, R.id.return__input__iban, "field 'ibanCode'", TextInputView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.return__input__name_user, "field 'name'", TextInputView.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.return__input__surname_user, "field 'surname'", TextInputView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.return__input__bank_name, "field 'bankName'", TextInputView.class);
    target.swiftCodeInputView = Utils.findRequiredViewAsType(source, R.id.return__input__swift_code, "field 'swiftCodeInputView'", TextInputView.class);
    target.panCodeInputView = Utils.findRequiredViewAsType(source, R.id.return__input__pan_code, "field 'panCodeInputView'", TextInputView.class);
    target.ipnPassportInputView = Utils.findRequiredViewAsType(source, R.id.return__input__ipn_passport, "field 'ipnPassportInputView'", TextInputView.class);
    target.descriptionHeader = Utils.findRequiredViewAsType(source, R.id.return__label__description, "field 'descriptionHeader'", TextView.class);
    target.accountTypeInputView = Utils.findOptionalViewAsType(source, R.id.return__input__account_type, "field 'accountTypeInputView'", TextInputView.class);
    target.documentTypeInputView = Utils.findOptionalViewAsType(source, R.id.return__input__document_type, "field 'documentTypeInputView'", TextInputView.class);
    target.sbifInputView = Utils.findOptionalViewAsType(source, R.id.return__input__sbif_code, "field 'sbifInputView'", TextInputView.class);
    target.rutInputView = Utils.findOptionalViewAsType(source, R.id.return__input__rut_code, "field 'rutInputView'", TextInputView.class);
  }

  /**
   * Nulls this class's fields first and calls the base unbind last; a second call throws because
   * target is already null.
   */
  @Override
  public void unbind() {
    ReturnMiniBankFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibanCode = null;
    target.name = null;
    target.surname = null;
    target.bankName = null;
    target.swiftCodeInputView = null;
    target.panCodeInputView = null;
    target.ipnPassportInputView = null;
    target.descriptionHeader = null;
    target.accountTypeInputView = null;
    target.documentTypeInputView = null;
    target.sbifInputView = null;
    target.rutInputView = null;

    super.unbind();
  }
}
