/*
 * ButterKnife binding for ChangePasswordFragment. The constructor finds each annotated view in the
 * inflated source, assigns it to the fragment and attaches debounced click listeners that call the
 * fragment's click methods; unbind reverses all of it. Required views fail when missing, while
 * optional ones are left null and get no listener. The target and each clicked view are kept so
 * that unbind can clear fields and detach listeners.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ChangePasswordFragment target;

  /**
   * The clicked views are kept only for unbind; each stays null when its view was absent from the
   * layout.
   */
  private View view7f0b03d1;

  private View view7f0b03c9;

  private View view7f0b03c2;

  private View view7f0b03cf;

  private View view7f0b03d3;

  private View view7f0b03d2;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the field name in its message when the view is missing or has
    // the wrong type.
    target.oldPasswordInputView = Utils.findRequiredViewAsType(source, R.id.change_pass_old_pass_input_view, "field 'oldPasswordInputView'", TextInputView.class);
    target.newPasswordInputView = Utils.findRequiredViewAsType(source, R.id.change_pass_new_pass_input_view, "field 'newPasswordInputView'", TextInputView.class);
    // A plain findViewById is used for optional untyped views, so a missing view just leaves the
    // field null.
    target.loaderCaptchaView = source.findViewById(R.id.change_pass_captcha_loader);
    view = source.findViewById(R.id.change_pass_refresh_captcha);
    target.refreshCaptchaView = view;
    if (view != null) {
      view7f0b03d1 = view;
      // ButterKnife's debouncing listener drops a click that arrives before a previous click has
      // been handled, which guards against double submits.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRefreshCaptchaClick();
        }
      });
    }
    target.captchaInputView = Utils.findOptionalViewAsType(source, R.id.change_pass_captcha, "field 'captchaInputView'", EditText.class);
    target.captchaDividerView = source.findViewById(R.id.change_pass_captcha_divider);
    target.captchaImageView = Utils.findOptionalViewAsType(source, R.id.change_pass_captcha_image, "field 'captchaImageView'", ImageView.class);
    target.wariningContainerView = source.findViewById(R.id.warning_container);
    target.changePassView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'changePassView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    target.updatedPasswordView = Utils.findRequiredView(source, R.id.change_pass_updated_password_container, "field 'updatedPasswordView'");
    target.changePassStatusView = Utils.findOptionalViewAsType(source, R.id.change_pass__status__pass, "field 'changePassStatusView'", PasswordStatus.class);
    // The update button is both a bound field, enabled and disabled from onTextChanged, and a
    // click target.
    view = source.findViewById(R.id.change_pass_button_update);
    target.changePassButtonAccept = view;
    if (view != null) {
      view7f0b03c9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkButtonClick();
        }
      });
    }
    // The accept, ok, return and remember buttons have no field; only their view is stored so
    // unbind can detach the listener.
    view = source.findViewById(R.id.change__btn__accept);
    if (view != null) {
      view7f0b03c2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAcceptButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.change_pass_ok);
    if (view != null) {
      view7f0b03cf = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is forwarded because ok uses it to hide the soft keyboard.
          target.ok(p0);
        }
      });
    }
    view = source.findViewById(R.id.change_pass_return);
    if (view != null) {
      view7f0b03d3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReturnClick();
        }
      });
    }
    view = source.findViewById(R.id.change_pass_remember);
    if (view != null) {
      view7f0b03d2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.remember();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // This guard rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view hierarchy is gone.
    target.oldPasswordInputView = null;
    target.newPasswordInputView = null;
    target.loaderCaptchaView = null;
    target.refreshCaptchaView = null;
    target.captchaInputView = null;
    target.captchaDividerView = null;
    target.captchaImageView = null;
    target.wariningContainerView = null;
    target.changePassView = null;
    target.loadingView = null;
    target.loadingTextView = null;
    target.updatedPasswordView = null;
    target.changePassStatusView = null;
    target.changePassButtonAccept = null;

    // Removing each listener drops the listener's reference to the fragment.
    if (view7f0b03d1 != null) {
      view7f0b03d1.setOnClickListener(null);
      view7f0b03d1 = null;
    }
    if (view7f0b03c9 != null) {
      view7f0b03c9.setOnClickListener(null);
      view7f0b03c9 = null;
    }
    if (view7f0b03c2 != null) {
      view7f0b03c2.setOnClickListener(null);
      view7f0b03c2 = null;
    }
    if (view7f0b03cf != null) {
      view7f0b03cf.setOnClickListener(null);
      view7f0b03cf = null;
    }
    if (view7f0b03d3 != null) {
      view7f0b03d3.setOnClickListener(null);
      view7f0b03d3 = null;
    }
    if (view7f0b03d2 != null) {
      view7f0b03d2.setOnClickListener(null);
      view7f0b03d2 = null;
    }
  }
}
