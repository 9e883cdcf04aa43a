/*
 * ButterKnife binding for ConfirmPasswordFragment, layered on BaseFragment_ViewBinding. The base
 * constructor binds the inherited views first; then this class binds the password input, the
 * loading view and the continue button, whose debounced click calls continueWithPassword. unbind
 * clears its own fields and listener before delegating to the base unbind.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class ConfirmPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConfirmPasswordFragment target;

  private View view7f0a0155;

  public ConfirmPasswordFragment_ViewBinding(final ConfirmPasswordFragment target, View source) {
    // Must run first so the base bindings exist before the subclass binds its own views.
    super(target, source);

    this.target = target;

    // Required lookups: a layout missing the input, loading view or button fails at bind time
    // instead of leaving a null field.
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password__input__password, "field 'passwordInput'", TextInputView.class);
    // The loading view and continue button ids come from a different R class than the input id.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    View view;
    view = Utils.findRequiredView(source, com.quaravo.lefties.R.id.confirm_password__button__continue, "method 'continueWithPassword'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.continueWithPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind hits the guard above and throws.
    this.target = null;

    target.passwordInput = null;
    target.loadingView = null;

    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;

    // Base cleanup runs last, mirroring the constructor order.
    super.unbind();
  }
}
