/*
 * Wires a ResetPasswordByHashFragment to its inflated layout. The constructor looks up seven
 * required views and stores them in the fragment's fields, then attaches debounced click listeners
 * to four optional buttons that call back into the fragment. Each button that is found is kept in
 * its own field so unbind can detach its listener later. unbind must follow the constructor once;
 * it clears every fragment field and listener so the fragment no longer holds the views.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class ResetPasswordByHashFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released, and a second unbind
   * throws.
   */
  private ResetPasswordByHashFragment target;

  /**
   * Holds the accept button only when the layout contains it and stays null otherwise, which
   * unbind checks before removing the listener.
   */
  private View view2131433105;

  private View view2131429340;

  private View view2131429376;

  private View view2131429375;

  public ResetPasswordByHashFragment_ViewBinding(final ResetPasswordByHashFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent,
    // so a layout lacking any of these seven views fails at bind time rather than later.
    target.newPasswordInputView = Utils.findRequiredViewAsType(source, R.id.reset_password__input__new_pass, "field 'newPasswordInputView'", TextInputView.class);
    target.newPasswordConfirmInputView = Utils.findRequiredViewAsType(source, R.id.reset_password__input__confirm_new_pass, "field 'newPasswordConfirmInputView'", TextInputView.class);
    target.wariningContainerView = Utils.findRequiredView(source, R.id.warning_container, "field 'wariningContainerView'");
    target.changePassView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'changePassView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    target.updatedPasswordView = Utils.findRequiredView(source, R.id.reset_password__container__updated_password, "field 'updatedPasswordView'");
    // The four buttons are looked up with plain findViewById, so a layout may omit any of them; a
    // missing one simply gets no listener and its field stays null.
    view = source.findViewById(R.id.change__btn__accept);
    if (view != null) {
      view2131433105 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAcceptButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.change_pass_ok);
    if (view != null) {
      view2131429340 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.ok(p0);
        }
      });
    }
    view = source.findViewById(R.id.change_pass_return);
    if (view != null) {
      view2131429376 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReturnClick();
        }
      });
    }
    view = source.findViewById(R.id.change_pass_remember);
    if (view != null) {
      view2131429375 = view;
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
    ResetPasswordByHashFragment target = this.target;
    // Guards against a double unbind; target is set to null right after, so any later call lands
    // on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordInputView = null;
    target.newPasswordConfirmInputView = null;
    target.wariningContainerView = null;
    target.changePassView = null;
    target.loadingView = null;
    target.loadingTextView = null;
    target.updatedPasswordView = null;

    // Only buttons found in the constructor are non-null here, so these null checks mirror the
    // optional lookups.
    if (view2131433105 != null) {
      view2131433105.setOnClickListener(null);
      view2131433105 = null;
    }
    if (view2131429340 != null) {
      view2131429340.setOnClickListener(null);
      view2131429340 = null;
    }
    if (view2131429376 != null) {
      view2131429376.setOnClickListener(null);
      view2131429376 = null;
    }
    if (view2131429375 != null) {
      view2131429375.setOnClickListener(null);
      view2131429375 = null;
    }
  }
}
