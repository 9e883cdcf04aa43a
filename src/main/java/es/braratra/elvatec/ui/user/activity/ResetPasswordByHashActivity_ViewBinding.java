/*
 * Binds the title and four toolbar views of ResetPasswordByHashActivity, all of them required.
 * Taps on ok and cancel go to onOkButtonClick and onCancelButtonClick. The two listened views are
 * also kept in this object, so unbind can detach their listeners after clearing the target's
 * fields.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ResetPasswordByHashActivity; unbind clears them again, and
 * a second unbind throws.
 */
public final class ResetPasswordByHashActivity_ViewBinding implements Unbinder {
  private ResetPasswordByHashActivity target;

  private View viewOkView;

  private View viewCancelView;

  public ResetPasswordByHashActivity_ViewBinding(ResetPasswordByHashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordByHashActivity_ViewBinding(final ResetPasswordByHashActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when toolbar_title is absent or is not a TextView; the message names the field for
    // the error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    // Each of these required lookups throws when its id is missing, so a layout without any one of
    // them fails as soon as the binding is built.
    view = Utils.findRequiredView(source, R.id.toolbar_ok, "field 'okView' and method 'onOkButtonClick'");
    target.okView = view;
    viewOkView = view;
    // The debouncing listener ignores a tap that comes too soon after an accepted one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    target.closeView = Utils.findRequiredView(source, R.id.toolbar_close, "field 'closeView'");
    target.editView = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'editView'");
    view = Utils.findRequiredView(source, R.id.toolbar_cancel, "field 'cancelView' and method 'onCancelButtonClick'");
    target.cancelView = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordByHashActivity target = this.target;
    // target is set to null before any field is touched, which marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.okView = null;
    target.closeView = null;
    target.editView = null;
    target.cancelView = null;

    // The listeners are detached because the views can outlive this binding, and they would
    // otherwise still call into the old activity.
    viewOkView.setOnClickListener(null);
    viewOkView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
  }
}
