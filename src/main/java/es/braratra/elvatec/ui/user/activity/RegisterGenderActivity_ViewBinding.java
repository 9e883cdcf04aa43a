/*
 * Binds RegisterGenderActivity's five toolbar views and sends clicks on both the close view and
 * the cancel view to onCancel. Every view is looked up as required, so a missing view makes the
 * constructor throw instead of leaving a null field. The two clickable views are kept so unbind
 * can remove their listeners. unbind also nulls each field and throws if called a second time.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class RegisterGenderActivity_ViewBinding implements Unbinder {
  private RegisterGenderActivity target;

  /**
   * Close view, kept so unbind can detach its listener.
   */
  private View view2131432978;

  /**
   * Cancel view, kept for the same reason.
   */
  private View view2131432974;

  public RegisterGenderActivity_ViewBinding(RegisterGenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterGenderActivity_ViewBinding(final RegisterGenderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.toolbarOk = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar_ok, "field 'toolbarOk'", TextView.class);
    // The description names the field and the method, so the error for a missing view points at
    // both.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_close, "field 'toolbarClose' and method 'onCancel'");
    target.toolbarClose = view;
    view2131432978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_cancel, "field 'toolbarCancel' and method 'onCancel'");
    target.toolbarCancel = view;
    view2131432974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarEdit = null;
    target.toolbarOk = null;
    target.toolbarClose = null;
    target.toolbarCancel = null;

    // No null checks are needed here, because the constructor either set both views or threw.
    view2131432978.setOnClickListener(null);
    view2131432978 = null;
    view2131432974.setOnClickListener(null);
    view2131432974 = null;
  }
}
