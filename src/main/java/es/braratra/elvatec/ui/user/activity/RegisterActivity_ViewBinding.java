/*
 * Binds RegisterActivity's toolbar views and its cancel click, and undoes both in unbind. The
 * title is looked up as required, so binding fails without it. The other four views are optional
 * and may end up null. unbind nulls each field and detaches the listener, and it may run only
 * once.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can remove the cancel listener. It is null when the layout has no cancel view.
   */
  private View view2131432974;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    View view;
    target.toolbarEdit = source.findViewById(es.braratra.elvatec.R.id.toolbar_edit);
    target.toolbarOk = source.findViewById(es.braratra.elvatec.R.id.toolbar_ok);
    target.toolbarClose = source.findViewById(es.braratra.elvatec.R.id.toolbar_close);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_cancel);
    target.toolbarCancel = view;
    if (view != null) {
      view2131432974 = view;
      // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
      // tap calls onCancel once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarEdit = null;
    target.toolbarOk = null;
    target.toolbarClose = null;
    target.toolbarCancel = null;

    if (view2131432974 != null) {
      view2131432974.setOnClickListener(null);
      view2131432974 = null;
    }
  }
}
