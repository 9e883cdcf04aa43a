/*
 * Binds the fragment's view fields to views found in its inflated layout and wires the three click
 * handlers, then undoes all of it in unbind. Required views must be present, optional ones may be
 * left null, and listeners are attached only to views that were found. The clicked views are kept
 * in fields so unbind can detach their listeners, and unbind works only once per binding.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class RecoverPasswordFragment_ViewBinding implements Unbinder {
  private RecoverPasswordFragment target;

  private View refreshCaptchaListenerView;

  private View recoverSmsListenerView;

  private View recoverPasswordListenerView;

  public RecoverPasswordFragment_ViewBinding(RecoverPasswordFragment target, View source) {
    this.target = target;

    // A required view missing from the layout fails with an exception naming the field, so
    // emailInput, loading and recoverPasswordButton are never null after binding.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.login_email_input, "field 'emailInput'", TextInputView.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    // findViewById returns null for an absent id, which the fragment's null checks on the captcha
    // and SMS views rely on.
    target.loaderCaptchaView = source.findViewById(R.id.login_captcha_loader);
    target.refreshCaptchaView = source.findViewById(R.id.login_refresh_captcha);
    if (target.refreshCaptchaView != null) {
      refreshCaptchaListenerView = target.refreshCaptchaView;
      // The debouncing listener drops a quick repeated click, so one tap does not start several
      // refreshes.
      refreshCaptchaListenerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRefreshCaptchaClick();
        }
      });
    }
    target.captchaInputView = Utils.findOptionalViewAsType(source, R.id.login_captcha_input, "field 'captchaInputView'", TextInputView.class);
    target.captchaImageView = Utils.findOptionalViewAsType(source, R.id.login_captcha_image, "field 'captchaImageView'", ImageView.class);
    target.captchaContainer = source.findViewById(R.id.login_captcha_container);
    target.recoverSms = source.findViewById(R.id.login_recover_password_sms);
    if (target.recoverSms != null) {
      recoverSmsListenerView = target.recoverSms;
      recoverSmsListenerView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.recoverPasswordSms();
        }
      });
    }
    // This button is required, so its listener is always attached, and unbind detaches it without
    // a null check.
    target.recoverPasswordButton = Utils.findRequiredView(source, R.id.login_recover_password, "field 'recoverPasswordButton' and method 'recoverPassword'");
    recoverPasswordListenerView = target.recoverPasswordButton;
    recoverPasswordListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverPassword();
      }
    });
  }

  @Override
  public void unbind() {
    RecoverPasswordFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.loading = null;
    target.loaderCaptchaView = null;
    target.refreshCaptchaView = null;
    target.captchaInputView = null;
    target.captchaImageView = null;
    target.captchaContainer = null;
    target.recoverSms = null;
    target.recoverPasswordButton = null;

    // The optional listeners are detached only if they were attached during binding.
    if (refreshCaptchaListenerView != null) {
      refreshCaptchaListenerView.setOnClickListener(null);
      refreshCaptchaListenerView = null;
    }
    if (recoverSmsListenerView != null) {
      recoverSmsListenerView.setOnClickListener(null);
      recoverSmsListenerView = null;
    }
    recoverPasswordListenerView.setOnClickListener(null);
    recoverPasswordListenerView = null;
  }
}
