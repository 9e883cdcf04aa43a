/*
 * Binds the toolbar views of RegisterWidgetActivity and routes a tap on cancel to onCancel. Only
 * the title is required. The other four views are looked up optionally and may stay null, so the
 * cancel listener is attached, and later detached, only when that view exists. The class is not
 * final, and @CallSuper makes overrides of unbind call this one.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

/**
 * Binds the views and click handlers of RegisterWidgetActivity; unbind clears them again, and a
 * second unbind throws.
 */
public class RegisterWidgetActivity_ViewBinding implements Unbinder {
  private RegisterWidgetActivity target;

  private View toolbarCancelView;

  public RegisterWidgetActivity_ViewBinding(RegisterWidgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterWidgetActivity_ViewBinding(final RegisterWidgetActivity target, View source) {
    this.target = target;

    View view;
    // Throws when toolbar_title is missing or is not a TextView; the text names the field in the
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    // Plain findViewById returns null for a missing id, so these fields can be null and code using
    // them has to check.
    target.toolbarEdit = source.findViewById(R.id.toolbar_edit);
    target.toolbarOk = source.findViewById(R.id.toolbar_ok);
    target.toolbarClose = source.findViewById(R.id.toolbar_close);
    view = source.findViewById(R.id.toolbar_cancel);
    target.toolbarCancel = view;
    // Skipping the listener when the view is absent lets a layout without a cancel button bind
    // without error.
    if (view != null) {
      toolbarCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancel();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterWidgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbarEdit = null;
    target.toolbarOk = null;
    target.toolbarClose = null;
    target.toolbarCancel = null;

    // Guarded like the binding, because toolbarCancelView stays null when no cancel view was
    // found.
    if (toolbarCancelView != null) {
      toolbarCancelView.setOnClickListener(null);
      toolbarCancelView = null;
    }
  }
}
