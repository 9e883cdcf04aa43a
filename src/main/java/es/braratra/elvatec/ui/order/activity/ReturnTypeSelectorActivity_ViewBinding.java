/*
 * Wires the activity's toolbar title TextView into its title field and clears that field on
 * unbind. By default it searches the window's decor view.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class ReturnTypeSelectorActivity_ViewBinding implements Unbinder {
  private ReturnTypeSelectorActivity target;

  @UiThread
  public ReturnTypeSelectorActivity_ViewBinding(ReturnTypeSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnTypeSelectorActivity_ViewBinding(ReturnTypeSelectorActivity target, View source) {
    this.target = target;

    // This is an optional lookup: if the layout has no toolbar_title view, title is left null
    // rather than failing, so code that reads title must allow for null.
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnTypeSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
