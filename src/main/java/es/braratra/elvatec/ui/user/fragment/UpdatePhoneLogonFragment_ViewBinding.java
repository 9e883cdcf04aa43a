/*
 * Binds UpdatePhoneLogonFragment's password input, SMS-validation container, and form and success
 * groups, and sends apply-button clicks to updateLogonPhoneClick. The constructor calls the base
 * binding's constructor before its own lookups. unbind clears this class's fields and then calls
 * the base unbind last, so teardown runs in reverse order of setup.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class UpdatePhoneLogonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UpdatePhoneLogonFragment target;

  private View applyButtonView;

  public UpdatePhoneLogonFragment_ViewBinding(final UpdatePhoneLogonFragment target, View source) {
    super(target, source);

    // A separate target reference lets this class detect a repeated unbind before touching the
    // base binding.
    this.target = target;

    View view;
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.update_phone_logon__text_input_view__password, "field 'passwordInput'", TextInputView.class);
    target.smsValidationFrameLayout = Utils.findRequiredViewAsType(source, R.id.update_phone_logon__frame__sms_validation, "field 'smsValidationFrameLayout'", FrameLayout.class);
    target.formGroup = Utils.findRequiredViewAsType(source, R.id.update_phone_logon__group__form, "field 'formGroup'", Group.class);
    target.successGroup = Utils.findRequiredViewAsType(source, R.id.update_phone_logon__group__success, "field 'successGroup'", Group.class);
    // The apply button is a required lookup, so binding fails without it, and unbind can detach
    // its listener without a null check.
    view = Utils.findRequiredView(source, R.id.update_phone_logon__button__apply, "method 'updateLogonPhoneClick'");
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLogonPhoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    final UpdatePhoneLogonFragment target = this.target;
    // A second call throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordInput = null;
    target.smsValidationFrameLayout = null;
    target.formGroup = null;
    target.successGroup = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;

    super.unbind();
  }
}
